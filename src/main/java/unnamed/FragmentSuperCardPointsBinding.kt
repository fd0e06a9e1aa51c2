package unnamed

import android.view.View
import ph.ixrabex.shakeysapp.R

/**
 * Views that a screen binds by hand: its root and three children, in the order its code names them
 * (the card points screen: its continue button, amount field and points text). [bind] takes the
 * cart toolbar's views from a root that includes layout/toolbar_cart: its bar, toolbar and title.
 */
class FragmentSuperCardPointsBinding(@JvmField val root: View, @JvmField val first: View, @JvmField val second: View, @JvmField val third: View) {
    companion object {
        @JvmStatic
        fun bind(root: View): FragmentSuperCardPointsBinding =
            FragmentSuperCardPointsBinding(root, root.findViewById(R.id.app_bar_layout_cart), root.findViewById(R.id.toolbar_cart), root.findViewById(R.id.toolbar_title_cart))
    }
}
