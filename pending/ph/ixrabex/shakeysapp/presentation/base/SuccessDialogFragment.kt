package ph.ixrabex.shakeysapp.presentation.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.R
import unnamed.BaseFragment
import unnamed.CardFormBinding
import unnamed.FileStore2
import unnamed.SuccessDialogClickListener
import unnamed.setVisible

class SuccessDialogFragment : BaseFragment() {

    private lateinit var binding: CardFormBinding

    private lateinit var baseDialogHeaderBinding: FileStore2

    private val viewModel by viewModels<BaseViewModel>()

    override fun onViewReady(view: View) {
        // 0 = close, 1 = primary action, 2 = secondary action
        baseDialogHeaderBinding.closeImage.setOnClickListener(SuccessDialogClickListener(this, 0))
        binding.primaryButton.setOnClickListener(SuccessDialogClickListener(this, 1))
        binding.secondaryButton.setOnClickListener(SuccessDialogClickListener(this, 2))

    }

    override fun onViewDestroyed(view: View) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The header views sit inside binding.root, so it must be inflated before FileStore2.bind.
        binding = CardFormBinding.inflate(inflater, container)
        baseDialogHeaderBinding = FileStore2.bind(binding.root)
        return binding.root
    }

    override fun bindViews(view: View) {
        // Close is reset to visible here; only the payment_successful and transaction_completed
        // titles below hide it.
        baseDialogHeaderBinding.closeImage.visibility = View.VISIBLE
        binding.titleText.text = arguments?.getString("success_title") ?: ""
        // The title is read again to match against string resources; a null title matches none of
        // them.
        val title: String? = arguments?.getString("success_title")
        // Some titles get a custom header icon or hide the close action
        if(title == getString(R.string.network_error_title))
            baseDialogHeaderBinding.headerIcon.setImageResource(R.drawable.network_error)
        else if (title == getString(R.string.payment_successful)){
            baseDialogHeaderBinding.closeImage.visibility = View.GONE
            binding.titleText.setTextColor(requireContext().getColor(R.color.colorSuccess))
        }
        else if(title == getString(R.string.transaction_completed))
            baseDialogHeaderBinding.closeImage.visibility = View.GONE

        val description = arguments?.getString("success_description")
        val primaryActionTitle = arguments?.getString("success_primary_action_title")
        val secondaryActionTitle = arguments?.getString("success_secondary_action_title")
        // A null string leaves the view's existing text; an empty one is set, but the view is then
        // hidden.
        description?.let { binding.descriptionText.text = it }
        primaryActionTitle?.let { binding.primaryButton.text = it }
        secondaryActionTitle?.let { binding.secondaryButton.text = it }
        binding.descriptionText.setVisible(!description.isNullOrEmpty())
        binding.primaryButton.setVisible(!primaryActionTitle.isNullOrEmpty())
        binding.secondaryButton.setVisible(!secondaryActionTitle.isNullOrEmpty())
    }

}
