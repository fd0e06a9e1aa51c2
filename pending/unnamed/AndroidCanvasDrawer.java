/*
 * Adapts CanvasApi calls to an android.graphics.Canvas, sending each one to whatever Canvas sits
 * in the public canvas field at the moment of the call. Points arrive packed into a long, with the
 * float bits of x in the high 32 bits and of y in the low 32, and are unpacked with
 * Float.intBitsToFloat. drawImageRect packs plain ints the same way. Each Paint2 is unwrapped
 * through nativePaint, and one source and one destination Rect are kept and reused across bitmap
 * draws.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Region;

/**
 * CanvasApi implementation that draws on an android.graphics.Canvas.
 */
public final class AndroidCanvasDrawer implements CanvasApi {
   /**
    * Starts as CanvasDefaults.EMPTY. Callers may swap in another Canvas, and every later call
    * draws on the current one.
    */
   public Canvas canvas;
   /**
    * Allocated on the first drawImageRect together with dstRect, then overwritten in place on each
    * call.
    */
   public Rect srcRect;
   public Rect dstRect;

   public AndroidCanvasDrawer() {
      this.canvas = CanvasDefaults.EMPTY;
   }

   @Override
   public final void moveTo(float x, float y) {
      // x and y are passed as the horizontal and vertical scale factors.
      this.canvas.scale(x, y);
   }

   @Override
   public final void scale(float angle) {
      this.canvas.rotate(angle);
   }

   @Override
   public final void drawCircle(float radius, long center, Paint2 paint) {
      // Example: packing 1.0f and 2.0f gives high word 0x3F800000 and low word 0x40000000, which
      // decode back to a center of (1.0, 2.0).
      long cx = center;
      this.canvas.drawCircle(
         Float.intBitsToFloat((int)(cx >> 32)),
         Float.intBitsToFloat((int)(cx & 4294967295L)),
         radius, (Paint) paint.nativePaint);
   }

   @Override
   public final void drawPath(AndroidPath path, Paint2 paint) {
      Canvas c = this.canvas;
      // The check fails only for a null path, which is logged instead of drawn.
      if (path instanceof AndroidPath) {
         c.drawPath(path.path, (Paint) paint.nativePaint);
      } else {
         Logger3.logError("Unable to obtain android.graphics.Path");
      }
   }

   @Override
   public final void drawArc(float left, float top, float right, float bottom, float radiusX, float radiusY, Paint2 paint) {
      this.canvas.drawRoundRect(left, top, right, bottom, radiusX, radiusY, (Paint) paint.nativePaint);
   }

   @Override
   public final void save() {
      this.canvas.save();
   }

   @Override
   public final void drawLine(long offset, long end, Paint2 paint) {
      this.canvas.drawLine(
         Float.intBitsToFloat((int)(offset >> 32)),
         Float.intBitsToFloat((int)(offset & 4294967295L)),
         Float.intBitsToFloat((int)(end >> 32)),
         Float.intBitsToFloat((int)(end & 4294967295L)),
         (Paint) paint.nativePaint);
   }

   @Override
   public final void restore() {
      FragmentNavUtils.setCanvasFlag(this.canvas, false);
   }

   @Override
   public final void drawRect(float left, float top, float right, float bottom, Paint2 paint) {
      this.canvas.drawRect(left, top, right, bottom, (Paint) paint.nativePaint);
   }

   @Override
   public final void transform(float[] values) {
      // When CursorUtil.isIdentityMatrix accepts the values, nothing is applied. Otherwise they
      // are loaded into a new Matrix and concatenated onto the current one.
      if (!CursorUtil.isIdentityMatrix(values)) {
         Matrix matrix = new Matrix();
         JsonArrayConverter.setMatrixValues(matrix, values);
         this.canvas.concat(matrix);
      }
   }

   @Override
   public final void clipPath(AndroidPath path) {
      Canvas c = this.canvas;
      if (path instanceof AndroidPath) {
         c.clipPath(path.path, Region.Op.INTERSECT);
      } else {
         Logger3.logError("Unable to obtain android.graphics.Path");
      }
   }

   @Override
   public final void clipRect(float left, float top, float right, float bottom, int clipOp) {
      // 0 selects DIFFERENCE; any other value intersects.
      Region.Op op = (clipOp == 0)
         ? Region.Op.DIFFERENCE
         : Region.Op.INTERSECT;
      this.canvas.clipRect(left, top, right, bottom, op);
   }

   @Override
   public final void translate(float dx, float dy) {
      this.canvas.translate(dx, dy);
   }

   @Override
   public final void flush() {
      this.canvas.restore();
   }

   @Override
   public final void drawImage(Image2 image, Paint2 paint) {
      this.canvas.drawBitmap(
         HttpHeaderParser.toBitmap(image),
         0.0f, 0.0f, (Paint) paint.nativePaint);
   }

   @Override
   public final void drawImageRect(Image2 image, long srcOffset, long srcSize, long dstSize, Paint2 paint) {
      // Both rects are created together, so a non-null srcRect means dstRect is set too.
      if (srcRect == null) {
         srcRect = new Rect();
         dstRect = new Rect();
      }

      Canvas c = this.canvas;
      Bitmap bmp = HttpHeaderParser.toBitmap(image);
      Rect src = srcRect;
      long so = srcOffset;
      // Example: srcOffset (10, 20) with srcSize (30, 40) gives a source rect with left 10, top
      // 20, right 40 and bottom 60.
      src.left = (int)(so >> 32);
      src.top = (int)(so & 4294967295L);
      so = srcSize;
      src.right = src.left + (int)(so >> 32);
      src.bottom = src.top + (int)(so & 4294967295L);

      Rect dst = dstRect;
      long ds = dstSize;
      // The destination is always anchored at the origin, with width and height taken from
      // dstSize.
      dst.left = 0;
      dst.top = 0;
      dst.right = (int)(ds >> 32);
      dst.bottom = (int)(ds & 4294967295L);

      c.drawBitmap(bmp, src, dst, (Paint) paint.nativePaint);
   }

   @Override
   public final void drawRoundRect(Bounds2 bounds, Paint2 paint) {
      // Opens an offscreen layer limited to bounds and drawn with the given paint, passing 31 as
      // the save flags.
      this.canvas.saveLayer(bounds.left, bounds.top, bounds.right, bounds.bottom, (Paint) paint.nativePaint, 31);
   }

   @Override
   public final void resetMatrix() {
      // Differs from restore only in passing true.
      FragmentNavUtils.setCanvasFlag(this.canvas, true);
   }

   @Override
   public final void drawOval(float left, float top, float right, float bottom, float startAngle, float sweepAngle, Paint2 paint) {
      // useCenter is false, so no wedge to the oval's center is drawn.
      this.canvas.drawArc(left, top, right, bottom, startAngle, sweepAngle, false, (Paint) paint.nativePaint);
   }
}
