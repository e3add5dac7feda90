/*
 * Gives typed access to nine child views of the fragment_change_pin_code2 layout, whose root must
 * be a CoordinatorLayout. Both inflate methods route into bind. bind resolves the ids one by one,
 * then either constructs the holder with all of them or throws, naming the first absent id. The
 * fields are final and assigned once, so an instance reflects a single inflation.
 */
package com.norledex.mycash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.norledex.mycash.R;
import com.google.android.material.textfield.TextInputLayout;

import fr.castorflex.android.smoothprogressbar.SmoothProgressBar;

public final class FragmentChangePinCode2Binding implements ViewBinding {
    /**
     * The root passed to bind, returned by getRoot as a CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final LinearLayout changePinCodeLayout;

    @NonNull
    public final SmoothProgressBar changePinCodeProgressBar;

    @NonNull
    public final Button confirmPinCodeButton;

    /**
     * The EditText and TextInputLayout fields come from separate lookups by distinct ids. bind
     * does not check that an EditText sits inside a given TextInputLayout.
     */
    @NonNull
    public final EditText inputCurrentPinCode;

    @NonNull
    public final TextInputLayout inputCurrentPinCodeLayout;

    @NonNull
    public final EditText inputNewPinCode;

    @NonNull
    public final TextInputLayout inputNewPinCodeLayout1;

    @NonNull
    public final TextInputLayout inputNewPinCodeLayout2;

    @NonNull
    public final EditText inputNewPinCodeReEnter;

    /**
     * Called only from bind, once every lookup has returned a non-null view.
     */
    private FragmentChangePinCode2Binding(@NonNull CoordinatorLayout rootView,
            @NonNull LinearLayout changePinCodeLayout,
            @NonNull SmoothProgressBar changePinCodeProgressBar, @NonNull Button confirmPinCodeButton,
            @NonNull EditText inputCurrentPinCode, @NonNull TextInputLayout inputCurrentPinCodeLayout,
            @NonNull EditText inputNewPinCode, @NonNull TextInputLayout inputNewPinCodeLayout1,
            @NonNull TextInputLayout inputNewPinCodeLayout2, @NonNull EditText inputNewPinCodeReEnter) {
        this.rootView = rootView;
        this.changePinCodeLayout = changePinCodeLayout;
        this.changePinCodeProgressBar = changePinCodeProgressBar;
        this.confirmPinCodeButton = confirmPinCodeButton;
        this.inputCurrentPinCode = inputCurrentPinCode;
        this.inputCurrentPinCodeLayout = inputCurrentPinCodeLayout;
        this.inputNewPinCode = inputNewPinCode;
        this.inputNewPinCodeLayout1 = inputNewPinCodeLayout1;
        this.inputNewPinCodeLayout2 = inputNewPinCodeLayout2;
        this.inputNewPinCodeReEnter = inputNewPinCodeReEnter;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience form with no parent. The layout root gets no params from a container and is left
     * detached.
     */
    @NonNull
    public static FragmentChangePinCode2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePinCode2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here because the inflater would otherwise return the parent, and bind
        // must receive the new layout root.
        View root = inflater.inflate(R.layout.fragment_change_pin_code2, parent, false);
        // A null parent with attachToParent true fails on this call, so callers that attach must
        // supply the container.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Performs nine lookups in a fixed order, and the first null ends the search. If several views
     * are absent, only the earliest one is reported.
     */
    @NonNull
    public static FragmentChangePinCode2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that could not be found.
        int id;
        missingId: {
            id = R.id.change_pin_code_layout;
            LinearLayout changePinCodeLayout = rootView.findViewById(id);
            if (changePinCodeLayout == null) {
                break missingId;
            }

            id = R.id.change_pin_code_progress_bar;
            SmoothProgressBar changePinCodeProgressBar = rootView.findViewById(id);
            if (changePinCodeProgressBar == null) {
                break missingId;
            }

            id = R.id.confirm_pin_code_button;
            Button confirmPinCodeButton = rootView.findViewById(id);
            if (confirmPinCodeButton == null) {
                break missingId;
            }

            id = R.id.input_current_pin_code;
            EditText inputCurrentPinCode = rootView.findViewById(id);
            if (inputCurrentPinCode == null) {
                break missingId;
            }

            id = R.id.input_current_pin_code_layout;
            TextInputLayout inputCurrentPinCodeLayout = rootView.findViewById(id);
            if (inputCurrentPinCodeLayout == null) {
                break missingId;
            }

            id = R.id.input_new_pin_code;
            EditText inputNewPinCode = rootView.findViewById(id);
            if (inputNewPinCode == null) {
                break missingId;
            }

            id = R.id.input_new_pin_code_layout1;
            TextInputLayout inputNewPinCodeLayout1 = rootView.findViewById(id);
            if (inputNewPinCodeLayout1 == null) {
                break missingId;
            }

            id = R.id.input_new_pin_code_layout2;
            TextInputLayout inputNewPinCodeLayout2 = rootView.findViewById(id);
            if (inputNewPinCodeLayout2 == null) {
                break missingId;
            }

            id = R.id.input_new_pin_code_re_enter;
            EditText inputNewPinCodeReEnter = rootView.findViewById(id);
            if (inputNewPinCodeReEnter == null) {
                break missingId;
            }

            // The cast happens only after all nine views are found. A root of another type gives a
            // ClassCastException instead of the missing-view message.
            return new FragmentChangePinCode2Binding((CoordinatorLayout) rootView, changePinCodeLayout,
                    changePinCodeProgressBar, confirmPinCodeButton, inputCurrentPinCode,
                    inputCurrentPinCodeLayout, inputNewPinCode, inputNewPinCodeLayout1,
                    inputNewPinCodeLayout2, inputNewPinCodeReEnter);
        }
        // For example, if input_new_pin_code_layout2 is absent, the first seven lookups pass. id
        // then holds that id here, and the message ends with :id/input_new_pin_code_layout2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
