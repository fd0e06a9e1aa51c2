/*
 * Shows an app update notice built from the AppVersion passed in the arguments under
 * "app_latest_version". A forced version makes the dialog non-cancelable and hides the later
 * button. The update and later buttons share DialogClickListener, told apart by 0 and 1, and every
 * dismissal reports skip_update to the parent fragment manager.
 */
package ph.ixrabex.shakeysapp.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.domain.model.AppVersion
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel
import unnamed.BaseDialogFragment
import unnamed.DialogAppUpdatesBinding
import unnamed.DialogClickListener
import unnamed.setVisible
import unnamed.toTitleCase

class AppUpdatesDialogFragment : BaseDialogFragment<BaseViewModel>() {

    /**
     * Assigned in onCreateView; the other overrides read it, so they must run after it or the
     * lateinit access throws.
     */
    private lateinit var binding: DialogAppUpdatesBinding

    /**
     * Renames the JVM getter of this property.
     */
    @get:JvmName("viewModelInstance")
    private val viewModel: BaseViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The base class's returned view is ignored; the inflated binding root is returned
        // instead.
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogAppUpdatesBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Index 0 marks the update button and 1 the later button.
     */
    override fun setupListeners(view: View) {
        binding.updateButton.setOnClickListener(
            DialogClickListener(this, 0)
        )
        binding.laterButton.setOnClickListener(
            DialogClickListener(this, 1)
        )
    }

    override fun observeViewModel(view: View) = Unit

    /**
     * Any dismissal posts skip_update = true, so the result alone does not say which button was
     * pressed.
     */
    override fun onDismiss(dialog: DialogInterface) {
        parentFragmentManager.setFragmentResult(
            "app_updates_dialog_request_key",
            bundleOf("skip_update" to true)
        )
        super.onDismiss(dialog)
    }

    override fun setupViews(view: View) {
        // With no arguments or no parcel, nothing is bound and the layout's defaults and the
        // default cancelability stay.
        arguments?.apply {
            (getParcelable<AppVersion>(
                "app_latest_version",
            )?.run {
                // For example, isForced true gives isCancelable false, so back presses and outside
                // taps do not close the dialog.
                isCancelable = !isForced

                binding.laterButton.setVisible(!isForced)

                // bind content
                binding.apply {
                    title.text = getString(R.string.override_mobile_app_title)
                    // this@run points at the AppVersion's description, because inside
                    // binding.apply the bare name is the TextView; an empty one shows the default
                    // error message.
                    description.text =
                        this@run.description.ifEmpty { getString(R.string.shared_defaultErrorMessage) }

                    updateButton.text = getString(R.string.common_update).toTitleCase()
                    laterButton.text = getString(R.string.mobile_app_update_later)
                }
            })
        }
    }
}
