package unnamed;

// Stands in for the library type that the copies name ViewTrackerBase (declared nowhere in the tree); only what they use.
public abstract class ViewTrackerBase {
}
