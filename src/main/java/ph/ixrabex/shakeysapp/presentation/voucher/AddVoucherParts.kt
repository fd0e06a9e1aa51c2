package ph.ixrabex.shakeysapp.presentation.voucher

import android.graphics.Typeface
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.google.android.material.button.MaterialButton
import ph.ixrabex.shakeysapp.R
import unnamed.EmptyError
import unnamed.ErrorState
import unnamed.EventWrapper
import unnamed.LoadingState
import unnamed.SuccessState

// The add-voucher dialog's pieces (its Hilt-less binding, click actions and observers), as the
// dialog calls them.

/** The views of layout/card_form.xml the dialog uses: add, cancel, the code field, close, the error line. */
class CardFormBinding(
    @JvmField val button: MaterialButton,
    @JvmField val button1: MaterialButton,
    @JvmField val editText: EditText,
    @JvmField val closeIcon: ImageView,
    @JvmField val textRequired: TextView,
)

/** Close (0) and cancel (1) both dismiss the dialog. */
class ClickAction(private val fragment: AddVoucherDialogFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) = fragment.dismiss()
}

/** Add: sends the typed code, or asks for one when the field is empty. */
class VoucherButtonClickAction(private val fragment: AddVoucherDialogFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val code = fragment.binding.editText.text.toString().trim()
        if (code.isEmpty()) fragment.viewModel.voucherResult.value = R.string.voucher_code_required
        else fragment.viewModel.addVoucher(code)
    }
}

/** SwitchingTextWatcher's case 0 (the add-voucher code field), its lines copied. */
class SwitchingTextWatcher(private val fragment: AddVoucherDialogFragment, private val mode: Int) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable?) {
        val addVoucherDialogFragment = fragment
        // The font depends only on whether the field holds any text.
        addVoucherDialogFragment.binding.editText.typeface = if (editable != null && editable.length != 0) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        // The result is updated only while the field has focus, so text set while
        // unfocused leaves it as it was; empty text sets the first id, other text sets -1.
        if (addVoucherDialogFragment.binding.editText.isFocused) {
            val message = if (editable.toString().isEmpty()) R.string.voucher_code_required else -1
            addVoucherDialogFragment.viewModel.voucherResult.value = message
        }
    }
}

/** The dialog's observers: 0 the add button's state, 1 the error line (a string id, -1 for none), 2 the add result. */
class ActionObserver(private val fragment: AddVoucherDialogFragment, private val mode: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val binding = fragment.binding
        when (mode) {
            0 -> binding.button.isEnabled = value == true
            1 -> {
                val id = value as? Int ?: -1
                binding.textRequired.visibility = if (id == -1) View.GONE else View.VISIBLE
                if (id != -1) binding.textRequired.text = fragment.getString(id)
            }
            else -> when (val state = (value as? EventWrapper<*>)?.getContentIfNotHandled()) {
                LoadingState -> fragment.loadingDialog().show()
                is SuccessState<*> -> {
                    fragment.loadingDialog().dismiss()
                    // This dialog closes, the vouchers screen under it takes its refresh (VoucherStateCallback
                    // case 2), and the success dialog opens there.
                    val navController = fragment.findNavController()
                    navController.popBackStack()
                    navController.currentBackStackEntry?.savedStateHandle?.set("refresh_vouchers", true)
                    navController.navigate(R.id.successDialogFragment, bundleOf(
                        "success_title" to fragment.getString(R.string.voucher_added_title),
                        "success_description" to fragment.getString(R.string.voucher_added_message),
                        "success_primary_action_title" to fragment.getString(R.string.voucher_added_button)))
                }
                is ErrorState, is EmptyError -> {
                    fragment.loadingDialog().dismiss()
                    val error = (state as? ErrorState)?.error ?: (state as EmptyError).throwable
                    binding.textRequired.visibility = View.VISIBLE
                    // A guest's 401 comes back with an empty message (BaseViewModel.handleError): the line asks to log in.
                    binding.textRequired.text = error.message.takeUnless { it.isNullOrEmpty() } ?: fragment.getString(R.string.main_toast_2)
                }
                null -> Unit
                else -> fragment.loadingDialog().dismiss()
            }
        }
    }
}
