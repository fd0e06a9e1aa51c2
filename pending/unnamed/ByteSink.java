package unnamed;

import java.io.Closeable;
import java.io.Flushable;

public interface ByteSink extends Closeable, Flushable {
  /**
   * Writes byteCount bytes taken from source.
   */
  void write(ny source, long byteCount);

  /**
   * flush and close are redeclared without IOException, so callers need not catch it.
   */
  @Override void flush();

  ls5 timeout();

  @Override void close();
}
