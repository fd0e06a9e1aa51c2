/*
 * Holds a fetch result that produced a Drawable, together with its data source and a sampled flag,
 * and gives it value equality.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import coil.decode.DataSource;

public final class DrawableFetchResult extends FetchOutcome {
    public final Drawable drawable;
    public final DataSource dataSource;
    public final boolean isSampled;

    public DrawableFetchResult(Drawable drawable2, boolean z, DataSource dataSource2) {
        this.drawable = drawable2;
        this.isSampled = z;
        this.dataSource = dataSource2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DrawableFetchResult) {
                DrawableFetchResult other = (DrawableFetchResult) obj;
                // Drawables are compared through Equality.areEqual, while data sources are
                // compared by identity with ==.
                if (Equality.areEqual(this.drawable, other.drawable) && this.isSampled == other.isSampled && this.dataSource == other.dataSource) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // drawable and dataSource must be non-null here, because hashCode is called on both
        // directly.
        return this.dataSource.hashCode() + StringAppender.mixBoolean(this.drawable.hashCode() * 31, 31, this.isSampled);
    }
}
