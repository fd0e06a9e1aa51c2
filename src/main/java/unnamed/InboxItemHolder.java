package unnamed;

// Stands in for the library type that the copies name InboxItemHolder (declared nowhere in the tree); only what they use.
import android.view.View;

public abstract class InboxItemHolder {
    public View primaryView;

    public View secondaryView;
}
