/*
 * A payment-method screen for personalizing a linked card: it inflates its layout, checks that
 * five child views exist, and builds the screen binding and the toolbar binding from the same
 * root. The toolbar is tied to the navigation controller. setupViews attaches a text watcher and a
 * save-button listener. observeViewModel subscribes to four LiveData streams from
 * PersonalizeCardViewModel. Both rely on onCreateView having set the lateinit bindings first.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import androidx.viewbinding.ViewBindings
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText
import unnamed.AppBarUtils
import unnamed.BaseFragment
import unnamed.ClickOptionsIntObserver
import unnamed.ClickOptionsStringObserver
import unnamed.CurrentValue
import unnamed.PersonalizeCardBinding as FragmentBinding
// The included card preview is the card item (read as CardItemBinding by BranchingFunction case 22).
import unnamed.CardItemBinding as IncludedLayoutBinding
import androidx.lifecycle.Observer
import unnamed.PreviousValue
import unnamed.ToolbarLayoutBinding

class PersonalizeCardFragment : BaseFragment<PersonalizeCardViewModel>() {
    /**
     * The JvmName keeps this property's getter from taking the JVM signature of the getViewModel
     * override below, which would otherwise clash.
     */
    @get:JvmName("viewModelByDelegate") private val viewModel: PersonalizeCardViewModel by viewModels()
    override fun getViewModel(): PersonalizeCardViewModel = viewModel
    /**
     * Set only after every view lookup in onCreateView succeeds; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentBinding
    private lateinit var toolbarCenterBinding: ToolbarLayoutBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The inflated root is not attached to the container here, because the fragment manager
        // attaches the returned view itself.
        val root = inflater.inflate(2131624122, container, false)
        // Look up each required child view; the first one missing is reported by its resource name
        var missingId = 2131427967
        val button = ViewBindings.findChildViewById<Button>(root, missingId)
        if (button != null) {
            // missingId is advanced before each lookup, so the exception at the end names the
            // first view that was absent; if the button is found but this lookup fails, this ID's
            // name is reported.
            missingId = 2131428128
            val includedLayout = ViewBindings.findChildViewById<View>(root, missingId)
            if (includedLayout != null) {
                val includedLayoutBinding = IncludedLayoutBinding.bind(includedLayout)
                missingId = 2131428210
                val editText = ViewBindings.findChildViewById<ShakeysEditText>(root, missingId)
                if (editText != null) {
                    missingId = 2131429347
                    // These two TextViews are only checked for presence and are not kept in the
                    // binding.
                    if (ViewBindings.findChildViewById<TextView>(root, missingId) != null) {
                        missingId = 2131429569
                        if (ViewBindings.findChildViewById<TextView>(root, missingId) != null) {
                            // If the root is not a CoordinatorLayout, this cast throws
                            // ClassCastException.
                            val layout = root as CoordinatorLayout
                            binding = FragmentBinding(layout, button, includedLayoutBinding, editText)
                            toolbarCenterBinding = ToolbarLayoutBinding.bind(layout)

                            val navController = findNavController()
                            // Built from the graph, so the graph's start destination counts as top
                            // level and gets no Up arrow.
                            val toolbarConfiguration = AppBarConfiguration(navController.graph)
                            toolbarCenterBinding.toolbar.setupWithNavController(navController, toolbarConfiguration)
                            AppBarUtils.setupAppBar(toolbarCenterBinding.appBarLayout)
                            return binding.root
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }

    override fun setupViews(view: View) {
        // Sets the navigation icon and subtitle through toolbarCenterBinding, so onCreateView must
        // have run first.
        setupToolbar(view)
        with(binding) {
            text.requireEdtField().addTextChangedListener(CurrentValue(this@PersonalizeCardFragment, 6))
            button.setOnClickListener(CardFormClickListener(1, this@PersonalizeCardFragment, this))
        }
    }

    override fun observeViewModel(view: View) {
        with(viewModel) {
            // Every observer is bound to viewLifecycleOwner, so updates stop when the view is
            // destroyed, even if the fragment itself survives.
            linkCardState.observe(viewLifecycleOwner, PreviousValue(ClickOptionsIntObserver(22, this@PersonalizeCardFragment, view), 8))
            onEmpty.observe(viewLifecycleOwner, Observer { ClickOptionsStringObserver(this@PersonalizeCardFragment, 0).invoke(it) })
            nameState.observe(viewLifecycleOwner, PreviousValue(ClickOptionsStringObserver(this@PersonalizeCardFragment, 1), 8))
            cardAlias.observe(viewLifecycleOwner, Observer { ClickOptionsStringObserver(this@PersonalizeCardFragment, 2).invoke(it) })
        }
    }

    fun setupToolbar(v: View) {
        with(toolbarCenterBinding) {
            toolbar.setNavigationIcon(R.drawable.arrow_left_black)
            subtitleText.text = getString(R.string.personalize_card)
        }
    }

}
