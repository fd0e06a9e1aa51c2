/*
 * Value type holding four possibly-null SpanStyle values, compared and hashed field by field in a
 * fixed order.
 */
package unnamed;

import androidx.compose.ui.text.SpanStyle;
import kotlin.jvm.internal.Intrinsics;

public final class QuadTuple {
    public final SpanStyle first;
    public final SpanStyle second;
    public final SpanStyle third;
    public final SpanStyle fourth;

    public QuadTuple(SpanStyle first, SpanStyle second, SpanStyle third, SpanStyle fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof QuadTuple)) {
            return false;
        }
        QuadTuple quadTuple = (QuadTuple) obj;
        // Intrinsics.areEqual treats two nulls as equal, so null fields in the same position
        // match.
        return Intrinsics.areEqual(this.first, quadTuple.first) && Intrinsics.areEqual(this.second, quadTuple.second) && Intrinsics.areEqual(this.third, quadTuple.third) && Intrinsics.areEqual(this.fourth, quadTuple.fourth);
    }

    @Override
    public final int hashCode() {
        SpanStyle spanStyle = this.first;
        // The hash folds the fields as ((h1 * 31 + h2) * 31 + h3) * 31 + h4, counting null as 0;
        // for example all four null give 0.
        int hashCode = (spanStyle != null ? spanStyle.hashCode() : 0) * 31;
        SpanStyle spanStyle2 = this.second;
        int hashCode2 = (hashCode + (spanStyle2 != null ? spanStyle2.hashCode() : 0)) * 31;
        SpanStyle spanStyle3 = this.third;
        int hashCode3 = (hashCode2 + (spanStyle3 != null ? spanStyle3.hashCode() : 0)) * 31;
        SpanStyle spanStyle4 = this.fourth;
        return hashCode3 + (spanStyle4 != null ? spanStyle4.hashCode() : 0);
    }
}
