/*
 * Immutable copy of a UrlBuilder's host, effective port and full text. Equality and hashing use
 * only the text.
 */
package unnamed;

public final class ParsedUrl {
    public final String host;
    public final int port;
    public final String url;

    public ParsedUrl(UrlBuilder builder) {
        this.host = builder.host;
        int port;
        // -1 means no explicit port. http then gets 80 and https gets 443; any other scheme keeps
        // -1.
        if ((port = builder.port) == -1) {
            String scheme = builder.scheme;
            if (scheme.equals("http")) {
                port = 80;
            } else if (scheme.equals("https")) {
                port = 443;
            } else {
                port = -1;
            }
        }

        this.port = port;
        this.url = builder.toString();
    }

    /**
     * Returns the value of one hex digit in either case, or -1; 'b' and 'B' give 11, and 'g' gives
     * -1.
     */
    public static int hexDigit(char c) {
        if (c >= '0' && c <= '9') {
            return c - 48;
        } else if (c >= 'a' && c <= 'f') {
            return c - 97 + 10;
        } else {
            return c >= 'A' && c <= 'F' ? c - 65 + 10 : -1;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Two instances with the same text are equal even if their builders differed.
        return obj instanceof ParsedUrl && ((ParsedUrl) obj).url.equals(this.url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return this.url;
    }
}
