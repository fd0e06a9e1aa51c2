/*
 * Filter whose draw ignores every input except surface, on which it only calls endCurrent; DEFAULT
 * is a shared instance built with 0, 0 and 3.
 */
package unnamed;

public final class NoOpPainter extends FilterBase {
    public static final NoOpPainter DEFAULT = new NoOpPainter(0, 0, 3);

    @Override
    public final void draw(PaintArgs args, ImageSource img, DrawSurface surface,
                     PlacesHolder attrs, ResourceHolder resource) {
        surface.endCurrent();
    }

    public NoOpPainter(int first, int second, int third) {
        super(first, second, third);
    }
}
