/*
 * Two lists of four entries each, menu titles and icon values, kept in the same order so one index
 * can be read from both.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class NavMenuItems {
    public static final List<String> menuTitles = CollectionsKt.listOf(
            new String[] {
                    "Login or Sign up",
                    "Legal Terms",
                    "Book a Party",
                    "What's in your meal?"
    });

    public static final List<Integer> menuIcons = CollectionsKt.listOf(
        new Integer[] {
            2131231176,
            2131231170,
            2131231215,
            2131231276
        });
}
