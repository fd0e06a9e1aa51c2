/*
 * Shared font-family constants: one DefaultFontFamily and four LabeledValue objects, each built
 * from a generic family name string and a matching FontFamily label.
 */
package unnamed;

import androidx.compose.ui.text.font.DefaultFontFamily;

public abstract class FontFamilies {

    public static final DefaultFontFamily defaultFamily = new DefaultFontFamily();
    public static final LabeledValue sansSerif = new LabeledValue("sans-serif", "FontFamily.SansSerif");
    public static final LabeledValue serif = new LabeledValue("serif", "FontFamily.Serif");
    public static final LabeledValue monospace = new LabeledValue("monospace", "FontFamily.Monospace");
    public static final LabeledValue cursive = new LabeledValue("cursive", "FontFamily.Cursive");
}
