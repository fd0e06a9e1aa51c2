package unnamed;

/**
 * Single-method callback taking and returning an untyped value.
 */
public interface FragmentAction extends by1 {
    Object invoke(Object obj);
}
