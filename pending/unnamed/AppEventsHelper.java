/*
 * Collects static helpers for app event logging along with several small interface
 * implementations. An event passed to processEvent is queued on the flush executor and then
 * offered, each stage depending on its own feature flag, to on-device processing, ARA trigger
 * handling and PACA recording, before the activation flag is updated. The view helpers walk a view
 * tree into lowercase text and keyword lists that containsAnyMatch compares, using the shared
 * viewScanner instance. Most guarded blocks are skipped once CrashShieldHandler has flagged their
 * class or object, and throwables inside them go to handleThrowable instead of propagating.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import com.clevertap.android.sdk.cryption.EncryptionLevel;
import com.facebook.FacebookException;
import com.facebook.Profile;
import com.facebook.appevents.AccessTokenAppIdPair;
import com.facebook.appevents.AppEvent;
import com.facebook.appevents.AppEventsLogger.FlushBehavior;
import com.facebook.internal.FeatureManager;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.text.Regex;

import org.json.JSONException;
import org.json.JSONObject;

import ph.ixrabex.shakeysapp.domain.model.FirstLoginDetails;
import ph.ixrabex.shakeysapp.domain.model.FirstLoginShakeysApp;
import ph.ixrabex.shakeysapp.domain.model.MobileInfo;
import ph.ixrabex.shakeysapp.domain.model.User;
import ph.ixrabex.shakeysapp.domain.model.guest.GuestFavorite;
import ph.ixrabex.shakeysapp.domain.model.supercardV2.RegisterSuperCardV2Request;
import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import kotlin.jvm.internal.Intrinsics;
import com.facebook.FacebookSdk;
import com.google.android.datatransport.runtime.retries.RetryStrategy;
import com.google.android.play.core.integrity.IntegrityTokenRequest;

/**
 * One object implements all of these interfaces, so any of the static instances below can be
 * passed wherever one of those interface types is expected.
 */
public final class AppEventsHelper implements ContextKey, DataSource, Formatter, IntegrityProvider, StreamOpener, JsonResultCallback, HierarchyReporter, Continuation {
    /**
     * getSiblingTexts calls collectText on this instance, and containsAnyMatch checks this
     * instance's crash state before each inner match loop.
     */
    public static final AppEventsHelper viewScanner = new AppEventsHelper();
    public static final ErrorLogger modelFactory = new ErrorLogger(1);
    /**
     * Each of these is a distinct object even though the class keeps no instance fields, so
     * reference comparisons between them are false.
     */
    public static final AppEventsHelper defaultInstance = new AppEventsHelper();
    public static final AppEventsHelper secondaryInstance = new AppEventsHelper();
    public static final AppEventsHelper tertiaryInstance = new AppEventsHelper();
    public static final AppEventsHelper quaternaryInstance = new AppEventsHelper();
    public static final AppEventsHelper quinaryInstance = new AppEventsHelper();

    /**
     * Runs its stages one after another. A throwable in one guarded stage is handled by the crash
     * shield and does not stop the stages after it.
     */
    public static final void processEvent(AppEvent event, AccessTokenAppIdPair accessTokenAppId) {
        String tag = EventLogger.TAG;
        EventAccumulatorCache eventAccumulatorCache = FlushRequester.accumulatorCache;
        if (!CrashShieldHandler.isObjectCrashing(FlushRequester.class)) {
            try {
                // The getClass call acts as a null check: a null pair throws here, the throwable
                // is handled below, and nothing is queued on the flush executor.
                accessTokenAppId.getClass();
                Executor executor = FlushRequester.executor;
                // The runnable is executed by the executor, so this method can return before the
                // event has been queued for flushing.
                ActionRunnable actionRunnable = new ActionRunnable(6, accessTokenAppId, event);
                executor.execute(actionRunnable);
            } catch (Throwable error) {
                CrashShieldHandler.handleThrowable(error, FlushRequester.class);
            }
        }
        boolean isEnabled = FeatureManagerWrapper.isEnabled(FeatureManager.Feature.OnDevicePostInstallEventProcessing);
        boolean activateLogged = false;
        if (isEnabled && OnDeviceProcessor.isAvailable()) {
            String applicationId = accessTokenAppId.M;
            if (!CrashShieldHandler.isObjectCrashing(OnDeviceProcessor.class)) {
                try {
                    boolean isImplicit = event.O;
                    OnDeviceProcessor onDeviceProcessor = OnDeviceProcessor.INSTANCE;
                    if (!CrashShieldHandler.isObjectCrashing(onDeviceProcessor)) {
                        boolean eligible = false;
                        // Events whose O flag is set are forwarded only when their Q value is
                        // listed in eligibleEvents. If that lookup throws, eligible stays false
                        // and the event is dropped from this stage; events whose O flag is clear
                        // are forwarded without the check.
                        if (isImplicit) {
                            try {
                                eligible = OnDeviceProcessor.eligibleEvents.contains(event.Q);
                            } catch (Throwable error) {
                                CrashShieldHandler.handleThrowable(error, onDeviceProcessor);
                            }
                        }
                        if (!isImplicit || eligible) {
                            FacebookSdk.getExecutor().execute(new ProcessEventTask(applicationId, event, 1));
                        }
                    }
                } catch (Throwable error) {
                    CrashShieldHandler.handleThrowable(error, OnDeviceProcessor.class);
                }
            }
        }
        if (FeatureManagerWrapper.isEnabled(FeatureManager.Feature.GPSARATriggers)) {
            com.facebook.appevents.gps.ara.a.a_2.d(accessTokenAppId.M, event);
        }
        if (FeatureManagerWrapper.isEnabled(FeatureManager.Feature.GPSPACAProcessing)) {
            GpsPacaProcessor gpsPacaProcessor = GpsPacaProcessor.INSTANCE;
            String applicationId = accessTokenAppId.M;
            if (!CrashShieldHandler.isObjectCrashing(gpsPacaProcessor)) {
                try {
                    // Initialization happens lazily on the first event that reaches this stage, so
                    // enabled is read only after initialize has run.
                    if (!GpsPacaProcessor.initialized) {
                        GpsPacaProcessor.initialize();
                    }
                    if (GpsPacaProcessor.enabled) {
                        // If the JSON has no "_eventName" key, getString throws, a warning is
                        // logged and recordEvent still runs with a null name. If the event carries
                        // no JSON object, the name is also null but no warning is logged.
                        String eventName = null;
                        try {
                            JSONObject eventObject = event.M;
                            if (eventObject != null) {
                                eventName = eventObject.getString("_eventName");
                            }
                        } catch (JSONException ignored) {
                            String logTag = GpsPacaProcessor.LOG_TAG;
                            LogInstrumentation.w(logTag, "Failed to get event name from event.");
                        }
                        gpsPacaProcessor.recordEvent(applicationId, eventName);
                    }
                } catch (Throwable error) {
                    CrashShieldHandler.handleThrowable(error, gpsPacaProcessor);
                }
            }
        }
        // Activation tracking applies only to events whose O flag is false.
        if (!event.O) {
            if (!CrashShieldHandler.isObjectCrashing(EventLogger.class)) {
                try {
                    // If EventLogger is flagged as crashing, activateLogged keeps its local
                    // default of false.
                    activateLogged = EventLogger.activateLogged;
                } catch (Throwable error) {
                    CrashShieldHandler.handleThrowable(error, EventLogger.class);
                }
            }
            if (!activateLogged) {
                // The first event with Q equal to "fb_mobile_activate_app" sets the shared flag,
                // so later events skip this whole branch. Events that arrive before it take the
                // else path.
                if (Intrinsics.areEqual(event.Q, "fb_mobile_activate_app")) {
                    if (!CrashShieldHandler.isObjectCrashing(EventLogger.class)) {
                        try {
                            EventLogger.activateLogged = true;
                        } catch (Throwable error) {
                            CrashShieldHandler.handleThrowable(error, EventLogger.class);
                        }
                    }
                } else {
                    // Only touches the handler and the shared lock; nothing else is done here.
                    ActivationNoticeHandler handler = ActivationNotice.handler;
                    synchronized (AppContext.lock) {
                    }
                }
            }
        }
    }

    /**
     * The method part passed to concatWithChar is methodName followed by the parameters in
     * parentheses and then returnType, combined with className and '.'. For example, "bar", "I"
     * and "V" give "bar(I)V".
     */
    public static final MethodReference buildMethodRef(String className, String methodName, String parameters, String returnType) {
        ArrayList list = kotlin.reflect.jvm.internal.impl.load.java.h.a_2;
        return new MethodReference(yj3.e(methodName), TextHelper.concatWithChar(className, '.', methodName + "(" + parameters + ")" + returnType));
    }

    /**
     * Passes the bundle and parameter set through a chain of ParamHelper.put calls. Each call
     * returns a new pair, and the next call uses that pair. The result always gets the
     * implicit-purchase and autolog flags, and may also get content id entries.
     */
    public static Pair enrichLogParams(Bundle bundle, ParameterSet parameterSet, boolean skipContentId) {
        boolean isEnabled = ImplicitPurchaseConfig.isEnabled();
        String autologValue = "0";
        // The value is "1" when implicit purchase logging is enabled and "0" otherwise.
        String implicitValue = isEnabled ? "1" : autologValue;
        Map map = ParameterSet.defaults;
        String implicitKey = "is_implicit_purchase_logging_enabled";
        Pair result = ParamHelper.put(implicitKey, implicitValue, bundle, parameterSet);
        Object productIdValue = ParamHelper.get("fb_iap_product_id", bundle, parameterSet);
        String contentId = null;
        String productId = productIdValue instanceof String ? (String) productIdValue : null;
        // Content id entries are added only when skipContentId is false, there is no bundle or it
        // has no "fb_content_id", and the product id is a String. For example, a bundle with
        // fb_iap_product_id "sku1" and no content id gains fb_content_id "sku1" and
        // android_dynamic_ads_content_id "client_manual".
        if (!skipContentId && (bundle == null || (contentId = bundle.getString("fb_content_id")) == null) && productId != null) {
            Pair withContentId = ParamHelper.put("fb_content_id", productId, (Bundle) result.getFirst(), (ParameterSet) result.getSecond());
            result = ParamHelper.put("android_dynamic_ads_content_id", "client_manual", (Bundle) withContentId.getFirst(), (ParameterSet) withContentId.getSecond());
        }
        Bundle updatedBundle = (Bundle) result.getFirst();
        ParameterSet updatedParameters = (ParameterSet) result.getSecond();
        // The variable that held the "0" default is reused here and becomes "1" only when Feature2
        // is enabled.
        if (Feature2.isEnabled()) {
            autologValue = "1";
        }
        Pair autolog = ParamHelper.put("is_autolog_app_events_enabled", autologValue, updatedBundle, updatedParameters);
        return new Pair((Bundle) autolog.getFirst(), (ParameterSet) autolog.getSecond());
    }

    /**
     * Each entry gets a fresh random UUID string as its id. The getClass calls throw for a null
     * destination or state. sessionHolder, bundle and polymorphicType are passed through without a
     * null check.
     */
    public static BackStackEntry createSession(SessionHolder sessionHolder, Destination destination, Bundle bundle, Lifecycle.State state, PolymorphicType polymorphicType) {
        String uuid = UUID.randomUUID().toString();
        uuid.getClass();
        destination.getClass();
        state.getClass();
        return new BackStackEntry(sessionHolder, destination, bundle, state, polymorphicType, uuid, null);
    }

    /**
     * Does a linear search for the constant whose M field equals code. A code that matches no
     * constant maps to NONE, so callers never receive null.
     */
    public static EncryptionLevel levelFromCode(int code) {
        EncryptionLevel encryptionLevel = null;
        EncryptionLevel[] values = EncryptionLevel.values();
        int length = values.length;
        for (int index = 0; index < length; index++) {
            if (values[index].M == code) {
                encryptionLevel = values[index];
                break;
            }
        }
        return encryptionLevel == null ? EncryptionLevel.NONE : encryptionLevel;
    }

    /**
     * Gathers the text of every child of the view's parent except the view itself, using
     * collectText on each child. With no parent group the list is empty. When AppEventsHelper is
     * crash-flagged, or on a throwable, the result is null.
     */
    public static final ArrayList getSiblingTexts(View view) {
        if (CrashShieldHandler.isObjectCrashing(AppEventsHelper.class)) {
            return null;
        }
        try {
            ArrayList texts = new ArrayList();
            ViewGroup parentGroup = ViewUtils.getParentGroup(view);
            if (parentGroup == null) {
                return texts;
            }
            for (View sibling : (ArrayList<View>) ViewUtils.getChildren(parentGroup)) {
                if (view != sibling) {
                    texts.addAll(viewScanner.collectText(sibling));
                }
            }
            return texts;
        } catch (Throwable error) {
            CrashShieldHandler.handleThrowable(error, AppEventsHelper.class);
            return null;
        }
    }

    /**
     * Builds raw keywords from the class name, tag, content description and resource entry name,
     * then returns lowercase copies of those between 1 and 100 characters long. The limit is
     * inclusive here, while collectText accepts only up to 99.
     */
    public static final ArrayList getViewKeywords(View view) {
        if (CrashShieldHandler.isObjectCrashing(AppEventsHelper.class)) {
            return null;
        }
        try {
            ArrayList keywords = new ArrayList();
            keywords.add(ViewUtils.getClassName(view));
            Object tag = view.getTag();
            if (tag != null) {
                keywords.add(tag.toString());
            }
            CharSequence contentDescription = view.getContentDescription();
            if (contentDescription != null) {
                keywords.add(contentDescription.toString());
            }
            try {
                // -1 is View.NO_ID. An id with no resource name makes getResourceName throw
                // NotFoundException, which is swallowed so the other keywords are still returned.
                if (view.getId() != -1) {
                    String resourceName = view.getResources().getResourceName(view.getId());
                    resourceName.getClass();
                    // A name like "pkg:id/submit_button" splits on "/" into two parts, and
                    // "submit_button" is kept. A name that splits into any other number of parts
                    // adds nothing.
                    List parts = new Regex("/").g(resourceName);
                    String[] nameParts = (String[]) parts.toArray(new String[0]);
                    if (nameParts.length == 2) {
                        keywords.add(nameParts[1]);
                    }
                }
            } catch (Resources.NotFoundException ignored) {
            }
            ArrayList lowerCaseKeywords = new ArrayList();
            Iterator iterator = keywords.iterator();
            while (iterator.hasNext()) {
                String keyword = (String) iterator.next();
                int length = keyword.length();
                if (length > 0 && length <= 100) {
                    String lowerCase = keyword.toLowerCase();
                    lowerCase.getClass();
                    lowerCaseKeywords.add(lowerCase);
                }
            }
            return lowerCaseKeywords;
        } catch (Throwable error) {
            CrashShieldHandler.handleThrowable(error, AppEventsHelper.class);
            return null;
        }
    }

    /**
     * Reads the value while holding the EventLogger lock. The result is AUTO, or null if
     * EventLogger is crash-flagged.
     */
    public static FlushBehavior getFlushBehavior() {
        FlushBehavior flushBehavior;
        synchronized (EventLogger.getLock()) {
            boolean contains = CrashShieldHandler.isObjectCrashing(EventLogger.class);
            flushBehavior = null;
            if (!contains) {
                try {
                    flushBehavior = FlushBehavior.AUTO;
                } catch (Throwable error) {
                    CrashShieldHandler.handleThrowable(error, EventLogger.class);
                }
            }
        }
        return flushBehavior;
    }

    /**
     * Starts a referrer connection only while the "is_referrer_updated" preference is false, and
     * ignores any exception from connect. The return value is whatever "install_referrer" holds in
     * the same preferences file when it is read, or null if nothing has been stored.
     */
    public static String getInstallReferrer() {
        Logger2 referrerListener;
        if (!CrashShieldHandler.isObjectCrashing(EventLogger.class)) {
            try {
                referrerListener = EventLogger.referrerListener;
            } catch (Throwable error) {
                CrashShieldHandler.handleThrowable(error, EventLogger.class);
                referrerListener = null;
            }
        } else {
            referrerListener = null;
        }
        referrerListener.getClass();
        if (!FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getBoolean("is_referrer_updated", false)) {
            Context applicationContext = FacebookSdk.getApplicationContext();
            Refreshable refreshable = new Refreshable(applicationContext);
            TypedDelegate typedDelegate = new TypedDelegate(refreshable, referrerListener);
            try {
                refreshable.connect(typedDelegate);
            } catch (Exception e) {
            }
        }
        return FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).getString("install_referrer", null);
    }

    /**
     * The executor is created and stored under the lock, and a call that finds one already present
     * returns at once, so each executor has the task scheduled only once.
     */
    public static void scheduleDailyTask() {
        synchronized (EventLogger.getLock()) {
            if (EventLogger.getExecutor() != null) {
                return;
            }
            ScheduledThreadPoolExecutor scheduledThreadPoolExecutor = new ScheduledThreadPoolExecutor(1);
            if (!CrashShieldHandler.isObjectCrashing(EventLogger.class)) {
                try {
                    EventLogger.executor = scheduledThreadPoolExecutor;
                } catch (Throwable error) {
                    CrashShieldHandler.handleThrowable(error, EventLogger.class);
                }
            }
        }
        PeriodicTask periodicTask = new PeriodicTask(10);
        ScheduledThreadPoolExecutor executor = EventLogger.getExecutor();
        if (executor != null) {
            // The first run starts with no delay and then repeats every 86400 seconds, which is 24
            // hours. If no executor is available, only a warning is logged.
            executor.scheduleAtFixedRate(periodicTask, 0L, 86400L, TimeUnit.SECONDS);
        } else {
            Logger2.logWarning("Required value was null.");
        }
    }

    /**
     * Compares every text against every candidate with we5.c0 and returns true at the first pair
     * it accepts. Empty lists give false. A throwable inside the inner loop is handled, and
     * scanning moves on to the next text.
     */
    public static final boolean containsAnyMatch(ArrayList texts, ArrayList candidates) {
        if (CrashShieldHandler.isObjectCrashing(AppEventsHelper.class)) {
            return false;
        }
        try {
            texts.getClass();
            candidates.getClass();
            Iterator iterator = texts.iterator();
            while (iterator.hasNext()) {
                String text = (String) iterator.next();
                AppEventsHelper appEventsHelper = viewScanner;
                if (!CrashShieldHandler.isObjectCrashing(appEventsHelper)) {
                    try {
                        Iterator candidateIterator = candidates.iterator();
                        while (candidateIterator.hasNext()) {
                            String candidate = (String) candidateIterator.next();
                            if (we5.c0(text, candidate, false)) {
                                return true;
                            }
                        }
                    } catch (Throwable error) {
                        CrashShieldHandler.handleThrowable(error, appEventsHelper);
                    }
                }
            }
            return false;
        } catch (Throwable error) {
            CrashShieldHandler.handleThrowable(error, AppEventsHelper.class);
            return false;
        }
    }

    /**
     * A null or empty string gives null without parsing. Otherwise Gson parses the JSON into the
     * list type described by DeliverySegmentListToken.
     */
    public static List parseList(String json) {
        if (json != null && json.length() != 0) {
            return (List) GsonInstrumentation.fromJson(new Gson(), json, new DeliverySegmentListToken().getType());
        }
        return null;
    }

    /**
     * Ignores contentBinding and builds a new loader on every call.
     */
    @Override
    public DataLoader createLoader(ContentBinding contentBinding) {
        return new RetryStrategy(new ProductMapper(7), 0);
    }

    @Override
    public Class getDataClass() {
        // Matches the stream type produced by openStream and expected by close2.
        return InputStream.class;
    }

    /**
     * Any object that is not an InputStream causes a ClassCastException here.
     */
    @Override
    public void close2(Object stream) throws IOException {
        ((InputStream) stream).close();
    }

    /**
     * The first argument is the divisor and the second the dividend. Each packs one float in its
     * upper 32 bits and one in its lower 32 bits.
     */
    @Override
    public long divideFloats(long denominator, long numerator) {
        // Divides two packed float pairs component by component.
        float xRatio = Float.intBitsToFloat((int) (numerator >> 32)) / Float.intBitsToFloat((int) (denominator >> 32));
        int marker = Markers.DEFAULT;
        // Masking the low result with 4294967295L stops its sign bits from spilling into the high
        // word. For example, dividend (6f, 8f) over divisor (2f, 4f) gives (3f, 2f).
        return (((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (numerator & 4294967295L)) / Float.intBitsToFloat((int) (denominator & 4294967295L)))) & 4294967295L) | (((long) Float.floatToRawIntBits(xRatio)) << 32);
    }

    /**
     * Builds a new request object on every call.
     */
    @Override
    public Object createIntegrityToken() {
        return new IntegrityTokenRequest("StandardIntegrity");
    }

    /**
     * org.json's optString returns "" for missing keys, so id is null only when the response
     * itself is null. A missing "link" therefore produces Uri.parse(""), whereas a missing
     * "profile_picture" uses the null default and gives a null Uri. The new profile is stored as
     * the current one in the cache.
     */
    @Override
    public void onSuccess(JSONObject response) {
        String id;
        if (response != null) {
            id = response.optString("id");
        } else {
            id = null;
        }
        if (id == null) {
            LogInstrumentation.w("Profile", "No user ID returned on Me request");
            return;
        }
        String link = response.optString("link");
        String picture = response.optString("profile_picture", null);
        Profile profile = new Profile(id, response.optString("first_name"), response.optString("middle_name"), response.optString("last_name"), response.optString("name"), link != null ? Uri.parse(link) : null, picture != null ? Uri.parse(picture) : null);
        ProductRecyclerBinding productRecyclerBinding = ProductRecyclerBinding.instance;
        productRecyclerBinding.getCache().setCurrent(profile, true);
    }

    /**
     * Only logs the failure; the current profile stays as it was.
     */
    @Override
    public void onError(FacebookException facebookException) {
        LogInstrumentation.e("Profile", "Got unexpected exception: " + facebookException);
    }

    /**
     * Throws FileNotFoundException for a missing or unreadable file. The caller owns the returned
     * stream and can release it through close2.
     */
    @Override
    public Object openStream(File file) throws FileNotFoundException {
        return new FileInputStream(file);
    }

    /**
     * Every call ends in an exception. A null argument fails at getClass with a
     * NullPointerException instead of the IllegalStateException.
     */
    @Override
    public void reportVisibilityError(ViewVisibility viewVisibility) {
        viewVisibility.getClass();
        throw new IllegalStateException("Cannot infer visibility for ".concat(String.valueOf(viewVisibility)));
    }

    /**
     * Every call throws, and the message names the class and the list of unresolved classes.
     */
    @Override
    public void reportIncompleteHierarchy(ug0 classDescriptor, ArrayList unresolved) {
        throw new IllegalStateException("Incomplete hierarchy for class " + classDescriptor.getName() + ", unresolved classes " + unresolved);
    }

    /**
     * Walks the tree depth first. An EditText contributes nothing, including its children. A
     * TextView contributes its text only. Any other view recurses into its children in order.
     */
    public ArrayList collectText(View view) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return null;
        }
        try {
            ArrayList texts = new ArrayList();
            if (view instanceof EditText) {
                return texts;
            }
            if (view instanceof TextView) {
                String text = ((TextView) view).getText().toString();
                // "Buy Now" (7 characters) is added as "buy now". An empty text or one of 100 or
                // more characters is dropped.
                if (text.length() > 0 && text.length() < 100) {
                    String lowerCase = text.toLowerCase();
                    lowerCase.getClass();
                    texts.add(lowerCase);
                    return texts;
                }
                return texts;
            }
            Iterator iterator = ViewUtils.getChildren(view).iterator();
            while (iterator.hasNext()) {
                texts.addAll(collectText((View) iterator.next()));
            }
            return texts;
        } catch (Throwable error) {
            CrashShieldHandler.handleThrowable(error, this);
            return null;
        }
    }

    /**
     * The task result is produced by PlacesRequestHandler.unwrapTaskError.
     */
    @Override // com.google.android.gms.tasks.Continuation
    public Object then(Task task) {
        return PlacesRequestHandler.unwrapTaskError(task);
    }
}
