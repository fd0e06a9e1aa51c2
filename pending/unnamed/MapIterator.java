/*
 * Iterates a Moshi LinkedHashTreeMap in one of several modes: mode 1 yields each node's key, and
 * any other mode returns what the superclass next returns.
 */
package unnamed;

import com.squareup.moshi.LinkedHashTreeMap;

public final class MapIterator extends com.squareup.moshi.b {
    public final int mode ;

    public MapIterator( LinkedHashTreeMap obj , int i ) {
        super(obj);
        this.mode = i;
    }

    @Override 
    public final Object next() {
        switch (mode) {
            case 1: 
                return (Object) nextNode().key;
            default:
                return super.next();
        }
    }
}
