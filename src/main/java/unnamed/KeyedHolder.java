/*
 * Immutable holder pairing a Glide Key with a DataFetcher, plus a list field. The constructor
 * null-checks each value before storing it.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

import java.util.Collections;
import java.util.List;

public final class KeyedHolder {
    public final Key key;
    public final List emptyList;
    public final DataFetcher callback;

    public KeyedHolder(Key baseListAdapter, DataFetcher dataFetcher) {
        // The list field always receives the shared immutable Collections.EMPTY_LIST; no
        // constructor parameter sets it.
        List emptyList = Collections.EMPTY_LIST;
        Preconditions.checkNotNull(baseListAdapter, "Argument must not be null");
        this.key = baseListAdapter;
        Preconditions.checkNotNull(emptyList, "Argument must not be null");
        this.emptyList = emptyList;
        Preconditions.checkNotNull(dataFetcher, "Argument must not be null");
        this.callback = dataFetcher;
    }
}
