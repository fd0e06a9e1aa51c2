/*
 * Contract for a refreshable image source that reports a width and height, a FragmentAction image
 * and an untyped map of extras.
 */
package unnamed;

import java.util.Map;

public interface TileSource {
  void refresh();

  int getWidth();

  int getHeight();

  FragmentAction getImage();

  Map getExtras();
}
