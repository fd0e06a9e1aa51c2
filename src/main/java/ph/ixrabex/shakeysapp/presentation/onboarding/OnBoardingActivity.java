/*
 * Shows onboarding as three image-and-text pages in a ViewPager2 with a row of dot indicators and
 * two buttons. Either button, or an OK or cancelled result delivered to the registered launcher,
 * asks the view model to record the first launch; the view model's events LiveData then opens
 * MainActivity and finishes this activity. Hilt is wired by hand: a lazily built
 * ActivityComponentManager supplies the generated component and saved-state holder, and the view
 * model factory is wrapped by Hilt's default factories. onCreate calls performCreate first so the
 * holder is ready before any view is built.
 */
package ph.ixrabex.shakeysapp.presentation.onboarding;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager2.widget.ViewPager2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import android.content.Intent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ph.ixrabex.shakeysapp.presentation.MainActivity;
import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;

import unnamed.BaseActivity;
import unnamed.ActivityOnBoardingBinding;
import unnamed.ImageTextItemAdapter;
import unnamed.ItemContent;

public final class OnBoardingActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Start index of the dot-building loop in onCreate.
     */
    public static final int INITIAL_VALUE = 0;
    /**
     * Built at most once by getComponentManager; volatile so the unlocked first check sees a fully
     * constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Assigned in onCreate only after all four child views are found; each read checks it and
     * throws if it is still unset.
     */
    public ActivityOnBoardingBinding binding;
    /**
     * Lock object for the second check in getComponentManager.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Stays null when the application does not implement GeneratedComponentManager, which is why
     * onDestroy checks it.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Resolved on first getValue from this activity's ViewModelStore, so the same instance is
     * returned across configuration changes.
     */
    public final ViewModelLazy<OnBoardingViewModel> viewModel$delegate;
    public final Lazy<ImageTextItemAdapter> adapter$delegate;
    public final Lazy<Integer> indicatorWidth$delegate;
    public final Lazy<Integer> indicatorMargin$delegate;
    public final ActivityResultLauncher<Intent> resultLauncher;

    public OnBoardingActivity() {
        // The onboarding screen has no injected members: injecting only marks it as done.
        addOnContextAvailableListener(context -> this.injected = true);
        // The three providers are method references, so the store, the Hilt-wrapped factory and
        // the creation extras are read when the view model is first needed, not here.
        this.viewModel$delegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(OnBoardingViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        // The adapter and indicator sizes are computed on first use in onCreate, not at
        // construction. The dots are 8dp squares 8dp apart.
        this.adapter$delegate = LazyKt.lazy(() -> new ImageTextItemAdapter(null));
        // Converts 8dp to pixels and truncates; at density 2.625 that gives 21 px.
        this.indicatorWidth$delegate = LazyKt.lazy(() -> (int) (8 * getResources().getDisplayMetrics().density));
        this.indicatorMargin$delegate = LazyKt.lazy(() -> (int) (8 * getResources().getDisplayMetrics().density));
        // Registered in the constructor because activity result launchers must be registered
        // before the activity is started. Both RESULT_OK and RESULT_CANCELED mark the first
        // launch, so skipping also counts; other codes do nothing.
        this.resultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == -1 || result.getResultCode() == 0) {
                markFirstLaunched();
            }
        });
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the manager, creating it on the first call.
        return getComponentManager().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<Object> componentManager() {
        return getComponentManager();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's activity factory; viewModel$delegate picks up this
        // override through its factory provider.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Runs super.onCreate and the saved-state holder setup before anything is inflated.
        performCreate(bundle);
        int i = 2131623968;
        // Inflated without a parent, so the root is installed by setContentView further down.
        View inflate = getLayoutInflater().inflate(i, null, false);
        i = 2131427936;
        // The layout's root is cast directly, so a root of another type throws ClassCastException.
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) inflate;
        // i is updated before each lookup, so it always holds the ID of the view being searched
        // for.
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
                        // Reached only when all four children were found, so every binding field
                        // is non-null.
                        this.binding = new ActivityOnBoardingBinding(coordinatorLayout, button, button2, linearLayout, viewPager2);
                        setContentView(coordinatorLayout);
                        ActivityOnBoardingBinding contentBinding = this.binding;
                        if (contentBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ViewPager2) contentBinding.viewPager).setAdapter((ImageTextItemAdapter) this.adapter$delegate.getValue());
                        // Each page is a title string, a body string and an image resource; the
                        // dot loop below reads the adapter's item count right after this submit.
                        ArrayList newArrayList = new ArrayList<>(Arrays.asList(new ItemContent[]{
                                new ItemContent(Objects.requireNonNull(getString(2132083331)),
                                        Objects.requireNonNull(getString(2132083330)), 2131231442),
                                new ItemContent(Objects.requireNonNull(getString(2132084299)),
                                        Objects.requireNonNull(getString(2132084298)), 2131231446),
                                new ItemContent(Objects.requireNonNull(getString(2132083340)),
                                        Objects.requireNonNull(getString(2132083339)), 2131231443)}));
                        ((ImageTextItemAdapter) this.adapter$delegate.getValue()).submitList(newArrayList);
                        // One LayoutParams object is shared by every dot: width and height both
                        // come from indicatorWidth, and only a right margin is set, so the last
                        // dot also has trailing space.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(((Number) this.indicatorWidth$delegate.getValue()).intValue(), ((Number) this.indicatorWidth$delegate.getValue()).intValue());
                        layoutParams.setMargins(0, 0, ((Number) this.indicatorMargin$delegate.getValue()).intValue(), 0);
                        int count = ((ImageTextItemAdapter) this.adapter$delegate.getValue()).getItemCount();
                        for (int i2 = INITIAL_VALUE; i2 < count; i2++) {
                            // Every dot gets the same drawable; only its selected state is changed
                            // later, by the page callback.
                            ImageView imageView = new ImageView(getApplicationContext());
                            imageView.setImageDrawable(getDrawable(2131231445));
                            imageView.setLayoutParams(layoutParams);
                            ActivityOnBoardingBinding contentBinding2 = this.binding;
                            if (contentBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((LinearLayout) contentBinding2.dotsLayout).addView(imageView);
                        }
                        ActivityOnBoardingBinding contentBinding3 = this.binding;
                        if (contentBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The dot of the page shown is the selected one.
                        ((ViewPager2) contentBinding3.viewPager).registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                            @Override
                            public void onPageSelected(int position) {
                                // For example, position 1 selects the second dot and deselects all
                                // the others.
                                for (int dot = 0; dot < binding.dotsLayout.getChildCount(); dot++) {
                                    binding.dotsLayout.getChildAt(dot).setSelected(dot == position);
                                }
                            }
                        });
                        OnBoardingViewModel eventViewModel = (OnBoardingViewModel) this.viewModel$delegate.getValue();
                        // Once the first launch is stored, the main screen opens (ActionDispatcher2's
                        // default case: it starts MainActivity) and this screen closes.
                        eventViewModel.getEvents().observe(this, unit -> {
                            startActivity(new Intent(this, MainActivity.class));
                            finish();
                        });
                        ActivityOnBoardingBinding contentBinding4 = this.binding;
                        if (contentBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Button) contentBinding4.getStartedButton).setOnClickListener(view -> markFirstLaunched());
                        ((Button) contentBinding4.skipButton).setOnClickListener(view -> markFirstLaunched());
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; i still holds that view's ID, so the message
        // names the first view that is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Clears the holder after the superclass teardown, and only if performCreate set one up.
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final BaseViewModel getViewModel() {
        // Satisfies the BaseActivity override with the same lazily resolved view model used
        // throughout this activity.
        return (OnBoardingViewModel) viewModel$delegate.getValue();
    }

    // Lazily creates the component manager with double-checked locking
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void markFirstLaunched() {
        // Called from both buttons and from the result launcher, so each call asks the view model
        // again; nothing here stops repeats.
        OnBoardingViewModel eventViewModel = (OnBoardingViewModel) viewModel$delegate.getValue();
        // Launched in the view model scope with no error handler.
        eventViewModel.setFirstLaunched();
    }

    public final void performCreate(Bundle bundle) {
        // super.onCreate must run before the saved-state holder is set up, and both before any
        // content is set up.
        super.onCreate(bundle);
        // The holder is fetched only when the application implements GeneratedComponentManager;
        // otherwise the field stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            // A holder that reports itself invalid is given this activity's default creation
            // extras before use.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }
}
