/*
 * Immutable value of four longs. Equality compares each pair through PackedColor.isEqual, and the
 * hash mixes all four through HashHelper.combine.
 */
package unnamed;

public final class LongQuad {
  public final long first;
  public final long second;
  public final long third;
  public final long fourth;

  public LongQuad(long v, long v1, long v2, long v3) {
    first = v;
    second = v1;
    third = v2;
    fourth = v3;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null) return false;
    if (!(o instanceof LongQuad)) return false;
    LongQuad quad = (LongQuad) o;
    // Pairs are compared in order, and the first unequal pair returns false.
    if (!PackedColor.isEqual(first, quad.first)) return false;
    if (!PackedColor.isEqual(second, quad.second)) return false;
    if (!PackedColor.isEqual(third, quad.third)) return false;
    if (!PackedColor.isEqual(fourth, quad.fourth)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    int seed = PackedColor.seed;
    // The hash of first is multiplied by 31, second and third are folded in through combine with
    // factor 31, and the hash of fourth is added last.
    int result = HashHelper.combine(HashHelper.combine(Long.hashCode(first) * 31, 31, second), 31, third);
    return Long.hashCode(fourth) + result;
  }
}
