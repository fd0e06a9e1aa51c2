/*
 * Runs one of many small deferred actions, chosen by the kind code stored with its target object.
 * run() casts the target to the type that kind expects, so a mismatched pair fails with a
 * ClassCastException. Most kinds make a single call on the target. A few hold more logic: taking a
 * pending request under a lock, writing a string queue to SharedPreferences, closing output
 * surfaces, loading emoji font metadata, sending process lifecycle events and settling a side
 * sheet. Any code without its own case, including every code above 28, is treated as a
 * PendingCleanup.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Trace;

import androidx.camera.core.processing.SurfaceProcessorNode$Out;
import androidx.camera.core.processing.concurrent.DualSurfaceProcessorNode$Out;
import androidx.lifecycle.Lifecycle$Event;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.datepicker.MaterialCalendarGridView;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.newrelic.agent.android.logging.LogReporter;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.Collection;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;

import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedLocationDeliveryFragment;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardsFragment;
import ph.ixrabex.shakeysapp.presentation.home.HomeFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.comparev2.SuperCardCompareV2Fragment;

public final class TaskRunnable4 implements Runnable {
    /**
     * Selects the branch in run(); it must match the runtime type of target or that branch's cast
     * throws.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable4(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Reads and clears pending in one locked step, so this run takes a given request only once;
     * the dispatch itself also runs while the lock is held.
     */
    private final void dispatchPending() {
        PendingDispatcher dispatcher = (PendingDispatcher) this.target;
        synchronized (dispatcher.lock) {
            dispatcher.scheduledTask = null;
            PendingRequest pending = dispatcher.pending;
            if (pending != null) {
                dispatcher.pending = null;
                dispatcher.dispatch(pending);
            }
        }
    }

    /**
     * Joins the queue entries and puts the separator after every entry, including the last, then
     * stores the result under the key. With entries a and b and separator ',', the stored value is
     * 'a,b,'. Locking on the queue keeps writers that lock it too from changing it mid-loop.
     */
    private final void savePreferences() {
        Lazy lazy = (Lazy) this.target;
        ArrayDeque arrayDeque = (ArrayDeque) lazy.queue;
        synchronized (arrayDeque) {
            SharedPreferences.Editor edit = ((SharedPreferences) lazy.preferences).edit();
            String str = (String) lazy.key;
            StringBuilder sb = new StringBuilder();
            for (String str2 : (ArrayDeque<String>) lazy.queue) {
                sb.append(str2);
                sb.append((String) lazy.separator);
            }
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background, so this call does not wait on I/O.
            edit.putString(str, sb.toString()).apply();
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DropdownEndIconDelegate delegate = (DropdownEndIconDelegate) this.target;
                // Copies the popup's showing state into the end icon's checked state and keeps the
                // same value in popupShowing.
                boolean z = delegate.autoCompleteTextView.isPopupShowing();
                delegate.setEndIconChecked(z);
                delegate.popupShowing = z;
                return;
            case 1:
                DeferredUpdater updater = (DeferredUpdater) this.target;
                // The flag is set before refresh(), so refresh() already sees it as true.
                updater.triggered = true;
                updater.refresh();
                return;
            case 2:
                CardFormBinding cardFormBinding = (CardFormBinding) this.target;
                AbstractMap dualOutputs = (DualSurfaceProcessorNode$Out) cardFormBinding.outputs;
                // A null outputs map closes nothing; otherwise each OutputSurface value is closed
                // and the keys are ignored.
                if (dualOutputs != null) {
                    for (OutputSurface surface : (Collection<OutputSurface>) dualOutputs.values()) {
                        surface.close();
                    }
                }
                return;
            case 3:
                QueuedAction.process((QueuedAction) this.target);
                return;
            case 4:
                PendingResult pendingResult = (PendingResult) this.target;
                pendingResult.receiver.deliver(ResultWrapper.wrap(pendingResult.value));
                return;
            case 5:
                FontMetadataLoader loader = (FontMetadataLoader) this.target;
                // If no callback is set by the time this runs, the load is skipped; the check uses
                // the same lock that guards the callback below.
                synchronized (loader.lock) {
                    if (loader.callback == null) {
                        return;
                    }
                }
                try {
                    FontResult fontResult = loader.fetchFont();
                    int i = fontResult.resultCode;
                    if (i == 2) {
                        synchronized (loader.lock) {
                        }
                    }
                    // Only result code 0 counts as success; any other code, 2 included, reaches
                    // the failure path below through this exception.
                    if (i != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + i + ")");
                    }
                    FragmentBinding fragmentBinding;
                    try {
                        Method traceMethod = TraceReflection.traceMethod;
                        // Each beginSection here is paired with an endSection, either in a finally
                        // block or on the catch and normal paths, so the trace stack stays
                        // balanced when building the typeface fails.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        ConverterUtils converterUtils = loader.converter;
                        Context context = loader.context;
                        converterUtils.getClass();
                        FontResult[] fonts = new FontResult[]{fontResult};
                        Preconditions2 preconditions2 = TypefaceCompatHelper.impl;
                        Trace.beginSection(TraceUtils.sectionName("TypefaceCompat.createFromFontInfo"));
                        Typeface typefaceH;
                        try {
                            typefaceH = preconditions2.createFromFontInfo(context, fonts, 0);
                        } finally {
                            Trace.endSection();
                        }
                        MappedByteBuffer byteBufferMapFontFile = CommonUtils.mapFontFile(loader.context, fontResult.uri);
                        // Both the mapped font file and the typeface are needed to build the
                        // binding, so the load fails if either is null.
                        if (byteBufferMapFontFile == null || typefaceH == null) {
                            throw new RuntimeException("Unable to open file.");
                        }
                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            fragmentBinding = new FragmentBinding(typefaceH, DensityHelpers.readMetadata(byteBufferMapFontFile));
                        } finally {
                            Trace.endSection();
                        }
                    } catch (Throwable th) {
                        Method traceMethod = TraceReflection.traceMethod;
                        Trace.endSection();
                        throw th;
                    }
                    Trace.endSection();
                    // The callback is read again under the lock because it may have been cleared
                    // while the font was built; cleanUp runs on both the success and failure
                    // paths.
                    synchronized (loader.lock) {
                        AbstractObserver abstractObserver = loader.callback;
                        if (abstractObserver != null) {
                            abstractObserver.onLoaded(fragmentBinding);
                        }
                    }
                    loader.cleanUp();
                    return;
                } catch (Throwable th2) {
                    // Any failure, the non-zero result code included, goes to onFailed if a
                    // callback is still set, and then cleanUp runs as on success.
                    synchronized (loader.lock) {
                        AbstractObserver abstractObserver2 = loader.callback;
                        if (abstractObserver2 != null) {
                            abstractObserver2.onFailed(th2);
                        }
                    }
                    loader.cleanUp();
                    return;
                }
            case 6:
                ((ScheduledFuture) this.target).cancel(true);
                return;
            case 7:
                ((androidx.concurrent.futures.b) this.target).b(null);
                return;
            case 8:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // Posts a fragment result with no bundle under this key, then emits LoadingState
                // on the shared view model's termsAcceptedEvent.
                FragmentNavUtils.setResult(homeFragment, "accepted_new_legal_terms_and_conditions", null);
                homeFragment.getSharedViewModel().termsAcceptedEvent.emit(LoadingState.INSTANCE);
                return;
            case 9:
                dispatchPending();
                return;
            case 11:
                CoroutineJob coroutineJob = (CoroutineJob) this.target;
                // A null job is allowed and skipped.
                if (coroutineJob != null) {
                    coroutineJob.cancel(null);
                    return;
                }
                return;
            case 12:
                LogReporter.j((Set) this.target);
                return;
            case 13:
                GraphicsUtils.closeQuietly((ByteArrayInputStream) this.target);
                return;
            case 14:
                ((DeferredCallback) this.target).execute();
                return;
            case 15:
                MaterialButton.a((MaterialButton) this.target);
                return;
            case 16:
                MaterialCalendarGridView.a((MaterialCalendarGridView) this.target);
                return;
            case 17:
                ((DispatchTask) this.target).invoke();
                return;
            case 18:
                ((ScheduledCallback) this.target).invoke();
                return;
            case 19:
                ((ActionRunner) this.target).invoke();
                return;
            case 20:
                ((androidx.camera.core.c) this.target).n();
                return;
            case 21:
                ProcessLifecycle processLifecycle = (ProcessLifecycle) this.target;
                StateMachine stateMachine = processLifecycle.registry;
                // When startedCounter is 0, the flag is set and ON_PAUSE is sent. ON_STOP then
                // goes out only if createdCounter is also 0 and resumeDispatchPending is true.
                // With both counters at 0, both events are sent, pause first and then stop.
                if (processLifecycle.startedCounter == 0) {
                    processLifecycle.resumeDispatchPending = true;
                    stateMachine.handleLifecycleEvent(Lifecycle$Event.ON_PAUSE);
                }
                if (processLifecycle.createdCounter == 0 && processLifecycle.resumeDispatchPending) {
                    stateMachine.handleLifecycleEvent(Lifecycle$Event.ON_STOP);
                    processLifecycle.pauseDispatchPending = true;
                    return;
                }
                return;
            case 22:
                ((DispatchTask) this.target).invoke();
                return;
            case 23:
                RetryTask.retry((RetryTask) this.target);
                return;
            case 24:
                SavedLocationDeliveryFragment savedLocationDeliveryFragment = (SavedLocationDeliveryFragment) this.target;
                FragmentNavUtils.setResult(savedLocationDeliveryFragment, "on_us_suspension_continue_result", null);
                savedLocationDeliveryFragment.getViewModel().onSuspensionContinue(true);
                return;
            case 25:
                savePreferences();
                return;
            case 26:
                StateSettler settler = (StateSettler) this.target;
                // posted is cleared before anything else. If the behavior's MutableState is still
                // settling, settling continues toward targetState; otherwise targetState is
                // applied only when the behavior's h field equals 2.
                settler.posted = false;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) settler.behavior;
                MutableState mutableState = sideSheetBehavior.i;
                if (mutableState != null && mutableState.isSettling()) {
                    settler.continueSettling(settler.targetState);
                    return;
                } else {
                    if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.x(settler.targetState);
                        return;
                    }
                    return;
                }
            case 27:
                SuperCardCompareV2Fragment superCardCompareV2Fragment = (SuperCardCompareV2Fragment) this.target;
                superCardCompareV2Fragment.navigate(superCardCompareV2Fragment, new NavigationCommand());
                return;
            case 28:
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                // Same as kind 2: a null map closes nothing, and each surface value is closed
                // otherwise.
                AbstractMap outputs = (SurfaceProcessorNode$Out) networkMonitor.outputs;
                if (outputs != null) {
                    for (OutputSurface surface : (Collection<OutputSurface>) outputs.values()) {
                        surface.close();
                    }
                }
                return;
            default:
                ((PendingCleanup) this.target).execute();
                return;
        }
    }
}
