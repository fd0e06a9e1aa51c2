/*
 * Configures an Android ImageDecoder once the image header is read. It stores the decoder in
 * decoderRef, may set a target size from the requested size and scale, and sets the allocator,
 * memory policy and alpha handling from the options' b_2 settings. The caller supplies two Ref
 * holders, so after decoding it can read back the decoder used and whether the image was shrunk.
 * Whether the parameters hold the animated transformation key decides which of two follow-up
 * helpers runs.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.util.Size
import coil.decode.c
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class DecodeHeaderListener(
  @JvmField
  val decoderRef: Ref.ObjectRef<ImageDecoder>,
  @JvmField
  val options: c,
  @JvmField
  val isSampled: Ref.BooleanRef
) : ImageDecoder.OnHeaderDecodedListener {

  override fun onHeaderDecoded(
    decoder: ImageDecoder,
    info: ImageDecoder.ImageInfo,
    source: ImageDecoder.Source
  ) {
    this.decoderRef.element = decoder
    val size: Size = info.size
    val origWidth: Int = size.width
    val origHeight: Int = size.height
    // The original size keeps the source dimensions; any other size is converted to pixels
    val dstWidth: Int = if (options.b_2.size == TargetSize.ORIGINAL) origWidth else DimensionUtils.toPx(
        options.b_2.size.width, options.b_2.scale)
    val dstHeight: Int = if (options.b_2.size == TargetSize.ORIGINAL) origHeight else DimensionUtils.toPx(
        options.b_2.size.height, options.b_2.scale)
    // Size handling is skipped when the header reports a non-positive dimension, or when the
    // target already equals the source size.
    if (origWidth > 0 && origHeight > 0 && (dstWidth != origWidth || dstHeight != origHeight)) {
      // Both dimensions are scaled by the same multiplier, so the aspect ratio is kept; e.g. a
      // 2000x1000 source with a multiplier of 0.5 gets a 1000x500 target, and isSampled becomes
      // true.
      val multipleOf: Double = LogUtil.sizeMultiplier(origWidth, origHeight, dstWidth, dstHeight,
          options.b_2.scale)
      val isSampled: Boolean = multipleOf < 1.0
      this.isSampled.element = isSampled
      // A multiplier of 1.0 or more is applied only when inexact sizes are not allowed.
      if (isSampled || !options.b_2.allowInexactSize) {
        decoder.setTargetSize((origWidth * multipleOf).roundToInt(), (multipleOf * origHeight).roundToInt())
      }
    }
    // 3 is ImageDecoder.ALLOCATOR_HARDWARE and 1 is ALLOCATOR_SOFTWARE; the SDK check keeps the
    // Bitmap.Config.HARDWARE reference off devices below API 26.
    val allocator: Int =
        if (Build.VERSION.SDK_INT >= 26 && options.b_2.config === Bitmap.Config.HARDWARE) 3 else 1
    decoder.setAllocator(allocator)
    // 0 is MEMORY_POLICY_LOW_RAM, used only when low memory is allowed; otherwise 1,
    // MEMORY_POLICY_DEFAULT, is used.
    val memorySizePolicy: Int = if (!options.b_2.allowLowMemory) 1 else 0
    decoder.setMemorySizePolicy(memorySizePolicy)
    val unpremultipliedRequired: Boolean = !options.b_2.premultipliedAlpha
    decoder.setUnpremultipliedRequired(unpremultipliedRequired)
    if (options.b_2.parameters.entries.get(
            "coil#animated_transformation") == null) {
      DecoderConfigurator.configure(decoder)
    } else {
      AnimationCallbackHelper.onAnimatedTransformation()
    }
  }
}
