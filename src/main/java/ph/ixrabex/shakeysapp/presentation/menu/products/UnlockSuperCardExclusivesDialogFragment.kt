/*
 * Dialog fragment that inflates its card layout by hand, requires seven child views in a fixed
 * order, and builds a binding holding the card and all seven. After creation it wires four click
 * targets to one listener type told apart by an index and makes scrollableText scroll. It also
 * forwards every value of the view model's origin LiveData to a state observer. binding is
 * assigned only in onCreateView, so setupListeners and setupViews must run after it or the
 * lateinit access throws.
 */
package ph.ixrabex.shakeysapp.presentation.menu.products

import androidx.lifecycle.Observer
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.viewModels
import unnamed.BaseDialogFragment
import unnamed.BuySupercardViewModel
import unnamed.DialogUnlockSuperCardExclusivesBinding
import unnamed.UnlockDialogStateObserver as StateObserver
import unnamed.UnlockDialogClickListener
import unnamed.ViewBindingErrors
import unnamed.ViewFinder

class UnlockSuperCardExclusivesDialogFragment : BaseDialogFragment<BuySupercardViewModel>() {

    lateinit var binding: DialogUnlockSuperCardExclusivesBinding

    /**
     * Sets the JVM name of this delegated property's getter to viewModelInstance.
     */
    @get:JvmName("viewModelInstance")
    private val viewModel by viewModels<BuySupercardViewModel>()

    override fun setupListeners(view: View) = with(binding) {
        // The index selects which action the shared listener runs
        button.setOnClickListener(UnlockDialogClickListener(this@UnlockSuperCardExclusivesDialogFragment, 0))
        button1.setOnClickListener(UnlockDialogClickListener(this@UnlockSuperCardExclusivesDialogFragment, 1))
        button2.setOnClickListener(UnlockDialogClickListener(this@UnlockSuperCardExclusivesDialogFragment, 2))
        clickableText.setOnClickListener(UnlockDialogClickListener(this@UnlockSuperCardExclusivesDialogFragment, 3))
    }

    override fun observeViewModel(view: View) {
        // Each value is handled by a new StateObserver built with this fragment and code 19.
        // Observing through viewLifecycleOwner delivers updates only while the view is started and
        // removes the observer once the view is destroyed.
        viewModel.origin.observe(viewLifecycleOwner, Observer<Any?> { StateObserver(this, 19).invoke(it) })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(2131624073, container, false)
        // Tracks the id to report if a required view is missing
        var missingId = 2131427918
        // Lookups run in a fixed order, and missingId is set before each one so a null result
        // points at the view just checked.
        val button = ViewFinder.findChildViewById<View>(root, 2131427918) as Button?
        if (button != null) {
            missingId = 2131427920
            val button1 = ViewFinder.findChildViewById<View>(root, 2131427920) as Button?
            if (button1 != null) {
                missingId = 2131427961
                val button2 = ViewFinder.findChildViewById<View>(root, 2131427961) as Button?
                if (button2 != null) {
                    missingId = 2131428464
                    val imageView = ViewFinder.findChildViewById<View>(root, 2131428464) as ImageView?
                    if (imageView != null) {
                        missingId = 2131429403
                        val textView = ViewFinder.findChildViewById<View>(root, 2131429403) as TextView?
                        if (textView != null) {
                            missingId = 2131429569
                            val textView1 = ViewFinder.findChildViewById<View>(root, 2131429569) as TextView?
                            if (textView1 != null) {
                                missingId = 2131429582
                                val textView2 = ViewFinder.findChildViewById<View>(root, 2131429582) as TextView?
                                if (textView2 != null) {
                                    // The cast requires the layout root to be a CardView, and any
                                    // other root throws ClassCastException.
                                    val card = root as CardView
                                    binding = DialogUnlockSuperCardExclusivesBinding(card, button, button1, button2, imageView, textView,
                                        textView1, textView2)
                                    return card
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only on a null lookup. For example, if button2 is absent, missingId is
        // 2131427961 and its resource name goes into the message.
        ViewBindingErrors.throwNullPointer("Missing required view with ID: " + root.resources.getResourceName(missingId))
        return null
    }

    override fun setupViews(view: View) = with(binding) {
        // ScrollingMovementMethod lets the text view scroll its own content by touch when the text
        // is taller than the view.
        scrollableText.movementMethod = ScrollingMovementMethod()
    }

}
