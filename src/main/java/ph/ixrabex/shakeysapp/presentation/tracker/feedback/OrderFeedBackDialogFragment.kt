/*
 * Runs a feedback dialog for a finished order: once the view model's order has a transaction
 * number, it shows the feedback prompt, takes a rating and text, and submits both through
 * submitFeedBack in the view model scope. Submitting disables the button, the next state value
 * re-enables it, and CloseState dismisses the dialog. Both bindings are set in onCreateView,
 * before listeners and views are set up.
 */
package ph.ixrabex.shakeysapp.presentation.tracker.feedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ph.ixrabex.shakeysapp.R
import unnamed.FeedbackRatingListener
import unnamed.ScreenButtonClick as CloseClickListener
import unnamed.DialogBaseHeaderBinding
import unnamed.HiltDialogFragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import unnamed.OrderViewModel as OrderFeedBackViewModel
import unnamed.DialogOrderFeedbackBinding
import unnamed.CloseState

@AndroidEntryPoint
class OrderFeedBackDialogFragment : HiltDialogFragment<OrderFeedBackViewModel>() {
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogOrderFeedbackBinding
    /**
     * Holds the header views, the header image and close icon, found inside the feedback layout's
     * root.
     */
    private lateinit var baseDialogHeaderPizzaBinding: DialogBaseHeaderBinding
    private val viewModel: OrderFeedBackViewModel by viewModels()
    override fun observeViewModel(view: View) {
        viewModel.orderArg.observe(viewLifecycleOwner) { cart ->
            cart?.let {
                // An order without a transaction number leaves the prompt untouched, since
                // feedback submission and order completion both need that number.
                if (it.transactionNumber == null) return@observe
                with(binding) {
                    titleView.setText(R.string.dialog_feedback_title)
                    subtitleView.setText(R.string.dialog_feedback_subtitle)
                    submitButton.isVisible = true
                    feedbackInput.isVisible = true
                    cancelButton.isVisible = true

                }
            }
        }
        // Every state value, whatever it holds, restores the submit button, so it never stays
        // disabled after a submission finishes; the close state then closes the dialog.
        viewModel.state.observe(viewLifecycleOwner) {
            this@OrderFeedBackDialogFragment.resetSubmitButton()
            if (it == CloseState) dismiss()
        }
    }

    /**
     * Restores the submit label and re-enables the button that the submit click disabled.
     */
    fun resetSubmitButton() {
        with(binding) {
            submitButton.text = getString(R.string.dialog_feedback_button_submit)
            submitButton.isEnabled = true
        }
    }

    override fun setupListeners(view: View) {
        with(baseDialogHeaderPizzaBinding) {
            // ViewClickDispatcher kind 3: closing goes home.
            closeImage.setOnClickListener(
                CloseClickListener(
                    this@OrderFeedBackDialogFragment
                )
            )
        }
        with(binding) {
            ratingBar.onRatingBarChangeListener =
                FeedbackRatingListener(this@OrderFeedBackDialogFragment)

            submitButton.setOnClickListener {
                // Disabled before launching so that repeated taps can't send the feedback twice
                // while the request is running.
                submitButton.isEnabled = false
                // Runs in the view model's scope, not the view's lifecycle, so it is cancelled
                // only when the view model is cleared.
                viewModel.viewModelScope.launch {
                    // Sends the bar's current float rating, for example 4.0 for four stars, and
                    // the typed text as is, even if it is empty.
                    viewModel.submitFeedBack(ratingBar.rating, feedbackInput.text.toString())
                }
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun setupViews(view: View) {
        with(baseDialogHeaderPizzaBinding) {
            headerImage.setImageResource(R.drawable.ic_thankyou_alt)
            closeImage.isVisible = true
            // Adds page_padding only at the top, which moves the thank-you image down; the left,
            // right and bottom padding stay zero.
            headerImage.setPadding(
                0,
                resources.getDimensionPixelSize(R.dimen.page_padding),
                0,
                0
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME removes the dialog frame, and the second argument is the theme applied to
        // the dialog.
        setStyle(
            STYLE_NO_FRAME,
            2132148570,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogOrderFeedbackBinding.inflate(inflater, container, false)
        // The header views sit inside the same inflated layout, so they are bound from
        // binding.root and not inflated separately.
        baseDialogHeaderPizzaBinding =
            DialogBaseHeaderBinding.bind(binding.root)
        return binding.root
    }

}
