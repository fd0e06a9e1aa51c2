/*
 * Builds the add-card screen by checking each required child view, then wraps the button and the
 * three card inputs in a CardFormBinding and ties the toolbar to the navigation graph.
 * setupListeners and setupViews read the lateinit bindings, so they rely on onCreateView having
 * taken its success path. Input watchers, the end icon and the add button are wired with small
 * integer codes that tell the shared listener classes which field or action they serve. View model
 * streams and a navigation result are forwarded to AddCardCallbacks the same way, each with its
 * own code from 0 to 5.
 */
package ph.ixrabex.shakeysapp.presentation.cart.paymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import com.google.android.material.card.MaterialCardView
import ph.ixrabex.shakeysapp.R
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysFormattedNumberEditText
import unnamed.AddCardFragmentObserver as AddCardCallbacks
import unnamed.PaymayaCardViewModel as AddDebitOrCreditCardViewModel
import unnamed.HiltInjectedFragment as BaseFragment
import unnamed.CardFormBinding
import unnamed.CardTextWatcher
import unnamed.EndIconClickListener
import unnamed.EventObserverAdapter
import androidx.lifecycle.Observer
import unnamed.ToolbarLayoutBinding as ToolbarCenterBinding
import unnamed.ViewBindingErrors
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.fragment.findNavController
import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBindings
import unnamed.FragmentNavUtils
import unnamed.applyInsets

class AddDebitOrCreditCardFragment : BaseFragment<AddDebitOrCreditCardViewModel>() {
    /**
     * The JVM getter is renamed so it stays apart from the getViewModel() override, which simply
     * returns this fragment-scoped instance.
     */
    @get:JvmName("viewModelByDelegate") private val viewModel: AddDebitOrCreditCardViewModel by viewModels()
    override fun getViewModel(): AddDebitOrCreditCardViewModel = viewModel
    lateinit var binding: CardFormBinding
    private lateinit var toolbarCenterBinding: ToolbarCenterBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = inflater.inflate(2131624055, container, false)
        // Each required view is looked up in turn; the id of the first missing one is reported
        var missingId = 2131427967
        val btnAddCard = rj.k<Button>(view, 2131427967)
        if (btnAddCard != null) {
            missingId = 2131428125
            // The two card containers, the image and both text views are only checked for presence
            // and are not kept in the binding.
            if (rj.k<MaterialCardView>(view, 2131428125) != null) {
                missingId = 2131428130
                if (rj.k<MaterialCardView>(view, 2131428130) != null) {
                    missingId = 2131428211
                    val inputCardNumber = rj.k<ShakeysFormattedNumberEditText>(view, 2131428211)
                    if (inputCardNumber != null) {
                        missingId = 2131428214
                        val inputCardExpiry = rj.k<ShakeysEditText>(view, 2131428214)
                        if (inputCardExpiry != null) {
                            missingId = 2131428215
                            val inputCardCvv = rj.k<ShakeysFormattedNumberEditText>(view, 2131428215)
                            if (inputCardCvv != null) {
                                missingId = 2131428471
                                if (rj.k<ImageView>(view, 2131428471) != null) {
                                    missingId = 2131429421
                                    if (rj.k<TextView>(view, 2131429421) != null) {
                                        missingId = 2131429440
                                        if (rj.k<TextView>(view, 2131429440) != null) {
                                            // Every lookup has passed at this point, so the cast
                                            // assumes the inflated root is a CoordinatorLayout.
                                            val root = view as CoordinatorLayout
                                            binding = CardFormBinding(
                                                root,
                                                btnAddCard,
                                                inputCardNumber,
                                                inputCardExpiry,
                                                inputCardCvv
                                            )
                                            toolbarCenterBinding = ToolbarCenterBinding.bind(root)

                                            // The toolbar treats the graph's start destination as its top level
                                            val navController = findNavController()
                                            val graph = navController.graph
                                            val topLevelDestinationIds = HashSet<Int>()
                                            // With only the start destination as top level, the
                                            // toolbar shows an up arrow on this screen unless it
                                            // is the graph's start.
                                            topLevelDestinationIds.add(graph.findStartDestination().id)
                                            val appBarConfiguration =
                                                AppBarConfiguration.Builder(topLevelDestinationIds).build()
                                            NavigationUI.setupWithNavController(toolbarCenterBinding.tbMain, navController, appBarConfiguration)
                                            applyInsets(toolbarCenterBinding.rootView)

                                            return binding.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; missingId still holds that view's id, so a missing
        // expiry field is reported by its own resource name, and binding stays uninitialized.
        ViewBindingErrors.missingView(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        return null
    }

    /**
     * Needs binding from a successful onCreateView; reading the lateinit property otherwise
     * throws.
     */
    override fun setupListeners(view: View) {
        binding.apply {

            // The second argument tells the shared watcher which field it serves: 0 for the card
            // number, 1 for the CVV and 2 for the expiry.
            inputCardNumber.requireEdtField().addTextChangedListener(
                CardTextWatcher(this@AddDebitOrCreditCardFragment, 0)
            )

            inputCardCvv.requireEdtField().addTextChangedListener(
                CardTextWatcher(this@AddDebitOrCreditCardFragment, 1)
            )

            inputCardExpiry.requireEdtField().addTextChangedListener(
                CardTextWatcher(this@AddDebitOrCreditCardFragment, 2)
            )

            inputCardExpiry.setEndIconOnClickListener(
                EndIconClickListener(this@AddDebitOrCreditCardFragment, 1)
            )

            // The listener gets the binding so the button can reach all three inputs when tapped.
            btnAddCard.setOnClickListener(
                CardFormClickListener(0, this@AddDebitOrCreditCardFragment, binding)
            )
        }
    }

    public fun observeAddCardSuccess(rootView: View) {
        // The result is looked up under this key; if getNavigationResult returns null, nothing is
        // observed.
        FragmentNavUtils.getNavigationResult<Any?>(this, "success_add_debit_credit_card")
            ?.observe(viewLifecycleOwner, Observer { AddCardCallbacks(this, 5).invoke(it) })
    }

    override fun observeViewModel(rootView: View) {
        observeAddCardSuccess(rootView)
        // Each stream goes to its own AddCardCallbacks code, 0 to 4, and code 5 is used for the
        // navigation result above.
        viewModel.renderViewState.observe(viewLifecycleOwner, Observer { AddCardCallbacks(this, 0).invoke(it) })
        viewModel.displayMessage.observe(viewLifecycleOwner, Observer { AddCardCallbacks(this, 1).invoke(it) })
        viewModel.radioSelectionState.observe(viewLifecycleOwner, Observer { AddCardCallbacks(this, 2).invoke(it) })
        viewModel.message.observe(viewLifecycleOwner, Observer { AddCardCallbacks(this, 3).invoke(it) })
        // swipeToDismiss is wrapped in EventObserverAdapter before being observed; e itself only
        // calls observe.
        viewModel.swipeToDismiss.e(viewLifecycleOwner, EventObserverAdapter(AddCardCallbacks(this, 4), 1))
    }

    override fun setupViews(rootView: View) {
        toolbarCenterBinding.tbMain.apply {
            // Set after setupWithNavController, so this icon replaces the default up indicator.
            setNavigationIcon(R.drawable.ic_arrow_back_black_24)
        }
        toolbarCenterBinding.tbMainTitle.apply { text = getString(R.string.paymaya_add_card_button) }
    }
}

// Names this screen reads under other names.
private object rj {
    /**
     * Searches the view's descendants for the id and returns null when none matches, which is what
     * drives the checks in onCreateView.
     */
    fun <T : View> k(view: View, id: Int): T? = ViewBindings.findChildViewById(view, id)
}
/**
 * These aliases map the names the fragment uses onto the toolbar binding's fields.
 */
private val ToolbarCenterBinding.tbMain get() = toolbar
private val ToolbarCenterBinding.tbMainTitle get() = titleText
private val ToolbarCenterBinding.rootView get() = appBarLayout
private fun LiveData<Any>.e(owner: LifecycleOwner, observer: androidx.lifecycle.Observer<Any?>) = observe(owner, observer)
