/*
 * Holds keyframe entries keyed by an int instant, each pairing a Float value with the standard
 * easing, alongside a duration that defaults to 300.
 */
package unnamed;

public final class KeyframeTable {
    public int duration = 300;
    public final IntObjectMap entries;

    public KeyframeTable() {
        IntObjectMap empty = IntObjectMapDefaults.EMPTY;
        entries = new IntObjectMap();
    }

    public final FloatPairKey addEntry(int instant, Float value) {
        FloatPairKey entry = new FloatPairKey(value, EasingDefaults.STANDARD);
        entries.putValue(instant, entry);
        return entry;
    }
}
