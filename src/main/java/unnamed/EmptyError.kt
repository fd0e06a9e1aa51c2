/*
 * A failed ResultState that carries its throwable; equality, hash and text all come from the
 * throwable alone, so two instances match exactly when their throwables are equal.
 */
package unnamed

data class EmptyError(
    @JvmField val throwable: Throwable
) : ResultState<Nothing>() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is EmptyError) {
            return false
        }
        return this.throwable == other.throwable
    }

    override fun hashCode(): Int {
        return this.throwable.hashCode()
    }

    override fun toString(): String {
        return "EmptyError(throwable=" + this.throwable + ')'
    }
}
