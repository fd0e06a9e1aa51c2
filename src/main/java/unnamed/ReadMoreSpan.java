/*
 * Clickable link that rewrites a promo description in the promo details fragment. Type 0 cuts the
 * shown text to its first 250 characters and appends a link bound to the fragment's secondary
 * action listener; any other type restores the full description from the view model and, when it
 * is longer than 250 characters, appends a link bound to the primary action listener. Both types
 * draw the link in opaque red without underline or fake bold.
 */
package unnamed;

import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textview.MaterialTextView;

import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2Detail;
import ph.ixrabex.shakeysapp.presentation.promos.PromoDetailsFragment;

public final class ReadMoreSpan extends ClickableSpan {
    /**
     * 0 collapses the description; any other value expands it.
     */
    public final int type;
    public final PromoDetailsFragment fragment;

    public ReadMoreSpan(PromoDetailsFragment fragment, int i) {
        super();
        this.type = i;
        this.fragment = fragment;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        String str = null;
        CharSequence charSequence = null;
        PromoDetailsFragment promoDetailsFragment = this.fragment;
        switch (this.type) {
            case 0: {
                // Collapse the description to its first 250 characters followed by a link.
                if (((MaterialTextView) promoDetailsFragment.binding.descriptionView).length() > 250) {
                    CharSequence text = ((MaterialTextView) promoDetailsFragment.binding.descriptionView).getText();
                    if (text != null) {
                        int length = text.length();
                        // Guards the 250 end index; a shorter text reports an index error and
                        // leaves the view unchanged.
                        if (length < 250) {
                            Logger2.throwIndexOutOfBounds(StringConcat.concat(length, "End index (", ") is less than start index (250)."));
                            return;
                        }
                        if (length == 250) {
                            charSequence = text.subSequence(0, text.length());
                        } else {
                            // Keeps characters 0 to 250 and appends the empty tail from length to
                            // length, so e.g. a 400-character text becomes its first 250
                            // characters.
                            StringBuilder sb = new StringBuilder(text.length() - (length - 250));
                            sb.append(text, 0, 250);
                            sb.append(text, length, text.length());
                            charSequence = sb;
                        }
                    }
                    String string = promoDetailsFragment.getResources().getString(2132083949);
                    // The kept text, an ellipsis, a space and the link string form the new text,
                    // e.g. 250 plus 4 characters before the link.
                    String strAppend = charSequence + "... " + string;
                    SpannableString spannableString = new SpannableString(strAppend);
                    // The span covers only the last 9 characters of that string, and flag 33 is
                    // SPAN_EXCLUSIVE_EXCLUSIVE; LinkMovementMethod is then installed so taps reach
                    // the span.
                    spannableString.setSpan(promoDetailsFragment.secondaryActionListener, strAppend.length() - 9, strAppend.length(), 33);
                    ((MaterialTextView) promoDetailsFragment.binding.descriptionView).setText(spannableString);
                    ((MaterialTextView) promoDetailsFragment.binding.descriptionView).setMovementMethod(LinkMovementMethod.getInstance());
                }
                return;
            }
            default: {
                // Show the full description followed by a link.
                TextView textView = (MaterialTextView) promoDetailsFragment.binding.descriptionView;
                PromoV2 promoV2 = (PromoV2) promoDetailsFragment.getViewModel().promo.getValue();
                PromoV2Detail promoDetail;
                String description;
                if (promoV2 != null && (promoDetail = promoV2.getPromoDetail()) != null) {
                    description = promoDetail.getDescription();
                } else {
                    description = null;
                }
                // A missing promo or detail sets null text, which the TextView shows as empty, so
                // the length check below fails and no link is added.
                textView.setText(description);
                // Only descriptions longer than 250 characters get the collapse link; shorter ones
                // stay plain.
                if (((MaterialTextView) promoDetailsFragment.binding.descriptionView).length() > 250) {
                    ((MaterialTextView) promoDetailsFragment.binding.descriptionView).getText();
                    PromoV2 promoV22 = (PromoV2) promoDetailsFragment.getViewModel().promo.getValue();
                    if (promoV22 != null) {
                        PromoV2Detail promoDetail2 = promoV22.getPromoDetail();
                        if (promoDetail2 != null) {
                            str = promoDetail2.getDescription();
                            charSequence = str;
                        }
                    }
                    // Built from the view model's description rather than the view text, so the
                    // whole description is kept ahead of the ellipsis and link string.
                    String strAppend2 = TextConcat.concat(str, "... ", promoDetailsFragment.getResources().getString(2132083948));
                    SpannableString spannableString2 = new SpannableString(strAppend2);
                    spannableString2.setSpan(promoDetailsFragment.primaryActionListener, strAppend2.length() - 9, strAppend2.length(), 33);
                    ((MaterialTextView) promoDetailsFragment.binding.descriptionView).setText(spannableString2);
                    ((MaterialTextView) promoDetailsFragment.binding.descriptionView).setMovementMethod(LinkMovementMethod.getInstance());
                }
                return;
            }
        }
    }

    /**
     * Both types style the link the same way: after the default link styling, color -65536 is
     * opaque red (0xFFFF0000), and underline and fake bold are turned off.
     */
    @Override // android.text.style.ClickableSpan, android.text.style.CharacterStyle
    public final void updateDrawState(TextPaint ds) {
        switch (this.type) {
            case 0:
                super.updateDrawState(ds);
                ds.setColor(-65536);
                ds.setUnderlineText(false);
                ds.setFakeBoldText(false);
                break;
            default:
                super.updateDrawState(ds);
                ds.setColor(-65536);
                ds.setUnderlineText(false);
                ds.setFakeBoldText(false);
                break;
        }
    }
}
