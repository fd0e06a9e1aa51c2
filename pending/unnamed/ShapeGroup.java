/*
 * Describes a named, possibly hidden group of shapes and turns it into a GroupContent for a given
 * drawable, composition and layer; toString lists the name and each shape but not the hidden flag.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;

public final class ShapeGroup implements ShapeModel {
    public final String name;
    public final List shapes;
    public final boolean hidden;

    public ShapeGroup(boolean hidden, String name, List shapes) {
        this.name = name;
        this.shapes = shapes;
        this.hidden = hidden;
    }

    @Override
    public final Content createContent(com.airbnb.lottie.b lottieDrawable, KeyframeSet composition, BaseLayer layer) {
        return new GroupContent(lottieDrawable, layer, this, composition);
    }

    @Override
    public final String toString() {
        return "ShapeGroup{" + "name='" + name + '\'' + " Shapes: " + Arrays.toString(shapes.toArray()) + '}';
    }
}
