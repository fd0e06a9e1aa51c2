package unnamed;

// Stands in for the library type that the copies name BitmapRequest (declared nowhere in the tree); only what they use.
public interface BitmapRequest {
}
