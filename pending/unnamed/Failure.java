/*
 * A LoadResult for a failed load that keeps its Throwable; it prints as FAILURE followed by the
 * message in parentheses, or null if there is no message.
 */
package unnamed;

public final class Failure extends LoadResult {
   public final Throwable throwable;

   @Override
   public final String toString() {
      return "FAILURE (" + this.throwable.getMessage() + ')';
   }

   public Failure(Throwable throwable) {
      this.throwable = throwable;
   }
}
