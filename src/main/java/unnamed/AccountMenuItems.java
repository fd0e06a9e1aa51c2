/*
 * Two parallel constant lists for the account menu, ten icon resource ids and ten titles, paired
 * by position.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public abstract class AccountMenuItems {
   /**
    * Reordering one list without the other mismatches icons and titles.
    */
   public static final List menuIconIds = CollectionsKt.listOf(new Integer[]{2131231220, 2131231208, 2131231144, 2131231069, 2131231170, 2131231124, 2131231194, 2131231215, 2131231276, 2131231177});
   public static final List menuTitles = CollectionsKt.listOf(new String[]{"My Account", "My Orders", "My Favorites", "My Vouchers", "Legal Terms", "Contact Us", "Talk to Us on \nFacebook Messenger", "Book a Party", "What's in your meal?", "Log out"});
}
