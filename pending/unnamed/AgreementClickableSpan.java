/*
 * A clickable text span tied to an agreement fragment: a tap makes that fragment navigate with a
 * new ActionGlobalAgreementFragment, and drawing styles the span's text as an underlined link in a
 * resource color without fake bold. The type code picks a switch branch in both methods.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import ph.ixrabex.shakeysapp.presentation.account.agreement.AgreementFragment;

public final class AgreementClickableSpan extends ClickableSpan {

    /**
     * Switch selector for onClick and updateDrawState; case 0 and the default branch run the same
     * steps, so any int value is accepted.
     */
    public final int type;
    public final AgreementFragment fragment;

    public AgreementClickableSpan(AgreementFragment agreementFragment, int i) {
        this.type = i;
        this.fragment = agreementFragment;
    }

    @Override
    public final void onClick(View view) {
        ActionGlobalAgreementFragment actionGlobalAgreementFragment;
        int i = type;
        BaseFragment baseFragment = fragment;
        switch (i) {
            case 0:
                actionGlobalAgreementFragment = new ActionGlobalAgreementFragment();
                break;
            default:
                actionGlobalAgreementFragment = new ActionGlobalAgreementFragment();
                break;
        }
        baseFragment.navigateTo(baseFragment, actionGlobalAgreementFragment);
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        int color;
        int i = type;
        androidx.fragment.app.l hostFragment = fragment;
        switch (i) {
            case 0:
                // The base call applies the paint's link color and underline first, so the lines
                // after it can replace the color with the resource color.
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the span is drawn.
                color = hostFragment.requireContext().getColor(2131101355);
                textPaint.setColor(color);
                textPaint.setFakeBoldText(false);
                break;
            default:
                super.updateDrawState(textPaint);
                textPaint.setUnderlineText(true);
                color = hostFragment.requireContext().getColor(2131101355);
                textPaint.setColor(color);
                textPaint.setFakeBoldText(false);
                break;
        }
    }
}
