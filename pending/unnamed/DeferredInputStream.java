/*
 * Wraps a message source and turns it into bytes only when it is first read. Until then,
 * available() asks the source for its size. The first read either writes the whole message
 * straight into the caller's array or serializes it into a ByteArrayInputStream, and afterwards
 * source is null. Later reads come from that buffer, and once both source and buffer are null the
 * stream reports end with -1.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class DeferredInputStream extends InputStream implements DrainableInput {
   public ByteArrayInputStream buffer;
   public final StreamListener listener;
   public com.google.android.libraries.places.internal.rc source;

   public DeferredInputStream(com.google.android.libraries.places.internal.rc source, StreamListener listener) {
      this.source = source;
      this.listener = listener;
   }

   @Override
   public final int available() {
      if (this.source != null) {
         // Before the first read, the size comes from the source without serializing it.
         return ((com.google.android.libraries.places.internal.wc) this.source).h();
      } else {
         ByteArrayInputStream stream = this.buffer;
         return stream != null ? stream.available() : 0;
      }
   }

   @Override
   public final int read() {
      if (this.source != null) {
         // A single-byte read always serializes the full message into the buffer first.
         this.buffer = new ByteArrayInputStream(this.source.a());
         this.source = null;
      }

      ByteArrayInputStream stream = this.buffer;
      return stream != null ? stream.read() : -1;
   }

   @Override
   public final int read(byte[] bytes, int offset, int length) {
      if (this.source != null) {
         int size = ((com.google.android.libraries.places.internal.wc) this.source).h();
         // An empty source ends the stream at once and drops both references, so every later call
         // also returns -1.
         if (size == 0) {
            this.source = null;
            this.buffer = null;
            return -1;
         }

         // The whole message fits: write it straight into the caller's array.
         if (length >= size) {
            ByteArrayOutput output = new ByteArrayOutput(bytes, offset, size);
            ((com.google.android.libraries.places.internal.wc) this.source).m(output);
            output.checkFull();
            this.source = null;
            this.buffer = null;
            return size;
         }

         // The caller's array is too small, so the message goes into the buffer; with size 100 and
         // length 40, this read returns 40 bytes and 60 stay buffered.
         this.buffer = new ByteArrayInputStream(this.source.a());
         this.source = null;
      }

      ByteArrayInputStream stream = this.buffer;
      return stream != null ? stream.read(bytes, offset, length) : -1;
   }
}
