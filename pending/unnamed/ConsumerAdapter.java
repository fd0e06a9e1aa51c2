/*
 * Adapts a ConnectionAction into a one-argument function over SqlConnection. invoke casts its
 * argument and passes the connection with the stored handler to owner.primary when kind is 0, or
 * to owner.secondary for any other kind. It then returns Unit.
 */
package unnamed;

import kotlin.Unit;

public final class ConsumerAdapter implements FragmentAction {
    public final int kind;
    public final ConnectionHandlers owner;
    public final ConnectionAction handler;

    public ConsumerAdapter(ConnectionHandlers owner, ConnectionAction handler, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.handler = handler;
    }

    @Override
    public Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        ConnectionHandlers owner = this.owner;
        ConnectionAction handler = this.handler;
        // An argument that is not a SqlConnection fails here with ClassCastException, before any
        // handler runs.
        SqlConnection connection = (SqlConnection) object;
        switch (this.kind) {
            case 0: {
                // getClass() works as a null check: a null connection throws NullPointerException
                // before it reaches primary or secondary.
                connection.getClass();
                owner.primary.handle(connection, handler);
                return unit;
            }
            default: {
                connection.getClass();
                owner.secondary.handle(connection, handler);
                return unit;
            }
        }
    }
}
