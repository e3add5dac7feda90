/*
 * Shows a long toast whose view is inflated from the custom_toast layout with the message in its
 * text view, placed at the bottom and raised 100 pixels.
 */
package com.norledex.mycash.util;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.norledex.mycash.R;

public class CustomToast {

    public static void showMessage(Context context, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        TextView textView = view.findViewById(R.id.custom_toast_message);
        textView.setText(message);
        // The application context keeps the toast independent of the calling activity.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setGravity(Gravity.BOTTOM,0,100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(view);
        toast.show();
    }
}
