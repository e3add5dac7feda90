/*
 * Shows an untitled update prompt that the back key and outside touches cannot dismiss, stretched
 * to full screen width over a transparent window background. Each of its two buttons dismisses the
 * dialog and then reports the user's choice to the UpdateCallListener given to the constructor.
 */
package com.norledex.mycash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.norledex.mycash.R;

public class ForceUpdateDialog extends Dialog {
    @BindView(R.id.txtNew)
    TextView txtNew;
    @BindView(R.id.txtVersion)
    TextView txtVersion;
    @BindView(R.id.viewBlue)
    View viewBlue;
    @BindView(R.id.viewYellow)
    View viewYellow;
    @BindView(R.id.txtAvailable)
    TextView txtAvailable;
    UpdateCallListener mListener;

    public ForceUpdateDialog(Context context, UpdateCallListener mListener) {
        super(context);
        this.mListener = mListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android requires window features to be requested before content is added, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.force_update_dialog);
        // Binding only works after setContentView, because the generated binder looks the views up
        // in the window's decor view.
        ButterKnife.bind(this);
        // With cancelling disabled, the user can only leave through the two buttons, so the
        // listener hears every choice made by the user.
        setCancelable(false);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

    }

    /**
     * This overrides Dialog.cancel, so any caller of cancel(), not only the button, dismisses the
     * dialog and triggers onCancelClick; mListener must be non-null.
     */
    @Override
    @OnClick(R.id.btnNoThanks)
    public void cancel() {
        dismiss();
        mListener.onCancelClick();
    }

    @OnClick(R.id.btnUpdates)
    public void updates() {
        // The dialog is dismissed before the listener runs, so the listener can start other
        // screens or dialogs without this one still on top.
        dismiss();
        mListener.onUpdateButtonClick();
    }

    public interface UpdateCallListener {
        void onCancelClick();
        void onUpdateButtonClick();
    }
}
