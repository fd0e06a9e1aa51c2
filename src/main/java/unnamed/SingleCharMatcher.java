/*
 * Matches exactly one char by equality, and prints itself with that char written as a Unicode
 * escape.
 */
package unnamed;

public final class SingleCharMatcher extends com.google.common.base.CharMatcher {

    public final char character;

    public SingleCharMatcher(char c) {
        this.character = c;
    }

    @Override
    public final boolean matches(char c) {
        return c == this.character;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CharMatcher.is('");
        char[] chars = {'\\', 'u', 0, 0, 0, 0};
        char c = this.character;
        // Write the character as four hex digits after the "\\u" prefix
        for (int i = 5; i >= 2; i--) {
            chars[i] = ("0123456789ABCDEF").charAt(c & 15);
            c >>= 4;
        }
        sb.append(String.copyValueOf(chars));
        sb.append("')");
        return sb.toString();
    }
}
