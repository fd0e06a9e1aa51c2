/*
 * Holds a mutable float progress and long timestamp, with no logic.
 */
package unnamed;

public final class TimedValue {
  public float progress;
  public long timestamp;
}
