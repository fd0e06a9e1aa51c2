/*
 * Parses one shape from JSON into a ShapeData. It reads the closed flag and the vertex, in-tangent
 * and out-tangent point lists, then turns consecutive vertices into cubic curves. A shared PARSER
 * instance is exposed.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ShapeDataParser implements Pipeline {
    public static final ShapeDataParser PARSER = new ShapeDataParser();
    /**
     * Key order fixes the indices used in parse: c is 0, v is 1, i is 2 and o is 3.
     */
    public static final JsonReaderOptions JSON_NAMES = JsonReaderOptions.of("c", "v", "i", "o");

    @Override
    public final Object parse(com.airbnb.lottie.parser.moshi.a reader, float scale) {
        List<PointF> vertices = null;
        boolean closed = false;
        List<PointF> inTangents = null;
        List<PointF> outTangents = null;
        // An array around the object is optional and is entered only when the next token is
        // BEGIN_ARRAY.
        if (reader.M() == JsonReader$Token.BEGIN_ARRAY) {
            reader.b();
        }
        reader.i();
        while (reader.u()) {
            int nameIndex = reader.S(JSON_NAMES);
            if (nameIndex != 0) {
                if (nameIndex != 1) {
                    if (nameIndex != 2) {
                        if (nameIndex != 3) {
                            reader.V();
                            reader.Y();
                        } else {
                            outTangents = JsonFloatParser.parsePoints(reader, scale);
                        }
                    } else {
                        inTangents = JsonFloatParser.parsePoints(reader, scale);
                    }
                } else {
                    vertices = JsonFloatParser.parsePoints(reader, scale);
                }
            } else {
                closed = reader.z();
            }
        }
        reader.r();
        if (reader.M() == JsonReader$Token.END_ARRAY) {
            reader.k();
        }
        // All three lists are required; if any is absent, the shape is dropped with a warning and
        // null is returned.
        if (vertices == null || inTangents == null || outTangents == null) {
            Logger2.warning("Shape data was missing information.");
            return null;
        } else if (vertices.isEmpty()) {
            // No vertices give an open shape at the origin with no curves.
            return new ShapeData(new PointF(), false, Collections.emptyList());
        } else {
            int length = vertices.size();
            PointF vertex = vertices.get(0);
            List<CubicCurveData> curves = new ArrayList<>(length);
            // Each curve runs from vertex i-1 to vertex i, using the start's out tangent and the
            // end's in tangent; the tangent lists must be at least as long as the vertex list.
            for (int i = 1; i < length; i++) {
                PointF vertex2 = vertices.get(i);
                int previousIndex = i - 1;
                curves.add(new CubicCurveData(MathUtils.addPoints(vertices.get(previousIndex), outTangents.get(previousIndex)), MathUtils.addPoints(vertex2, inTangents.get(i)), vertex2));
            }
            // Closing adds one curve from the last vertex back to the first, so three vertices
            // give two curves when open and three when closed.
            if (closed) {
                PointF vertex3 = vertices.get(0);
                int previousIndex2 = length - 1;
                curves.add(new CubicCurveData(MathUtils.addPoints(vertices.get(previousIndex2), outTangents.get(previousIndex2)), MathUtils.addPoints(vertex3, inTangents.get(0)), vertex3));
            }
            return new ShapeData(vertex, closed, curves);
        }
    }
}
