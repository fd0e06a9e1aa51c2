/*
 * Runs one of two Filter behaviors chosen by kind. Kind 0 queries search suggestions into a Cursor
 * and swaps it into a cursor-backed adapter. Kind 1 matches stores by name or address against the
 * typed text. performFiltering builds the FilterResults, publishResults applies them to the
 * adapter, and convertResultToString turns a picked row or Store back into text. Only the kind 1
 * constructor sets adapter.
 */
package unnamed;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Filter;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

import ph.ixrabex.shakeysapp.domain.model.store.Store;

public final class SuggestionsFilter extends Filter {
    public final int kind;
    public BaseAdapter adapter;

    public SuggestionsFilter(StoreSearchAdapter storeSearchAdapter) {
        this.kind = 1;
        this.adapter = storeSearchAdapter;
    }

    /**
     * Kind 0 delegates to the cursor adapter's convertToString; otherwise a Store yields its name,
     * and anything else falls back to Filter's own conversion.
     */
    @Override
    public final CharSequence convertResultToString(Object obj) {
        switch (this.kind) {
            case 0:
                return ((CursorBackedAdapter) this.adapter).convertToString((Cursor) obj);
            default:
                CharSequence name;
                if (obj instanceof Store) {
                    name = ((Store) obj).getName();
                } else {
                    name = super.convertResultToString(obj);
                    name.getClass();
                }
                return name;
        }
    }

    @Override
    public final Filter.FilterResults performFiltering(CharSequence charSequence) {
        switch (this.kind) {
            case 0:
                SearchSuggestionsAdapter suggestionsAdapter = (SearchSuggestionsAdapter) this.adapter;
                View view = suggestionsAdapter.anchorView;
                String query;
                // A null constraint is queried as an empty string.
                if (charSequence == null) {
                    query = "";
                } else {
                    query = charSequence.toString();
                }
                Cursor cursor3 = null;
                // Only query suggestions while the anchor view is actually shown
                if (view.getVisibility() == 0 && view.getWindowVisibility() == 0) {
                    try {
                        Cursor f = suggestionsAdapter.querySuggestions(suggestionsAdapter.searchable, query);
                        Cursor cursor4 = f;
                        if (f != null) {
                            cursor4.getCount();
                            cursor3 = cursor4;
                        }
                    } catch (RuntimeException e) {
                        Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                    }
                }
                Filter.FilterResults filterResults = new Filter.FilterResults();
                // With no cursor, count is 0 and values is null; publishResults then keeps the
                // current cursor.
                if (cursor3 != null) {
                    filterResults.count = cursor3.getCount();
                    filterResults.values = cursor3;
                } else {
                    filterResults.count = 0;
                    filterResults.values = null;
                }
                return filterResults;
            default:
                StoreSearchAdapter storeAdapter = (StoreSearchAdapter) this.adapter;
                // Stored before filtering; String.valueOf turns a null constraint into the text
                // "null".
                storeAdapter.query = String.valueOf(charSequence);
                Filter.FilterResults filterResults2 = new Filter.FilterResults();
                List list;
                // Empty or null text matches nothing rather than everything. Otherwise each store
                // whose name or address passes StringSearch.contains with true is kept, in source
                // order.
                if (charSequence == null || charSequence.length() == 0) {
                    list = EmptyList.INSTANCE;
                } else {
                    Iterable iterable = storeAdapter.stores;
                    ArrayList matches = new ArrayList();
                    list = matches;
                    for (Object next : iterable) {
                        Store store = (Store) next;
                        if (StringSearch.contains(store.getName(), charSequence.toString(), true) || StringSearch.contains(store.getAddress(), charSequence.toString(), true)) {
                            matches.add(next);
                        }
                    }
                }
                // With no matches, values stays null and only count is set to 0.
                if (list.isEmpty()) {
                    filterResults2.count = 0;
                } else {
                    filterResults2.values = list;
                    filterResults2.count = list.size();
                }
                return filterResults2;
        }
    }

    @Override
    public final void publishResults(CharSequence charSequence, Filter.FilterResults filterResults) {
        switch (this.kind) {
            case 0:
                CursorBackedAdapter cursorAdapter = (CursorBackedAdapter) this.adapter;
                Cursor cursor2 = cursorAdapter.cursor;
                Object obj = filterResults.values;
                // Only a non-null cursor that differs from the current one is swapped in; the same
                // cursor, or null, leaves the adapter as is.
                if (obj != null && obj != cursor2) {
                    cursorAdapter.changeCursor((Cursor) obj);
                    return;
                }
                return;
            default:
                StoreSearchAdapter storeAdapter = (StoreSearchAdapter) this.adapter;
                // Zero or missing results only invalidate the adapter; filteredStores keeps its
                // previous list.
                if (filterResults == null || filterResults.count <= 0) {
                    storeAdapter.notifyDataSetInvalidated();
                    return;
                }
                Object obj2 = filterResults.values;
                obj2.getClass();
                storeAdapter.filteredStores = (List) obj2;
                storeAdapter.notifyDataSetChanged();
                return;
        }
    }

    /**
     * Kind 0 constructor; adapter is not assigned here.
     */
    public SuggestionsFilter() {
        this.kind = 0;
    }
}
