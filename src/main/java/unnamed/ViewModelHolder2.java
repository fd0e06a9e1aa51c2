/*
 * Holds one NavBackStackEntry, fixed at construction.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;

public final class ViewModelHolder2 {
  public final NavBackStackEntry entry;

  public ViewModelHolder2(NavBackStackEntry entry) {
    this.entry = entry;
  }
}
