/*
 * A Glide ModelLoader that converts a model and passes it to a wrapped loader, with the conversion
 * chosen by type. Type 0 turns a String into a Uri. Every other type wraps a URL in a GlideUrl.
 * handles returns true for both kinds, so strings are filtered in buildLoadData, which returns
 * null when the string is empty or the wrapped loader rejects the resulting Uri.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final /* synthetic */ class ModelLoaderDelegate implements com.bumptech.glide.load.model.ModelLoader {
    public final /* synthetic */ int type;
    public final /* synthetic */ com.bumptech.glide.load.model.ModelLoader delegate;

    public /* synthetic */ ModelLoaderDelegate(com.bumptech.glide.load.model.ModelLoader strategy, int i) {
        this.type = i;
        this.delegate = strategy;
    }

    @Override
    public final com.bumptech.glide.load.model.ModelLoader.LoadData buildLoadData(Object obj, int i, int i2, com.bumptech.glide.load.Options loadOptions) {
        int i3 = this.type;
        com.bumptech.glide.load.model.ModelLoader strategy = this.delegate;
        Uri uri;
        switch (i3) {
            case 0:
                String str2 = (String) obj;
                // Absolute paths and scheme-less strings are treated as files
                if (TextUtils.isEmpty(str2)) {
                    // TextUtils.isEmpty also covers null, so both null and "" end with no Uri and
                    // a null result.
                    uri = null;
                } else {
                    if (str2.charAt(0) == '/') {
                        uri = Uri.fromFile(new File(str2));
                    } else {
                        uri = Uri.parse(str2);
                        if (uri.getScheme() == null) {
                            uri = Uri.fromFile(new File(str2));
                        }
                    }
                }
                // The wrapped loader decides whether the Uri is accepted; if it is not, no load
                // data is built.
                if (uri != null && strategy.handles(uri)) {
                    return strategy.buildLoadData(uri, i, i2, loadOptions);
                }
                return null;
            default:
                return strategy.buildLoadData(new com.bumptech.glide.load.model.GlideUrl(((URL) obj)), i, i2, loadOptions);
        }
    }

    @Override
    public final boolean handles(Object obj) {
        // The casts only check the model's type and throw ClassCastException on a mismatch. Both
        // branches return true.
        boolean z = true;
        switch (this.type) {
            case 0:
                String str = (String) obj;
                break;
            default:
                URL url = (URL) obj;
                break;
        }
        return z;
    }
}
