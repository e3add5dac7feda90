package com.norledex.mycash.util;

import androidx.fragment.app.Fragment;

/**
 * A fragment that gets the first say on Back: when it starts it hands itself to its activity
 * (if that implements BackHandlerInterface), which then calls onBackPressed before its own
 * handling.
 */
public abstract class BackHandledFragment extends Fragment {

    public abstract String getTagText();

    /**
     * Returns true when the press was consumed.
     */
    public abstract boolean onBackPressed();

    @Override
    public void onStart() {
        super.onStart();
        // This runs on every start, so the fragment that started last is the one registered. An
        // activity without the interface handles Back alone.
        if (getActivity() instanceof BackHandlerInterface) {
            ((BackHandlerInterface) getActivity()).setSelectedFragment(this);
        }
    }

    public interface BackHandlerInterface {
        void setSelectedFragment(BackHandledFragment backHandledFragment);
    }
}
