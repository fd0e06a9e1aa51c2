/*
 * Plain mutable holder of four int fields, all starting at zero.
 */
package unnamed;

public final class FourIntHolder {
    public int first;
    public int second;
    public int third;
    public int fourth;
}
