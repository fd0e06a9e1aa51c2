/*
 * Shows the agreement updates dialog. It inflates its own binding, wires the accept button and the
 * title and subtitle links to click listeners, and forwards each state emitted by its
 * fragment-scoped LegalComplianceViewModel to AccountDialogActions. enableAcceptButton turns the
 * action button on and gives it the accept label.
 */
package ph.ixrabex.shakeysapp.presentation.legalterms

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.BaseDialogFragment
import unnamed.DialogAgreementUpdatesBinding
import unnamed.LegalComplianceViewModel
import unnamed.AgreementLinkClickListener
import unnamed.AccountDialogActions

class AgreementUpdatesDialogFragment : BaseDialogFragment<LegalComplianceViewModel>() {

    @JvmField val viewModel: Lazy<LegalComplianceViewModel> = viewModels()

    lateinit var binding: DialogAgreementUpdatesBinding

    private val sharedViewModel: MainViewModel by activityViewModels()

    override fun setupViews(view: View) {
    }

    override fun observeViewModel(view: View) {
        // Observation is tied to viewLifecycleOwner, so updates stop when the dialog's view is
        // destroyed.
        viewModel.value.stateLiveData.observe(viewLifecycleOwner, Observer<Any?> { AccountDialogActions(this, 6).invoke(it) })

    }


    override fun onDestroy() {
        // Only resolves the shared view model; nothing on it is changed here.
        sharedViewModel
        super.onDestroy()
    }

    override fun setupListeners(view: View) {
        binding.actionButton.setOnClickListener(AcceptLegalTermsClickListener(this))
        binding.subtitleView.setOnClickListener(
            AgreementLinkClickListener
                (this, 0)
        )
        binding.titleView.setOnClickListener(
            AgreementLinkClickListener
                (this, 1)
        )
    }


    /**
     * Requires onCreateView to have run first, because binding is lateinit.
     */
    fun enableAcceptButton() {
        binding.actionButton.isEnabled = true
        binding.actionButton.text = getString(R.string.button_accept)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Because binding is lateinit, setupListeners and enableAcceptButton fail with
        // UninitializedPropertyAccessException if they run before this assignment.
        binding = DialogAgreementUpdatesBinding.inflate(inflater, container, false)
        return binding.root
    }


}
