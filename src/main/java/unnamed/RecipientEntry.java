package unnamed;

/** A recipient row of the cart list: its id is the recipient's. */
public abstract class RecipientEntry extends ProductListItem {
    public abstract int getRecipientId();

    @Override
    public int getId() {
        return getRecipientId();
    }
}
