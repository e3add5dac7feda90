package fr.ganfra.materialspinner;

// Stand-in for ganfra's material-spinner library's MaterialSpinner (fr.ganfra.materialspinner), written from the
// app's call sites.

import android.app.AlertDialog;
import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

/**
 * A Spinner whose position 0 is a hint row (the text of android:prompt); the adapter the app sets
 * follows it, so app item i is at spinner position i + 1. Indexes the app passes in or gets back
 * through a listener are app item indexes, positions it reads from the spinner count the hint:
 * <ul>
 * <li>{@link #getSelectedItemPosition()}: 0 for the hint, i + 1 for app item i;
 * {@link #getSelectedItem()}: the hint text or app item i;</li>
 * <li>{@link #setSelection(int)}: selects app item i (-1 selects the hint);</li>
 * <li>{@link #setOnItemSelectedListener}: the listener gets app item i as its position, and
 * onNothingSelected when the hint is selected.</li>
 * </ul>
 * A tap opens a dialog listing the app's items. {@link #setError(CharSequence)} shows a red error
 * text under the spinner.
 */
public class MaterialSpinner extends Spinner {

    private final TextPaint mErrorPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final int mBasePaddingBottom;
    private SpinnerAdapter mAdapter;
    private CharSequence mError;

    public MaterialSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.spinnerStyle);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr, MODE_DIALOG);
        mBasePaddingBottom = getPaddingBottom();
        // The error color is fixed here; the library takes it from its ms_errorColor attribute,
        // which this stub ignores.
        mErrorPaint.setColor(Color.rgb(0xD3, 0x2F, 0x2F));
        mErrorPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        mAdapter = adapter;
        super.setAdapter(adapter == null ? null : new HintAdapter(adapter));
    }

    @Override
    public void setSelection(int position) {
        super.setSelection(position + 1);
    }

    @Override
    public void setOnItemSelectedListener(final OnItemSelectedListener listener) {
        super.setOnItemSelectedListener(listener == null ? null : new OnItemSelectedListener() {
            private int mNotified = -1;

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Like a spinner on a device, a selection is reported once, however many layout
                // passes see it.
                if (position == mNotified) {
                    return;
                }
                mNotified = position;
                if (position == 0) {
                    listener.onNothingSelected(parent);
                } else {
                    listener.onItemSelected(parent, view, position - 1, id);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                listener.onNothingSelected(parent);
            }
        });
    }

    @Override
    public boolean performClick() {
        if (mAdapter == null) {
            return false;
        }
        final CharSequence[] labels = new CharSequence[mAdapter.getCount()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(mAdapter.getItem(i));
        }
        new AlertDialog.Builder(getContext())
                .setTitle(getPrompt())
                .setSingleChoiceItems(labels, getSelectedItemPosition() - 1, (dialog, which) -> {
                    setSelection(which);
                    dialog.dismiss();
                })
                .show();
        return true;
    }

    /**
     * Shows the error text under the spinner; null hides it.
     */
    public void setError(CharSequence error) {
        mError = error;
        int extra = error == null ? 0 : (int) (mErrorPaint.getTextSize() * 1.6f);
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), mBasePaddingBottom + extra);
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mError != null) {
            // Only the error text is drawn; the library also draws an underline and a floating
            // label.
            canvas.drawText(mError.toString(), getPaddingLeft(), getHeight() - mErrorPaint.descent() - 2, mErrorPaint);
        }
    }

    /**
     * The hint row followed by the app's adapter.
     */
    private class HintAdapter extends BaseAdapter {

        private final SpinnerAdapter mWrapped;

        HintAdapter(SpinnerAdapter wrapped) {
            mWrapped = wrapped;
        }

        @Override
        public int getCount() {
            return mWrapped.getCount() + 1;
        }

        @Override
        public Object getItem(int position) {
            return position == 0 ? getPrompt() : mWrapped.getItem(position - 1);
        }

        @Override
        public long getItemId(int position) {
            return position == 0 ? -1 : mWrapped.getItemId(position - 1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (position == 0) {
                TextView hint = (TextView) LayoutInflater.from(getContext())
                        .inflate(android.R.layout.simple_spinner_item, parent, false);
                // The hint comes from android:prompt in this stub; the library reads it from its
                // ms_hint attribute.
                hint.setText(getPrompt());
                hint.setTextColor(hint.getHintTextColors());
                return hint;
            }
            return mWrapped.getView(position - 1, null, parent);
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return position == 0 ? getView(0, null, parent) : mWrapped.getDropDownView(position - 1, null, parent);
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            mWrapped.registerDataSetObserver(observer);
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            mWrapped.unregisterDataSetObserver(observer);
        }
    }
}
