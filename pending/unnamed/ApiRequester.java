package unnamed;

import java.util.Map;

public interface ApiRequester extends LayoutScope {

    /**
     * Builds a result with an empty extras map.
     */
    static TileSource requestDefault(ApiRequester requester, int w, int h, ScopeCallback l) {
        return requester.requestWithExtras(w, h, kotlin.collections.a.E(), l);
    }

    /**
     * Builds a result with the given extras and no second callback.
     */
    default TileSource requestWithExtras(int w, int h, Map extras, ScopeCallback l) {
        return this.request(w, h, extras, null, l);
    }

    TileSource request(int w, int h, Map extras, ScopeCallback cachePolicy, ScopeCallback l);
}
