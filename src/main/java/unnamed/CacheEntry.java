/*
 * Plain mutable record of one cached response: body bytes, a tag, four timestamps, and headers
 * held both as a list and as a map that starts empty.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class CacheEntry {
    public byte[] data;
    public String tag;
    public long created;
    public long modified;
    public long expires;
    public long refresh;
    public List allHeaders;
    public Map headers = Collections.EMPTY_MAP;
}
