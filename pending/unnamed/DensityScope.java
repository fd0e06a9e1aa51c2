/*
 * Converts between dp, px and packed sp values for any scope that supplies getDensity() and
 * getFontScale(). The plain dp and px conversions scale by getFontScale(). The sp conversions use
 * getDensity(), and switch to a FontScaleCurve from DensityTable when the density is at least 1.03
 * and a curve exists for it. The size methods split a long into two floats, convert each one and
 * repack them, so they agree with the single-value methods.
 */
package unnamed;

public interface DensityScope {

    default long dpSizeToPx(long j) {
        // a packed pair of NaNs marks an unspecified size
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        // The high 32 bits hold the first float and the low 32 bits hold the second. For example,
        // with getFontScale() at 2, halves of 3f and 4f become 6f and 8f.
        float dpToPx = dpToPx(Float.intBitsToFloat((int) (j >> 32)));
        float dpToPx2 = dpToPx(Float.intBitsToFloat((int) (j & 4294967295L)));
        // Masking the second half stops its sign bits from spilling into the first half.
        return ((long) Float.floatToRawIntBits(dpToPx) << 32) | (Float.floatToRawIntBits(dpToPx2) & 4294967295L);
    }

    default float dpToPx(float f) {
        return getFontScale() * f;
    }

    default int dpToRoundedPx(float f) {
        float px = dpToPx(f);
        // Either infinity maps to Integer.MAX_VALUE, while a finite 2.5 rounds to 3.
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default long dpToSpPacked(float f) {
        // touches the scale table so that it is loaded
        float[] table = DensityTable.values;
        if (getDensity() >= 1.03f) {
            FontScaleCurve curve = DensityTable.get(getDensity());
            // The result carries the same unit tag that spToPx requires.
            return PackedFactory.pack(curve != null ? curve.toSp(f) : f / getDensity(), 4294967296L);
        }
        return PackedFactory.pack(f / getDensity(), 4294967296L);
    }

    float getDensity();

    float getFontScale();

    default float intPxToDp(int i) {
        return i / getFontScale();
    }

    default long pxSizeToDp(long j) {
        // a packed pair of NaNs marks an unspecified size
        if (j == 9205357640488583168L) {
            return 9205357640488583168L;
        }
        return BaseOffset.of(pxToDp(Float.intBitsToFloat((int) (j >> 32))), pxToDp(Float.intBitsToFloat((int) (j & 4294967295L))));
    }

    default float pxToDp(float f) {
        return f / getFontScale();
    }

    default long pxToSpPacked(float f) {
        return dpToSpPacked(pxToDp(f));
    }

    default float spToDpFloat(long packedValue) {
        if (!UnitMask.matches(PackedValue.getUnitType(packedValue), 4294967296L)) {
            Logger5.fail("Only Sp can convert to Px");
        }
        return dpToPx(spToPx(packedValue));
    }

    default float spToPx(long packedValue) {
        if (!UnitMask.matches(PackedValue.getUnitType(packedValue), 4294967296L)) {
            Logger5.fail("Only Sp can convert to Px");
        }
        // touches the scale table so that it is loaded
        float[] table = DensityTable.values;
        if (getDensity() >= 1.03f) {
            FontScaleCurve curve = DensityTable.get(getDensity());
            if (curve == null) {
                return getDensity() * PackedValue.getValue(packedValue);
            }
            return curve.toDp(PackedValue.getValue(packedValue));
        }
        return getDensity() * PackedValue.getValue(packedValue);
    }
}
