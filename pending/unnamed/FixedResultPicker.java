/*
 * Source factory that ignores its listener and always hands back one fixed result, which is set at
 * construction after a not-null check. Equality, hash and text all derive from that result alone.
 */
package unnamed;

public final class FixedResultPicker extends SourceFactory {
    public final Result3 result;

    public FixedResultPicker(Result3 result) {
        CollectionsHelper.checkNotNull(result, "result");
        this.result = result;
    }

    @Override
    public final Result3 createSource(LottieListener LottieListener) {
        return this.result;
    }

    @Override
    public final boolean equals(Object o) {
        // The instanceof test also rejects null.
        if (!(o instanceof FixedResultPicker)) {
            return false;
        }

        FixedResultPicker fixedResultPicker = (FixedResultPicker) o;
        return this.result.equals(fixedResultPicker.result);
    }

    @Override
    public final int hashCode() {
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "FixedResultPicker(" + this.result + ')';
    }
}
