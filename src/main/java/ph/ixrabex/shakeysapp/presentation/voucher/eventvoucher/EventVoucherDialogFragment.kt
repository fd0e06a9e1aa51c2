/*
 * Shows an event voucher card in a dialog whose title and description come from its view model.
 * onCreateView binds the views by hand and fails early when one is absent. setupViews then slides
 * the card in, and either button dismisses the dialog.
 */
package ph.ixrabex.shakeysapp.presentation.voucher.eventvoucher

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.viewbinding.ViewBindings
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import ph.ixrabex.shakeysapp.presentation.MainViewModel as SharedViewModel
import unnamed.EventVoucherCardBinding as CardFormBinding
import unnamed.EventVoucherViewModel
import unnamed.HiltInjectedDialogFragment as BaseDialogFragment

@AndroidEntryPoint
class EventVoucherDialogFragment : BaseDialogFragment<EventVoucherViewModel>() {

    private lateinit var binding: CardFormBinding
    private val voucherViewModel: EventVoucherViewModel by viewModels()
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): android.view.View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Width at full ratio, height at 0.6, set right after the base class's onCreateView runs.
        widthRatio = 1.0
        heightRatio = 0.6

        val rootView = inflater.inflate(2131624079, container, false)
        // Holds the ID being checked, so the exception below names the first view that is absent.
        // Each step sets it before its lookup.
        var missingId = 2131427984
        val button = ViewBindings.findChildViewById<Button>(rootView, 2131427984)
        if (button != null) {
            missingId = 2131428164
            if (ViewBindings.findChildViewById<ConstraintLayout>(rootView, 2131428164) != null) {
                missingId = 2131428337
                val card = ViewBindings.findChildViewById<View>(rootView, 2131428337)
                if (card != null) {
                    missingId = 2131428450
                    val closeIcon = ViewBindings.findChildViewById<ImageView>(rootView, 2131428450)
                    if (closeIcon != null) {
                        // The root itself must be a ConstraintLayout; any other root type throws
                        // ClassCastException here.
                        val layout = rootView as ConstraintLayout
                        missingId = 2131429403
                        val titleView = ViewBindings.findChildViewById<TextView>(rootView, 2131429403)
                        if (titleView != null) {
                            missingId = 2131429569
                            val descriptionView = ViewBindings.findChildViewById<TextView>(rootView, 2131429569)
                            if (descriptionView != null) {
                                // The binding is assigned only when all five views exist; the
                                // listeners and observers below rely on it being set.
                                binding = CardFormBinding().apply {
                                    okButton = button
                                    voucherCard = card
                                    closeButton = closeIcon
                                    titleText = titleView
                                    descriptionText = descriptionView
                                }
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns the saved ID into its
        // resource name.
        throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }

    override fun setupListeners(view: View) {
        binding.run {
            closeButton.setOnClickListener {
                dismiss()
            }

            okButton.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun setupViews(view: View) {
        val screenHeight = resources.displayMetrics.heightPixels
        // Read before layout this height can be 0, and then the target below equals the screen
        // height.
        val cardHeight =
            binding.voucherCard.height

        // Example: a 2000 px screen and a 300 px card give a translation of 2000 − 1200 = 800 px.
        val targetTranslationY = (screenHeight - cardHeight * 4).toFloat()

        // Waits 300 ms once the lifecycle is at least CREATED, then moves the card over 1000 ms,
        // speeding up as it goes.
        lifecycle.coroutineScope.launchWhenCreated {
            delay(300)

            binding.voucherCard.animate()
                .translationY(targetTranslationY)
                .setInterpolator(AccelerateInterpolator())
                .setDuration(1000)
                .setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                    }
                })
        }
    }

    override fun observeViewModel(view: View) {
        // Tied to viewLifecycleOwner, so updates stop once the dialog's view is destroyed.
        voucherViewModel.eventVoucherTitle.observe(viewLifecycleOwner) {
            binding.titleText.text = it
        }

        voucherViewModel.eventVoucherDescription.observe(viewLifecycleOwner) {
            binding.descriptionText.text = it
        }
    }

    override fun onDestroy() {
        // Resolves the activity-scoped view model before the fragment is destroyed
        sharedViewModel
        super.onDestroy()
    }
}
