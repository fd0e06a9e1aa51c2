/*
 * Reads one shape-transform JSON object into a ShapeContent. parseShape walks the object's keys
 * and hands each recognized one to a per-type parser. Afterwards it nulls out any property whose
 * parsed value is static and equal to its neutral value: point (0, 0), scale 1 by 1, or float 0.
 * ensureInitialKeyframe runs right after four of the float properties are parsed. It gives them a
 * built-in zero keyframe when their list was empty or started with a null value, before those
 * checks read the first keyframe. isZeroStatic applies the same zero test to a single result.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.List;

public abstract class ShapeContentParser {
  /**
   * Holds twelve names, and parseShape's switch has twelve numbered cases, 0 to 11, plus a
   * default.
   */
  public static final JsonOptions SHAPE_NAMES = JsonOptions.of("a", "p", "s", "rz", "r", "o", "so", "eo", "sk", "sa", "rx", "ry");
  /**
   * Used only in case 0's inner loop; any selector result other than 0 there is skipped with V()
   * then Y().
   */
  public static final JsonOptions KEYFRAME_NAMES = JsonOptions.of("k");

  /**
   * Gives a float result a usable first keyframe. An empty list gets one added, and a list whose
   * first keyframe has a null startValue has that entry replaced. In both cases the new Keyframe
   * is built from two zero values, a null, frame 0 and keyframeSet.endFrame. A list whose first
   * entry already has a value is left untouched, and the list is changed in place, so the caller's
   * result object itself changes.
   */
  public static void ensureInitialKeyframe(ListBackedResult listBackedResult, KeyframeSet keyframeSet) {
    Float zero = 0.0f;
    List list = (List) listBackedResult.keyframes;
    if (list.isEmpty()) {
      list.add(new Keyframe(keyframeSet, zero, zero, null, 0.0f, Float.valueOf(keyframeSet.endFrame)));
      return;
    }
    if (((Keyframe) list.get(0)).startValue == null) {
      list.set(0, new Keyframe(keyframeSet, zero, zero, null, 0.0f, Float.valueOf(keyframeSet.endFrame)));
    }
  }

  /**
   * Returns true for a null result or for a static one whose first keyframe starts at 0.0. For
   * example, a static result starting at 5.0 gives false, and any non-static result gives false
   * whatever its values.
   */
  public static boolean isZeroStatic(ListBackedResult listBackedResult) {
    if (listBackedResult == null) {
      return true;
    }
    if (!listBackedResult.isStatic() || ((Float) ((Keyframe) ((List) listBackedResult.keyframes).get(0)).startValue).floatValue() != 0.0f) {
      return false;
    }
    return true;
  }

  public static ShapeContent parseShape(com.airbnb.lottie.parser.moshi.c jsonReader, KeyframeSet keyframeSet) {
    boolean z;
    ConstraintTracker constraintTracker = null;
    KeyedViewTypeFactory keyedViewTypeFactory2 = null;
    MethodSignature methodSignature = null;
    KeyedViewTypeFactory keyedViewTypeFactory3 = null;
    ListBackedResult listBackedResult2 = null;
    ListBackedResult listBackedResult3 = null;
    ListBackedResult listBackedResult4 = null;
    ListBackedResult listBackedResult6 = null;
    ListBackedResult listBackedResult7 = null;
    ListBackedResult listBackedResult8 = null;
    ListBackedResult listBackedResult9 = null;
    ListBackedResult listBackedResult10 = null;
    // z records whether the reader sits at BEGIN_OBJECT; the same flag gates the call before the
    // loop and the one after it, so both run or neither does.
    if (jsonReader.M() == JsonReader$Token.BEGIN_OBJECT) {
      z = true;
    } else {
      z = false;
    }
    if (z) {
      jsonReader.i();
    }
    while (jsonReader.u()) {
      switch (jsonReader.S(SHAPE_NAMES)) {
        case 0:
          jsonReader.i();
          // Case 0 holds a nested object; each entry matched against KEYFRAME_NAMES is parsed into
          // constraintTracker, so a later match overwrites an earlier one, and every other entry
          // is skipped.
          while (jsonReader.u()) {
            if (jsonReader.S(KEYFRAME_NAMES) != 0) {
              jsonReader.V();
              jsonReader.Y();
            } else {
              constraintTracker = ShapeParsers.parseConstraintTracker(jsonReader, keyframeSet);
            }
          }
          jsonReader.r();
          break;
        case 1:
          methodSignature = ShapeParsers.parseMethodSignature(jsonReader, keyframeSet);
          break;
        case 2:
          // Scale is parsed with a default of 1.0 through ValueConverters.SCALE and then wrapped,
          // which is why its neutral test below compares width and height with 1.
          keyedViewTypeFactory2 = new KeyedViewTypeFactory(AnimatableFloatParser.parse(jsonReader, keyframeSet, 1.0f, ValueConverters.SCALE, false), 4);
          break;
        case 3:
          listBackedResult9 = CryptoParsers.parseListBacked(jsonReader, keyframeSet, false);
          // Only the results from cases 3, 4, 10 and 11 get a guaranteed first keyframe; cases 6
          // to 9 are stored exactly as parsed.
          ensureInitialKeyframe(listBackedResult9, keyframeSet);
          break;
        case 4:
          listBackedResult6 = CryptoParsers.parseListBacked(jsonReader, keyframeSet, false);
          ensureInitialKeyframe(listBackedResult6, keyframeSet);
          break;
        case 5:
          keyedViewTypeFactory3 = CryptoParsers.parseKeyed(jsonReader, keyframeSet);
          break;
        case 6:
          listBackedResult8 = CryptoParsers.parseListBacked(jsonReader, keyframeSet, false);
          break;
        case 7:
          listBackedResult7 = CryptoParsers.parseListBacked(jsonReader, keyframeSet, false);
          break;
        case 8:
          listBackedResult3 = CryptoParsers.parseListBacked(jsonReader, keyframeSet, false);
          break;
        case 9:
          listBackedResult4 = CryptoParsers.parseListBacked(jsonReader, keyframeSet, false);
          break;
        case 10:
          listBackedResult10 = CryptoParsers.parseListBacked(jsonReader, keyframeSet, false);
          ensureInitialKeyframe(listBackedResult10, keyframeSet);
          break;
        case 11:
          listBackedResult2 = CryptoParsers.parseListBacked(jsonReader, keyframeSet, false);
          ensureInitialKeyframe(listBackedResult2, keyframeSet);
          break;
        // Unrecognized keys go through V() and Y() so the loop moves on without storing anything.
        default:
          jsonReader.V();
          jsonReader.Y();
          break;
      }
    }
    if (z) {
      jsonReader.r();
    }
    // Values that are static defaults are dropped.
    if (constraintTracker != null && constraintTracker.isStatic() && ((PointF) ((Keyframe) constraintTracker.controllers.get(0)).startValue).equals(0.0f, 0.0f)) {
      constraintTracker = null;
    }
    // A DefaultMethodSignature is kept even when static at (0, 0); only other kinds are dropped.
    if (methodSignature != null && !(methodSignature instanceof DefaultMethodSignature) && methodSignature.isStatic() && ((PointF) ((Keyframe) methodSignature.getParameters().get(0)).startValue).equals(0.0f, 0.0f)) {
      methodSignature = null;
    }
    // Float results are dropped when static at exactly 0.0; a static 0.5, for example, stays.
    if (listBackedResult6 != null && listBackedResult6.isStatic() && ((Float) ((Keyframe) ((List) listBackedResult6.keyframes).get(0)).startValue).floatValue() == 0.0f) {
      listBackedResult6 = null;
    }
    // Scale is dropped only when static at exactly 1.0 by 1.0; 1.0 by 0.5, for example, is kept.
    if (keyedViewTypeFactory2 != null && keyedViewTypeFactory2.isStatic()) {
      FloatSize floatSize = (FloatSize) ((Keyframe) ((List) keyedViewTypeFactory2.keyframes).get(0)).startValue;
      if (floatSize.width == 1.0f && floatSize.height == 1.0f) {
        keyedViewTypeFactory2 = null;
      }
    }
    if (listBackedResult3 != null && listBackedResult3.isStatic() && ((Float) ((Keyframe) ((List) listBackedResult3.keyframes).get(0)).startValue).floatValue() == 0.0f) {
      listBackedResult3 = null;
    }
    if (listBackedResult4 != null && listBackedResult4.isStatic() && ((Float) ((Keyframe) ((List) listBackedResult4.keyframes).get(0)).startValue).floatValue() == 0.0f) {
      listBackedResult4 = null;
    }
    if (listBackedResult10 != null && listBackedResult10.isStatic() && ((Float) ((Keyframe) ((List) listBackedResult10.keyframes).get(0)).startValue).floatValue() == 0.0f) {
      listBackedResult10 = null;
    }
    if (listBackedResult2 != null && listBackedResult2.isStatic() && ((Float) ((Keyframe) ((List) listBackedResult2.keyframes).get(0)).startValue).floatValue() == 0.0f) {
      listBackedResult2 = null;
    }
    // The results from cases 5, 6 and 7 (keyedViewTypeFactory3, listBackedResult8,
    // listBackedResult7) are never dropped here.
    if (listBackedResult9 != null && listBackedResult9.isStatic() && ((Float) ((Keyframe) ((List) listBackedResult9.keyframes).get(0)).startValue).floatValue() == 0.0f) {
      listBackedResult9 = null;
    }
    // Argument order differs from parse order: listBackedResult9, filled by case 3, goes last, and
    // listBackedResult6 from case 4 comes fourth.
    return new ShapeContent(constraintTracker, methodSignature, keyedViewTypeFactory2, listBackedResult6, keyedViewTypeFactory3, listBackedResult8, listBackedResult7, listBackedResult3, listBackedResult4, listBackedResult10, listBackedResult2, listBackedResult9);
  }
}
