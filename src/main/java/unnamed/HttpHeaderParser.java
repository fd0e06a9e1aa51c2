package unnamed;

// Stands in for the library type that the copies name HttpHeaderParser (declared nowhere in the tree); only what they use.
import androidx.core.provider.FontRequest;

public abstract class HttpHeaderParser {
    public abstract boolean isSupported(FontRequest fontRequest);

    public abstract Object load(FontRequest fontRequest);
}
