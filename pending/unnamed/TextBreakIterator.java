/*
 * Adapts a text and its TextPaint to AtomicHelper3's following and preceding break queries. Each
 * query is forwarded to TextMeasure with the whole text's length as the end bound.
 */
package unnamed;

import android.text.TextPaint;

public final class TextBreakIterator extends AtomicHelper3 {
    public final CharSequence text;
    public final TextPaint paint;

    public TextBreakIterator(CharSequence charSequence, TextPaint textPaint) {
        this.text = charSequence;
        this.paint = textPaint;
    }

    @Override // unnamed.AtomicHelper3
    public final int following(int i) {
        return TextMeasure.nextBoundary(this.paint, this.text, this.text.length(), i);
    }

    @Override // unnamed.AtomicHelper3
    public final int preceding(int i) {
        return TextMeasure.previousBoundary(this.paint, this.text, this.text.length(), i);
    }
}
