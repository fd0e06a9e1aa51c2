package unnamed;

// Stands in for the library type that the copies name ResultEvent (declared nowhere in the tree); only what they use.
public interface ResultEvent {
}
