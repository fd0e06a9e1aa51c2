/*
 * Stores one OrderTypeApi reference as source.
 */
package unnamed;

public final class SourceHolder {

    public final OrderTypeApi source;

    public SourceHolder(OrderTypeApi usersApi) {
        // getClass() throws NullPointerException on null.
        usersApi.getClass();
        source = usersApi;
    }
}
