/*
 * Contract for objects that supply a title string and a subtitle string.
 */
package unnamed;

public interface LabelProvider {

    String getTitle();
    String getSubtitle();

}
