/*
 * Stores a color as one 64-bit long whose low 6 bits hold a color-space id that indexes
 * ColorSpaceRegistry.byId. With id 0, the upper 32 bits hold 8-bit alpha, red, green and blue
 * bytes. With any other id, red, green and blue are 16-bit half floats at bits 48, 32 and 16, and
 * alpha is a 10-bit field at bit 6. The static getters decode either layout, convert moves a value
 * between spaces through cached connectors, and an instance wraps one packed long for equality,
 * hashing and printing.
 */
package unnamed;

public final class PackedColor {
    public static final int Unset;
    public static final long Black;
    public static final long Gray;
    public static final long LightGray;
    public static final long White;
    public static final long Red;
    public static final long Blue;
    public static final long Transparent;
    public static final long Unspecified;

    static {
        Unset = 0;
        Black = ColorBuilders.fromArgb(0xff000000L);
        ColorBuilders.fromArgb(0xff444444L);
        Gray = ColorBuilders.fromArgb(0xff888888L);
        LightGray = ColorBuilders.fromArgb(0xffccccccL);
        White = ColorBuilders.fromArgb(0xffffffffL);
        Red = ColorBuilders.fromArgb(0xffff0000L);
        ColorBuilders.fromArgb(0xff00ff00L);
        Blue = ColorBuilders.fromArgb(0xff0000ffL);
        ColorBuilders.fromArgb(0xffffff00L);
        ColorBuilders.fromArgb(0xff00ffffL);
        ColorBuilders.fromArgb(0xffff00ffL);
        Transparent = ColorBuilders.fromArgbInt(0x00000000);
        Unspecified = ColorBuilders.fromComponents(0f, 0f, 0f, 0f, ColorSpaceRegistry.unspecified);
    }

    public final long packedValue;

    public PackedColor(long value) {
        packedValue = value;
    }

    public static ColorSpace2 getColorSpace(long packedColor) {
        // Only the low 6 bits are used, so the index is always 0 to 63 whatever the rest of the
        // value holds.
        return ColorSpaceRegistry.byId[(int) (packedColor & 0x3fL)];
    }

    public static final long convert(long srcColor, ColorSpace2 dstCs) {
        ColorSpace2 srcCs = getColorSpace(srcColor);
        int ss = srcCs.id;
        int ds = dstCs.id;
        ConnectionSpace c;
        // The OR is negative when either id is negative. Such pairs get a fresh connector on every
        // call and never enter the cache.
        if ((ss | ds) < 0) {
            c = ConnectorFactory.create(srcCs, dstCs);
        } else {
            IntKeyedCache cache = ConnectorCache.entries;
            // Source id in the low 6 bits, destination id above it
            int key = ss | ds << 6;
            Object cached = cache.get(key);
            // For example, source id 1 and destination id 2 give key 1 | 128 = 129. On a miss the
            // new connector is stored, so later conversions of that pair reuse it. Ids below 64
            // give each pair its own key.
            if (cached == null) {
                cached = ConnectorFactory.create(srcCs, dstCs);
                cache.put(key, cached);
            }
            c = (ConnectionSpace) cached;
        }
        return c.transform(srcColor);
    }

    /**
     * Returns the red component.
     */
    public static float getRed(long v) {
        // Id 0 selects the 8-bit layout: the red byte at bit 48 is divided by 255, so 0xff gives
        // 1.0 and 0x80 about 0.502.
        if ((v & 0x3fL) == 0L) {
            return (float) UnsignedNumbers.toDouble(v >>> 48 & 0xffL) / 255f;
        }
        // Half-precision to single-precision conversion
        short h = (short) (int) (v >>> 48 & 0xffffL);
        // Masking with 0x8000 keeps only the half's sign bit even though the short cast
        // sign-extends. The later shift left by 16 puts it at the float's bit 31.
        int sign = 0x8000 & h;
        int exponent = (0xffff & h) >>> 10 & 0x1f;
        int mantissa = h & 0x3ff;
        int outMantissa;
        // A zero exponent with a nonzero mantissa is a subnormal half. Its magnitude is a float
        // built from the mantissa bits minus HalfFloatConstants.denormalOffset, and negation
        // applies the sign. A zero mantissa falls through to a signed zero.
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            // Exponent 31 marks infinity or NaN and maps to float exponent 255. A nonzero mantissa
            // also gets 0x400000 set, so the result stays NaN.
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                // This rebiases the exponent from 15 to 127. For example, 0x3C00 has exponent 15
                // and mantissa 0, becomes exponent 127, and yields 1.0f.
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    /**
     * Returns the green component.
     */
    public static float getGreen(long v) {
        // Same decoding as getRed, reading the green byte at bit 40 or the half float at bit 32.
        if ((v & 0x3fL) == 0L) {
            return (float) UnsignedNumbers.toDouble(v >>> 40 & 0xffL) / 255f;
        }
        // Half-precision to single-precision conversion
        short h = (short) (int) (v >>> 32 & 0xffffL);
        int sign = 0x8000 & h;
        int exponent = (0xffff & h) >>> 10 & 0x1f;
        int mantissa = h & 0x3ff;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    /**
     * Returns the blue component.
     */
    public static float getBlue(long v) {
        // Same decoding as getRed, reading the blue byte at bit 32 or the half float at bit 16.
        if ((v & 0x3fL) == 0L) {
            return (float) UnsignedNumbers.toDouble(v >>> 32 & 0xffL) / 255f;
        }
        // Half-precision to single-precision conversion
        short h = (short) (int) (v >>> 16 & 0xffffL);
        int sign = 0x8000 & h;
        int exponent = (0xffff & h) >>> 10 & 0x1f;
        int mantissa = h & 0x3ff;
        int outMantissa;
        if (exponent == 0) {
            if (mantissa != 0) {
                float denormal = Float.intBitsToFloat(mantissa + 1056964608) - HalfFloatConstants.denormalOffset;
                if (sign == 0) {
                    return denormal;
                }
                return -denormal;
            }
            exponent = 0;
            outMantissa = 0;
        } else {
            outMantissa = mantissa << 13;
            if (exponent == 31) {
                exponent = 255;
                if (outMantissa != 0) {
                    outMantissa |= 0x400000;
                }
            } else {
                exponent += 112;
            }
        }
        return Float.intBitsToFloat(exponent << 23 | sign << 16 | outMantissa);
    }

    /**
     * Returns the alpha component in the range 0.0 to 1.0
     */
    public static float getAlpha(long v) {
        // In the 8-bit layout alpha is the top byte over 255. Otherwise it is the 10-bit field at
        // bit 6 over 1023, so 0x3ff gives 1.0 and 0x200 about 0.5.
        if ((v & 0x3fL) == 0L) {
            return (float) UnsignedNumbers.toDouble(v >>> 56 & 0xffL) / 255f;
        }
        return (float) UnsignedNumbers.toDouble(v >>> 6 & 0x3ffL) / 1023f;
    }

    public static long withAlpha(float alpha, long v) {
        // Decodes red, green and blue as floats and rebuilds a packed value in the same space with
        // the new alpha. In the 8-bit layout the components therefore pass through float form.
        return ColorBuilders.fromComponents(getRed(v), getGreen(v), getBlue(v), alpha,
                getColorSpace(v));
    }

    public static final boolean isEqual(long v, long other) {
        // This is exact bit equality: one visible color packed with two different space ids
        // compares unequal.
        return v == other;
    }

    public static String describe(long v) {
        // Prints the four decoded float components in red, green, blue, alpha order, then the
        // space name and a closing parenthesis.
        return StringHelpers.appendAndBuild(new StringBuilder("Color(")
                .append(getRed(v))
                .append(", ").append(getGreen(v))
                .append(", ").append(getBlue(v))
                .append(", ").append(getAlpha(v))
                .append(", "), getColorSpace(v).name, ')');
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof PackedColor)) {
            return false;
        }

        // Compares the wrapped longs with isEqual, which matches hashCode hashing the same long.
        return isEqual(packedValue, ((PackedColor) other).packedValue);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(packedValue);
    }

    @Override
    public final String toString() {
        return describe(packedValue);
    }
}
