package unnamed

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

/** The event voucher dialog's views (layout/dialog_event_voucher.xml), filled in by the dialog as it finds them. */
class EventVoucherCardBinding {
    lateinit var okButton: Button
    lateinit var voucherCard: View
    lateinit var closeButton: ImageView
    lateinit var titleText: TextView
    lateinit var descriptionText: TextView
}
