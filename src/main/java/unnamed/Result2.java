package unnamed;

// Stands in for the library type that the copies name Result2 (declared nowhere in the tree); only what they use.
public abstract class Result2 {
}
