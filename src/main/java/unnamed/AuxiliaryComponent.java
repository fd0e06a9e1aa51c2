package unnamed;

// Stands in for the library type that the copies name AuxiliaryComponent (declared nowhere in the tree); only what they use.
public interface AuxiliaryComponent {
}
