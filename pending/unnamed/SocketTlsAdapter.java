/*
 * Applies TLS extras to an SSLSocket through reflective method handles. When a hostname is given
 * it enables session tickets and sets the server name, and it then sends the ALPN protocol list if
 * the socket's class supports that. After the handshake, getSelectedProtocol reads back the
 * negotiated protocol as a string.
 */
package unnamed;

import java.security.Provider;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class SocketTlsAdapter extends TlsPlatform {
    public final PendingRequest useSessionTickets;
    public final PendingRequest setHostnameMethod;
    public final PendingRequest getAlpnSelectedProtocolMethod;
    public final PendingRequest setAlpnProtocolsMethod;
    public final int sdkVersion;

    public SocketTlsAdapter(PendingRequest useSessionTickets, PendingRequest setHostnameMethod, PendingRequest getAlpnSelectedProtocolMethod, PendingRequest setAlpnProtocolsMethod, Provider provider, int sdkVersion) {
        super(provider);
        this.useSessionTickets = useSessionTickets;
        this.setHostnameMethod = setHostnameMethod;
        this.getAlpnSelectedProtocolMethod = getAlpnSelectedProtocolMethod;
        this.setAlpnProtocolsMethod = setAlpnProtocolsMethod;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public final void configureTls(SSLSocket socket, String hostname, List protocols) {
        if (hostname != null) {
            // Both calls go through invokeOptional, and both are skipped entirely for a null
            // hostname.
            this.useSessionTickets.invokeOptional(socket, new Object[]{Boolean.TRUE});
            this.setHostnameMethod.invokeOptional(socket, hostname);
        }
        // The ALPN setter is called only when a lookup on the socket's runtime class finds it, and
        // the list is encoded by TlsPlatform.encodeProtocols.
        if (this.setAlpnProtocolsMethod.getMethod(socket.getClass()) != null) {
            this.setAlpnProtocolsMethod.invoke(socket, new Object[]{TlsPlatform.encodeProtocols(protocols)});
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket socket) {
        byte[] bytes;
        // Returns null when the getter is absent for this socket class or itself returns null.
        // Otherwise the bytes are decoded with TlsUtil.CHARSET.
        if (this.getAlpnSelectedProtocolMethod.getMethod(socket.getClass()) == null || (bytes = (byte[]) this.getAlpnSelectedProtocolMethod.invoke(socket)) == null) {
            return null;
        }
        return new String(bytes, TlsUtil.CHARSET);
    }

    @Override
    public final int getSdkVersion() {
        return this.sdkVersion;
    }
}
