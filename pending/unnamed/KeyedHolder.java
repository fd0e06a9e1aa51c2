package unnamed;

import java.util.Collections;
import java.util.List;

public final class KeyedHolder {
    public final BaseListAdapter key;
    public final List emptyList;
    public final fx0 callback;

    /**
     * Every argument is checked before assignment. The list is always the shared immutable empty
     * list.
     */
    public KeyedHolder(BaseListAdapter baseListAdapter, fx0 dataFetcher) {
        List emptyList = Collections.EMPTY_LIST;
        kn2.d(baseListAdapter, "Argument must not be null");
        this.key = baseListAdapter;
        kn2.d(emptyList, "Argument must not be null");
        this.emptyList = emptyList;
        kn2.d(dataFetcher, "Argument must not be null");
        this.callback = dataFetcher;
    }
}
