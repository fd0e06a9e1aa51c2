package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.List;
import java.util.Objects;

import ph.ixrabex.shakeysapp.domain.model.voucher.VoucherDetails;
import ph.ixrabex.shakeysapp.presentation.voucher.ActiveVoucherTabFragment;

/**
 * index picks the handler: 0 for voucher list state, 1 and 3 for delayed fragment tasks, 2 for
 * refresh, and anything else opens voucher details. Every branch returns the unit value.
 */
public final class VoucherStateCallback implements FragmentAction {
   public final int index;
   public final ActiveVoucherTabFragment fragment;

   public VoucherStateCallback(ActiveVoucherTabFragment fragment, int index) {
      this.index = index;
      this.fragment = fragment;
   }

   @Override
   public final Object invoke(Object event) {
      int index = this.index;
      bz5 unit = bz5.a;
      ActiveVoucherTabFragment fragment = this.fragment;
      switch(index) {
         case 0:
            Resource state = (Resource)event;
            ContentBinding binding;
            // Loading matches neither this branch nor the empty branch below, so it changes
            // nothing.
            if (!Intrinsics.areEqual(state, EmptyState.INSTANCE) && !Intrinsics.areEqual(state, Loading.INSTANCE)) {
               if (Intrinsics.areEqual(state, DismissState.INSTANCE)) {
                  fragment.hideShimmer();
                  binding = fragment.binding;
                  // A null binding never gets past this check. The same holds for every binding
                  // and adapter check below.
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  ((SwipeRefreshLayout)binding.swipeRefreshLayout).setRefreshing(false);
               } else if (state instanceof SuccessState) {
                  fragment.showContent();
                  binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  ((SwipeRefreshLayout)binding.swipeRefreshLayout).setRefreshing(false);
                  List vouchers = (List)((SuccessState)state).data;
                  CartItemsAdapter adapter = fragment.voucherAdapter;
                  if (adapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("voucherAdapter");
                     throw null;
                  }

                  ActionRunnable onCommitted = new ActionRunnable(0, vouchers, fragment);
                  adapter.differ.submitList(vouchers, (Runnable)onCommitted);
               } else if (state instanceof SuccessState) {
                  fragment.showContent();
                  binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  ((SwipeRefreshLayout)binding.swipeRefreshLayout).setRefreshing(false);
                  List vouchers = (List)((SuccessState)state).data;
                  CartItemsAdapter adapter = fragment.voucherAdapter;
                  if (adapter == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("voucherAdapter");
                     throw null;
                  }

                  ActionRunnable onCommitted = new ActionRunnable(0, vouchers, fragment);
                  adapter.differ.submitList(vouchers, (Runnable)onCommitted);
               } else {
                  fragment.showContent();
                  binding = fragment.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  ((SwipeRefreshLayout)binding.swipeRefreshLayout).setRefreshing(false);
                  // Errors also hide the shimmer after content is shown. Other states only show
                  // content and stop refreshing.
                  if (state instanceof ErrorState) {
                     fragment.hideShimmer();
                     Throwable err = ((ErrorState)state).throwable;
                     String msg = err.getMessage();
                     // A null message counts as empty for the filter below.
                     if (msg == null) {
                        msg = "";
                     }

                     // An empty voucher list is not reported to the user
                     if (!StringSearch.containsIgnoreCase("No Records Found", msg, true)) {
                        Context context = fragment.requireContext();
                        String toastMessage = err.getMessage();
                        // With no exception message, a string resource is shown instead. Duration
                        // 0 is Toast.LENGTH_SHORT.
                        if (toastMessage == null) {
                           toastMessage = fragment.getString(2132083361);
                           toastMessage.getClass();
                        }

                        Toast.makeText(context, (CharSequence)toastMessage, 0).show();
                     }
                  }
               }
            } else if (Intrinsics.areEqual(state, EmptyState.INSTANCE)) {
               binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((ShimmerFrameLayout)binding.shimmerLayout).setVisibility(0);
               binding = fragment.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((RecyclerView)binding.voucherList).setVisibility(8);
            }
            break;
         case 1:
            // A null event fails on unboxing. The task runs 200 ms later on this thread's looper,
            // which must exist or requireNonNull throws.
            if ((Boolean)event) {
               (new Handler(Objects.requireNonNull(Looper.myLooper()))).postDelayed((Runnable)(new FragmentTask(fragment, 1)), 200L);
            }
            break;
         case 2:
            Boolean refresh = (Boolean)event;
            // Any non-null value, false included, triggers the refresh.
            if (refresh != null) {
               ViewModelFactories.publishResult(fragment, "refresh_vouchers", null);
               ViewModelFactories.publishFlag(fragment, "refresh_cart", Boolean.TRUE);
               ((VoucherViewModel)fragment.viewModel$delegate.getValue()).refreshEvent.emit(unit);
            }
            break;
         case 3:
            if (Intrinsics.areEqual((Boolean)event, Boolean.TRUE)) {
               (new Handler(Objects.requireNonNull(Looper.myLooper()))).postDelayed((Runnable)(new FragmentTask(fragment, 0)), 200L);
            }
            break;
         default:
            VoucherDetails voucher = (VoucherDetails)event;
            voucher.getClass();
            BaseBundle arguments = fragment.getArguments();
            boolean fromCart;
            // Without arguments, the details screen opens as not coming from the cart.
            if (arguments != null) {
               fromCart = arguments.getBoolean("is_from_cart");
            } else {
               fromCart = false;
            }

            fragment.navigate(fragment, new VoucherToDetailsAction(voucher, fromCart));
      }

      return unit;
   }
}
