/*
 * Adapts one object to many single-method callback interfaces by forwarding each callback to a
 * stored target. The first constructor stores a target and a kind. Each callback method casts
 * target to the one type it needs, and f, get, construct and onSuccess also switch on kind to
 * choose among targets of different types. The second constructor instead wraps a Painter, and
 * every Painter method forwards to it. All fields are final and calls share no state, so an
 * instance serves only the callback that matches the target it was built with.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.graphics.Rect;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.paging.n;

import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.inbox.CTCarouselViewPager;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.encoders.EncodingException;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.reflect.Constructor;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONObject;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.MainActivity;
import ph.ixrabex.shakeysapp.presentation.MainViewModel;
import ph.ixrabex.shakeysapp.presentation.account.LoginFragment;
import ph.ixrabex.shakeysapp.presentation.account.LoginViewModel;
import ph.ixrabex.shakeysapp.presentation.home.HomeFragment;
import ph.ixrabex.shakeysapp.presentation.home.HomeViewModel;
import ph.ixrabex.shakeysapp.presentation.launcher.LauncherActivity;
import ph.ixrabex.shakeysapp.presentation.myfavorites.MyFavoritesFragment;
import ph.ixrabex.shakeysapp.presentation.myorders.MyOrdersFragment;
import ph.ixrabex.shakeysapp.presentation.promos.newstab.NewsTabFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.detail.benefits.BenefitsFragment;
import ph.ixrabex.shakeysapp.presentation.voucher.ActiveVoucherTabFragment;
import kotlin.jvm.internal.Intrinsics;
import androidx.navigation.Navigator;

public final class ForwardingCallback implements nm5, j4, ft3, mm5, r30,
        ObjectConstructor, OnSuccessListener, n32, Continuation, xe2, m7,
        eg2, mn1, yn5, jm3, Painter {
    /**
     * Selects the branch in the methods that switch on it. The first constructor sets it, and it
     * is zero for a wrapped Painter.
     */
    public final int kind;
    /**
     * Receiver of the forwarded call. Each callback method casts it to the single type it expects,
     * so a mismatch between target and invoked callback fails with ClassCastException.
     */
    public final Object target;
    /**
     * Non-null only when built from a Painter. The Painter methods dereference it, so calling them
     * on an instance made with the target constructor throws NullPointerException.
     */
    public final Painter delegate;

    public ForwardingCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
        this.delegate = null;
    }

    public ForwardingCallback(Painter delegate) {
        this.kind = 0;
        this.target = null;
        this.delegate = delegate;
    }

    /**
     * Each of the seven Painter methods from here forwards unchanged to delegate and keeps no
     * state of its own.
     */
    @Override
    public void setListener(Listener listener) {
        delegate.setListener(listener);
    }

    @Override
    public void setColorFilter(Clearable colorFilter) {
        delegate.setColorFilter(colorFilter);
    }

    @Override
    public void setAlpha(int alpha) {
        delegate.setAlpha(alpha);
    }

    @Override
    public void setTransform(Transform transform) {
        delegate.setTransform(transform);
    }

    @Override
    public Rect getBounds() {
        return delegate.getBounds();
    }

    @Override
    public Listener getResult() {
        return delegate.getResult();
    }

    @Override
    public void reset() {
        delegate.reset();
    }

    /**
     * Every kind takes the single default branch. Here target must be the LoginFragment that
     * launched Google Sign-In, and result must be the ActivityResult it got back.
     */
    @Override
    public void a(Object result) {
        int k = kind;
        Object lambda = target;
        switch (k) {
            // Both result codes -1 and 0 continue to MainActivity; any other code leaves the
            // launcher where it is.
            // Case 18 (LauncherActivity's update result) is built, in LauncherActivity's constructor.
            // Handles the Google Sign-In result. An account with no server auth code is treated as
            // a failed sign-in.
            default: {
                LoginFragment fragment = (LoginFragment) lambda;
                ActivityResult activityResult = (ActivityResult) result;
                activityResult.getClass();
                // The account is read from the returned Intent. getResult rethrows a sign-in
                // failure as ApiException, which the catch below shows as a toast.
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(activityResult.getData());
                task.getClass();
                try {
                    GoogleSignInAccount signedInAccount = task.getResult(ApiException.class);
                    signedInAccount.getClass();
                    GoogleSignInAccount account = signedInAccount;
                    if (account.getServerAuthCode() == null) {
                        Toast.makeText(fragment.requireContext(),
                                fragment.getString(R.string.error_sign_in), 0).show();
                    } else {
                        LoginViewModel viewModel = fragment.getLoginViewModel();
                        String authCode = account.getServerAuthCode();
                        authCode.getClass();
                        String serverAuthCode = authCode;
                        String firstName = account.getGivenName();
                        String lastName = account.getFamilyName();
                        // Only the server auth code and the given name reach the view model, with
                        // 2 as the last argument.
                        LoginViewModel.loginWithGoogle(viewModel, serverAuthCode, firstName, 2);
                    }
                } catch (ApiException e) {
                    Context context = fragment.requireContext();
                    String message = e.getMessage();
                    // A failure with no message falls back to the generic sign-in error text, so
                    // the toast never shows null.
                    if (message == null) {
                        message = fragment.getString(R.string.error_sign_in);
                        message.getClass();
                    }
                    Toast.makeText(context, message, 0).show();
                }
                return;
            }
        }
    }

    /**
     * Loads a weights file and builds a kf3 model from it. It then gives that model, with a rule
     * file, to each sf3 in target. If any stage fails, no handler is called.
     */
    @Override
    public void b(File file) {
        ArrayList handlers = (ArrayList) target;
        file.getClass();
        HashMap keyMapping = kf3.m;
        HashMap<String, x63> weights = null;
        // Parsing is skipped when b46 is listed in ut0.a. A Throwable that is not an Exception is
        // reported to ut0.a against b46.
        if (!ut0.a.contains(b46.class)) {
            try {
                InputStream inputStream = new FileInputStream(file);
                // available() is taken as the whole file length. The buffer is sized to it and
                // filled by readFully.
                int available = inputStream.available();
                DataInputStream dataInputStream = new DataInputStream(inputStream);
                byte[] bytes = new byte[available];
                dataInputStream.readFully(bytes);
                dataInputStream.close();
                // The file starts with a 4-byte little-endian length n. Next come n bytes of JSON
                // that map each tensor name to its shape array, then the tensors' little-endian
                // float32 data back to back. For example, n = 10 puts the JSON at bytes 4 to 13
                // and the first tensor at offset 14.
                if (available >= 4) {
                    ByteBuffer headerBuffer = ByteBuffer.wrap(bytes, 0, 4);
                    headerBuffer.order(ByteOrder.LITTLE_ENDIAN);
                    int jsonLength = headerBuffer.getInt();
                    int offset = jsonLength + 4;
                    if (available >= offset) {
                        String json = new String(bytes, 4, jsonLength, hf0.a);
                        JSONObject jsonObject = new JSONObject(json);
                        JSONArray names = jsonObject.names();
                        int length = names.length();
                        String[] keys = new String[length];
                        for (int i = 0; i < length; i++) {
                            keys[i] = names.getString(i);
                        }
                        // Sorting fixes the read order. Tensor data is consumed in ascending name
                        // order, so each key takes the next block of floats.
                        if (length > 1) {
                            Arrays.sort(keys);
                        }
                        HashMap<String, x63> parsed = new HashMap<>();
                        boolean truncated = false;
                        for (int i = 0; i < length; i++) {
                            String key = keys[i];
                            if (key != null) {
                                JSONArray shapeArray = jsonObject.getJSONArray(key);
                                int dimensions = shapeArray.length();
                                int[] shape = new int[dimensions];
                                // The element count is the product of the dimensions. Shape [2, 3]
                                // gives size 6 and byteCount 24, so a tensor read from offset 14
                                // ends at 38, where the next one starts.
                                int size = 1;
                                for (int j = 0; j < dimensions; j++) {
                                    int dimension = shapeArray.getInt(j);
                                    shape[j] = dimension;
                                    size *= dimension;
                                }
                                int byteCount = size * 4;
                                int end = offset + byteCount;
                                // The declared tensors must fit in the file.
                                if (end > available) {
                                    // A single overrunning tensor discards the whole map,
                                    // including tensors already read.
                                    truncated = true;
                                    break;
                                }
                                ByteBuffer dataBuffer = ByteBuffer.wrap(bytes, offset, byteCount);
                                dataBuffer.order(ByteOrder.LITTLE_ENDIAN);
                                x63 tensor = new x63(shape);
                                dataBuffer.asFloatBuffer().get(tensor.c, 0, size);
                                parsed.put(key, tensor);
                                offset = end;
                            }
                        }
                        if (!truncated) {
                            weights = parsed;
                        }
                    }
                }
            } catch (Exception e) {
                // An unreadable or malformed file yields no weights.
            } catch (Throwable e) {
                ut0.a(b46.class, e);
            }
        }
        HashMap<String, x63> renamedWeights = null;
        // Renames tensors through kf3.m. A name absent from the map keeps its own name. A name
        // mapped to null stops renaming, which leaves no model.
        if (weights != null) {
            HashMap<String, x63> renamed = new HashMap<>();
            Map mapping;
            // As with b46 above, kf3 is skipped when listed in ut0.a, and then every name is kept
            // unchanged.
            if (!ut0.a.contains(kf3.class)) {
                try {
                    mapping = kf3.m;
                } catch (Throwable e) {
                    ut0.a(kf3.class, e);
                    mapping = null;
                }
            } else {
                mapping = null;
            }
            boolean complete = true;
            for (Map.Entry<String, x63> entry : weights.entrySet()) {
                String key = entry.getKey();
                if (mapping != null && mapping.containsKey(entry.getKey())) {
                    key = (String) mapping.get(entry.getKey());
                    if (key == null) {
                        complete = false;
                        break;
                    }
                }
                renamed.put(key, entry.getValue());
            }
            if (complete) {
                renamedWeights = renamed;
            }
        }
        kf3 model = null;
        if (renamedWeights != null) {
            try {
                // An Exception from the constructor leaves model null, which skips the handler
                // loop.
                model = new kf3(renamedWeights);
            } catch (Exception e) {
                model = null;
            }
        }
        if (model != null) {
            for (sf3 handler : (ArrayList<sf3>) handlers) {
                // The rule file name combines the handler's a and d fields with a "_rule" suffix.
                // The file sits in the directory returned by b46.r().
                StringBuilder builder = new StringBuilder().append(handler.a).append('_');
                String ruleFileName = StringAppender.appendAndBuild(handler.d, "_rule", builder);
                String ruleUrl = handler.c;
                MultiTaskHandler multiTaskHandler = new MultiTaskHandler(15, handler, model);
                File ruleFile = new File(b46.r(), ruleFileName);
                // A missing file with a known URL is downloaded by an nn1 async task, which then
                // feeds the MultiTaskHandler. Otherwise the handler gets the file at once, even a
                // file that does not exist when ruleUrl is null.
                if (ruleUrl != null && !ruleFile.exists()) {
                    AsyncTaskInstrumentation.execute(new nn1(ruleUrl, ruleFile, multiTaskHandler), new String[0]);
                } else {
                    multiTaskHandler.b(ruleFile);
                }
            }
        }
    }

    @Override
    public void c(tn5 itemBuilder, int itemId) {
        // Item id 0 gets the cancel label and id 1 the track-order label. Any other id gets no
        // label.
        MyOrdersFragment fragment = (MyOrdersFragment) target;
        if (itemId == 0) {
            itemBuilder.a(fragment.getString(R.string.action_cancel));
        } else if (itemId == 1) {
            itemBuilder.a(fragment.getString(R.string.trigger_track_order));
        }
    }

    @Override
    public Object construct() {
        int kind = this.kind;
        Object obj = target;
        // Kind 8 holds a Class and creates through ConstructorConstructor.e. Every other kind
        // holds a Constructor used by ConstructorConstructor.s.
        switch (kind) {
            case 8:
                return ConstructorConstructor.e((Class) obj);
            default:
                return ConstructorConstructor.s((Constructor) obj);
        }
    }

    @Override
    public Object d(androidx.concurrent.futures.b completer) {
        androidx.camera.camera2.internal.m session = (androidx.camera.camera2.internal.m) target;
        // Stores the release completer under the session's lock. pb3.h checks that k was still
        // null, so a second call on the same session fails that check. The returned string labels
        // the pending result.
        synchronized (session.a) {
            pb3.h("Release completer expected to be null", session.k == null);
            session.k = completer;
            return "Release[session=" + session + "]";
        }
    }

    @Override
    public boolean e(View view) {
        // Passes the view to the click listener and returns true whatever the listener does.
        View.OnClickListener listener = (View.OnClickListener) target;
        int i = CTCarouselViewPager.N0;
        listener.onClick(view);
        return true;
    }

    @Override
    public void f() {
        int k = kind;
        Object lambda = target;
        // Each branch emits this unit value into a trigger so that a screen reloads. Kind picks
        // the screen.
        bz5 unit = bz5.a;
        switch (k) {
            // Kind 0 refreshes the active-voucher tab through its own view model.
            case 0:
                ((ActiveVoucherViewModel) ((ActiveVoucherTabFragment) lambda).viewModel.getValue()).refreshTrigger.i(unit);
                return;
            // Kind 1 refreshes ratings through the shared main view model.
            case 1:
                ((MainViewModel) ((BenefitsFragment) lambda).sharedViewModel.getValue()).ratingsTrigger.i(unit);
                return;
            // Home refresh. It first refreshes the featured-products adapter, then emits into the
            // favorites, promos and products states so all three reload. The adapter must already
            // be set, or the uninitialized-property exception is thrown.
            case 15: {
                HomeFragment fragment = (HomeFragment) lambda;
                n featuredProductsAdapter = fragment.featuredProductsAdapter;
                if (featuredProductsAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("featuredProductsAdapter");
                    throw null;
                }
                featuredProductsAdapter.z();
                HomeViewModel viewModel = fragment.getHomeViewModel();
                viewModel.favoritesState.i(unit);
                viewModel.promosState.i(unit);
                viewModel.productsState.i(unit);
                return;
            }
            // Favorites refresh only touches the adapter, under the same rule that it must already
            // be set.
            case 26: {
                n productsAdapter = ((MyFavoritesFragment) lambda).productsAdapter;
                if (productsAdapter != null) {
                    productsAdapter.z();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("productsAdapter");
                    throw null;
                }
            }
            // Any other kind, such as 2, is treated as the news tab.
            default:
                ((NewsTabViewModel) ((NewsTabFragment) lambda).viewModel.getValue()).refreshTrigger.i(unit);
                return;
        }
    }

    @Override
    public void g(fg2 enqueuer) {
        he3 owner = (he3) target;
        // Counter O is raised under lock M before owner.e runs outside the lock.
        synchronized (owner.M) {
            owner.O = owner.O + 1;
        }
        owner.e(enqueuer);
    }

    @Override
    public Object get() {
        int k = kind;
        Object lambda = target;
        switch (k) {
            case 5:
                // Kind 5 reads flash availability from the camera characteristics held by i60. Any
                // other kind wraps the Glide instance in a new c7 on every call.
                return ((i60) lambda).a(CameraCharacteristics.FLASH_INFO_AVAILABLE);
            default:
                return new c7((com.bumptech.glide.a) lambda);
        }
    }

    @Override
    public void h(n45 result) {
        ((MultiTaskHandler) target).h(result);
    }

    /**
     * Sends one gzip-compressed JSON POST. The outcome becomes an h70 made of a status code, an
     * optional URL and a wait time in milliseconds.
     */
    public h70 i(hk request) throws IOException {
        hd0 transport = (hd0) target;
        URL url = (URL) request.M;
        String requestTag = h32.o("CctTransportBackend");
        if (Log.isLoggable(requestTag, 4)) {
            LogInstrumentation.i(requestTag, String.format("Making request to: %s", url));
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) URLConnectionInstrumentation.openConnection(url.openConnection());
        // The connect timeout is fixed at 30 seconds. The read timeout comes from transport.g_2.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(transport.g_2);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed here. A 301, 302 or 307 is returned below with its Location
        // header as a URL.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", "datatransport/3.2.0 android/");
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = (String) request.O;
        // The API key header is sent only when the request carries one.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Both streams close when the try ends, which finishes the gzip output before the response
        // is read.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             OutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            p32 dataEncoder = transport.a;
            ko requestBody = (ko) request.N;
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            zp2 encoderConfig = (zp2) dataEncoder.N;
            fq2 encoderContext = new fq2(writer, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d);
            encoderContext.a(requestBody);
            encoderContext.c();
            encoderContext.b.flush();
        } catch (ConnectException | UnknownHostException e) {
            h32.h("CctTransportBackend", "Couldn't open connection, returning with 500", e);
            return new h70(500, null, 0L);
        } catch (EncodingException | IOException e) {
            h32.h("CctTransportBackend", "Couldn't encode request, returning with 400", e);
            return new h70(400, null, 0L);
        }
        // From here on, an IOException while reading the response propagates to the caller.
        int responseCode = httpURLConnection.getResponseCode();
        String statusTag = h32.o("CctTransportBackend");
        if (Log.isLoggable(statusTag, 4)) {
            LogInstrumentation.i(statusTag, String.format("Status Code: %d", responseCode));
        }
        h32.g("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        h32.g("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            String location = httpURLConnection.getHeaderField("Location");
            return new h70(responseCode, new URL(location), 0L);
        }
        // Any other non-200 status, such as 404, returns the code with no URL and zero wait.
        if (responseCode != 200) {
            return new h70(responseCode, null, 0L);
        }
        try (InputStream inputStream = httpURLConnection.getInputStream();
             InputStream inputStreamUngzipIfNeeded = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding"))
                     ? new GZIPInputStream(inputStream) : inputStream) {
            // The wait time is parsed from the response body by pp.a.
            long nextRequestWaitMillis = pp.a(new BufferedReader(new InputStreamReader(inputStreamUngzipIfNeeded))).a;
            return new h70(responseCode, null, nextRequestWaitMillis);
        }
    }

    /**
     * Commits content from an input method into view. It returns true only when o86.j returns
     * null.
     */
    public boolean j(xn3 mutationState, int mutationFlags, Bundle mutationExtras) {
        ei view = (ei) target;
        Bundle resultExtras = mutationExtras;
        int api = Build.VERSION.SDK_INT;
        // On API 25 or later with flag bit 1 set, permission is requested through e() first. If
        // that throws, the content is rejected with false.
        if (api >= 25 && (mutationFlags & 1) != 0) {
            try {
                ((ml2) mutationState.N).e();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return false;
            }
            Parcelable token = (Parcelable) ((ml2) mutationState.N).h();
            // The extras are copied rather than changed, so the caller's Bundle never gains the
            // token key. A null Bundle becomes a new one.
            if (resultExtras == null) {
                resultExtras = new Bundle();
            } else {
                resultExtras = new Bundle(resultExtras);
            }
            resultExtras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", token);
        }
        ml2 contentInfo = (ml2) mutationState.N;
        // The clip is built from contentInfo.a() and a single item made from contentInfo.c().
        ClipData clip = new ClipData(contentInfo.a(), new ClipData.Item(contentInfo.c()));
        fr0 impl;
        // API 31 and later use p32, and earlier versions use the gr0 compat builder. Both get the
        // clip and source 2.
        if (api >= 31) {
            impl = new p32(clip, 2);
        } else {
            gr0 compatImpl = new gr0();
            impl = compatImpl;
            compatImpl.N = clip;
            compatImpl.O = 2;
        }
        impl.e(contentInfo.f());
        impl.setExtras(resultExtras);
        return o86.j(view, impl.build()) == null;
    }

    @Override
    public void onSuccess(Object snapshot) {
        // Kind 3 only checks f20.g for null. Kind 10 finishes device-ID setup. Kinds 11 and 12
        // pass the value to a BranchingFunction, and kind 21 or any other kind passes it to a
        // LocationSettingsCallback.
        int k = kind;
        Object lambda = target;
        switch (k) {
            case 3:
                ((f20) lambda).g.getClass();
                break;
            case 10: {
                b51 deviceInfo = (b51) lambda;
                // The snapshot is the device ID string and may be null.
                String deviceId = (String) snapshot;
                v33 logger = deviceInfo.d.c();
                String asyncTag = StringFormatter.appendTwoStrings(new StringBuilder(), deviceInfo.d.M, ":async_deviceID");
                String initializedMessage = "DeviceID initialized successfully!" + Thread.currentThread();
                logger.getClass();
                v33.v(asyncTag, initializedMessage);

                com.clevertap.android.sdk.a api = com.clevertap.android.sdk.a.i(deviceInfo.e, deviceInfo.d);
                ps0 coreState = api.b;
                String accountId = coreState.b.M;
                ce5 storeState = coreState.s;
                uu0 handler = coreState.r;
                be5 storeProvider = be5.a.b();
                ps0 storeCoreState = api.b;
                jh1 localDataStore = storeCoreState.m;
                jv0 profileTasks = storeCoreState.e;
                Context context = api.a_2;
                String configAccountId = ((CleverTapInstanceConfig) profileTasks.b).getAccountId();
                // The local profile is inflated asynchronously before the initStores task is
                // queued with the device and account IDs.
                profileTasks.l("LocalDataStore#inflateLocalProfileAsync", new oj1(profileTasks, context, configAccountId, 2, false));
                api.b.t.a().p("initStores", new di0(api, storeState, storeProvider, handler, deviceId, accountId, localDataStore));
                // The in-app object is created only when none exists yet, so repeated callbacks
                // keep the first one.
                if (api.b.k.a == null) {
                    v33 inAppLogger = api.d();
                    String inAppTag = StringAppender.concat(accountId, ":async_deviceID");
                    String inAppMessage = "Initializing InAppFC after Device ID Created = " + deviceId;
                    inAppLogger.getClass();
                    v33.v(inAppTag, inAppMessage);
                    ps0 inAppCoreState = api.b;
                    inAppCoreState.k.a = new mp(api.a_2, inAppCoreState.b, deviceId, inAppCoreState.s, inAppCoreState.n,
                            inAppCoreState.t, com.clevertap.android.sdk.a.g);
                }
                n00 featureFlags = api.b.k.d;
                // Feature flags receive the device ID only when they hold none and their c flag is
                // false.
                if (featureFlags != null && TextUtils.isEmpty(featureFlags.b)) {
                    v33 featureFlagLogger = api.d();
                    String featureFlagTag = StringAppender.concat(accountId, ":async_deviceID");
                    String featureFlagMessage = "Initializing Feature Flags after Device ID Created = " + deviceId;
                    featureFlagLogger.getClass();
                    v33.v(featureFlagTag, featureFlagMessage);
                    if (!featureFlags.c) {
                        featureFlags.b = deviceId;
                        featureFlags.c();
                    }
                }
                com.clevertap.android.sdk.product_config.c productConfig = api.b.k.g;
                if (productConfig != null && TextUtils.isEmpty((String) productConfig.h.N)) {
                    v33 productConfigLogger = api.d();
                    String productConfigTag = StringAppender.concat(accountId, ":async_deviceID");
                    String productConfigMessage = "Initializing Product Config after Device ID Created = " + deviceId;
                    productConfigLogger.getClass();
                    v33.v(productConfigTag, productConfigMessage);
                    // Product config also requires a non-empty device ID and a false c flag before
                    // it takes the ID and calls e().
                    if (!productConfig.c.get() && !TextUtils.isEmpty(deviceId)) {
                        productConfig.h.N = deviceId;
                        productConfig.e();
                    }
                }
                v33 syncLogger = api.d();
                String syncTag = accountId + ":async_deviceID";
                syncLogger.getClass();
                v33.v(syncTag, "Got device id from DeviceInfo, notifying user profile initialized to SyncListener");
                o30 callbacks = api.b.j;
                // A null device ID calls f on the b51 held by the callbacks object.
                if (deviceId == null) {
                    ((b51) callbacks.e).f();
                }
                o30 listenerHolder = api.b.j;
                synchronized ((List) listenerHolder.g_2) {
                    for (Object listener : (List) listenerHolder.g_2) {
                        // Any non-null registered listener fails the cast.
                        if (listener != null) {
                            throw new ClassCastException();
                        }
                    }
                }
                break;
            }
            case 11:
                ((BranchingFunction) lambda).invoke(snapshot);
                break;
            case 12:
                ((BranchingFunction) lambda).invoke(snapshot);
                break;
            case 21:
                ((LocationSettingsCallback) lambda).invoke(snapshot);
                break;
            default:
                ((LocationSettingsCallback) lambda).invoke(snapshot);
                break;
        }
    }

    @Override
    public Object then(Task result) throws IOException {
        dj2 owner = (dj2) target;
        owner.getClass();
        // getResult(IOException.class) rethrows an IOException failure of the task. A null Bundle
        // is reported as SERVICE_NOT_AVAILABLE.
        Bundle bundle = (Bundle) ((Task<?>) result).getResult(IOException.class);
        if (bundle == null) {
            z22.g("SERVICE_NOT_AVAILABLE");
            return null;
        }
        // Keys are checked in order: registration_id first, then unregistered, then error. "RST"
        // maps to INSTANCE_ID_RESET, and any other error text is passed to z22.g as is. Each error
        // case returns null.
        String registrationId = bundle.getString("registration_id");
        if (registrationId != null) {
            return registrationId;
        }
        String unregistered = bundle.getString("unregistered");
        if (unregistered != null) {
            return unregistered;
        }
        String error = bundle.getString("error");
        if ("RST".equals(error)) {
            z22.g("INSTANCE_ID_RESET");
            return null;
        }
        if (error != null) {
            z22.g(error);
            return null;
        }
        // A Bundle with none of these keys is logged with a stack trace and reported as
        // SERVICE_NOT_AVAILABLE.
        LogInstrumentation.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
        z22.g("SERVICE_NOT_AVAILABLE");
        return null;
    }
}
