/*
 * Holds the state and helpers for building an alert dialog: its views, title and icon, list
 * settings, and the text and click message for each of the three buttons. The constructor reads
 * layout resource ids from the theme's styled attributes. It also creates a MessageHandler that
 * holds the dialog only through a weak reference. setButton stores each button's text together
 * with a Message obtained from that handler. containsTextEditor searches a view tree for a text
 * editor. resolveViewGroup chooses between two candidate containers and inflates a ViewStub when
 * it picks one.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewStub;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.core.widget.NestedScrollView;

import java.lang.ref.WeakReference;

public final class AlertDialogController {
    public ListAdapter adapter;
    public final MessageHandler handlerHolder;
    public View customView;
    public boolean hasTitleView;
    public Drawable icon;
    public ImageView iconView;
    public AlertController$RecycleListView listView;
    public NestedScrollView scrollView;
    public CharSequence title;
    public TextView titleView;
    public final int buttonPanelResId;
    public final boolean showTitle;
    public final int customViewResId;
    public final int iconResId;
    public final int layoutResId;
    public final DialogRef dialog;
    public int listLayout;
    public String titleText;
    public Button positiveButton;
    public int checkedItem = -1;
    public final Context context;
    public final Window window;
    public Message positiveButtonMessage;
    public TextView messageView;
    public final DialogButtonRunnable buttonHandler;
    public CharSequence positiveButtonText;
    public Button negativeButton;
    public Message negativeButtonMessage;
    public CharSequence negativeButtonText;
    public Button neutralButton;
    public Message neutralButtonMessage;
    public CharSequence neutralButtonText;

    /**
     * Builds the button handler first, then stores the context, dialog and window. The
     * MessageHandler gets a WeakReference to the dialog, so pending button messages do not keep
     * the dialog reachable.
     */
    public AlertDialogController(Context context, DialogRef dialog, Window window) {
        this.hasTitleView = false;
        DialogButtonRunnable dialogButtonRunnable = new DialogButtonRunnable(this, 1);
        this.buttonHandler = dialogButtonRunnable;
        this.context = context;
        this.dialog = dialog;
        this.window = window;
        MessageHandler messageHandler = new MessageHandler();
        messageHandler.target = new WeakReference(dialog);
        this.handlerHolder = messageHandler;

        // Reads the alert-dialog attributes from the theme with no AttributeSet. Each value comes
        // from an index of ThemeStyleables.cornerAttrs, with 0 as the default when a resource id
        // is absent.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, ThemeStyleables.cornerAttrs, 2130968638, 0);
        this.layoutResId = obtainStyledAttributes.getResourceId(0, 0);
        obtainStyledAttributes.getResourceId(2, 0);
        this.buttonPanelResId = obtainStyledAttributes.getResourceId(4, 0);
        obtainStyledAttributes.getResourceId(5, 0);
        this.customViewResId = obtainStyledAttributes.getResourceId(7, 0);
        this.iconResId = obtainStyledAttributes.getResourceId(3, 0);
        // showTitle defaults to true when the theme leaves the attribute unset.
        this.showTitle = obtainStyledAttributes.getBoolean(6, true);
        obtainStyledAttributes.getDimensionPixelSize(1, 0);
        // The TypedArray is recycled only after every read, so no attribute can be read after this
        // point.
        obtainStyledAttributes.recycle();
        dialog.getDelegate().requestWindowFeature(1);
    }

    /**
     * Searches depth-first and returns on the first view that reports itself as a text editor.
     * Children are checked from last to first. For example, with children [TextView, EditText],
     * index 1 is checked first and the call returns true without visiting the TextView. A view
     * that is not a ViewGroup returns only its own check.
     */
    public static boolean containsTextEditor(View view) {
        if (view.onCheckIsTextEditor()) {
            return true;
        }
        if (!(view instanceof ViewGroup)) {
            return false;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        int childCount = viewGroup.getChildCount();
        while (childCount > 0) {
            childCount--;
            if (containsTextEditor(viewGroup.getChildAt(childCount))) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prefers the first view. When it is null, the fallback is used instead, and a ViewStub
     * fallback is inflated into its real layout. When both are null the result is null. A non-null
     * view that is not a ViewGroup causes a ClassCastException.
     */
    public static ViewGroup resolveViewGroup(View preferred, View fallback) {
        ViewParent parent;
        if (preferred == null) {
            if (fallback instanceof ViewStub) {
                return (ViewGroup) ((ViewStub) fallback).inflate();
            }
            return (ViewGroup) fallback;
        }
        // When the preferred view wins, the fallback is detached from its parent so only one of
        // the two stays in the hierarchy.
        if (fallback != null && (parent = fallback.getParent()) != null && (parent instanceof ViewGroup)) {
            ((ViewGroup) parent).removeView(fallback);
        }
        if (preferred instanceof ViewStub) {
            return (ViewGroup) ((ViewStub) preferred).inflate();
        }
        return (ViewGroup) preferred;
    }

    /**
     * which selects the slot: -1 sets the positive fields, -2 the negative fields and -3 the
     * neutral fields. Any other value only logs and stores nothing. A null listener stores a null
     * message, which replaces any earlier message for that button.
     */
    public final void setButton(int which, String text, DialogInterface.OnClickListener onClickListener) {
        Message message = null;
        if (onClickListener != null) {
            message = this.handlerHolder.obtainMessage(which, onClickListener);
        }

        if (which != -3) {
            if (which != -2) {
                if (which == -1) {
                    this.positiveButtonText = text;
                    this.positiveButtonMessage = message;
                    return;
                }
                Logger2.log("Button does not exist");
                return;
            }
            this.negativeButtonText = text;
            this.negativeButtonMessage = message;
            return;
        }
        this.neutralButtonText = text;
        this.neutralButtonMessage = message;
    }
}
