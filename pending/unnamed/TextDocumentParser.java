/*
 * Reads one text document object from Lottie JSON into a TextDocument. Each key is matched by its
 * position in FIELD_NAMES and stored in a local; unknown keys are skipped. Missing keys keep their
 * defaults: null text and font, zeros, CENTER justification and strokeOverFill true. Only the box
 * position and size are multiplied by scale; font size, tracking, line height and stroke width are
 * taken as written.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.model.DocumentData$Justification;
import com.airbnb.lottie.parser.moshi.JsonReader;

public final class TextDocumentParser implements Pipeline {
    /**
     * Parsing keeps all its state in locals, so the one shared instance can serve every caller.
     */
    public static final TextDocumentParser INSTANCE = new TextDocumentParser();
    /**
     * Each key's position here is its case number in parse, so reordering the keys means
     * renumbering the cases.
     */
    public static final JsonNameOptions FIELD_NAMES = JsonNameOptions.of("t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of", "ps", "sz");

    @Override
    public final Object parse(JsonReader jsonReader, float scale) {
        jsonReader.beginObject();
        DocumentData$Justification selected;
        DocumentData$Justification defaultJustification = DocumentData$Justification.CENTER;
        boolean strokeOverFill = true;
        String fontName = null;
        int tracking = 0;
        int fillColor = 0;
        PointF boxPosition = null;
        PointF boxSize = null;
        DocumentData$Justification justification = defaultJustification;
        String text = null;
        float size = 0.0f;
        float baselineShift = 0.0f;
        float lineHeight = 0.0f;
        float strokeWidth = 0.0f;
        int strokeColor = 0;
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(FIELD_NAMES)) {
                case 0:
                    text = jsonReader.nextString();
                    break;
                case 1:
                    fontName = jsonReader.nextString();
                    break;
                case 2:
                    size = (float) jsonReader.nextDouble();
                    break;
                case 3:
                    int index = jsonReader.nextInt();
                    // Indexes 0 to 2 select the enum constant with that ordinal; anything else,
                    // such as 5 or -1, falls back to CENTER.
                    if (index > 2 || index < 0) {
                        selected = defaultJustification;
                    } else {
                        selected = DocumentData$Justification.values()[index];
                    }
                    justification = selected;
                    break;
                case 4:
                    tracking = jsonReader.nextInt();
                    break;
                case 5:
                    lineHeight = (float) jsonReader.nextDouble();
                    break;
                case 6:
                    baselineShift = (float) jsonReader.nextDouble();
                    break;
                case 7:
                    fillColor = ColorJsonReader.readColor(jsonReader);
                    break;
                case 8:
                    strokeColor = ColorJsonReader.readColor(jsonReader);
                    break;
                case 9:
                    strokeWidth = (float) jsonReader.nextDouble();
                    break;
                case 10:
                    strokeOverFill = jsonReader.nextBoolean();
                    break;
                case 11:
                    jsonReader.beginArray();
                    // Reads exactly two numbers; with scale 2, [10, 20] becomes the point (20,
                    // 40).
                    boxPosition = new PointF((float) jsonReader.nextDouble() * scale, (float) jsonReader.nextDouble() * scale);
                    jsonReader.endArray();
                    break;
                case 12:
                    jsonReader.beginArray();
                    boxSize = new PointF((float) jsonReader.nextDouble() * scale, (float) jsonReader.nextDouble() * scale);
                    jsonReader.endArray();
                    break;
                default:
                    // selectName returns -1 for an unmatched key without consuming it, so the name
                    // must be skipped before its value.
                    jsonReader.skipName();
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        // The object is built only after endObject, so nothing is returned for a document whose
        // reading throws partway.
        TextDocument documentData = new TextDocument();
        documentData.text = text;
        documentData.fontName = fontName;
        documentData.size = size;
        documentData.justification = justification;
        documentData.tracking = tracking;
        documentData.lineHeight = lineHeight;
        documentData.baselineShift = baselineShift;
        documentData.fillColor = fillColor;
        documentData.strokeColor = strokeColor;
        documentData.strokeWidth = strokeWidth;
        documentData.strokeOverFill = strokeOverFill;
        documentData.boxPosition = boxPosition;
        documentData.boxSize = boxSize;
        return documentData;
    }
}
