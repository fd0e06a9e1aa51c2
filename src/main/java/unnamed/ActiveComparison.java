package unnamed;

// ComparisonResult.UNDEFINED: the comparison still undecided (as Guava's ComparisonChain.ACTIVE),
// so the next pair decides it.
public final class ActiveComparison extends ComparisonResult {
    @Override
    public ComparisonResult compare(Comparable a, Comparable b) {
        int result = a.compareTo(b);
        return result < 0 ? ComparisonResult.LESS : result > 0 ? ComparisonResult.GREATER : this;
    }

    @Override
    public int getSignum() {
        return 0;
    }
}
