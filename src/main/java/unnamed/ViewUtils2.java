package unnamed;

/** View helpers the screens call by their decompiled names. */
public final class ViewUtils2 {
    private ViewUtils2() {
    }

    /** The alpha of a disabled button. */
    public static final float opacityDisabled = 0.5f;
}
