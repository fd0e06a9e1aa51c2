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
 * index picks the handler: 0 for voucher list state (built), 1 and 3 for delayed fragment tasks, 2 for
 * refresh (built), and anything else opens voucher details. Every branch returns the unit value.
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
         // Case 0 (the voucher list state) is built, in ActiveVoucherTabFragment.observeViewModel.
         case 1:
            // A null event fails on unboxing. The task runs 200 ms later on this thread's looper,
            // which must exist or requireNonNull throws.
            if ((Boolean)event) {
               (new Handler(Objects.requireNonNull(Looper.myLooper()))).postDelayed((Runnable)(new FragmentTask(fragment, 1)), 200L);
            }
            break;
         // Case 2 (the "refresh_vouchers" result: clear it, pass refresh_cart on, reload) is built, in
         // ActiveVoucherTabFragment.observeViewModel.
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
