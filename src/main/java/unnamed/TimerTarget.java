package unnamed;

// Stands in for the library type that the copies name TimerTarget (declared nowhere in the tree); only what they use.
public interface TimerTarget {
    void a();

    void c(boolean z);
}
