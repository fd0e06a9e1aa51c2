/*
 * Receives a result object through a single success method.
 */
package unnamed;

public interface ResultCallback {
    void onSuccess(Object result);
}
