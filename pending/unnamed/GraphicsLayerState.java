/*
 * Holds the drawing properties of a graphics layer and accumulates in changedFlags a bit for each
 * property a setter actually altered. It answers density and font-scale queries through delegate,
 * which must be assigned before either getter is called.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class GraphicsLayerState implements DensityScope {
   // One bit per property; a setter marks its bit only when the value actually changes.
   public int changedFlags;
   public long layerId;
   public float scaleX;
   public float scaleY;
   public float alpha;
   public float translationX;
   public float translationY;
   public long ambientShadowColor;
   public long spotShadowColor;
   public float rotationX;
   public float rotationY;
   public long transformOrigin;
   public LayerShape shape;
   public boolean clip;
   public PackedFactory renderEffect;
   public int compositingStrategy;
   public LayoutDirection layoutDirection;
   public int mode;
   public DensityScope delegate;

   /**
    * Bits used: scaleX 1, scaleY 2, alpha 4, translationX 16, translationY 32, spot shadow 64,
    * ambient shadow 128, transformOrigin 4096, shape 8192, clip 16384. The setters only OR bits
    * in.
    */
   public void setScaleX(float value) {
      // Float != treats 0.0f and -0.0f as equal, so a sign flip is not flagged, while NaN never
      // equals itself, so each NaN assignment flags again.
      if (value != this.scaleX) {
         this.changedFlags |= 1;
         this.scaleX = value;
      }

   }

   public void setScaleY(float value) {
      if (value != this.scaleY) {
         this.changedFlags |= 2;
         this.scaleY = value;
      }

   }

   public void setAlpha(float value) {
      if (value != this.alpha) {
         this.changedFlags |= 4;
         this.alpha = value;
      }

   }

   public void setTranslationX(float value) {
      if (value != this.translationX) {
         this.changedFlags |= 16;
         this.translationX = value;
      }

   }

   public void setTranslationY(float value) {
      if (value != this.translationY) {
         this.changedFlags |= 32;
         this.translationY = value;
      }

   }

   public void setAmbientShadowColor(long value) {
      // Colors are compared with PackedColor.isEqual rather than with raw long equality.
      if (!PackedColor.isEqual(this.ambientShadowColor, value)) {
         this.changedFlags |= 128;
         this.ambientShadowColor = value;
      }

   }

   public void setSpotShadowColor(long value) {
      if (!PackedColor.isEqual(this.spotShadowColor, value)) {
         this.changedFlags |= 64;
         this.spotShadowColor = value;
      }

   }

   public void setTransformOrigin(long value) {
      long current = this.transformOrigin;
      int stableFlag = TransformOriginInfo.stableFlag;
      // The transform origin is compared as a raw long, so any difference in the packed bits
      // counts as a change.
      if (current != value) {
         this.changedFlags |= 4096;
         this.transformOrigin = value;
      }

   }

   public void setShape(LayerShape shape) {
      // Intrinsics.areEqual is null-safe, so switching between null and a shape is flagged, while
      // an equal but distinct shape is not.
      if (!Intrinsics.areEqual(this.shape, shape)) {
         this.changedFlags |= 8192;
         this.shape = shape;
      }

   }

   public void setClip(boolean value) {
      if (this.clip != value) {
         this.changedFlags |= 16384;
         this.clip = value;
      }

   }

   @Override
   public float getFontScale() {
      return this.delegate.getFontScale();
   }

   @Override
   public float getDensity() {
      return this.delegate.getDensity();
   }
}
