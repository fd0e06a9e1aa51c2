/*
 * Runs the launch screen. It sets up Hilt's component manager and saved-state holder, installs a
 * splash screen on API 31 and above, then walks a chain of RootBeer checks over the device. If
 * every check comes back clean, it launches the view model's cache clear and landing page check.
 * If any check hits, it posts Unit to the view model's root-detected event, and an observer of
 * getRootDetected finishes the activity. Later view model events choose what comes next: an update
 * dialog, maintenance, the main screen or onboarding. Each of the last three is opened by starting
 * it and finishing the launcher. A skipped update comes back as a fragment result handled by
 * SkipUpdateHandler.
 */
package ph.ixrabex.shakeysapp.presentation.launcher;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.splashscreen.SplashScreen;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.scottyab.rootbeer.RootBeer;
import com.scottyab.rootbeer.RootBeerNative;
import com.scottyab.rootbeer.util.QLog;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import ph.ixrabex.shakeysapp.domain.model.AppVersion;
import ph.ixrabex.shakeysapp.presentation.AppUpdatesDialogFragment;
import ph.ixrabex.shakeysapp.presentation.MainActivity;
import ph.ixrabex.shakeysapp.presentation.maintenance.MaintenanceActivity;
import ph.ixrabex.shakeysapp.presentation.onboarding.OnBoardingActivity;

import unnamed.BaseActivity;
import unnamed.EventWrapper;
import unnamed.SuccessState;

public final class LauncherActivity extends BaseActivity implements GeneratedComponentManagerHolder {
    /**
     * Always 0. SkipUpdateHandler reads it.
     */
    public static final int INIT_MARKER;
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Only performCreate sets it, and only for a Hilt application, so it can stay null. onDestroy
     * checks for that case.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Resolves the LauncherViewModel on the first getValue, using this activity's ViewModelStore
     * and the Hilt-wrapped factory. Later getViewModel calls return the same instance.
     */
    public final ViewModelLazy<LauncherViewModel> viewModelDelegate;
    public final ActivityResultLauncher<Intent> updateResultLauncher;

    static {
        INIT_MARKER = 0;
    }

    public LauncherActivity() {
        // Registered in the constructor, before any context is attached.
        // The launcher has no injected members: injecting only marks it as done.
        addOnContextAvailableListener(context -> this.injected = true);
        this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(LauncherViewModel.class), this::getViewModelStore,
                this::getDefaultViewModelProviderFactory, this::getDefaultViewModelCreationExtras);
        // Must stay in the constructor, because activity result launchers have to be registered
        // before the activity is started. The update flow's result needs no handling here.
        // The update screen's result (ForwardingCallback case 18): done or cancelled, the app goes on to MainActivity.
        this.updateResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), activityResult -> {
                // -1 and 0 are Activity.RESULT_OK and RESULT_CANCELED, and both start MainActivity
                // without finishing the launcher. Any other result code does nothing.
                int resultCode = activityResult.getResultCode();
                if (resultCode == -1) {
                    startActivity(new Intent(this, MainActivity.class));
                } else if (resultCode == 0) {
                    startActivity(new Intent(this, MainActivity.class));
                }
        });
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final GeneratedComponentManager<Object> componentManager() {
        return getComponentManager();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework factory so Hilt can build view models with injected constructors.
        // viewModelDelegate reaches it through the method reference passed in the constructor.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        SplashScreen splashScreenDelegate31;
        // On API 31 and above, installSplashScreen runs before performCreate calls super.onCreate.
        // On older versions the splash step is skipped entirely.
        if (Build.VERSION.SDK_INT >= 31) {
            splashScreenDelegate31 = SplashScreen.installSplashScreen(this);
            performCreate(bundle);
            // The splash leaves as soon as the first frame is drawn.
            splashScreenDelegate31.setKeepOnScreenCondition(() -> false);
        } else {
            performCreate(bundle);
        }
        // Fetched after performCreate, so the lazy delegate builds the view model only once the
        // Hilt holder has been set up.
        LauncherViewModel viewModel = getViewModel();
        RootBeer rootBeer = new RootBeer(this);
        // every check that finds nothing moves on to the next; any hit reports a rooted device
        checkRoot: {
            // Only the path where every check passes reaches break checkRoot, which skips the root
            // event. A check that hits falls out of its if, or leaves through break rootFound, and
            // lands on the postValue just after this block.
            rootFound: {
                if (!rootBeer.detectRootManagementApps()) {
                    if (!rootBeer.detectPotentiallyDangerousApps() && !rootBeer.checkForBinary("su")) {
                        // Maps each system property to the value that marks a debuggable or
                        // non-secure build. For ro.secure, the bracketed value is "[0]", so a
                        // getprop line such as "[ro.secure]: [0]" matches because it contains both
                        // the key and "[0]".
                        HashMap dangerousProps = new HashMap<>();
                        dangerousProps.put("ro.debuggable", "1");
                        dangerousProps.put("ro.secure", "0");
                        String[] propLines;
                        Process propProcess = null;
                        try {
                            propProcess = Runtime.getRuntime().exec("getprop");
                            InputStream inputStream = propProcess.getInputStream();
                            if (inputStream != null) {
                                try (Scanner scanner = new Scanner(inputStream)) {
                                    // The \A delimiter makes the scanner return the whole output
                                    // as one token, which is then split into lines. Empty output
                                    // throws NoSuchElementException, which is caught below.
                                    propLines = scanner.useDelimiter("\\A").next().split("\n");
                                }
                            } else {
                                propLines = null;
                            }
                        } catch (IOException | NoSuchElementException e) {
                            e.printStackTrace();
                            // A failed or empty read leaves propLines null, and null counts as no
                            // dangerous property found.
                            propLines = null;
                        } finally {
                            // The getprop process is destroyed whether reading succeeded or threw.
                            if (propProcess != null) {
                                propProcess.destroy();
                            }
                        }
                        int dangerousPropFound;
                        if (propLines == null) {
                            dangerousPropFound = 0;
                        } else {
                            int length = propLines.length;
                            dangerousPropFound = 0;
                            for (int i = 0; i < length; i++) {
                                String line = propLines[i];
                                // The match is by substring, and once the flag is 1 it stays 1.
                                // The loop still runs over every line, so each hit gets its own
                                // log message.
                                for (String key : (Set<String>) dangerousProps.keySet()) {
                                    if (line.contains(key)) {
                                        String badValue = "[" + dangerousProps.get(key) + "]";
                                        if (line.contains(badValue)) {
                                            String message = key + " = " + badValue + " detected!";
                                            LogInstrumentation.v("RootBeer", message);
                                            dangerousPropFound = 1;
                                        }
                                    }
                                }
                            }
                        }
                        if (dangerousPropFound == 0) {
                            // The rw-mount check reads RootBeer's own list of paths that
                            // should not be writable, which the library keeps to itself.
                            int rwPathFound = rootBeer.checkForRWPaths() ? 1 : 0;
                            if (rwPathFound == 0) {
                                String buildTags = Build.TAGS;
                                // A build whose tags contain test-keys counts as rooted. The chain
                                // stops there and the root event is posted.
                                if (buildTags == null || !buildTags.contains("test-keys")) {
                                    Process process = null;
                                    int suFound;
                                    suLookup: {
                                        try {
                                            // If which prints any line, su is on the PATH and
                                            // counts as found. If starting the process or reading
                                            // from it throws, su counts as not found and the
                                            // process is destroyed inside the catch.
                                            process = Runtime.getRuntime().exec(new String[]{"which", "su"});
                                            InputStream inputStream = process.getInputStream();
                                            InputStreamReader reader = new InputStreamReader(inputStream);
                                            suFound = new BufferedReader(reader).readLine() != null ? 1 : 0;
                                        } catch (Throwable e) {
                                            if (process != null) {
                                                process.destroy();
                                            }
                                            suFound = 0;
                                            break suLookup;
                                        }
                                        // Reached only after a successful read, so the process is
                                        // destroyed on both paths.
                                        process.destroy();
                                    }
                                    if (suFound == 0) {
                                        RootBeerNative rootBeerNative = new RootBeerNative();
                                        // If the native library did not load, the native check is
                                        // skipped and the chain goes on to the magisk check.
                                        if (!rootBeerNative.wasNativeLibraryLoaded()) {
                                            QLog.e("We could not load the native library to test for root");
                                        } else {
                                            try {
                                                rootBeerNative.setLogDebugMessages(true);
                                                // Any positive count from the native check (over
                                                // RootBeer's su paths) counts as rooted.
                                                if (rootBeer.checkForRootNative()) {
                                                    break rootFound;
                                                }
                                            } catch (UnsatisfiedLinkError e) {
                                                // native check unavailable, go on with the remaining checks
                                            }
                                        }
                                        // A magisk binary counts as a hit. Otherwise the device
                                        // has passed every check.
                                        if (!rootBeer.checkForBinary("magisk")) {
                                            // The cache clear and landing check run in the view
                                            // model's scope. LandingErrorHandler falls back to
                                            // checkLandingPage if the call throws.
                                            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), new LandingErrorHandler(viewModel), CoroutineStart.DEFAULT,
                                                    (scope, continuation) -> viewModel.clearProductCacheAndCheckLandingPage(continuation));
                                            break checkRoot;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached by every hit, and never by the clean path, which breaks out of checkRoot
            // above.
            viewModel.getRootDetectedEvent().postValue(Unit.INSTANCE);
        }
        SkipUpdateHandler skipUpdateHandler = new SkipUpdateHandler(this);
        // listens for the app update dialog result while the activity is alive
        getSupportFragmentManager().setFragmentResultListener("app_updates_dialog_request_key", this, skipUpdateHandler);
        // Each observer is tied to this activity's lifecycle. A rooted device closes the launcher.
        getViewModel().getRootDetected().observe(this, unit -> finish());
        getViewModel().getAppVersionEventLiveData().observe(this, this::showAppUpdate);
        getViewModel().getMaintenanceEventLiveData().observe(this, unit -> open(MaintenanceActivity.class));
        getViewModel().getHomeEventLiveData().observe(this, unit -> open(MainActivity.class));
        getViewModel().getLoginEventLiveData().observe(this, unit -> open(OnBoardingActivity.class));
    }

    // A success of the version check offers the update, whose dialog answers through
    // app_updates_dialog_request_key.
    public final void showAppUpdate(EventWrapper<?> event) {
        // Only a SuccessState whose data is an AppVersion opens the dialog. Any other content,
        // including null, is ignored.
        Object result = event.getContentIfNotHandled();
        if (result instanceof SuccessState && ((SuccessState<?>) result).data instanceof AppVersion) {
            AppUpdatesDialogFragment dialog = new AppUpdatesDialogFragment();
            Bundle arguments = new Bundle();
            // The latest version reaches the dialog as a Parcelable argument under
            // app_latest_version.
            arguments.putParcelable("app_latest_version", (AppVersion) ((SuccessState<?>) result).data);
            dialog.setArguments(arguments);
            dialog.show(getSupportFragmentManager(), "app_updates_dialog");
        }
    }

    public final void open(Class<?> activity) {
        startActivity(new Intent(this, activity));
        // Finishing right after the start takes the launcher off the back stack, so Back does not
        // return to it.
        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        // The holder is null when the application was not a Hilt component manager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final LauncherViewModel getViewModel() {
        return (LauncherViewModel) this.viewModelDelegate.getValue();
    }

    public final void performCreate(Bundle bundle) {
        // Both onCreate branches go through here, so the holder is always set up after
        // super.onCreate.
        super.onCreate(bundle);
        // Only a Hilt application provides a holder. When the holder reports itself invalid, it is
        // handed the activity's default creation extras.
        if (getApplication() instanceof GeneratedComponentManager) {
            this.savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked locking builds one manager per activity. The volatile field lets the unlocked read
     * see a fully built instance.
     */
    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }
}
