/*
 * Dispatches one invoke(value) callback to unrelated handlers chosen by kind; target is fixed at
 * construction and value arrives with each call. Kinds 0, 1 and 3 update view or UI state. Kind 4
 * maps a payment_option query to DTOs. Other kinds bind or step SQLite statements, adjust paging
 * load states, track watched objects, record reads under a lock, or shut down a runner job.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.compose.runtime.Recomposer$State;
import androidx.paging.AccessorState$BlockState;
import androidx.paging.LoadType;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.clevertap.android.sdk.inapp.pipsdk.PIPPosition;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import ph.ixrabex.shakeysapp.presentation.account.forgotpassword.PasswordUpdateSuccessDialogFragment;
import ph.ixrabex.shakeysapp.presentation.account.registration.SuccessCreateAccountFragment;
import ph.ixrabex.shakeysapp.presentation.menu.products.UnlockSuperCardExclusivesDialogFragment;
import ph.ixrabex.shakeysapp.presentation.profile.SuccessUpdateDialogFragment;
import ph.ixrabex.shakeysapp.presentation.voucher.PastVoucherTabFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.SQLiteConnection;
import androidx.room.util.SQLiteStatementUtil;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Job;
import com.clevertap.android.sdk.login.IdentitySet;
import coil.request.ErrorResult;

public final class StateObserver implements FragmentAction
{
    /**
     * Each value decides how both target and value are cast, so a mismatched pair fails with
     * ClassCastException.
     */
    public final int kind;
    public final Object target;

    public StateObserver(Object target, int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value)
    {
        switch (kind)
        {
            case 0:
            {
                PipViewController controller = (PipViewController) target;
                PIPPosition position = (PIPPosition) value;
                PipState pipState = controller.state;
                // The position is stored in the shared state before the callback runs, so the
                // state already holds it by then.
                pipState.position = position;
                controller.onPositionChanged.invoke(position);
                break;
            }
            case 1:
            {
                InboxAdapter adapter = (InboxAdapter) target;
                ResultHolder rh = (ResultHolder) value;
                // Calling getClass() on a null value throws NullPointerException, so these calls
                // act as non-null checks.
                rh.getClass();
                ShimmerState newShimmerState = rh.loadState;
                ItemObservable observable = adapter.itemObservable;
                newShimmerState.getClass();
                // Equal states do nothing; otherwise the extra item at position 0 is removed,
                // inserted or refreshed. For example, loading followed by a non-active state
                // removes item 0, a non-active state followed by error inserts it, and loading
                // followed by error refreshes it.
                if (!Intrinsics.areEqual((ShimmerState) adapter.loadState, newShimmerState))
                {
                    ShimmerState oldShimmerState = (ShimmerState) adapter.loadState;
                    oldShimmerState.getClass();
                    // Loading and error states are shown as a single extra item.
                    boolean oldIsActive = oldShimmerState instanceof ShimmerLoadingState || oldShimmerState instanceof ShimmerErrorState;
                    boolean newIsActive = newShimmerState instanceof ShimmerLoadingState || newShimmerState instanceof ShimmerErrorState;

                    if (oldIsActive && !newIsActive) observable.notifyRangeRemoved(0, 1);
                    else if (newIsActive && !oldIsActive) observable.notifyRangeInserted(0, 1);
                    else if (oldIsActive && newIsActive) adapter.refreshItem(0);

                    // Stored only after notifying, because the checks above compare against the
                    // old value.
                    adapter.loadState = newShimmerState;
                }
                break;
            }
            case 3:
            {
                PastVoucherTabFragment voucher = ((PastVoucherTabFragment) target);
                ResultState resultState = (ResultState) value;
                // Idle shows the shimmer and hides the list; EmptyState3, the other state in this
                // test, changes nothing, and both leave the switch here.
                if ((Intrinsics.areEqual((ResultState) resultState, IdleState.INSTANCE)) || (Intrinsics.areEqual((ResultState) resultState, EmptyState3.INSTANCE)))
                {
                    if (Intrinsics.areEqual((ResultState) resultState, IdleState.INSTANCE))
                    {
                        FragmentBinding binding = voucher.binding;
                        // throwUninitializedPropertyAccessException throws, so the view calls
                        // never run on a binding that was not yet set.
                        if (binding == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        ((ShimmerFrameLayout) binding.shimmer).setVisibility(View.VISIBLE);
                        binding = voucher.binding;
                        if (binding == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        ((RecyclerView) binding.recyclerView).setVisibility(View.GONE);
                    }
                    break;
                }
                else
                {
                    // Every later branch stops the swipe-refresh spinner. LoadingState also shows
                    // the empty state, while the two item-carrying states show content and submit
                    // their items to the voucher adapter.
                    if (Intrinsics.areEqual((ResultState) resultState, LoadingState.INSTANCE))
                    {
                        voucher.showEmptyState();

                        FragmentBinding binding = voucher.binding;
                        if (binding == null)
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                        ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);
                    }
                    else
                    {
                        if (resultState instanceof PaymentStateUserUnlinked)
                        {
                            voucher.showContent();

                            FragmentBinding binding = voucher.binding;
                            if (binding == null)
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                            ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);

                            BenefitsAdapter voucherAdapter = voucher.voucherAdapter;
                            if (voucherAdapter == null)
                                Intrinsics.throwUninitializedPropertyAccessException("voucherAdapter");
                            voucherAdapter.submitItems((List) ((PaymentStateUserUnlinked) resultState).items);
                        }
                        else
                        {
                            if (resultState instanceof SuccessState)
                            {
                                voucher.showContent();

                                FragmentBinding binding = voucher.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);

                                BenefitsAdapter voucherAdapter = voucher.voucherAdapter;
                                if (voucherAdapter == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("voucherAdapter");
                                voucherAdapter.submitItems((List) ((SuccessState) resultState).items);
                            }
                            else
                            {
                                // Any other state shows content; only an EmptyError then also
                                // shows the empty state and may show a toast.
                                voucher.showContent();

                                FragmentBinding binding = voucher.binding;
                                if (binding == null)
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                ((SwipeRefreshLayout) binding.swipeRefresh).setRefreshing(false);

                                if (resultState instanceof EmptyError)
                                {
                                    voucher.showEmptyState();
                                    Throwable throwable = ((EmptyError) resultState).throwable;
                                    String errorMessage = throwable.getMessage();
                                    String string1 = ((null == errorMessage) ? "" : errorMessage);
                                    // The comparison ignores case, and a null message counts as
                                    // empty, so only a "no records found" message in any case
                                    // suppresses the toast. A null message is toasted using a
                                    // string resource instead.
                                    if (!StringsKt.equals("No Records Found", string1, true))
                                    {
                                        Context requireContext = voucher.requireContext();
                                        String message = throwable.getMessage();
                                        String string2 = message;
                                        if (null == (message))
                                        {
                                            string2 = voucher.getString(2132083361);
                                            string2.getClass();
                                        }
                                        Toast.makeText(requireContext, string2, 0).show();
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 4:
            {
                PaymentOptionDao manager = (PaymentOptionDao) target;
                SQLiteConnection it = (SQLiteConnection) value;
                it.getClass();
                // Rows come ordered by sortOrder ascending; column indexes are resolved once by
                // name, and getColumnIndexOrThrow fails if a column is missing.
                SQLiteStatement statement = it.prepare("SELECT * FROM payment_option ORDER BY sortOrder ASC");
                try
                {
                    int idColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                    int nameColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "name");
                    int codeColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "code");
                    int descriptionColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "description");
                    int statusColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "status");
                    int imageUrlColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "imageUrl");
                    int supportedCardsImageUrlColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "supportedCardsImageUrl");
                    int tenderCodeColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "tenderCode");
                    int createdAtColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "createdAt");
                    int updatedAtColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "updatedAt");
                    int orderTypesColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "orderTypes");
                    int sortOrderColumnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "sortOrder");
                    ArrayList ntMut = new ArrayList();
                    while (statement.step())
                    {
                        // The long value is narrowed with a cast, so an id or sortOrder outside
                        // int range wraps around.
                        int id = (int) statement.getLong(idColumnIndex);

                        String name = statement.getText(nameColumnIndex);
                        String code = statement.getText(codeColumnIndex);
                        // Nullable columns are read only after an isNull check; the others are
                        // read directly.
                        String description = statement.isNull(descriptionColumnIndex) ? null : statement.getText(descriptionColumnIndex);
                        String status = statement.getText(statusColumnIndex);
                        String imageUrl = statement.isNull(imageUrlColumnIndex) ? null : statement.getText(imageUrlColumnIndex);
                        String supportedCardsImageUrl = statement.isNull(supportedCardsImageUrlColumnIndex) ? null : statement.getText(supportedCardsImageUrlColumnIndex);
                        String tenderCode = statement.getText(tenderCodeColumnIndex);
                        String createdAt = statement.getText(createdAtColumnIndex);
                        String updatedAt = statement.isNull(updatedAtColumnIndex) ? null : statement.getText(updatedAtColumnIndex);
                        String orderTypesString = statement.isNull(orderTypesColumnIndex) ? null : statement.getText(orderTypesColumnIndex);
                        Object element;

                        ScopeLock converter = manager.converter;
                        // A null or empty orderTypes text leaves element null, which the check
                        // below turns into IllegalStateException, ending the whole query rather
                        // than skipping the row. A non-empty text is parsed as a JSON list with
                        // Gson.
                        if ((orderTypesString == null) || (orderTypesString.length() == 0))
                        {
                            element = null;
                        }
                        else
                        {
                            element = GsonInstrumentation.fromJson(new Gson(), orderTypesString, new OrderTypeListToken().getType());
                        }
                        if (element == null)
                            throw new IllegalStateException("Expected NON-NULL 'kotlin.collections.List<ph.ixrabex.shakeysapp.platform.cache.parameter.OrderTypeCacheEntity>', but it was NULL.");
                        int sortOrder = (int) statement.getLong(sortOrderColumnIndex);

                        ntMut.add(new PaymentOptionDto(id, name, code, description, status, imageUrl, supportedCardsImageUrl, tenderCode, createdAt, updatedAt, (List) element, sortOrder));
                    }
                    return ntMut;
                }
                finally
                {
                    // Closing in finally frees the statement both on a normal return and on any
                    // exception above.
                    statement.close();
                }
            }
            case 5:
            {
                ResetTaskBase task = (ResetTask) target;
                Exception exception = (Exception) value;
                // Resets the task whatever exception arrives, then returns Unit.
                task.reset();
                return Unit.INSTANCE;
            }
            case 6:
            {
                List<String> args = (List<String>) target;
                SQLiteStatement statement = (SQLiteStatement) value;
                statement.getClass();
                // SQLite parameters are numbered from 1, so args ["a", "b"] bind to parameters 1
                // and 2 in list order.
                int index = 1;
                for (String arg : args)
                {
                    statement.bindText(index, arg);
                    index++;
                }
                return Unit.INSTANCE;
            }
            case 7:
            {
                ((ValueSink) target).accept(value);
                return Unit.INSTANCE;
            }
            case 8:
            {
                androidx.compose.runtime.i recomposer = (androidx.compose.runtime.i) target;
                Throwable cause = (Throwable) value;
                // The cause is attached to a new CancellationException before the lock is taken.
                // With a runner job present, the state flow moves to ShuttingDown, the job is
                // cancelled with that exception, and a completion handler receives the cause. With
                // no job, the exception is stored on the target and the state goes straight to
                // ShutDown.
                CancellationException simpleCancellationException = new CancellationException("Recomposer effect job completed");
                simpleCancellationException.initCause(cause);
                Object lock = recomposer.c;
                synchronized (lock)
                {
                    Job runnerJob = recomposer.d_2;
                    if (null != runnerJob)
                    {
                        kotlinx.coroutines.flow.l stateFlowImpl = recomposer.u;
                        stateFlowImpl.getClass();
                        stateFlowImpl.m(null, Recomposer$State.ShuttingDown);
                        runnerJob.cancel(simpleCancellationException);
                        recomposer.r = null;
                        runnerJob.invokeOnCompletion(new OptionClickHandler(2, recomposer, cause));
                    }
                    else
                    {
                        recomposer.e = simpleCancellationException;
                        kotlinx.coroutines.flow.l stateFlowImpl = recomposer.u;
                        stateFlowImpl.getClass();
                        stateFlowImpl.m(null, Recomposer$State.ShutDown);
                    }
                }
                return Unit.INSTANCE;
            }
            case 9:
            {
                ArrayList loadTypes = (ArrayList) target;
                LoadAccessor combinedLoadStates = (LoadAccessor) value;
                combinedLoadStates.getClass();
                // States are computed before the errors array is cleared, so the checks below see
                // the errors as they were.
                LoadStates states = combinedLoadStates.computeLoadStates();
                boolean hasRefreshError = states.refresh instanceof ShimmerErrorState;
                ShimmerErrorState[] errors = combinedLoadStates.errors;

                for (int i = 0; i < errors.length; i++)
                {
                    errors[i] = null;
                }
                // A refresh error takes precedence: only REFRESH is reported and unblocked, and
                // append or prepend errors then just have their pending requests cleared. For
                // example, refresh and append both failing leave loadTypes as [REFRESH] and drop
                // the pending APPEND request.
                if (hasRefreshError)
                {
                    LoadType type = LoadType.REFRESH;
                    loadTypes.add(type);
                    combinedLoadStates.setBlockState(type, AccessorState$BlockState.UNBLOCKED);
                }

                if ((states.append instanceof ShimmerErrorState))
                {
                    if (!hasRefreshError) loadTypes.add(LoadType.APPEND);
                    combinedLoadStates.clearPendingRequest(LoadType.APPEND);
                }

                if ((states.prepend instanceof ShimmerErrorState))
                {
                    if (!hasRefreshError) loadTypes.add(LoadType.PREPEND);
                    combinedLoadStates.clearPendingRequest(LoadType.PREPEND);
                }
                return Unit.INSTANCE;
            }
            case 10:
            {
                PageResult flags = (PageResult) target;
                LoadAccessor modifier = (LoadAccessor) value;
                // Refresh's pending request is always dropped. Reaching the end marks all three
                // load types COMPLETED and clears every pending request; otherwise prepend and
                // append are unblocked.
                modifier.clearPendingRequest(LoadType.REFRESH);
                if (flags.endReached)
                {
                    modifier.setBlockState(LoadType.REFRESH, AccessorState$BlockState.COMPLETED);
                    modifier.setBlockState(LoadType.PREPEND, AccessorState$BlockState.COMPLETED);
                    modifier.setBlockState(LoadType.APPEND, AccessorState$BlockState.COMPLETED);
                    modifier.pendingRequests.clear();
                }
                else
                {
                    modifier.setBlockState(LoadType.PREPEND, AccessorState$BlockState.UNBLOCKED);
                    modifier.setBlockState(LoadType.APPEND, AccessorState$BlockState.UNBLOCKED);
                }
                // Prepend and append errors are cleared in both cases; the result tells whether
                // any pending request remains.
                modifier.setError(LoadType.PREPEND, null);
                modifier.setError(LoadType.APPEND, null);
                return modifier.firstPendingRequest() == null ? false : true;
            }
            case 11:
            {
                ErrorResult stateFlag = (ErrorResult) target;
                LoadAccessor modifier = (LoadAccessor) value;
                LoadType refreshType = LoadType.REFRESH;
                // A failed refresh drops its pending request and stores the error as a
                // ShimmerErrorState on REFRESH; the result tells whether another pending request
                // remains.
                modifier.clearPendingRequest(refreshType);
                ShimmerErrorState refreshState = new ShimmerErrorState(stateFlag.error);
                modifier.setError(refreshType, refreshState);
                return modifier.firstPendingRequest() == null ? false : true;
            }
            case 12:
            {
                BookAPartyBinding binding = (BookAPartyBinding) target;
                Boolean enabled = (Boolean) value;
                View button = (Button) binding.button;
                // The Boolean must be non-null because it is unboxed for setEnabled.
                enabled.getClass();
                button.setEnabled(enabled);
                return Unit.INSTANCE;
            }
            case 13:
            {
                ((CallbackHolder) target).callback = (Action2) value;
                return Unit.INSTANCE;
            }
            case 14:
            {
                QueryHolder query = (QueryHolder) target;
                SQLiteStatement statement = (SQLiteStatement) value;

                // Arguments are bound before stepping; a query that yields no row returns 0
                // instead of a read result.
                query.bindArgs.invoke(statement);
                return statement.step() ? statement.readResult() : 0;
            }
            case 15:
            {
                SingleSubscriptionFlowManager manager = (SingleSubscriptionFlowManager) target;
                Continuation4 subscription = manager.subscription;
                subscription.getClass();
                if (!Intrinsics.areEqual(manager.subscription, subscription))
                {
                    Preconditions2.throwIllegalState("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }
                ObjectSet workingWatchSet = manager.workingWatchSet;
                Object workingSoleWatchedObject = manager.workingSoleWatchedObject;
                // At most one of workingSoleWatchedObject and workingWatchSet is non-null. The
                // first value is kept alone, a second one moves both into a new set and clears the
                // single slot, and later values go into the set. For example, values a, b and c
                // end as the set {a, b, c} with the single slot null.
                if (null == workingWatchSet)
                {
                    if (null == workingSoleWatchedObject)
                    {
                        manager.workingSoleWatchedObject = value;
                    }
                    else
                    {
                        int initSize = IdHolder.defaultSize;
                        ObjectSet set = new ObjectSet();
                        set.add(workingSoleWatchedObject);
                        set.add(value);
                        manager.workingWatchSet = set;
                        manager.workingSoleWatchedObject = null;
                    }
                }
                else
                {
                    if (null != workingSoleWatchedObject)
                    {
                        // A set together with a single object breaks that rule and fails with an
                        // illegal-state error.
                        Preconditions2.throwIllegalState("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }
                    workingWatchSet.add(value);
                }
                return Unit.INSTANCE;
            }
            case 16:
            {
                FlushScheduler invalidationGroup = (FlushScheduler) target;
                // Reads are recorded under the group's lock. When the current scope has no
                // IdentitySet yet, one is created and also registered in scopeMap under the
                // scope's owner, so later reads reuse it.
                synchronized (invalidationGroup.lock)
                {
                    Subscription2 cse = invalidationGroup.currentScope;
                    cse.getClass();
                    Object possiblyCollectedCurrentCausesOwner = cse.owner;

                    possiblyCollectedCurrentCausesOwner.getClass();
                    int possibleCleanupState = cse.token;
                    IdentitySet currentInvalidationsSet = cse.invalidations;
                    if (null == currentInvalidationsSet)
                    {
                        currentInvalidationsSet = new IdentitySet();
                        cse.invalidations = currentInvalidationsSet;
                        cse.scopeMap.put(possiblyCollectedCurrentCausesOwner, currentInvalidationsSet);
                    }
                    cse.recordRead(value, possibleCleanupState, possiblyCollectedCurrentCausesOwner, currentInvalidationsSet);
                }
                return Unit.INSTANCE;
            }
            case 18:
                // Hands the value to a ProfileDialogActions built with the same target and kind,
                // and returns its result.
                return new ProfileDialogActions(target, kind).invoke(value);
            default:
            {
                // Any kind without its own case, 2 and 17 included, lands here and sets the token
                // on the request builder.
                AutocompleteSessionToken token = (AutocompleteSessionToken) target;
                ((AutocompleteRequestBuilder) (PlacesRequestBuilder) value).sessionToken = token;
                return Unit.INSTANCE;
            }
        }
        // Reached only by kinds 0, 1 and 3, which break out of the switch; all other cases return
        // or throw inside their own branch.
        return Unit.INSTANCE;
    }
}
