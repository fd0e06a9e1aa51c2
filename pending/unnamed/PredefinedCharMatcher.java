/*
 * Two fixed character matchers chosen by kind: kind 0 matches chars 0 to 127, and kind 1 matches
 * nothing.
 */
package unnamed;

public final class PredefinedCharMatcher extends AbstractCharMatcher {
    public static final PredefinedCharMatcher ASCII = new PredefinedCharMatcher("CharMatcher.ascii()", 0);
    public static final PredefinedCharMatcher NONE = new PredefinedCharMatcher("CharMatcher.none()", 1);
    public final int kind;

    public PredefinedCharMatcher(String str, int i) {
        super(str);
        this.kind = i;
    }

    @Override
    public int indexIn(String str) {
        int i = this.kind;
        // Kind 1 skips the scan, but getClass still throws a NullPointerException for a null
        // string before it returns -1.
        if (i != 1) {
            return super.indexIn(str);
        }
        str.getClass();
        return -1;
    }

    @Override
    public final boolean matches(char c) {
        switch (this.kind) {
            case 0:
                return c <= 127;
            default:
                return false;
        }
    }
}
