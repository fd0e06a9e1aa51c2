/*
 * Mutable bag of settings for building an alert dialog: text, icon, custom view or list adapter,
 * button texts with their listeners, and flags, plus a LayoutInflater obtained from the
 * theme-wrapped context.
 */
package unnamed;

import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListAdapter;

public final class AlertDialogParams {

    public final ContextThemeWrapper context;

    public CharSequence title;

    public String message;

    public View customView;

    public ListAdapter adapter;

    /**
     * -1 means no list item is selected.
     */
    public int selectedIndex = -1;

    public DialogInterface.OnClickListener customListener;

    public boolean checked;

    public int checkedItem;

    public DialogInterface.OnKeyListener itemSelectedListener;

    public DialogInterface.OnClickListener positiveButtonListener;

    public String positiveButtonText;

    public DialogInterface.OnClickListener negativeButtonListener;

    public String negativeButtonText;

    public boolean cancelable;

    public Drawable icon;

    public final LayoutInflater inflater;

    public AlertDialogParams(ContextThemeWrapper context) {
        this.context = context;
        // Dialogs start cancelable unless a caller clears this flag.
        this.cancelable = true;
        // The inflater comes from the themed context, so views it inflates take on that theme.
        this.inflater = (LayoutInflater) context.getSystemService("layout_inflater");
    }
}
