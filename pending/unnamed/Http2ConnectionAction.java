/*
 * Holds one deferred call on an Http2Connection for a stream id: type 0 passes data as an
 * ErrorCode to D, type 1 passes it as an ErrorCode to i, and any other type passes it as a List to
 * b.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.List;

import okhttp3.internal.http2.ErrorCode;
import okhttp3.internal.http2.Http2Connection;

public final class Http2ConnectionAction implements Function0 {
    public final int type;
    public final Http2Connection connection;
    public final int id;
    public final Object data;

    /**
     * The type comes last in the parameter list, though it is the first field.
     */
    public Http2ConnectionAction(Http2Connection http2Connection, int i, Object obj, int i2) {
        this.type = i2;
        this.connection = http2Connection;
        this.id = i;
        this.data = obj;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        Object obj = this.data;
        int i2 = this.id;
        Http2Connection http2Connection = this.connection;
        switch (i) {
            case 0:
                return Http2Connection.D(http2Connection, i2, (ErrorCode) obj);
            case 1:
                return Http2Connection.i(http2Connection, i2, (ErrorCode) obj);
            default:
                return Http2Connection.b(http2Connection, i2, (List) obj);
        }
    }
}
