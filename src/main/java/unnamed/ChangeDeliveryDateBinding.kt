package unnamed

import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBinding

/**
 * The change-delivery-date dialog's own views (layout dialog_change_delivery_date): its root and
 * the title text. Written from its caller; [kind] is the decompiled holder's slot number, unused.
 */
class ChangeDeliveryDateBinding(kind: Int, private val rootView: NestedScrollView, @JvmField val deliveryDateText: TextView) : ViewBinding {
    override fun getRoot(): NestedScrollView = rootView
}
