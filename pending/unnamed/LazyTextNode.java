/*
 * A jsoup node whose content starts as a plain string and is switched to an Attributes map only
 * when attribute access needs it. getText reads the text from whichever form is held. materialize
 * makes the one-way switch, storing the text under the key r() returns and keeping any span data
 * under /jsoup.spans.
 */
package unnamed;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;

import java.util.List;

public abstract class LazyTextNode extends Node {
    /**
     * This field holds a String, a PendingText or an Attributes, and getText, o, d and k each
     * branch on which one it is.
     */
    public Object content;

    public LazyTextNode(String str) {
        AppEventsDataSource.requireNonNull(str);
        this.content = str;
    }

    public final String getText() {
        Object obj = this.content;
        // With Attributes the text is the value under r(); otherwise it is the PendingText's text
        // or the string itself.
        return obj instanceof Attributes ? ((Attributes) obj).get(r()) : obj instanceof PendingText ? ((PendingText) obj).text : (String) obj;
    }

    // Swaps the plain text value for an attribute map, carrying over any span data.
    public final void materialize() {
        // Once the content is Attributes, later calls do nothing.
        if (!(this.content instanceof Attributes)) {
            String text = getText();
            Attributes attributes = new Attributes();
            Object obj = this.content;
            // Inside this branch o() is always false, so a plain string yields null spans and only
            // a PendingText supplies span data.
            SpanTracker spans = obj instanceof PendingText ? ((PendingText) obj).spans : !o() ? null : e().spanTracker();
            // The text was read before this replacement, so it survives the swap into the new map.
            this.content = attributes;
            attributes.put(r(), text);
            if (spans != null) {
                // An existing /jsoup.spans entry is overwritten in place, so this method never
                // adds the key a second time.
                int j = attributes.indexOfKey("/jsoup.spans");
                if (j == -1) {
                    attributes.add(spans, "/jsoup.spans");
                } else {
                    attributes.values[j] = spans;
                }
            }
        }
    }

    @Override // org.jsoup.nodes.Node
    public final Attributes e() {
        // Any call to e() forces the switch, so o() is true from then on.
        materialize();
        return (Attributes) this.content;
    }

    @Override // org.jsoup.nodes.Node
    public final String f() {
        Element element = this.M;
        // When there is no parent element M, an empty string is returned.
        return element != null ? element.f() : "";
    }

    @Override // org.jsoup.nodes.Node
    public final List l() {
        return Node.O;
    }

    @Override // org.jsoup.nodes.Node
    public final boolean o() {
        return this.content instanceof Attributes;
    }

    @Override // org.jsoup.nodes.Node
    public final Element x() {
        return this.M;
    }

    @Override // org.jsoup.nodes.Node
    public final int g() {
        return 0;
    }

    @Override // org.jsoup.nodes.Node
    public final Node k(Node node) {
        LazyTextNode lazyTextNode = (LazyTextNode) super.k(node);
        Object obj = this.content;
        if (obj instanceof Attributes) {
            // The copy gets a cloned map, or a new PendingText with copied spans, while a plain
            // string is simply shared.
            lazyTextNode.content = ((Attributes) obj).clone();
        } else if (obj instanceof PendingText) {
            PendingText pendingText = (PendingText) obj;
            lazyTextNode.content = new PendingText(pendingText.text, pendingText.spans.copy());
        }
        return lazyTextNode;
    }

    @Override // org.jsoup.nodes.Node
    public final String a(String str) {
        // The node is materialized first, so the base lookup sees an Attributes map.
        materialize();
        return super.a(str);
    }

    @Override // org.jsoup.nodes.Node
    public final String d(String str) {
        // Before materializing, only #doctype returns the text, and any other argument gives an
        // empty string.
        return this.content instanceof Attributes ? super.d(str) : "#doctype".equals(str) ? getText() : "";
    }
}
