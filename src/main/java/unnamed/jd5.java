package unnamed;

// Stands in for the library type that the copies name jd5 (declared nowhere in the tree); only what they use.
public interface jd5 {
    void a();
}
