/*
 * Shared, read-only protocol list with a single entry, HTTP/2.
 */
package unnamed;

import com.google.android.libraries.places.internal.zzcri;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class HttpProtocols {
    public static final List protocols = Collections.unmodifiableList(Arrays.asList(new zzcri[]{zzcri.HTTP_2}));
}
