/*
 * Interpolates gradient, point or size keyframes as selected by kind. The constructor allocates
 * one result object that matches the kind. Each interpolate call writes into that same object and
 * returns it, so a result a caller kept from an earlier call changes on the next one. Point and
 * size values are first offered to valueCallback when one is set, and its non-null answer is
 * returned instead; gradients skip that step.
 */
package unnamed;

import android.graphics.PointF;

import java.util.List;

public final class MultiKindKeyframe extends BaseKeyframe {
   // 0 (default): gradient colors, 1: point, 2: float size
   public final int kind;
   /**
    * Reused result object; each interpolate branch casts it to the type for its kind, so its type
    * must match kind.
    */
   public final Object tmpObject;

   public MultiKindKeyframe(List keyframes, int kind) {
      super(keyframes);
      this.kind = kind;

      switch(kind) {
         case 1:
            this.tmpObject = new PointF();
            break;
         case 2:
            this.tmpObject = new FloatSize();
            break;
         default:
            // Sizes the gradient buffer for the widest gradient among all keyframes, reading each
            // keyframe's b value and skipping nulls. With 2-stop and 4-stop gradients the arrays
            // get 4 slots; with no non-null values they get 0.
            int maxColors = 0;

            for(int i = 0; i < keyframes.size(); ++i) {
               kt2 thisKeyframe = (kt2)keyframes.get(i);
               GradientColors thisKeyframeValue = (GradientColors)thisKeyframe.b;
               if (thisKeyframeValue != null) {
                  maxColors = Math.max(maxColors, thisKeyframeValue.colors.length);
               }
            }

            this.tmpObject = new GradientColors(new float[maxColors], new int[maxColors]);
      }
   }

   @Override
   public Object interpolate(kt2 keyframe, float keyframeProgress) {
      switch(this.kind) {
         case 0:
            GradientColors thisResultColors = (GradientColors)this.tmpObject;
            GradientColors thisGc1 = (GradientColors)keyframe.b;
            GradientColors thisGc2 = (GradientColors)keyframe.c;
            int[] resultColors = thisResultColors.colors;
            float[] resultPositions = thisResultColors.positions;
            int i;
            // Equal gradients, or progress at or beyond either end, copy one side whole instead of
            // interpolating: progress -0.2 copies the gradient in b and 1.3 the one in c.
            if (thisGc1.equals(thisGc2)) {
               thisResultColors.set(thisGc1);
            } else if (keyframeProgress <= 0.0F) {
               thisResultColors.set(thisGc1);
            } else if (keyframeProgress >= 1.0F) {
               thisResultColors.set(thisGc2);
            } else {
               int[] gcColors1 = thisGc1.colors;
               int[] gcColors2 = thisGc2.colors;
               // Stop counts must match; on a mismatch a warning is logged and null is returned
               // instead of a gradient.
               if (gcColors1.length != gcColors2.length) {
                  StringBuilder builder = new StringBuilder("Cannot interpolate between gradients. Lengths vary (")
                        .append(gcColors1.length).append(" vs ");
                  LottieWarningLogger.warning(StringBuilderUtils.appendAndBuild(gcColors2.length, ")", builder));
                  return null;
               }

               for(i = 0; i < gcColors1.length; ++i) {
                  resultPositions[i] = ColorUtils.lerp(thisGc1.positions[i], thisGc2.positions[i], keyframeProgress);
                  resultColors[i] = BaseComponent.lerpInt(keyframeProgress, gcColors1[i], gcColors2[i]);
               }

               // Pad the remaining slots with the last interpolated stop
               for(i = gcColors1.length; i < resultPositions.length; ++i) {
                  // With 2 stops in a 4-slot buffer, slots 2 and 3 repeat slot 1, so the tail of
                  // the buffer never holds values from an earlier call.
                  resultPositions[i] = resultPositions[gcColors1.length - 1];
                  resultColors[i] = resultColors[gcColors1.length - 1];
               }
            }

            return thisResultColors;
         case 1:
            // The two-argument form passes keyframeProgress for both axes, so x and y advance
            // together.
            return this.interpolatePoint(keyframe, keyframeProgress, keyframeProgress, keyframeProgress);
         default:
            FloatSize thisResult = (FloatSize)this.tmpObject;
            FloatSize v0 = (FloatSize)keyframe.b;
            FloatSize v1 = (FloatSize)keyframe.c;
            // A null value on either side logs an error and returns null rather than a size.
            if (v0 != null && v1 != null) {
               if (this.valueCallback != null) {
                  FloatSize value = (FloatSize)this.valueCallback.getValue(keyframe.g, keyframe.h, v0, v1, keyframeProgress, this.getInterpolatedProgress(), this.linearProgress);
                  if (value != null) {
                     return value;
                  }
               }

               float width = ColorUtils.lerp(v0.width, v1.width, keyframeProgress);
               float height = ColorUtils.lerp(v0.height, v1.height, keyframeProgress);
               thisResult.width = width;
               thisResult.height = height;
               return thisResult;
            } else {
               LottieWarningLogger.error("Missing values for keyframe.");
               return null;
            }
      }
   }

   @Override
   public Object interpolate(kt2 keyframe, float keyframeProgress, float rowProgress, float columnProgress) {
      switch(this.kind) {
         case 1:
            return this.interpolatePoint(keyframe, keyframeProgress, rowProgress, columnProgress);
         default:
            return super.interpolate(keyframe, keyframeProgress, rowProgress, columnProgress);
      }
   }

   public PointF interpolatePoint(kt2 keyframe, float keyframeProgress, float rowProgress, float columnProgress) {
      PointF thisResult = (PointF)this.tmpObject;
      PointF v0 = (PointF)keyframe.b;
      PointF v1 = (PointF)keyframe.c;
      if (v0 != null && v1 != null) {
         if (this.valueCallback != null) {
            PointF value = (PointF)this.valueCallback.getValue(keyframe.g, keyframe.h, v0, v1, keyframeProgress, this.getInterpolatedProgress(), this.linearProgress);
            if (value != null) {
               return value;
            }
         }

         // x is driven by rowProgress and y by columnProgress, each computed from the coordinate
         // in b and the matching one in c.
         float startX = v0.x;
         float dx = StringBuilderUtils.interpolateCoordinate(v1.x, startX, rowProgress, startX);
         float startY = v0.y;
         float dy = StringBuilderUtils.interpolateCoordinate(v1.y, startY, columnProgress, startY);
         thisResult.set(dx, dy);
         return thisResult;
      } else {
         LottieWarningLogger.error("Missing values for keyframe.");
         return null;
      }
   }
}
