package unnamed;

// Stands in for the library type that the copies name jb5 (declared nowhere in the tree); only what they use.
public interface jb5 {
    void a();
}
