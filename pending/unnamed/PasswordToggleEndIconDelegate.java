/*
 * Drives an end icon in a text input layout. The icon is shown only while the field or the icon
 * has focus and there is text or a suffix. setUp must run before animateIcon, because it builds
 * the show set, which scales from 0.8 to 1 while fading in, and the hide fade. Attachment, text
 * edits and suffix changes then decide visibility through shouldShowEndIcon and animateIcon.
 * Durations and interpolators are resolved from the theme once, in the constructor.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.widget.EditText;

public final class PasswordToggleEndIconDelegate extends EndIconDelegate {

    public EditText editText;
    /**
     * The same focus listener instance is returned for both the edit text and the icon view.
     */
    public final IndexedClickListener iconClickListener = new IndexedClickListener(this, 15);
    public final FocusChangeListener focusChangeListener = new FocusChangeListener(this, 0);
    public final int shortDuration;
    public final int longDuration;
    public final TimeInterpolator fadeInterpolator;
    public final TimeInterpolator scaleInterpolator;
    public AnimatorSet showAnimatorSet;
    public ValueAnimator hideAnimator;

    public PasswordToggleEndIconDelegate(EndIconLayout endLayout) {
        super(endLayout);
        // Both durations are resolved from the same attribute id with third arguments 100 and 150;
        // the shorter one drives the fades and the longer one the scale.
        shortDuration = BaseOffset.resolveThemeDuration(endLayout.getContext(), 2130969665, 100);
        longDuration = BaseOffset.resolveThemeDuration(endLayout.getContext(), 2130969665, 150);
        fadeInterpolator = BaseOffset.resolveThemeInterpolator(endLayout.getContext(), 2130969674, Interpolators.DEFAULT_FADE);
        scaleInterpolator = BaseOffset.resolveThemeInterpolator(endLayout.getContext(), 2130969672, Interpolators.DEFAULT_SCALE);
    }

    @Override
    public final void afterEditTextChanged() {
        // While a suffix is set, text edits leave the icon alone and onSuffixVisibilityChanged
        // controls it instead.
        if (endCompoundLayout.suffixText != null) {
            return;
        } else {
            animateIcon(shouldShowEndIcon());
            return;
        }
    }

    @Override
    public final int getIconContentDescriptionResId() {
        return 2132082976;
    }

    @Override
    public final int getIconDrawableResId() {
        return 2131231402;
    }

    @Override
    public final View.OnFocusChangeListener getOnEditTextFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return iconClickListener;
    }

    @Override
    public final View.OnFocusChangeListener getOnIconViewFocusChangeListener() {
        return focusChangeListener;
    }

    @Override
    public final void onEditTextAttached(EditText attachedEditText) {
        editText = attachedEditText;
        // The icon's visibility is set directly, without animation, and shouldShowEndIcon reads
        // the editText stored just above, so the assignment must come first.
        textInputLayout.setEndIconVisible(shouldShowEndIcon());
    }

    @Override
    public final void onSuffixVisibilityChanged(boolean visible) {
        // Counterpart of afterEditTextChanged: only when suffix text exists does the suffix
        // visibility pass straight to animateIcon.
        if (endCompoundLayout.suffixText == null) {
            return;
        } else {
            animateIcon(visible);
            return;
        }
    }

    @Override
    public final void setUp() {
        // The scale runs over longDuration and the fade-in over shortDuration, played together, so
        // showing lasts as long as the longer of the two.
        ValueAnimator valueanimator = ValueAnimator.ofFloat(new float[] {
            0.8F, 1.0F
        });
        valueanimator.setInterpolator(scaleInterpolator);
        valueanimator.setDuration(longDuration);
        valueanimator.addUpdateListener(new IconAnimatorUpdateListener(this, 1));
        ValueAnimator fadeInAnimator = ValueAnimator.ofFloat(new float[] {
            0.0F, 1.0F
        });
        fadeInAnimator.setInterpolator(fadeInterpolator);
        fadeInAnimator.setDuration(shortDuration);
        fadeInAnimator.addUpdateListener(new IconAnimatorUpdateListener(this, 0));
        showAnimatorSet = new AnimatorSet();
        showAnimatorSet.playTogether(new Animator[] {
            valueanimator, fadeInAnimator
        });
        showAnimatorSet.addListener(new IconAnimatorListener(this, 0));
        // The variable is reused for the hide fade from 1 to 0, which has no scale step, and the
        // animator is kept in hideAnimator.
        valueanimator = ValueAnimator.ofFloat(new float[] {
            1.0F, 0.0F
        });
        valueanimator.setInterpolator(fadeInterpolator);
        valueanimator.setDuration(shortDuration);
        valueanimator.addUpdateListener(new IconAnimatorUpdateListener(this, 0));
        hideAnimator = valueanimator;
        valueanimator.addListener(new IconAnimatorListener(this, 1));
    }

    @Override
    public final void tearDown() {
        // Does nothing if no edit text was ever attached; otherwise the work is posted to the edit
        // text's queue instead of run at once.
        View view = editText;
        if (view != null)
            view.post(new DelayedDismissRunnable(this, 19));
    }

    public final void animateIcon(boolean show) {
        // alreadyInState is read before any animator starts; when the icon already matches the
        // target, the animation is started and then ended at once, so it jumps to its final values
        // and its listeners still run.
        boolean alreadyInState = endCompoundLayout.isEndIconVisible() == show;
        // A show request while the show set is running does nothing, so repeated calls during
        // typing do not restart it; a hide request always cancels the show set and restarts the
        // hide fade.
        if (show && !showAnimatorSet.isRunning()) {
            hideAnimator.cancel();
            showAnimatorSet.start();
            if (alreadyInState)
                showAnimatorSet.end();
        } else
        if (!show) {
            showAnimatorSet.cancel();
            hideAnimator.start();
            if (alreadyInState)
                hideAnimator.end();
            return;
        }
    }

    public final boolean shouldShowEndIcon() {
        View view = editText;
        if (view == null) {
            return false;
        }
        boolean focused;
        // Focus on either the field or the icon counts. For example, a focused empty field with no
        // suffix returns false, and typing one character makes it true.
        if (editText.hasFocus() || endIconView.hasFocus())
            focused = true;
        else
            focused = false;
        // view is reused only as a marker: it is non-null exactly when the text is non-empty.
        if (editText.getText().length() > 0)
            view = editText;
        else
            view = null;
        boolean hasSuffix;
        if (endCompoundLayout.suffixText != null)
            hasSuffix = true;
        else
            hasSuffix = false;
        return focused && (view != null || hasSuffix);
    }
}
