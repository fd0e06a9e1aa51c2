/*
 * Builds a platform Font from a font source whose URI uses the systemfont scheme, taking the URI's
 * authority as the family name. It returns null when the scheme differs, no matching typeface is
 * found, the typeface has no first font, or applying variation settings fails.
 */
package unnamed;

import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.util.Objects;

public final class SystemFontLoader extends FontLoader {
   @Override
   public final Font createFont(FontSource span) {
      Uri uri = span.uri;
      String authority;
      if(!Objects.equals(uri.getScheme(), "systemfont")) {
         authority = null;
      } else {
         authority = uri.getAuthority();
      }

      Typeface typeface;
      if(authority != null) {
         Typeface created = Typeface.create(authority, 0);
         Typeface fallback = Typeface.create(Typeface.DEFAULT, 0);
         typeface = created;
         // A result equal to the default typeface is taken to mean the family was not found.
         if(created == null || created.equals(fallback)) {
            typeface = null;
         }
      } else {
         typeface = null;
      }

      if(typeface != null) {
         Font font = TypefaceFonts.firstFont(typeface);
         if(font != null) {
            String settings = span.variationSettings;
            if(TextUtils.isEmpty(settings)) {
               return font;
            }

            // Variation settings are applied by rebuilding from the found font; an IOException is
            // logged and yields null.
            try {
               font = (new Font.Builder(font)).setFontVariationSettings(settings).build();
            } catch (IOException e) {
               Log.e("TypefaceCompatApi31Impl", "Failed to clone Font instance. Fall back to provider font.");
               font = null;
            }

            return font;
         }
      }

      return null;
   }
}
