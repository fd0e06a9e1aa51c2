/*
 * Builds a default sf for autocomplete. It sets three empty immutable lists, full-screen activity
 * mode, INTENT and ONE_PLATFORM, and ORs flag bits into the byte field i.
 */
package unnamed;

import com.google.android.libraries.places.internal.sf;
import com.google.android.libraries.places.internal.zzsx;
import com.google.android.libraries.places.internal.zztf;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

public final class AutocompleteOptions {
    public final sf request;

    public AutocompleteOptions() {
        sf options = new sf();
        options.f = ImmutableList.m(new ArrayList());
        options.g_2 = ImmutableList.m(new ArrayList());
        options.c = ImmutableList.m(new ArrayList());
        // Bits 2, 1 and 4 are ORed in as the related fields are set. OR keeps earlier bits, so all
        // three end up set.
        options.i = (byte) (options.i | 2);
        options.b = AutocompleteActivityMode.FULLSCREEN;
        options.i = (byte) (options.i | 1);
        options.d = zzsx.INTENT;
        options.a = zztf.ONE_PLATFORM;
        options.i = (byte) (options.i | 4);
        this.request = options;
    }
}
