package ph.ixrabex.shakeysapp.presentation.voucher

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.viewbinding.ViewBinding
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails
import unnamed.FragmentNavUtils
import unnamed.applyBottomInsetPadding

// The voucher details screen's pieces (its binding, the inset and log helpers, the
// navigation-result calls), as the fragment calls them.

/** The views of layout/fragment_voucher_details.xml: the voucher's text, the ticket body and the use button. */
class FragmentVoucherDetailsBinding(
    private val rootView: View,
    @JvmField val layout: LinearLayout,
    @JvmField val button: Button,
    @JvmField val title: TextView,
    @JvmField val description: TextView,
    @JvmField val validity: TextView,
    @JvmField val terms: TextView,
) : ViewBinding {
    override fun getRoot() = rootView

    /** Shows the voucher: its title, description, last day and terms. */
    fun show(details: VoucherDetails) {
        title.text = details.title
        description.text = details.description
        validity.text = details.expirationDate(validity.context)
        terms.text = details.termsConditions
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean): FragmentVoucherDetailsBinding {
            val root = inflater.inflate(R.layout.fragment_voucher_details, parent, attach)
            return FragmentVoucherDetailsBinding(
                root, root.findViewById(R.id.layout), root.findViewById(R.id.button),
                root.findViewById(R.id.tv_voucher_title), root.findViewById(R.id.tv_voucher_description),
                root.findViewById(R.id.tv_voucher_validity), root.findViewById(R.id.tv_voucher_terms),
            )
        }
    }
}

/** Pads views clear of the status bar (top) and navigation bar (bottom). */
object ViewInsets {
    fun applyTopInset(view: View) = ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
        v.updatePadding(top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top)
        insets
    }

    fun applyBottomInset(view: View, base: Int) = view.applyBottomInsetPadding(base)
}

object AppLogger {
    fun d(tag: String, message: String) = Log.d(tag, message)
}

/** Puts a result for the screen below this one. */
fun Fragment.signalPreviousDestination(key: String, value: Any?) = FragmentNavUtils.setNavigationResult(this, key, value)

/** The results other screens put for this one under [key]. */
fun <T> Fragment.getNavigationResult(key: String): MutableLiveData<T>? = FragmentNavUtils.getNavigationResult(this, key)

/** Runs the navigation action [actionId] from the screen that holds this view. */
fun View.goto(actionId: Int) = androidx.navigation.Navigation.findNavController(this).navigate(actionId)
