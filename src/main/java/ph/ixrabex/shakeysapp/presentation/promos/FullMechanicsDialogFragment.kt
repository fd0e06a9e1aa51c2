/*
 * Shows a dialog with a promo's description and mechanics, filling two text views from
 * PromoDetailViewModel LiveData and updating them on each emission. The lateinit binding created
 * in onCreateView is read by the listener, observer and view setup methods, so it must exist
 * before they run. The action button and close icon are made visible, and each gets a
 * BackNavigationClickListener.
 */
package ph.ixrabex.shakeysapp.presentation.promos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import unnamed.BackNavigationClickListener
import unnamed.BaseDialogFragment
import unnamed.FullMechanicsDialogBinding
import unnamed.PromoDetailViewModel

class FullMechanicsDialogFragment : BaseDialogFragment<PromoDetailViewModel>() {

    private lateinit var binding: FullMechanicsDialogBinding

    /**
     * Renames the JVM getter so that this property does not clash with the getViewModel() override
     * below.
     */
    @get:JvmName("viewModelInstance")
    private val viewModel: PromoDetailViewModel by viewModels()
    override fun getViewModel() = viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FullMechanicsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun setupListeners(view: View) {
        binding.apply {
            actionButton.setOnClickListener(BackNavigationClickListener(this@FullMechanicsDialogFragment, 0))
            closeIcon.setOnClickListener(BackNavigationClickListener(this@FullMechanicsDialogFragment, 1))
        }
    }

    override fun observeViewModel(view: View) {
        // Observers are bound to viewLifecycleOwner, so they stop once the dialog's view is
        // destroyed.
        viewModel.promoDescription.observe(viewLifecycleOwner) { description: String ->
            binding.promoContent.text = description
        }

        viewModel.promoMechanics.observe(viewLifecycleOwner) { mechanics: String ->
            binding.promoMechanics.text = mechanics
        }
    }

    override fun setupViews(view: View) {
        binding.actionButton.visibility = View.VISIBLE
        binding.closeIcon.visibility = View.VISIBLE
    }
}
