/*
 * Finds separators one character wide for a splitting iterator. b scans O from index i for the
 * first char that the SingleCharMatcher in keyValue.target accepts, and a steps one char past it.
 */
package unnamed;

public final class CharSplitIterator extends com.google.common.base.b {
    public final KeyValue keyValue;

    public CharSplitIterator(KeyValue keyValue, TextSplitter textSplitter, CharSequence charSequence) {
        super(textSplitter, charSequence);
        this.keyValue = keyValue;
    }

    @Override // com.google.common.base.b
    public final int a(int i) {
        return i + 1;
    }

    @Override // com.google.common.base.b
    public final int b(int i) {
        KeyValue keyValue = this.keyValue;
        SingleCharMatcher singleCharMatcher = (SingleCharMatcher) keyValue.target;
        CharSequence charSequence = this.O;
        int length = charSequence.length();
        // i may equal length; then the loop does not run and -1 means no further separator.
        SharedUtils.checkPositionIndex(i, length);
        for (int i2 = i; i2 < length; i2++) {
            if (singleCharMatcher.matches(charSequence.charAt(i2))) {
                return i2;
            }
        }
        return -1;
    }
}
