/*
 * Computes the bit cost of a QR encoding path one segment at a time; each state adds its segment's
 * bits to the total carried by the previous state. A new path, a mode change or a charset change
 * adds a header of mode.a(version) plus 4 bits before the segment's own data bits.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.Mode;

public final class QrSegmentState {

    public final int bitCount;
    public final int charCount;
    public final int length;
    public final Mode mode;
    public final QrSegmentState previous;
    public final int start;

    public QrSegmentState(ResponseResult output, Mode mode, int start, int charsetIndex, int length,
                          QrSegmentState qrSegmentArStateBase, QrVersion version) {
        this.mode = mode;
        this.start = start;
        // Segments that are not byte mode inherit the previous charset index; byte segments, and
        // any first segment, use charsetIndex.
        this.charCount = mode != Mode.BYTE && qrSegmentArStateBase != null
                ? qrSegmentArStateBase.charCount : charsetIndex;
        this.length = length;
        this.previous = qrSegmentArStateBase;
        int bits = qrSegmentArStateBase != null ? qrSegmentArStateBase.bitCount : 0;
        // A first byte segment counts as a charset change whenever its index is not 0.
        boolean charsetChanged = (mode == Mode.BYTE && qrSegmentArStateBase == null && charCount != 0) ||
                (qrSegmentArStateBase != null && charCount != qrSegmentArStateBase.charCount);
        if (qrSegmentArStateBase == null || mode != qrSegmentArStateBase.mode || charsetChanged) {
            bits += mode.a(version) + 4;
        }
        switch (mode.ordinal()) {
            case 1:
                // For ordinal 1, three characters cost 10 bits, two cost 7 and one costs 4.
                bits += length == 1 ? 4 : length == 2 ? 7 : 10;
                break;
            case 2:
                bits += length == 1 ? 6 : 11;
                break;
            case 4:
                // Byte cost is 8 bits per encoded byte in the chosen charset, so a multi-byte
                // character costs more than 8.
                byte[] bytes = ((String) output.content).substring(start, length + start).getBytes(
                        ((CharsetEncoderSet) output.encoderSet).encoders[charsetIndex].charset());
                bits += bytes.length * 8;
                if (charsetChanged) {
                    // A charset switch adds 12 more bits on top of the header.
                    bits += 12;
                }
                break;
            case 6:
                bits += 13;
                break;
            default:
                break;
        }
        this.bitCount = bits;
    }
}
