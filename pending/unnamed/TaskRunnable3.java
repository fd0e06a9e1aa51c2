/*
 * Runs one of many unrelated small tasks, chosen in run() by the integer kind fixed at
 * construction. Each branch casts the two slots, owner and arg, to the types that its kind
 * expects, so a caller must pair a kind with matching objects or run() throws ClassCastException.
 * The branches deliver future results to callbacks, place popups and close buttons, stop
 * activities through reflection, commit list diffs, mark inbox messages read, drain coroutine
 * tasks, persist a profile with some values encrypted, update swipe-button state and clean up
 * queued references. Kinds 8 and 9 are chained: kind 9 posts a fresh kind-8 instance to the UI
 * thread with itself as owner. toString gives extra detail only for kinds 0 and 17.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.loader.content.ModernAsyncTask$Status;
import androidx.recyclerview.widget.RecyclerView;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.cryption.EncryptionLevel;
import com.clevertap.android.sdk.customviews.CloseImageView;
import com.clevertap.android.sdk.inbox.CTInboxActivity;
import com.clevertap.android.sdk.inbox.CTInboxMessage;
import com.google.common.util.concurrent.ListenableFuture;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

import ph.ixrabex.shakeysapp.utils.MySwipeHelper$IntLinkedList;
import com.clevertap.android.sdk.Logger;
import androidx.room.util.CursorUtil;
import com.google.android.gms.common.api.internal.ActivityLifecycleObserver;
import androidx.work.impl.constraints.controllers.ConstraintController;

/**
 * kind and owner are final, but arg is not, because kind 20 replaces arg with the next task on
 * each pass of its loop.
 */
public final class TaskRunnable3 implements Runnable {
    /**
     * Picks the branch in run(). Values 0 to 28 have their own cases, and any other value falls to
     * the reference-queue drain.
     */
    public final int kind;
    public final Object owner;
    public Object arg;

    /**
     * Takes owner before arg, the reverse of the constructor below. Kind 9 uses this form to build
     * its kind-8 follow-up, whose owner is the kind-9 task and whose arg is the fragment.
     */
    public TaskRunnable3(int kind, Object owner, Object arg, boolean isInit) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    /**
     * Sets the same fields as the constructor above but takes arg first. Callers must keep this
     * order, or run() casts each slot to the other's type.
     */
    public TaskRunnable3(int kind, Object arg, Object owner) {
        this.kind = kind;
        this.arg = arg;
        this.owner = owner;
    }

    /**
     * Kind 6. The AtomicReference starts empty, so run() does nothing until a result holder has
     * been set into it.
     */
    public TaskRunnable3(ActivityRecreatorHost host) {
        this.kind = 6;
        this.owner = host;
        this.arg = new AtomicReference<>(null);
    }

    /**
     * Kind 19. run() may repost this same instance to the RecyclerView, so the adapter and item
     * state must stay usable across later frames.
     */
    public TaskRunnable3(RecyclerAdapterRef adapter, RecyclerItemState state, int inner) {
        this.kind = 19;
        this.owner = adapter;
        this.arg = state;
    }

    /**
     * Backs kind 28, where owner is the constraints tracker and arg is a work spec id. The spec is
     * looked up under the processor's lock, and the tracker's maps are then updated under the
     * tracker's own lock. The two locks are never held at the same time.
     */
    private void trackConstraints() {
        WorkProcessor workProcessor = ((ConstraintsTracker) this.owner).manager.processor;
        String workSpecId = (String) this.arg;
        WorkSpecModel workSpec;
        Object processorLock;
        processorLock = workProcessor.lock;
        synchronized (processorLock) {
            androidx.work.impl.d enqueuedWorkWrapper = workProcessor.findWorkSpecById(workSpecId);
            workSpec = enqueuedWorkWrapper != null ? enqueuedWorkWrapper.a_2 : null;
        }
        // Stops when no spec matches the id, or when the spec's state already equals
        // WorkConstraints.TARGET_STATE.
        if (workSpec == null || Intrinsics.areEqual(WorkConstraints.TARGET_STATE, workSpec.state)) return;

        synchronized (((ConstraintsTracker) this.owner).lock) {
            ConstraintsTracker tracker = (ConstraintsTracker) this.owner;
            // Both maps are keyed by the same generational id, so a spec and its controller stay
            // paired. A repeated id replaces both earlier entries.
            tracker.workSpecs.put(DurationExt.generationalIdOf(workSpec), workSpec);
            ConstraintController controller = androidx.work.impl.constraints.b.a(tracker.context, workSpec, ((WorkConfiguration) tracker.config).clock, tracker);
            tracker.controllers.put(DurationExt.generationalIdOf(workSpec), controller);
        }
    }

    @Override
    public final void run() {
        // Each case reads owner and arg as the types its kind requires and returns on its own. No
        // case falls through to the next.
        switch (this.kind) {
            case 0:
                {
                    ResultCallback futureCallback = (ResultCallback) this.owner;
                    Object success;

                    // Blocks until the future completes. An ExecutionException is unwrapped to its
                    // cause when it has one, and is passed as is otherwise. Runtime exceptions and
                    // errors go to onFailure unchanged, so onSuccess runs only after a clean get.
                    try {
                        success = CursorUtil.getUninterruptibly((Future<Object>) this.arg);
                    } catch (ExecutionException e) {
                        Throwable thr = e.getCause();
                        if (thr == null) {
                            futureCallback.onFailure(e);
                        } else {
                            futureCallback.onFailure(thr);
                        }
                        return;
                    } catch (RuntimeException | Error e) {
                        futureCallback.onFailure(e);
                        return;
                    }
                    futureCallback.onSuccess(success);
                    return;
                }
            case 1:
                {
                    RecyclableTarget popupTarget = (RecyclableTarget) this.arg;
                    androidx.appcompat.widget.b popup = (androidx.appcompat.widget.b) this.owner;
                    ChipGroupState menuBuilder = popup.O;
                    // The menu listener is told about the menu before any showing happens, and
                    // only when both the menu builder and its listener exist.
                    if (menuBuilder != null) {
                        MenuItemListener callback = menuBuilder.listener;
                        if (callback != null) {
                            callback.onCreateMenu(menuBuilder);
                        }
                    }
                    View anchor = (View) popup.T;
                    // Acts only while the anchor view is attached to a window, which is when it
                    // has a window token. Otherwise the target is neither shown nor stored.
                    if (anchor != null && anchor.getWindowToken() != null) {
                        // A ready target is stored as it is. An unready target is first shown at
                        // offset 0,0 without the two boolean options, and only when it has its own
                        // anchor. Without an anchor, it is not stored.
                        if (!popupTarget.isReady()) {
                            if (popupTarget.anchor != null) {
                                popupTarget.show(0, 0, false, false);
                                popup.f0 = popupTarget;
                            }
                        } else {
                            popup.f0 = popupTarget;
                        }
                    }
                    // Runs whichever branch was taken above, including when the anchor is missing.
                    popup.h0 = null;
                    return;
                }
            case 2:
                {
                    ActivityLifecycleObserver observer = (ActivityLifecycleObserver) this.arg;
                    observer.activityRef = this.owner;
                    return;
                }
            case 3:
                ((Application) this.arg).unregisterActivityLifecycleCallbacks((ActivityLifecycleObserver) this.owner);
                return;
            case 4:
                {
                    Object activity = this.owner;
                    Object activityThread = this.arg;
                    // owner is the activity and arg is the activity thread. The three-argument
                    // stop method, which takes a reason string, is used when it was resolved, and
                    // the two-argument method is used otherwise.
                    try {
                        Method method = RecreationMethods.performStop;
                        if (method != null) {
                            method.invoke(activityThread, activity, Boolean.FALSE, "AppCompat recreation");
                        } else {
                            RecreationMethods.performStopLegacy.invoke(activityThread, activity, Boolean.FALSE);
                        }
                    } catch (RuntimeException e) {
                        // Only the framework's own stop failure is rethrown
                        if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                            throw e;
                        }
                    } catch (Throwable e) {
                        // Reflection failures such as InvocationTargetException or
                        // IllegalAccessException end here and are only logged. RuntimeException
                        // subclasses, including a NullPointerException from an unresolved legacy
                        // method, are swallowed by the branch above without a log.
                        Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                    }
                    return;
                }
            case 5:
                {
                    ListUpdateTask listUpdateTask = (ListUpdateTask) this.owner;
                    ListState listState = (ListState) listUpdateTask.state;
                    // Drops a diff result that was computed for an older submission. For example,
                    // if expectedGeneration is 3 but the state has moved to 4, this list is stale
                    // and nothing changes.
                    if (listState.generation == listUpdateTask.expectedGeneration) {
                        ListUpdateTask localListUpdateTask = listUpdateTask;
                        List list = localListUpdateTask.newList;
                        ListDiffResult callback = (ListDiffResult) this.arg;
                        Runnable runnable = (Runnable) localListUpdateTask.commitCallback;
                        // The list and its read-only view are replaced together before the diff is
                        // dispatched and the commit runnable runs, so both see the new list.
                        listState.list = list;
                        listState.readOnlyList = Collections.unmodifiableList(list);
                        callback.dispatchTo(listState.snapshot);
                        listState.commit(runnable);
                    }
                    return;
                }
            case 6:
                {
                    // Listeners live in a copy-on-write list, so one that adds or removes
                    // listeners during invoke does not disturb this loop.
                    ResultHolder resultHolder = (ResultHolder) ((AtomicReference) this.arg).get();
                    if (resultHolder != null) {
                        for (FragmentAction fragmentAction : (CopyOnWriteArrayList<FragmentAction>) ((ActivityRecreatorHost) this.owner).listeners) {
                            fragmentAction.invoke(resultHolder);
                        }
                    }
                    return;
                }
            case 7:
                {
                    CloseImageView closeImageView = (CloseImageView) this.arg;
                    // Centres the close button on the layout's top-right corner. A measured width
                    // of 40 gives an offset of 20, so x is right minus 20 and y is top minus 20.
                    // The button must already be measured, or the offset is 0.
                    int width = (closeImageView.getMeasuredWidth()) / 2;
                    RelativeLayout layout = (RelativeLayout) this.owner;
                    closeImageView.setX((float) (layout.getRight() - width));
                    closeImageView.setY((float) (layout.getTop() - width));
                    return;
                }
            case 8:
                {
                    // owner is the kind-9 task that posted this one. That task's owner is the item
                    // holder, and its arg is the message the timer was started for. This task's
                    // own arg is the fragment.
                    TaskRunnable3 runnable = (TaskRunnable3) this.owner;
                    InboxItemHolder inboxItemHolder = (InboxItemHolder) runnable.owner;
                    CTInboxMessage inboxMessage = inboxItemHolder.message;
                    // Compared by identity. If the holder has since been rebound to a different
                    // message, only a log line is written and the message is left untouched.
                    if (inboxMessage != ((CTInboxMessage) runnable.arg)) {
                        StringBuilder sb = new StringBuilder();
                        sb.append("markItemAsRead: holder rebound (timer for [");
                        sb.append(((CTInboxMessage) runnable.arg).X);
                        sb.append("], now showing ");
                        sb.append("[");
                        inboxMessage = inboxItemHolder.message;
                        sb.append(inboxMessage != null ? inboxMessage.X : "null");
                        sb.append("]) \u2014 skipping stale mark-read");
                        Logger.v(sb.toString());
                    } else {
                        // The display callbacks run only while the container is visible. After
                        // this block, the container is hidden and the message's W field is set,
                        // whether or not the activity was found.
                        if (inboxItemHolder.container.getVisibility() == View.VISIBLE) {
                            CTInboxActivity ctInboxActivity = null;
                            // A failed cast or a cleared reference is swallowed here and treated
                            // the same as a missing activity.
                            try {
                                ctInboxActivity = (CTInboxActivity) ((InboxFragmentRef) this.arg).activityRef.get();
                            } catch (Throwable t) {
                            }
                            if (ctInboxActivity == null) {
                                Logger.v("InboxListener is null for messages");
                            }
                            if (ctInboxActivity != null) {
                                String messageId = ((CTInboxMessage) runnable.arg).X;
                                StringBuilder sb = new StringBuilder();
                                sb.append("CTInboxListViewFragment:didShow() called with: data = [");
                                sb.append((Object) null);
                                sb.append("], messageId = [");
                                sb.append(messageId);
                                sb.append("]");
                                Logger.v(sb.toString());
                                sb = new StringBuilder();
                                sb.append("CTInboxActivity:messageDidShow() called with: data = [");
                                sb.append((Object) null);
                                sb.append("], inboxMessage = [");
                                sb.append(messageId);
                                sb.append("]");
                                Logger.v(sb.toString());
                                sb = new StringBuilder();
                                sb.append("CTInboxActivity:didShow() called with: data = [");
                                sb.append((Object) null);
                                sb.append("], inboxMessage = [");
                                sb.append(messageId);
                                sb.append("]");
                                Logger.v(sb.toString());
                                // When the activity supplies a controller, a kind-5 deferred task
                                // for this message is handed on under the label
                                // handleMessageDidShow. Without one, only the logs above are
                                // written.
                                com.clevertap.android.sdk.a inboxController = ctInboxActivity.o();
                                if (inboxController != null) {
                                    String string = "handleMessageDidShow";
                                    CTInboxMessage ctInboxMessage = (CTInboxMessage) runnable.arg;
                                    DeferredTask deferredTask = new DeferredTask(5, inboxController, ctInboxMessage);
                                    inboxController.b.t.b().p(string, deferredTask);
                                }
                            }
                        }
                        View view = inboxItemHolder.container;
                        view.setVisibility(View.GONE);
                        ((CTInboxMessage) runnable.arg).W = true;
                    }
                    return;
                }
            case 9:
                {
                    // Reads the fragment through a weak reference. If the fragment or its activity
                    // is gone, the kind-8 step is dropped.
                    androidx.fragment.app.l fragment = (InboxFragmentRef) ((InboxItemHolder) this.owner).fragmentRef.get();
                    if (fragment != null) {
                        Activity activity = fragment.getActivity();
                        if (activity != null) {
                            // The kind-8 step touches views, so it is moved to the UI thread with
                            // this task as its owner.
                            activity.runOnUiThread(new TaskRunnable3(8, this, fragment, false));
                        }
                    }
                    return;
                }
            case 10:
                // The put may block until the queue takes the request. On interruption, the
                // request is dropped and the thread's interrupt flag is restored so that code
                // further up can see it.
                try {
                    ((PendingRequestQueue) this.owner).queue.put((BaseRequest) this.arg);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                return;
            case 11:
                {
                    BookAPartyBinding binding = (BookAPartyBinding) this.owner;
                    Reference ref = (WeakReference) binding.ref;
                    // The listener is held weakly. If it has been cleared, the loaded list is
                    // discarded without a callback.
                    if (ref != null && ref.get() != null) {
                        DisplayUnitRef displayUnitRef = (DisplayUnitRef) ((WeakReference) binding.ref).get();
                        ArrayList list = (ArrayList) this.arg;
                        DisplayUnitCallback callbackInterface = displayUnitRef.callback;
                        LogInstrumentation.d("show_recommendations", "DisplayUnitListener: " + list.size());
                        List list2 = CollectionUtils.unmodifiableCopy(list);
                        callbackInterface.onRecommendationsLoaded(list2);
                    }
                    return;
                }
            case 12:
                {
                    ActivityCallback callback = (ActivityCallback) this.arg;
                    Typeface typeface = (Typeface) this.owner;
                    LogUtil owner = (LogUtil) callback.target;
                    // A null target means the callback has nothing to style, so the typeface is
                    // dropped.
                    if (owner == null) return;
                    owner.applyTypeface(typeface);
                    return;
                }
            case 13:
                // owner is the transform and arg is the input future, which must already be done.
                // The future's value, its cancellation or its failure cause is relayed to the
                // completer, and only when one is set.
                try {
                    Object value;
                    FutureTransform futureTransform = (FutureTransform) this.owner;
                    ListenableFuture listenableFuture = (ListenableFuture) this.arg;
                    value = CursorUtil.getDone(listenableFuture);

                    androidx.concurrent.futures.b completer = futureTransform.completer;
                    if (completer != null) completer.b(value);
                } catch (CancellationException e) {
                    FutureTransform owner = (FutureTransform) this.owner;
                    // A cancelled input cancels the transform itself, passing false.
                    owner.cancel(false);
                } catch (ExecutionException e) {
                    FutureTransform owner = (FutureTransform) this.owner;
                    Throwable cause = e.getCause();
                    androidx.concurrent.futures.b completer = owner.completer;
                    if (completer != null) completer.d(cause);
                } finally {
                    // appliedFuture is cleared however the input ended, including when an
                    // exception other than these two escapes from getDone.
                    FutureTransform owner = (FutureTransform) this.owner;
                    owner.appliedFuture = null;
                }
                return;
            case 14:
                {
                    androidx.work.Logger logger = androidx.work.Logger.get();
                    WorkSpecModel arg = (WorkSpecModel) this.arg;
                    // The id is logged before the spec is handed to the delegate scheduler, so the
                    // log line appears even if scheduling throws.
                    logger.info(WorkScheduler.TAG, "Scheduling work " + arg.id);
                    ((WorkScheduler) this.owner).delegate.schedule(arg);
                    return;
                }
            case 15:
                {
                    MessageReadUpdater obj = ((MessageHolderRef) this.owner).updater;
                    Object arg = this.arg;
                    String messageId = obj.messageId;
                    Exception e = (Exception) arg;
                    String obj2 = StringAppender.concat("Failed to update message read state for id:", messageId);
                    // The failure and its exception are logged only when c_2 is above 0. Otherwise
                    // the failure is dropped.
                    if (com.clevertap.android.sdk.a.c_2 > 0) {
                        Log.d("CleverTap", obj2, e);
                    }
                    return;
                }
            case 16:
                {
                    // Runs after the first draw. The registry is marked initialized, the tracker's
                    // drawn flag is set, and the listener in arg is detached so it fires only
                    // once. Callbacks the tracker still holds are then cleared.
                    PermissionRegistry registry = PermissionRegistry.getInstance();
                    AtomicHelper3.ensureInitialized();
                    registry.initialized.set(true);
                    ((FirstDrawListener) this.owner).tracker.drawn = true;
                    View view = ((FirstDrawListener) this.owner).view;
                    FirstDrawListener listener = (FirstDrawListener) this.arg;
                    view.getViewTreeObserver().removeOnDrawListener(listener);
                    ((FirstDrawListener) this.owner).tracker.callbacks.clear();
                    return;
                }
            case 17:
                {
                    FutureCallbackTask futureCallbackTask = (FutureCallbackTask) this.owner;
                    ListenableFuture future = (ListenableFuture) this.arg;
                    // When the future is of type c and its tryInternalFastPathGetFailure returns a
                    // throwable, that throwable goes straight to onFailure and j.b is not called.
                    if (future instanceof com.google.common.util.concurrent.c) {
                        com.google.common.util.concurrent.c fastS = (com.google.common.util.concurrent.c) future;
                        Throwable failure = fastS.tryInternalFastPathGetFailure();
                        if (failure != null) {
                            futureCallbackTask.onFailure(failure);
                            return;
                        }
                    }
                    Object success;
                    // Otherwise an ExecutionException is unwrapped to its cause. Any other
                    // throwable, errors included, goes to onFailure as it is.
                    try {
                        success = com.google.common.util.concurrent.j.b(future);
                    } catch (ExecutionException e) {
                        futureCallbackTask.onFailure(e.getCause());
                        return;
                    } catch (Throwable t) {
                        futureCallbackTask.onFailure(t);
                        return;
                    }
                    futureCallbackTask.onSuccess(success);
                    return;
                }
            case 18:
                {
                    ExecutorRequest executorRequest = (ExecutorRequest) this.owner;
                    // When the flag is set, this thread's StrictMode policy ends the process on
                    // any network access made by the task.
                    if (executorRequest.loggingEnabled) {
                        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
                    }
                    try {
                        ((Runnable) this.arg).run();
                    } catch (Throwable t) {
                        int logLevel = 6;
                        String tag = "GlideExecutor";
                        boolean loggable = Log.isLoggable(tag, logLevel);
                        if (loggable) {
                            LogInstrumentation.e(tag, "Request threw uncaught throwable", t);
                        }
                    }
                    return;
                }
            case 19:
                {
                    RecyclerItemState itemState = (RecyclerItemState) this.arg;
                    ItemHolderRef itemHolderRef = itemState.holder;
                    RecyclerAdapterRef adapterRef = (RecyclerAdapterRef) this.owner;
                    RecyclerView recyclerView = adapterRef.recyclerView;
                    // Gives up when the RecyclerView is gone, when h0 on it is false, when the
                    // item is still pending, or when its holder has no adapter position, which is
                    // -1.
                    if (recyclerView == null || !recyclerView.h0 || itemState.pending || itemHolderRef.adapterPosition() == -1) {
                        return;
                    }
                    RecyclerItemAnimator itemAnimator = adapterRef.recyclerView.getItemAnimator();
                    // While item animations run, this same task is reposted and checked again on a
                    // later frame.
                    if (itemAnimator != null && itemAnimator.isRunning()) {
                        adapterRef.recyclerView.post(this);
                        return;
                    }
                    ArrayList items = adapterRef.items;
                    int size = items.size();
                    // Goes on only when every tracked item is hidden. An empty list passes
                    // straight through.
                    for (int i = 0; i < size; i++) {
                        RecyclerItemState state = (RecyclerItemState) items.get(i);
                        if (!state.hidden) {
                            // Retry once the other items have settled
                            adapterRef.recyclerView.post(this);
                            return;
                        }
                    }
                    SwipeHelper swipeHelper = adapterRef.swipeHelper;
                    HashMap buttonsMap = swipeHelper.buttonsMap;
                    int pos = itemHolderRef.layoutPosition();
                    List swipedPositions = swipeHelper.swipedPositions;
                    if (swipedPositions == null) swipedPositions = EmptyList.INSTANCE;
                    // A position that is already in the swiped list is left alone. A null list is
                    // treated as empty.
                    if (swipedPositions.contains(pos)) return;

                    int prevPosition = swipeHelper.swipedPosition;
                    // The previously swiped row is queued for removal unless it is the same row.
                    // For example, moving from row 2 to row 5 queues 2.
                    if (prevPosition != pos) {
                        MySwipeHelper$IntLinkedList removerQueue = swipeHelper.removerQueue;
                        if (removerQueue == null) {
                            // An unset queue raises Kotlin's uninitialized-property exception. The
                            // throw null that follows is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("removerQueue");
                            throw null;
                        }
                        Integer val = prevPosition;
                        removerQueue.add(val);
                    }
                    swipeHelper.swipedPosition = pos;
                    // Buttons cached for the new row become the buffer. Otherwise the buffer is
                    // emptied. In both cases, the whole map is cleared afterwards.
                    if (buttonsMap.containsKey(pos)) {
                        swipeHelper.buttonsBuffer = (List) buttonsMap.get(swipeHelper.swipedPosition);
                    } else {
                        List buttonsBuffer = swipeHelper.buttonsBuffer;
                        buttonsBuffer.clear();
                    }
                    buttonsMap.clear();
                    // With 3 buttons in the buffer, the fraction is 3 × 0.5 × 200 = 300.
                    List buttonsBuffer = swipeHelper.buttonsBuffer;
                    // When the buffer was cleared just above, this sets the fraction to
                    // 0.
                    swipeHelper.swipeFraction = buttonsBuffer.size() * 0.5f * 200.0f;
                    // Runs only after the new swiped position and buffer are in place.
                    swipeHelper.processPendingRemovals();
                    return;
                }
            case 20:
                {
                    // Drains tasks on one worker. Each task's failure is routed to the coroutine
                    // exception handler, so later tasks still run, and the loop ends when
                    // obtainNextTask returns null.
                    int fairnessCounter = 0;
                    try {
                        while (true) {
                            try {
                                ((Runnable) this.arg).run();
                            } catch (Throwable e) {
                                CoroutineExceptions.handleException(EmptyCoroutineContext.INSTANCE, e);
                            }
                            Runnable next = ((CoroutineDispatchLoop) this.owner).obtainNextTask();
                            if (next == null) {
                                return;
                            }
                            this.arg = next;
                            // After 16 tasks, hand the worker back to the dispatcher if it needs it
                            if (++fairnessCounter >= 16) {
                                CoroutineDispatchLoop loop = (CoroutineDispatchLoop) this.owner;
                                // The counter is never reset. Once 16 passes have run, this check
                                // repeats on every later pass until a dispatch happens.
                                if (DispatchUtils.isDispatchNeeded(loop.dispatcher, loop)) {
                                    CoroutineDispatchLoop dispatchLoop = (CoroutineDispatchLoop) this.owner;
                                    // This same runnable is re-dispatched, and the thread returns
                                    // without touching the running-worker count.
                                    DispatchUtils.dispatch(dispatchLoop.dispatcher, dispatchLoop, this);
                                    return;
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Only a throwable that escapes the loop, from obtainNextTask or dispatch,
                        // lowers the running-worker count under the loop's lock before being
                        // rethrown.
                        CoroutineDispatchLoop loop = (CoroutineDispatchLoop) this.owner;
                        synchronized (loop.lock) {
                            CoroutineDispatchLoop.runningWorkers.decrementAndGet(loop);
                        }
                        throw e;
                    }
                }
            case 21:
                // Holds the profile's monitor while copying, encrypting and persisting, so other
                // code synchronizing on the same object waits.
                synchronized ((JSONObject) ((ProfileSyncTask) this.owner).profile) {
                    CleverTapInstanceConfig config = (CleverTapInstanceConfig) ((ProfileSyncTask) this.owner).config;
                    // Works on a shallow copy, so encrypted values never replace plaintext in the
                    // shared profile. A copy error is logged, and the fields copied so far are
                    // kept.
                    JSONObject profile = new JSONObject();
                    try {
                        Iterator iter = ((JSONObject) ((ProfileSyncTask) this.owner).profile).keys();
                        while (iter.hasNext()) {
                            String key = (String) iter.next();
                            profile.put(key, ((JSONObject) ((ProfileSyncTask) this.owner).profile).get(key));
                        }
                    } catch (JSONException e) {
                        config.getLogger().verbose(config.getAccountId(), "Failed to copy profile fields", e);
                    }
                    // Values are encrypted only at the MEDIUM level.
                    boolean encrypted = EncryptionLevelMapper.fromInt(config.i0) == EncryptionLevel.MEDIUM;
                    Set<String> piiFlags = (HashSet<String>) PiiKeys.keys;
                    boolean encryptionFailed = false;
                    Iterator<String> iterator = piiFlags.iterator();
                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        try {
                            // For each PII key, an absent key is skipped. A non-string value, or
                            // any value when the level is not MEDIUM, is left as it is. A null
                            // from the encryptor or a JSONException marks the pass as failed and
                            // leaves plaintext in the copy.
                            if (!profile.has(key)) continue;
                            Object value = profile.opt(key);
                            if (!(value instanceof String) || !encrypted) continue;
                            String encryptedValue = (String) ((Encryptor) ((ProfileSyncTask) this.owner).encryptor).encrypt((String) value);
                            if (encryptedValue != null) {
                                profile.put(key, encryptedValue);
                                continue;
                            }
                        } catch (JSONException e) {
                            config.getLogger().verbose(config.getAccountId(), "Failed to encrypt pii key: " + key, e);
                        }
                        encryptionFailed = true;
                    }
                    if (encryptionFailed) {
                        ((Encryptor) ((ProfileSyncTask) this.owner).encryptor).store.setDirty(false);
                    }
                    ProfileSyncTask task = (ProfileSyncTask) this.owner;

                    // The copy is stored under the id in arg, using the clock's current time. The
                    // returned status is only logged.
                    long status = ((FragmentBenefitsBinding) task.dbFactory).openDatabase((Context) task.context).persistProfile((String) this.arg, ((ClockSource) ((ProfileSyncTask) this.owner).clock).now(), profile);
                    Logger logger = config.getLogger();
                    String o = (String) this.arg;
                    String msg = "Persist Local Profile complete with status " + status + " for id " + o;
                    logger.verbose(config.getAccountId(), msg);
                }
                return;
            case 22:
                {
                    AsyncLoaderTask asyncLoaderTask = (AsyncLoaderTask) this.owner;
                    Object data = this.arg;
                    // The cancelled flag picks which callback gets the data. The status becomes
                    // FINISHED in both cases, and only after the callback returns.
                    boolean cancelled = asyncLoaderTask.cancelled.get();
                    if (cancelled) {
                        asyncLoaderTask.callbacks.dispatchOnCancelled(asyncLoaderTask, data);
                    } else {
                        asyncLoaderTask.callbacks.dispatchOnLoadComplete(asyncLoaderTask, data);
                    }
                    asyncLoaderTask.status = ModernAsyncTask$Status.FINISHED;
                    return;
                }
            case 23:
                {
                    ThreadIdHolder threadIdHolder = (ThreadIdHolder) this.owner;
                    Thread thread = Thread.currentThread();
                    // The id is recorded before the wrapped task starts, so code inside the task
                    // already sees this thread's id.
                    threadIdHolder.threadId = thread.getId();
                    Runnable anotherRunnable = (Runnable) this.arg;
                    anotherRunnable.run();
                    return;
                }
            case 24:
                {
                    Consumer0 consumer = (Consumer0) this.arg;
                    // In this case owner holds the value and arg holds the consumer, the reverse
                    // of most other cases.
                    Object data = this.owner;
                    consumer.accept(data);
                    return;
                }
            case 25:
                {
                    PermissionContinuation impl = (PermissionContinuation) this.owner;
                    PermissionResult data = (PermissionResult) this.arg;
                    impl.resumeWith(data);
                    return;
                }
            case 26:
                {
                    androidx.fragment.app.v supportFragmentManager = ((androidx.fragment.app.q) this.arg).getSupportFragmentManager();
                    // A new transaction on the activity's fragment manager is given the owner
                    // fragment with container id 0 and the fixed tag. e(true) is then called on
                    // that transaction.
                    androidx.fragment.app.a tx = new androidx.fragment.app.a(supportFragmentManager);
                    tx.c(0, (PermissionFragment) this.owner, "PERMISSION_FRAGMENT_WEEEEE", 1);
                    tx.e(true);
                    return;
                }
            case 27:
                // The finally makes the release happen under the guard's lock even when the task
                // throws.
                try {
                    ((Runnable) this.owner).run();
                } finally {
                    ExecutionGuard executionGuard = (ExecutionGuard) this.arg;
                    synchronized (executionGuard.guardLock) {
                        executionGuard.release();
                    }
                }
                return;
            case 28:
                this.trackConstraints();
                return;
            default:
                {
                    // Any other kind waits on the reference queue while the set is not empty. A
                    // dequeued reference is cleared only if its registry still held it. An
                    // interrupt is ignored, and waiting resumes.
                    ReferenceQueue queue = (ReferenceQueue) this.arg;
                    Set references = (Set) this.owner;
                    while (!references.isEmpty()) {
                        PhantomCleanupRef reference;
                        try {
                            reference = (PhantomCleanupRef) queue.remove();
                            if (!reference.registry.remove(reference)) {
                                continue;
                            }
                            reference.clear();
                        } catch (InterruptedException ex) {
                        }
                    }
                    return;
                }
        }
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 0:
                // Kind 0 appends the callback's own string after the class name.
                return TaskRunnable3.class.getSimpleName() + "," + (ResultCallback) this.owner;
            case 17:
                {
                    // Kind 17 links a new entry holding the callback task after the helper's
                    // current tail, makes that entry the tail, and renders the chain.
                    ResponseResult res = StringHelpers.toStringHelper(this);
                    FutureCallbackTask owner = (FutureCallbackTask) this.owner;
                    CacheAndJobHelper history = new CacheAndJobHelper(29);
                    ((CacheAndJobHelper) res.tail).secondary = history;
                    res.tail = history;
                    history.tertiary = owner;
                    return res.toString();
                }
            default:
                return super.toString();
        }
    }
}
