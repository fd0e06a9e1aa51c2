/*
 * Serves two unrelated roles through two untyped fields whose meaning depends on which method is
 * called. As a tab strategy, inflater is a LayoutInflater and fragment a VoucherFragment. As a
 * future resolver, inflater is an Executor and fragment a Function0 whose result completes the
 * future. Each instance must be built with the pair that matches its use, or the casts fail.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.DirectExecutor;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import ph.ixrabex.shakeysapp.presentation.voucher.VoucherFragment;

public final class VoucherViewFactory implements CallbackToFutureAdapter.Resolver, TabLayoutMediator.TabConfigurationStrategy {
    public final Object inflater;
    public final Object fragment;
    
    public VoucherViewFactory(final Object inflater, final Object fragment) {
        this.inflater = inflater;
        this.fragment = fragment;
    }
    
    /**
     * Requires the fragment's binding to be set and otherwise throws
     * UninitializedPropertyAccessException. The inflated tab root must be a FrameLayout. Position
     * 0 gets one string and every other position gets the other.
     */
    @Override
    public final void onConfigureTab(final TabLayout.Tab tab, final int n) {
        final VoucherBinding binding = ((VoucherFragment)this.fragment).binding;
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        final View inflate = ((LayoutInflater)this.inflater).inflate(2131624179, binding.tabLayout, false);
        final TextView textView = (TextView) ViewFinder.findChildViewById(inflate, 2131429594);
        if (textView != null) {
            final FrameLayout customView = (FrameLayout)inflate;
            textView.setText((n == 0) ? ((VoucherFragment)this.fragment).getString(2132082750) : ((VoucherFragment)this.fragment).getString(2132083710));
            tab.setCustomView(customView);
            return;
        }
        ViewBindingErrors.raise("Missing required view with ID: ".concat(inflate.getResources().getResourceName(2131429594)));
    }
    
    @Override
    public final Object attachCompleter(final CallbackToFutureAdapter.Completer completer) {
        final Executor executor = (Executor)this.inflater;
        final kotlin.jvm.functions.Function0 producer = (kotlin.jvm.functions.Function0)this.fragment;
        final AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        // The cancel flag is set on the cancelling thread and checked only before the producer
        // starts, so a producer already running is not interrupted.
        completer.addCancellationListener(() -> atomicBoolean.set(true), DirectExecutor.INSTANCE);
        executor.execute(() -> { if (atomicBoolean.get()) return; try { completer.set(producer.invoke()); } catch (Throwable t) { completer.setException(t); } });
        return kotlin.Unit.INSTANCE;
    }
}
