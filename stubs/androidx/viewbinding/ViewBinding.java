// Stands in for androidx.viewbinding.ViewBinding (androidx.databinding:viewbinding, served only
// from Google's Maven repository): what every generated view binding implements.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
