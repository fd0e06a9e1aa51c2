package unnamed;

/**
 * Adds no members of its own beyond those of DensityScope.
 */
public interface ActionTarget extends DensityScope {
}
