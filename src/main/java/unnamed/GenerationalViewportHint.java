/*
 * Pairs a paging ViewportHint with the generation id it belongs to, as a value object whose
 * constructor rejects a null hint. equals needs both the id and the hint to match. hashCode adds
 * the hint's hash to 31 times the id's hash, so equal objects always hash alike.
 */
package unnamed;

import androidx.paging.ViewportHint;
import kotlin.jvm.internal.Intrinsics;

public final class GenerationalViewportHint {
    public final int generationId;
    public final ViewportHint hint;
    public GenerationalViewportHint(int generationId, ViewportHint hint) {
        hint.getClass();
        this.generationId = generationId;
        this.hint = hint;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GenerationalViewportHint)) {
            return false;
        }
        GenerationalViewportHint obj = (GenerationalViewportHint) other;
        if (this.generationId != obj.generationId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.hint, obj.hint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = Integer.hashCode(this.generationId);
        // Example: generation id 2 gives 62 plus hint.hashCode().
        return this.hint.hashCode() + (hash * 31);
    }

    @Override
    public final String toString() {
        return "GenerationalViewportHint(generationId=" + this.generationId + ", hint=" + this.hint + ")";
    }
}
