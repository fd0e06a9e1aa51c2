/*
 * Contract for an element with a float width and height that can report whether it is enabled.
 */
package unnamed;

public interface SizedElement {
    public abstract float getHeight();

    public abstract float getWidth();

    public abstract boolean isEnabled();
}
