/*
 * A stateless ka5 whose text form is always NO_SOURCE.
 */
package unnamed;

public final class NoSourceLocation implements ka5 {
    @Override
    public final String toString() {
        return "NO_SOURCE";
    }
}
