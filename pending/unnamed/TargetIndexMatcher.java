/*
 * Scans spans in order for the one containing a target index and records its bounds; both stay -1
 * if no span matches.
 */
package unnamed;

public final class TargetIndexMatcher implements SpanFilter {
    public int matchStart;
    public int matchEnd;
    public final int target;

    public TargetIndexMatcher(int i) {
        this.matchStart = -1;
        this.matchEnd = -1;
        this.target = i;
    }

    @Override
    public final Object getResult() {
        return this;
    }

    @Override
    public final boolean accept(CharSequence str, int start, int end, CodepointMapReader spanned) {
        int i = this.target;
        // With target 5, span 3..7 matches and stops the scan, span 0..4 returns true to continue,
        // and span 6..9 returns false.
        if (start <= i && i < end) {
            this.matchStart = start;
            this.matchEnd = end;
            return false;
        }
        return end <= i;
    }
}
