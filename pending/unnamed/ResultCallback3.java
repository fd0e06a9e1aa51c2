package unnamed;

/**
 * Single abstract method, so a lambda can implement it.
 */
public interface ResultCallback3 {

    void onResult(DelegatingDrawScope drawScope);
}
