/*
 * Shows an untitled loading dialog that the user cannot cancel, with a header text that can be set
 * before or after its layout exists. mHeaderText holds the text until onCreate binds the title
 * view; after that, the view is updated directly.
 */
package com.norledex.mycash.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.norledex.mycash.R;

public class LoadingDialog extends Dialog {
    private String mHeaderText = null;
    @BindView(R.id.txt_loading_dialog_title)
    TextView mDialogTitle;

    /**
     * Cancelling is disabled here rather than in onCreate, so it is already in force on the first
     * show.
     */
    public LoadingDialog(@NonNull Context context, String headerText) {
        super(context);
        this.mHeaderText = headerText;
        setCancelable(false);
        Log.d("test", "-----------constructor");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        ButterKnife.bind(this);
        // This applies the text from the constructor, or the text stored by a showDialogWithText
        // call made before the first show.
        mDialogTitle.setText(mHeaderText);
        Log.d("test", "------------------Created");
    }

    public void showDialogWithText(String text) {
        Log.d("test", "------------------Show dialog -----");
        // Before the first show the view is still unbound, so the text is kept for onCreate to
        // show.
        mHeaderText = text;
        if (mDialogTitle != null) {
            mDialogTitle.setText(text);
        }
        show();
    }

    /**
     * Text passed while the dialog is hidden is dropped rather than stored, so a later show
     * displays the earlier text.
     */
    public void changeText(String text){
        if(mDialogTitle!= null && isShowing()){
            mDialogTitle.setText(text);
        }
    }
}
