package unnamed;

/** A row of the cart list (a product, a recipient or a recipient's total), known by its id. */
public abstract class ProductListItem {
    public abstract int getId();
}
