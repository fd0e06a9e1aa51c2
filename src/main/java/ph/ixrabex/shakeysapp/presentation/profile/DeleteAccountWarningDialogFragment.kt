/*
 * Shows a cancelable delete-account warning dialog that takes the account email from its arguments
 * and hands it to the view model. The overridden base-dialog hooks split the work. setupViews
 * fills the texts and colours, observeViewModel wires two observers, and setupListeners attaches
 * the click handlers. View-model UI state and the navigation result keyed
 * "success_account_deleted" both go to WarningObserverAction, with selector 1 and 0 respectively.
 * resetDeleteButton puts the confirm button back to its initial enabled state and caption.
 */
package ph.ixrabex.shakeysapp.presentation.profile

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.usecase.account.LogoutUseCaseImpl
import unnamed.BaseDialogFragment
import unnamed.DialogDeleteAccountWarningBinding
import unnamed.DialogBaseHeaderBinding
import unnamed.FragmentNavUtils
import unnamed.WarningClickListener
import unnamed.WarningObserverAction

@AndroidEntryPoint
class DeleteAccountWarningDialogFragment : BaseDialogFragment<DeleteAccountWarningViewModel>() {

    /**
     * Assigned in onCreateView; touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: DialogDeleteAccountWarningBinding


    private lateinit var baseDialogHeaderPizzaBinding: DialogBaseHeaderBinding


    /**
     * The JvmName renames the generated getter so it does not clash on the JVM with the overridden
     * getViewModel() method.
     */
    @get:JvmName("viewModelInstance") val viewModel: DeleteAccountWarningViewModel by viewModels()
    override fun getViewModel() = viewModel

    @Inject
    lateinit var deleteAccountUseCase:
            LogoutUseCaseImpl

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base result is discarded; this dialog's own root view is returned instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogDeleteAccountWarningBinding.inflate(inflater, container, false)

        // The dialog header is part of the inflated card layout.
        val nestedLayoutBinding = binding.root
        val headerIncludedView = nestedLayoutBinding
        // The header binding is bound to the same root, so bind looks up the header views by id
        // inside the inflated layout and fails if they are absent.
        baseDialogHeaderPizzaBinding = DialogBaseHeaderBinding.bind(headerIncludedView)

        return binding.root
    }

    override fun setupViews(view: View) {
        // Stores null when there are no arguments or no "email" key.
        viewModel.emailField.value = arguments?.getString("email")
        // Lets back presses and outside touches dismiss the dialog.
        isCancelable = true

        baseDialogHeaderPizzaBinding.closeImage.visibility = View.VISIBLE

        binding.titleText.text = getString(R.string.title_delete_account_warning)
        binding.titleText.setTextColor(requireContext().getColor(R.color.pizzashakeystheme_red_500))

        binding.messageText.text = getString(R.string.message_delete_account_warning)

        binding.confirmButton.text = getString(R.string.button_caption_delete)
        binding.cancelButton.text = getString(R.string.button_caption_cancel)
    }

    fun observeState(view: View) {
        viewModel.uiState
            .observe(viewLifecycleOwner, Observer<Any?> { WarningObserverAction(this, 1).invoke(it) })
    }

    fun observeAccountDeleted(view: View) {
        // The safe call means nothing is observed when no navigation result holder is returned.
        FragmentNavUtils.getNavigationResult<Any?>(this, "success_account_deleted")
            ?.observe(viewLifecycleOwner, Observer<Any?> { WarningObserverAction(this, 0).invoke(it) })
    }

    override fun observeViewModel(view: View) {
        observeState(view)
        observeAccountDeleted(view)
    }

    override fun setupListeners(view: View) {
        baseDialogHeaderPizzaBinding.closeImage.setOnClickListener(WarningClickListener(this, 0))
        binding.confirmButton.setOnClickListener(ProfileActionClickListener(this, 3))
        binding.cancelButton.setOnClickListener(WarningClickListener(this, 1))
    }

    /**
     * Mirrors the confirm-button setup in setupViews, restoring both its enabled state and its
     * caption.
     */
    fun resetDeleteButton() {
        binding.confirmButton.isEnabled = true
        binding.confirmButton.text = getString(R.string.button_caption_delete)
    }
}
