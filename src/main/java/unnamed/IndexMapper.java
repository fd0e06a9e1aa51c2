/*
 * Contract for converting an int index into each of four index spaces; implementations define the
 * mappings.
 */
package unnamed;

public interface IndexMapper {
    public abstract int toFirstIndex(int index);

    public abstract int toFourthIndex(int index);

    public abstract int toSecondIndex(int index);

    public abstract int toThirdIndex(int index);
}
