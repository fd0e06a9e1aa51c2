/*
 * Mutable joining state: a separator, a buffer, and a first flag that starts true for the first
 * item.
 */
package unnamed;

public final class SeparatorJoiner {
  public final String separator;
  public boolean first;
  public StringBuilder builder;

  public SeparatorJoiner(String separator) {
    this.first = true;
    this.builder = new StringBuilder();
    this.separator = separator;
  }
}
