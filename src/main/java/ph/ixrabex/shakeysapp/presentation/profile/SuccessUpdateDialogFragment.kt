/*
 * Shows a confirmation dialog after a profile update. onCreateView inflates the layout, checks
 * each required child view in a fixed order and stores them in the binding. After that, the close
 * image just dismisses, while the button pops the back stack and leaves a result flag for the
 * screen beneath. setupViews calls triggerInitialLoad on the activity-scoped view model, and each
 * value of the fragment-scoped type LiveData goes to ProfileDialogActions.
 */
package ph.ixrabex.shakeysapp.presentation.profile

import androidx.lifecycle.Observer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import ph.ixrabex.shakeysapp.presentation.MainViewModel
import unnamed.AnimationCallbackHelper
import unnamed.BaseDialogFragment
import unnamed.DialogSuccessUpdateBinding
import unnamed.ProfileDialogActions
import unnamed.TypeArgsViewModel
import unnamed.ViewFinder

class SuccessUpdateDialogFragment : BaseDialogFragment<TypeArgsViewModel>() {
    /**
     * Assigned only in onCreateView; reading it earlier, as setupListeners does, throws
     * UninitializedPropertyAccessException, so listeners must be set after the view is created.
     */
    lateinit var binding: DialogSuccessUpdateBinding
    private val viewModel: TypeArgsViewModel by viewModels()
    private val activityViewModel: MainViewModel by activityViewModels()

    override fun setupViews(view: View) {
        activityViewModel.triggerInitialLoad()
    }

    override fun setupListeners(view: View) {
        binding.closeImage.setOnClickListener { dismiss() }
        // Okay closes the dialog and tells the form below that the update is done, so the form
        // (FullNameFragmentObserver, MobileNumberUpdateObserver) goes back to My Account.
        binding.button.setOnClickListener {
            val navController = androidx.navigation.fragment.NavHostFragment.findNavController(this)
            // Popping first makes currentBackStackEntry the screen below, so the flag lands there
            // rather than on the dialog's own entry; with no entry left, the write is skipped.
            navController.popBackStack()
            navController.currentBackStackEntry?.savedStateHandle?.set("success_update_profile", true)
        }
    }

    override fun observeViewModel(view: View) {
        // Observed with viewLifecycleOwner, so updates stop when the dialog's view is destroyed.
        viewModel.type.observe(
            viewLifecycleOwner,
            Observer<Any?> { ProfileDialogActions(this, 18).invoke(it) }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val inflate = inflater.inflate(2131624091, container, false)
        // Holds the ID being looked up, set before each lookup, so the failure message names the
        // first view found missing.
        var i = 2131427951
        val button = ViewFinder.findChildViewById(inflate, 2131427951) as Button?
        if (button != null) {
            i = 2131428450
            val imageView = ViewFinder.findChildViewById(inflate, 2131428450) as ImageView?
            if (imageView != null) {
                i = 2131428464
                val imageView2 = ViewFinder.findChildViewById(inflate, 2131428464) as ImageView?
                if (imageView2 != null) {
                    i = 2131428466
                    val imageView3 = ViewFinder.findChildViewById(inflate, 2131428466) as ImageView?
                    if (imageView3 != null) {
                        i = 2131429403
                        val textView = ViewFinder.findChildViewById(inflate, 2131429403) as TextView?
                        if (textView != null) {
                            i = 2131429569
                            val textView2 = ViewFinder.findChildViewById(inflate, 2131429569) as TextView?
                            if (textView2 != null) {
                                // The root must be a CardView or the cast throws; both later image
                                // views must exist, but only the first goes into the binding.
                                val binding = DialogSuccessUpdateBinding(
                                    inflate as CardView,
                                    button,
                                    imageView,
                                    textView,
                                    textView2
                                )
                                this.binding = binding
                                return inflate
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; if the helper returns, the fragment gets no view.
        AnimationCallbackHelper.fail("Missing required view with ID: " + inflate!!.resources.getResourceName(
            i
        ))
        return null
    }
}
