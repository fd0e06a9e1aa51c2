/*
 * Lets a GlideUrl-based Glide loader accept Uri models. Only http and https Uris are handled, and
 * each is converted to a GlideUrl from its full string before the wrapped loader is called.
 */
package unnamed;

import android.net.Uri;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class HttpUriLoader implements ModelLoader {
  public static final Set SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<String>(Arrays.asList("http", "https")));
  public final ModelLoader wrappedLoader;

  public HttpUriLoader(ModelLoader wrappedLoader) {
    this.wrappedLoader = wrappedLoader;
  }

  @Override
  public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
      Uri uri = (Uri) model;
      GlideUrl glideUrl = new GlideUrl(uri.toString());
      return wrappedLoader.buildLoadData(glideUrl, width, height, options);
  }

  @Override
  public final boolean handles(Object model) {
    Uri uri = (Uri) model;
    // The scheme match is exact and case-sensitive. A Uri without a scheme gives null, which the
    // set does not contain, so it is rejected.
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }
}
