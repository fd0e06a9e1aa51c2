/*
 * Bundles many unrelated one-argument callbacks into one FragmentAction. The kind value selects a
 * branch of invoke, which casts target and the argument to the types that branch expects. Some
 * branches return a computed value, such as element or entry text, a load-type match, a resolved
 * string, a cache lookup or an edit-command debug line. The rest act through target and return
 * Unit. Kinds 4 and 6 hand off to AccountDialogActions, and any kind outside 0 to 28 takes the
 * default branch. A target or argument of the wrong type for its kind fails with
 * ClassCastException at the cast.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.paging.LoadType;

import com.clevertap.android.sdk.inapp.data.CtCacheType;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;

import okhttp3.internal.cache.DiskLruCache;

import org.json.JSONException;
import org.json.JSONObject;

import ph.ixrabex.shakeysapp.domain.model.cart.SendRecipient;
import ph.ixrabex.shakeysapp.domain.model.legalcompliance.LegalComplianceTerms;
import ph.ixrabex.shakeysapp.presentation.MainActivity;
import ph.ixrabex.shakeysapp.presentation.account.AccountTemporaryLockedDialogFragment;
import ph.ixrabex.shakeysapp.presentation.account.accountmergerprompt.AccountMergerDialogFragment;
import ph.ixrabex.shakeysapp.presentation.account.agreement.AgreementFragment;
import ph.ixrabex.shakeysapp.presentation.cart.error.LocationNotAvailableFragment;
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.LinkCardStatusFragment;
import ph.ixrabex.shakeysapp.presentation.legalterms.AgreementUpdatesDialogFragment;
import ph.ixrabex.shakeysapp.presentation.onboarding.OnBoardingActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ActionDispatcher2 implements FragmentAction {

    /**
     * Receiver for the chosen branch; its real type depends on kind, for example a Context for
     * kind 11 or an ImageView for kind 22.
     */
    public final Object target;
    /**
     * Branch selector for invoke, fixed at construction; values 0 to 28 have their own case, and
     * every other value, negatives included, runs the default case.
     */
    public final int kind;

    public ActionDispatcher2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        // Shared return value for the branches that act only by side effect.
        VoidResult unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                // An element that is the collection itself prints as a placeholder instead of
                // calling its own toString, which would re-enter this same formatting; a list
                // holding itself and "a" yields "(this Collection)" and "a".
                return obj == ((BaseCollection) this.target) ? "(this Collection)" : String.valueOf(obj);
            case 1:
                BaseMap keyAbstraction = (BaseMap) this.target;
                Map.Entry entry = (Map.Entry) obj;
                // Forces a NullPointerException on a null entry before any formatting starts.
                entry.getClass();
                StringBuilder sb = new StringBuilder();
                Object key = entry.getKey();
                // Produces "key=value" with the same self-reference guard on each side; an entry
                // "k" to 1 gives "k=1", and a value that is the map itself gives "k=(this Map)".
                sb.append(key == keyAbstraction ? "(this Map)" : String.valueOf(key)).append('=');
                Object value = entry.getValue();
                sb.append(value == keyAbstraction ? "(this Map)" : String.valueOf(value));
                String keyStr = sb.toString();
                return keyStr;
            case 2:
                LoadType loadType = (LoadType) this.target;
                LoadEvent event = (LoadEvent) obj;
                event.getClass();
                // Works as a filter predicate: true only when the event's load type is the same
                // enum constant as the one held in target.
                return Boolean.valueOf(event.loadType == loadType);
            case 3:
                AccountMergerDialogFragment accountMergerDialogFragment = (AccountMergerDialogFragment) this.target;
                String str = (String) obj;
                if (Intrinsics.areEqual(str, "Login")) {
                    str = accountMergerDialogFragment.getString(2132083668);
                } else if (Intrinsics.areEqual(str, "Create Account")) {
                    str = accountMergerDialogFragment.getString(2132083919);
                } else {
                    // Any other label, null included, maps to an empty string, so the button is
                    // blanked rather than left with stale text.
                    str = "";
                }
                str.getClass();
                ChangeDeliveryDateBinding changeDeliveryDateBinding = accountMergerDialogFragment.binding;
                // The dialog's binding must be assigned before this callback fires; otherwise
                // Kotlin's uninitialized-property exception is thrown.
                if (changeDeliveryDateBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) changeDeliveryDateBinding.button).setText(str);
                return unit;
            case 4:
                // Kinds 4 and 6 build a fresh AccountDialogActions with the same target and kind
                // and pass the argument straight through.
                return new AccountDialogActions(this.target, this.kind).invoke(obj);
            case 5:
                AgreementFragment agreementFragment = (AgreementFragment) this.target;
                ResultState agreementState = (ResultState) obj;
                // Loading state: shows the shimmer placeholder and hides the scrolling content.
                if (agreementState instanceof EmptyState3) {
                    CardFormBinding cardFormBinding = agreementFragment.contentBinding;
                    cardFormBinding.getClass();
                    ((ShimmerFrameLayout) cardFormBinding.shimmerLayout).setVisibility(View.VISIBLE);
                    CardFormBinding cardFormBinding2 = agreementFragment.contentBinding;
                    cardFormBinding2.getClass();
                    ((NestedScrollView) cardFormBinding2.scrollView).setVisibility(View.GONE);
                } else if (agreementState instanceof SuccessState) {
                    // On success the toolbar gets the terms' type name, and the body gets the
                    // title plus the content rendered from HTML.
                    agreementFragment.showContent();
                    CardFormBinding cardFormBinding = agreementFragment.contentBinding;
                    cardFormBinding.getClass();
                    SegmentFinderDelegate segmentFinderDelegate = agreementFragment.toolBarAgreementBinding;
                    // Text is set only when the toolbar binding exists; a null toolbar binding
                    // throws before anything is written.
                    if (segmentFinderDelegate != null) {
                        ((TextView) segmentFinderDelegate.toolbarTitle).setText(((LegalComplianceTerms) ((SuccessState) agreementState).data).getTypeName());
                        ((TextView) cardFormBinding.titleText).setText(((LegalComplianceTerms) ((SuccessState) agreementState).data).getTitle());
                        ((TextView) cardFormBinding.contentText).setText(HtmlText.fromHtml(((LegalComplianceTerms) ((SuccessState) agreementState).data).getContent()));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("toolBarAgreementBinding");
                        throw null;
                    }
                } else {
                    // Every state other than loading and success still calls showContent, but only
                    // an EmptyError also shows a toast.
                    agreementFragment.showContent();
                    if (agreementState instanceof EmptyError) {
                        Context requireContext = agreementFragment.requireContext();
                        String message = ((EmptyError) agreementState).error.getMessage();
                        // A throwable with no message still produces a toast, just an empty one.
                        if (message == null) {
                            message = "";
                        }
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(requireContext, message, 0).show();
                    }
                }
                return unit;
            case 6:
                return new AccountDialogActions(this.target, this.kind).invoke(obj);
            case 7:
                EventBroadcaster broadcaster = (EventBroadcaster) this.target;
                BroadcastEvent broadcastEvent = (BroadcastEvent) obj;
                broadcastEvent.getClass();
                kotlinx.coroutines.flow.l useHandler = broadcaster.useHandler;
                PendingEventRunnable dispatchRunnable = broadcaster.dispatchRunnable;
                if (!(Boolean) useHandler.getValue()) {
                    // Synchronous path: CopyOnWriteArrayList iterates over a snapshot, so
                    // listeners added or removed during delivery cause no
                    // ConcurrentModificationException and do not affect this round.
                    for (FragmentAction listener : (CopyOnWriteArrayList<FragmentAction>) broadcaster.listeners) {
                        listener.invoke(broadcastEvent);
                    }
                } else {
                    // Replace any pending dispatch with the latest event and post it to the handler
                    Handler handler = (Handler) broadcaster.handler.getValue();
                    // Removing before posting keeps at most one copy of the runnable queued, so
                    // events arriving before it runs collapse into the last one stored.
                    handler.removeCallbacks(dispatchRunnable);
                    ((AtomicReference) dispatchRunnable.pendingEvent).set(broadcastEvent);
                    handler.post(dispatchRunnable);
                }
                return unit;
            case 8:
                RefreshTarget refreshTarget = (RefreshTarget) this.target;
                ((VoidResult) obj).getClass();
                // The Unit payload is only null-checked; each call triggers a refresh.
                RefreshTarget.refresh(refreshTarget);
                return unit;
            case 9:
                androidx.paging.d pagingHolder = (androidx.paging.d) this.target;
                Throwable cancelCause = (Throwable) obj;
                ((kotlinx.coroutines.flow.i) pagingHolder.b_2).h(null);
                return unit;
            case 10:
                androidx.paging.p pagingSource = (androidx.paging.p) this.target;
                Throwable closeCause = (Throwable) obj;
                pagingSource.b(null);
                return unit;
            case 11:
                Context context = (Context) this.target;
                // Resolves a string resource id to its text; a null Integer fails on unboxing.
                String string = context.getString(((Integer) obj).intValue());
                string.getClass();
                return string;
            case 12:
                androidx.datastore.core.d dataStore = (androidx.datastore.core.d) this.target;
                LazyValue lazyValue = dataStore.j;
                Throwable failure = (Throwable) obj;
                if (failure != null) {
                    // The failure is recorded in the state before closing, so anything reading
                    // that state sees FailedState rather than the previous value.
                    dataStore.h.c0(new FailedState(failure));
                }
                // Checking isInitialized first means closing never forces the lazy value to be
                // created just to close it.
                if (lazyValue.isInitialized()) {
                    ((androidx.datastore.core.e) lazyValue.getValue()).close();
                }
                return unit;
            case 13:
                ButtonState buttonState = (ButtonState) obj;
                ((ButtonStateConsumer) this.target).accept(buttonState.value);
                return unit;
            case 14:
                DiskLruCache diskLruCache = (DiskLruCache) this.target;
                IOException ioException = (IOException) obj;
                return DiskLruCache.b(diskLruCache, ioException);
            case 15:
                EditOperation current = (EditOperation) this.target;
                EditOperation command = (EditOperation) obj;
                String commandText;
                StringBuilder sb3 = new StringBuilder();
                // The current command gets " > " and every other gets three spaces, so all lines
                // stay aligned when printed as a list.
                sb3.append(current == command ? " > " : "   ");
                // Commit and composing commands print only the text length and cursor position, so
                // the typed text itself never appears in the output.
                if (!(command instanceof CommitTextOperation)) {
                    if (!(command instanceof SetComposingTextOperation)) {
                        if (command instanceof ComposingRegionOperation) {
                            commandText = ((ComposingRegionOperation) command).toString();
                        } else if (command instanceof DeleteTextOperation) {
                            commandText = ((DeleteTextOperation) command).toString();
                        } else if (command instanceof DeleteCodePointsOperation) {
                            commandText = ((DeleteCodePointsOperation) command).toString();
                        } else if (command instanceof SelectionOperation) {
                            commandText = ((SelectionOperation) command).toString();
                        } else if (command instanceof FinishComposingOperation) {
                            commandText = "FinishComposingTextCommand()";
                        } else if (command instanceof DeleteAllOperation) {
                            commandText = "DeleteAllCommand()";
                        } else {
                            // Unknown command types fall back to their Kotlin simple name; an
                            // anonymous class has none, so a fixed placeholder is used.
                            Class clazz = command.getClass();
                            KClassResolver resolver = KClassResolver.INSTANCE;
                            String name = resolver.classOf(clazz).getSimpleName();
                            if (name == null) {
                                name = "{anonymous EditCommand}";
                            }
                            commandText = "Unknown EditCommand: ".concat(name);
                        }
                    } else {
                        StringBuilder sb4 = new StringBuilder();
                        sb4.append("SetComposingTextCommand(text.length=");
                        SetComposingTextOperation composing = (SetComposingTextOperation) command;
                        sb4.append(composing.text.value.length());
                        sb4.append(", newCursorPosition=");
                        sb4.append(composing.newCursorPosition);
                        sb4.append(')');
                        commandText = sb4.toString();
                    }
                } else {
                    // Committing "hi" with cursor 1 gives "CommitTextCommand(text.length=2,
                    // newCursorPosition=1)", and " > " is prefixed when it is the current command.
                    StringBuilder sb5 = new StringBuilder();
                    sb5.append("CommitTextCommand(text.length=");
                    CommitTextOperation commit = (CommitTextOperation) command;
                    sb5.append(commit.text.value.length());
                    sb5.append(", newCursorPosition=");
                    sb5.append(commit.newCursorPosition);
                    sb5.append(')');
                    commandText = sb5.toString();
                }
                sb3.append(commandText);
                String line = sb3.toString();
                return line;
            case 16:
                Object cached;
                com.clevertap.android.sdk.inapp.images.preload.a preloader = (com.clevertap.android.sdk.inapp.images.preload.a) this.target;
                Pair pair = (Pair) obj;
                DispatchTask dispatchTask = preloader.a;
                pair.getClass();
                // Dispatches on the enum's ordinal: 0 calls g, 1 calls f, 2 calls e, each with the
                // pair's first value as key; reordering the enum constants changes which lookup
                // runs.
                int n = ((CtCacheType) pair.getSecond()).ordinal();
                if (n != 0) {
                    if (n != 1) {
                        if (n == 2) {
                            cached = ((com.clevertap.android.sdk.inapp.images.a) dispatchTask.invoke()).e((String) pair.getFirst());
                        } else {
                            // Any other ordinal calls unexpectedBranch and returns null if that
                            // call returns.
                            ConcurrentModificationHandler.unexpectedBranch();
                            cached = null;
                        }
                        return cached;
                    } else
                        return ((com.clevertap.android.sdk.inapp.images.a) dispatchTask.invoke()).f((String) pair.getFirst());
                } else {
                    return ((com.clevertap.android.sdk.inapp.images.a) dispatchTask.invoke()).g((String) pair.getFirst());
                }
            case 17:
                IdentifierHolder holder = (IdentifierHolder) this.target;
                String identifier = (String) obj;
                identifier.getClass();
                // The same identifier is pushed to the first sink and then to the second.
                holder.first.sink.push(identifier);
                holder.second.sink.push(identifier);
                return unit;
            case 18:
                RequestResolver requestResolver = (RequestResolver) this.target;
                ResolveRequest request = (ResolveRequest) obj;
                WeightSpec weight = request.weight;
                int style = request.style;
                int synthesis = request.synthesis;
                Object cacheKey = request.cacheKey;
                // Builds a copy that clears the first field and keeps weight, style, synthesis and
                // cache key, then returns only the resolved value.
                ResolveRequest requestCopy = new ResolveRequest(null, weight, style, synthesis, cacheKey);
                return requestResolver.resolve(requestCopy).value;
            case 19:
                PathForwarder forwarder = (PathForwarder) this.target;
                Path2 path2 = (Path2) obj;
                path2.getClass();
                // Forwards the path with the fixed operation label "listRecursively".
                return forwarder.onPathResult(path2, "listRecursively");
            case 20:
                EntryTracker tracker = (EntryTracker) this.target;
                StackEntry stackEntry = (StackEntry) obj;
                stackEntry.getClass();
                // Each stack entry gets its own observer of kind 1 bound to the tracker.
                return new BindingObserver(1, tracker, stackEntry);
            case 21:
                ActionsHolder actionsHolder = (ActionsHolder) this.target;
                ((Bitmap) obj).getClass();
                // The bitmap is only null-checked; this branch detaches the current media view
                // from its parent if that parent is a ViewGroup.
                View view = actionsHolder.mediaView;
                if (view != null) {
                    ViewParent parent = view.getParent();
                    ViewGroup viewGroup = null;
                    if (parent instanceof ViewGroup) {
                        viewGroup = (ViewGroup) parent;
                    }
                    if (viewGroup != null) {
                        viewGroup.removeView(view);
                    }
                }
                // The reference is cleared even when the view had no parent, so a second call does
                // nothing.
                actionsHolder.mediaView = null;
                // Returns false here, while kind 22 returns true after showing the bitmap.
                return Boolean.FALSE;
            case 22:
                ImageView imageView = (ImageView) this.target;
                Bitmap bitmap = (Bitmap) obj;
                bitmap.getClass();
                imageView.setImageBitmap(bitmap);
                return Boolean.TRUE;
            case 23:
                com.clevertap.android.sdk.inapp.c inAppController = (com.clevertap.android.sdk.inapp.c) this.target;
                InActionTimerResult timersResult = (InActionTimerResult) obj;
                String tag = inAppController.g0;
                Logger2 logger = inAppController.f0;
                timersResult.getClass();
                // Only an expired timer triggers network work; error and discarded results are
                // just logged.
                if (timersResult instanceof TimerExpired) {
                    long targetId = ((TimerExpired) timersResult).targetId;
                    logger.getClass();
                    Logger2.v(tag, "[InAppController]: In-action duration expired for targetId: " + targetId + ", calling fetch API");
                    Logger2.v(tag, "Fetching in-action in-app content for targetId: " + targetId);
                    try {
                        // For targetId 42 the queued body is
                        // {"evtName":"wzrk_fetch","evtData":{"t":6,"tgtId":42}}.
                        JSONObject wzrkFetchBody = new JSONObject();
                        wzrkFetchBody.put("evtName", "wzrk_fetch");
                        JSONObject eventBody = new JSONObject();
                        eventBody.put("t", 6);
                        eventBody.put("tgtId", targetId);
                        wzrkFetchBody.put("evtData", eventBody);
                        RequestContext requestContext = inAppController.R;
                        ((FragmentCartBinding) requestContext.queue).queueEvent((Context) requestContext.context, wzrkFetchBody, 7);
                    } catch (JSONException e) {
                        // A JSONException is rethrown unchecked so invoke needs no throws clause.
                        throw sneakyThrow(e);
                    }
                } else if (timersResult instanceof TimerError) {
                    logger.getClass();
                    Logger2.v(tag, "[InAppController]Error scheduling in-action in-app: " + ((TimerError) timersResult).error + " for targetId: " + ((TimerError) timersResult).targetId);
                } else if (timersResult instanceof TimerDiscarded) {
                    logger.getClass();
                    Logger2.v(tag, "[InAppController]In-action: in-app discarded " + ((TimerDiscarded) timersResult).id + ": Timer expired while app was backgrounded");
                } else {
                    // Any other result type calls unexpectedBranch and returns null instead of
                    // Unit.
                    ConcurrentModificationHandler.unexpectedBranch();
                    return null;
                }
                return unit;
            case 24:
                ToggleController toggle = (ToggleController) this.target;
                ((Boolean) obj).getClass();
                StateHolder liveData = toggle.activeState;
                // The decision comes from toggle.active, not from the Boolean argument. The state
                // flag is raised before activate runs and lowered only after deactivate finishes.
                if (!toggle.active) {
                    liveData.setState(true);
                    toggle.activate();
                } else {
                    toggle.deactivate();
                    liveData.setState(false);
                }
                return unit;
            case 25:
                LinkCardStatusFragment linkCardStatusFragment = (LinkCardStatusFragment) this.target;
                ((String) obj).getClass();
                // Cancelling first stops the pending timer before the result is delivered.
                linkCardStatusFragment.completionTimer.cancel();
                linkCardStatusFragment.finishWithResult();
                return unit;
            case 26:
                LocationNotAvailableFragment locationNotAvailableFragment = (LocationNotAvailableFragment) this.target;
                SendRecipient sendRecipient = (SendRecipient) obj;
                // A null recipient leaves the message unchanged; otherwise the recipient's full
                // name fills both format arguments.
                if (sendRecipient != null) {
                    LocationNotAvailableBinding locationNotAvailableErrorBinding = locationNotAvailableFragment.binding;
                    if (locationNotAvailableErrorBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    locationNotAvailableErrorBinding.messageText.setText(locationNotAvailableFragment.getString(2132083952, sendRecipient.fullName(), sendRecipient.fullName()));
                }
                return unit;
            case 27:
                PagePresenter pagePresenter = (PagePresenter) this.target;
                // Returns the presenter's item at the given position; a null Integer fails on
                // unboxing.
                return pagePresenter.itemAt((Integer) obj);
            case 28:
                kotlinx.coroutines.sync.a mutex = (kotlinx.coroutines.sync.a) this.target;
                Throwable unlockCause = (Throwable) obj;
                mutex.i(null);
                return unit;
            default:
                // Default branch for every unlisted kind: starts MainActivity from the onboarding
                // activity and ignores the payload.
                OnBoardingActivity activity = (OnBoardingActivity) this.target;
                VoidResult result = (VoidResult) obj;
                int initialValue = OnBoardingActivity.INITIAL_VALUE;
                ActivityLauncher.start(activity, MainActivity.class);
                return unit;
        }
    }

    /**
     * Same effect as the three-argument constructor, taking target and kind in the opposite order.
     */
    public ActionDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the original exception propagates unchanged, and
        // the RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
