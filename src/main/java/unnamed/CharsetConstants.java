/*
 * Resolves platform charsets once at class load: the JVM default and, when the runtime supports
 * it, Shift_JIS under the name SJIS.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

public abstract class CharsetConstants {
    public static final Charset DEFAULT_CHARSET = Charset.defaultCharset();
    public static final Charset SHIFT_JIS_CHARSET;

    static {
        Charset eucJpCharset = null;
        Charset shiftJisCharset = null;
        // Each lookup catches UnsupportedCharsetException, so a missing charset leaves its local
        // null and class initialization does not fail. In that case SHIFT_JIS_CHARSET is null, and
        // callers must check for it.
        try {
            shiftJisCharset = Charset.forName("SJIS");
        } catch (UnsupportedCharsetException e) {
        }
        SHIFT_JIS_CHARSET = shiftJisCharset;
        try {
            Charset.forName("GB2312");
        } catch (UnsupportedCharsetException e) {
        }
        try {
            eucJpCharset = Charset.forName("EUC_JP");
        } catch (UnsupportedCharsetException e) {
        }
        Charset charset4 = SHIFT_JIS_CHARSET;
        if ((charset4 == null || !charset4.equals(DEFAULT_CHARSET)) && eucJpCharset != null) {
            eucJpCharset.equals(DEFAULT_CHARSET);
        }
    }
}
