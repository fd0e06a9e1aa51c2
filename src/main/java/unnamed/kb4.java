package unnamed;

// Stands in for the library type that the copies name kb4 (declared nowhere in the tree); only what they use.
import android.view.Display;

public interface kb4 {
    Display getDisplay();

    void a();
}
