/*
 * Pairs an integer tag with an untyped target object; each constructor picks both, and each
 * interface method casts target to the one type it needs, so a method called on an instance built
 * for another purpose fails with ClassCastException. The shared target carries the state between
 * calls: a config filled with image-analysis defaults, a list of protobuf types, an image loader
 * used for cache keys and memory-cache lookups, a map of pointers that are down, a preview layout
 * fed by surface requests, a byte pool for stream copying, or paging reset queues. Only stopScroll
 * branches on tag at call time; elsewhere tag just records which constructor ran.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.util.Rational;
import android.view.MenuItem;
import android.view.View;
import android.view.autofill.AutofillManager;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.camera.core.impl.UseCaseConfigFactory$CaptureType;
import androidx.camera.view.PreviewView$ImplementationMode;
import androidx.core.widget.NestedScrollView;
import androidx.paging.LoadType;
import androidx.recyclerview.widget.RecyclerView;

import coil.decode.DataSource;
import coil.memory.MemoryCache$Key;
import coil.size.Scale;

import com.clevertap.android.sdk.network.DownloadedBitmap$Status;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Pair;
import kotlin.Result;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeTable;
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysProductCardView;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.platform.WeakCache;
import coil.request.RequestService;

public final class TaggedHolder implements UseCaseConfigBuilder, CacheKeyUpdater, BitmapRequestHandler, SurfaceRequestListener, NodeHandler, ViewBoundsCallback, FileEncoder, NeighborProvider, OnCompleteListener, MenuCallback, ResultCallback, ConfigHolder {
    /**
     * Set once by each constructor; stopScroll reads it to choose between a nested scroll view and
     * a recycler view target.
     */
    public int tag;
    /**
     * Typed only as Object; the constructor that ran decides its runtime type, and every casting
     * method trusts that choice.
     */
    public final Object target;

    public TaggedHolder(ProtoBuf$TypeTable table) {
        this.tag = 25;
        Iterable iterable = table.O;
        // When bit 0 of N is clear, the table's own list O becomes target unchanged and no types
        // are rebuilt.
        if ((table.N & 1) == 1) {
            // Types from this index on get the flag set on their builder
            int firstNullable = table.P;
            ArrayList list = new ArrayList<>(CollectionHelpers.sizeOrDefault(iterable, 10));
            int index = 0;
            for (Object item : iterable) {
                int next = index + 1;
                // index only goes negative after int overflow past Integer.MAX_VALUE elements,
                // which is reported as an index overflow.
                if (index < 0) {
                    CollectionErrors.throwIndexOverflow();
                    throw null;
                }
                ProtoBuf$Type type = (ProtoBuf$Type) item;
                // Example: with P = 2 and four types, indices 0 and 1 are kept as they are and
                // indices 2 and 3 are rebuilt with the flag.
                if (index >= firstNullable) {
                    kotlin.reflect.jvm.internal.impl.metadata.m builder = ProtoBuf$Type.p(type);
                    // Sets bit 2 of the builder's mask together with R before e() builds the
                    // replacement message.
                    builder.P |= 2;
                    builder.R = true;
                    type = builder.e();
                    // A rebuilt type that reports itself uninitialized aborts construction, so no
                    // partly filled list is ever stored.
                    if (!type.isInitialized()) {
                        throw new UninitializedMessageException();
                    }
                }
                list.add(type);
                index = next;
            }
            iterable = list;
        }
        // getType indexes this value, so it must be a List; both branches above supply one.
        this.target = iterable;
    }

    /**
     * General-purpose constructor where the caller supplies both tag and target; forView uses it
     * with tag 6.
     */
    public TaggedHolder(Object value, int tag) {
        this.tag = tag;
        this.target = value;
    }

    public TaggedHolder(EntryBuilder builder) {
        this.tag = 0;
        // Copies builder.entries into a new HashMap before wrapping it, so later changes to the
        // builder do not show through.
        this.target = Collections.unmodifiableMap(new HashMap<>(builder.entries));
    }

    public TaggedHolder(Context context) {
        this.tag = 3;
        this.target = new EventLogger(context, null);
    }

    /**
     * The image loader becomes target; getCached and newKey read their memory cache and keyer list
     * from it.
     */
    public TaggedHolder(coil.b imageLoader, RequestService requestService) {
        this.tag = 8;
        this.target = imageLoader;
    }

    public TaggedHolder(Context context, String str) {
        this.tag = 3;
        this.target = new EventLogger(context, str);
    }

    /**
     * Tag 2 builds a config and applies analysis defaults, 7 an empty set, 9 a TimedCache, 13 the
     * pointer map that produce reads, 27 a 4-byte buffer for updateKey, and any other tag paging
     * reset queues for enqueue.
     */
    public TaggedHolder(int i) {
        this.tag = i;
        switch (i) {
            case 2:
                this.target = MutableConfig.create();
                applyAnalysisDefaults();
                return;
            case 7:
                this.target = new HashSet<>();
                return;
            case 9:
                this.target = new TimedCache(500L);
                return;
            case 13:
                this.target = new LongSparseMap(null);
                return;
            case 27:
                // Four bytes hold exactly the one int that updateKey writes per call.
                this.target = ByteBuffer.allocate(4);
                return;
            default:
                // The queues receive this holder while target is still unassigned; target is set
                // only after their constructor returns.
                this.target = new LoadStateQueues(this);
                return;
        }
    }

    public TaggedHolder(RecyclerView recyclerView, TextView titleView, TextView subtitleView) {
        this.tag = 15;
        this.target = titleView;
    }

    /**
     * Copies the given values into a new buffer; a null array gives an empty buffer created with
     * 16 as its argument.
     */
    public TaggedHolder(long[] values) {
        LongArrayBuffer list;
        this.tag = 19;
        if (values != null) {
            long[] copy = Arrays.copyOf(values, values.length);
            list = new LongArrayBuffer(copy.length);
            // The copy is inserted at the buffer's current size, so a negative size is reported as
            // an error before any array is touched.
            int start = list.size;
            if (start < 0) {
                Logger2.error("");
                throw null;
            }
            if (copy.length != 0) {
                int needed = copy.length + start;
                long[] current = list.values;
                // Growth takes the larger of the exact need and 1.5 times the old capacity; with
                // capacity 4 and 10 needed, the array grows to max(10, 6) = 10.
                if (current.length < needed) {
                    list.values = Arrays.copyOf(current, Math.max(needed, (current.length * 3) / 2));
                }
                long[] grown = list.values;
                int size = list.size;
                // When the insert point is the end of the buffer this shift is skipped; otherwise
                // the existing elements from start on move up by copy.length to open room.
                if (start != size) {
                    LongArrays.copyInto(grown, grown, copy.length + start, start, size);
                }
                LongArrays.copyInto(copy, grown, start, 0, copy.length);
                // size advances only after the copy, so it never counts slots that have not been
                // written.
                list.size += copy.length;
            }
        } else {
            list = new LongArrayBuffer(16);
        }
        this.target = list;
    }

    public TaggedHolder(float from, float to) {
        this.tag = 26;
        // get(int) hands back this one easing whatever index it is asked for.
        this.target = new FloatEasing(from, to, 0.01f);
    }

    /**
     * Applies the defaults to the caller's own config, so the caller sees the inserted class,
     * capture type and name.
     */
    public TaggedHolder(MutableConfig config) {
        this.tag = 2;
        this.target = config;
        applyAnalysisDefaults();
    }

    /**
     * A retrieve that throws IllegalArgumentException counts as an absent option, both for the
     * target class and for the target name.
     */
    private void applyAnalysisDefaults() {
        MutableConfig config = (MutableConfig) this.target;
        ConfigOption targetClassOption = TargetOptions.TARGET_CLASS;
        Object configuredClass = null;
        try {
            configuredClass = config.retrieve(targetClassOption);
        } catch (IllegalArgumentException ignored) {
        }
        Class targetClass = (Class) configuredClass;
        // The class is checked before the insert below, so a conflicting class already in the
        // config is reported rather than silently overwritten.
        if (targetClass != null && !targetClass.equals(ImageAnalysisUseCase.class)) {
            ConfigErrors.invalid("Invalid target class configuration for ", this, ": ", targetClass);
            throw null;
        }
        config.insert(UseCaseSettings.CAPTURE_TYPE, UseCaseConfigFactory$CaptureType.IMAGE_ANALYSIS);
        config.insert(TargetOptions.TARGET_CLASS, ImageAnalysisUseCase.class);
        Object configuredName = null;
        try {
            configuredName = config.retrieve(TargetOptions.TARGET_NAME);
        } catch (IllegalArgumentException ignored) {
        }
        // A name is generated only when none is set, and the random UUID suffix keeps names apart
        // between instances, as in "<canonical name>-<uuid>".
        if (configuredName == null) {
            String name = ImageAnalysisUseCase.class.getCanonicalName() + "-" + UUID.randomUUID();
            config.insert(TargetOptions.TARGET_NAME, name);
        }
    }

    /**
     * Turns a memory-cache hit into a success result: the bitmap is wrapped in a drawable built
     * from the request context's resources, and the extras supply the disk key and sampled flag.
     */
    public static LoadSuccess toMemoryResult(coil.intercept.b chain, LoadRequest request, MemoryCache$Key key, CachedBitmap cached) {
        Bitmap bitmap = cached.bitmap;
        Resources resources = request.context.getResources();
        BitmapDrawable drawable = new BitmapDrawable(resources, bitmap);
        Map extras = cached.extras;
        Object diskKey = extras.get("coil#disk_cache_key");
        // A missing disk key or one that is not a String becomes null, and a missing or
        // non-Boolean sampled flag becomes false.
        String diskCacheKey = diskKey instanceof String ? (String) diskKey : null;
        Object sampled = extras.get("coil#is_sampled");
        Boolean sampledFlag = null;
        if (sampled instanceof Boolean) {
            sampledFlag = (Boolean) sampled;
        }
        boolean isSampled = sampledFlag != null ? sampledFlag.booleanValue() : false;
        Bitmap.Config[] configs = BitmapUtils.VALID_CONFIGS;
        // The instanceof test matches any non-null chain, so only a null chain gives false without
        // reading g_2.
        boolean fromPlaceholder = chain instanceof coil.intercept.b && chain.g_2;
        DataSource source = DataSource.MEMORY_CACHE;
        return new LoadSuccess(drawable, request, source, key, diskCacheKey, isSampled, fromPlaceholder);
    }

    /**
     * A null view goes to the missing-rootView error and yields null; any other view is cast to
     * the product card view type and wrapped with tag 6.
     */
    public static TaggedHolder forView(View view) {
        if (view != null) {
            return new TaggedHolder((ShakeysProductCardView) view, 6);
        }
        ViewBindingErrors.missing("rootView");
        return null;
    }

    public void notifyVisibilityChanged(View view, int virtualId, boolean visible) {
        // Below API 27 the call does nothing at all.
        if (Build.VERSION.SDK_INT >= 27) {
            ((AutofillManager) this.target).notifyViewVisibilityChanged(view, virtualId, visible);
        }
    }

    /**
     * target maps pointer ids to the last record of each pointer that was down; for each pointer
     * in the event, the change's previous uptime, position and down state come from that record,
     * or equal the current values with down false for a pointer that has no record.
     */
    public ManagedResource produce(PushOrderStore event, androidx.compose.ui.platform.b positionCalculator) {
        LongSparseMap previous = (LongSparseMap) this.target;
        List list = (List) event.primary;
        LongSparseMap changes = new LongSparseMap(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            PointerData pointer = (PointerData) list.get(i);
            long id = pointer.id;
            PreviousPointer last = (PreviousPointer) previous.get(id);
            long previousUptime = pointer.uptime;
            long previousPosition = pointer.position;
            boolean previousDown = false;
            if (last != null) {
                long lastUptime = last.uptime;
                previousDown = last.down;
                // The stored screen position goes through D on the given calculator before it
                // becomes the previous position.
                long lastPosition = positionCalculator.D(last.screenPosition);
                previousUptime = lastUptime;
                previousPosition = lastPosition;
            }
            long changeId = pointer.id;
            changes.put(changeId, new PointerChange(changeId, pointer.uptime, pointer.position, pointer.down, pointer.pressure, previousUptime, previousPosition, previousDown, pointer.type, pointer.history, pointer.scrollDelta, pointer.originalPosition));
            // Example: pointer 5 down at uptime 100 is stored, so its next event at 116 reports
            // previous uptime 100 and previous down true; once it comes up the record is removed
            // and a later press starts fresh.
            if (pointer.down) {
                previous.put(id, new PreviousPointer(pointer.uptime, pointer.screenPosition, pointer.down));
            } else {
                previous.remove(id);
            }
        }
        return new ManagedResource(changes, event);
    }

    /**
     * Tag 10 aborts the nested scroll view's animation through P; any other tag treats target as a
     * RecyclerView and calls q0.
     */
    public void stopScroll() {
        int i = this.tag;
        Object obj = this.target;
        switch (i) {
            case 10:
                ((NestedScrollView) obj).P.abortAnimation();
                break;
            default:
                ((RecyclerView) obj).q0();
                break;
        }
    }

    /**
     * target must be a Toolbar; menu providers are notified only when there is no presenter or k()
     * returns false, while the D0 callback, if set, is told in both cases.
     */
    @Override
    public void onMenuModeChange(MenuModel menu) {
        Toolbar toolbar = (Toolbar) this.target;
        androidx.appcompat.widget.b presenter = toolbar.M.i0;
        if (presenter == null || !presenter.k()) {
            for (MenuEntryProvider provider : (CopyOnWriteArrayList<MenuEntryProvider>) toolbar.v0.b) {
                ((MenuProviderAdapter) provider).host.notifyMenuChanged(menu);
            }
        }
        MenuModeCallback callback = toolbar.D0;
        if (callback != null) {
            callback.onMenuModeChange(menu);
        }
    }

    /**
     * No-op.
     */
    @Override
    public void end() {
    }

    /**
     * Subtracts the view's left margin from the value returned by L; the view's layout params must
     * be ItemLayoutParams or the cast fails.
     */
    @Override
    public int getViewStart(View view) {
        return androidx.recyclerview.widget.b.L(view) - ((ItemLayoutParams) view.getLayoutParams()).leftMargin;
    }

    /**
     * A null value leaves the digest untouched, not even fed keyBytes; otherwise the key bytes go
     * in first, followed by the int's four bytes in the buffer's byte order, big-endian by
     * default, so 1 adds 00 00 00 01.
     */
    @Override
    public void updateKey(byte[] keyBytes, Object value, MessageDigest messageDigest) {
        Integer num = (Integer) value;
        if (num == null) {
            return;
        }
        messageDigest.update(keyBytes);
        // The one 4-byte buffer is shared across calls, so the rewind and write are done under its
        // lock to keep concurrent callers from mixing values.
        synchronized (((ByteBuffer) this.target)) {
            ((Buffer) (ByteBuffer) this.target).position(0);
            messageDigest.update(((ByteBuffer) this.target).putInt(num.intValue()).array());
        }
    }

    /**
     * Returns a new list holding the mapped descriptor of each supertype whose declaration's
     * original is a ClassNode; other classifiers, and ClassNodes for which b returns null, are
     * left out, giving an empty list when nothing maps.
     */
    @Override
    public Iterable getChildren(Object obj) {
        kotlin.reflect.jvm.internal.impl.builtins.jvm.d mapper = (kotlin.reflect.jvm.internal.impl.builtins.jvm.d) this.target;
        Collection supertypes = ((ClassNode) obj).getTypeConstructor().getSupertypes();
        ArrayList arrayList = new ArrayList<>();
        for (TypeNode type : (Iterable<TypeNode>) supertypes) {
            ClassifierNode classifier = type.getConstructor().getDeclaration();
            kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.e descriptor = null;
            ClassifierNode original = classifier != null ? classifier.getOriginal() : null;
            ClassNode classNode = original instanceof ClassNode ? (ClassNode) original : null;
            if (classNode != null) {
                descriptor = mapper.b(classNode);
            }
            if (descriptor != null) {
                arrayList.add(descriptor);
            }
        }
        return arrayList;
    }

    /**
     * Returns the live config held as target, so callers' inserts change what buildConfig later
     * reads.
     */
    @Override
    public MutableConfig getConfig() {
        return (MutableConfig) this.target;
    }

    /**
     * No-op.
     */
    @Override
    public void putValue(Identifier name, Object value) {
    }

    /**
     * Wraps ConfigSnapshot.of of the current config in AnalysisSettings.
     */
    @Override
    public UseCaseSettings buildConfig() {
        return new AnalysisSettings(ConfigSnapshot.of((MutableConfig) this.target));
    }

    /**
     * The index is ignored.
     */
    @Override
    public EasingSpec get(int i) {
        return (FloatEasing) this.target;
    }

    /**
     * Calls made off the main thread are re-posted to the main executor and return at once, so
     * everything below runs on the main thread.
     */
    @Override
    public void onSurfaceRequested(PendingSurface request) {
        if (!LogUtil.isMainThread()) {
            AppInfo.mainExecutor(((PreviewLayout) this.target).getContext()).execute(new TaggedRunnable(29, this, request));
            return;
        }
        CameraLog.debug("PreviewView", "Surface requested by Preview.");
        CameraHandle camera = request.camera;
        ((PreviewLayout) this.target).cameraInfo = camera.getInfo();
        ViewportTracker tracker = ((PreviewLayout) this.target).viewportTracker;
        Rect sensorRect = camera.getControl().getSensorRect();
        new Rational(sensorRect.width(), sensorRect.height());
        // The sensor rectangle is written under the tracker's own lock, which other users of the
        // tracker can share.
        synchronized (tracker) {
            tracker.sensorRect = sensorRect;
        }
        request.setInfoListener(AppInfo.mainExecutor(((PreviewLayout) this.target).getContext()), new TaggedCallback(4, this, camera, request));
        PreviewLayout layout = (PreviewLayout) this.target;
        PreviewImplementation current = layout.implementation;
        PreviewView$ImplementationMode mode = layout.mode;
        // The current implementation is kept only when it is surface-backed and no texture view is
        // needed; a texture-backed one is always replaced, and a surface-backed one is swapped for
        // a texture one when a texture view is needed.
        if (!(current instanceof SurfaceBackedPreview) || PreviewLayout.needsTextureView(request, mode)) {
            boolean useTexture = PreviewLayout.needsTextureView(request, layout.mode);
            PreviewTransform transform = layout.transform;
            PreviewImplementation replacement;
            if (useTexture) {
                TextureBackedPreview texturePreview = new TextureBackedPreview(layout, transform);
                replacement = texturePreview;
                // A fresh texture preview starts unreleased with an empty frame completer
                // reference.
                texturePreview.released = false;
                texturePreview.frameCompleter = new AtomicReference<>();
            } else {
                replacement = new SurfaceBackedPreview(layout, transform);
            }
            layout.implementation = replacement;
        }
        // Built after the choice above, so the monitor tracks the implementation that is about to
        // be attached.
        StreamMonitor monitor = new StreamMonitor(camera.getInfo(), layout.streamState, layout.implementation);
        layout.activeMonitor.set(monitor);
        camera.getStateObservable().addObserver(AppInfo.mainExecutor(layout.getContext()), monitor);
        layout.implementation.attach(request, new TaggedCallback(5, this, monitor, camera));
        // The frame view is added only if it is not already a child, so repeated requests do not
        // add it twice.
        if (layout.indexOfChild(layout.frameView) == -1) {
            layout.addView(layout.frameView);
        }
    }

    @Override
    public int getStartAfterPadding() {
        // Returns the left padding of target.
        return ((androidx.recyclerview.widget.b) this.target).getPaddingLeft();
    }

    /**
     * Never handles a menu item.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    /**
     * No-op.
     */
    @Override
    public void addEntry(Identifier name, ClassLiteral value) {
    }

    /**
     * Only the name "b" opens a handler, tagged 2 and bound to this holder; every other name
     * yields null.
     */
    @Override
    public ListHandler openCursor(Identifier name) {
        if ("b".equals(name.asString())) {
            return new ListEntryHandler(this, 2);
        }
        return null;
    }

    /**
     * Subtracts the right padding from Z.
     */
    @Override
    public int getEndAfterPadding() {
        androidx.recyclerview.widget.b layoutManager = (androidx.recyclerview.widget.b) this.target;
        return layoutManager.Z - layoutManager.getPaddingRight();
    }

    /**
     * No-op.
     */
    @Override
    public void connect(Identifier name, ClassRef enumClass, Identifier entryName) {
    }

    /**
     * Always null.
     */
    @Override
    public NodeHandler derive(ClassRef classRef, Identifier name) {
        return null;
    }

    /**
     * An exception wins over the cancelled state; with no exception a cancelled task cancels the
     * continuation, and otherwise the task's result resumes it.
     */
    @Override
    public void onComplete(Task task) {
        AwaitingContinuation continuation = (AwaitingContinuation) this.target;
        Exception exception = task.getException();
        if (exception == null) {
            if (task.isCanceled()) {
                continuation.cancel(null);
                return;
            }
            continuation.resumeWith(task.getResult());
            return;
        }
        continuation.resumeWith(new Result.Failure(exception));
    }

    /**
     * Failures are ignored.
     */
    @Override
    public void onFailure(Throwable th) {
    }

    /**
     * The success value is ignored; any success runs the pending runnable held as target.
     */
    @Override
    public void onSuccess(Object obj) {
        ((PendingRunnable) this.target).run();
    }

    @Override
    public View getChildAt(int i) {
        // Returns the child F gives for index i.
        return ((androidx.recyclerview.widget.b) this.target).F(i);
    }

    @Override
    public int getViewEnd(View view) {
        // Adds the view's right margin to the value returned by O.
        return androidx.recyclerview.widget.b.O(view) + ((ItemLayoutParams) view.getLayoutParams()).rightMargin;
    }

    /**
     * Copies the input stream into the file through a 65536-byte buffer borrowed from the pool;
     * the input stream is not closed here, so it stays the caller's to close.
     */
    @Override
    public boolean encode(Object data, File file, EncodeOptions options) {
        InputStream input = (InputStream) data;
        BytePool pool = (BytePool) this.target;
        byte[] buffer = (byte[]) pool.get(byte[].class, 65536);
        boolean success = false;
        OutputStream output = null;
        try {
            output = new FileOutputStream(file);
            int read;
            // read returns -1 only at end of stream; each chunk writes just the bytes actually
            // read, so a short final read never writes stale buffer contents.
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
            output.close();
            // success turns true only after every write and the close succeed; an IOException
            // anywhere, including a file that cannot be opened, leaves it false.
            success = true;
        } catch (IOException e) {
            // Level 3 is Log.DEBUG, so the failure is logged only when debug logging is enabled
            // for this tag.
            if (Log.isLoggable("StreamEncoder", 3)) {
                LogInstrumentation.d("StreamEncoder", "Failed to encode data onto the OutputStream", e);
            }
        } finally {
            if (output != null) {
                try {
                    // After the earlier close this second one has no effect; it matters when an
                    // exception skipped the first.
                    output.close();
                } catch (IOException ignored) {
                }
            }
            // The buffer goes back to the pool on every path, success or failure.
            pool.put(buffer);
        }
        return success;
    }

    /**
     * Only PREPEND and APPEND callbacks are queued; any other load type is reported as invalid and
     * nothing is added.
     */
    public void enqueue(LoadType type, ResetCallback callback) {
        if (type != LoadType.PREPEND && type != LoadType.APPEND) {
            ViewBindingErrors.invalid(type, "invalid load type for reset: ");
            return;
        }
        LoadStateQueues queues = (LoadStateQueues) this.target;
        // Queue changes are made under the queues' lock, so each add is atomic with respect to
        // other users of that lock.
        synchronized ((LockObject) queues.lock) {
            CallbackList prependQueue = (CallbackList) queues.prependQueue;
            CallbackList appendQueue = (CallbackList) queues.appendQueue;
            if (type == LoadType.PREPEND) {
                prependQueue.add(callback);
            } else {
                appendQueue.add(callback);
            }
        }
    }

    /**
     * Valid only on an instance built from a type table; the index must be within the list's
     * bounds.
     */
    public ProtoBuf$Type getType(int index) {
        return (ProtoBuf$Type) ((List) this.target).get(index);
    }

    public CachedBitmap getCached(LoadRequest request, MemoryCache$Key key, TargetSize size, Scale scale) {
        // With memory reads disabled, nothing is looked up and the result is null.
        if (request.memoryPolicy.readEnabled) {
            MemoryCacheImpl memoryCache = (MemoryCacheImpl) ((coil.b) this.target).e.getValue();
            CachedBitmap cached = null;
            if (memoryCache != null) {
                // The strong cache is tried first; the weak cache is searched only on a strong
                // miss.
                cached = memoryCache.strongCache.get(key);
                if (cached == null) {
                    WeakCache weakCache = memoryCache.weakCache;
                    synchronized (weakCache) {
                        List entries = (ArrayList) ((LinkedHashMap) weakCache.entries).get(key);
                        if (entries != null) {
                            int count = entries.size();
                            for (int i = 0; i < count; i++) {
                                WeakEntry entry = (WeakEntry) entries.get(i);
                                Bitmap bitmap = (Bitmap) entry.bitmap.get();
                                // Entries whose bitmap has been cleared are skipped, and the first
                                // live one wins.
                                if (bitmap != null) {
                                    cached = new CachedBitmap(bitmap, entry.extras);
                                    break;
                                }
                            }
                            // Cleared references are pruned after every few reads
                            if (weakCache.operationsSinceCleanUp++ >= 10) {
                                weakCache.cleanUp();
                            }
                        }
                    }
                }
            }
            if (cached != null) {
                Bitmap bitmap = cached.bitmap;
                Bitmap.Config config = bitmap.getConfig();
                boolean valid;
                // A bitmap with no reported config is checked as ARGB_8888.
                if (!RequestService.allowsConfig(request, config == null ? Bitmap.Config.ARGB_8888 : config)) {
                    valid = false;
                } else {
                    Object sampled = cached.extras.get("coil#is_sampled");
                    Boolean sampledFlag = sampled instanceof Boolean ? (Boolean) sampled : null;
                    boolean isSampled = sampledFlag != null ? sampledFlag : false;
                    // A request for the original size accepts only a bitmap that was not sampled.
                    if (Intrinsics.areEqual(size, TargetSize.ORIGINAL)) {
                        valid = !isSampled;
                    } else {
                        String transformationSize = (String) key.N.get("coil#transformation_size");
                        if (transformationSize != null) {
                            // A key built with transformations stores the target size string, so
                            // the hit must match it exactly.
                            valid = transformationSize.equals(size.toString());
                        } else {
                            int width = bitmap.getWidth();
                            int height = bitmap.getHeight();
                            Dimension widthDimension = size.width;
                            // A dimension that is not given in pixels counts as unbounded,
                            // Integer.MAX_VALUE.
                            int targetWidth = widthDimension instanceof PixelDimension ? ((PixelDimension) widthDimension).px : Integer.MAX_VALUE;
                            Dimension heightDimension = size.height;
                            int targetHeight = heightDimension instanceof PixelDimension ? ((PixelDimension) heightDimension).px : Integer.MAX_VALUE;
                            double multiplier = LogUtil.sizeMultiplier(width, height, targetWidth, targetHeight, scale);
                            boolean inexact = SizeChecks.isInexact(request);
                            if (inexact) {
                                // Inexact requests never scale up, so the multiplier is capped at
                                // 1; with multiplier 0.5, a 200x100 bitmap against a 100-wide
                                // target gives |100 - 200 * 0.5| = 0, which passes.
                                double downsample = multiplier > 1.0 ? 1.0 : multiplier;
                                valid = Math.abs(targetWidth - width * downsample) <= 1.0
                                        || Math.abs(targetHeight - downsample * height) <= 1.0;
                            } else {
                                // Exact matching needs each dimension to be unbounded or within 1
                                // pixel; a 101x50 bitmap passes for a 100-wide target of unbounded
                                // height.
                                valid = (targetWidth == Integer.MIN_VALUE || targetWidth == Integer.MAX_VALUE
                                        || Math.abs(targetWidth - width) <= 1)
                                        && (targetHeight == Integer.MIN_VALUE || targetHeight == Integer.MAX_VALUE
                                        || Math.abs(targetHeight - height) <= 1);
                            }
                            if (!valid) {
                                // Fallback: accepted when the multiplier is exactly 1 or the
                                // request is inexact, except when scaling up would be needed on a
                                // sampled bitmap.
                                valid = (multiplier == 1.0 || inexact) && (!(multiplier > 1.0) || !isSampled);
                            }
                        }
                    }
                }
                if (valid) {
                    return cached;
                }
            }
        }
        return null;
    }

    public Iterator split(Delimiter delimiter, CharSequence sequence) {
        // Returns a new iterator that carries this holder, the delimiter and the sequence.
        return new SplitIterator(this, delimiter, sequence);
    }

    /**
     * Returns null when no keyer yields a key; the first keyer whose registered class accepts the
     * data's class and gives a non-null key decides.
     */
    public MemoryCache$Key newKey(LoadRequest request, Object data, LoadOptions options, LoadListener listener) {
        List transformations = request.transformations;
        List keyers = ((coil.b) this.target).f_2.c;
        int size = keyers.size();
        String cacheKey = null;
        for (int index = 0; index < size; index++) {
            Pair pair = (Pair) keyers.get(index);
            CacheKeyer keyer = (CacheKeyer) pair.getFirst();
            if (((Class) pair.getSecond()).isAssignableFrom(data.getClass())) {
                String key;
                switch (keyer.kind) {
                    case 0: {
                        File file = (File) data;
                        // Adding the file's last-modified time means an edited file gets a new
                        // key, such as "/a/b.png:1000".
                        key = file.getPath() + ":" + file.lastModified();
                        break;
                    }
                    default: {
                        Uri uri = (Uri) data;
                        if (Intrinsics.areEqual(uri.getScheme(), "android.resource")) {
                            String uriText = String.valueOf(uri);
                            Configuration configuration = options.context.getResources().getConfiguration();
                            Bitmap.Config[] configs = BitmapUtils.VALID_CONFIGS;
                            // Resource URIs also keep the uiMode bits under mask 0x30, so a uiMode
                            // of 0x21 yields the suffix "-32" and a change in those bits gives a
                            // different key.
                            key = uriText + "-" + (configuration.uiMode & 0x30);
                            break;
                        }
                        key = uri.toString();
                        break;
                    }
                }
                if (key != null) {
                    cacheKey = key;
                    break;
                }
            }
        }
        if (cacheKey == null) {
            return null;
        }
        Map parameters = request.parameters.entries;
        Map memoryKeys;
        if (parameters.isEmpty()) {
            memoryKeys = kotlin.collections.a.E();
        } else {
            memoryKeys = new LinkedHashMap<>();
            Iterator iterator = parameters.entrySet().iterator();
            if (iterator.hasNext()) {
                iterator.next();
                // Any request parameter leads here: ViewBindingErrors.fail runs and no key is
                // returned.
                ViewBindingErrors.fail();
                return null;
            }
        }
        // With no transformations and no parameters, the key has empty extras.
        if (transformations.isEmpty() && memoryKeys.isEmpty()) {
            return new MemoryCache$Key(cacheKey, kotlin.collections.a.E());
        }
        Map extras = new LinkedHashMap<>(memoryKeys);
        if (!transformations.isEmpty()) {
            int count = transformations.size();
            for (int index = 0; index < count; index++) {
                ImageTransformation transformation = (ImageTransformation) transformations.get(index);
                // Each transformation's cache key is stored under a name built from its index, so
                // the same transformations in another order give a different key.
                extras.put(Texts.concat(index, "coil#transformation_"), transformation.getCacheKey());
            }
            // This size string is what getCached later compares against the requested size.
            extras.put("coil#transformation_size", options.size.toString());
        }
        return new MemoryCache$Key(cacheKey, extras);
    }

    @Override
    public DownloadResult handleRequest(BitmapRequest request) {
        SdkLog.verbose("handling bitmap download request in NotificationBitmapDownloadRequestHandler....");
        String url = request.url;
        boolean downloadFlag = request.downloadFlag;
        Context context = request.context;
        // A null or blank URL skips the download and finishes with a NO_IMAGE result holding -1L;
        // otherwise the wrapped handler downloads, and both paths pass through
        // BitmapResults.finish with the request's flag and context.
        if (url != null && !StringChecks.isBlank(url)) {
            return BitmapResults.finish(downloadFlag, context, ((DownloadingHandler) this.target).handleRequest(request));
        }
        DownloadedBitmap$Status status = DownloadedBitmap$Status.NO_IMAGE;
        return BitmapResults.finish(downloadFlag, context, new DownloadResult(null, status, -1L, null, null));
    }
}
