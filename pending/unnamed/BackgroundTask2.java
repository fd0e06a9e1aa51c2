/*
 * Runs one of several unrelated background jobs through a single Callable. The kind fixed at
 * construction picks a branch of call(), and that branch casts target to the type it needs, so a
 * mismatched pair fails with ClassCastException only when call() runs. The jobs prune day-old GIF
 * files, save or load a first-request flag, attach a variables listener, queue or sync events,
 * build push providers by reflection, parse a byte stream as JSON, and persist diffs and A/B
 * variants. Only kinds 0 and 8 return a computed value; every other branch returns null or
 * Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.events.EventGroup;
import com.clevertap.android.sdk.network.fetch.FetchTrigger;
import com.clevertap.android.sdk.pushnotification.fcm.FcmPushProvider;
import com.newrelic.agent.android.aei.AEITraceReporter;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.regex.Pattern;

import org.json.JSONException;

public final class BackgroundTask2 implements Callable {
    /**
     * Branch selector for call(); 0 through 10 have their own cases and any other value runs the
     * default branch.
     */
    public final int kind;
    /**
     * The single input object that each branch casts to its own expected type; it is never
     * reassigned.
     */
    public final Object target;

    /**
     * The target comes first and the kind second.
     */
    public BackgroundTask2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return AEITraceReporter.a((AEITraceReporter) this.target);
            case 1:
                PlacesHolder placesHolder = (PlacesHolder) this.target;
                Context context = (Context) placesHolder.context;
                CleverTapInstanceConfig cleverTapInstanceConfig = (CleverTapInstanceConfig) placesHolder.config;
                String str = cleverTapInstanceConfig.M;
                Pattern pattern = Patterns.pattern;
                // Context.getDir creates the directory when it is missing, so a fresh install
                // finds an empty folder and deletes nothing.
                File dir = context.getDir("CleverTap.Push", 0);
                if (dir != null) {
                    try {
                        if (dir.exists()) {
                            // listFiles gives null on an I/O error, and then this pass ends
                            // without deleting anything.
                            File[] listFiles = dir.listFiles();
                            if (listFiles != null) {
                                // The clock is read once, so every file is aged against the same
                                // instant.
                                long currentTimeMillis = System.currentTimeMillis();
                                int length = listFiles.length;
                                int deleted = 0;
                                for (int index = 0; index < length; index++) {
                                    File file = listFiles[index];
                                    // Only regular files with the .gif suffix are judged;
                                    // directories and other files are left alone.
                                    if (file.isFile() && file.getName().endsWith(".gif")) {
                                        try {
                                            // Example: the name "5000.gif" gives the prefix 5000.
                                            // At a clock of 86405000 the age is 86400000, which
                                            // meets the >= test, so the file is removed; at a
                                            // clock one millisecond earlier it would be kept.
                                            String name = file.getName();
                                            // File names carry their creation time; drop files older than a day
                                            if (currentTimeMillis - Long.parseLong(name.substring(0, name.lastIndexOf(".gif"))) >= 86400000) {
                                                // A failed delete is logged and not counted, so the
                                                // file is tried again on the next run.
                                                if (file.delete()) {
                                                    deleted++;
                                                } else {
                                                    Logger4 logger = cleverTapInstanceConfig.c();
                                                    String message = "Failed to delete old GIF file: " + file.getName();
                                                    logger.getClass();
                                                    Logger4.debug(str, message);
                                                }
                                            }
                                        } catch (Exception e) {
                                            // A prefix that is not a long, such as the one in
                                            // "cat.gif", lands here; the file is kept and the loop
                                            // moves on to the next one.
                                            Logger4 logger = cleverTapInstanceConfig.c();
                                            String message = "Skipping file with invalid file name format: " + file.getName();
                                            logger.getClass();
                                            Logger4.debug(str, message);
                                        }
                                    }
                                }
                                // The summary is logged only when at least one file was removed.
                                if (deleted > 0) {
                                    Logger4 logger = cleverTapInstanceConfig.c();
                                    String message = "Cleaned up " + deleted + " old animated notification files";
                                    logger.getClass();
                                    Logger4.debug(str, message);
                                }
                            }
                        }
                    } catch (Exception e2) {
                        // An exception outside the per-file handler stops the scan for this run;
                        // files already deleted stay deleted.
                        cleverTapInstanceConfig.c().getClass();
                        Logger4.errorDetail(str, "Error during animated image cleanup: ", e2);
                    }
                }
                return null;
            case 2:
                androidx.fragment.app.q activity = (androidx.fragment.app.q) this.target;
                // Kind 2 writes the static flag back to storage and kind 3 below loads it, so
                // running 2 before 3 stores whatever the static holds at that moment.
                boolean firstTime = RequestState.firstTimeRequest;
                SharedPreferences.Editor editor = CommonUtils2.getPreferences(activity, null).edit().putBoolean("firstTimeRequest", firstTime);
                try {
                    // commit writes synchronously and blocks until the write is done, which suits
                    // a background call.
                    editor.commit();
                    return null;
                } catch (Throwable error) {
                    // A failed write is only logged; the call still completes with null.
                    Logger4.error("CRITICAL: Failed to persist shared preferences!", error);
                    return null;
                }
            case 3:
                Context context2 = (Context) this.target;
                // When the key has never been written, the flag becomes true.
                RequestState.firstTimeRequest = CommonUtils2.getPreferences(context2, null).getBoolean("firstTimeRequest", true);
                return Unit.INSTANCE;
            case 4:
                VariablesController variablesController = (VariablesController) this.target;
                Logger4.info("variables", "init() called");
                BookAPartyBinding store = (BookAPartyBinding) variablesController.store;
                DefaultProviderFactory factory = new DefaultProviderFactory(3);
                // Adding the listener and notifying both happen under the store's monitor, so
                // other code synchronized on the store cannot run between them.
                synchronized (store) {
                    store.addChangeListener(factory);
                    store.notifyListeners();
                }
                return Unit.INSTANCE;
            case 5:
                FragmentCartBinding fragmentCartBinding = (FragmentCartBinding) this.target;
                CleverTapInstanceConfig cleverTapInstanceConfig2 = (CleverTapInstanceConfig) fragmentCartBinding.config;
                String str2 = cleverTapInstanceConfig2.M;
                try {
                    cleverTapInstanceConfig2.c().getClass();
                    Logger4.verbose(str2, "Queuing daily events");
                    // Queuing passes null, false and the default source; any throwable is caught
                    // below, so a failure never escapes call().
                    fragmentCartBinding.queueEvents(null, false, QueueSource.DEFAULT);
                } catch (Throwable error2) {
                    cleverTapInstanceConfig2.c().getClass();
                    Logger4.warn(str2, "Daily profile sync failed", error2);
                }
                return null;
            case 6:
                ((com.clevertap.android.sdk.inapp.c) this.target).a();
                return Unit.INSTANCE;
            case 7:
                FragmentCartBinding fragmentCartBinding2 = (FragmentCartBinding) this.target;
                FragmentCartBinding fragmentCartBinding3 = (FragmentCartBinding) fragmentCartBinding2.target;
                Context context3 = (Context) fragmentCartBinding2.context;
                EventGroup eventGroup = EventGroup.REGULAR;
                // Regular events are synced before the inbox fetch is started with a system
                // trigger.
                fragmentCartBinding3.syncEvents(context3, eventGroup, null, false);
                ((com.clevertap.android.sdk.inbox.c) fragmentCartBinding2.inboxController).a(FetchTrigger.SYSTEM, null);
                return null;
            case 8:
                // The whole stream is read into memory first, then parsed with a null second
                // argument.
                return JsonHelper.parse(DensityHelpers.readStream((ByteArrayInputStream) this.target), null);
            case 9:
                TaskHolder taskHolder = (TaskHolder) this.target;
                // Hands the holder's task type to its handler on the thread running call().
                taskHolder.handler.process(taskHolder.taskType);
                return Unit.INSTANCE;
            case 10:
                ProviderRequest providerRequest = (ProviderRequest) this.target;
                ArrayList arrayList = providerRequest.availableProviders;
                CleverTapInstanceConfig cleverTapInstanceConfig3 = providerRequest.config;
                ArrayList arrayList2 = new ArrayList();
                ArrayList arrayList3 = providerRequest.candidates;
                // First pass: try to build one provider for each candidate class name.
                Iterator it = arrayList3.iterator();
                while (it.hasNext()) {
                    ProviderClass next = (ProviderClass) it.next();
                    String str3 = next.className;
                    FcmPushProvider fcmPushProvider = null;
                    try {
                        // The class needs a public constructor taking a ProviderCallback, a
                        // Context and the config, and the request itself is passed as the
                        // callback. A class that is found but is not an FcmPushProvider fails the
                        // cast and is reported by the last catch.
                        fcmPushProvider = (FcmPushProvider) Class.forName(str3).getConstructor(ProviderCallback.class, Context.class, CleverTapInstanceConfig.class).newInstance(providerRequest, providerRequest.context, cleverTapInstanceConfig3);
                        cleverTapInstanceConfig3.e("PushProvider", "Found provider:" + str3);
                    } catch (InstantiationException e3) {
                        cleverTapInstanceConfig3.e("PushProvider", "Unable to create provider InstantiationException" + str3);
                    } catch (IllegalAccessException e4) {
                        cleverTapInstanceConfig3.e("PushProvider", "Unable to create provider IllegalAccessException" + str3);
                    } catch (ClassNotFoundException e5) {
                        cleverTapInstanceConfig3.e("PushProvider", "Unable to create provider ClassNotFoundException" + str3);
                    } catch (Exception e6) {
                        // Any other failure, such as a missing constructor or one that throws, is
                        // logged with its exception class, and that candidate is skipped.
                        cleverTapInstanceConfig3.e("PushProvider", "Unable to create provider " + str3 + " Exception:" + e6.getClass().getName());
                    }
                    if (fcmPushProvider != null) {
                        arrayList2.add(fcmPushProvider);
                    }
                }
                // When no provider was built, only a message is logged and availableProviders is
                // left as it was.
                if (arrayList2.isEmpty()) {
                    cleverTapInstanceConfig3.e("PushProvider", "No push providers found!. Make sure to install at least one push provider");
                } else {
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        FcmPushProvider fcmPushProvider2 = (FcmPushProvider) it2.next();
                        // A provider is rejected when its minimum code is above 80401: a value of
                        // 80401 passes and 80402 fails.
                        if (80401 < fcmPushProvider2.minSDKSupportVersionCode()) {
                            cleverTapInstanceConfig3.e("PushProvider", "Provider: %s version %s does not match the SDK version %s. Make sure all CleverTap dependencies are the same version.");
                            cleverTapInstanceConfig3.e("PushProvider", "Invalid Provider: " + fcmPushProvider2.getClass());
                        } else if (fcmPushProvider2.isSupported()) {
                            if (fcmPushProvider2.isAvailable()) {
                                cleverTapInstanceConfig3.e("PushProvider", "Available Provider: " + fcmPushProvider2.getClass());
                                arrayList.add(fcmPushProvider2);
                            } else {
                                cleverTapInstanceConfig3.e("PushProvider", "Unavailable Provider: " + fcmPushProvider2.getClass());
                            }
                        } else {
                            cleverTapInstanceConfig3.e("PushProvider", "Unsupported Provider: " + fcmPushProvider2.getClass());
                        }
                    }
                }
                ArrayList arrayList4 = providerRequest.registered;
                // registered receives every candidate. Then, for each available provider, one
                // element equal to that provider's push type is removed.
                arrayList4.addAll(arrayList3);
                Iterator it3 = arrayList.iterator();
                while (it3.hasNext()) {
                    arrayList4.remove(((FcmPushProvider) it3.next()).getPushType());
                }
                return null;
            default:
                BookAPartyBinding bookAPartyBinding = (BookAPartyBinding) this.target;
                NetworkMonitor networkMonitor = (NetworkMonitor) bookAPartyBinding.networkMonitor;
                BookAPartyBinding.log("saveDiffs() called");
                // Diffs and variants are stored independently: a null value or a failed conversion
                // skips only that half.
                Map map = (Map) bookAPartyBinding.diffs;
                String diffsJson = null;
                if (map != null) {
                    try {
                        diffsJson = JsonArrayConverter.toJson(map).toString();
                    } catch (JSONException e7) {
                        Logger4.error("Error converting " + map + " to JSON", e7);
                    }
                }
                if (diffsJson != null) {
                    networkMonitor.storeDiffs(diffsJson);
                }
                BookAPartyBinding.log("saveAbVariables() called");
                List list = (List) bookAPartyBinding.variants;
                String variantsJson = null;
                if (list != null) {
                    try {
                        variantsJson = JsonArrayConverter.toJsonArray(list).toString();
                    } catch (JSONException e8) {
                        Logger4.error("Error converting " + list + " to JSON", e8);
                    }
                }
                if (variantsJson != null) {
                    networkMonitor.getClass();
                    Logger4.trace("storeVariantsInCache() called with: data = [" + variantsJson + "]");
                    try {
                        // The variants JSON is encrypted before it is saved under
                        // "variantsForAbKey" in the monitor's namespace.
                        CommonUtils2.putNamespacedStringPref((Context) networkMonitor.context, (String) networkMonitor.namespace, "variantsForAbKey", ((EmptyStateBinding) networkMonitor.encryptor).encrypt(variantsJson));
                    } catch (Throwable error3) {
                        // A failure to encrypt or store is swallowed here, so call() still returns
                        // null.
                        if (com.clevertap.android.sdk.a.c_2 > 0) {
                            Log.d("CleverTap", "storeVariantsInCache failed", error3);
                        }
                    }
                }
                return null;
        }
    }
}
