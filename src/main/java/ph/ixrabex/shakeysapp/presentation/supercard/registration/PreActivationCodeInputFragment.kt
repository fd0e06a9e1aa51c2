package ph.ixrabex.shakeysapp.presentation.supercard.registration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import ph.ixrabex.shakeysapp.R
import unnamed.HiltBaseFragment7
import unnamed.PreActivationCodeInputBinding
import unnamed.CodeEntryViewModel as PreActivationCodeInputViewModel
import unnamed.ToolbarBinding

/**
 * Collects one or more pre-activation codes, typed or scanned, and opens registration with them
 * after the view model accepts them.
 */
class PreActivationCodeInputFragment : HiltBaseFragment7<PreActivationCodeInputViewModel>() {

    private lateinit var binding: PreActivationCodeInputBinding
    private lateinit var toolbarSuperCardBinding: ToolbarBinding
    val viewModel: PreActivationCodeInputViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = PreActivationCodeInputBinding.inflate(inflater, container, false)
        // The toolbar is bound from the same root, so this layout must contain the toolbar views.
        toolbarSuperCardBinding = ToolbarBinding.bind(binding.root)

        val navController = findNavController()

        // Only the graph's start destination is treated as top level, so other destinations get a
        // navigation icon.
        val appBarConfiguration = AppBarConfiguration(navController.graph)

        toolbarSuperCardBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
        toolbarSuperCardBinding.root.setupInsets()
        // This is set after setupWithNavController so the close icon replaces the icon that call
        // installs.
        toolbarSuperCardBinding.toolbar.setNavigationIcon(R.drawable.ic_close_on_secondary_24dp)

        return binding.root
    }

    fun onViewReady(v: View) = Unit

    override fun setupViews(v: View) {
        onViewReady(v)
        toolbarSuperCardBinding.title.text = getString(R.string.title_super_card_register)

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ShakeysAppTheme {
                    // Both fields are read with !!, so uiModel must already hold non-null
                    // codeErrors and isLoading before the first composition.
                    PreActivationCodeInputScreen(
                        codes = viewModel.uiModel.observeAsState().value?.codes.orEmpty(),
                        errorList = viewModel.uiModel.observeAsState().value?.codeErrors!!,
                        isLoading = viewModel.uiModel.observeAsState().value?.isLoading!!,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onCodeUpdated = { viewModel.updateCode(it) },
                        onScanClicked = { findNavController().navigate(R.id.scanQrCodeScActivationFragment) },
                        onDeleteCodeClicked = { viewModel.onDeleteCodeClicked(it) },
                        onAddAnotherCodeClicked = { viewModel.onAddAnotherCodeClicked() },
                        onProceedClicked = { RegistrationValidator(this@PreActivationCodeInputFragment, 1).invoke() },
                    )
                }
            }
        }
    }

    override fun onViewCreated(v: View) {
        // getContentIfNotHandled hands out the codes once, so a recreated view re-observing the
        // same event does not navigate twice.
        viewModel.event.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { codes ->
                findNavController().navigate(
                    PreActivationCodeInputFragmentDirections.actionPreActivationCodeInputFragmentToRegisterFragment(
                        (codes as List<*>).map { it.toString() }.toTypedArray()
                    )
                )
            }
        }

        // A destination returning here sets "scanned_code" on this entry's SavedStateHandle.
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("scanned_code")?.observe(viewLifecycleOwner) { code ->
            viewModel.onCodeDecoded(code)
        }

        // Only the arrival of "add_empty_code" matters; its value is ignored.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("add_empty_code")?.observe(viewLifecycleOwner) { _ ->
            viewModel.addEmptyCode()
        }
    }
}
