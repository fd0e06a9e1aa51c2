/*
 * Holds a label's text with its width and height; the constructor takes height before width.
 */
package unnamed;

public final class LabelMetrics {

    public final String text;
    public final float width;
    public final float height;

    public LabelMetrics(String text, float height, float width) {
        this.text = text;
        this.width = width;
        this.height = height;
    }
}
