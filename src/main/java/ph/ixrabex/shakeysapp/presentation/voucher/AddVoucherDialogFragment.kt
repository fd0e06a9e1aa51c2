/*
 * Shows the add-voucher dialog. onCreateView inflates card_form, checks that each required view
 * exists and packs five of them into binding. setupListeners then wires the buttons, close icon
 * and text field, and observeViewModel follows three LiveData streams of the view model. Because
 * binding is lateinit, neither of those may run before onCreateView has assigned it. The observers
 * are tied to viewLifecycleOwner, so they stop when the dialog's view is destroyed.
 */
package ph.ixrabex.shakeysapp.presentation.voucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.google.android.material.button.MaterialButton
import ph.ixrabex.shakeysapp.R
import unnamed.BaseDialogFragment

class AddVoucherDialogFragment :
    BaseDialogFragment<AddVoucherDialogViewModel>() {

    /**
     * viewModels scopes this instance to the fragment, so it outlives configuration changes but
     * not the fragment's removal.
     */
    val viewModel by viewModels<AddVoucherDialogViewModel>()

    /**
     * Assigned only in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CardFormBinding

    override fun setupListeners(view: View) {
        // Each listener gets this fragment and a mode number; the close icon and button1 use the
        // same ClickAction class with modes 0 and 1.
        binding.closeIcon.setOnClickListener(ClickAction(this, mode = 0))
        binding.button.setOnClickListener(VoucherButtonClickAction(this, mode = 0))
        binding.button1.setOnClickListener(ClickAction(this, mode = 1))


        // addTextChangedListener adds to a list of watchers, so calling setupListeners twice on
        // the same binding would attach a second watcher.
        binding.editText.addTextChangedListener(
            SwitchingTextWatcher(
                this, mode = 0
            )
        )

    }

    override fun observeViewModel(view: View) {
        // ActionObserver modes 0, 1 and 2 go to voucherCodeState, voucherResult and voucherCode in
        // that order.
        viewModel.voucherCodeState.observe(
            this.viewLifecycleOwner,
            ActionObserver(this, mode = 0)
        )

        viewModel.voucherResult.observe(
            this.viewLifecycleOwner,
            ActionObserver(this, mode = 1)
        )

        viewModel.voucherCode.observe(
            this.viewLifecycleOwner,
            ActionObserver(this, mode = 2)
        )

    }

    fun clearBinding(view: View) {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The super call's result is discarded; the view this method returns is the one inflated
        // below.
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated with attachToRoot false because onCreateView must return a view the fragment
        // attaches itself.
        val view = inflater.inflate(R.layout.card_form, container, false)

        // Each lookup stops with the missing id's resource name, so a layout that lacks a view
        // fails here instead of as a later null.
        val button = view.findViewById<MaterialButton>(R.id.button)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.button)
                )
            )
        val button1 = view.findViewById<MaterialButton>(R.id.button1)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.button1
                    )
                )
            )
        val editText = view.findViewById<EditText>(R.id.editText)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.editText
                    )
                )
            )
        val closeIcon = view.findViewById<ImageView>(R.id.imageView)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.imageView
                    )
                )
            )
        // imageView2, textView4, textView5 and view are checked for presence only and are not
        // kept.
        view.findViewById<ImageView>(R.id.imageView2)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.imageView2
                    )
                )
            )
        val textRequired = view.findViewById<TextView>(R.id.textRequired)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.textRequired
                    )
                )
            )
        view.findViewById<TextView>(R.id.textView4)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.textView4
                    )
                )
            )
        view.findViewById<TextView>(R.id.textView5)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(
                        R.id.textView5
                    )
                )
            )
        view.findViewById<View>(R.id.view)
            ?: throw NullPointerException(
                "Missing required view with ID: ".plus(
                    view.resources.getResourceName(R.id.view)
                )
            )

        // closeIcon comes from R.id.imageView, not imageView2, and the order must match the
        // CardFormBinding constructor.
        binding = CardFormBinding(
            button,
            button1,
            editText,
            closeIcon,
            textRequired
        )


        return view
    }

}
