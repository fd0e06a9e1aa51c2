/*
 * Exposes clip data, flags, source and a platform ContentInfo object.
 */
package unnamed;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentInfoWrapper {
    ClipData getClipData();

    int getFlags();

    ContentInfo getContentInfo();

    int getSource();
}
