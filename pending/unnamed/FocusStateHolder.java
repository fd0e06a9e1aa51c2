/*
 * A single focus flag that every instance shares, because it is held in a static field. Reading it
 * before the first write throws.
 */
package unnamed;

public final class FocusStateHolder implements Enableable {
    public static Boolean canFocus;
    public static final FocusStateHolder instance = new FocusStateHolder();

    @Override
    public final void setCanFocus(boolean z) {
        canFocus = Boolean.valueOf(z);
    }

    @Override
    public final boolean getCanFocus() {
        Boolean bool = FocusStateHolder.canFocus;
        // A null here means setCanFocus has never been called.
        if (bool == null) {
            throw StringFormatter.throwUnreachable("canFocus is read before it is written");
        }
        return bool.booleanValue();
    }
}
