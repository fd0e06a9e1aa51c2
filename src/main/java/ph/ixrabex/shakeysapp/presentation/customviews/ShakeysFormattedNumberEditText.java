/*
 * Implements a numeric input that splits digits into groups with a separator and can start with a
 * prefix, built on a TextInputLayout around an inflated TextInputEditText. applyAttributes reads
 * the prefix, separator, group count and group length, and from them derives inputLength. It then
 * seeds the field with the prefix, limits keys to the digits 0 to 9, and attaches a
 * NumberGroupingWatcher that receives this view. The public getters expose the group settings that
 * the watcher is given access to.
 */
package ph.ixrabex.shakeysapp.presentation.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import androidx.core.content.res.ResourcesCompat;

import ph.ixrabex.shakeysapp.R;

import unnamed.NumberGroupingWatcher;

public final class ShakeysFormattedNumberEditText extends TextInputLayout {
    public static final int DEFAULT_STYLE;
    /**
     * Built from the digits plus the separator at the end of applyAttributes; the field itself is
     * given digitsListener instead.
     */
    public DigitsKeyListener numberKeyListener;
    // Lazily resolves the inflated TextInputEditText.
    public final Lazy editFieldHolder = LazyKt.lazy(() -> (TextInputEditText) findViewById(2131428221));
    public String prefix = "";
    /**
     * Default values: a space separator and four groups of four digits.
     */
    public char groupSeparator = ' ';
    public int numberOfGroups = 4;
    public int groupLength = 4;
    /**
     * Kept in step with the formula in applyAttributes: (4 + 1) * 4 - 1 = 19 for the defaults.
     */
    public int inputLength = 19;
    /**
     * Each constructor assigns this before calling applyAttributes, which installs it on the
     * field; the order matters because the field is configured inside applyAttributes.
     */
    public final DigitsKeyListener digitsListener;

    static {
        DEFAULT_STYLE = 0;
    }

    public ShakeysFormattedNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        DigitsKeyListener instance = DigitsKeyListener.getInstance("0123456789");
        digitsListener = instance;
        applyAttributes(attrs, 0);
    }

    public static final TextInputEditText editFieldOf(ShakeysFormattedNumberEditText view) {
        return view.getEdtField();
    }

    private final TextInputEditText getEdtField() {
        return (TextInputEditText) editFieldHolder.getValue();
    }

    public final TextInputEditText requireEdtField() {
        TextInputEditText edtField = getEdtField();
        return edtField;
    }

    public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        // Inflating first lets the lazy field lookup work; the code after the attribute block runs
        // even when attrs is null.
        LayoutInflater.from(getContext()).inflate(2131624019, this, true);
        if (attrs != null) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ShakeysFormattedNumberEditText, defStyleAttr, 0);
            try {
                // The hint value is read but not used.
                array.getText(R.styleable.ShakeysFormattedNumberEditText_android_hint);
                int inputType = array.getInt(R.styleable.ShakeysFormattedNumberEditText_android_inputType, 1);
                getEdtField().setInputType(inputType);
                int maxLength = array.getInt(R.styleable.ShakeysFormattedNumberEditText_android_maxLength, 0);
                if (maxLength > 0) {
                    getEdtField().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                }
                if (array.hasValue(R.styleable.ShakeysFormattedNumberEditText_android_textSize)) {
                    float textSize = array.getDimensionPixelSize(R.styleable.ShakeysFormattedNumberEditText_android_textSize, 0);
                    getEdtField().setTextSize(0, textSize);
                }
                if (array.hasValue(R.styleable.ShakeysFormattedNumberEditText_android_saveEnabled)) {
                    getEdtField().setSaveEnabled(array.getBoolean(R.styleable.ShakeysFormattedNumberEditText_android_saveEnabled, true));
                }
                String string = array.getString(R.styleable.ShakeysFormattedNumberEditText_numberPrefix);
                // A missing prefix attribute keeps the current prefix, which is empty by default.
                prefix = string == null ? prefix : string;
                String separator = array.getString(R.styleable.ShakeysFormattedNumberEditText_groupSeparator);
                if (separator != null && separator.length() != 0) {
                    // Only the first character of the separator string is used; an empty or
                    // missing value keeps the space.
                    groupSeparator = separator.charAt(0);
                }
                this.numberOfGroups = array.getInteger(R.styleable.ShakeysFormattedNumberEditText_numberOfGroups, this.numberOfGroups);
                groupLength = array.getInteger(R.styleable.ShakeysFormattedNumberEditText_groupLength, groupLength);
                int resourceId = array.getResourceId(R.styleable.ShakeysFormattedNumberEditText_android_fontFamily, 0);
                if (resourceId > 0) {
                    getEdtField().setTypeface(ResourcesCompat.getFont(getContext(), resourceId));
                }
            } finally {
                array.recycle();
            }
        }
        int numberOfGroups = this.numberOfGroups;
        // Digits of all groups plus one separator between each pair of groups.
        inputLength = (groupLength + 1) * numberOfGroups - 1;
        DigitsKeyListener instance = DigitsKeyListener.getInstance("0123456789" + groupSeparator);
        numberKeyListener = instance;
        // The field starts holding the prefix, and the cursor is placed after it so typing
        // continues past the prefix.
        getEdtField().setText(prefix);
        EditText edtField = getEdtField();
        CharSequence text = getEdtField().getText();
        edtField.setSelection(text.length());
        // Input type 2 (TYPE_CLASS_NUMBER) replaces any input type read from the attributes above,
        // so that attribute has no lasting effect.
        getEdtField().setInputType(2);
        getEdtField().setKeyListener(digitsListener);
        // The watcher is added last, after the prefix text is set, so it does not react to that
        // initial setText.
        getEdtField().addTextChangedListener(new NumberGroupingWatcher(this));
    }

    public final int getGroupLength() {
        return groupLength;
    }

    public final char getGroupSeparator() {
        return groupSeparator;
    }

    public final int getInputLength() {
        return inputLength;
    }

    public final int getNumberOfGroups() {
        return numberOfGroups;
    }

    public final String getPrefix() {
        return prefix;
    }

    public final String getText() {
        Editable text = requireEdtField().getText();
        // The text is trimmed at both ends. A null Editable gives the four-character string
        // "null".
        return String.valueOf(text != null ? StringsKt.trim(text) : null);
    }

    public final void setErrorMessage(String message) {
        setError(message);
    }

    public final void setErrorRes(int errRes) {
        // A value of -1 clears the error; any other value is resolved as a string resource.
        setError(errRes != -1 ? getContext().getString(errRes) : null);
    }

    public final void setText(String text) {
        getEdtField().setText(text);
    }

    public ShakeysFormattedNumberEditText(Context context) {
        super(context);
        DigitsKeyListener instance = DigitsKeyListener.getInstance("0123456789");
        digitsListener = instance;
        applyAttributes(null, 0);
    }

    public ShakeysFormattedNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DigitsKeyListener instance = DigitsKeyListener.getInstance("0123456789");
        digitsListener = instance;
        applyAttributes(attrs, defStyleAttr);
    }
}
