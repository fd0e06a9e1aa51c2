/*
 * Holds the eleven views of a cart recipient row, received once through the constructor and
 * exposed as final fields. It performs no lookup and no checks of its own.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The views of a cart recipient row (layout/item_cart_recipient.xml), as its view binding holds them. */
public final class ProfileSyncTask {
    public final ConstraintLayout cardRoot;
    public final View linePriority;
    public final TextView btnActions;
    public final TextView textTitle;
    public final TextView btnDelete;
    public final TextView textAddress;
    public final TextView textContact;
    public final TextView btnEdit;
    public final TextView textEmail;
    public final TextView textFullName;
    public final TextView textNote;

    /**
     * Arguments are stored purely by position with no null checks. Most of them share the TextView
     * type, so two swapped arguments still compile and silently bind the wrong views.
     */
    public ProfileSyncTask(ConstraintLayout cardRoot, View linePriority, TextView btnActions, TextView textTitle, TextView btnDelete,
            TextView textAddress, TextView textContact, TextView btnEdit, TextView textEmail, TextView textFullName, TextView textNote) {
        this.cardRoot = cardRoot;
        this.linePriority = linePriority;
        this.btnActions = btnActions;
        this.textTitle = textTitle;
        this.btnDelete = btnDelete;
        this.textAddress = textAddress;
        this.textContact = textContact;
        this.btnEdit = btnEdit;
        this.textEmail = textEmail;
        this.textFullName = textFullName;
        this.textNote = textNote;
    }
}
