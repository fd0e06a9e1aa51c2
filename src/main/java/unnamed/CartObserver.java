/*
 * ResultCallback4 whose success and failure callbacks only cast the payload to ResultPayload; the
 * int constructor ignores its argument.
 */
package unnamed;

public final class CartObserver implements ResultCallback4 {
    private CartObserver() {
        throw null;
    }

    @Override
    public final void onFailure(Object obj) {
        ((ResultPayload) obj).getClass();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((ResultPayload) obj).getClass();
    }

    public CartObserver(int i) {
    }
}
