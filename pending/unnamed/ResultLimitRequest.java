/*
 * A message builder made from a default instance; setResultLimit calls copyOnWrite and then passes
 * the limit to the held instance.
 */
package unnamed;

public final class ResultLimitRequest extends MessageBuilder {
    public final void setResultLimit(int i) {
        copyOnWrite();
        ((com.google.android.libraries.places.internal.y6) instance).x(i);
    }

    public ResultLimitRequest(com.google.android.libraries.places.internal.wc defaultInstance) {
        super(defaultInstance);
    }
}
