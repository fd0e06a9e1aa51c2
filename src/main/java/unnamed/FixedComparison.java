package unnamed;

// A decided comparison (as Guava's InactiveComparisonChain): later pairs no longer change it.
public final class FixedComparison extends ComparisonResult {
    public final int signum;

    public FixedComparison(int signum) {
        this.signum = signum;
    }

    @Override
    public ComparisonResult compare(Comparable a, Comparable b) {
        return this;
    }

    @Override
    public int getSignum() {
        return this.signum;
    }
}
