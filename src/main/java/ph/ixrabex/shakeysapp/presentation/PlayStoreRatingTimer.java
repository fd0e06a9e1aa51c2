/*
 * Waits 15 seconds after a rating prompt is shown, then clears the view model's show-rating flag
 * and, if the activity already holds a ReviewInfo, opens the Play in-app review flow. It reads
 * reviewInfo and reviewManager from the activity and expects both to have been set up first.
 */
package ph.ixrabex.shakeysapp.presentation;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

import android.os.CountDownTimer;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import unnamed.CoroutineErrorHandler;
import com.google.android.play.core.review.ReviewManager;

public final class PlayStoreRatingTimer extends CountDownTimer {

    public final MainActivity activity;

    public PlayStoreRatingTimer(MainActivity activity) {
        // 15000 ms in all, ticking every 1000 ms; ticks do nothing, so only onFinish acts.
        super(15000L, 1000L);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        MainActivity mainActivity = this.activity;
        MainViewModel mainViewModel = mainActivity.getViewModel();
        CoroutineScope scope = ViewModelKt.getViewModelScope(mainViewModel);
        // The flag is cleared first, so it turns false even when no review flow is opened below.
        BuildersKt.launch(scope, new CoroutineErrorHandler(CoroutineExceptionHandler.Key, 24), CoroutineStart.DEFAULT,
                (s, c) -> SetShowPlayStoreRatingKt.setShowPlayStoreRating(mainViewModel, false, c));
        ReviewInfo reviewInfo = mainActivity.reviewInfo;
        // With no ReviewInfo loaded yet, no review is shown and nothing retries it.
        if (reviewInfo != null) {
            ReviewManager reviewManager = mainActivity.reviewManager;
            // reviewManager is set after construction; if it was never set, an
            // UninitializedPropertyAccessException is thrown here.
            if (reviewManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reviewManager");
                throw null;
            }
            Task task = reviewManager.launchReviewFlow(mainActivity, reviewInfo);
            // Throws a NullPointerException at once if launchReviewFlow returned null.
            task.getClass();
            // The result of the review flow is ignored either way.
            task.addOnCompleteListener(completed -> { });
        }
    }
}
