/*
 * Converts statuses to and from ASCII codes: writing returns the code's stored bytes, and reading
 * treats one or two decimal digits as an index into the known status list.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;

public final class StatusMarshaller implements ByteMarshaller {
    private StatusMarshaller() {
    }

    @Override
    public final byte[] toBytes(Object obj) {
        return ((StateChange) obj).code.asciiValue;
    }

    @Override
    public final Object parseBytes(byte[] bytes) {
        List list = StateChange.STATUSES;
        int length = bytes.length;
        int i = 0;
        // A lone '0' byte maps straight to the zero status.
        if (length == 1 && bytes[0] == 48) {
            return StateChange.ZERO_STATUS;
        }
        // Accepts one or two ASCII digits as an index into the known statuses.
        digits:
        {
            int tens;
            if (length != 1) {
                if (length != 2) {
                    break digits;
                }
                byte b = bytes[0];
                if (b < 48 || b > 57) {
                    break digits;
                }
                tens = (b - 48) * 10;
                i = 1;
            } else {
                tens = 0;
            }
            byte b2 = bytes[i];
            // Two digits such as "12" give tens 10 plus 2, which is index 12. The index is used
            // only if it is below the list size.
            if (b2 >= 48 && b2 <= 57 && (i = (b2 - 48) + tens) < StateChange.STATUSES.size()) {
                return (StateChange) StateChange.STATUSES.get(i);
            }
        }
        // Anything else falls through to an unknown status whose description carries the bytes
        // read as ASCII. That covers three or more bytes, a non-digit, or an index past the list.
        return StateChange.UNKNOWN.withDescription("Unknown code ".concat(new String(bytes, StandardCharsets.US_ASCII)));
    }

    public StatusMarshaller(int i) {
        this();
    }
}
