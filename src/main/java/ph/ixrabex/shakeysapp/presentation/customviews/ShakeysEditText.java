/*
 * Wraps a Material text-input container around an inflated TextInputEditText and configures both
 * from XML attributes. applyAttributes reads the attributes in a fixed order: hints, size, prefix,
 * helper text, enabled state, input type, length and digit filters, icons, colour, IME action,
 * padding and font. When an error hint is supplied, a focus listener calls updateHintOnFocus to
 * switch between the two stored hint strings. getText returns trimmed field content, and
 * setErrorRes or setErrorMessage set the container's error.
 */
package ph.ixrabex.shakeysapp.presentation.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.text.StringsKt;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.TextViewKt;

import ph.ixrabex.shakeysapp.R;


public final class ShakeysEditText extends TextInputLayout {
    public static final int DEFAULT_STYLE;
    // Lazily resolves the inflated TextInputEditText.
    public final Lazy editFieldHolder = LazyKt.lazy(() -> (TextInputEditText) findViewById(2131428221));
    /**
     * Stores the hint shown while the field is idle; it is read back by updateHintOnFocus.
     */
    public String defaultHint = "";
    /**
     * An empty value means no focus listener is installed, so the hint never changes.
     */
    public String errorHint = "";

    static {
        DEFAULT_STYLE = 0;
    }

    public ShakeysEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs, 0);
    }

    // Shows the error hint while focused or filled, the default hint otherwise.
    public static void updateHintOnFocus(ShakeysEditText view, boolean hasFocus) {
        // Only an unfocused, empty field with no error shows defaultHint. Focused, filled, or
        // errored fields all show errorHint. For example, leaving an empty field while an error is
        // set still shows errorHint.
        String hint;
        if (!hasFocus) {
            CharSequence fieldText = view.getEdtField().getText();
            if (fieldText == null || fieldText.length() == 0) {
                CharSequence error = view.getError();
                if (error == null || error.length() == 0) {
                    hint = view.defaultHint;
                } else {
                    hint = view.errorHint;
                }
            } else {
                hint = view.errorHint;
            }
        } else {
            hint = view.errorHint;
        }
        view.setHint(hint);
    }

    public static final TextInputEditText editFieldOf(ShakeysEditText view) {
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
        // Inflating first lets the lazy edit-field lookup resolve, including on the no-attrs path,
        // which only inflates.
        LayoutInflater.from(getContext()).inflate(2131624019, this, true);
        if (attrs != null) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ShakeysEditText, defStyleAttr, 0);
            try {
                // When attrs is given but index 4 is not set, the default hint is empty.
                CharSequence hintText = array.getText(R.styleable.ShakeysEditText_android_hint);
                defaultHint = hintText == null ? "" : hintText.toString();
                String string = array.getString(R.styleable.ShakeysEditText_errorHint);
                CharSequence sequence = "";
                errorHint = string == null ? "" : string;
                // The default hint must be stored before this call so that updateHintOnFocus can
                // restore it later.
                setHint(defaultHint);
                if (array.hasValue(R.styleable.ShakeysEditText_android_textSize)) {
                    float textSize = array.getDimensionPixelSize(R.styleable.ShakeysEditText_android_textSize, 0);
                    getEdtField().setTextSize(0, textSize);
                }
                if (array.hasValue(R.styleable.ShakeysEditText_prefixText)) {
                    CharSequence text = array.getText(R.styleable.ShakeysEditText_prefixText);
                    // A present but null prefix value becomes an empty prefix.
                    setPrefixText(text == null ? "" : text);
                }
                if (array.hasValue(R.styleable.ShakeysEditText_helperText)) {
                    setHelperTextEnabled(true);
                    CharSequence text = array.getText(R.styleable.ShakeysEditText_helperText);
                    setHelperText(text != null ? text : sequence);
                }
                setEnabled(array.getBoolean(R.styleable.ShakeysEditText_android_enabled, true));
                // The inner field is given the container's enabled state, so a disabled attribute
                // blocks input into the field as well as on the container.
                getEdtField().setEnabled(isEnabled());
                // Input type defaults to 1 (TYPE_CLASS_TEXT) when the attribute is absent.
                int inputType = array.getInt(R.styleable.ShakeysEditText_android_inputType, 1);
                getEdtField().setInputType(inputType);
                // Password input types use the password toggle end icon.
                if (inputType == 18 || inputType == 129) {
                    setEndIconMode(1);
                    setEndIconVisible(false);
                    TextView edtField = getEdtField();
                    TextViewKt.doAfterTextChanged(edtField, e -> { CharSequence t = getEdtField().getText(); setEndIconVisible(!(t == null || t.length() == 0)); return Unit.INSTANCE; });
                }
                int actionNext = 5;
                int maxLength = array.getInt(R.styleable.ShakeysEditText_android_maxLength, 0);
                if (maxLength > 0) {
                    // This replaces the field's filter array; the digits filter below is appended
                    // to it instead, so both a length limit and a character limit can apply
                    // together.
                    getEdtField().setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
                }
                if (array.hasValue(R.styleable.ShakeysEditText_android_digits)) {
                    String filterValue = array.getString(R.styleable.ShakeysEditText_android_digits);
                    if (filterValue == null) {
                        return;
                    }
                    // DigitsKeyListener also implements InputFilter, so it is appended as a filter
                    // that drops characters outside the given set.
                    InputFilter filter = android.text.method.DigitsKeyListener.getInstance(filterValue);
                    TextView edtField = getEdtField();
                    InputFilter[] filters = getEdtField().getFilters();
                    edtField.setFilters((InputFilter[]) kotlin.collections.ArraysKt.plus(filters, new InputFilter[]{filter}));
                }
                if (!array.getBoolean(R.styleable.ShakeysEditText_showErrorIcon, false)) {
                    // Unless showErrorIcon is true, the error icon drawable is removed.
                    setErrorIconDrawable(null);
                }
                Drawable endIcon = array.getDrawable(R.styleable.ShakeysEditText_endIconDrawable);
                if (endIcon != null) {
                    setEndIconDrawable(endIcon);
                    // Mode -1 is the custom end icon. Because this comes after the password setup,
                    // a supplied end icon replaces the password toggle.
                    setEndIconMode(-1);
                }
                Drawable startIcon = array.getDrawable(R.styleable.ShakeysEditText_startIconDrawable);
                if (startIcon != null) {
                    setStartIconDrawable(startIcon);
                }
                if (array.hasValue(R.styleable.ShakeysEditText_android_saveEnabled)) {
                    getEdtField().setSaveEnabled(array.getBoolean(R.styleable.ShakeysEditText_android_saveEnabled, true));
                }
                if (array.hasValue(R.styleable.ShakeysEditText_android_textColor)) {
                    getEdtField().setTextColor(array.getColor(R.styleable.ShakeysEditText_android_textColor, getContext().getColor(2131101347)));
                }
                String imeOption = array.getString(R.styleable.ShakeysEditText_imeOption);
                if (array.hasValue(R.styleable.ShakeysEditText_imeOption)) {
                    // Only the exact string actionDone gives 6 (IME_ACTION_DONE); any other
                    // present value gives 5 (IME_ACTION_NEXT).
                    getEdtField().setImeOptions(kotlin.jvm.internal.Intrinsics.areEqual(imeOption, "actionDone") ? 6 : actionNext);
                }
                if (errorHint.length() > 0) {
                    // The listener is installed only when an error hint exists, since otherwise
                    // both hint strings would lead to the same result.
                    getEdtField().setOnFocusChangeListener((v, hasFocus) -> updateHintOnFocus(this, hasFocus));
                }
                if (array.hasValue(R.styleable.ShakeysEditText_android_paddingStart)) {
                    int dimensionPixelSize = array.getDimensionPixelSize(R.styleable.ShakeysEditText_android_paddingStart, 0);
                    View edtField = getEdtField();
                    // setPadding takes left-to-right values, so paddingStart is applied as left
                    // padding while the other three sides are kept.
                    edtField.setPadding(dimensionPixelSize, edtField.getPaddingTop(), edtField.getPaddingRight(),
                            edtField.getPaddingBottom());
                }
                int resourceId = array.getResourceId(R.styleable.ShakeysEditText_android_fontFamily, 0);
                if (resourceId > 0) {
                    // Only a positive resource id loads a font; 0 means the attribute is absent.
                    getEdtField().setTypeface(ResourcesCompat.getFont(getContext(), resourceId));
                }
                if (!isHintEnabled()) {
                    // When the floating hint is disabled, the default hint is placed on the edit
                    // field itself so the text stays visible.
                    getEdtField().setHint(defaultHint);
                }
            } finally {
                array.recycle();
            }
        }
    }

    public final String getText() {
        Editable text = requireEdtField().getText();
        // The text is trimmed at both ends. If the Editable is null, String.valueOf returns the
        // four-character string "null".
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

    public ShakeysEditText(Context context) {
        super(context);
        applyAttributes(null, 0);
    }

    public ShakeysEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs, defStyleAttr);
    }
}
