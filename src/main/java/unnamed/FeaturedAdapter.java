package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ph.ixrabex.shakeysapp.domain.model.searchhistory.SearchHistory;

/**
 * The recent searches of the search screen, one row per keyword. Tapping a row hands its entry to
 * onItemClick (search it again); tapping the cross hands it to onItemAction (remove it).
 */
public final class FeaturedAdapter extends RecyclerView.Adapter<FeaturedAdapter.Holder> {
    public List<SearchHistory> list = new ArrayList<>();
    public FragmentAction onItemClick;
    public FragmentAction onItemAction;

    /** A null list clears the rows. */
    public final void setList(List<SearchHistory> list) {
        this.list = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return list.size();
    }

    @Override
    public final Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ItemSearchHistoryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public final void onBindViewHolder(Holder holder, int position) {
        SearchHistory history = list.get(position);
        holder.binding.keywordText.setText(history.getKeyWord());
        holder.binding.getRoot().setOnClickListener(new SearchHistoryClickListener(this, history, 0));
        holder.binding.removeIcon.setOnClickListener(new SearchHistoryClickListener(this, history, 1));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final ItemSearchHistoryBinding binding;

        public Holder(ItemSearchHistoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
