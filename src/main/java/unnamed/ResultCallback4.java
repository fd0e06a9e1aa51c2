/*
 * Declares callbacks for an untyped success result or an untyped failure.
 */
package unnamed;

public interface ResultCallback4 {
    void onSuccess(Object result);

    void onFailure(Object error);
}
