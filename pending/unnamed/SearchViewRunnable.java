/*
 * One Runnable class serves two SearchView actions chosen by index. Index 0 calls the view's r
 * method. Any other index clears the suggestions adapter's cursor.
 */
package unnamed;

import androidx.appcompat.widget.SearchView;

public final class SearchViewRunnable implements Runnable {
    public final int index;
    public final androidx.appcompat.widget.SearchView searchView;

    public SearchViewRunnable(androidx.appcompat.widget.SearchView searchView, int i) {
        this.index = i;
        this.searchView = searchView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.index;
        androidx.appcompat.widget.SearchView searchView = this.searchView;
        switch (i) {
            case 0:
                searchView.r();
                return;
            default:
                SuggestionsAdapterBase adapter = searchView.E0;
                // The cursor is only cleared when the adapter is a SuggestionsAdapter; any other
                // adapter, or null, is left untouched.
                if (adapter instanceof SuggestionsAdapter) {
                    adapter.changeCursor(null);
                    return;
                } else {
                    return;
                }
        }
    }
}
