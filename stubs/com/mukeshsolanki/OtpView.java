// Stands in for the OtpView widget (com.mukeshsolanki.OtpView); the library is not served by Maven
// Central. A plain EditText that takes itemCount digits (app:OtpItemCount, 4 by default) and calls the completion listener when the
// last one is typed.
package com.mukeshsolanki;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * A plain text field capped at itemCount characters whose watcher hands the text to the listener
 * once its length reaches itemCount, such as at the fourth character with the default 4.
 */
public class OtpView extends AppCompatEditText {
    private int itemCount = 4;
    private int itemWidth;
    private int itemHeight;
    private OnOtpCompletionListener onOtpCompletionListener;

    public OtpView(Context context) {
        this(context, null);
    }

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            android.content.res.TypedArray array = context.obtainStyledAttributes(attrs, ph.ixrabex.shakeysapp.R.styleable.OtpView);
            itemCount = array.getInt(ph.ixrabex.shakeysapp.R.styleable.OtpView_OtpItemCount, itemCount);
            array.recycle();
        }
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(itemCount)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                if (onOtpCompletionListener != null && s.length() == itemCount) {
                    onOtpCompletionListener.onOtpCompleted(s.toString());
                }
            }
        });
    }

    public int getItemCount() {
        return itemCount;
    }

    public void setItemCount(int count) {
        itemCount = count;
        setFilters(new InputFilter[] {new InputFilter.LengthFilter(count)});
    }

    public int getItemWidth() {
        return itemWidth;
    }

    /**
     * The width and height are only stored here and no digit cells are drawn, unlike the real
     * OtpView, which sizes each cell by them.
     */
    public void setItemWidth(int width) {
        itemWidth = width;
        requestLayout();
    }

    public int getItemHeight() {
        return itemHeight;
    }

    public void setItemHeight(int height) {
        itemHeight = height;
        requestLayout();
    }

    public void setOtpCompletionListener(OnOtpCompletionListener listener) {
        onOtpCompletionListener = listener;
    }
}
