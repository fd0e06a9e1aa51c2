/*
 * Byte sequence formed by joining two ByteStrings: left holds the first leftLength bytes and right
 * the rest, and both are kept by reference. Each range operation (copy, hash, UTF-8 check, stream
 * write) compares the range with leftLength and sends it to one side, or splits it in two and
 * feeds the left result into the right call. equals walks both strings piece by piece through
 * PieceIterator, and the hash is computed lazily and cached. depth and the Fibonacci table
 * minLengthByDepth let isBalanced test whether the tree is shallow enough for its length.
 */
package unnamed;

import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class RopeByteString extends ByteString {
    public final ByteString left;
    public final ByteString right;
    public final int leftLength;
    public final int totalLength;
    /**
     * One more than the deeper of the two children's depths.
     */
    public final int depth;
    /**
     * Zero means the hash has not been computed yet; hashCode never stores 0.
     */
    public int hash = 0;

    // Pre‑computed Fibonacci numbers for depth balancing
    public static final int[] minLengthByDepth;

    static {
        List<Integer> fibList = new ArrayList<>();
        int a = 1, b = 1;
        // Stops once a + b overflows int and turns negative, so the table holds every Fibonacci
        // value that fits in an int: 1, 2, 3, 5, 8 and so on.
        while (a > 0) {
            fibList.add(a);
            int temp = a + b;
            b = a;
            a = temp;
        }
        // Sentinel so that a depth past the last Fibonacci entry still has a bound.
        fibList.add(Integer.MAX_VALUE);

        minLengthByDepth = new int[fibList.size()];
        for (int i = 0; i < minLengthByDepth.length; i++) {
            minLengthByDepth[i] = fibList.get(i);
        }
    }

    public RopeByteString(ByteString left, ByteString right) {
        this.left = left;
        this.right = right;
        this.leftLength = left.size();
        this.totalLength = right.size() + this.leftLength;
        this.depth = Math.max(left.getTreeDepth(), right.getTreeDepth()) + 1;
    }

    @Override
    public void copyToInternal(byte[] target, int sourceOffset, int targetOffset, int numberToCopy) {
        // Example: with leftLength 4, offset 2 and count 5, the range straddles the join, so left
        // copies bytes 2 to 3 and right copies its first 3 bytes at targetOffset + 2.
        if (sourceOffset + numberToCopy <= leftLength) {
            left.copyToInternal(target, sourceOffset, targetOffset, numberToCopy);
        } else if (sourceOffset >= leftLength) {
            right.copyToInternal(target, sourceOffset - leftLength, targetOffset, numberToCopy);
        } else {
            int leftCount = leftLength - sourceOffset;
            left.copyToInternal(target, sourceOffset, targetOffset, leftCount);
            right.copyToInternal(target, 0, targetOffset + leftCount, numberToCopy - leftCount);
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ByteString)) return false;

        ByteString otherBs = (ByteString) other;
        if (totalLength != otherBs.size()) return false;
        // Two empty strings are equal without building any iterators.
        if (totalLength == 0) return true;

        // Hashes can rule out equality only when both sides have cached a nonzero value.
        if (hash != 0) {
            int otherHash = otherBs.getCachedHash();
            if (otherHash != 0 && hash != otherHash) return false;
        }

        PieceIterator it1 = new PieceIterator(this);
        ByteStringElement piece1 = it1.next();
        PieceIterator it2 = new PieceIterator(otherBs);
        ByteStringElement piece2 = it2.next();

        int offset1 = 0;
        int offset2 = 0;
        int compared = 0;

        do {
            int bytesThis = piece1.bytes.length - offset1;
            int bytesOther = piece2.bytes.length - offset2;
            int minLength = Math.min(bytesThis, bytesOther);

            // After each step at least one offset is back at 0, so rangeEquals is called on the
            // piece at offset 0, passing the other piece and its offset.
            boolean equal = (offset1 == 0)
                    ? piece1.rangeEquals(piece2, offset2, minLength)
                    : piece2.rangeEquals(piece1, offset1, minLength);

            if (!equal) return false;

            compared += minLength;
            // A count past totalLength is reported through InternalErrors.illegalState and
            // answered false.
            if (compared >= totalLength) {
                if (compared == totalLength) {
                    return true;
                }
                InternalErrors.illegalState();
                return false;
            }

            // Whichever piece was used up is replaced by the next one, with its offset reset; the
            // other moves forward by minLength.
            if (minLength == bytesThis) {
                piece1 = it1.next();
                offset1 = 0;
            } else {
                offset1 += minLength;
            }

            if (minLength == bytesOther) {
                piece2 = it2.next();
                offset2 = 0;
            } else {
                offset2 += minLength;
            }
        } while (true);
    }

    @Override public int getTreeDepth() { return depth; }

    @Override public boolean isBalanced() {
        // Example: a depth of 3 needs at least minLengthByDepth[3], which is 5 bytes, to count as
        // balanced.
        return totalLength >= minLengthByDepth[depth];
    }

    @Override public boolean isValidUtf8() {
        // The decoder state left at the end of left is carried into right, so a multi-byte
        // sequence that spans the join is checked whole; zero at the end means valid.
        int state = left.partialIsValidUtf8(0, 0, leftLength);
        return right.partialIsValidUtf8(state, 0, right.size()) == 0;
    }

    @Override
    public int hashCode() {
        int h = hash;
        if (h == 0) {
            // The hash is seeded with the length, and a result of 0 is stored as 1 so that 0 keeps
            // meaning not computed.
            h = partialHash(totalLength, 0, totalLength);
            if (h == 0) h = 1;
            hash = h;
        }
        return h;
    }

    @Override
    public Iterator<Byte> iterator() {
        return new RopeByteStringIterator(this);
    }

    @Override
    public int partialHash(int h, int offset, int length) {
        if (offset + length <= leftLength) {
            return left.partialHash(h, offset, length);
        } else if (offset >= leftLength) {
            return right.partialHash(h, offset - leftLength, length);
        } else {
            int leftCount = leftLength - offset;
            // The left part's hash becomes the starting value for the right part, which equals
            // hashing the range in one pass.
            return right.partialHash(left.partialHash(h, offset, leftCount), 0, length - leftCount);
        }
    }

    @Override
    public int partialIsValidUtf8(int state, int offset, int byteCount) {
        if (offset + byteCount <= leftLength) {
            return left.partialIsValidUtf8(state, offset, byteCount);
        } else if (offset >= leftLength) {
            return right.partialIsValidUtf8(state, offset - leftLength, byteCount);
        } else {
            int leftCount = leftLength - offset;
            return right.partialIsValidUtf8(
                    left.partialIsValidUtf8(state, offset, leftCount),
                    0, byteCount - leftCount);
        }
    }

    @Override public int getCachedHash() { return hash; }

    @Override
    public String toUtf8String() throws UnsupportedEncodingException {
        // An empty rope uses the shared EMPTY_BYTES and skips the copy.
        byte[] bytes = totalLength == 0 ? ByteArrays.EMPTY_BYTES : new byte[totalLength];
        if (totalLength != 0) {
            copyToInternal(bytes, 0, 0, totalLength);
        }
        return new String(bytes, "UTF-8");
    }

    @Override
    public void writeToStream(OutputStream out, int sourceOffset, int numberToWrite) {
        if (sourceOffset + numberToWrite <= leftLength) {
            left.writeToStream(out, sourceOffset, numberToWrite);
        } else if (sourceOffset >= leftLength) {
            right.writeToStream(out, sourceOffset - leftLength, numberToWrite);
        } else {
            // Split as in copyToInternal: the left tail is written first, then the remainder from
            // the start of right.
            int leftCount = leftLength - sourceOffset;
            left.writeToStream(out, sourceOffset, leftCount);
            right.writeToStream(out, 0, numberToWrite - leftCount);
        }
    }

    @Override public int size() { return totalLength; }
}
