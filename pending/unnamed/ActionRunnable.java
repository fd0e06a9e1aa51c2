/*
 * Wraps a small piece of deferred work in a Runnable. A type code fixed at construction picks
 * which branch of run() executes, and two untyped slots hold that branch's inputs, which are cast
 * back inside the branch. Callers use the general three-argument constructor or one of the
 * convenience constructors, which fix the code to 8, 28 or 1. The branches do not depend on each
 * other. They cover app-event batching and flushing, SDK kit detection, session and camera state,
 * work cancellation, delivery-date labels, provider registration, constraint callbacks, thread
 * setup, date-picker errors and fragment transitions. This object's own fields are final, so any
 * state a branch changes belongs to its collaborators, such as the static event cache and
 * counters.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.ArrayMap;
import android.util.Log;
import android.util.LongSparseArray;
import android.view.Surface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsLogger$FlushBehavior;
import com.facebook.appevents.FlushReason;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.collect.ImmutableCollection;
import com.google.common.util.concurrent.ListenableFuture;
import com.newrelic.agent.android.sessionReplay.capture.Debouncer;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import ph.ixrabex.shakeysapp.domain.model.polygon.StoreAvailableTime;
import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails;
import ph.ixrabex.shakeysapp.presentation.cart.deliverydate.ChangeDeliveryDateDialogFragment;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;
import ph.ixrabex.shakeysapp.presentation.voucher.ActiveVoucherTabFragment;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import com.facebook.FacebookSdk;
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import com.google.android.gms.common.api.internal.LifecycleFragment;

/**
 * Runnable that performs one of several deferred actions, selected by {@code type},
 * on the two objects it captured.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Branch selector read by run(); any code without a case of its own falls through to the
     * default transition-completion branch.
     */
    public final int type;
    /**
     * First input of the chosen branch; its runtime type is dictated by that branch, and a
     * mismatch only shows up as a ClassCastException when run() executes.
     */
    public final Object first;
    /**
     * Second input of the chosen branch; like first, it is cast only inside the branch, so a wrong
     * pairing of code and arguments is caught late.
     */
    public final Object second;

    /**
     * Builds the event-batching action (type 8); the list goes into first and the code into
     * second, the reverse of the parameter order.
     */
    public ActionRunnable(Integer integer, List events) {
        this.type = 8;
        this.first = events;
        this.second = integer;
    }

    @Override
    public final void run() {
        // Copies the fields to locals and then dispatches; every case ends in a return or a throw,
        // so no branch falls into the next.
        int i = this.type;
        Object secondArg = this.second;
        Object firstArg = this.first;
        switch (i) {
            case 0:
                List vouchers = (List) firstArg;
                ActiveVoucherTabFragment activeVoucherTabFragment = (ActiveVoucherTabFragment) secondArg;
                // Only the first voucher is examined; an empty list yields null, and then nothing
                // scrolls.
                VoucherDetails voucherDetails = (VoucherDetails) JoinHelper.firstOrNull(vouchers);
                if (voucherDetails != null && voucherDetails.isSelectedVoucher()) {
                    ContentBinding contentBinding = activeVoucherTabFragment.binding;
                    // A bound view moves the pager back to position 0 through i0; an unbound view
                    // means the fragment's binding was never set, which is reported as an
                    // uninitialized Kotlin property.
                    if (contentBinding != null) {
                        ((RecyclerView) contentBinding.nestedTabVoucherViewpager).i0(0);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return;
            case 1:
                ((com.google.common.util.concurrent.e) firstArg).k((ListenableFuture) secondArg);
                return;
            case 2:
                ((com.google.common.util.concurrent.e) firstArg).h((ImmutableCollection) secondArg);
                return;
            case 3:
                Preconditions2.applyMapping((androidx.compose.ui.contentcapture.b) firstArg, (LongSparseArray) secondArg);
                return;
            case 4:
                ManagedResource managedResource = (ManagedResource) firstArg;
                ((ImageCallback) secondArg).onImageAvailable(managedResource);
                return;
            case 5:
                ScopedLock scopedLock = (ScopedLock) firstArg;
                Runnable runnable = (Runnable) secondArg;
                // The lock is released in finally, so it is freed even when the wrapped runnable
                // throws; the exception still leaves run().
                try {
                    runnable.run();
                    return;
                } finally {
                    scopedLock.release();
                }
            case 6:
                AccessTokenAppIdPair accessTokenAppIdPair = (AccessTokenAppIdPair) firstArg;
                AppEvent appEvent = (AppEvent) secondArg;
                // CrashShield gate: once the coordinator class is marked as crashing, events are
                // dropped here, and any throwable below is routed to the handler instead of
                // escaping run().
                if (CrashShieldHandler.isObjectCrashing(AppEventCoordinator.class)) {
                    return;
                }
                try {
                    accessTokenAppIdPair.getClass();
                    EventAccumulatorCache eventAccumulatorCache = AppEventCoordinator.cache;
                    // Lookup and append happen under the cache's monitor so concurrent producers
                    // don't interleave; a null accumulator silently drops the event.
                    synchronized (eventAccumulatorCache) {
                        AppEventAccumulator orCreateAccumulator = eventAccumulatorCache.getOrCreateAccumulator(accessTokenAppIdPair);
                        if (orCreateAccumulator != null) {
                            orCreateAccumulator.add(appEvent);
                        }
                    }
                    String tag = EventLogger.TAG;
                    // Flush at once past the threshold, otherwise schedule a delayed flush.
                    if (DeliverySegmentsParser.getFlushBehavior() != AppEventsLogger$FlushBehavior.EXPLICIT_ONLY && AppEventCoordinator.cache.getEventCount() > 100) {
                        AppEventCoordinator.flush(FlushReason.EVENT_THRESHOLD);
                        return;
                    } else if (AppEventCoordinator.scheduledFuture == null) {
                        AppEventCoordinator.scheduledFuture = AppEventCoordinator.executor.schedule(AppEventCoordinator.flushTask, 15L, TimeUnit.SECONDS);
                        return;
                    } else {
                        return;
                    }
                } catch (Throwable error) {
                    CrashShieldHandler.handleThrowable(error, AppEventCoordinator.class);
                    return;
                }
            case 7:
                AccessTokenAppIdPair accessTokenAppIdPair2 = (AccessTokenAppIdPair) firstArg;
                AppEventAccumulator appEventAccumulator = (AppEventAccumulator) secondArg;
                if (CrashShieldHandler.isObjectCrashing(AppEventCoordinator.class)) {
                    return;
                }
                // Persists the given accumulator under its key, with the same CrashShield guard
                // and error routing as the event-adding branch.
                try {
                    AccumulatorPersister.persist(accessTokenAppIdPair2, appEventAccumulator);
                    return;
                } catch (Throwable error) {
                    CrashShieldHandler.handleThrowable(error, AppEventCoordinator.class);
                    return;
                }
            case 8:
                Integer num = (Integer) secondArg;
                List list = (List) firstArg;
                // The excluded check runs first, so a code in both sets is ignored.
                if (JoinHelper.contains(EventBatcher.excluded, num)) {
                    return;
                }
                if (JoinHelper.contains(EventBatcher.included, num)) {
                    // Example: the first five included calls each prepend their list (count goes 0
                    // to 5); the sixth clears the shared events and resets the count to 0,
                    // dropping its own list as well.
                    if (EventBatcher.flushCount >= 5) {
                        EventBatcher.getEvents().clear();
                        EventBatcher.flushCount = 0;
                        return;
                    } else {
                        // Inserting at index 0 puts the newest batch ahead of the earlier ones.
                        EventBatcher.getEvents().addAll(0, list);
                        EventBatcher.flushCount++;
                        return;
                    }
                }
                // Codes in neither set change nothing.
                return;
            case 9:
                Context context = (Context) firstArg;
                EventLogger eventLogger = (EventLogger) secondArg;
                Bundle bundle = new Bundle();
                // The two arrays are parallel: classNames[i] pairs with bundleKeys[i] and with bit
                // i of the mask, so both must keep the same length and order, and the loop bound
                // of 11 must match them.
                String[] classNames = {
                        "com.facebook.core.Core",
                        "com.facebook.login.Login",
                        "com.facebook.share.Share",
                        "com.facebook.places.Places",
                        "com.facebook.messenger.Messenger",
                        "com.facebook.applinks.AppLinks",
                        "com.facebook.marketing.Marketing",
                        "com.facebook.gamingservices.GamingServices",
                        "com.facebook.all.All",
                        "com.android.billingclient.api.BillingClient",
                        "com.android.vending.billing.IInAppBillingService"};
                String[] bundleKeys = {
                        "core_lib_included",
                        "login_lib_included",
                        "share_lib_included",
                        "places_lib_included",
                        "messenger_lib_included",
                        "applinks_lib_included",
                        "marketing_lib_included",
                        "gamingservices_lib_included",
                        "all_lib_included",
                        "billing_client_lib_included",
                        "billing_service_lib_included"};
                // Bitmask of the SDK kits found on the classpath.
                int mask = 0;
                for (int index = 0; index < 11; index++) {
                    String className = classNames[index];
                    String bundleKey = bundleKeys[index];
                    try {
                        // Class.forName succeeds only when the class can be loaded; a miss leaves
                        // that key and that bit unset.
                        Class.forName(className);
                        bundle.putInt(bundleKey, 1);
                        // Example: if only the first two classes load, the mask is 0b11 = 3 and
                        // those two keys are set to 1.
                        mask |= 1 << index;
                    } catch (ClassNotFoundException ignored) {
                    }
                }
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // The event is logged only when the mask differs from the stored one; because the
                // stored default is 0, a run that finds no kits and has nothing stored logs
                // nothing.
                if (sharedPreferences.getInt("kitsBitmask", 0) == mask) {
                    return;
                }
                // apply() stores the new mask without waiting for the write; the event then
                // carries the bundle of found kits.
                sharedPreferences.edit().putInt("kitsBitmask", mask).apply();
                eventLogger.logSdkEvent(bundle, "fb_sdk_initialize");
                return;
            case 10:
                SessionStore sessionStore = (SessionStore) firstArg;
                androidx.concurrent.futures.b completer = (androidx.concurrent.futures.b) secondArg;
                long sessionUpdateId = sessionStore.getSessionUpdateId();
                // Builds a standalone completer by hand: c receives a CancellationFuture and b the
                // resolver that the update request will complete.
                androidx.concurrent.futures.b updateCompleter = new androidx.concurrent.futures.b();
                updateCompleter.c = new CancellationFuture();
                SessionUpdateResolver updateResolver = new SessionUpdateResolver(updateCompleter);
                updateCompleter.b = updateResolver;
                updateCompleter.a = AppendUtils.class;
                try {
                    // If the request throws, the resolver is failed with that exception instead of
                    // run() throwing; in both cases the resolver is then passed on together with
                    // the caller's completer on the direct executor.
                    sessionStore.requestUpdate(new SessionUpdateRequest(sessionUpdateId, updateCompleter));
                    // The descriptive tag replaces the class placeholder only after the request
                    // was accepted.
                    updateCompleter.a = "waitForSessionUpdateId:" + sessionUpdateId;
                } catch (Exception e) {
                    updateResolver.setException(e);
                }
                CursorColumns.propagate(true, updateResolver, completer, ExecutorProvider.getDirect());
                return;
            case 11:
                SessionStore sessionStore2 = (SessionStore) firstArg;
                SessionListener sessionStorageListener = (SessionListener) secondArg;
                // The listener is removed from both the listener set and the executor map, so
                // neither keeps an entry for it.
                ListenerRegistry listenerRegistry = sessionStore2.listenerRegistry;
                ((HashSet) listenerRegistry.listeners).remove(sessionStorageListener);
                ((ArrayMap) listenerRegistry.listenerExecutors).remove(sessionStorageListener);
                return;
            case 12:
                CaptureCallbackHolder captureCallbackHolder = (CaptureCallbackHolder) firstArg;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) secondArg;
                // Matches are collected in a separate set first, because removing from pending
                // while iterating it would throw ConcurrentModificationException.
                HashSet completed = new HashSet();
                HashSet pending = (HashSet) captureCallbackHolder.pendingRequests;
                Iterator it = pending.iterator();
                while (it.hasNext()) {
                    PendingRequest pendingRequest = (PendingRequest) it.next();
                    if (pendingRequest.checkResult(totalCaptureResult)) {
                        completed.add(pendingRequest);
                    }
                }
                if (completed.isEmpty()) {
                    return;
                }
                pending.removeAll(completed);
                return;
            case 13:
                ((Completer) firstArg).addCallback((Function0) secondArg);
                return;
            case 14:
                Surface surface = (Surface) firstArg;
                SurfaceTexture surfaceTexture = (SurfaceTexture) secondArg;
                // Releases the Surface and then the SurfaceTexture; neither may be used after
                // this.
                surface.release();
                surfaceTexture.release();
                return;
            case 15:
                androidx.camera.camera2.internal.i cameraImpl = (androidx.camera.camera2.internal.i) firstArg;
                androidx.concurrent.futures.b resultCompleter = (androidx.concurrent.futures.b) secondArg;
                ContactFormBinding contactFormBinding = cameraImpl.j0;
                // Without a binding there is nothing to look up, so the future completes with
                // FALSE; otherwise it completes with what M.w returns for the derived key.
                if (contactFormBinding == null) {
                    resultCompleter.b(Boolean.FALSE);
                    return;
                } else {
                    String key = androidx.camera.camera2.internal.i.w(contactFormBinding);
                    resultCompleter.b(cameraImpl.M.w(key));
                    return;
                }
            case 16:
                androidx.camera.camera2.internal.i cameraImpl2 = (androidx.camera.camera2.internal.i) firstArg;
                ArrayList items = (ArrayList) secondArg;
                SessionStore sessionStore3 = cameraImpl2.T;
                try {
                    // finishUpdate sits in finally, so the session store's update is closed even
                    // if H throws.
                    cameraImpl2.H(items);
                } finally {
                    sessionStore3.finishUpdate();
                }
                return;
            case 17:
                androidx.camera.camera2.internal.i cameraImpl3 = (androidx.camera.camera2.internal.i) firstArg;
                String useCaseId = (String) secondArg;
                cameraImpl3.t("Use case " + useCaseId + " INACTIVE", null);
                LinkedHashMap linkedHashMap = (LinkedHashMap) cameraImpl3.M.O;
                // Example: an entry that is still attached stays in the map with active false, and
                // only one that is both inactive and detached is removed; an unknown id changes
                // nothing, yet K() still runs.
                if (linkedHashMap.containsKey(useCaseId)) {
                    UseCaseState useCaseState = (UseCaseState) linkedHashMap.get(useCaseId);
                    useCaseState.active = false;
                    if (!useCaseState.attached) {
                        linkedHashMap.remove(useCaseId);
                    }
                }
                cameraImpl3.K();
                return;
            case 18:
                androidx.work.impl.b workImpl = (androidx.work.impl.b) firstArg;
                String uuid = ((UUID) secondArg).toString();
                uuid.getClass();
                FlowFactory.cancelWorkRecursively(workImpl, uuid);
                return;
            case 19:
                StoreAvailableTime storeAvailableTime = (StoreAvailableTime) firstArg;
                ChangeDeliveryDateDialogFragment fragment = (ChangeDeliveryDateDialogFragment) secondArg;
                String timeText = "";
                // A null availability does nothing: no report, no loading change and no label
                // update.
                if (storeAvailableTime != null) {
                    ViewModelFactories.report(fragment, "change_delivery_time", null);
                    fragment.getViewModel().loadingState.k(Boolean.FALSE);
                    String dateTime = storeAvailableTime.getDateTime();
                    // The same input pattern is parsed twice, once into a long date label and once
                    // into the time alone; a null dateTime leaves both labels null.
                    String formatDate = dateTime != null ? ProductEvents.formatDate(dateTime, "yyyy-MM-dd hh:mm a", "EEEE, MMMM dd, yyyy") : null;
                    String dateTime2 = storeAvailableTime.getDateTime();
                    String formatDate2 = dateTime2 != null ? ProductEvents.formatDate(dateTime2, "yyyy-MM-dd hh:mm a", "hh:mm a") : null;
                    DeliveryDateBinding deliveryDateBinding = fragment.baseSelectDeliveryDateBinding;
                    // The dropdowns receive the formatted texts as they are, null included, while
                    // the view model gets empty strings in place of null; an unset binding raises
                    // Kotlin's uninitialized-property error.
                    if (deliveryDateBinding != null) {
                        ((ShakeysDropDownMenu) deliveryDateBinding.deliveryDateMenu).getAutoComplete().setText(formatDate);
                        DeliveryDateBinding deliveryDateBinding2 = fragment.baseSelectDeliveryDateBinding;
                        if (deliveryDateBinding2 != null) {
                            ((ShakeysDropDownMenu) deliveryDateBinding2.deliveryTimeMenu).getAutoComplete().setText(formatDate2);
                            if (formatDate == null) {
                                formatDate = "";
                            }
                            if (formatDate2 != null) {
                                timeText = formatDate2;
                            }
                            fragment.getViewModel().setDateLabels(formatDate, timeText);
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("baseSelectDeliveryDateBinding");
                    throw null;
                }
                return;
            case 20:
                String eventName = (String) firstArg;
                Bundle parameters = (Bundle) secondArg;
                // Guarded like the other CrashShield branches but keyed on Lock2.class; each call
                // builds a new EventLogger on the application context.
                if (CrashShieldHandler.isObjectCrashing(Lock2.class)) {
                    return;
                }
                try {
                    Context applicationContext = FacebookSdk.getApplicationContext();
                    EventLogger eventLogger2 = new EventLogger(applicationContext, null);
                    eventLogger2.logEvent(parameters, eventName);
                    return;
                } catch (Throwable error) {
                    CrashShieldHandler.handleThrowable(error, Lock2.class);
                    return;
                }
            case 21:
                LifecycleFragment lifecycleFragment = (LifecycleFragment) firstArg;
                FragmentHost fragmentHost = (FragmentHost) secondArg;
                // Registers on the fragment's lifecycle an observer that holds both the host and
                // the fragment.
                lifecycleFragment.getLifecycle().a(new BindingObserver(0, fragmentHost, lifecycleFragment));
                return;
            case 22:
                ProviderHolder providerHolder = (ProviderHolder) firstArg;
                Provider3 provider = (Provider3) secondArg;
                // Only the first call succeeds: it swaps the empty placeholder for the real
                // provider and detaches the handler under the holder's lock; later calls report an
                // error and leave the state unchanged.
                if (providerHolder.provider == ProviderHolder.EMPTY_PROVIDER) {
                    ViewBindingErrors handler;
                    synchronized (providerHolder) {
                        handler = providerHolder.handler;
                        providerHolder.handler = null;
                        providerHolder.provider = provider;
                    }
                    handler.getClass();
                    return;
                }
                ConcurrentModificationHandler.reportError("provide() can be called only once.");
                return;
            case 23:
                LazySet lazySet = (LazySet) firstArg;
                Provider3 provider2 = (Provider3) secondArg;
                synchronized (lazySet) {
                    // Until the set is built, providers are queued; afterwards each new provider
                    // is resolved at once and its value added. The lock makes this choice atomic
                    // with respect to other code synchronized on the same set.
                    if (lazySet.cached == null) {
                        lazySet.providers.add(provider2);
                    } else {
                        lazySet.cached.add(provider2.get());
                    }
                }
                return;
            case 24:
                List entries = (List) firstArg;
                StateHolder4 stateHolder = (StateHolder4) secondArg;
                // Every entry is judged against the same current state: a true from the
                // controller's e() gives an error carrying d(), otherwise VALID, and each entry's
                // callback gets its own result.
                for (ConstraintEntry constraintEntry : (Iterable<ConstraintEntry>) entries) {
                    Object state = stateHolder.state;
                    androidx.work.impl.constraints.controllers.a controller = constraintEntry.controller;
                    ConstraintResult result = controller.e(state)
                            ? new ConstraintError(controller.d()) : ConstraintState.VALID;
                    DisplayUnitCallback stateChangeCallback = constraintEntry.callback;
                    stateChangeCallback.getClass();
                    stateChangeCallback.onResult(result);
                }
                return;
            case 25:
                ThreadConfig threadConfig = (ThreadConfig) firstArg;
                Runnable action = (Runnable) secondArg;
                // The priority and the optional StrictMode policy apply to the thread running this
                // action and stay in effect after it returns.
                android.os.Process.setThreadPriority(threadConfig.priority);
                StrictMode.ThreadPolicy threadPolicy = threadConfig.policy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                action.run();
                return;
            case 26:
                com.google.android.material.datepicker.g dateSelector = (com.google.android.material.datepicker.g) firstArg;
                String dateString = (String) secondArg;
                TextInputLayout textInputLayout = dateSelector.M;
                DateFormat dateFormat = dateSelector.O;
                String localizedString = textInputLayout.getContext().getString(2132083593);
                String localizedString2 = textInputLayout.getContext().getString(2132083595);
                Object[] args = new Object[1];
                // Spaces in the inserted text are replaced with char 160 before formatting, and
                // the same is done for the reference date below.
                args[0] = dateString.replace(' ', (char) 160);
                String formattedString = String.format(localizedString2, args);
                String localizedString3 = textInputLayout.getContext().getString(2132083594);
                Object[] args2 = new Object[1];
                // The reference line formats the instant held by CalendarProvider's UTC calendar
                // with the selector's DateFormat.
                String formattedString2 = dateFormat.format(new Date(CalendarProvider.getUtcCalendar().getTimeInMillis()));
                args2[0] = formattedString2.replace(' ', (char) 160);
                String formattedString3 = String.format(localizedString3, args2);
                // The error has three lines: the first string, the formatted input, then the
                // formatted reference date.
                textInputLayout.setError(localizedString + '\n' + formattedString + '\n' + formattedString3);
                SingleDateTextFormatter textFormatter = (SingleDateTextFormatter) dateSelector;
                SingleDateSelector selector = textFormatter.selector;
                textFormatter.endLayout.getError();
                selector.getClass();
                // The same selector object, viewed as SingleDateTextFormatter, notifies its
                // callbacks after the error is set.
                textFormatter.callbacks.notifyCallbacks();
                return;
            case 27:
                Debouncer.a((Debouncer) firstArg, (Runnable) secondArg);
                return;
            case 28:
                View view = (View) firstArg;
                ViewBoundsHelper.computeBounds((Rect) secondArg, view);
                return;
            default:
                // Any code without its own case lands here: the transition effect is completed
                // first, and a verbose log follows only when androidx.fragment.app.v.H(2) is true.
                androidx.fragment.app.e effect = (TransitionEffect) firstArg;
                androidx.fragment.app.a0 operation = (androidx.fragment.app.a0) secondArg;
                effect.a();
                if (androidx.fragment.app.v.H(2)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    return;
                }
                return;
        }
    }

    /**
     * Builds the bounds action (type 28), which fills the given Rect for the view when run.
     */
    public ActionRunnable(ViewBoundsHelper helper, View view, Rect bounds) {
        this.type = 28;
        this.first = view;
        this.second = bounds;
    }

    /**
     * General form: the caller must pair the code with inputs of exactly the types that branch
     * casts to.
     */
    public ActionRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the type 1 action, which forwards the given future to the aggregate's k method.
     */
    public ActionRunnable(com.google.common.util.concurrent.e aggregateFuture, int index, ListenableFuture future) {
        this.type = 1;
        this.first = aggregateFuture;
        this.second = future;
    }
}
