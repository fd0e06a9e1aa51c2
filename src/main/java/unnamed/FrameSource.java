/*
 * Declares a source that reports dimensions, name, format, indexed values, items and config, and
 * starts delivery on a given executor.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Executor;

public interface FrameSource {
    default FrameSource self() {
        return this;
    }

    int getWidth();

    String getName();

    void start(Executor executor, SourceCallback callback);

    int getHeight();

    String getFormat();

    int getValueAt(int index);

    SourceConfig getConfig();

    List getItems(int index);

    void setListener(SourceListener listener);
}
