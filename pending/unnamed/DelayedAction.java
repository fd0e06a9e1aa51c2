/*
 * Packs fifteen separate callbacks into one Runnable. The constructor stores an int selector and
 * two untyped arguments. run() casts those arguments to the types the chosen branch expects and
 * executes that branch once. Kinds 0 through 14 each have their own branch, and any other value
 * reaches the default branch, which reads both arguments as strings. The caller must pair each
 * kind with arguments of the matching types, or the casts throw ClassCastException when run.
 * Several branches throw if a fragment's view binding has not been set yet.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.atomic.AtomicReference;

import ph.ixrabex.shakeysapp.domain.model.guest.GuestAddress;
import ph.ixrabex.shakeysapp.domain.model.guest.GuestRecipient;
import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailableTime;
import ph.ixrabex.shakeysapp.domain.model.promov2.PromoV2;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedLocationDeliveryFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.sendtoothers.SavedRecipientsDeliveryFragment;
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.SelectDeliveryDateFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment;
import ph.ixrabex.shakeysapp.presentation.promos.PromoTabFragment;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several small tasks, chosen by {@code kind}, on the two stored arguments.
 */
public final class DelayedAction implements Runnable {
    /**
     * Selects the branch in run(): 0 through 14 pick a numbered case, and every other value,
     * including negatives, goes to the default branch.
     */
    public final int kind;
    /**
     * The meaning and type of first and second depend entirely on kind; for example, kind 2
     * expects a promo list first and the fragment second, while kind 4 expects the reverse order
     * of flag then fragment.
     */
    public final Object first;
    public final Object second;

    public DelayedAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        // Only assigned and read by kind 14, where it holds the hex MD5 text or null.
        String payload;
        switch (this.kind) {
            case 0:
                WorkProcessor workProcessor = (WorkProcessor) this.first;
                StateInfo stateInfo = (StateInfo) this.second;
                // Listeners are iterated while holding workProcessor.lock, and each one is told
                // about the new state with false as the second argument.
                synchronized (workProcessor.lock) {
                    for (StateListener listener : (ArrayList<StateListener>) workProcessor.listeners) {
                        listener.onStateChanged(stateInfo, false);
                    }
                }
                return;
            case 1:
                ProductsFragment productsFragment = (ProductsFragment) this.first;
                ArrayList<ProductCategory> arrayList = (ArrayList) this.second;
                // A negative index means the remembered category id is absent from the adapter, so
                // the selection falls back to the first category in the new list; with an empty
                // list, the selection becomes null.
                if (productsFragment.getCategoryAdapter().indexOfCategory(productsFragment.selectedCategoryId) < 0) {
                    ProductCategory firstCategory = (ProductCategory) CollectionUtils.firstOrNull((List) arrayList);
                    productsFragment.selectedCategoryId = firstCategory != null ? Integer.valueOf(firstCategory.id) : null;
                }
                productsFragment.getCategoryAdapter().selectCategory(productsFragment.selectedCategoryId);
                return;
            case 2:
                List list = (List) this.first;
                PromoTabFragment promoTabFragment = (PromoTabFragment) this.second;
                Iterator it = list.iterator();
                // Finds the position of the promo whose id equals the currently selected promo's
                // id, or -1 when nothing matches, including when no promo is selected.
                int i = 0;
                while (true) {
                    if (!it.hasNext()) {
                        i = -1;
                        break;
                    }
                    PromoV2 promo = (PromoV2) it.next();
                    // The selected promo is read again on every iteration rather than once before
                    // the loop.
                    PromoV2 selectedPromo = (PromoV2) promoTabFragment.getViewModel().selectedPromo.d();
                    if (selectedPromo != null && promo.getId() == selectedPromo.getId()) {
                        break;
                    }
                    i++;
                }
                PromoTabBinding binding = promoTabFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // For index -1, or for a position with no attached child, getChildAt returns null
                // and the target y becomes 0, the top.
                View childAt = ((RecyclerView) binding.promoList).getChildAt(i);
                int y = childAt != null ? (int) childAt.getY() : 0;
                PromoTabBinding binding2 = promoTabFragment.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((NestedScrollView) binding2.scrollView).j(0);
                PromoTabBinding binding3 = promoTabFragment.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                NestedScrollView nestedScrollView = (NestedScrollView) binding3.scrollView;
                // The offsets are computed as target minus current position, so for scrollY 300
                // and a child at y 120, the arguments are -scrollX and -180.
                nestedScrollView.u(0 - nestedScrollView.getScrollX(), y - nestedScrollView.getScrollY(), false);
                return;
            case 3:
                ((PermissionsHelper) this.first).onTypefaceLoaded((Typeface) this.second);
                return;
            case 4:
                Boolean flag = (Boolean) this.first;
                SavedLocationDeliveryFragment savedLocationDeliveryFragment = (SavedLocationDeliveryFragment) this.second;
                // Any non-null flag triggers navigation, Boolean.FALSE included; only null is
                // ignored.
                if (flag != null) {
                    ViewModelFactories.registerResultListener(savedLocationDeliveryFragment, "invalid_address_key", null);
                    savedLocationDeliveryFragment.navigate(savedLocationDeliveryFragment, new NavigateToAddressEdit((GuestAddress) savedLocationDeliveryFragment.getViewModel().selectedAddress.getValue()));
                    return;
                }
                return;
            case 5:
                Boolean recipientFlag = (Boolean) this.first;
                SavedRecipientsDeliveryFragment savedRecipientsDeliveryFragment = (SavedRecipientsDeliveryFragment) this.second;
                if (recipientFlag != null) {
                    ViewModelFactories.registerResultListener(savedRecipientsDeliveryFragment, "invalid_recipient_address_key", null);
                    List recipientList = (List) savedRecipientsDeliveryFragment.getViewModel().recipients.d();
                    // Navigation happens only for a non-null list with zero or one recipients; an
                    // empty list navigates with a null recipient, and a null list does nothing.
                    if (recipientList != null && recipientList.size() <= 1) {
                        List currentRecipients = (List) savedRecipientsDeliveryFragment.getViewModel().recipients.d();
                        savedRecipientsDeliveryFragment.navigate(savedRecipientsDeliveryFragment, new NavigateToRecipientEdit(currentRecipients != null ? (GuestRecipient) CollectionUtils.firstOrNull(currentRecipients) : null));
                        return;
                    }
                    return;
                }
                return;
            case 6:
                StoreAvailableTime storeAvailableTime = (StoreAvailableTime) this.first;
                SelectDeliveryDateFragment selectDeliveryDateFragment = (SelectDeliveryDateFragment) this.second;
                String formattedTime = null;
                // A null time leaves the dropdowns, callback and schedule untouched.
                if (storeAvailableTime != null) {
                    ViewModelFactories.registerResultListener(selectDeliveryDateFragment, "change_delivery_time", null);
                    selectDeliveryDateFragment.getViewModel().timeSelectionOpen.k(Boolean.FALSE);
                    String dateTime = storeAvailableTime.getDateTime();
                    // Both texts come from the same source string, parsed with the input pattern
                    // and reformatted once as a full weekday and date and once as time only; a
                    // null dateTime leaves both values null.
                    String formattedDate = dateTime != null ? DateFormatter.reformat(dateTime, "yyyy-MM-dd hh:mm a", "EEEE, MMMM dd, yyyy") : null;
                    String dateTime2 = storeAvailableTime.getDateTime();
                    if (dateTime2 != null) {
                        formattedTime = DateFormatter.reformat(dateTime2, "yyyy-MM-dd hh:mm a", "hh:mm a");
                    }
                    DeliveryDateBinding dateBinding = selectDeliveryDateFragment.baseSelectDeliveryDateBinding;
                    if (dateBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    ((ShakeysDropDownMenu) dateBinding.dateDropDown).getInput().setText(formattedDate);
                    DeliveryDateBinding dateBinding2 = selectDeliveryDateFragment.baseSelectDeliveryDateBinding;
                    if (dateBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    ((ShakeysDropDownMenu) dateBinding2.timeDropDown).getInput().setText(formattedTime);
                    // isScheduled is compared with Boolean.TRUE, so a null value counts as not
                    // scheduled.
                    selectDeliveryDateFragment.getDateSelectionCallback().onDateTimeSelected(formattedDate, formattedTime, Intrinsics.areEqual(selectDeliveryDateFragment.getViewModel().isScheduled.d(), Boolean.TRUE));
                    // Nulls are replaced with empty strings before storing the schedule.
                    selectDeliveryDateFragment.getViewModel().setDeliverySchedule(formattedDate != null ? formattedDate : "", formattedTime != null ? formattedTime : "");
                    return;
                }
                return;
            case 7:
                androidx.fragment.app.f effectsController = (androidx.fragment.app.f) this.first;
                androidx.fragment.app.a0 operation = (androidx.fragment.app.a0) this.second;
                // The operation is removed from both b and c of the controller.
                effectsController.b.remove(operation);
                effectsController.c.remove(operation);
                return;
            case 8:
                // Hands second, whatever its type, to the holder's callback as the success value.
                CallbackHolder holder = (CallbackHolder) this.first;
                Object obj = this.second;
                ((ResultCallback) holder.callback).onSuccess(obj);
                return;
            // The consumer is taken from the AtomicReference when run() executes, not when this
            // action is built, so a consumer swapped in later receives the event.
            case 9:
                Outcome outcome = (Outcome) this.first;
                ((ValueConsumer) ((AtomicReference) this.second).get()).accept(new OutcomeEvent(outcome));
                return;
            case 10:
                SessionController sessionController = (SessionController) this.first;
                Session session = (Session) this.second;
                Session current = sessionController.activeSession;
                // The active session is cleared only when it is the very instance passed in
                // (reference equality), so a different session that replaced it stays active.
                if (current != null && current == session) {
                    sessionController.activeSession = null;
                    sessionController.activeSessionState = null;
                }
                // Any pending task is cancelled and dropped whether or not the session matched.
                CancellableTask task = sessionController.pendingTask;
                if (task != null) {
                    task.cancel();
                    sessionController.pendingTask = null;
                    return;
                }
                return;
            case 11:
                DelegateHolder delegateHolder = (DelegateHolder) this.first;
                HolderRef holderRef = (HolderRef) this.second;
                ((SegmentFinderDelegate) delegateHolder.delegate).handle(holderRef, 3);
                return;
            case 12:
                Runnable runnable = (Runnable) this.first;
                ExecutionGuard executionGuard = (ExecutionGuard) this.second;
                try {
                    runnable.run();
                    return;
                } finally {
                    executionGuard.release();
                }
            case 13:
                IndexingJob indexingJob = (IndexingJob) this.first;
                IndexingTask indexingTask = (IndexingTask) this.second;
                // When CrashShieldHandler already flags IndexingJob, the branch does nothing.
                if (!CrashShieldHandler.isObjectCrashing(IndexingJob.class)) {
                    try {
                        try {
                            Timer timer = indexingJob.timer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            // Clearing the last hash ensures the first payload after rescheduling
                            // is uploaded even if it equals the previously sent one.
                            indexingJob.lastHash = null;
                            Timer timer2 = new Timer();
                            // The task runs immediately and then every 1000 ms, and the previous
                            // timer has already been cancelled so only one timer drives the task.
                            timer2.scheduleAtFixedRate(indexingTask, 0, 1000);
                            indexingJob.timer = timer2;
                            return;
                        } catch (Exception e) {
                            LogInstrumentation.e(IndexingJob.TAG, "Error scheduling indexing job", e);
                            return;
                        }
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(throwable, IndexingJob.class);
                        return;
                    }
                } else {
                    return;
                }
            case 14:
                String source = (String) this.first;
                IndexingJob job = (IndexingJob) this.second;
                if (!CrashShieldHandler.isObjectCrashing(IndexingJob.class)) {
                    try {
                        byte[] bytes = source.getBytes(CharsetConstants.DEFAULT);
                        bytes.getClass();
                        // MD5 of the payload, used only to skip re-sending unchanged data
                        try {
                            MessageDigest instance = MessageDigest.getInstance("MD5");
                            instance.getClass();
                            instance.update(bytes);
                            byte[] digest = instance.digest();
                            StringBuilder sb = new StringBuilder();
                            digest.getClass();
                            // Each byte becomes exactly two hex digits; for byte -1, (b >> 4) is
                            // still -1 after the sign-extending shift, and masking with 15 turns
                            // it into 15, so it prints as "ff".
                            for (byte b : digest) {
                                sb.append(Integer.toHexString((b >> 4) & 15));
                                sb.append(Integer.toHexString(b & 15));
                            }
                            payload = sb.toString();
                        } catch (NoSuchAlgorithmException ignored) {
                            payload = null;
                        }
                        Date date = AccessToken.X;
                        AccessToken token = CollectionsHelper.currentAccessToken();
                        // A payload hashing to the same value as the last upload is skipped; if
                        // MD5 is unavailable, payload is null and the upload always proceeds.
                        if (payload != null && payload.equals(job.lastHash)) {
                            return;
                        }
                        String tag = IndexingJob.TAG;
                        // The hash is passed along with the request, so the job can record it as
                        // the value compared against on the next run.
                        job.upload(CommonUtils2.buildAppIndexingRequest(source, token, SdkConfig.getApplicationId()), payload);
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(throwable, IndexingJob.class);
                        return;
                    }
                } else {
                    return;
                }
            // Reached for any kind outside 0 through 14.
            default:
                String name = (String) this.first;
                String label = (String) this.second;
                // getClass() throws NullPointerException when label is null, before any
                // processing.
                label.getClass();
                HashSet set = ClickTracker.trackedViews;
                // The name and label are processed with an empty float array.
                PredictionProcessor.process(name, label, new float[0]);
                return;
        }
    }
}
