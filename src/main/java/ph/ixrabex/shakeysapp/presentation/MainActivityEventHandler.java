/*
 * One Function1 class stands in for several MainActivity observer callbacks, and type chooses the
 * branch that runs. Work bound to the view model is launched in its viewModelScope with a
 * CoroutineErrorHandler, while the deep link branch uses the activity lifecycle scope. Branches
 * read and set state on the activity, such as reviewRequested, and the review branch starts a
 * PlayStoreRatingTimer whose onFinish continues that flow.
 */
package ph.ixrabex.shakeysapp.presentation;

import android.net.Uri;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import ph.ixrabex.shakeysapp.presentation.base.DeepLinkHandler;
import kotlinx.coroutines.CoroutineScope;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCard;
import ph.ixrabex.shakeysapp.domain.model.supercard.SuperCardGuest;
import ph.ixrabex.shakeysapp.domain.model.voucher.EventVoucher;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineStart;
import unnamed.CoroutineErrorHandler;
import com.google.android.gms.location.LocationResult;
import unnamed.ResultState;
import unnamed.SuccessState;
import kotlin.Unit;

public final class MainActivityEventHandler implements Function1<Object, Object> {

    // Selects which observer callback this instance handles.
    public final int type;
    public final MainActivity activity;

    public MainActivityEventHandler(MainActivity mainActivity, int i) {
        super();
        this.type = i;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                // The location result itself is not used; any delivery only sets off notification
                // channel creation with the application context.
                LocationResult it = (LocationResult) obj;
                int i = 0;
                MainActivity this$0 = this.activity;
                MainViewModel mainViewModel = this$0.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(mainViewModel);
                BuildersKt.launch(scope, new CoroutineErrorHandler(CoroutineExceptionHandler.Key, 20), CoroutineStart.DEFAULT,
                        (s, c) -> CreateNotificationChannelsKt.createNotificationChannels(mainViewModel, this$0.getApplicationContext(), c));
                return Unit.INSTANCE;
            }
            case 1: {
                EventVoucher eventVoucher = (EventVoucher) obj;
                int i2 = 0;
                MainActivity this$02 = this.activity;
                // A null voucher shows no dialog, so clearing the observed value does not open an
                // empty one.
                if (eventVoucher != null) {
                    String title = eventVoucher.getTitle();
                    String description = eventVoucher.getDescription();
                    this$02.showEventVoucherDialog(title, description);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                EventVoucher eventVoucher2 = (EventVoucher) obj;
                int i3 = 0;
                MainActivity this$03 = this.activity;
                // Same handling as case 1, with a separate instance for a second voucher source.
                if (eventVoucher2 != null) {
                    String title2 = eventVoucher2.getTitle();
                    String description2 = eventVoucher2.getDescription();
                    this$03.showEventVoucherDialog(title2, description2);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                String str = (String) obj;
                int i4 = 0;
                MainActivity this$04 = this.activity;
                // Null or empty links are ignored. The user profile state is cleared before the
                // link is handled, and the handler runs in the activity lifecycle scope, so it
                // stops when the activity is destroyed.
                if (str != null && str.length() != 0) {
                    this$04.getViewModel().getUserProfileState().setValue(null);
                    BuildersKt.launch(LifecycleKt.getCoroutineScope(this$04.getLifecycle()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, c) -> {
                        Uri uri = Uri.parse(str);
                        DeepLinkHandler handler = this$04.getDeepLinkHandler();
                        // With no DeepLinkHandler the coroutine just ends with Unit.
                        return handler != null ? handler.handleDeeplink(uri, (kotlin.coroutines.Continuation) c) : Unit.INSTANCE;
                    });
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ResultState state = (ResultState) obj;
                int i5 = 0;
                MainActivity this$05 = this.activity;
                // Every state is logged, but only a SuccessState goes on, and its data is cast to
                // SuperCardGuest.
                LogInstrumentation.d("latestSuperCardState", "state: " + state);
                if (state instanceof SuccessState) {
                    SuperCardGuest superCardGuest = (SuperCardGuest) ((SuccessState) state).data;
                    SuperCard latestSuperCard = superCardGuest.getLatestSuperCard();
                    // A guest with no latest card logs nothing; otherwise the card and the guest's
                    // DOB are passed to logSuperCardDetailsUpdate.
                    if (latestSuperCard != null) {
                        MainViewModel mainViewModel = this$05.getViewModel();
                        String dob = superCardGuest.getDOB();
                        CoroutineScope scope = ViewModelKt.getViewModelScope(mainViewModel);
                        BuildersKt.launch(scope, new CoroutineErrorHandler(CoroutineExceptionHandler.Key, 13), CoroutineStart.DEFAULT,
                                (s, c) -> MainViewModelLogSuperCardDetailsUpdateKt.logSuperCardDetailsUpdate(mainViewModel, latestSuperCard, dob, c));
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Unit unit = (Unit) obj;
                int i6 = 0;
                MainActivity this$06 = this.activity;
                // reviewRequested makes this run once per activity instance, so later events do
                // nothing. The rating flag is set to true now, and the timer clears it and opens
                // the review flow after its countdown.
                if (!this$06.reviewRequested) {
                    this$06.reviewRequested = true;
                    MainViewModel mainViewModel = this$06.getViewModel();
                    CoroutineScope scope = ViewModelKt.getViewModelScope(mainViewModel);
                    BuildersKt.launch(scope, new CoroutineErrorHandler(CoroutineExceptionHandler.Key, 24), CoroutineStart.DEFAULT,
                            (s, c) -> SetShowPlayStoreRatingKt.setShowPlayStoreRating(mainViewModel, true, c));
                    PlayStoreRatingTimer playStoreRatingTimer = new PlayStoreRatingTimer(this$06);
                    playStoreRatingTimer.start();
                }
                return Unit.INSTANCE;
            }
            default: {
                Unit it2 = (Unit) obj;
                int i7 = 0;
                // Any type not matched above, not just 6, ends up here.
                this.activity.onPlayIntegrityEvent();
                return Unit.INSTANCE;
            }
        }
    }
}
