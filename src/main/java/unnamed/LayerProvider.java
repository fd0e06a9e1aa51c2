/*
 * Contract for reading and replacing a Compose GraphicsLayer held by the implementer.
 */
package unnamed;

public interface LayerProvider {
    androidx.compose.ui.graphics.layer.GraphicsLayer getLayer();

    void setLayer(androidx.compose.ui.graphics.layer.GraphicsLayer layer);
}
