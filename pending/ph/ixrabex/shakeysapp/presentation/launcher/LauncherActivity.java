package ph.ixrabex.shakeysapp.presentation.launcher;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle$State;

import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.scottyab.rootbeer.RootBeerNative;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Scanner;
import java.util.Set;

import unnamed.BaseActivity;
import unnamed.ContextAvailableListener;
import unnamed.LauncherStateCallback;
import unnamed.ObserverAdapter;
import unnamed.ObserverWrapper;
import unnamed.ResultHandler;
import unnamed.SplashCondition;
import unnamed.StringBuilders;
import unnamed.StringConcat;
import unnamed.ViewModelProducer;
import unnamed.bz5;
import unnamed.d02;
import unnamed.dx0;
import unnamed.fv2;
import unnamed.ib5;
import unnamed.k75;
import unnamed.kc;
import unnamed.l73;
import unnamed.o7;
import unnamed.o96;
import unnamed.p13;
import unnamed.p7;
import unnamed.pe5;
import unnamed.q96;
import unnamed.qo4;
import unnamed.rp2;
import unnamed.rv1;
import unnamed.sd;
import unnamed.sx2;
import unnamed.tv1;
import unnamed.w6;

/**
 * Entry screen. It runs the root checks, then listens for the update-dialog result and the view
 * model states.
 */
public final class LauncherActivity extends BaseActivity implements d02 {
    public static final int INIT_MARKER;
    public volatile w6 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    public final fv2 viewModelDelegate;
    public final p7 updateResultLauncher;

    static {
        INIT_MARKER = 0;
    }

    public LauncherActivity() {
        // Registered in the constructor, before any context is attached.
        addOnContextAvailableListener(new ContextAvailableListener(this, 1));
        ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
        this.viewModelDelegate = new fv2(qo4.a.b(LauncherViewModel.class), new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
        // Must stay in the constructor, because activity result launchers have to be registered
        // before the activity is started.
        this.updateResultLauncher = registerForActivityResult(new o7(2), new ResultHandler(this, 18));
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
        k75 splashScreenDelegate31;
        if (Build.VERSION.SDK_INT >= 31) {
            if (Build.VERSION.SDK_INT >= 31) {
                splashScreenDelegate31 = new ib5(this);
            } else {
                splashScreenDelegate31 = new k75(this);
            }
            splashScreenDelegate31.v();
            performCreate(bundle);
            splashScreenDelegate31.E(new SplashCondition(23));
        } else {
            performCreate(bundle);
        }
        // Root checks run in a fixed order, and each runs only if every earlier one found nothing.
        LauncherViewModel viewModel = getViewModel();
        rp2 rootBeer = new rp2((Object) this);
        List rootAppPackages = Arrays.asList(l73.b_2);
        // every check that finds nothing moves on to the next; any hit reports a rooted device
        checkRoot: {
            rootFound: {
                if (!rootBeer.D(new ArrayList<>(rootAppPackages))) {
                    ArrayList dangerousAppPackages = new ArrayList<>();
                    dangerousAppPackages.addAll(Arrays.asList(l73.c_2));
                    if (!rootBeer.D(dangerousAppPackages) && !rp2.p("su")) {
                        HashMap dangerousProps = new HashMap<>();
                        dangerousProps.put("ro.debuggable", "1");
                        dangerousProps.put("ro.secure", "0");
                        String[] propLines;
                        try {
                            // "\\A" reads the whole output as one token. Empty output throws
                            // NoSuchElementException and counts as no lines.
                            InputStream inputStream = Runtime.getRuntime().exec("getprop").getInputStream();
                            if (inputStream != null) {
                                propLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                            } else {
                                propLines = null;
                            }
                        } catch (IOException | NoSuchElementException e) {
                            e.printStackTrace();
                            propLines = null;
                        }
                        int dangerousPropFound;
                        if (propLines == null) {
                            dangerousPropFound = 0;
                        } else {
                            int length = propLines.length;
                            dangerousPropFound = 0;
                            for (int i = 0; i < length; i++) {
                                String line = propLines[i];
                                for (String key : (Set<String>) dangerousProps.keySet()) {
                                    // A line matches only when it holds both the key and the
                                    // bracketed value. For example, "[ro.secure]: [0]" contains
                                    // "ro.secure" and "[0]".
                                    if (line.contains(key)) {
                                        String badValue = StringConcat.concat("[", (String) dangerousProps.get(key), "]");
                                        if (line.contains(badValue)) {
                                            String message = key + " = " + badValue + " detected!";
                                            LogInstrumentation.v("RootBeer", kc.w().concat(message));
                                            // The scan goes on after a hit, so every matching
                                            // property is logged.
                                            dangerousPropFound = 1;
                                        }
                                    }
                                }
                            }
                        }
                        if (dangerousPropFound == 0) {
                            String[] mountLines;
                            try {
                                InputStream inputStream = Runtime.getRuntime().exec("mount").getInputStream();
                                if (inputStream != null) {
                                    mountLines = new Scanner(inputStream).useDelimiter("\\A").next().split("\n");
                                } else {
                                    mountLines = null;
                                }
                            } catch (IOException | NoSuchElementException e) {
                                e.printStackTrace();
                                mountLines = null;
                            }
                            int rwPathFound;
                            if (mountLines == null) {
                                rwPathFound = 0;
                            } else {
                                int length = mountLines.length;
                                rwPathFound = 0;
                                for (int i = 0; i < length; i++) {
                                    String line = mountLines[i];
                                    // Lines are split on single spaces, and lines with fewer than
                                    // six fields are logged and skipped. For "tmpfs on /dev type
                                    // tmpfs (rw,nosuid)", field 2 is "/dev" and field 5 is
                                    // "(rw,nosuid)".
                                    String[] parts = line.split(" ");
                                    if (parts.length < 6) {
                                        kc.n("Error formatting mount line: ".concat(line));
                                    } else {
                                        String mountPoint = parts[2];
                                        String mountOptions = parts[5];
                                        String[] pathsThatShouldNotBeWritable = l73.e_2;
                                        // Exactly seven entries of l73.e_2 are read, so that array
                                        // must hold at least seven.
                                        for (int j = 0; j < 7; j++) {
                                            String path = pathsThatShouldNotBeWritable[j];
                                            if (mountPoint.equalsIgnoreCase(path)) {
                                                // The parentheses are stripped so that "(rw,nosuid)"
                                                // splits into "rw" and "nosuid".
                                                mountOptions = mountOptions.replace("(", "").replace(")", "");
                                                String[] options = mountOptions.split(",");
                                                for (String option : options) {
                                                    if (option.equalsIgnoreCase("rw")) {
                                                        String message = StringConcat.join(path, " path is mounted with rw permissions! ",
                                                                line);
                                                        LogInstrumentation.v("RootBeer", kc.w().concat(message));
                                                        rwPathFound = 1;
                                                        // This leaves only the option loop; the remaining
                                                        // paths and lines are still checked.
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            if (rwPathFound == 0) {
                                String buildTags = Build.TAGS;
                                // Build.TAGS can be null. Null or missing "test-keys" lets the
                                // checks continue.
                                if (buildTags == null || !buildTags.contains("test-keys")) {
                                    Process process = null;
                                    int suFound;
                                    suLookup: {
                                        try {
                                            // Any output line from `which su` counts as found. If
                                            // the command fails, that counts as not found.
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
                                        // The process is destroyed on success as well as on
                                        // failure.
                                        process.destroy();
                                    }
                                    if (suFound == 0) {
                                        boolean nativeLoaded = RootBeerNative.a;
                                        // Without the native library, the native check is skipped
                                        // and the magisk check still runs.
                                        if (!RootBeerNative.a) {
                                            kc.n("We could not load the native library to test for root");
                                        } else {
                                            String[] paths = l73.z();
                                            int length = paths.length;
                                            String[] suPaths = new String[length];
                                            for (int i = 0; i < length; i++) {
                                                // "su" is appended to each entry of l73.z(); the
                                                // entries are used as given.
                                                suPaths[i] = StringBuilders.build(new StringBuilder(), paths[i], "su");
                                            }
                                            RootBeerNative rootBeerNative = new RootBeerNative();
                                            try {
                                                rootBeerNative.setLogDebugMessages(true);
                                                // Any positive count from the native check counts as
                                                // rooted.
                                                if (rootBeerNative.checkForRoot(suPaths) > 0) {
                                                    break rootFound;
                                                }
                                            } catch (UnsatisfiedLinkError e) {
                                                // native check unavailable, go on with the remaining checks
                                            }
                                        }
                                        if (!rp2.p("magisk")) {
                                            // Reached only when every check found nothing. A
                                            // failure in the cache check is handed to
                                            // LandingErrorHandler.
                                            dx0.q(o96.a(viewModel), new LandingErrorHandler(viewModel), null,
                                                    new LauncherViewModel$checkIfNeedToClearProductCache$2(viewModel, null), 2);
                                            break checkRoot;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached after any hit.
            viewModel.rootDetectedEvent.i(bz5.a);
        }
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        SkipUpdateHandler skipUpdateHandler = new SkipUpdateHandler(this);
        sx2 lifecycle = getLifecycle();
        // listens for the app update dialog result while the activity is alive
        if (lifecycle.b() != Lifecycle$State.DESTROYED) {
            rv1 lifecycleObserver = new rv1(supportFragmentManager, skipUpdateHandler, lifecycle);
            tv1 previousListener = (tv1) supportFragmentManager.l.put("app_updates_dialog_request_key",
                    new tv1(lifecycle, skipUpdateHandler, lifecycleObserver));
            if (previousListener != null) {
                previousListener.a.c(previousListener.c);
            }
            if (FragmentManager.isLoggingEnabled(2)) {
                Log.v("FragmentManager",
                        "Setting FragmentResultListener with key app_updates_dialog_request_key lifecycleOwner "
                        + lifecycle + " and listener " + skipUpdateHandler);
            }
            lifecycle.a(lifecycleObserver);
        }
        p13 rootDetected = getViewModel().rootDetected;
        LauncherStateCallback rootDetectedCallback = new LauncherStateCallback(this, 0);
        // Each observer is tied to this activity's lifecycle.
        rootDetected.e(this, new ObserverAdapter(rootDetectedCallback, 23));
        p13 appUpdateState = getViewModel().appUpdateState;
        LauncherStateCallback appUpdateCallback = new LauncherStateCallback(this, 1);
        appUpdateState.e(this, new ObserverAdapter(appUpdateCallback, 23));
        p13 landingPageState = getViewModel().landingPageState;
        LauncherStateCallback landingPageCallback = new LauncherStateCallback(this, 2);
        landingPageState.e(this, new ObserverAdapter(landingPageCallback, 23));
        p13 productCacheState = getViewModel().productCacheState;
        LauncherStateCallback productCacheCallback = new LauncherStateCallback(this, 3);
        productCacheState.e(this, new ObserverAdapter(productCacheCallback, 23));
        p13 navigationEvent = getViewModel().navigationEvent;
        LauncherStateCallback navigationCallback = new LauncherStateCallback(this, 4);
        // Navigation uses ObserverWrapper, unlike the ObserverAdapter used for the state
        // observers.
        navigationEvent.e(this, new ObserverWrapper(navigationCallback, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // This runs after super.onDestroy and only when the holder exists.
        sd savedStateHandleHolder = getComponentManager().Q;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.O = null;
        }
    }

    @Override
    public final LauncherViewModel getViewModel() {
        return (LauncherViewModel) this.viewModelDelegate.getValue();
    }

    public final void performCreate(Bundle bundle) {
        // Both onCreate branches go through here, so c() always follows super.onCreate.
        super.onCreate(bundle);
        getComponentManager().c();
    }

    /**
     * Double-checked locking builds one w6 per activity. The volatile field lets the unlocked read
     * see a fully built instance.
     */
    public final w6 getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new w6(this);
                }
            }
        }
        return this.componentManager;
    }
}
