/*
 * Builds a color state list from an XML resource. create reads a resource id from a TypedArray and
 * opens it only when its type name is "xml". When the root tag is selector, inflateItems walks the
 * direct item children: it resolves each item's color, collects the item's states, and appends
 * both to the paired arrays of a shared InflateState. The constructor then takes over the filled
 * count and arrays. getColorForState returns the color of the first spec matching the given state,
 * falls back to the first spec that matches the wildcard, and otherwise uses the default. A parse
 * or resource failure returns null, and so does a selector with no items.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.StateSet;
import android.util.Xml;

import java.io.IOException;
import java.util.Objects;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class ColorStateListCompat implements ColorStateProvider {
    public final ResolvedColor defaultColor;
    /**
     * Number of used entries. stateSpecs and colors may be longer because they grow in steps of
     * ten, so every loop is bounded by size and never by array length.
     */
    public final int size;
    public final int[][] stateSpecs;
    public final ResolvedColor[] colors;

    /**
     * Takes the InflateState arrays as they are, so slots past size stay null.
     */
    public ColorStateListCompat(final InflateState state) {
        size = state.size;
        defaultColor = (ResolvedColor) state.defaultColor;
        stateSpecs = (int[][]) state.stateSpecs;
        colors = (ResolvedColor[]) state.colors;
    }

    /**
     * Precondition: the parser sits on the container's start tag. innerDepth is one level deeper
     * than that tag, so only direct children named item are read and deeper tags are skipped. Each
     * item is appended to inflateState in document order.
     */
    public static void inflateItems(InflateState inflateState, Context ctx, XmlResourceParser xml, AttributeSet attributeSet, Resources.Theme theme)
            throws XmlPullParserException, IOException {
        final int innerDepth = xml.getDepth() + 1;
        for (; ; ) {
            // Next parser event.
            final int type = xml.next();
            if (type == XmlPullParser.END_DOCUMENT) {
                break;
            }

            // Check for outer-most closing tag
            final int depth = xml.getDepth();
            // Example: a selector at depth 1 gives innerDepth 2. Its END_TAG reports depth 1,
            // which is below 2, so the loop ends there.
            if (depth < innerDepth && type == XmlPullParser.END_TAG) {
                break;
            }
            if (type != XmlPullParser.START_TAG
                    || depth > innerDepth
                    || !xml.getName().equals("item")) {
                continue;
            }

            TypedArray array;
            // Without a theme, attributes come from the resources alone and theme attribute
            // references are not resolved.
            if (theme == null) {
                array = ctx.getResources().obtainAttributes(attributeSet, StyleableAttrs.attrs);
            } else {
                array = theme.obtainStyledAttributes(attributeSet, StyleableAttrs.attrs, 0, 0);
            }

            // Indexes 0 and 1 follow the order of StyleableAttrs.attrs. Either one is 0 when its
            // attribute is absent.
            int defaultColor = array.getResourceId(0, 0);
            int androidColor = array.getResourceId(1, 0);

            final ResolvedColor colorResult = ResolvedColor.createFromStyle(ctx, defaultColor, androidColor)
                    .build();

            // The TypedArray must not be read after this recycle, which is why both ids are copied
            // out first.
            array.recycle();

            // The spec is sized for every attribute and trimmed afterwards to the number of state
            // entries actually written.
            final int numAttrs = attributeSet.getAttributeCount();
            int[] stateSpec = new int[numAttrs];
            int index = 0;

            for (int i = 0; i < numAttrs; i++) {
                final int attr = attributeSet.getAttributeNameResource(i);
                // Attributes with these two resource ids hold the color, not a state, so they are
                // left out of the spec.
                if (attr != 2130969887 && attr != 2130969898) {
                    // Every other attribute is a state; states set to false are stored negated.
                    final boolean isEnabled = attributeSet.getAttributeBooleanValue(i, false);
                    // In StateSet matching, a negative entry means the state must be absent.
                    // Example: enabled="false" stores -enabled, so this item matches only when
                    // enabled is not set.
                    stateSpec[index++] = isEnabled ? attr : -attr;
                }
            }

            // The first item, or an item without states, becomes the default
            stateSpec = StateSet.trimStateSet(stateSpec, index);
            // A later stateless item overwrites an earlier default. Example: items [pressed→A]
            // then [no states→B] set the default to A and then to B.
            if (inflateState.size == 0 || stateSpec.length == 0) {
                inflateState.defaultColor = colorResult;
            }

            // Both arrays share one capacity, so checking stateSpecs alone covers colors too.
            if (inflateState.size >= ((int[][]) inflateState.stateSpecs).length) {
                // Grow both arrays by ten entries
                final int newSize = inflateState.size + 10;
                final int[][] s = new int[newSize][];
                System.arraycopy(
                        inflateState.stateSpecs, 0, s, 0, inflateState.size);
                inflateState.stateSpecs = s;

                final ResolvedColor[] c = new ResolvedColor[newSize];
                System.arraycopy(
                        (ResolvedColor[]) inflateState.colors, 0, c, 0, inflateState.size);
                inflateState.colors = c;
            }

            ((int[][]) inflateState.stateSpecs)[inflateState.size] = stateSpec;
            ((ResolvedColor[]) inflateState.colors)[inflateState.size] = colorResult;
            // size advances only after both slots are written, which keeps each spec at the same
            // index as its color.
            inflateState.size += 1;
        }
    }

    /**
     * The Context parameter is named theme. The method returns null when the id is 0, when the
     * resource is not an xml resource, on any parse or lookup failure, or when the root yields no
     * items.
     */
    public static ColorStateListCompat create(
            Context theme,
            final TypedArray a,
            final int index) {
        final int resId = a.getResourceId(index, 0);

        if (resId == 0 || !Objects.equals(theme.getResources().getResourceTypeName(resId), "xml")) {
            return null;
        }
        final InflateState inflateState = new InflateState();
        // Both arrays start with a capacity of ten, and inflateItems grows them as needed.
        inflateState.defaultColor = new ResolvedColor();
        inflateState.stateSpecs = new int[10][];
        inflateState.colors = new ResolvedColor[10];
        try {
            try (XmlResourceParser xml = theme.getResources().getXml(resId)) {
                final AttributeSet attributeSet = Xml.asAttributeSet(xml);
                int type;
                // Skips the prolog and any other events until the first start tag or the end of
                // the document.
                while ((type = xml.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
                    // Seek parser to start tag.
                }

                if (type != XmlPullParser.START_TAG) {
                    throw new XmlPullParserException("No start tag found");
                }

                final String name = xml.getName();
                // Only a root named selector is inflated. Any other root leaves size at 0, so
                // create returns null.
                if (name.equals("selector")) {
                    inflateItems(inflateState, theme, xml, attributeSet, theme.getTheme());
                }
            }
        } catch (XmlPullParserException | IOException | Resources.NotFoundException ignored) {
            // Discards items gathered before the failure. size becomes 0, and the method then
            // returns null.
            inflateState.defaultColor = new ResolvedColor();
            inflateState.stateSpecs = new int[10][];
            inflateState.colors = new ResolvedColor[10];
            inflateState.size = 0;
        }
        if (inflateState.size != 0) {
            return new ColorStateListCompat(inflateState);
        }

        return null;
    }

    @Override
    public ResolvedColor getColorForFraction(float fraction) {
        // Ignores state entirely and delegates to the default color.
        return defaultColor.getColorForFraction(fraction);
    }

    @Override
    public ResolvedColor getColorForState(int[] state) {
        // The first match wins, so the order of items in the XML sets their priority.
        int bestMatchIndex = -1;
        for (int i = 0; i < size; i++) {
            if (StateSet.stateSetMatches(stateSpecs[i], state)) {
                bestMatchIndex = i;
                break;
            }
        }

        //Fallback on wildcard
        if (bestMatchIndex < 0) {
            // Second pass: the first spec that matches the empty wildcard state set is used.
            int[] wildCard = StateSet.WILD_CARD;
            for (int i = 0; i < size; i++) {
                if (StateSet.stateSetMatches(stateSpecs[i], wildCard)) {
                    bestMatchIndex = i;
                    break;
                }
            }
        }

        // The default is returned only when neither pass found a match.
        return bestMatchIndex < 0 ? defaultColor : colors[bestMatchIndex];
    }

    @Override
    public ResolvedColor[] getColors() {
        // Returns the backing array itself, which can have null slots past size.
        return colors;
    }

    @Override
    public ResolvedColor getDefaultColor() {
        return defaultColor;
    }

    @Override
    public boolean isStateful() {
        // A single item counts as not stateful even when it lists states.
        return size > 1;
    }
}
