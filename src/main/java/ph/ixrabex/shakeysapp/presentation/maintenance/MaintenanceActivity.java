/*
 * Shows the maintenance screen and ties it into Hilt's component and view-model factories. On
 * creation it inflates the layout, checks that every required view is present, builds the binding
 * and sets the content view. Then it either writes the hotline-and-social-media type straight into
 * the view model, when the intent marks the maintenance as forced, or runs the view model's type
 * check and still-maintenance check. Two LiveData observers drive the screen from then on, and six
 * link icons get click listeners that differ only by kind. The activity component is created
 * lazily under a lock, and the saved-state holder prepared during creation is cleared after
 * destruction.
 */
package ph.ixrabex.shakeysapp.presentation.maintenance;

import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.CoroutineScope;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import android.content.Intent;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ph.ixrabex.shakeysapp.presentation.base.BaseViewModel;
import ph.ixrabex.shakeysapp.presentation.launcher.LauncherActivity;

import unnamed.BaseActivity;
import unnamed.MaintenanceBinding;
import unnamed.MaintenanceClickListener;
import unnamed.ViewFinder;

/**
 * Callers reach the activity component through componentManager or generatedComponent, and both go
 * through getActivityComponent.
 */
public final class MaintenanceActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    public static final int FLAG_NONE = 0;
    /**
     * Created lazily by getActivityComponent; it is volatile so that the double-checked lock there
     * sees a fully built manager from any thread.
     */
    public volatile ActivityComponentManager activityComponent;
    /**
     * Set once in onCreate after every required view is found. Each later use reads it back and
     * throws an uninitialized-property error if it is still null.
     */
    public MaintenanceBinding binding;
    /**
     * Guards only the creation of activityComponent.
     */
    public final Object lock = new Object();
    /**
     * Becomes true when the context-available listener registered in the constructor runs.
     */
    public boolean injected = false;
    /**
     * Set in initComponent only when the application is a GeneratedComponentManager, so it can
     * stay null; cleanupOnDestroy allows for that.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Resolves the view model on the first getValue call, using this activity's store, its
     * Hilt-wrapped factory and its creation extras; later calls return the same instance.
     */
    public final ViewModelLazy<MaintenanceViewModel> viewModelLazy;

    public MaintenanceActivity() {
        // Registered in the constructor so the listener is in place before the context becomes
        // available during onCreate.
        // The maintenance screen has no injected members: injecting only marks it as done.
        addOnContextAvailableListener(context -> this.injected = true);
        // The view model is obtained through viewModelLazy.getValue().
        this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(MaintenanceViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
    }

    /**
     * Delegates to the activity component manager and creates that manager on first use.
     */
    @Override
    public final Object generatedComponent() {
        return getActivityComponent().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<Object> componentManager() {
        return getActivityComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Returns the superclass factory wrapped by Hilt's view-model factory instead of
        // replacing it.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * The steps run in this order: component setup, layout lookup, content view, maintenance-type
     * start, observers, then click listeners. setContentView is reached only if every required
     * view exists.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        // This must run first, because it is where super.onCreate is called, as Android requires,
        // and where the saved-state holder is prepared before the view model is first requested
        // below.
        initComponent(bundle);
        // Inflated with no parent and not attached; it becomes the content view only after all
        // lookups pass.
        View view = getLayoutInflater().inflate(2131623967, null, false);
        // missingId is set to each view's id just before that view is looked up, so a failed
        // lookup leaves the right id for the exception. For example, if the Space is found but the
        // next view is null, missingId already holds that next id when control falls through to
        // the throw.
        int missingId = 2131427890;
        Space space = (Space) ViewFinder.findChildViewById(view, 2131427890);
        if (space != null) {
            missingId = 2131428089;
            // This view and the three TextViews checked further down are only tested for presence;
            // they are not kept in the binding.
            if ((ConstraintLayout) ViewFinder.findChildViewById(view, 2131428089) != null) {
                missingId = 2131428090;
                ConstraintLayout upperLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131428090);
                if (upperLayout != null) {
                    missingId = 2131428091;
                    ConstraintLayout lowerLayout = (ConstraintLayout) ViewFinder.findChildViewById(view, 2131428091);
                    if (lowerLayout != null) {
                        missingId = 2131428440;
                        ImageView headerImage = (ImageView) ViewFinder.findChildViewById(view, 2131428440);
                        if (headerImage != null) {
                            missingId = 2131428488;
                            ImageView firstLinkIcon = (ImageView) ViewFinder.findChildViewById(view, 2131428488);
                            if (firstLinkIcon != null) {
                                missingId = 2131428489;
                                ImageView secondLinkIcon = (ImageView) ViewFinder.findChildViewById(view, 2131428489);
                                if (secondLinkIcon != null) {
                                    missingId = 2131428500;
                                    ImageView thirdLinkIcon = (ImageView) ViewFinder.findChildViewById(view, 2131428500);
                                    if (thirdLinkIcon != null) {
                                        missingId = 2131428501;
                                        ImageView fourthLinkIcon = (ImageView) ViewFinder.findChildViewById(view, 2131428501);
                                        if (fourthLinkIcon != null) {
                                            missingId = 2131428525;
                                            ImageView fifthLinkIcon = (ImageView) ViewFinder.findChildViewById(view, 2131428525);
                                            if (fifthLinkIcon != null) {
                                                missingId = 2131428526;
                                                ImageView sixthLinkIcon = (ImageView) ViewFinder.findChildViewById(view, 2131428526);
                                                if (sixthLinkIcon != null) {
                                                    // The inflated root itself is cast to
                                                    // ConstraintLayout; the binding receives it and it
                                                    // is set as the content view.
                                                    ConstraintLayout rootLayout = (ConstraintLayout) view;
                                                    missingId = 2131429403;
                                                    if ((TextView) ViewFinder.findChildViewById(view, 2131429403) != null) {
                                                        missingId = 2131429508;
                                                        if ((TextView) ViewFinder.findChildViewById(view, 2131429508) != null) {
                                                            missingId = 2131429509;
                                                            if ((TextView) ViewFinder.findChildViewById(view, 2131429509) != null) {
                                                                // This last lookup writes missingId only after it
                                                                // fails, so the failure message still names the view
                                                                // that was not found.
                                                                TextView messageText = (TextView) ViewFinder.findChildViewById(view, 2131429569);
                                                                if (messageText != null) {
                                                                    // Only the views kept above are passed, and
                                                                    // messageText sits between the header image and the
                                                                    // link icons in the argument order.
                                                                    this.binding = new MaintenanceBinding(rootLayout, space, upperLayout, lowerLayout, headerImage, messageText,
                                                                            firstLinkIcon, secondLinkIcon, thirdLinkIcon, fourthLinkIcon, fifthLinkIcon, sixthLinkIcon);
                                                                    setContentView(rootLayout);
                                                                    // A missing extra counts as false, so a plain launch
                                                                    // takes the checking path.
                                                                    boolean isForcedMaintenance = getIntent()
                                                                            .getBooleanExtra("is_forced_maintenance",
                                                                            false);
                                                                    ViewModelLazy<MaintenanceViewModel> lazyViewModel = this.viewModelLazy;
                                                                    MaintenanceViewModel viewModel = (MaintenanceViewModel) lazyViewModel.getValue();
                                                                    // Forced mode writes the refer type directly and
                                                                    // skips both view model checks.
                                                                    if (isForcedMaintenance) {
                                                                        viewModel.maintenanceType.setValue("hotline_and_social_media");
                                                                    } else {
                                                                        // The type check and the still-maintenance check run
                                                                        // only when maintenance is not forced, and the type
                                                                        // check comes first.
                                                                        CheckMaintenanceTypeKt.checkMaintenanceType(viewModel);
                                                                        viewModel.checkIfStillMaintenance();
                                                                    }
                                                                    MaintenanceBinding rootBinding = this.binding;
                                                                    // binding was assigned just above, so this check
                                                                    // passes here. If it ever failed, Intrinsics throws,
                                                                    // so the throw null after it is never reached.
                                                                    if (rootBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    // Both observers take this activity as owner. The
                                                                    // hotline and social media links show only for that
                                                                    // refer type; when maintenance is over the app starts
                                                                    // again from the launcher.
                                                                    ((MaintenanceViewModel) lazyViewModel.getValue()).getStateData().observe(this, referType ->
                                                                            rootBinding.lowerLayout.setVisibility("hotline_and_social_media".equals(referType) ? View.VISIBLE : View.GONE));
                                                                    ((MaintenanceViewModel) lazyViewModel.getValue()).getInfoData().observe(this, unit -> {
                                                                        startActivity(new Intent(this, LauncherActivity.class));
                                                                        finish();
                                                                    });
                                                                    // Each listener below reads binding again and
                                                                    // repeats the same null check before use.
                                                                    MaintenanceBinding fourthIconBinding = this.binding;
                                                                    if (fourthIconBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ImageView) fourthIconBinding.fourthLinkIcon)
                                                                            .setOnClickListener(new MaintenanceClickListener(this, 0));
                                                                    MaintenanceBinding thirdIconBinding = this.binding;
                                                                    if (thirdIconBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ImageView) thirdIconBinding.thirdLinkIcon)
                                                                            .setOnClickListener(new MaintenanceClickListener(this, 1));
                                                                    MaintenanceBinding firstIconBinding = this.binding;
                                                                    if (firstIconBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ImageView) firstIconBinding.firstLinkIcon)
                                                                            .setOnClickListener(new MaintenanceClickListener(this, 2));
                                                                    MaintenanceBinding sixthIconBinding = this.binding;
                                                                    if (sixthIconBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ImageView) sixthIconBinding.sixthLinkIcon)
                                                                            .setOnClickListener(new MaintenanceClickListener(this, 3));
                                                                    MaintenanceBinding fifthIconBinding = this.binding;
                                                                    if (fifthIconBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ImageView) fifthIconBinding.fifthLinkIcon)
                                                                            .setOnClickListener(new MaintenanceClickListener(this, 4));
                                                                    MaintenanceBinding secondIconBinding = this.binding;
                                                                    if (secondIconBinding == null) {
                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                        throw null;
                                                                    }
                                                                    ((ImageView) secondIconBinding.secondLinkIcon)
                                                                            .setOnClickListener(new MaintenanceClickListener(this, 5));
                                                                    // The success path ends here. Falling out of the
                                                                    // nested checks means a required view was missing.
                                                                    return;
                                                                }
                                                                missingId = 2131429569;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the recorded id into a readable resource name for the message.
        // Throwing here means the activity never goes on with a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Delegates to cleanupOnDestroy, which calls super.onDestroy first.
     */
    @Override
    public final void onDestroy() {
        cleanupOnDestroy();
    }

    /**
     * Returns the same lazily created instance used in onCreate, typed as the base view model.
     */
    @Override
    public final BaseViewModel getViewModel() {
        return (MaintenanceViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Double-checked locking: the unlocked read keeps the common path cheap, and the second read
     * inside the lock stops two threads from each creating a manager.
     */
    public final ActivityComponentManager getActivityComponent() {
        if (this.activityComponent == null) {
            synchronized (this.lock) {
                if (this.activityComponent == null) {
                    this.activityComponent = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponent;
    }

    /**
     * Calls super.onCreate before touching the component, and fetches the holder only when the
     * application is a component manager.
     */
    public final void initComponent(Bundle instance) {
        super.onCreate(instance);
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = getActivityComponent().getSavedStateHandleHolder();
            // An invalid holder gets this activity's default creation extras before any view model
            // is requested.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * After super.onDestroy, the saved-state holder is cleared. A null holder is skipped.
     */
    public final void cleanupOnDestroy() {
        // super.onDestroy runs before the clear, so the holder is still set while the superclass
        // tears down.
        super.onDestroy();
        SavedStateHandleHolder switchableHolder = this.savedStateHandleHolder;
        if (switchableHolder != null) {
            switchableHolder.clear();
        }
    }
}
