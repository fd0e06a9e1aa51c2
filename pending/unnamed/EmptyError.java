/*
 * Result state carrying the Throwable of a failed operation; equality compares only the throwable
 * field, and both the hash code and the text form are taken from that throwable.
 */
package unnamed;

public final class EmptyError extends ResultState {
    public final Throwable throwable;

    public EmptyError(Throwable th) {
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyError)) {
            return false;
        }
        return kn2.a(this.throwable, ((EmptyError) obj).throwable);
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "EmptyError(throwable=" + this.throwable + ')';
    }
}
