package ph.ixrabex.shakeysapp.presentation.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.Objects;

import kotlin.a;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;

import unnamed.ActionDispatcher2;
import unnamed.ActivityLazyInitializer;
import unnamed.AnimationCallbackHelper;
import unnamed.BaseActivity;
import androidx.viewbinding.ViewBindings;
import unnamed.ActivityOnBoardingBinding;
import unnamed.ContextAvailableListener;
import unnamed.EventViewModel;
import unnamed.ImageTextItemAdapter;
import unnamed.ItemContent;
import unnamed.MultiCallback;
import unnamed.ObserverCallback;
import unnamed.OnBoardingClickListener;
import unnamed.PagerCallback;
import unnamed.ViewModelSupplier;
import unnamed.d02;
import unnamed.dx0;
import unnamed.fv2;
import unnamed.kn2;
import unnamed.o7;
import unnamed.o96;
import unnamed.p13;
import unnamed.p7;
import unnamed.pe5;
import unnamed.q96;
import unnamed.qo4;
import unnamed.sd;
import unnamed.uv2;
import unnamed.w6;
import unnamed.zs2;

/**
 * Onboarding screen: a pager of three image-and-text pages, a row of indicator dots and two
 * buttons. Page changes, view model events and clicks are handled by callbacks.
 */
public final class OnBoardingActivity extends BaseActivity implements d02 {
    public static final int INITIAL_VALUE = 0;
    /**
     * Written once under componentManagerLock but read without it. volatile ensures other threads
     * see the fully built instance.
     */
    public volatile w6 componentManager;
    public ActivityOnBoardingBinding binding;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final fv2 viewModel$delegate;
    public final uv2 adapter$delegate;
    public final uv2 indicatorWidth$delegate;
    public final uv2 indicatorMargin$delegate;
    public final p7 resultLauncher;

    public OnBoardingActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 4));
        ViewModelSupplier viewModelSupplier = new ViewModelSupplier(this, 0);
        this.viewModel$delegate = new fv2(qo4.a.b(EventViewModel.class), new ViewModelSupplier(this, 1), viewModelSupplier, new ViewModelSupplier(this, 2));
        final int i = 0;
        // The adapter and indicator sizes are computed on first use in onCreate, not at
        // construction.
        this.adapter$delegate = a.a(new ActivityLazyInitializer(this, i));
        final int i2 = 1;
        this.indicatorWidth$delegate = a.a(new ActivityLazyInitializer(this, i2));
        final int i3 = 2;
        this.indicatorMargin$delegate = a.a(new ActivityLazyInitializer(this, i3));
        // Registered in the constructor because activity result launchers must be registered
        // before the activity is started.
        this.resultLauncher = registerForActivityResult(new o7(2), new MultiCallback(this, 1));
    }

    @Override
    public final Object b() {
        return getComponentManager().b();
    }

    @Override
    public final q96 getDefaultViewModelProviderFactory() {
        return pe5.i(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must come first: super.onCreate and the component manager setup run before any view is
        // inflated or the view model is read.
        performCreate(bundle);
        int i = 2131623968;
        // Inflated without a parent. setContentView attaches the root once all required views are
        // found.
        View inflate = getLayoutInflater().inflate(i, null, false);
        // i always holds the id currently being looked up, so the error at the end names the first
        // missing view.
        i = 2131427936;
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
        Button button = (Button) ViewBindings.findChildViewById(inflate, i);
        if (button != null) {
            i = 2131427976;
            Button button2 = (Button) ViewBindings.findChildViewById(inflate, i);
            if (button2 != null) {
                i = 2131428577;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                if (linearLayout != null) {
                    i = 2131429622;
                    ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(inflate, i);
                    if (viewPager2 != null) {
                        // The binding is set only when all four views exist. Any missing view
                        // falls through to the exception below.
                        this.binding = new ActivityOnBoardingBinding(coordinatorLayout, button, button2, linearLayout, viewPager2);
                        setContentView(coordinatorLayout);
                        ActivityOnBoardingBinding contentBinding = this.binding;
                        if (contentBinding == null) {
                            kn2.A("binding");
                            throw null;
                        }
                        ((ViewPager2) contentBinding.viewPager).setAdapter((ImageTextItemAdapter) this.adapter$delegate.getValue());
                        // Three fixed pages, each with a title string, a body string and an image.
                        // A null string throws here.
                        ArrayList newArrayList = zs2.M(new ItemContent[]{
                                new ItemContent(Objects.requireNonNull(getString(2132083331)),
                                        Objects.requireNonNull(getString(2132083330)), 2131231442),
                                new ItemContent(Objects.requireNonNull(getString(2132084299)),
                                        Objects.requireNonNull(getString(2132084298)), 2131231446),
                                new ItemContent(Objects.requireNonNull(getString(2132083340)),
                                        Objects.requireNonNull(getString(2132083339)), 2131231443)});
                        ((ImageTextItemAdapter) this.adapter$delegate.getValue()).x(newArrayList);
                        // Every dot is square and gets a right margin only, so the last dot keeps
                        // a trailing gap. One params object is shared by all dots.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(((Number) this.indicatorWidth$delegate.getValue()).intValue(), ((Number) this.indicatorWidth$delegate.getValue()).intValue());
                        layoutParams.setMargins(0, 0, ((Number) this.indicatorMargin$delegate.getValue()).intValue(), 0);
                        // One dot per adapter item, so the dot count always matches the page
                        // count: three here.
                        int count = ((ImageTextItemAdapter) this.adapter$delegate.getValue()).c();
                        for (int i2 = INITIAL_VALUE; i2 < count; i2++) {
                            ImageView imageView = new ImageView(getApplicationContext());
                            imageView.setImageDrawable(getDrawable(2131231445));
                            imageView.setLayoutParams(layoutParams);
                            ActivityOnBoardingBinding contentBinding2 = this.binding;
                            if (contentBinding2 == null) {
                                kn2.A("binding");
                                throw null;
                            }
                            ((LinearLayout) contentBinding2.dotsLayout).addView(imageView);
                        }
                        ActivityOnBoardingBinding contentBinding3 = this.binding;
                        if (contentBinding3 == null) {
                            kn2.A("binding");
                            throw null;
                        }
                        // Registers the page change callback directly on the pager's callback list
                        ((ArrayList) ((ViewPager2) contentBinding3.viewPager).O.b).add(new PagerCallback(this, 2));
                        fv2 viewModelLazy = this.viewModel$delegate;
                        EventViewModel eventViewModel = (EventViewModel) viewModelLazy.getValue();
                        p13 events = eventViewModel.events;
                        ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(this, 29);
                        events.e(this, new ObserverCallback(actionDispatcher2, 13));
                        ActivityOnBoardingBinding contentBinding4 = this.binding;
                        if (contentBinding4 == null) {
                            kn2.A("binding");
                            throw null;
                        }
                        ((Button) contentBinding4.getStartedButton).setOnClickListener(new OnBoardingClickListener(this, 0));
                        ((Button) contentBinding4.skipButton).setOnClickListener(new OnBoardingClickListener(this, 1));
                        return;
                    }
                }
            }
        }
        // Reached only when a required view is missing. The message names it by resource name.
        AnimationCallbackHelper.throwMissingView("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The holder may be absent. Its O is cleared only when it exists.
        sd savedStateHandleHolder = getComponentManager().Q;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.O = null;
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        return (EventViewModel) viewModel$delegate.getValue();
    }

    // Lazily creates the component manager with double-checked locking
    public final w6 getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new w6(this);
                }
            }
        }
        return componentManager;
    }

    public final void setFirstLaunched() {
        EventViewModel eventViewModel = (EventViewModel) viewModel$delegate.getValue();
        // Launched with no error handler, and with 3 as the last argument where other launches
        // pass 2.
        dx0.q(o96.a(eventViewModel), null, null, new OnBoardingViewModel$setFirstLaunched$1(eventViewModel, null), 3);
    }

    public final void performCreate(Bundle bundle) {
        // super.onCreate must run before the component manager's c(), and both before any content
        // is set up.
        super.onCreate(bundle);
        getComponentManager().c();
    }
}
