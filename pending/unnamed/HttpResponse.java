/*
 * Wraps one HTTP reply: a status code, a header map and an optional body decoded as UTF-8 through
 * a buffered reader. Callers read headers and the body, then close the response, which closes the
 * reader and runs the supplied close action.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;

public final class HttpResponse implements Closeable {

    public final OnCloseAction onClose;
    public final int statusCode;
    public final Map headers;
    public final BufferedReader bodyReader;

    /**
     * A null body leaves bodyReader null, which makes readBody return null later.
     */
    public HttpResponse(NetworkMonitor networkMonitor, int statusCode, Map headers, InputStream body, OnCloseAction onClose) {
        this.statusCode = statusCode;
        this.headers = headers;
        this.onClose = onClose;
        BufferedReader bufferedReader = null;
        if (body != null) {
            InputStreamReader inputStreamReader = new InputStreamReader(body, CharsetConstants.UTF_8);
            bufferedReader = new BufferedReader(inputStreamReader, 8192);
        }
        this.bodyReader = bufferedReader;
    }

    /**
     * Each header maps to a list; only its first value is returned, and a missing key gives null.
     */
    public final String getHeader(String key) {
        List list = (List)this.headers.get(key);
        if (list != null) {
            return (String)CollectionUtils.firstItem(list);
        }
        return null;
    }

    /**
     * The close action runs after the reader is closed, and also when there was no body.
     */
    @Override
    public final void close() throws IOException {
        BufferedReader bufferedReader = this.bodyReader;
        if (bufferedReader != null) {
            bufferedReader.close();
        }
        this.onClose.invoke();
    }

    /**
     * Only exactly 200 counts, so 201 or 204 return false.
     */
    public final boolean isSuccessful() {
        int n = this.statusCode;
        boolean z = true;
        if (n != 200) {
            z = false;
        }
        return z;
    }

    /**
     * Reads through ErrorMessageHelper.readAll, and returns null when the response had no body.
     */
    public final String readBody() throws IOException {
        BufferedReader bufferedReader = this.bodyReader;
        if (bufferedReader != null) {
            return ErrorMessageHelper.readAll(bufferedReader);
        }
        return null;
    }
}
