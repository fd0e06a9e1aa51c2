/*
 * Builds one default image analysis configuration when the class loads: a 640x480 target size, a
 * size selection rule on the shared default size, priority and mode entries, and the SDR dynamic
 * range, all frozen into immutable options.
 */
package unnamed;

import android.util.Size;

public final class ImageAnalysisSetup {
   public static final ef2 imageAnalysis;

   static {
      Size size = new Size(640, 480);
      FacadeMappers mappers = FacadeMappers.INSTANCE_ONE;
      Size defaultSize = SizeDefaults.defaultSize;
      SizeRule rule = new SizeRule();
      rule.size = defaultSize;
      rule.mode = 1;
      SizeSelection selection = new SizeSelection(mappers, rule);
      MutableOptions options = (MutableOptions)(new TaggedHolder(2)).target;
      options.put(OutputOptions.TARGET_SIZE, size);
      options.put(UseCaseInfo.PRIORITY, 1);
      options.put(OutputOptions.MODE, 0);
      options.put(OutputOptions.SIZE_SELECTION, selection);
      DynamicRange dynamicRange = DynamicRange.SDR;
      // If this check fails, the error is logged and imageAnalysis stays null, so readers of the
      // field must handle null.
      if (dynamicRange.equals(dynamicRange)) {
         options.put(DynamicRangeOptions.DYNAMIC_RANGE, dynamicRange);
         imageAnalysis = new ef2(ImmutableOptions.from(options));
      } else {
         Logger3.error("ImageAnalysis currently only supports SDR");
         imageAnalysis = null;
      }
   }
}
