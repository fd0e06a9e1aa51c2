/*
 * On click, sends the bound search history entry to one of its adapter's callbacks: action 0 uses
 * onItemClick and any other action uses onItemAction. Each callback is read at click time, and a
 * null one makes the click do nothing.
 */
package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.searchhistory.SearchHistory;

public final class SearchHistoryClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final FeaturedAdapter host;
    public final SearchHistory history;

    public SearchHistoryClickListener(FeaturedAdapter searchHistoryAdapter, SearchHistory searchHistory, int action) {
        this.action = action;
        this.host = searchHistoryAdapter;
        this.history = searchHistory;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                FragmentAction handler = host.onItemClick;
                if (handler != null) {
                    handler.invoke(history);
                }
                break;
            default:
                FragmentAction callback = host.onItemAction;
                if (callback != null) {
                    callback.invoke(history);
                }
                break;
        }
    }
}
