/*
 * Declares a list transform that takes a BranchingFunction, plus an active flag.
 */
package unnamed;

import java.util.List;

public interface Filter2 {
    List apply(List list, BranchingFunction function);

    boolean isActive();
}
