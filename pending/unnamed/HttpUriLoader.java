package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Passes Uri models to the wrapped loader as WebUrl strings. It accepts only the http and https
 * schemes.
 */
public final class HttpUriLoader implements Strategy {
  public static final Set SUPPORTED_SCHEMES =
      Collections.unmodifiableSet(
          new HashSet<String>(Arrays.asList("http", "https")));
  public final Strategy wrappedLoader;

  public HttpUriLoader(Strategy wrappedLoader) {
    this.wrappedLoader = wrappedLoader;
  }

  @Override
  public final KeyedHolder buildLoadData(Object model, int width, int height, LoadOptions options) {
      Uri uri = (Uri) model;
      WebUrl glideUrl = new WebUrl(uri.toString());
      return wrappedLoader.buildLoadData(glideUrl, width, height, options);
  }

  @Override
  public final boolean handles(Object model) {
    Uri uri = (Uri) model;
    // A Uri without a scheme gives null, which the set never contains, so it is rejected.
    return SUPPORTED_SCHEMES.contains(uri.getScheme());
  }
}
