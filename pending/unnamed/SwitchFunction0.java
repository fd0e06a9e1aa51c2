/*
 * Packs many unrelated zero-argument callbacks into one Function0. switchCase is fixed at
 * construction and picks the branch that invoke runs, and receiver is cast to whatever type that
 * branch expects. The Brush constructor always selects case 0. A receiver whose type does not
 * match its case fails with ClassCastException only when invoke is called, and any switchCase
 * without its own label, negative values included, falls through to the default branch. Branches
 * that only perform an action return Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteOpenHelper;
import android.location.Location;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.Lifecycle$State;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.LoadType;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.Handshake;
import okhttp3.internal.connection.ConnectPlan;
import okhttp3.internal.http2.Http2Connection;

import ph.ixrabex.shakeysapp.platform.remote.clevertap.CleverTapRemoteSource;
import ph.ixrabex.shakeysapp.presentation.home.HomeFragment;
import ph.ixrabex.shakeysapp.presentation.myfavorites.MyFavoritesFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.InvalidQrCodeBottomSheetFragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.lifecycle.ViewModelProvider;
import androidx.compose.ui.graphics.Brush;
import androidx.navigation.fragment.FragmentNavigator;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class SwitchFunction0 implements Function0 {
    /**
     * Held as Object so one field can serve every case; its real type depends on switchCase.
     */
    public final Object receiver;
    public final int switchCase;

    public SwitchFunction0(Brush brush, long value) {
        this.switchCase = 0;
        this.receiver = brush;
    }

    /**
     * The caller must pair obj with the case whose branch casts it correctly.
     */
    public SwitchFunction0(Object obj, int switchCase) {
        this.switchCase = switchCase;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.switchCase) {
            case 0:
                // The double cast requires the receiver to be a Brush that is also a SizedBrush;
                // intrinsicSize is read on every call, not captured at construction.
                return ((SizedBrush) (Brush) this.receiver).intrinsicSize;
            case 1:
                // The receiver must be an Object[]; a primitive array would fail this cast.
                return CoreUtils.wrapArray((Object[]) this.receiver);
            // Resets the held state to false; callers get Unit, not the previous value.
            case 2:
                ((MutableStateHolder2) this.receiver).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                return ((com.clevertap.android.sdk.inapp.fragment.a) this.receiver).W;
            // Cases 4 to 6 do the same thing for three fragment types: they call close(0) on the
            // receiver, then return Unit.
            case 4:
                ((HalfInterstitialFragment) this.receiver).close(0);
                return Unit.INSTANCE;
            case 5:
                ((InAppOverlayFragment) this.receiver).close(0);
                return Unit.INSTANCE;
            case 6:
                ((InAppInterstitialFragment) this.receiver).close(0);
                return Unit.INSTANCE;
            case 7:
                // The clock is read again on each call, so repeated invocations can return
                // different values.
                return ((ClockSource) this.receiver).current().value;
            case 8: {
                // Nothing is set here: it only writes a verbose log line tagged with the account
                // id from the CleverTap config, saying a null DisplayUnitListener cannot be set,
                // and returns Unit.
                CleverTapInstanceConfig config = (CleverTapInstanceConfig) ((CleverTapRemoteSource) this.receiver).cleverTap.coreState.configProvider.config;
                config.c();
                String accountId = config.getAccountId();
                CleverTapLogger.verbose(accountId, "DisplayUnit : Failed to set - DisplayUnitListener can't be null");
                return Unit.INSTANCE;
            }
            case 9:
                // Each call obtains its own iterator from the Iterable.
                return ((Iterable) this.receiver).iterator();
            case 10: {
                // The job may be null; then the call is skipped and Unit is still returned.
                kotlinx.coroutines.d job = ((androidx.room.paging.a) this.receiver).h;
                if (job != null) {
                    job.i(null);
                }
                return Unit.INSTANCE;
            }
            case 11:
                return ConnectPlan.b((Handshake) this.receiver);
            case 12:
                // ':memory:' is the name SQLite reserves for a database held in memory instead of
                // in a file.
                return ((FileStore2) this.receiver).open(":memory:");
            case 13:
                ((androidx.lifecycle.a) this.receiver).m = null;
                return Unit.INSTANCE;
            case 14: {
                File file = (File) this.receiver;
                // Held under ActiveFiles.lock so this removal cannot interleave with other code
                // that locks the same object; entries are keyed by absolute path, so a relative
                // File still matches its entry.
                synchronized (ActiveFiles.lock) {
                    ActiveFiles.paths.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            case 15: {
                // Builds the SQLiteOpenHelper for a database config. With a non-null name and
                // useNoBackupDir set, the file is placed in the context's no-backup directory and
                // the helper receives that absolute path; otherwise the name is passed as given,
                // null included.
                DatabaseConfig databaseConfig = (DatabaseConfig) this.receiver;
                String name = databaseConfig.name;
                SQLiteOpenHelper helper;
                if (name != null && databaseConfig.useNoBackupDir) {
                    Context context = databaseConfig.context;
                    File noBackupFilesDir = context.getNoBackupFilesDir();
                    // Without this check a null directory would make new File treat name as a
                    // plain relative path; requireNonNull throws NullPointerException instead.
                    File file = new File(Objects.requireNonNull(noBackupFilesDir), name);
                    Context helperContext = databaseConfig.context;
                    String absolutePath = file.getAbsolutePath();
                    InstanceProvider provider = new InstanceProvider(29);
                    OpenHelperFactory factory = databaseConfig.openHelperFactory;
                    boolean allowDataLoss = databaseConfig.allowDataLoss;
                    helper = new androidx.sqlite.db.framework.a(helperContext, absolutePath, provider, factory, allowDataLoss);
                } else {
                    Context context = databaseConfig.context;
                    String databaseName = databaseConfig.name;
                    InstanceProvider provider = new InstanceProvider(29);
                    OpenHelperFactory factory = databaseConfig.openHelperFactory;
                    boolean allowDataLoss = databaseConfig.allowDataLoss;
                    helper = new androidx.sqlite.db.framework.a(context, databaseName, provider, factory, allowDataLoss);
                }
                // Applied after either branch, so both kinds of helper get the configured
                // write-ahead logging setting before being returned.
                helper.setWriteAheadLoggingEnabled(databaseConfig.writeAheadLoggingEnabled);
                return helper;
            }
            case 16: {
                // When getResources() yields null, the branch falls back to 10 instead of the
                // dimension resource.
                Resources resources = ((HomeFragment) this.receiver).getResources();
                return Integer.valueOf(resources != null ? resources.getDimensionPixelOffset(2131165323) : 10);
            }
            case 17:
                return Http2Connection.z((Http2Connection) this.receiver);
            case 18: {
                // Fires an "App Launched" trigger. One TriggerEvent carrying the converted
                // properties and the location is passed to both evaluateInApps and
                // evaluateStoredInApps, and each resulting list is handed on only if it is
                // non-empty.
                com.clevertap.android.sdk.inapp.c controller = (com.clevertap.android.sdk.inapp.c) this.receiver;
                HashMap properties = MapConverter.toHashMap(controller.T.d());
                InAppEvaluator evaluator = controller.V;
                Location location = controller.S.l;
                List events = SingletonLists.of(new TriggerEvent("App Launched", properties, null, location, null, 20));
                List immediateInApps = evaluator.evaluateInApps(events);
                List storedInApps = evaluator.evaluateStoredInApps(events);
                if (!immediateInApps.isEmpty()) {
                    controller.g(immediateInApps);
                }
                if (!storedInApps.isEmpty()) {
                    controller.q(storedInApps, true);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                // When the controller found is a HostNavController, the pop goes through the
                // static NavigationController.popBackStack instead of the instance method; either
                // way Unit is returned.
                BaseNavController navController = FragmentNavUtils.findNavController((InvalidQrCodeBottomSheetFragment) this.receiver);
                if (!(navController instanceof HostNavController)) {
                    navController.popBackStack();
                } else {
                    NavigationController.popBackStack((HostNavController) navController);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                androidx.room.d database = ((androidx.room.a) this.receiver).a;
                return Boolean.valueOf(!database.l() || database.o());
            }
            case 21:
                // Accepts any Number from getValue, converts it to float and boxes the result for
                // the Function0 return.
                return Float.valueOf(((Number) ((com.airbnb.lottie.compose.b) this.receiver).getValue()).floatValue());
            case 22: {
                ContentLoader loader = ((com.clevertap.android.sdk.customviews.a) this.receiver).x1;
                loader.load();
                return loader.getResult();
            }
            case 23: {
                // Only the last element is examined, and an empty list gives null from lastOrNull.
                // That element is returned only if it is an androidx.paging.h whose load type is
                // REFRESH; otherwise the result is null.
                PagingEvent event = (PagingEvent) CollectionHelpers.lastOrNull(((androidx.paging.f) ((PagingDataHolder) this.receiver).differ.pageStore).a.b());
                if (event != null && event instanceof androidx.paging.h) {
                    androidx.paging.h insertEvent = (androidx.paging.h) event;
                    if (insertEvent.a == LoadType.REFRESH) {
                        return insertEvent;
                    }
                }
                return null;
            }
            case 24:
                // A new ItemSpacing is built on every call from the fragment's current dimension
                // resource.
                return new ItemSpacing(((MyFavoritesFragment) this.receiver).getResources().getDimensionPixelOffset(2131165321));
            case 25: {
                // Returns the entry's SavedStateHandle or null. Three guards each log and yield
                // null: the entry is not yet attached, its lifecycle is already DESTROYED, or the
                // ViewModel class has no qualified name.
                BackStackEntryState backStackEntryState = ((BackStackEntry) this.receiver).state;
                if (backStackEntryState.isAttached) {
                    if (backStackEntryState.lifecycleRegistry.currentState != Lifecycle$State.DESTROYED) {
                        BackStackEntry entry = backStackEntryState.entry;
                        ViewModelFactory factory = (ViewModelFactory) backStackEntryState.factoryState.getValue();
                        ViewModelExtras extras = ExtrasHelper.defaultExtras(entry);
                        ModelStore viewModelStore = entry.getViewModelStore();
                        // The provider uses the entry's own store and default extras, so the
                        // ViewModel is scoped to this back stack entry.
                        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory, extras);
                        KClass modelClass = Reflection.factory.classReference(SavedStateViewModel.class);
                        String qualifiedName = modelClass.getQualifiedName();
                        if (qualifiedName != null) {
                            // The key is the default-key prefix plus the qualified class name.
                            // ViewModelProvider returns the instance already in the store under
                            // that key, so repeated calls share one SavedStateViewModel.
                            return ((SavedStateViewModel) viewModelProvider.get(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName))).handle;
                        }
                        Logger2.logError("Local and anonymous classes can not be ViewModels");
                    } else {
                        Logger2.logWarn("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.");
                    }
                } else {
                    Logger2.logWarn("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).");
                }
                return null;
            }
            case 26: {
                // Creates a HostNavController for a NavHostFragment and wires it up in order:
                // lifecycle observer, ViewModel, dialog and fragment navigators, restored state,
                // state providers and finally the graph. A fragment with a null context gets a
                // warning and null.
                NavHostFragment navHostFragment = (NavHostFragment) this.receiver;
                Context context4 = navHostFragment.getContext();
                if (context4 != null) {
                    HostNavController navController = new HostNavController(context4);
                    LazyValue lazyValue = navController.graphValue;
                    SubscriptionManager subscriptionManager = navController.subscriptions;
                    NavLifecycleObserver lifecycleObserver = subscriptionManager.lifecycleObserver;
                    NavigatorRegistry navigatorProvider = subscriptionManager.navigatorProvider;
                    // The observer moves only when the owner changes. It is removed from the
                    // previous owner's lifecycle, if there is one, then added to this fragment's,
                    // so repeating this with the same owner does not add it again.
                    if (!navHostFragment.equals(subscriptionManager.owner)) {
                        LifecycleProvider owner = subscriptionManager.owner;
                        if (owner != null) {
                            Lifecycle lifecycle = owner.getLifecycle();
                            if (lifecycle != null) {
                                lifecycle.removeObserver(lifecycleObserver);
                            }
                        }
                        subscriptionManager.owner = navHostFragment;
                        navHostFragment.getLifecycle().addObserver(lifecycleObserver);
                    }
                    ModelStore viewModelStore = navHostFragment.getViewModelStore();
                    PolymorphicType currentViewModel = subscriptionManager.viewModel;
                    NavViewModelFactory factory = ModuleHolder.module;
                    EmptyExtras extras = EmptyExtras.INSTANCE;
                    ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, factory, extras);
                    ClassReferenceFactory reflectionFactory = Reflection.factory;
                    KClass navHostFragmentFragmentKtKClass = reflectionFactory.classReference(PolymorphicType.class);
                    String qualifiedName = navHostFragmentFragmentKtKClass.getQualifiedName();
                    if (qualifiedName != null) {
                        // Intrinsics.areEqual is null-safe, so a null current ViewModel simply
                        // counts as different.
                        if (!Intrinsics.areEqual(currentViewModel, (PolymorphicType) viewModelProvider.get(navHostFragmentFragmentKtKClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName)))) {
                            // Replacing the ViewModel is refused once the back stack has entries:
                            // a warning is logged and null is returned instead of a controller.
                            if (!subscriptionManager.backStack.isEmpty()) {
                                Logger2.logWarn("ViewModelStore should be set before setGraph call");
                                return null;
                            }
                            // Same store, factory and key as the lookup above, so this get returns
                            // the very instance just compared.
                            ViewModelProvider viewModelProvider2 = new ViewModelProvider(viewModelStore, factory, extras);
                            KClass navHostFragmentFragmentKtKClass2 = reflectionFactory.classReference(PolymorphicType.class);
                            String qualifiedName2 = navHostFragmentFragmentKtKClass2.getQualifiedName();
                            if (qualifiedName2 == null) {
                                Logger2.logError("Local and anonymous classes can not be ViewModels");
                                return null;
                            }
                            subscriptionManager.viewModel = (PolymorphicType) viewModelProvider2.get(navHostFragmentFragmentKtKClass2, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName2));
                        }
                        Context requireContext = navHostFragment.requireContext();
                        FragmentManager childfragmentmanager = navHostFragment.getChildFragmentManager();
                        navigatorProvider.addNavigator(new DialogNavigator(requireContext, childfragmentmanager));
                        Context requireContext2 = navHostFragment.requireContext();
                        FragmentManager childfragmentmanager2 = navHostFragment.getChildFragmentManager();
                        int id = navHostFragment.getId();
                        // 0 and -1 (View.NO_ID) mean the fragment has no usable id, so a fixed
                        // resource id is used as the container id instead.
                        if (id == 0 || id == -1) {
                            id = 2131428713;
                        }
                        navigatorProvider.addNavigator(new FragmentNavigator(requireContext2, childfragmentmanager2, id));
                        Bundle navControllerState = navHostFragment.getSavedStateRegistry().a("android-support-nav:fragment:navControllerState");
                        // Everything down to the deep-link flag runs only when this lookup
                        // produced a bundle.
                        if (navControllerState != null) {
                            // The class loader must be set before any parcelables are read, so
                            // that app-defined Parcelable classes can be resolved.
                            navControllerState.setClassLoader(context4.getClassLoader());
                            LinkedHashMap backStackStates = subscriptionManager.backStackStates;
                            Bundle navigatorState;
                            // A key that is present but holds a null bundle is treated as an
                            // error: missingValue is called and, if it returns, throw null raises
                            // NullPointerException. An absent key just leaves navigatorState null.
                            if (navControllerState.containsKey("android-support-nav:controller:navigatorState")) {
                                navigatorState = navControllerState.getBundle("android-support-nav:controller:navigatorState");
                                if (navigatorState == null) {
                                    BundleErrors.missingValue("android-support-nav:controller:navigatorState");
                                    throw null;
                                }
                            } else {
                                navigatorState = null;
                            }
                            subscriptionManager.navigatorStateToRestore = navigatorState;
                            // The saved back stack is copied out as a Bundle array; without the
                            // key it stays null.
                            subscriptionManager.backStackToRestore = navControllerState.containsKey("android-support-nav:controller:backStack")
                                    ? (Bundle[]) BundleReader.getParcelableList(navControllerState, "android-support-nav:controller:backStack")
                                    .toArray(new Bundle[0]) : null;
                            // Cleared before refilling so that states from an earlier restore
                            // cannot mix with these.
                            backStackStates.clear();
                            // Both parallel arrays must be present. Ids pair with destinations by
                            // position, and an empty string becomes null: destIds [5, 7] with ids
                            // ["a", ""] map 5 to "a" and 7 to null. backStackIds needs at least as
                            // many entries as destIds, or get throws IndexOutOfBoundsException.
                            if (navControllerState.containsKey("android-support-nav:controller:backStackDestIds")
                                    && navControllerState.containsKey("android-support-nav:controller:backStackIds")) {
                                int[] destIds = navControllerState.getIntArray("android-support-nav:controller:backStackDestIds");
                                if (destIds == null) {
                                    BundleErrors.missingValue("android-support-nav:controller:backStackDestIds");
                                    throw null;
                                }
                                List backStackIds = navControllerState.getStringArrayList("android-support-nav:controller:backStackIds");
                                if (backStackIds == null) {
                                    BundleErrors.missingValue("android-support-nav:controller:backStackIds");
                                    throw null;
                                }
                                int index = 0;
                                for (int destId : destIds) {
                                    int nextIndex = index + 1;
                                    Integer destKey = destId;
                                    subscriptionManager.backStackMap.put(destKey,
                                            !Intrinsics.areEqual(backStackIds.get(index), "") ? (String) backStackIds.get(index)
                                            : null);
                                    index = nextIndex;
                                }
                            }
                            if (navControllerState.containsKey("android-support-nav:controller:backStackStates")) {
                                Iterable stateIds = navControllerState.getStringArrayList("android-support-nav:controller:backStackStates");
                                if (stateIds == null) {
                                    BundleErrors.missingValue("android-support-nav:controller:backStackStates");
                                    throw null;
                                }
                                // Only ids that have their own per-id key are restored; each list
                                // becomes a RingBuffer sized to it, with entries kept in saved
                                // order.
                                for (String stateId : (Iterable<String>) stateIds) {
                                    if (navControllerState.containsKey("android-support-nav:controller:backStackStates:" + stateId)) {
                                        List savedStates = BundleReader.getParcelableList(navControllerState,
                                                "android-support-nav:controller:backStackStates:" + stateId);
                                        int size = savedStates.size();
                                        RingBuffer entries = new RingBuffer(size);
                                        for (Bundle savedState : (List<Bundle>) savedStates) {
                                            entries.addLast(new SavedEntryState(savedState));
                                        }
                                        backStackStates.put(stateId, entries);
                                    }
                                }
                            }
                            // Reading the flag twice with opposite defaults detects a missing key.
                            // An absent key gives false and then true, so deepLinkHandled is null
                            // and ends up false; a stored true or false is kept as is.
                            boolean handled = navControllerState.getBoolean("android-support-nav:controller:deepLinkHandled", false);
                            Boolean deepLinkHandled;
                            if (!handled && navControllerState.getBoolean("android-support-nav:controller:deepLinkHandled", true)) {
                                deepLinkHandled = null;
                            } else {
                                deepLinkHandled = handled;
                            }
                            navController.deepLinkHandled = deepLinkHandled != null ? deepLinkHandled.booleanValue() : false;
                        }
                        navHostFragment.getSavedStateRegistry().c("android-support-nav:fragment:navControllerState", new SavedStateProviderAdapter(navController, 3));
                        BaseBundle graphState = navHostFragment.getSavedStateRegistry().a("android-support-nav:fragment:graphId");
                        if (graphState != null) {
                            navHostFragment.O = graphState.getInt("android-support-nav:fragment:graphId");
                        }
                        navHostFragment.getSavedStateRegistry().c("android-support-nav:fragment:graphId", new SavedStateProviderAdapter(navHostFragment, 4));
                        // A nonzero value in navHostFragment.O is inflated with no start
                        // arguments. Otherwise the id and start-destination args come from the
                        // fragment arguments, and a 0 from both means no graph is set here.
                        int i = navHostFragment.O;
                        if (i != 0) {
                            subscriptionManager.setGraph(((NavGraphProvider) lazyValue.getValue()).inflate(i), null);
                        } else {
                            Bundle arguments = navHostFragment.getArguments();
                            // Null arguments give a graphId of 0 and null start args.
                            int graphId = arguments != null ? arguments.getInt("android-support-nav:fragment:graphId") : 0;
                            Bundle bundle = arguments != null ? arguments.getBundle("android-support-nav:fragment:startDestinationArgs") : null;
                            if (graphId != 0) {
                                subscriptionManager.setGraph(((NavGraphProvider) lazyValue.getValue()).inflate(graphId), bundle);
                            }
                        }
                        // The controller is returned even when no graph was set.
                        return navController;
                    }
                    // Reached only when the ViewModel class has no qualified name.
                    Logger2.logError("Local and anonymous classes can not be ViewModels");
                } else {
                    Logger2.logWarn("NavController cannot be created before the fragment is attached");
                }
                return null;
            }
            case 27: {
                ItemSource itemSource = (ItemSource) this.receiver;
                // A fresh adapter around the same ItemSource is made on every call.
                return new ItemSourceAdapter(itemSource);
            }
            case 28: {
                kotlinx.coroutines.flow.i flow = ((androidx.paging.a) this.receiver).l;
                Unit unit = Unit.INSTANCE;
                flow.h(unit);
                return unit;
            }
            default: {
                androidx.room.coroutines.c connection = (androidx.room.coroutines.c) this.receiver;
                return connection.M.l(connection.N);
            }
        }
    }
}
