/*
 * Declares a data source that reads or skips data into supplied holders and buffers, and also
 * covers format, flush, reset, release and error checks.
 */
package unnamed;

public interface FrameQueue {

  void flush();

  void enqueueFormat(Action action);

  void setFormat(Action action);

  boolean isReady();

  void readData(
      VideoMediaView formatHolder, ImageLoadConfig inputBuffer, FrameBuffer readWholeBuffer);

  void release();

  void reset();

  boolean hasData();

  void maybeThrowError();

  void skipData(VideoMediaView formatHolder, FrameBuffer flags);
}
