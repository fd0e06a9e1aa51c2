/*
 * Holds a key prefix and uses it two ways: accept rejects a span whose text equals the prefix
 * exactly and flags the reader, and prefixKey prepends the prefix to keys made only of letters and
 * digits, logging and returning null otherwise.
 */
package unnamed;

import android.text.TextUtils;

public final class KeyPrefixFilter implements SpanFilter {

   public final String prefix;

   public KeyPrefixFilter(String str, int kind) {
      switch(kind) {
         case 1:
            // Kind 1 adds an underscore, so "user" becomes "user_"; any other kind keeps the text
            // as given.
            this.prefix = str.concat("_");
            break;
         default:
            this.prefix = str;
      }
   }

   @Override
   public boolean accept(final CharSequence source, final int start, final int end, final CodepointMapReader writer) {
      if (TextUtils.equals(source.subSequence(start, end), this.prefix)) {
         // Keeps the two low bits and sets bit value 4, e.g. 9 (1001) becomes 1 | 4 = 5.
         writer.cachedOffset = writer.cachedOffset & 3 | 4;
         return false;
      } else {
         return true;
      }
   }

   public String prefixKey(final Object key) {
      final String input = key.toString();
      if (input != null && input.length() != 0) {
         int length = input.length();
         int codePoint;
         // Steps by code point, so a surrogate pair is tested as one character; e.g. "abc1" gives
         // prefix + "abc1", while "ab-c" logs and returns null.
         for (int index = 0; index < length; index += Character.charCount(codePoint)) {
            codePoint = input.codePointAt(index);
            if (!Character.isLetterOrDigit(codePoint)) {
               ConcurrentModificationHandler.logError(StringHelper.concat("Invalid key: ", input));
               return null;
            }
         }

         return this.prefix + key;
      } else {
         ConcurrentModificationHandler.logError(StringHelper.concat("Invalid key: ", input));
         return null;
      }
   }

   @Override
   public Object getResult() {
      return this;
   }
}
