/*
 * Passes the list to the superclass with a fixed 3 and, on createFragment, picks one of three
 * classes and a variant number from kind.
 */
package unnamed;

import java.util.List;

public final class KeyedViewTypeFactory extends ReceiverValue {
    public final int kind;
    
    public KeyedViewTypeFactory(final List list, final int kind) {
        super(list, 3);
        this.kind = kind;
    }
    
    @Override
    public final qs createFragment() {
        // Kinds 0 and 2 give IntegerAnimation variants 0 and 1, kinds 1, 3 and 4 give m42 variants
        // 0 to 2, 5 gives w55, and any other value, negatives included, gives IntegerAnimation
        // variant 2.
        switch (this.kind) {
            default: {
                return new IntegerAnimation((List)this.items, 2);
            }
            case 5: {
                return new w55((List)this.items);
            }
            case 4: {
                return new m42((List)this.items, 2);
            }
            case 3: {
                return new m42((List)this.items, 1);
            }
            case 2: {
                return new IntegerAnimation((List)this.items, 1);
            }
            case 1: {
                return new m42((List)this.items, 0);
            }
            case 0: {
                return new IntegerAnimation((List)this.items, 0);
            }
        }
    }
}
