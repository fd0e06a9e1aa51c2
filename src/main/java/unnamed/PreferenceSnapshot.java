/*
 * Pairs a preferences store with a set of keys; a null store fails at construction, while the key
 * set may be null.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.Objects;
import java.util.Set;

public final class PreferenceSnapshot {
  public final SharedPreferences preferences;
  public final Set keys;

  public PreferenceSnapshot(SharedPreferences preferences, Set keys) {
    this.preferences = Objects.requireNonNull(preferences);
    this.keys = keys;
  }
}
