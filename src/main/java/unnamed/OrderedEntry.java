/*
 * The name and value must be non-null: the getClass calls throw on null.
 */
package unnamed;

/** Entry ordered by its major, then its minor number. */
public final class OrderedEntry implements Comparable {
   public final int major;
   public final int minor;
   public final String name;
   public final String value;

   public OrderedEntry(String name, int major, int minor, String value) {
      super();
      name.getClass();
      value.getClass();
      this.major = major;
      this.minor = minor;
      this.name = name;
      this.value = value;
   }

   @Override
   public final int compareTo(Object other) {
      OrderedEntry entry = (OrderedEntry)other;
      entry.getClass();
      // Subtracting gives the sign directly; for example, entries (2,5) and (2,3) have equal
      // majors, so the result is 5 - 3 = 2.
      int difference = this.major - entry.major;
      return difference == 0 ? this.minor - entry.minor : difference;
   }
}
