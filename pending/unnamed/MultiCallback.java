/*
 * One class serves as the callback for many unrelated listener interfaces. The kind number given
 * at construction picks which branch of a method runs, and target is cast to the type that branch
 * expects. A kind a method does not handle falls to its default branch, or does nothing in
 * refresh, so each kind must be paired with a target of the matching type or a ClassCastException
 * follows. Several methods ignore kind entirely and always cast target to one type.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.UUID;
import java.util.concurrent.ScheduledFuture;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.internal._UtilJvmKt;

import ph.ixrabex.shakeysapp.presentation.cart.deliveryaddress.delivery.SavedLocationDeliveryFragment;
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment;
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsViewModel;
import ph.ixrabex.shakeysapp.presentation.myorders.pastorderstab.PastOrdersTabFragment;
import ph.ixrabex.shakeysapp.presentation.onboarding.OnBoardingActivity;
import ph.ixrabex.shakeysapp.presentation.promos.PromoFragment;
import ph.ixrabex.shakeysapp.presentation.promos.PromoTabFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.SuperCardV2Fragment;
import ph.ixrabex.shakeysapp.presentation.supercard.list.SuperCardsV2Fragment;
import ph.ixrabex.shakeysapp.presentation.tracker.TrackerFragment;
import ph.ixrabex.shakeysapp.presentation.voucher.PastVoucherTabFragment;

public final class MultiCallback implements ActivityResultCallback, WindowInsetsListener, Executable, OnCompleteListener, Refresher, OnSuccessListener, ViewListener, DialogClickListener, ButtonStateUpdater, ImageCallback, EventListener.Factory {
    /**
     * Branch selector; the values handled here are 1 to 7, 12, 15 to 17, 20, 22 and 23, and it is
     * fixed after construction.
     */
    public final int kind;
    /**
     * The object each branch works on; its runtime type must match what the branch for kind casts
     * it to.
     */
    public final Object target;

    public MultiCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 20 clears the dropped-event log and stamps the upload time in one transaction; every
     * other kind schedules an upload for each transport context read inside a transaction. Either
     * way the result is null.
     */
    public Object execute() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 20:
                EventStore eventStore = (EventStore) ((BookAPartyBinding) target).eventStore;
                SQLiteDatabase database = eventStore.getDatabase();
                // Both statements run in one transaction, so the delete and the timestamp update
                // commit together or not at all.
                database.beginTransaction();
                try {
                    database.compileStatement("DELETE FROM log_event_dropped").execute();
                    // The current time from the store's clock is concatenated into the SQL text as
                    // the new last_metrics_upload_ms value.
                    database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.clock.getTime()).execute();
                    database.setTransactionSuccessful();
                } finally {
                    // Runs even if a statement throws; setTransactionSuccessful was then never
                    // reached, so endTransaction rolls both changes back.
                    database.endTransaction();
                }
                return null;
            default:
                Refreshable refreshable = (Refreshable) target;
                // The transaction's result is cast to an Iterable of transport contexts, and each
                // one is passed to scheduleUpload with 1 and false.
                for (TransportContext transportContext : (Iterable<TransportContext>) ((EventStore) refreshable.eventStore).runInTransaction(new TransportHelper(7))) {
                    ((CacheAndJobHelper) refreshable.scheduler).scheduleUpload(transportContext, 1, false);
                }
                return null;
        }
    }

    public void onCancel() {
        ((androidx.fragment.app.a0) this.target).a();
    }

    /**
     * Ignores kind: index 0 and index 1 each set a different string resource on the dialog, and
     * any other index leaves it unchanged.
     */
    public void onClick(DialogInterface dialogInterface, int which) {
        PromoFragment promoFragment = (PromoFragment) this.target;
        if (which != 0) {
            if (which != 1) {
                return;
            }
            dialogInterface.setText(promoFragment.getString(2132084359));
        } else {
            dialogInterface.setText(promoFragment.getString(2132083929));
        }
    }

    /**
     * The task itself is never read; kind decides which target is notified, closed, completed or
     * cancelled once the task finishes, whether it succeeded or failed.
     */
    public void onComplete(Task task) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 6:
                ((CompletionCallback) target).invoke();
                return;
            case 12:
                ((ReleasableHandle) target).close();
                return;
            case 22:
                CursorUtil.completeWakefulIntent((Intent) target);
                return;
            case 23:
                ((IntentMessage) target).taskSource.trySetResult(null);
                return;
            default:
                ((ScheduledFuture) target).cancel(false);
                return;
        }
    }

    public void onActivityResult(Object obj) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 1: {
                OnBoardingActivity onBoardingActivity = (OnBoardingActivity) target;
                ActivityResult result = (ActivityResult) obj;
                // -1 and 0 are the platform's RESULT_OK and RESULT_CANCELED codes.
                int resultCode = result.M;
                // Both an accepted and a cancelled result mark the first launch; any other code
                // leaves it unmarked.
                if (resultCode == -1) {
                    onBoardingActivity.markFirstLaunched();
                } else if (resultCode == 0) {
                    onBoardingActivity.markFirstLaunched();
                }
                return;
            }
            default:
                ActivityResult activityResult = (ActivityResult) obj;
                SavedLocationDeliveryFragment savedLocationDeliveryFragment = (SavedLocationDeliveryFragment) target;
                // getClass() here only forces a NullPointerException when the result is null,
                // before its fields are read.
                activityResult.getClass();
                int i = activityResult.M;
                if (i == -1) {
                    // On RESULT_OK the location permission flow starts, with
                    // LocationRequestCallback kinds 0 and 1 on the same fragment and the
                    // fragment's own launcher.
                    MapUtils.requestLocationPermission(savedLocationDeliveryFragment, new LocationRequestCallback(savedLocationDeliveryFragment, 0), new LocationRequestCallback(savedLocationDeliveryFragment, 1), savedLocationDeliveryFragment.activityResultLauncher);
                    return;
                } else if (i != 0) {
                    return;
                } else {
                    // RESULT_CANCELED shows a "Cancelled" toast with duration 0, which is
                    // LENGTH_SHORT; other codes do nothing.
                    Toast.makeText(savedLocationDeliveryFragment.requireContext(), "Cancelled", 0).show();
                    return;
                }
        }
    }

    public EventListener create(Call call) {
        return _UtilJvmKt.b((EventListener) this.target, call);
    }

    /**
     * Ignores kind and re-applies the clickable state of the start icon from its long-click
     * listener and content description.
     */
    public void updateButtonState() {
        StartIconHelper startIconHelper = (StartIconHelper) this.target;
        ToStringHelper.refreshClickable(startIconHelper.iconView, startIconHelper.iconLongClickListener, startIconHelper.iconView.getContentDescription());
    }

    /**
     * Any kind other than 4, 5, 7, 15 and 16 returns without doing anything.
     */
    public void refresh() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            case 4:
                ((kotlinx.coroutines.flow.l) ((PastOrdersViewModel) ((PastOrdersTabFragment) target).ordersViewModel.getValue()).searchQuery).m(null, UUID.randomUUID().toString());
                return;
            case 5:
                ((VoucherViewModel) ((PastVoucherTabFragment) target).viewModel.getValue()).refreshEvent.post(unit);
                return;
            case 7:
                ProductsFragment productsFragment = (ProductsFragment) target;
                // areEqual against TRUE treats a null reloadOnRefresh like false, which reloads
                // the menu view model instead.
                if (Intrinsics.areEqual(productsFragment.reloadOnRefresh, Boolean.TRUE)) {
                    ProductsViewModel productsViewModel = productsFragment.getViewModel();
                    // forceReload is set before loadProducts so that this load already sees it as
                    // true.
                    productsViewModel.forceReload = true;
                    productsViewModel.loadProducts();
                    return;
                } else {
                    productsFragment.getMenuViewModel().reload();
                    return;
                }
            case 15:
                ((SuperCardV2Fragment) target).getSharedViewModel().refreshEvent.post(unit);
                return;
            case 16:
                SuperCardsV2Fragment superCardsV2Fragment = (SuperCardsV2Fragment) target;
                superCardsV2Fragment.getActivityViewModel().reloadEvent.post(unit);
                // The reload event is posted before the refresh event.
                superCardsV2Fragment.getActivityViewModel().refreshEvent.post(unit);
                return;
        }
    }

    public void onSuccess(Object object) {
        ((SuccessCallback) this.target).invoke(object);
    }

    public void onImageAvailable(ImageReaderProxy imageReader) {
        ZslControl zslControl = (ZslControl) this.target;
        // Forces a NullPointerException up front if the target is null.
        zslControl.getClass();
        try {
            ImageProxy image = imageReader.acquireLatestImage();
            // acquireLatestImage can return null when no image is ready, and then nothing is
            // enqueued.
            if (image != null) {
                zslControl.imageBuffer.enqueue(image);
            }
        } catch (IllegalStateException e) {
            CameraLogger.log("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + e.getMessage());
        }
    }

    public WindowInsetsSnapshot onApplyWindowInsets(View v, WindowInsetsSnapshot insets) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 2:
                CornerButtonsView cornerButtonsView = (CornerButtonsView) target;
                // The insets for type 647 are compared with the last applied ones, so repeated
                // dispatches with equal insets skip the relayout.
                InsetsValue systemInsets = insets.impl.getInsets(647);
                systemInsets.getClass();
                if (!systemInsets.equals(cornerButtonsView.appliedInsets)) {
                    cornerButtonsView.appliedInsets = systemInsets;
                    int dpToPx = CommonUtils.dpToPx(8, cornerButtonsView.getContext());
                    int dpToPx2 = CommonUtils.dpToPx(12, cornerButtonsView.getContext());
                    FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) cornerButtonsView.topControl.getLayoutParams();
                    // The top control sits the top and right insets plus dpToPx(8) away from those
                    // edges; for example a top inset of 24 with dpToPx(8) giving 16 yields a
                    // topMargin of 40.
                    layoutParams.topMargin = cornerButtonsView.appliedInsets.top + dpToPx;
                    layoutParams.rightMargin = cornerButtonsView.appliedInsets.right + dpToPx;
                    layoutParams.leftMargin = dpToPx;
                    layoutParams.bottomMargin = dpToPx;
                    cornerButtonsView.topControl.requestLayout();
                    FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) cornerButtonsView.bottomControl.getLayoutParams();
                    // The bottom control adds dpToPx(12) to the bottom inset and dpToPx(8) to the
                    // right inset.
                    layoutParams2.bottomMargin = cornerButtonsView.appliedInsets.bottom + dpToPx2;
                    layoutParams2.rightMargin = cornerButtonsView.appliedInsets.right + dpToPx;
                    layoutParams2.topMargin = dpToPx2;
                    layoutParams2.leftMargin = dpToPx2;
                    cornerButtonsView.bottomControl.requestLayout();
                }
                // Returns the CONSUMED constant rather than the incoming insets, whether or not
                // anything changed.
                return WindowInsetsSnapshot.CONSUMED;
            case 3:
                PositionedOverlayLayout overlayLayout = (PositionedOverlayLayout) target;
                InsetsValue overlayInsets = insets.impl.getInsets(647);
                overlayInsets.getClass();
                if (!overlayInsets.equals(overlayLayout.appliedInsets)) {
                    overlayLayout.appliedInsets = overlayInsets;
                    OverlayPlacement placement = overlayLayout.placement;
                    if (placement != null) {
                        OverlaySpec spec = placement.spec;
                        View view = overlayLayout.anchoredView;
                        // Repositioning needs a visible anchored view (0 is View.VISIBLE) and a
                        // parent of nonzero width and height; otherwise the new insets are stored
                        // but the view stays where it is.
                        if (view != null && view.getVisibility() == 0 && overlayLayout.getWidth() != 0 && overlayLayout.getHeight() != 0) {
                            // The spec's x and y percentages are turned into pixel offsets within
                            // the layout's current width and height.
                            int percentOf = CommonUtils.percentOf(spec.xPercent, overlayLayout.getWidth());
                            int percentOf2 = CommonUtils.percentOf(spec.yPercent, overlayLayout.getHeight());
                            PointF pointF = (PointF) OverlayGeometry.computePositions(overlayLayout.getWidth(), overlayLayout.getHeight(), overlayLayout.anchoredView.getWidth(), overlayLayout.anchoredView.getHeight(), percentOf, percentOf2, overlayLayout.appliedInsets, CommonUtils.dpToPx(80, overlayLayout.getContext())).get(placement.position);
                            // A position with no computed point leaves the view where it is.
                            if (pointF != null) {
                                overlayLayout.anchoredView.setX(pointF.x);
                                overlayLayout.anchoredView.setY(pointF.y);
                                return insets;
                            }
                        }
                    }
                }
                // Every path of this branch returns the incoming insets unchanged.
                return insets;
            case 17:
                InsetsTracker insetsTracker = (InsetsTracker) target;
                ArrayList arrayList = insetsTracker.listeners;
                WindowInsetsImpl impl = insets.impl;
                // Types 519 and 64 are combined twice, once as currently visible and once ignoring
                // visibility, and listeners are told only if either combination changed.
                InsetsValue combined = InsetsValue.combine(impl.getInsets(519), impl.getInsets(64));
                InsetsValue stableCombined = InsetsValue.combine(impl.getInsetsIgnoringVisibility(519), impl.getInsetsIgnoringVisibility(64));
                if (!combined.equals(insetsTracker.insets) || !stableCombined.equals(insetsTracker.stableInsets)) {
                    insetsTracker.insets = combined;
                    insetsTracker.stableInsets = stableCombined;
                    // Listeners are walked from last to first, and each gets both combined values
                    // before its update runs.
                    for (int size = arrayList.size() - 1; size >= 0; size--) {
                        InsetsListenerEntry entry = (InsetsListenerEntry) arrayList.get(size);
                        entry.insets = combined;
                        entry.stableInsets = stableCombined;
                        entry.update();
                    }
                }
                return insets;
            default:
                AppBarLayout appBarLayout = (AppBarLayout) target;
                // The tag holds a base top padding; adding the current top inset to that stored
                // base, not to the current padding, keeps repeated calls from stacking insets.
                // Without an Integer tag the padding is left alone.
                Object tag = appBarLayout.getTag(R.id.mtrl_appbar_layout_paddingTopSystemWindowInsets);
                Integer num = tag instanceof Integer ? (Integer) tag : null;
                if (num != null) {
                    ViewUtils2.setPaddingTop(appBarLayout, num.intValue() + insets.impl.getInsets(647).top);
                }
                // After the padding step, handling goes to ViewUtils.onApplyWindowInsets, whose
                // result is returned.
                return ViewUtils.onApplyWindowInsets(v, insets);
        }
    }
}
