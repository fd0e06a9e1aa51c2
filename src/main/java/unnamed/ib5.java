package unnamed;

// Stands in for the library type that the copies name ib5 (declared nowhere in the tree); only what they use.
public abstract class ib5 extends k75 {
}
