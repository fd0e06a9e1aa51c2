/*
 * Filter whose apply passes the integers at index positions 0 and 1 to the inputs' combine method,
 * ignoring the other arguments. DEFAULT is built with arguments 2, 0 and 2.
 */
package unnamed;

public final class PairwiseAddFunction extends FilterBase {
    public static final PairwiseAddFunction DEFAULT = new PairwiseAddFunction(2, 0, 2);

    public PairwiseAddFunction(int size, int stride, int sep) {
        super(size, stride, sep);
    }

    @Override
    public final void apply(IndexArgs index, InputTarget inputs, TempVars tempVars, PlacesHolder untypedTempVars,
            ExtractedVars extractedVars) {
        inputs.combine(index.getInt(0), index.getInt(1));
    }
}
