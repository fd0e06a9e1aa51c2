/*
 * Bundles several unrelated helpers in one class. The kind field picks the behaviour an instance
 * carries, and the untyped fields primary, secondary and tertiary hold that behaviour's
 * collaborators. One group keeps identity-to-GUID mappings as a JSON object in per-account
 * preferences: getCachedGuids reads them, and storeCachedGuids writes them, encrypted unless the
 * config's level is NONE. Another group (kinds 16, 17 and the default path) reads image headers
 * and decodes bitmaps from a byte buffer, a buffered stream or a file descriptor, resetting the
 * source so parsing starts at the beginning of the data. Other methods pool items, build a view
 * binding and schedule transport upload jobs keyed by an Adler-32 checksum.
 */
package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ClipDescription;
import android.content.ComponentName;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.os.PersistableBundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.clevertap.android.sdk.CleverTapInstanceConfig;
import com.clevertap.android.sdk.cryption.EncryptionLevel;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.SchedulerConfig$Flag;
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;
import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.zip.Adler32;

import org.json.JSONObject;

import ph.ixrabex.shakeysapp.R;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.util.Preconditions;
import com.clevertap.android.sdk.Logger;
import com.google.android.datatransport.runtime.TransportContext;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.navigation.Navigator;

public class CacheAndJobHelper implements ItemMatcher, ContentInfoSource, CompleterResolver, PermissionRequester
{
    // Selects which of the merged behaviours an instance provides.
    public final int kind;

    /**
     * Slots whose meaning depends on kind: the GUID-cache methods read the Context from primary
     * and the config from tertiary, while kind 18 keeps the pool in primary, the parsers in
     * tertiary and the descriptor rewinder in secondary.
     */
    public Object secondary;
    public Object primary;
    public Object tertiary;


    /**
     * Builds kind 27 from MaskEntry items, keeping the list in secondary and filling primary and
     * tertiary index for index, so entry i of all three lists describes the same mask; an empty
     * list gives two empty lists.
     */
    public CacheAndJobHelper(List list) {
        kind = 27;
        this.secondary = list;

        primary = new ArrayList(list.size());
        tertiary = new ArrayList(list.size());
        for (int i = 0, n = list.size(); i < n; i++) {
            ((ArrayList) primary).add(new ShapeKeyframeAnimator((List) ((MaskEntry) list.get(i)).shape.keyframes));
            ((ArrayList) tertiary).add(((MaskEntry) list.get(i)).opacity.createFragment());
        }
    }


    /**
     * Looks up tvAnswer and then tvQuestion under the root, and returns a kind 24 instance once
     * both are found: tvAnswer goes in primary, tvQuestion in tertiary and the root, cast to
     * LinearLayout, in secondary. On either failure id still holds the id that was being looked
     * up, so the message names that view; for example, it names tvQuestion when only tvAnswer
     * exists.
     */
    public static CacheAndJobHelper bindView(View rootView)
    {
        int id;
        missingId:
        {
            id = R.id.tvAnswer;
            ShakeysEditText tvAnswer = (ShakeysEditText) ViewFinder.findChildViewById(rootView, id);
            if (tvAnswer != null) {
                id = R.id.tvQuestion;
                ShakeysEditText tvQuestion = (ShakeysEditText) ViewFinder.findChildViewById(rootView, id);
                if (tvQuestion != null) {
                    return new CacheAndJobHelper(tvAnswer, tvQuestion, (LinearLayout) rootView, 24, false);
                }
                break missingId;
            }
        }
        ViewBindingErrors.raise("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        return null;
    }


    private final void initViews() {
    }

    private final void initListeners() {
    }

    @Override
    public ClipDescription getDescription() {
        return (ClipDescription) this.tertiary;
    }


    /**
     * Flags a poolable item as recycled, lets the ItemResetter in tertiary reset it, and then
     * offers it to the pool in secondary; the boolean returned is whatever release returns.
     * getItem clears the same flag when the item is handed out again.
     */
    @Override
    public boolean matches(Object item) {
        if (item instanceof PoolableItem subject) {
            subject.getStateVerifier().recycled = true;
        }

        ItemResetter resetter = (ItemResetter) tertiary;
        resetter.reset(item);
        boolean result = ((SimpleItemPool) this.secondary).release(item);
        return result;
    }

    @Override
    public Uri getUri()
    {
        return (Uri) primary;
    }


    /**
     * Registers a CancellationTask (code 12) on the completer with the shared executor and stores
     * the completer in the completerRef of the ScheduledFutureTask held by secondary. It returns a
     * label made of "HandlerScheduledFuture-" plus the toString of the Callable in tertiary.
     */
    @Override
    public Object attachCompleter(androidx.concurrent.futures.b completer)
    {
        completer.a(new CancellationTask(this, 12), ExecutorProvider.get());
        ((ScheduledFutureTask) secondary).completerRef.set(completer);
        Callable callable = (Callable) tertiary;
        return "HandlerScheduledFuture-" + callable.toString();
    }

    @Override
    public void onReset() {}

    @Override
    public Uri getAltUri()
    {
        return (Uri) secondary;
    }


    /**
     * Takes an item from the pool in secondary and only asks the ItemFactory in primary to create
     * one when the pool returns null. Level 2 is Log.VERBOSE, so creation is logged only when that
     * tag is loggable at verbose.
     */
    @Override
    public Object getItem()
    {
        Object obj = ((SimpleItemPool) secondary).acquire();
        if (obj == null) {
            obj = ((ItemFactory) primary).create();
            if (Log.isLoggable("FactoryPools", 2)) {
                LogInstrumentation.v(
                        "FactoryPools",
                        "Created new " + obj.getClass());
            }
        }
        // Clears the recycled flag that matches sets, marking the object as in use again.
        if (obj instanceof PoolableItem) {
            PoolableItem poolable = (PoolableItem) obj;
            poolable.getStateVerifier().recycled = false;
        }
        return obj;
    }


    @Override
    public Object getNone()
    {
        return null;
    }


    /**
     * Stores guid under a key joined from identifierKey, "_" and accountId; any null argument
     * makes it a no-op. A cached value that already equals guid skips the write, so preferences
     * are not rewritten needlessly. Failures from put or from storing are only logged at verbose
     * level, never thrown.
     */
    public void cacheGuid(String guid, String identifierKey, String accountId) {
        CleverTapInstanceConfig config = (CleverTapInstanceConfig) tertiary;

        if (guid != null && identifierKey != null && accountId != null) {
            String key = StringBuilderUtils.join(identifierKey, "_", accountId);

            JSONObject guidsCache = getCachedGuids();

            if (guidsCache.optString(key).equals(guid)) {
                return;
            }

            try {
                guidsCache.put(key, guid);

                String jsonString = guidsCache.toString();
                // The entry count travels with the serialized map because storeCachedGuids
                // persists it separately and treats a count of 0 as a request to delete the stored
                // map.
                int length = guidsCache.length();

                storeCachedGuids(length, jsonString);

            } catch (Throwable t) {
                Logger logger = config.getLogger();
                String configAccountId = config.getAccountId();
                logger.getClass();
                logger.verbose(configAccountId, "Error caching guid: " + t);
            }

        }
    }

    /**
     * Decodes from the source this kind holds: kind 16 passes its byte buffer through
     * ByteBufferUtils.rewind, kind 17 resets the buffered stream, and any other kind calls
     * rewindAndGet on the descriptor, which seeks it back to offset 0. Any Throwable, including a
     * checked IOException from reset, leaves unchanged through sneakyRethrow.
     */
    public Bitmap decodeBitmap(BitmapFactory.Options options) {
        try {
            switch (this.kind) {
                case 16:
                    ByteBuffer buf = (ByteBuffer) this.primary;
                    ByteBuffer buffer = ByteBufferUtils.rewind(buf);
                    return Navigator.decode(new BufferInputStream(buffer), options, this);
                case 17:
                    TypedWrapper wrapper = (TypedWrapper) this.primary;
                    RecyclableBufferedInputStream stream = (RecyclableBufferedInputStream) wrapper.target;
                    stream.reset();
                    return Navigator.decode(stream, options, this);
            }
            ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.secondary;
            FileDescriptor fd = rewinder.rewindAndGet().getFileDescriptor();

            // This branch applies only when SDK_INT is exactly 34, the options ask for a hardware
            // config and needsSoftwareDecode accepts this source; every other case falls through
            // to the single plain decode at the end.
            if (Build.VERSION.SDK_INT == 34 && BitmapOptionsUtils.usesHardwareConfig(options) && Navigator.needsSoftwareDecode(this)) {
                Preconditions.checkArgument(options.inPreferredConfig == Bitmap.Config.HARDWARE, "");
                // Decode in software first, then copy the result into a hardware bitmap.
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap decoded = null;

                try {
                    decoded = BitmapFactoryInstrumentation.decodeFileDescriptor(fd, null, options);
                    if (decoded == null) {
                        return null;
                    }
                    return Navigator.toHardwareBitmap(decoded);
                } finally {
                    if (decoded != null) {
                        decoded.recycle();
                    }
                    options.inPreferredConfig = Bitmap.Config.HARDWARE;
                }
            }

            return BitmapFactoryInstrumentation.decodeFileDescriptor(fd, null, options);
        } catch (Throwable thrown) {
            // sneakyRethrow never returns, so this throw is only there to give the method a
            // statement that ends it without a value.
            throw sneakyRethrow(thrown);
        }
    }

    /**
     * Reads the count that storeCachedGuids writes for this account, with 0 as the default when
     * nothing was stored, and logs it under the ON_USER_LOGIN tag.
     */
    public int getCachedGuidsLength()
    {
        int length = CommonUtils2.readInt(
                (Context) this.primary,
                ((CleverTapInstanceConfig) tertiary).getAccountId(),
                "cachedGUIDsLengthKey", 0);

        ((CleverTapInstanceConfig) tertiary).e(
                "ON_USER_LOGIN",
                "Retrieved size of cachedGUIDs: " + length);

        return length;
    }

    /**
     * Reads the account's SP_KEY_PROFILE_IDENTITIES preference, with an empty default, and logs
     * what it found.
     */
    public String getCachedIdentityKeys() {
        String cachedIdentities = CommonUtils2.readString(
                (Context) primary,
                ((CleverTapInstanceConfig) tertiary).getAccountId(),
                "SP_KEY_PROFILE_IDENTITIES",
                "");
        ((CleverTapInstanceConfig) tertiary).e(
                "ON_USER_LOGIN",
                "getCachedIdentityKeysForAccount:" + cachedIdentities);

        return cachedIdentities;
    }

    /**
     * Loads the account's cachedGUIDsKey text, decrypts it with the Encryptor in secondary, and
     * parses it as JSON. A missing entry, a null decrypt result or text that fails to parse each
     * yield a new empty JSONObject, so callers always get an object to read or modify. Parse
     * errors are logged at verbose level, not thrown.
     */
    public JSONObject getCachedGuids(){
        Context context = (Context) this.primary;
        CleverTapInstanceConfig config = (CleverTapInstanceConfig) this.tertiary;
        String accountId = config.getAccountId();
        String cached = CommonUtils2.readString(context, accountId, "cachedGUIDsKey", null);
        // Logs the stored form, which may be ciphertext when storeCachedGuids encrypted it.
        config.e("ON_USER_LOGIN", "getCachedGUIDs:[" + cached + "]");
        if (cached != null) {
            cached = ((Encryptor) this.secondary).decrypt(cached);
        }

        Logger logger = config.getLogger();
        JSONObject guidsCache = null;
        if (cached != null) {
            try {
                guidsCache = new JSONObject(cached);
            } catch (Throwable t) {
                logger.getClass();
                logger.verbose(accountId, "Error reading guid cache: ", t);
            }
        }

        if (guidsCache == null) {
            guidsCache = new JSONObject();
        }

        return guidsCache;
    }


    /**
     * Builds its key from value, "_" and identifierKey. JSONObject.getString throws when the key
     * is absent; that case and any other error are logged and returned as null, and a null value
     * returns null without reading the cache.
     */
    public String getGuidForIdentifier(String value, String identifierKey) {
        CleverTapInstanceConfig config = (CleverTapInstanceConfig) this.tertiary;

        if (value != null) {
            String key = StringBuilderUtils.join(value, "_", identifierKey);
            JSONObject guidsCache = this.getCachedGuids();

            try {
                String result = guidsCache.getString(key);

                config.e(
                        "ON_USER_LOGIN",
                        "getGUIDForIdentifier:[Key:" + value + ", value:" + result + "]"
                );

                return result;

            } catch (Throwable t) {
                Logger logger = config.getLogger();
                String accountId = config.getAccountId();
                logger.getClass();
                logger.verbose(accountId, "Error reading guid cache: " + t);
                return null;
            }
        } else {
            return null;
        }
    }


    /**
     * Kinds 16 and 17 hand the parser list and a rewound buffer or reset stream to
     * ImageTypeResolver; note that kind 16 keeps its list in tertiary but kind 17 keeps it in
     * secondary. Any other kind asks each parser in tertiary in order and returns the first type
     * that is not UNKNOWN. It returns UNKNOWN when every parser fails or the list is empty.
     */
    public ImageHeaderParser$ImageType getImageType() throws IOException {
        switch (kind) {
            case 16:
                List list = (List) this.tertiary;
                ByteBuffer buffer = (ByteBuffer) primary;
                ByteBuffer buffer2 = ByteBufferUtils.rewind(buffer);
                return ImageTypeResolver.fromBuffer(list, buffer2);
            case 17:
                List list2 = (List) this.secondary;
                TypedWrapper wrapper = (TypedWrapper) this.primary;
                RecyclableBufferedInputStream bufferedStream = (RecyclableBufferedInputStream) wrapper.target;
                bufferedStream.reset();
                return ImageTypeResolver.fromStream(
                        list2,
                        bufferedStream,
                        (BufferPool) this.tertiary
                );
        }

        List list3 = (List) this.tertiary;
        ParcelFileDescriptorRewinder stream = (ParcelFileDescriptorRewinder) this.secondary;
        BufferPool pool = (BufferPool) primary;

        for (int i = 0, n = list3.size(); i < n; i++) {
            HeaderParser imgHeaderParser = (HeaderParser) list3.get(i);

            RecyclableBufferedInputStream dataRewinder = null;
            ImageHeaderParser$ImageType type;
            try {
                // Each parser gets a new buffered stream over the rewound descriptor. The finally
                // block returns the stream's buffer to the pool and rewinds the descriptor again,
                // so the next parser, and a later decode, starts at offset 0 even when this parser
                // threw.
                dataRewinder =
                        new RecyclableBufferedInputStream(
                                new FileInputStream(
                                        stream.rewindAndGet().getFileDescriptor()),
                                pool);
                type = imgHeaderParser.getType(dataRewinder);

            } finally {
                if (dataRewinder != null) {
                    dataRewinder.release();
                }
                stream.rewindAndGet();
            }

            if (type != ImageHeaderParser$ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser$ImageType.UNKNOWN;
    }


    /**
     * Returns the KeyboardActions in tertiary. While it is null, Intrinsics throws the Kotlin
     * uninitialized-property exception naming keyboardActions; that call always throws, so the
     * throw null after it is never reached.
     */
    public KeyboardActions getKeyboardActions() {
        KeyboardActions actions = (KeyboardActions) this.tertiary;
        if (actions == null) {
            Intrinsics.throwUninitializedPropertyAccessException("keyboardActions");
            throw null;
        } else {
            return actions;
        }
    }


    /**
     * Checks parsers in list order and returns true at the first one that reports alpha. It
     * returns false when none does or the list is empty, and kind 16 also returns false when the
     * rewound buffer is null.
     */
    public boolean hasAlpha() throws IOException {
        switch (kind) {
            case 16: {
                boolean hasAlpha;
                ByteBuffer buffer = (ByteBuffer) primary;
                List list = (List) this.tertiary;
                BufferPool pool = (BufferPool) this.secondary;

                ByteBuffer rewound = ByteBufferUtils.rewind(buffer);
                if(rewound == null) {
                    return false;
                }else{
                    for (int i = 0, n = list.size(); i < n; i++) {
                        HeaderParser parser = (HeaderParser) list.get(i);
                        try {
                            hasAlpha = parser.hasAlphaInBuffer(rewound, pool);
                        } finally {
                            // Resets the buffer position to 0 after each parser, even one that
                            // threw, so the next parser reads from the start.
                            rewound.position(0);
                        }
                        if (hasAlpha) {
                            return true;
                        }
                    }

                    return false;
                }
            }

            case 17: {

            TypedWrapper wrapper = (TypedWrapper) primary;
            List list = (List) secondary;
            RecyclableBufferedInputStream bufferedStream = (RecyclableBufferedInputStream) wrapper.target;
            // Resets to the stream's current mark and then marks that position again.
            bufferedStream.reset();

            BufferPool pool = (BufferPool) tertiary;

            // Allows 5 * 1024 * 1024 = 5,242,880 bytes of read-ahead, so each parser can read up
            // to that far and the reset in finally still returns to the marked start.
            bufferedStream.mark(5 * 1024 * 1024);
            int i = 0;

            for(int size = list.size(); i < size; ++i) {
                HeaderParser imageHeaderParser = (HeaderParser) list.get(i);

                boolean hasAlpha;
                try {
                    hasAlpha = imageHeaderParser.hasAlphaInStream(bufferedStream, pool);
                } finally {
                    bufferedStream.reset();
                }

                if (hasAlpha) {
                    return true;
                }
            }

            return false;
            }
        }

        // The default path follows the same per-parser rewind pattern as getImageType and stops at
        // the first parser that reports alpha.
        List list = (List) tertiary;
        ParcelFileDescriptorRewinder rewinder = (ParcelFileDescriptorRewinder) this.secondary;
        BufferPool pool = (BufferPool) primary;

        boolean found = false;
        for (int index = 0, size = list.size(); index < size; ++index) {
            HeaderParser parser = (HeaderParser) list.get(index);

            RecyclableBufferedInputStream dataRewinder = null;
            boolean hasAlpha;
            try {
                dataRewinder =
                        new RecyclableBufferedInputStream(
                                new FileInputStream(
                                        rewinder.rewindAndGet().getFileDescriptor()),
                                pool);
                hasAlpha = parser.hasAlphaInStream(dataRewinder, pool);
            } finally {
                if (dataRewinder != null) {
                    dataRewinder.release();
                }
                rewinder.rewindAndGet();
            }

            if (hasAlpha) {
                found = true;
                break;
            }
        }

        return found;
    }



    /**
     * Removes every entry whose key contains identifierKey, ignoring case, and whose value equals
     * value; for example, identifierKey "email" matches the key "Email_x1" when it maps to value.
     * Storage is rewritten after each removal, so n matches cause n writes with a falling count,
     * and reaching 0 deletes the stored map. Nothing happens when either argument is null. An
     * error stops the loop and is only logged, and writes already made stay in place.
     */
    public void removeCachedKey(String value, String identifierKey) {
        CleverTapInstanceConfig config = (CleverTapInstanceConfig) this.tertiary;

        if (value != null && identifierKey != null) {
            JSONObject guidsCache = this.getCachedGuids();
            try {
                Iterator<String> keys = guidsCache.keys();

                while (keys.hasNext()) {
                    String currentKey = keys.next();
                    if (currentKey.toLowerCase().contains(identifierKey.toLowerCase())
                            && guidsCache.getString(currentKey).equals(value)) {
                        keys.remove();
                        String json = guidsCache.toString();
                        int length = guidsCache.length();
                        this.storeCachedGuids(length, json);
                    }
                }
            } catch (Throwable t) {
                Logger logger = config.getLogger();
                String accountId = config.getAccountId();
                logger.getClass();
                logger.verbose(accountId, "Error removing cached key: " + t);
            }
        }
    }


    /**
     * Schedules one JobScheduler job per transport context, and schedule() replaces any job with
     * the same id. Unless force is set, it returns early when a pending job with this id already
     * carries an attemptNumber at least as large as the one requested. The minimum latency comes
     * from the SchedulerPolicy, using the backend's next_request_ms from the database and the
     * attempt number. The network, charging and idle requirements come from that priority's flags.
     */
    public void scheduleUpload(TransportContext transportContext, int attemptNumber, boolean force) {
        SchedulerPolicy schedulerPolicy = (SchedulerPolicy) this.secondary;
        Context context = (Context) this.primary;
        ComponentName componentName = new ComponentName(context, JobInfoSchedulerService.class);
        JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
        Adler32 adler32 = new Adler32();
        adler32.update(context.getPackageName().getBytes(Charset.forName("UTF-8")));
        String backendName = transportContext.a;
        adler32.update(backendName.getBytes(Charset.forName("UTF-8")));
        // The priority enters the checksum as 4 big-endian bytes, the default ByteBuffer order.
        ByteBuffer priorityBuffer = ByteBuffer.allocate(4);
        Priority priority = transportContext.c;
        ByteBuffer priorityBytes = priorityBuffer.putInt(PriorityMapper.toInt(priority));
        adler32.update(priorityBytes.array());
        byte[] extrasBytes = transportContext.b;
        if (extrasBytes != null) {
            adler32.update(extrasBytes);
        }

        // getValue lies in 0..2^32-1, and the int cast keeps only the low 32 bits, so larger
        // values become negative ids; for example, 0x80000001 becomes -2147483647. The same inputs
        // always produce the same id.
        int jobId = (int) adler32.getValue();
        if (!force) {
            Iterator<JobInfo> pendingJobs = jobScheduler.getAllPendingJobs().iterator();

            while (pendingJobs.hasNext()) {
                JobInfo jobInfo = pendingJobs.next();
                // BaseBundle.getInt returns 0 when the key is missing, so a pending job without
                // this extra counts as attempt 0.
                int pendingAttempt = ((BaseBundle) jobInfo.getExtras()).getInt("attemptNumber");
                if (jobInfo.getId() == jobId && pendingAttempt >= attemptNumber) {
                    BaseOffset.debug("JobInfoScheduler", "Upload for context %s is already scheduled. Returning...", transportContext);
                    return;
                }
            }
        }

        // The database comes from the object in tertiary.
        SQLiteDatabase db = ((pv4) this.tertiary).b();

        String rawQuery = "SELECT next_request_ms FROM transport_contexts WHERE backend_name = ? and priority = ?";
        String[] whereNames = new String[]{backendName, String.valueOf(PriorityMapper.toInt(priority))};
        Cursor cursor;
        if (db == null) {
            cursor = db.rawQuery(rawQuery, whereNames);
        } else {
            cursor = SQLiteInstrumentation.rawQuery(db, rawQuery, whereNames);
        }

        long timeMillis;
        try {
            // When no row exists for this backend and priority, 0 is used as the backend's next
            // request time.
            if (cursor.moveToNext()) {
                timeMillis = cursor.getLong(0);
            } else {
                timeMillis = 0L;
            }
        } finally {
            cursor.close();
        }

        JobInfo.Builder builder = new JobInfo.Builder(jobId, componentName);
        long delay = schedulerPolicy.getScheduleDelay(priority, timeMillis, attemptNumber);
        builder.setMinimumLatency(delay);
        SchedulerConfigEntry schedulerConfigEntry = (SchedulerConfigEntry) schedulerPolicy.configs.get(priority);
        Set<SchedulerConfig$Flag> flags = schedulerConfigEntry.flags;

        if (flags.contains(SchedulerConfig$Flag.NETWORK_UNMETERED)) {
            // Platform constants: 2 is JobInfo.NETWORK_TYPE_UNMETERED and 1 is NETWORK_TYPE_ANY,
            // so every job needs some network, and it needs an unmetered one only when that flag
            // is set.
            builder.setRequiredNetworkType(2);
        } else {
            builder.setRequiredNetworkType(1);
        }

        if (flags.contains(SchedulerConfig$Flag.DEVICE_CHARGING)) {
            builder.setRequiresCharging(true);
        }

        if (flags.contains(SchedulerConfig$Flag.DEVICE_IDLE)) {
            builder.setRequiresDeviceIdle(true);
        }

        // The extras record the attempt number, backend name and priority. The checks above read
        // the attempt number back from pending jobs.
        PersistableBundle extras = new PersistableBundle();
        ((BaseBundle) extras).putInt("attemptNumber", attemptNumber);
        ((BaseBundle) extras).putString("backendName", transportContext.a);
        ((BaseBundle) extras).putInt("priority", PriorityMapper.toInt(transportContext.c));
        // Base64 flags 0 mean DEFAULT encoding. A PersistableBundle cannot hold a byte array, so
        // the extras bytes are stored as a string.
        if (transportContext.b != null) {
            ((BaseBundle) extras).putString(
                    "extras",
                    Base64.encodeToString(transportContext.b, 0));
        }

        builder.setExtras(extras);
        // The delay is computed again here with the same inputs, only for the log line; level 3
        // below is Log.DEBUG.
        Object[] logArgs = new Object[]{transportContext, jobId, schedulerPolicy.getScheduleDelay(priority, timeMillis, attemptNumber), timeMillis, attemptNumber};
        String tag = BaseOffset.tag("JobInfoScheduler");

        if (Log.isLoggable(tag, 3)) {
            LogInstrumentation.d(
                    tag,
                    String.format(
                            "Scheduling upload for context %s with jobId=%d in %dms(Backend next call timestamp %d). Attempt %d",
                            logArgs));
        }

        JobInfo jobInfo = builder.build();
        jobScheduler.schedule(jobInfo);
    }


    /**
     * Writes the count first and then either deletes or writes the map text. The text is encrypted
     * unless the config's level is NONE; if encrypt returns null, the plaintext is stored and the
     * repository's encryption flag is cleared. A null guidData writes nothing, not even the count.
     */
    public void storeCachedGuids(int length, String guidData) {
        Encryptor encryptor = (Encryptor) this.secondary;
        Context context = (Context) this.primary;
        CleverTapInstanceConfig config = (CleverTapInstanceConfig) this.tertiary;
        String accountId = config.getAccountId();

        String encrypted;
        if(guidData == null) {
            return;
        }else {
            int level = config.i0;
            EncryptionLevel.N.getClass();
            if (EncryptionLevels.fromInt(level) != EncryptionLevel.NONE) {
                encrypted = encryptor.encrypt(guidData);

                if (encrypted == null) {
                    encryptor.repository.setEncryptionFlag(false);
                }
            } else {
                encrypted = null;
            }

            String stored;
            if (encrypted != null) {
                stored = encrypted;
            } else {
                stored = guidData;
            }

            CommonUtils2.writeInt(context, accountId, "cachedGUIDsLengthKey", length);
            config.e("ON_USER_LOGIN", "Storing size of cachedGUIDs: " + length);

            // A count of 0 means the map is empty. The stored entry is removed rather than
            // written, so getCachedGuids later finds nothing and builds a new empty object.
            if (length == 0) {
                try {
                    // getClass forces a NullPointerException for a null accountId inside the try,
                    // so that failure is logged and the method returns.
                    accountId.getClass();
                    CommonUtils2.remove(context, CommonUtils2.keyFor(accountId, "cachedGUIDsKey"));
                    config.e("ON_USER_LOGIN", "removeCachedGUIDs:[]");
                } catch (Throwable t) {
                    Logger logger = config.getLogger();
                    logger.getClass();
                    logger.verbose(accountId, "Error removing guid cache: " + t);
                    return;
                }
            } else {
                CommonUtils2.writeString(context, accountId, "cachedGUIDsKey", stored);
                config.e("ON_USER_LOGIN", "setCachedGUIDs:[" + guidData + "]");
            }

        }
    }



    /**
     * Generic form for kinds with no dedicated constructor; the caller must put each collaborator
     * in the slot that the chosen kind's methods cast and read.
     */
    public CacheAndJobHelper(int kind, Object secondary, Object primary, Object tertiary){
        this.kind = kind;
        this.secondary = secondary;
        this.primary = primary;
        this.tertiary = tertiary;
    }

    public CacheAndJobHelper(FrameLayout frameLayout, Button btReserveNow, Object goodValuesSubtitle, TextView tvDiscountedPrice, int kind) {
        this.kind = kind;
        this.primary = btReserveNow;
        this.tertiary = goodValuesSubtitle;
        this.secondary = tvDiscountedPrice;
    }

    public CacheAndJobHelper(Object rootView, Object generalState, Object detailsState, int kind, boolean remember) {
        this.kind = kind;
        this.primary = rootView;
        this.tertiary = generalState;
        this.secondary = detailsState;
    }
    public CacheAndJobHelper(int kind){
        this.kind = kind;
    }

    public CacheAndJobHelper(CleverTapInstanceConfig config, ConfigListener listener, ConfigValidator validator) {
        this.kind = 0;
        this.tertiary = config;
        this.secondary = validator;
        this.primary = listener;
    }

    public CacheAndJobHelper(BasePropertiesRepository basePropertiesRepository) {
        this.kind = 22;
        this.primary = basePropertiesRepository;
    }

    /**
     * Kind 4 also initialises ContextHolder with the context during construction.
     */
    public CacheAndJobHelper(CipherProvider cipherProvider, Context context, CleverTapInstanceConfig config) {
        this.kind = 4;
        this.primary = context;
        this.tertiary = config;
        this.secondary = cipherProvider;
        ContextHolder.init(context);
    }

    public CacheAndJobHelper(Context context, CleverTapInstanceConfig config) {
        this.kind = 25;
        this.primary = context;
        this.tertiary = config;
    }

    /**
     * Kind 3 starts with a new, empty ObjectMap in primary.
     */
    public CacheAndJobHelper() {
        this.kind = 3;
        this.primary = new ObjectMap();
    }

    public CacheAndJobHelper(ReflectiveOwner owner, Method[] methods, Method method) {
        this.kind = 19;
        // getClass on owner raises a NullPointerException for a null owner before any field is
        // set.
        owner.getClass();
        this.primary = owner;
        this.tertiary = methods;
        this.secondary = method;
    }

    public CacheAndJobHelper(NestedScrollView nestedScrollView, RecyclerView container1, RecyclerView container2, NestedScrollView contentWalkthrough) {
        this.kind = 10;
        this.primary = nestedScrollView;
        this.tertiary = container1;
        this.secondary = container2;
    }

    public CacheAndJobHelper(ViewListener listener, View view) {
        this.kind = 28;
        int sdkInt = Build.VERSION.SDK_INT;
        // primary holds an Api34Helper from API 34 up, an Api33Helper on 33, and null below 33.
        this.primary = sdkInt >= 34 ? new Api34Helper() : sdkInt >= 33 ? new Api33Helper() : null;
        this.tertiary = listener;
        this.secondary = view;
    }

    public CacheAndJobHelper(Button btReserveNow, ConstraintLayout constraintLayout, Group tvMessageEventEndedContainer, Group groupButtonsContainer) {
        this.kind = 12;
        this.primary = btReserveNow;
        this.tertiary = tvMessageEventEndedContainer;
        this.secondary = groupButtonsContainer;
    }

    /**
     * Kind 17: null checks run on pool first and then on parsers, both before any stream wrapper
     * exists. The TypedWrapper in primary exposes the buffered stream as its target, which
     * decodeBitmap, getImageType and hasAlpha reset before use.
     */
    public CacheAndJobHelper(SourceStream source, ArrayList parsers, BufferPool pool) {
        this.kind = 17;
        Preconditions.checkNotNull(pool, "Argument must not be null");
        this.tertiary = pool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.secondary = parsers;
        this.primary = new TypedWrapper(source, pool);
    }

    /**
     * Kind 18 takes the default branches of decodeBitmap, getImageType and hasAlpha, which rewind
     * the descriptor through the ParcelFileDescriptorRewinder kept in secondary.
     */
    public CacheAndJobHelper(ParcelFileDescriptor descriptor, ArrayList parsers, BufferPool pool) {
        this.kind = 18;
        Preconditions.checkNotNull(pool, "Argument must not be null");
        this.primary = pool;
        Preconditions.checkNotNull(parsers, "Argument must not be null");
        this.tertiary = parsers;
        this.secondary = new ParcelFileDescriptorRewinder(descriptor);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // Throwable propagates unchanged. The RuntimeException return type lets callers write
        // throw sneakyRethrow(t).
        throw (T) thrown;
    }

}
