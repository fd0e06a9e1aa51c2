/*
 * A sink contract: write bytes from a Buffer, flush, expose a Timeout, and close.
 */
package unnamed;

import okio.Timeout;
import okio.Buffer;
import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
  void write(Buffer source, long byteCount);

  @Override void flush();

  Timeout timeout();

  @Override void close();
}
