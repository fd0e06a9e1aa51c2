/*
 * Builds the benefits comparison screen: a toolbar linked to navigation above a Compose area that
 * renders SuperCardCompareBenefits with one card type highlighted. onCreateView inflates the
 * layout, wraps its CoordinatorLayout root and ComposeView in the bindings, and wires the toolbar
 * to the NavController. setupViews then sets the title and the Compose content. It reads the
 * lateinit bindings, so it must run only after onCreateView has assigned them, or Kotlin throws
 * UninitializedPropertyAccessException. observeViewModel shows a one-button welcome dialog
 * whenever the current back stack entry gets a value under "success_register_super_card".
 */
package ph.ixrabex.shakeysapp.presentation.supercard.detail.comparev2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import ph.ixrabex.shakeysapp.R
import unnamed.ViewBindingErrors as ErrorUtils
import unnamed.HiltSuperCardCompareFragmentBase
import unnamed.SuperCardCompareV2Binding
import unnamed.ToolbarBinding
import androidx.viewbinding.ViewBindings
import ph.ixrabex.shakeysapp.presentation.supercard.detail.comparev2.CompareInsets as ViewUtils

class SuperCardCompareV2Fragment : HiltSuperCardCompareFragmentBase() {

    val viewModel: SuperCardCompareV2ViewModel by viewModels()

    private val args: SuperCardCompareV2FragmentArgs by navArgs()

    private lateinit var toolbarSuperCardBinding: ToolbarBinding

    private lateinit var binding: SuperCardCompareV2Binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        val root = inflater.inflate(R.layout.fragment_super_card_compare_v2, container, false)
        // findChildViewById returns null when the root has no child with this id, so the result is
        // cast to a nullable ComposeView.
        val composeView = ViewBindings.findChildViewById(root, R.id.compose_view) as ComposeView?
        if (composeView != null) {
            // The cast assumes the layout's root is a CoordinatorLayout; any other root throws
            // ClassCastException here.
            val layout = root as CoordinatorLayout
            this.binding = SuperCardCompareV2Binding(layout, composeView)
            this.toolbarSuperCardBinding = ToolbarBinding.bind(layout)
            val navController = findNavController()
            // Only the graph's start destination is treated as top level
            val appBarConfig = AppBarConfiguration(navController.graph)
            toolbarSuperCardBinding.toolbar.setupWithNavController(navController, appBarConfig)
            ViewUtils.applyEdgeToEdgeBehavior(toolbarSuperCardBinding.appBar)
            // This runs after setupWithNavController, whose destination listener sets the icon for
            // the current destination right away, so this call replaces that icon.
            toolbarSuperCardBinding.toolbar.setNavigationIcon(
                R.drawable.ic_hamburger
            )

            return binding.root
        }
        // Reached only when the compose_view child is missing; the message carries the full
        // resource name of the missing id.
        ErrorUtils.fail("Missing required view with ID: ".plus(root.resources.getResourceName(R.id.compose_view)))
        return null
    }

    override fun observeViewModel(view: View) {
        // Any value set under this key triggers the dialog, because the Boolean is never read;
        // true and false both show it.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("success_register_super_card")
            ?.observe(viewLifecycleOwner) {
                MaterialAlertDialogBuilder(requireContext())
                    .setTitle(R.string.you_are_now_registered)
                    .setMessage(R.string.some_message_for_welcome_super_cardee)
                    .setPositiveButton(R.string.awesome_dekor_text) { dialogInterface, _ ->
                        viewModel.publish(FragmentEffect.PopBackStack)
                        dialogInterface.dismiss()
                    }
                    .setCancelable(false)
                    .show()
            }
    }

    override fun setupViews(view: View) {

        toolbarSuperCardBinding.title.text = getString(R.string.compare_benefits_dekor_text)

        // The match is exact and case-sensitive: "Gold" stays "Gold", while "gold", "Platinum" or
        // an empty string becomes "Classic".
        val cardType = args.cardType.takeIf {
            it == "Classic" || it == "Gold"
        } ?: "Classic"

        with(binding.composeView) {
            // Ties the composition to the view tree's lifecycle, so it is disposed with the
            // fragment's view and not kept until the fragment itself is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SuperCardCompareBenefits(highlightedType = cardType)
            }
        }
    }

    override fun setupListeners(view: View) {
    }

}
