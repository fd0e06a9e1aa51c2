/*
 * Builds a Material text-input container that inflates a layout holding an AutoCompleteTextView
 * and turns it into a dropdown picker. Each constructor calls the superclass constructor and then
 * applyAttributes, which inflates the child layout and then reads the XML attributes. Those
 * attributes set the dropdown arrow, text size, state saving, whether typing is allowed, and the
 * hint. Callers reach the inner field through getAutoComplete, getInput or getTextView, all of
 * which return the same lazily found view, and supply choices through setAdapter.
 */
package ph.ixrabex.shakeysapp.presentation.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListAdapter;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;
import kotlin.LazyKt;

import ph.ixrabex.shakeysapp.R;

public final class ShakeysDropDownMenu extends TextInputLayout {
    public static final int DEFAULT_STYLE;
    // Lazily resolves the inflated AutoCompleteTextView.
    public final Lazy autoCompleteHolder = LazyKt.lazy(() -> (AutoCompleteTextView) findViewById(2131427835));

    static {
        DEFAULT_STYLE = 0;
    }

    public ShakeysDropDownMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyAttributes(attrs, 0);
    }

    private final AutoCompleteTextView getAutoCompleteField() {
        return (AutoCompleteTextView) autoCompleteHolder.getValue();
    }

    public final AutoCompleteTextView getAutoComplete() {
        AutoCompleteTextView autoCompleteField = getAutoCompleteField();
        return autoCompleteField;
    }

    public final AutoCompleteTextView getInput() {
        return getAutoCompleteField();
    }

    public final AutoCompleteTextView getTextView() {
        return getAutoCompleteField();
    }

    public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        // The layout is attached to this view, so the lazy findViewById above can resolve the
        // field even when attrs is null and nothing else is configured.
        LayoutInflater.from(getContext()).inflate(2131624018, this, true);
        if (attrs != null) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.ShakeysDropDownMenu, defStyleAttr, 0);
            try {
                // Dropdown arrow end icon, shown unless disabled in XML.
                if (array.getBoolean(R.styleable.ShakeysDropDownMenu_showDropDownIcon, true)) {
                    // Mode 3 is TextInputLayout's dropdown-menu end icon, which opens the list on
                    // tap; the drawable set next replaces its default arrow image.
                    setEndIconVisible(true);
                    setEndIconMode(3);
                    setEndIconDrawable(getContext().getDrawable(2131231136));
                } else {
                    setEndIconVisible(false);
                }
                if (array.hasValue(R.styleable.ShakeysDropDownMenu_android_textSize)) {
                    // The size is read in pixels, and unit 0 is TypedValue.COMPLEX_UNIT_PX, so the
                    // value is applied without being scaled a second time.
                    float textSize = array.getDimensionPixelSize(R.styleable.ShakeysDropDownMenu_android_textSize, 0);
                    getAutoCompleteField().setTextSize(0, textSize);
                }
                if (array.hasValue(R.styleable.ShakeysDropDownMenu_android_saveEnabled)) {
                    getAutoCompleteField().setSaveEnabled(array.getBoolean(R.styleable.ShakeysDropDownMenu_android_saveEnabled, true));
                }
                // Input type 1 (TYPE_CLASS_TEXT) is applied only when the attribute is true;
                // otherwise the field keeps whatever input type the inflated layout gave it.
                if (array.getBoolean(R.styleable.ShakeysDropDownMenu_textInputEnabled, false)) {
                    getAutoCompleteField().setInputType(1);
                }
                CharSequence text = array.getText(R.styleable.ShakeysDropDownMenu_android_hint);
                // A missing hint becomes an empty string.
                setHint(text == null ? "" : text);
                setHintEnabled(array.getBoolean(R.styleable.ShakeysDropDownMenu_hintEnabled, true));
            } finally {
                // Recycling sits in finally so the TypedArray is released even if applying an
                // attribute throws.
                array.recycle();
            }
        }
    }

    /**
     * The intersection bound makes callers pass an adapter that is both a ListAdapter and
     * Filterable, which AutoCompleteTextView needs in order to filter the list as the user types.
     */
    public final <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        getAutoCompleteField().setAdapter(adapter);
    }

    public final void setErrorRes(int errRes) {
        // A value of -1 clears the error; any other value is looked up as a string resource, so it
        // must be a valid id.
        setError(errRes != -1 ? getContext().getString(errRes) : null);
    }

    public final void setHint(String hint) {
        // The cast selects the CharSequence overload from TextInputLayout; without it this method
        // would call itself.
        setHint((CharSequence) hint);
    }

    public ShakeysDropDownMenu(Context context) {
        super(context);
        applyAttributes(null, 0);
    }

    public ShakeysDropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyAttributes(attrs, defStyleAttr);
    }
}
