/*
 * Labelled dropdown: a LinearLayout that inflates a layout holding a content container, an
 * AppCompatSpinner, an error line and a label. init finds these four children in order and keeps
 * them in an ItemSpinnerBinding. When XML attributes are given, it also sets the label, enabled
 * state and state saving. The error setters show or clear the message and swap the content
 * container's background between an error drawable and a normal drawable; setErrorText shows a
 * joined message without touching the background.
 */
package ph.ixrabex.shakeysapp.presentation.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.List;

import ph.ixrabex.shakeysapp.R;

import unnamed.ItemSpinnerBinding;
import unnamed.ViewBindingErrors;
import unnamed.ViewFinder;

public final class ShakeysOutlinedSpinner extends LinearLayout {

    /**
     * Null until init finds every child; all setters and getters dereference it.
     */
    public ItemSpinnerBinding binding;

    /**
     * defStyle goes only to the superclass; init reads attributes with no default style.
     */
    public ShakeysOutlinedSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        init(attrs);
    }

    public ShakeysOutlinedSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    public ShakeysOutlinedSpinner(Context context) {
        super(context);

        init(null);
    }

    /**
     * Null or -1 clears the error: the line becomes INVISIBLE and keeps its space, and the content
     * container gets the normal drawable.
     */
    public final void setErrorRes(@Nullable Integer errorRes) {
        if (errorRes != null && errorRes != -1) {
            setError(getContext().getString(errorRes));
        } else {
            ((TextView) binding.error).setVisibility(INVISIBLE);
            ((TextView) binding.error).setText("");
            ((LinearLayout) binding.content).setBackground(getContext().getDrawable(2131231502));
        }
    }

    /**
     * A null message shows an empty error line, but the container still gets the error background.
     */
    public final void setError(@Nullable String error) {
        ((TextView) binding.error).setVisibility(VISIBLE);
        CharSequence str = error == null ? "" : error;
        ((TextView) binding.error).setText(str);

        ((LinearLayout) binding.content).setBackground(getContext().getDrawable(2131231503));
    }

    /**
     * Null or empty lists leave the current error unchanged. ["Required", "Invalid"] shows
     * "Required, Invalid". The background is never changed here.
     */
    public final void setErrorText(@Nullable List<String> list) {
        if (list != null && !list.isEmpty()) {
            ((TextView) binding.error).setVisibility(VISIBLE);
            CharSequence str = String.join(", ", list);
            ((TextView) binding.error).setText(str);
        }
    }

    /**
     * Returns the error text even while the error line is hidden.
     */
    public final String getError() {
        return ((TextView) binding.error).getText().toString();
    }

    /**
     * The bound control is an AppCompatSpinner, so the returned Spinner can be cast to it.
     */
    public final Spinner getSpinnerView() {
        return (AppCompatSpinner) binding.control;
    }

    /**
     * Each child lookup runs only if the previous one succeeded; the first missing child ends init
     * in the failure call at the end.
     */
    public final void init(AttributeSet attrs) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_spinner, this, true);

        // Id of the child view that is looked up next; reported if it is missing
        int missingId = 2131428088;
        LinearLayout content = (LinearLayout) ViewFinder.findChildViewById(view, 2131428088);
        if (content != null) {
            missingId = 2131429146;
            AppCompatSpinner spinner = (AppCompatSpinner) ViewFinder.findChildViewById(view, 2131429146);
            if (spinner != null) {
                missingId = 2131429414;
                TextView errorView = (TextView) ViewFinder.findChildViewById(view, 2131429414);
                if (errorView != null) {
                    missingId = 2131429569;
                    TextView labelView = (TextView) ViewFinder.findChildViewById(view, 2131429569);
                    if (labelView != null) {
                        binding = new ItemSpinnerBinding(view, content, spinner, errorView, labelView);

                        // Views created in code without attributes keep the label, enabled state
                        // and save setting defined by the layout.
                        if (attrs != null) {
                            final TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs,
                                    R.styleable.chipAttrs, 0, 0);

                            // Without a labelText attribute the label is GONE and takes no space.
                            String labelText = a.getString(R.styleable.chipAttrs_labelText);
                            if (labelText != null) {
                                ((TextView) binding.label).setVisibility(VISIBLE);
                                ((TextView) binding.label).setText(labelText);
                            } else {
                                ((TextView) binding.label).setVisibility(GONE);
                            }

                            try {
                                boolean controlEnabled = a.getBoolean(R.styleable.chipAttrs_controlEnabled, true);
                                ((AppCompatSpinner) binding.control).setEnabled(controlEnabled);

                                // State saving is changed only when the attribute is explicitly
                                // present.
                                if (a.hasValue(R.styleable.chipAttrs_controlSaveEnabled)) {
                                    boolean saveEnabled = a.getBoolean(R.styleable.chipAttrs_controlSaveEnabled, true);
                                    ((AppCompatSpinner) binding.control).setSaveEnabled(saveEnabled);
                                }
                            } finally {
                                // The array is recycled once the control settings are applied.
                                a.recycle();
                            }
                        }
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId holds the id of the first absent
        // child.
        ViewBindingErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
