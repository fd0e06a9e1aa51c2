/*
 * Holds one shared delegate built with 13; loading the class also constructs a Results.
 */
package unnamed;

public abstract class Defaults {

   public static final SegmentFinderDelegate DEFAULT_FACTORY = new SegmentFinderDelegate(13);

   static {
      new Results();
   }

}
