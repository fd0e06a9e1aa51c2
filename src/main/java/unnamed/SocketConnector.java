/*
 * Closeable connector that starts connections to socket addresses, returning a handle for each.
 */
package unnamed;

import java.io.Closeable;
import java.net.SocketAddress;

public interface SocketConnector extends Closeable {
    ConnectionHandle connect(SocketAddress address, SocketConnectOptions options, ConnectCallback callback);
}
