/*
 * Bundles three three-argument callbacks behind one CatchHandler: kind, set at construction, picks
 * the branch in invoke. That branch casts the two stored values and the three call arguments to
 * its own types. Kind 0 and the default branch are Compose content lambdas taking a ColumnScope, a
 * Composer and a changed-bits int. Kind 1 resolves a typeface through the holder's font cache and
 * sets a TypefaceSpan on the stored Spannable. Every branch returns Unit.INSTANCE.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Spannable;

import java.util.Objects;

public final class TextComposable implements CatchHandler {
    public final int kind;
    public final Object secondArg;
    public final Object firstArg;

    /**
     * Fixes kind 2, handled by the default branch, and stores title in firstArg and subtitle in
     * secondArg.
     */
    public TextComposable(String title, String subtitle) {
        this.kind = 2;
        this.firstArg = title;
        this.secondArg = subtitle;
    }

    /**
     * The second parameter lands in secondArg and the third in firstArg, so for the caption branch
     * the subtitle goes before the title, the reverse of the two-string constructor.
     */
    public TextComposable(int kind, Object secondArg, Object firstArg) {
        this.kind = kind;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    // kind 0: optional icon followed by a label, kind 1: typeface span on a range, otherwise: formatted caption
    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        int currentKind = this.kind + 0;
        Unit defaultResult = Unit.INSTANCE;

        Object secondArgCopy = this.secondArg;
        Object firstArgCopy = this.firstArg;
        switch (currentKind + 0) {
            case 0:

                Integer type = (Integer) secondArgCopy;
                String label = (String) firstArgCopy;
                ColumnScope columnScope = (ColumnScope) p0;
                Composer composer = (Composer) p1;

                int changedBits = (Integer) p2;
                columnScope.getClass();
                // The flag is false only when bits 0x11 are exactly 16: changed 16 gives false,
                // while 17 or 0 give true. When shouldExecute returns false, the group is skipped
                // to its end.
                boolean lastResetGroup = (changedBits & 0x11) != 16;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.shouldExecute(changedBits & 1, lastResetGroup)) {
                    EmptyModifier padded = EmptyModifier.EMPTY;
                    // Both paths open and close a replace group with its own key, so the composer
                    // sees a matching group whether or not the icon is present.
                    if (type != null) {
                        composerImpl.startReplaceGroup(1741443202);
                        androidx.compose.foundation.d.b(SuperCardsScreen.iconPainter(type, composerImpl, 0), null, androidx.compose.foundation.layout.o.e(padded, 14.0f), null, null, 0.0f, null, composerImpl, 432, 120);
                        BitUtils.Spacer(composerImpl, androidx.compose.foundation.layout.o.h(padded, 8.0f));
                        composerImpl.endReplaceGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(1741678647);
                        composerImpl.endReplaceGroup(false);

                    }

                    // The label follows the optional icon and spacer, at 16 sp.
                    androidx.compose.material3.r.b(label, androidx.compose.foundation.layout.b.h(padded, 0.0f, 4.0f, 1), 0L, TextUnitUtils.sp(16), FontWeight.Q, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 199728, 0, 131028);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return defaultResult;
            case 1:
                Spannable spannable = (Spannable) secondArgCopy;
                FontHolder holder = (FontHolder) firstArgCopy;
                // p0 is the style; p1 and p2 are the start and end indexes into the stored
                // Spannable.
                SpanStyle styleSnapshot = (SpanStyle) p0;
                int placeholderStartIndex = (Integer) p1;
                int placeholderEndIndex = (Integer) p2;
                FontFamilies family = styleSnapshot.fontFamily;
                FontWeight tempWeightRef = styleSnapshot.fontWeight;
                // Unset style fields fall back before matching: weight to FontWeight.Default,
                // style to 0 and synthesis to 65535.
                FontWeight weight = tempWeightRef == null ? FontWeight.Default : tempWeightRef;
                FontStyle extractedStyle = styleSnapshot.fontStyle;
                int actualFontStyle = (extractedStyle != null ? extractedStyle.value : 0);
                FontSynthesis synthesisRef = styleSnapshot.fontSynthesis;
                int normalizedSynthesis = (synthesisRef != null) ? synthesisRef.value : 65535;

                FontCache tempHolder = (FontCache) holder.fontCache;
                ResolvedFont matchResult = ((FontMatcher) tempHolder.matcher).match(family, weight, actualFontStyle, normalizedSynthesis);

                Typeface resolvedSpanTypeface;
                // A result that is not a ResolvedFont is wrapped in a new NetworkMonitor built
                // with the previous cachedMonitor, which it then replaces on the cache. Either way
                // the value must be a non-null Typeface, or the call throws.
                if (!(matchResult instanceof ResolvedFont)) {
                    NetworkMonitor previousMonitor = tempHolder.cachedMonitor;
                    NetworkMonitor newMonitor = new NetworkMonitor(matchResult, previousMonitor);
                    tempHolder.cachedMonitor = newMonitor;
                    Object spanValue = newMonitor.value;
                    Objects.requireNonNull(spanValue);
                    resolvedSpanTypeface = (Typeface) spanValue;
                } else {
                    Object finalValue = ((ResolvedFont) matchResult).value;
                    Objects.requireNonNull(finalValue);
                    resolvedSpanTypeface = (Typeface) finalValue;
                }
                TypefaceSpan typefaceSpan = new TypefaceSpan(resolvedSpanTypeface, 1);
                // The span covers the characters from the start index up to the end index taken
                // from p1 and p2.
                spannable.setSpan(typefaceSpan, placeholderStartIndex, placeholderEndIndex, 33);
                return defaultResult;
            default:

                String columnTitle = (String) firstArgCopy;
                String columnSubtitle = (String) secondArgCopy;
                ColumnScope buttonColumnScope = (ColumnScope) p0;
                Composer bindingComposer = (Composer) p1;
                int changedFlags = (Integer) p2;
                buttonColumnScope.getClass();
                int changedMask = changedFlags & 0x11;
                // Same skip rule as kind 0.
                boolean groupSkipped = changedMask != 16;
                ComposerImpl bindingComposerImpl = (ComposerImpl) bindingComposer;
                boolean updatedGroup = bindingComposerImpl.shouldExecute(changedFlags & 1, groupSkipped);
                if (updatedGroup) {
                    // Title and subtitle fill the string resource's two format arguments in that
                    // order, and the result is shown at 12 sp.
                    Object[] formatArgs = {columnTitle, columnSubtitle};
                    String textTitle = ResourceStrings.formatArgs(2132082918, formatArgs, bindingComposerImpl);
                    long textColor = 0L;
                    long fontSizeRaw = TextUnitUtils.sp(12);
                    FontWeight fontWeightVal = FontWeight.R;
                    long shadowColor = 0L;
                    boolean isAccessibleLegacy = false;
                    int maxLines = 0;
                    int minLines = 0;
                    int internalChanges = 199680;
                    int breakStrategy = 0;
                    androidx.compose.material3.r.b(textTitle, null, textColor, fontSizeRaw, fontWeightVal, shadowColor, null, 0L, breakStrategy, isAccessibleLegacy, maxLines, minLines, null, bindingComposerImpl, internalChanges, 0, 131030);
                } else {
                    bindingComposerImpl.skipToGroupEnd();
                }
                return defaultResult;
        }
    }
}
