/*
 * Immutable pair of a matched text value and its Kotlin IntRange, compared, hashed and printed by
 * both fields.
 */
package unnamed;

public final class MatchGroup {
    public final String value;

    public final kotlin.ranges.IntRange range;

    public MatchGroup(String value, kotlin.ranges.IntRange range) {
        this.value = value;
        this.range = range;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof MatchGroup)) {
            return false;
        }
        MatchGroup that = (MatchGroup) object;
        // Both fields are dereferenced, so a null value or range makes equals and hashCode throw
        // NullPointerException.
        if (!value.equals(that.value)) {
            return false;
        }
        if (!range.equals(that.range)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the two field hashes with the usual 31 multiplier.
        int result = value.hashCode();
        result = 31 * result + range.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "MatchGroup(value=" + value + ", range=" + range + ")";
    }
}
