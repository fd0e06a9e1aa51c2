package unnamed;

// Stands in for the library type that the copies name MaskingHandler (declared nowhere in the tree); only what they use.
import android.view.View;

public interface MaskingHandler {
    void setMasked(View view, boolean masked);
}
