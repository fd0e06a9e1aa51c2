/*
 * Immutable drawer row model of icon, title and text colour, with value equality over all three
 * fields.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawerMenuItem {

    public final Drawable icon;

    public final String title;

    public final int textColor;

    public DrawerMenuItem(Drawable icon, String title, int textColor) {
        // A null title is rejected here with NullPointerException.
        title.getClass();
        this.icon = icon;
        this.title = title;
        this.textColor = textColor;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DrawerMenuItem)) {
            return false;
        }
        DrawerMenuItem drawerMenuItem = (DrawerMenuItem) other;
        return this.icon.equals(drawerMenuItem.icon) && kotlin.jvm.internal.Intrinsics.areEqual(this.title, drawerMenuItem.title) && this.textColor == drawerMenuItem.textColor;
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination: icon hash 1, title hash 2 and colour 3 give
        // (1*31+2)*31+3 = 1026.
        return Integer.hashCode(this.textColor) + (this.title.hashCode() + this.icon.hashCode() * 31) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DrawerMenu(icon=");
        sb.append(this.icon);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", textColor=");
        return StringAppender.appendAndBuild(this.textColor, ")", sb);
    }
}
