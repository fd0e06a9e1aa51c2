/*
 * Suspends for two seconds, then starts the fragment's countdown timer, stops the loading
 * animation and shows the pending content with the action section hidden. Because it touches
 * views, the calling coroutine must run on the main thread.
 */
package ph.ixrabex.shakeysapp.presentation.tracker.paymentstatus

import android.view.View
import kotlinx.coroutines.delay

internal suspend fun PaymentStatusFragment.showCompletedView() {
        // Wait for 2 seconds
        delay(2000)

        // Start countdown
        countdownTimer.start()

        binding.loadingSection.apply {
            loadingContent.visibility = View.GONE
            loadingAnimation.cancelAnimation()
        }

        binding.pendingView.pendingContent.visibility = View.VISIBLE
        binding.actionSection.actionContent.visibility = View.GONE
    }
