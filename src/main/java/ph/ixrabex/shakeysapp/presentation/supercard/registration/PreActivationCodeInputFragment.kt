/*
 * Collects up to five pre-activation codes for super card registration on a Compose screen hosted
 * inside an inflated layout with a toolbar. The screen renders viewModel.uiModel and routes edits
 * and the add-row action to the view model. Scanner results and add-row requests come back as keys
 * on this destination's savedStateHandle and are written straight into viewModel.mutableCode. Each
 * change keeps codes and codeErrors the same length, index for index. Proceed hands off to
 * RegistrationValidator, and when the view model's event fires with a code list, the fragment
 * navigates to the register fragment with those codes.
 */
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
import unnamed.HiltPreActivationCodeInputFragment
import unnamed.PreActivationCodeInputBinding
import unnamed.CodeEntryViewModel as PreActivationCodeInputViewModel
import unnamed.ToolbarBinding

class PreActivationCodeInputFragment : HiltPreActivationCodeInputFragment<PreActivationCodeInputViewModel>() {

    /**
     * Assigned in onCreateView; reading it or the toolbar binding before then throws.
     */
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
        toolbarSuperCardBinding = ToolbarBinding.bind(binding.root)

        val navController = findNavController()

        val appBarConfiguration = AppBarConfiguration(navController.graph)

        toolbarSuperCardBinding.toolbar.setupWithNavController(navController, appBarConfiguration)
        toolbarSuperCardBinding.root.setupInsets()
        // Called after setupWithNavController, which sets its own navigation icon, so the close
        // icon takes its place.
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
                    // Each argument reads uiModel separately; codeErrors and isLoading are forced
                    // non-null, so uiModel must hold a state with both set before this first
                    // composes.
                    PreActivationCodeInputScreen(
                        codes = viewModel.uiModel.observeAsState().value?.codes.orEmpty(),
                        errorList = viewModel.uiModel.observeAsState().value?.codeErrors!!,
                        isLoading = viewModel.uiModel.observeAsState().value?.isLoading!!,
                        modifier = Modifier.padding(horizontal = 16.dp),
                        onCodeUpdated = { viewModel.updateCode(it) },
                        onScanClicked = { findNavController().navigate(R.id.scanQrCodeScActivationFragment) },
                        onDeleteCodeClicked = { onDeleteCodeClicked(it) },
                        onAddAnotherCodeClicked = { viewModel.onAddAnotherCodeClicked() },
                        onProceedClicked = { RegistrationValidator(this@PreActivationCodeInputFragment, 1).invoke() },
                    )
                }
            }
        }
    }

    override fun onViewCreated(v: View) {
        // getContentIfNotHandled makes each event navigate once, even when LiveData redelivers it
        // to a new observer; a list such as [A1, B2] becomes the string array arrayOf("A1", "B2").
        viewModel.event.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandled()?.let { codes ->
                findNavController().navigate(
                    PreActivationCodeInputFragmentDirections.actionPreActivationCodeInputFragmentToRegisterFragment(
                        (codes as List<*>).map { it.toString() }.toTypedArray()
                    )
                )
            }
        }

        // getLiveData replays the current value on each observe, which is why both handlers below
        // remove their key after handling it.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<String>("scanned_code")?.observe(viewLifecycleOwner) { code ->
            onCodeDecoded(code)
        }

        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Boolean>("add_empty_code")?.observe(viewLifecycleOwner) { flag ->
            addEmptyCode(flag)
        }
    }

    // The three bodies below are cases 1, 2 and the default of
    // PreActivationCodeInputHandler (its case 0, opening the scanner, stays in pending/).

    /** Adds a scanned code as a new row. */
    @Suppress("UNCHECKED_CAST")
    private fun onCodeDecoded(code: String?) {
        // Null or blank results are ignored and left in the handle.
        if (code != null && !code.isBlank()) {
            val codesState = viewModel.mutableCode
            val uiState = codesState.value
            if (uiState != null) {
                val codes = uiState.codes as List<String?>
                // At five codes a scanned code is dropped, though the key is still removed below.
                if (codes.size < 5) {
                    // A code that equals an existing one, ignoring case, is not added again.
                    val alreadyAdded = codes.any { it.equals(code, ignoreCase = true) }
                    // With "abc123" already listed, a scan of "ABC123" changes nothing.
                    if (!alreadyAdded) {
                        // Appending null to codeErrors keeps it aligned with codes, so the new row
                        // starts with no error.
                        codesState.value = uiState.copy(codes + code, (uiState.codeErrors as List<String?>) + null)
                    }
                }
            }
            // Consume the scanner result so it is not handled twice.
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<String>("scanned_code")
        }
    }

    /** Adds an empty row when a returning destination asks for one. */
    @Suppress("UNCHECKED_CAST")
    private fun addEmptyCode(addEmptyCode: Boolean?) {
        // Only true adds a row; false or null leaves the key in place.
        if (addEmptyCode == true) {
            val codesState = viewModel.mutableCode
            val uiState = codesState.value
            if (uiState != null) {
                val codes = uiState.codes as List<String?>
                if (codes.size < 5) {
                    // Empty rows are not checked for duplicates, so several can exist side by
                    // side.
                    codesState.value = uiState.copy(codes + "", (uiState.codeErrors as List<String?>) + null)
                }
            }
            findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("add_empty_code")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun onDeleteCodeClicked(index: Int) {
        // Remove the code at the given position, keeping at least one entry.
        val codesState = viewModel.mutableCode
        val uiState = codesState.value
        if (uiState != null) {
            val currentCodes = uiState.codes as List<String?>
            // For codes [A, B, C] and index 1, the result is [A, C], and error 1 is dropped too;
            // with a single code, nothing changes.
            if (index >= 0 && index < currentCodes.size && currentCodes.size > 1) {
                val codes = ArrayList(currentCodes)
                codes.removeAt(index)
                val codeErrors = ArrayList(uiState.codeErrors as List<String?>)
                codeErrors.removeAt(index)
                codesState.value = uiState.copy(codes, codeErrors)
            }
        }
    }
}
