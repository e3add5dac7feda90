package com.norledex.mycash.util;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

/**
 * Limits an EditText to decimals digits after the point. Example with 2: "1.23" caps the length at
 * 4, and the next key press shows the toast.
 */
public class DecimalInputTextWatcher implements TextWatcher {
    EditText et;
    Context context;
    /**
     * After each text change, one more than the digits after the decimal point (the count the next
     * digit would make); -1 means the text has no point.
     */
    int count=-1;
    /**
     * How many digits may follow the decimal point.
     */
    int decimals;
    Activity activity;

    public DecimalInputTextWatcher(EditText edittext, int decimals, Context context) {
        et=edittext;
        this.decimals=decimals;
        this.context=context;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // An empty field leaves the listener, count and filters as they were.
        if (s.length()>0){
            String str=et.getText().toString();
            // A new key listener replaces the previous one on every text change.
            et.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the press is handled: the release of the same key would count it twice.
                    if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
                    if (keyCode == KeyEvent.KEYCODE_DEL){
                        // Goes one down before the text changes. afterTextChanged then counts
                        // again from the text.
                        count--;
                        InputFilter[] FilterArray = new InputFilter[1];
                        // After a delete the length cap is lifted to 100 characters so digits can
                        // be retyped.
                        FilterArray[0] = new InputFilter.LengthFilter(100);
                        // setFilters replaces every filter on the field, including any length
                        // limit set in the layout.
                        et.setFilters(FilterArray);
                    }
                    if (count>decimals){
                        // Any key other than delete reaches this once the limit is in. For
                        // example, with "1.23" and decimals 2, count is 3.
                        Toast.makeText(context, "Sorry! You cant enter more than " + decimals + " digits after decimal point!", Toast.LENGTH_SHORT).show();
                    }
                    return false;
                }
            });
            // The digits after the point are counted in the text itself, so deletes cannot make the
            // count drift; the increment below moves it one further.
            count = str.indexOf('.') < 0 ? -1 : str.length() - str.indexOf('.') - 1;
            // With no point the count stays -1 and nothing is capped.
            if (count>=0){
                // Once the allowed decimals are in, the length is capped at the current text so further
                // digits are refused.
                if(count==decimals){
                    InputFilter[] FilterArray = new InputFilter[1];
                    FilterArray[0] = new InputFilter.LengthFilter(s.length());
                    // Replaces all earlier filters, including the 100-character one set after a
                    // delete.
                    et.setFilters(FilterArray);

                }
                count++;
            }
        }
    }
}
