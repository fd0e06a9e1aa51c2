package unnamed;

import android.view.View;

import ph.ixrabex.shakeysapp.domain.model.searchhistory.SearchHistory;
import ph.ixrabex.shakeysapp.presentation.search.SearchResultHandler;

public final class SearchHistoryClickListener implements android.view.View.OnClickListener {
    public final int action;
    public final SearchHistoryAdapter host;
    public final SearchHistory history;

    public SearchHistoryClickListener(SearchHistoryAdapter searchHistoryAdapter, SearchHistory searchHistory, int action) {
        this.action = action;
        this.host = searchHistoryAdapter;
        this.history = searchHistory;
    }

    @Override
    public final void onClick(View view) {
        // Action 0 goes to onItemClick; any other value goes to onItemAction.
        switch (action) {
            case 0:
                SearchResultHandler handler = host.onItemClick;
                // The callbacks are read at click time, so a null one turns the click into a
                // no-op.
                if (handler != null) {
                    handler.invoke(history);
                }
                break;
            default:
                Callback callback = host.onItemAction;
                if (callback != null) {
                    callback.invoke(history);
                }
                break;
        }
    }
}
