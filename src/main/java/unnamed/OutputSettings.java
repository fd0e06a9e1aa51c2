/*
 * Holds jsoup output options. clone returns a copy whose charset and escape mode are looked up
 * again by name, while the final pretty-print, indent, depth and syntax values carry over.
 */
package unnamed;

import java.nio.charset.Charset;

import org.jsoup.helper.DataUtil;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Entities;

public final class OutputSettings implements Cloneable {
    public Entities.EscapeMode escapeMode = Entities.EscapeMode.base;
    public Charset charset = DataUtil.UTF_8;
    public final boolean prettyPrint = true;
    public final int indentAmount = 1;
    public final int maxDepth = 30;
    public final Document.OutputSettings.Syntax syntax = Document.OutputSettings.Syntax.html;

    @Override
    public final OutputSettings clone() {
        try {
            OutputSettings outputSettings = (OutputSettings) super.clone();
            Charset charset = this.charset;
            // getClass() throws NullPointerException for a null charset before forName is reached.
            charset.getClass();
            outputSettings.charset = Charset.forName(charset.name());
            outputSettings.escapeMode = Entities.EscapeMode.valueOf(this.escapeMode.name());
            return outputSettings;
        } catch (CloneNotSupportedException e) {
            // Because this class implements Cloneable, any CloneNotSupportedException here is
            // rethrown unchecked.
            throw new RuntimeException(e);
        }
    }
}
