/*
 * Turns a line count into height constraints for text. It measures one line and two lines of text
 * once per instance with the given style, density and font resolver, and caches the results. It
 * keeps the caller's width bounds and maximum height and replaces only the minimum height.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class TextSizeCalculator {
   public static TextSizeCalculator cachedInstance;
   public float baseWidth;
   public final StyleSpec density;
   public final FontResolver fontFamilyResolver;
   public float lineSpacing;
   public final LayoutDirection layoutDirection;
   public final StyleSpec scaledDensity;
   public final MeasureContext textStyle;

   public TextSizeCalculator(LayoutDirection layoutDirection, StyleSpec density, FontResolver fontFamilyResolver, MeasureContext textStyle) {
      this.layoutDirection = layoutDirection;
      this.density = density;
      this.fontFamilyResolver = fontFamilyResolver;
      this.textStyle = textStyle;
      this.scaledDensity = StyleResolver.resolve(density, layoutDirection);
      // NaN marks both cached measurements as not yet computed, so the first computeConstraints
      // call measures them.
      this.lineSpacing = Float.NaN;
      this.baseWidth = Float.NaN;
   }

   public final long computeConstraints(int lines, long constraints) {
      float base = this.baseWidth;
      float spacing = this.lineSpacing;
      // Both values must be present to use the cache; if either is NaN, both are measured again.
      if (!Float.isNaN(base) && !Float.isNaN(spacing)) {
         base = this.baseWidth;
         spacing = this.lineSpacing;
      } else {
         // The one-line measurement gives the base height, and the two-line measurement minus that
         // base gives the height each extra line adds.
         base = TextMeasure.measure(StringConstants.lineSeparator, this.scaledDensity, ConstraintsFactory.createDefault(0, 0, 15), this.fontFamilyResolver, this.textStyle, 1, 96).getHeight();
         spacing = TextMeasure.measure(StringConstants.paragraphSeparator, this.scaledDensity, ConstraintsFactory.createDefault(0, 0, 15), this.fontFamilyResolver, this.textStyle, 2, 96).getHeight() - base;
         this.baseWidth = base;
         this.lineSpacing = spacing;
      }

      // A single line keeps the caller's minimum height unchanged.
      if (lines == 1) {
         lines = ConstraintsReader.getMinHeight(constraints);
      } else {
         // For example, base 20 and spacing 18 with 3 lines gives round(2*18+20) = 56; that is
         // clamped to at least 0 and, if the maximum height is 50, reduced to 50.
         lines = Math.round((float)(lines - 1) * spacing + base);
         lines = lines >= 0 ? lines : 0;
         lines = lines > ConstraintsReader.getMaxHeight(constraints) ? ConstraintsReader.getMaxHeight(constraints) : lines;
      }

      return ConstraintsFactory.create(ConstraintsReader.getMinWidth(constraints), ConstraintsReader.getMaxWidth(constraints), lines, ConstraintsReader.getMaxHeight(constraints));
   }
}
