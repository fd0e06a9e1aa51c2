/*
 * Holds four values given at construction, two LazyProvider instances and two values typed as
 * ResultHolder, with no further logic.
 */
package unnamed;

public final class ResultBundle {
    public final LazyProvider first;
    public final LazyProvider second;
    public final ResultHolder third;
    public final ResultHolder fourth;
    public ResultBundle(LazyProvider first, LazyProvider second, LazyProvider third, ResultHolderImpl fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
