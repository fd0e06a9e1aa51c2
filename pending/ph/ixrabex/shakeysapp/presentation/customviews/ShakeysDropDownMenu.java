package ph.ixrabex.shakeysapp.presentation.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.AutoCompleteTextView;
import android.widget.Filterable;
import android.widget.ListAdapter;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.a;

import unnamed.LazyValue;
import unnamed.StyleableAttributes;
import unnamed.TaskDispatcher;

/**
 * TextInputLayout around an AutoCompleteTextView from its own inflated layout. XML attributes are
 * read once, at construction.
 */
public final class ShakeysDropDownMenu extends TextInputLayout {
    public static final int defaultInt;
    // Lazily resolves the inflated AutoCompleteTextView.
    public final LazyValue autoCompleteHolder = a.a(new TaskDispatcher(this, 19));

    static {
        defaultInt = 0;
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

    public final void applyAttributes(AttributeSet attrs, int defStyleAttr) {
        // Inflation must come before any getAutoCompleteField call, because the lazy holder
        // resolves its view from this layout.
        LayoutInflater.from(getContext()).inflate(2131624018, this, true);
        if (attrs != null) {
            TypedArray array = getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttributes.dropDownMenuAttrs, defStyleAttr, 0);
            try {
                // Dropdown arrow end icon, shown unless disabled in XML.
                if (array.getBoolean(4, true)) {
                    setEndIconVisible(true);
                    // Mode 3 is the Material dropdown end icon. The drawable set next replaces its
                    // default arrow.
                    setEndIconMode(3);
                    setEndIconDrawable(getContext().getDrawable(2131231136));
                } else {
                    setEndIconVisible(false);
                }
                if (array.hasValue(0)) {
                    // getDimensionPixelSize already returns pixels, so unit 0 (pixels) is passed
                    // to setTextSize.
                    float textSize = array.getDimensionPixelSize(0, 0);
                    getAutoCompleteField().setTextSize(0, textSize);
                }
                if (array.hasValue(3)) {
                    getAutoCompleteField().setSaveEnabled(array.getBoolean(3, true));
                }
                // Defaults to false. Only an explicit true switches the field to plain text input
                // (type 1).
                if (array.getBoolean(2, false)) {
                    getAutoCompleteField().setInputType(1);
                }
                CharSequence text = array.getText(1);
                // A missing hint becomes an empty string rather than null.
                setHint(text == null ? "" : text);
                setHintEnabled(array.getBoolean(5, true));
            } finally {
                array.recycle();
            }
        }
    }

    /**
     * AutoCompleteTextView filters as the user types, so the adapter must be both a ListAdapter
     * and Filterable.
     */
    public final <T extends ListAdapter & Filterable> void setAdapter(T adapter) {
        getAutoCompleteField().setAdapter(adapter);
    }

    public final void setErrorRes(int errRes) {
        // -1 clears the error. Any other value must be a valid string resource id.
        setError(errRes != -1 ? getContext().getString(errRes) : null);
    }

    public final void setHint(String hint) {
        setHint((CharSequence) hint);
    }

    public ShakeysDropDownMenu(Context context) {
        super(context);
        applyAttributes(null, 0);
    }

    public ShakeysDropDownMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs);
        applyAttributes(attrs, defStyleAttr);
    }
}
