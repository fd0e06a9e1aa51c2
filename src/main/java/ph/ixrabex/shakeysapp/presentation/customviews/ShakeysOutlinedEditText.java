/*
 * Outlined text field built from an inflated layout holding an EditText, an action text, an error
 * line and a label. init finds those four children, wraps them in a binding, and, only when XML
 * attributes are given, applies icons, input type, hint, length limit, focusability, label,
 * enabled state, action text and state saving, then installs a focus listener. That listener and
 * the error setters all replace the EditText background: setError switches to the error drawable,
 * while setErrorRes with null or -1 clears the message and restores the focused or unfocused
 * drawable.
 */
package ph.ixrabex.shakeysapp.presentation.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import ph.ixrabex.shakeysapp.R;

import unnamed.ItemTextInputControl2Binding;
import unnamed.ViewBindingErrors;
import unnamed.ViewFinder;

public final class ShakeysOutlinedEditText extends ConstraintLayout {

    /**
     * Null until init finds every child; every accessor and setter here dereferences it.
     */
    public ItemTextInputControl2Binding binding;

    public ShakeysOutlinedEditText(Context context) {
        super(context);

        init(null, 0);
    }

    /**
     * Returns the text even while the error view is hidden; after a clear it is "".
     */
    public final String getError() {
        return ((TextView) binding.error).getText().toString();
    }

    /**
     * Null or -1 means "no error". For example, setErrorRes(-1) hides the error line as INVISIBLE,
     * which keeps its layout space.
     */
    public final void setErrorRes(@Nullable Integer errorRes) {
        if (errorRes != null && errorRes != -1) {
            setError(getContext().getString(errorRes));
        } else {
            ((TextView) binding.error).setVisibility(INVISIBLE);
            ((TextView) binding.error).setText("");
            // Picks the same drawable the focus listener would choose for the current focus state,
            // so clearing an error while typing keeps the focused outline.
            setEditTextBackground(getEdtField().isFocused() ? 2131231506 : 2131231505);
        }
    }


    /**
     * A null message still shows the error line, as empty text, and still switches to the error
     * background.
     */
    public final void setError(@Nullable String error) {
        ((TextView) binding.error).setVisibility(VISIBLE);

        CharSequence str = error == null ? "" : error;

        ((TextView) binding.error).setText(str);
        // The error background stays until setErrorRes clears it or the next focus change, because
        // the focus listener replaces the background whenever focus changes.
        setEditTextBackground(2131231507);
    }

    public final String getText() {
        return getEdtField().getText().toString();
    }

    public final TextView getActionView() {
        return (TextView) binding.control;
    }

    public final void setText(@Nullable String text) {
        getEdtField().setText(text);
    }

    /**
     * getEdtField and getEditTextView both return the same bound EditText.
     */
    public final EditText getEdtField() {
        return (EditText) binding.content;
    }

    public final EditText getEditTextView() {
        return (EditText) binding.content;
    }

    /**
     * Only the EditText's background changes; the surrounding layout is untouched.
     */
    public final void setEditTextBackground(int resId) {
        (getEdtField()).setBackground(getContext().getDrawable(resId));
    }

    public ShakeysOutlinedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs, 0);
    }


    public ShakeysOutlinedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs, defStyle);
    }

    /**
     * defaultStyleAttr is unboxed when passed to obtainStyledAttributes, so a null value would
     * throw there.
     */
    public final void init(@Nullable AttributeSet attrs, Integer defaultStyleAttr) {

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_text_input_control_2, this, true);

        // Id of the child view that is looked up next; reported if it is missing
        int missingId = 2131428221;
        EditText editText = (EditText) ViewFinder.findChildViewById(view, 2131428221);
        if (editText != null) {
            missingId = 2131429332;
            TextView actionView = (TextView) ViewFinder.findChildViewById(view, 2131429332);
            if (actionView != null) {
                missingId = 2131429414;
                TextView errorView = (TextView) ViewFinder.findChildViewById(view, 2131429414);
                if (errorView != null) {
                    missingId = 2131429569;
                    TextView labelView = (TextView) ViewFinder.findChildViewById(view, 2131429569);
                    if (labelView != null) {
                        binding = new ItemTextInputControl2Binding(view, editText, actionView, errorView, labelView);

                        // Views built without attributes skip all configuration here and get no
                        // focus listener, so their background only changes through the error
                        // setters.
                        if (attrs != null) {
                            final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
                                    R.styleable.cardAttrs, defaultStyleAttr, 0);

                            try {
                                Drawable iconLeft = a.getDrawable(R.styleable.cardAttrs_iconLeft);
                                if (iconLeft != null) {
                                    (getEdtField()).setCompoundDrawablesWithIntrinsicBounds(iconLeft, null, null, null);
                                    (getEdtField()).setCompoundDrawablePadding((int) getContext().getResources().getDimension(R.dimen.radius));
                                }

                                Drawable iconRight = a.getDrawable(R.styleable.cardAttrs_iconRight);
                                // This call sets the left and right drawables together, so a left
                                // icon set above is kept. If only a right icon is given, iconLeft
                                // is null and just the right one shows.
                                if (iconRight != null) {
                                    (getEdtField()).setCompoundDrawablesWithIntrinsicBounds(iconLeft, null, iconRight, null);
                                    (getEdtField()).setCompoundDrawablePadding((int) getContext().getResources().getDimension(R.dimen.radius));
                                }

                                // Control
                                int inputType = a.getInt(R.styleable.cardAttrs_controlType, 1);
                                (getEdtField()).setInputType(inputType);
                                (getEdtField()).setHint(a.getText(R.styleable.cardAttrs_controlHint));

                                // Zero or negative keeps the layout's filters. For example, 11
                                // installs a single LengthFilter that rejects input beyond 11
                                // characters; it replaces any filters set earlier.
                                int maxLength = a.getInt(R.styleable.cardAttrs_maxLength, 0);

                                if (maxLength > 0) {
                                    InputFilter[] filters = new InputFilter[]{new InputFilter.LengthFilter(maxLength)};
                                    (getEdtField()).setFilters(filters);
                                }

                                // Both flags default to true when the attribute is absent.
                                boolean controlFocusable = a.getBoolean(R.styleable.cardAttrs_controlFocusable, true);
                                boolean controlFocusableInTouchMode = a.getBoolean(R.styleable.cardAttrs_controlFocusableInTouchMode, true);

                                getEdtField().setFocusable(controlFocusable);
                                getEdtField().setFocusableInTouchMode(controlFocusableInTouchMode);

                                String labelText = a.getString(R.styleable.cardAttrs_labelText);
                                // Without a labelText attribute the label is GONE and takes no
                                // space.
                                if (labelText != null) {
                                    ((TextView) binding.label).setVisibility(VISIBLE);
                                    ((TextView) binding.label).setText(labelText);
                                } else {
                                    ((TextView) binding.label).setVisibility(GONE);
                                }

                                boolean controlEnabled = a.getBoolean(R.styleable.cardAttrs_controlEnabled, true);
                                (getEdtField()).setEnabled(controlEnabled);

                                // The action view is hidden unless actionEnabled is true;
                                // actionText is read only in that case.
                                boolean actionEnabled = a.getBoolean(R.styleable.cardAttrs_actionEnabled, false);
                                getActionView().setVisibility(actionEnabled ? VISIBLE : GONE);
                                if (actionEnabled) {
                                    String actionText = a.getString(R.styleable.cardAttrs_actionText);
                                    getActionView().setText(actionText);
                                }

                                // State saving is changed only when the attribute is present;
                                // otherwise the EditText keeps its own setting.
                                if (a.hasValue(R.styleable.cardAttrs_controlSaveEnabled)) {
                                    boolean saveEnabled = a.getBoolean(R.styleable.cardAttrs_controlSaveEnabled, true);
                                    (getEdtField()).setSaveEnabled(saveEnabled);
                                }
                            } finally {
                                a.recycle();
                            }

                            // Installed after the attributes are applied; it replaces the
                            // background on every focus change, including an error background.
                            getEdtField().setOnFocusChangeListener((v, hasFocus) ->
                                    setEditTextBackground(hasFocus ? 2131231506 : 2131231505));
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId names the first child that could not
        // be found.
        ViewBindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
