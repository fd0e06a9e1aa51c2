package unnamed;

// Stands in for the library type that the copies name ConstantsInitializer (declared nowhere in the tree); only what they use.
public final class ConstantsInitializer {
}
