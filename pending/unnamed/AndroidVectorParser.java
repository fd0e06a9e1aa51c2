/*
 * Wraps an XML resource parser used while reading vector attributes, and gathers into one bitmask
 * the configuration changes that each attribute array read depends on. A float read falls back to
 * the caller's default when the parser lacks the attribute. Equality and hashing use only the
 * parser and that mask, so two wrappers over one parser differ once their masks differ.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;

import org.xmlpull.v1.XmlPullParser;

public final class AndroidVectorParser {
    public final XmlPullParser xmlParser;
    public final PathNodeBuffer buffer;
    public int config;

    public AndroidVectorParser(XmlResourceParser xmlPullParser) {
        this.xmlParser = xmlPullParser;
        this.config = 0;
        PathNodeBuffer nodeBuffer = new PathNodeBuffer();
        // The path node buffer starts with room for 64 floats.
        nodeBuffer.nodeData = new float[64];
        this.buffer = nodeBuffer;
    }

    public final float getFloatAttribute(TypedArray typedArray, String attrName, int index, float f) {
        // When Identity.hasAttribute finds no attribute named attrName, f is returned unchanged,
        // but the array's changing configurations are still merged into config.
        if (Identity.hasAttribute(this.xmlParser, attrName)) {
            f = typedArray.getFloat(index, f);
        }
        addConfigChanges(typedArray.getChangingConfigurations());
        return f;
    }

    public final void addConfigChanges(int i) {
        // Bits only accumulate by OR; nothing here clears them, so config holds every change seen
        // so far.
        this.config = i | this.config;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AndroidVectorParser)) {
            return false;
        }
        AndroidVectorParser androidVectorParser = (AndroidVectorParser) obj;
        return Intrinsics.areEqual(this.xmlParser, androidVectorParser.xmlParser) && this.config == androidVectorParser.config;
    }

    public final int hashCode() {
        return Integer.hashCode(this.config) + (this.xmlParser.hashCode() * 31);
    }

    public final String toString() {
        return StringFormatter.appendIntChar(new StringBuilder("AndroidVectorParser(xmlParser=").append(this.xmlParser).append(", config="), this.config, ')');
    }
}
