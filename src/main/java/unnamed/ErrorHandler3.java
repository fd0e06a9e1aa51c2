/*
 * Declares an error sink that receives a Throwable through handleError.
 */
package unnamed;

public interface ErrorHandler3 extends ErrorSink {
    public void handleError(Throwable th);
}
