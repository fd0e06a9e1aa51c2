/*
 * Start-tag token for the jsoup parser: resetting also drops its attributes, and toString renders
 * the tag back as markup, closing with /> when self-closing.
 */
package unnamed;

import org.jsoup.parser.Token$TokenType;

public final class StartTagToken extends TagToken {
    public StartTagToken(final org.jsoup.parser.a parser) {
        super(Token$TokenType.StartTag, parser);
    }

    @Override
    public final TagToken reset() {
        super.reset();
        this.attributes = null;
        return this;
    }

    @Override
    public final void resetToken() {
        this.reset();
    }

    @Override
    public final String toString() {
        String s;
        if (this.selfClosing) {
            s = "/>";
        }
        else {
            s = ">";
        }
        final Attributes attributes = this.attributes;
        // A null attribute set and an empty one both print the bare form, e.g. "<br/>" for a
        // self-closing br.
        if (attributes != null && attributes.size() > 0) {
            return "<" + this.getTagName() + " " + this.attributes.toString() + s;
        }
        return "<" + this.getTagName() + s;
    }
}
