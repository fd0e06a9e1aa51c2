/*
 * Holds one immutable set of text styling attributes for a span and compares, merges, hashes and
 * prints them. Colour, brush and alpha live together in one ForegroundStyle. Font size, letter
 * spacing and background are packed longs compared through PackedValue and PackedColor. The other
 * attributes are objects where null means not set. Equality is split into attributes that affect
 * layout and those that only affect drawing, and equals needs both. A platformStyle argument is
 * accepted by the constructors but never stored, so it plays no part in equality, hashing or
 * merging and always prints as null.
 */
package unnamed;

public final class SpanStyle implements TextAnnotation {
    public final Shadow shadow;
    public final SharedUtils drawStyle;
    public final ForegroundStyle textForegroundStyle;
    public final long fontSize;
    public final FontWeight fontWeight;
    public final FontStyle fontStyle;
    public final FontSynthesis fontSynthesis;
    public final FontFamilies fontFamily;
    public final String fontFeatureSettings;
    public final long letterSpacing;
    public final BaselineShift baselineShift;
    public final TextGeometricTransform textGeometricTransform;
    public final LocaleList localeList;
    public final long background;
    public final TextDecoration textDecoration;

    /**
     * Each set bit of defaultsMask swaps one argument for its default: bit 1 is colour, 2 is font
     * size, 4 is font weight, and so on up to 8192 for shadow. Colour, font size, letter spacing
     * and background fall back to their Unspecified values, the rest to null. For example, a mask
     * of 3 replaces both colour and font size and keeps every other argument as passed.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, int defaultsMask) {
        this((defaultsMask & 1) != 0 ? PackedColor.Unspecified : color, (defaultsMask & 2) != 0 ? PackedValue.Unspecified : fontSize, (defaultsMask & 4) != 0 ? null : fontWeight, (defaultsMask & 8) != 0 ? null : fontStyle, (defaultsMask & 16) != 0 ? null : fontSynthesis, (defaultsMask & 32) != 0 ? null : fontFamily, (defaultsMask & 64) != 0 ? null : fontFeatureSettings, (defaultsMask & 128) != 0 ? PackedValue.Unspecified : letterSpacing, (defaultsMask & 256) != 0 ? null : baselineShift, (defaultsMask & 512) != 0 ? null : textGeometricTransform, (defaultsMask & 1024) != 0 ? null : localeList, (defaultsMask & 2048) != 0 ? PackedColor.Unspecified : background, (defaultsMask & 4096) != 0 ? null : textDecoration, (defaultsMask & 8192) != 0 ? null : shadow, (Preconditions2) null);
    }

    /**
     * Compares every stored attribute except foreground, decoration, shadow and draw style;
     * background is counted here.
     */
    public final boolean hasSameLayoutAffectingAttributes(SpanStyle other) {
        if (this == other) {
            return true;
        }
        // Nullable attributes compare with null equal to null; the closing comparison of two nulls
        // is always true and never changes the result.
        if (PackedValue.isEqual(this.fontSize, other.fontSize) && Intrinsics.areEqual(this.fontWeight, other.fontWeight) && Intrinsics.areEqual(this.fontStyle, other.fontStyle) && Intrinsics.areEqual(this.fontSynthesis, other.fontSynthesis) && Intrinsics.areEqual(this.fontFamily, other.fontFamily) && Intrinsics.areEqual(this.fontFeatureSettings, other.fontFeatureSettings) && PackedValue.isEqual(this.letterSpacing, other.letterSpacing) && Intrinsics.areEqual(this.baselineShift, other.baselineShift) && Intrinsics.areEqual(this.textGeometricTransform, other.textGeometricTransform) && Intrinsics.areEqual(this.localeList, other.localeList) && PackedColor.isEqual(this.background, other.background) && Intrinsics.areEqual(null, null)) {
            return true;
        }
        return false;
    }

    /**
     * Covers the four attributes the layout check leaves out, so the two checks together cover
     * every stored field.
     */
    public final boolean hasSameNonLayoutAttributes(SpanStyle other) {
        if (!Intrinsics.areEqual(this.textForegroundStyle, other.textForegroundStyle) || !Intrinsics.areEqual(this.textDecoration, other.textDecoration) || !Intrinsics.areEqual(this.shadow, other.shadow) || !Intrinsics.areEqual(this.drawStyle, other.drawStyle)) {
            return false;
        }
        return true;
    }

    /**
     * A null argument leaves this style unchanged. Otherwise every attribute of the argument, with
     * its foreground split into colour, brush and alpha, is handed to SpanStyleMerger.mergeWith
     * with this style as the base and a null in the platform-style slot.
     */
    public final SpanStyle merge(SpanStyle spanStyle) {
        if (spanStyle == null) {
            return this;
        }
        ForegroundStyle otherForeground = spanStyle.textForegroundStyle;
        return SpanStyleMerger.mergeWith(this, otherForeground.getColor(), otherForeground.getBrush(), otherForeground.getAlpha(), spanStyle.fontSize, spanStyle.fontWeight, spanStyle.fontStyle, spanStyle.fontSynthesis, spanStyle.fontFamily, spanStyle.fontFeatureSettings, spanStyle.letterSpacing, spanStyle.baselineShift, spanStyle.textGeometricTransform, spanStyle.localeList, spanStyle.background, spanStyle.textDecoration, spanStyle.shadow, null, spanStyle.drawStyle);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpanStyle)) {
            return false;
        }
        SpanStyle spanStyle = (SpanStyle) obj;
        // Two styles are equal only when both halves match; the identity check above skips the
        // field comparisons for the same instance.
        if (hasSameLayoutAffectingAttributes(spanStyle) && hasSameNonLayoutAttributes(spanStyle)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Builds the hash as a running total: each step adds one field's hash and multiplies by
        // 31, and a null field adds 0. Fields are taken in the same order that toString prints
        // them.
        ForegroundStyle foreground = this.textForegroundStyle;
        long color = foreground.getColor();
        int unset = PackedColor.Unset;
        int colorHash = Long.hashCode(color) * 31;
        Brush brush = foreground.getBrush();
        int none = 0;
        int brushHash = (colorHash + (brush != null ? brush.hashCode() : 0)) * 31;
        int alphaHash = (Float.hashCode(foreground.getAlpha()) + brushHash) * 31;
        UnitType[] unitTypes = PackedValue.unitTypes;
        // The packed long fields go through HashHelpers.combineLong with the running total and 31,
        // and its result feeds the next step directly.
        int fontSizeHash = HashHelpers.combineLong(alphaHash, 31, this.fontSize);
        FontWeight fontWeight = this.fontWeight;
        // Font weight adds its weight number, and font style and synthesis add their int values,
        // rather than object hashes.
        int fontWeightHash = (fontSizeHash + (fontWeight != null ? fontWeight.weight : 0)) * 31;
        FontStyle fontStyle = this.fontStyle;
        int fontStyleHash = (fontWeightHash + (fontStyle != null ? Integer.hashCode(fontStyle.value) : 0)) * 31;
        FontSynthesis fontSynthesis = this.fontSynthesis;
        int fontSynthesisHash = (fontStyleHash + (fontSynthesis != null ? Integer.hashCode(fontSynthesis.value) : 0)) * 31;
        FontFamilies fontFamily = this.fontFamily;
        int fontFamilyHash = (fontSynthesisHash + (fontFamily != null ? fontFamily.hashCode() : 0)) * 31;
        String fontFeatureSettings = this.fontFeatureSettings;
        int letterSpacingHash = HashHelpers.combineLong((fontFamilyHash + (fontFeatureSettings != null ? fontFeatureSettings.hashCode() : 0)) * 31, 31, this.letterSpacing);
        BaselineShift baselineShift = this.baselineShift;
        int baselineShiftHash = (letterSpacingHash + (baselineShift != null ? Float.hashCode(baselineShift.multiplier) : 0)) * 31;
        TextGeometricTransform textGeometricTransform = this.textGeometricTransform;
        int transformHash = (baselineShiftHash + (textGeometricTransform != null ? textGeometricTransform.hashCode() : 0)) * 31;
        LocaleList localeList = this.localeList;
        int backgroundHash = HashHelpers.combineLong((transformHash + (localeList != null ? localeList.localeList.hashCode() : 0)) * 31, 31, this.background);
        TextDecoration textDecoration = this.textDecoration;
        int decorationHash = (backgroundHash + (textDecoration != null ? textDecoration.mask : 0)) * 31;
        Shadow shadow = this.shadow;
        // The extra + 0 step adds nothing for the unstored platform style but still multiplies the
        // total by 31 once more before draw style is added.
        int shadowHash = ((decorationHash + (shadow != null ? shadow.hashCode() : 0)) * 31 + 0) * 31;
        SharedUtils drawStyle = this.drawStyle;
        return shadowHash + (drawStyle != null ? drawStyle.hashCode() : none);
    }

    @Override
    public final String toString() {
        // Lists every attribute by name in the same order as the hash; colour, font size and
        // letter spacing go through describe helpers instead of being printed as raw longs.
        StringBuilder sb = new StringBuilder("SpanStyle(color=");
        sb.append((Object) PackedColor.describe(this.textForegroundStyle.getColor()));
        sb.append(", brush=");
        sb.append(this.textForegroundStyle.getBrush());
        sb.append(", alpha=");
        sb.append(this.textForegroundStyle.getAlpha());
        sb.append(", fontSize=");
        sb.append((Object) PackedValue.describe(this.fontSize));
        sb.append(", fontWeight=");
        sb.append(this.fontWeight);
        sb.append(", fontStyle=");
        sb.append(this.fontStyle);
        sb.append(", fontSynthesis=");
        sb.append(this.fontSynthesis);
        sb.append(", fontFamily=");
        sb.append(this.fontFamily);
        sb.append(", fontFeatureSettings=");
        sb.append(this.fontFeatureSettings);
        sb.append(", letterSpacing=");
        sb.append((Object) PackedValue.describe(this.letterSpacing));
        sb.append(", baselineShift=");
        sb.append(this.baselineShift);
        sb.append(", textGeometricTransform=");
        sb.append(this.textGeometricTransform);
        sb.append(", localeList=");
        sb.append(this.localeList);
        sb.append(", background=");
        // The background and the next label are handed to one helper, so the textDecoration label
        // needs no separate append here.
        TextHelper.appendUnsignedLong(this.background, ", textDecoration=", sb);
        sb.append(this.textDecoration);
        sb.append(", shadow=");
        sb.append(this.shadow);
        sb.append(", platformStyle=");
        sb.append((Object) null);
        sb.append(", drawStyle=");
        sb.append(this.drawStyle);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Primary constructor: stores each argument as given, with no checks, and drops platformStyle.
     */
    public SpanStyle(ForegroundStyle textForegroundStyle, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, Preconditions2 platformStyle, SharedUtils drawStyle) {
        this.textForegroundStyle = textForegroundStyle;
        this.fontSize = fontSize;
        this.fontWeight = fontWeight;
        this.fontStyle = fontStyle;
        this.fontSynthesis = fontSynthesis;
        this.fontFamily = fontFamily;
        this.fontFeatureSettings = fontFeatureSettings;
        this.letterSpacing = letterSpacing;
        this.baselineShift = baselineShift;
        this.textGeometricTransform = textGeometricTransform;
        this.localeList = localeList;
        this.background = background;
        this.textDecoration = textDecoration;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
    }

    /**
     * Wraps the colour long in a ColorStyle, except that a value of 16L selects the shared
     * ForegroundStyles.UNSPECIFIED, and starts with no draw style.
     */
    public SpanStyle(long color, long fontSize, FontWeight fontWeight, FontStyle fontStyle, FontSynthesis fontSynthesis, FontFamilies fontFamily, String fontFeatureSettings, long letterSpacing, BaselineShift baselineShift, TextGeometricTransform textGeometricTransform, LocaleList localeList, long background, TextDecoration textDecoration, Shadow shadow, Preconditions2 platformStyle) {
        this(color != 16L ? new ColorStyle(color) : ForegroundStyles.UNSPECIFIED, fontSize, fontWeight, fontStyle, fontSynthesis, fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList, background, textDecoration, shadow, platformStyle, null);
    }
}
