/*
 * Contract for checking a span of text and reporting an Object result.
 */
package unnamed;

public interface SpanFilter {
    boolean accept(CharSequence charSequence, int i, int i2, CodepointMapReader codepointMapReader);

    Object getResult();
}
