/*
 * Multi-role holder: each constructor sets kind, and primary, secondary and flag are read
 * differently for each kind, so an instance method's casts hold only for the kind it serves and
 * throw ClassCastException on any other. The kinds cover a lazily created connectivity monitor, a
 * lock-guarded ImageReader wrapper, camera dynamic-range data, a pointer-change lookup, a
 * quirk-aware executor, a recursion-guarded registry loader, weak and strong entry sets, a
 * selection layout and a transport listener. Static helpers pick a requested dynamic range from an
 * ordered candidate set and narrow a constraint set.
 */
package unnamed;

import android.content.Context;
import android.hardware.camera2.CameraCharacteristics;
import android.media.Image;
import android.media.ImageReader;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Trace;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;

import androidx.camera.core.internal.compat.quirk.IncorrectJpegMetadataQuirk;
import androidx.camera.core.internal.compat.quirk.LowMemoryQuirk;
import androidx.compose.foundation.text.selection.CrossStatus;

import com.google.android.libraries.places.internal.zzcbw;
import com.google.android.libraries.places.internal.zzcqv;
import com.google.android.libraries.places.internal.zzcrj;
import com.newrelic.agent.android.instrumentation.LogInstrumentation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledFuture;

public final class ManagedResource implements ImageReaderSource, ResultSupplier, TransportListener {
    /**
     * Connectivity singleton; volatile so the double-checked locking in getInstance does not
     * publish a half-built object.
     */
    public static volatile ManagedResource instance;
    // Selects which role this instance plays; the shared fields below hold that role's state.
    public final int kind;
    /**
     * Kind-specific payload, such as the NetworkMonitor, ImageReader, characteristics or
     * transport; secondary holds its companion value, such as a lock object, set or state, and
     * flag's meaning also changes with kind.
     */
    public Object primary;
    public Object secondary;
    public boolean flag;

    /**
     * Dynamic-range kind: keeps the characteristics and the support derived from them, and sets
     * flag when the capability array contains 18; a missing array leaves flag false.
     */
    public ManagedResource(CharacteristicsReader characteristics) {
        kind = 2;
        primary = characteristics;
        secondary = DynamicRangeSupport.fromCharacteristics(characteristics);
        int[] capabilities = (int[]) characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES);
        boolean found = false;
        if (capabilities != null) {
            for (int capability : capabilities) {
                if (capability == 18) {
                    found = true;
                    break;
                }
            }
        }
        flag = found;
    }

    /**
     * Tests whether a request can be met by a fully specified range. Request encoding 0 matches
     * any encoding, 2 matches anything but 1, and other values must be equal; then bit depth 0
     * matches any depth, otherwise depths must be equal. Example: request (2, 10) passes against
     * (3, 10) but fails against (1, 10) at the encoding step.
     */
    public static boolean isRangeCompatible(DynamicRangeSpec spec, DynamicRangeSpec other) {
        boolean fullySpecified = other.isFullySpecified();
        int otherEncoding = other.encoding;
        // Only other must be fully specified; spec may use the 0 values handled below.
        Checks.checkArgument("Fully specified range is not actually fully specified.", fullySpecified);
        int specEncoding = spec.encoding;
        if ((specEncoding != 2 || otherEncoding != 1) && (specEncoding == 2 || specEncoding == 0 || specEncoding == otherEncoding)) {
            int specBitDepth = spec.bitDepth;
            if (specBitDepth == 0 || specBitDepth == other.bitDepth) {
                return true;
            }
        }
        return false;
    }

    /**
     * A candidate passes only if the constraint set already holds it and isRangeCompatible agrees;
     * a rejection by the set is logged at debug level with both ranges.
     */
    public static boolean isCandidateWithinConstraints(DynamicRangeSpec spec, DynamicRangeSpec target, HashSet config) {
        if (!config.contains(target)) {
            CameraLogger.debug("DynamicRangeResolver",
                    "Candidate Dynamic range is not within constraints.\nDynamic range to resolve:\n  " + spec
                    + "\nCandidate dynamic range:\n  " + target);
            return false;
        }
        return isRangeCompatible(spec, target);
    }

    /**
     * Returns the first candidate, in the LinkedHashSet's insertion order, that is not encoding 1,
     * is in the pending constraints and is compatible with the request; null when none fits. A
     * request with encoding 1 skips the search and also gets null.
     */
    public static DynamicRangeSpec resolveDynamicRange(DynamicRangeSpec spec, LinkedHashSet active, HashSet pending) {
        if (spec.encoding != 1) {
            for (DynamicRangeSpec candidate : (LinkedHashSet<DynamicRangeSpec>) active) {
                Checks.checkNotNull(candidate, "Fully specified DynamicRange cannot be null.");
                int candidateEncoding = candidate.encoding;
                Checks.checkArgument("Fully specified DynamicRange must have fully defined encoding.", candidate.isFullySpecified());
                if (candidateEncoding == 1 || !isCandidateWithinConstraints(spec, candidate, pending)) {
                    continue;
                }
                return candidate;
            }
        }
        return null;
    }

    /**
     * The second null test inside the lock stops two racing threads from both constructing; only
     * the application context reaches the constructor.
     */
    public static ManagedResource getInstance(Context context) {
        if (instance == null) {
            synchronized (ManagedResource.class) {
                if (instance == null) {
                    instance = new ManagedResource(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /**
     * Narrows the existing constraints in place to those the profiles allow alongside main; an
     * empty answer from the profiles means no restriction and leaves the set unchanged.
     */
    public static void updateConstraints(HashSet set, DynamicRangeSpec main, DynamicRangeSupport value) {
        Checks.checkArgument("Cannot update already-empty constraints.", !set.isEmpty());
        Set rangeConstraints = ((DynamicRangeProfilesSource) value.profiles).getConstraints(main);
        if (!rangeConstraints.isEmpty()) {
            // Copy taken before retainAll so the failure message can still list the constraints as
            // they were before the intersection.
            HashSet previous = new HashSet<>(set);
            set.retainAll(rangeConstraints);
            // An empty intersection means main cannot coexist with earlier choices, e.g. {A, B}
            // narrowed by {C} leaves nothing and is reported.
            if (set.isEmpty()) {
                ErrorMessages.fail("Constraints of dynamic range cannot be combined with existing constraints.\nDynamic range:\n  ",
                        main, "\nConstraints:\n  ", TextUtils.join("\n  ", rangeConstraints), "\nExisting constraints:\n  ",
                        TextUtils.join("\n  ", previous));
            }
        }
    }

    /**
     * Maps the enum ordinal to a wire name: null and ordinal 0 give none, 1 gives integrity_only,
     * 2 gives privacy_and_integrity, and any other ordinal goes to failArgument.
     */
    public static final String securityLevelName(zzcbw level) {
        if (level == null) {
            return "none";
        }
        int ordinal = level.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    return "privacy_and_integrity";
                }
                Errors.failArgument("Unknown SecurityLevel: ".concat(level.toString()));
                return null;
            }
            return "integrity_only";
        }
        return "none";
    }

    /**
     * Reads the label under the primary key, then the fallback key, and returns an empty string
     * instead of null when both are absent.
     */
    public static final String getLabel(LabeledAttributes attributes) {
        AttributeKey primaryKey = PrimaryAttributeKeys.LABEL;
        String label = (String) attributes.values.get(primaryKey);
        if (label == null) {
            AttributeKey fallbackKey = FallbackAttributeKeys.LABEL;
            label = (String) attributes.values.get(fallbackKey);
        }
        if (label == null) {
            return "";
        }
        return label;
    }

    @Override
    public void transportShutdown(TransportStatus status, DisconnectError error) {
        Object[] args = {((ManagedTransport) primary).zzc(), ChannelState.describeStatus(status)};
        ChannelState state = (ChannelState) secondary;
        state.logger.log(2, "{0} SHUTDOWN with {1}", args);
        // zze checks this flag and fails if it was never set, so shutdown must be reported before
        // termination.
        flag = true;
        ShutdownTask task = new ShutdownTask(this, error, status, 12, false);
        SerialExecutor executor = state.executor;
        executor.enqueue(task);
        executor.drain();
    }

    /**
     * Linear scan of the pointer changes for the first whose id equals the argument; returns that
     * change's pressed state, or false when no change has the id.
     */
    public boolean isTimestampEnabled(long timestamp) {
        List changes = (List) ((PointerEventData) secondary).changes;
        int size = changes.size();
        int i = 0;
        Object match;
        while (true) {
            if (i >= size) {
                match = null;
                break;
            }
            match = changes.get(i);
            if (PointerIds.equal(((PointerChange) match).id, timestamp)) {
                break;
            }
            i++;
        }
        PointerChange change = (PointerChange) match;
        if (change != null) {
            return change.pressed;
        }
        return false;
    }

    /**
     * Every ImageReader call in this kind runs under the lock object in secondary, so close cannot
     * interleave with the other reader methods here.
     */
    @Override
    public void close() {
        synchronized (secondary) {
            ((ImageReader) primary).close();
        }
    }

    /**
     * Returns null both when no image is ready and when the reader throws a RuntimeException whose
     * message is exactly "ImageReaderContext is not initialized"; any other RuntimeException
     * propagates.
     */
    @Override
    public ImageFrame acquireLatestImage2() {
        synchronized (secondary) {
            Image image;
            try {
                image = ((ImageReader) primary).acquireLatestImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                image = null;
            }
            if (image != null) {
                return new AndroidImageFrame(image);
            }
        }
        return null;
    }

    @Override
    public int getImageFormat2() {
        synchronized (secondary) {
            return ((ImageReader) primary).getImageFormat();
        }
    }

    /**
     * Marks the listener cleared under the lock before detaching it; setImageListener resets flag.
     */
    @Override
    public void clearListener() {
        synchronized (secondary) {
            flag = true;
            ((ImageReader) primary).setOnImageAvailableListener(null, null);
        }
    }

    /**
     * flag marks a load in progress, so a call that arrives while loading hits the recursion error
     * instead of starting a second load.
     */
    @Override
    public Object get() {
        if (!flag) {
            Trace.beginSection(TraceNames.truncate("Glide registry"));
            flag = true;
            try {
                return RegistryLoader.load((com.bumptech.glide.a) primary, (ArrayList) secondary);
            } finally {
                flag = false;
                Trace.endSection();
            }
        }
        Errors.failState("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!");
        return null;
    }

    @Override
    public int getHeight() {
        synchronized (secondary) {
            return ((ImageReader) primary).getHeight();
        }
    }

    @Override
    public Surface getSurface() {
        synchronized (secondary) {
            return ((ImageReader) primary).getSurface();
        }
    }

    @Override
    public int getWidth() {
        synchronized (secondary) {
            return ((ImageReader) primary).getWidth();
        }
    }

    /**
     * Both removals always run, because the strong-set remove is the left operand of the &&; the
     * entry is cleared only if either set held it, and null counts as removed.
     */
    public boolean removeCallback(ResourceEntry entry) {
        boolean removed = true;
        if (entry == null) {
            return true;
        }
        boolean removedFromFirst = ((Set) primary).remove(entry);
        if (!((HashSet) secondary).remove(entry) && !removedFromFirst) {
            removed = false;
        }
        if (removed) {
            entry.clear();
        }
        return removed;
    }

    /**
     * Example: slots 1 and 3 give NOT_CROSSED, 3 and 1 give CROSSED, and equal slots give
     * COLLAPSED.
     */
    public CrossStatus getCrossStatus() {
        SelectionState selectionState = (SelectionState) secondary;
        int startSlot = selectionState.startSlot;
        int endSlot = selectionState.endSlot;
        if (startSlot < endSlot) {
            return CrossStatus.NOT_CROSSED;
        }
        if (startSlot > endSlot) {
            return CrossStatus.CROSSED;
        }
        return CrossStatus.COLLAPSED;
    }

    /**
     * Registers the default-network callback only while none is registered and the listener set in
     * secondary is non-empty; connectivity is seeded from the active network first, and flag turns
     * true only on success, so a failed attempt is retried on the next call.
     */
    public void registerNetworkCallback() {
        if (!flag && !((HashSet) secondary).isEmpty()) {
            NetworkMonitor monitor = (NetworkMonitor) primary;
            LazySupplier connectivityManager = (LazySupplier) monitor.connectivityManager;
            Network activeNetwork = ((ConnectivityManager) connectivityManager.get()).getActiveNetwork();
            boolean registered = false;
            monitor.isConnected = activeNetwork != null;
            try {
                ((ConnectivityManager) connectivityManager.get()).registerDefaultNetworkCallback((DefaultNetworkCallback) monitor.networkCallback);
                registered = true;
            } catch (RuntimeException e) {
                if (Log.isLoggable("ConnectivityMonitor", 5)) {
                    LogInstrumentation.w("ConnectivityMonitor", "Failed to register callback", e);
                }
            }
            flag = registered;
        }
    }

    /**
     * Clears flag and installs a relay built from this wrapper, the executor and the callback,
     * with reader events delivered on the default handler.
     */
    @Override
    public void setImageListener(ImageCallback callback, Executor executor) {
        synchronized (secondary) {
            flag = false;
            ImageAvailableRelay relay = new ImageAvailableRelay(this, executor, callback);
            ((ImageReader) primary).setOnImageAvailableListener(relay, Handlers.defaultHandler());
        }
    }

    /**
     * flag is a cancelled marker guarded by primary: before cancellation the future is stored in
     * secondary, afterwards it is not stored and is cancelled outside the lock with
     * mayInterruptIfRunning false.
     */
    public void setFuture(ScheduledFuture newFuture) {
        boolean cancelled;
        synchronized (primary) {
            cancelled = flag;
            if (!cancelled) {
                secondary = newFuture;
            }
        }
        if (cancelled) {
            newFuture.cancel(false);
        }
    }

    /**
     * Replaces primary with a new array of each level's M value in argument order; setFeatures
     * does the same for secondary.
     */
    public void setSecurityLevels(zzcqv... levels) {
        String[] names = new String[levels.length];
        for (int i = 0; i < levels.length; i++) {
            names[i] = levels[i].M;
        }
        primary = names;
    }

    public void setFeatures(zzcrj... features) {
        String[] names = new String[features.length];
        for (int i = 0; i < features.length; i++) {
            names[i] = features[i].M;
        }
        secondary = names;
    }

    @Override
    public int getMaxImages2() {
        synchronized (secondary) {
            return ((ImageReader) primary).getMaxImages();
        }
    }

    @Override
    public ImageFrame acquireNextImage2() {
        synchronized (secondary) {
            Image image;
            try {
                image = ((ImageReader) primary).acquireNextImage();
            } catch (RuntimeException e) {
                if (!"ImageReaderContext is not initialized".equals(e.getMessage())) {
                    throw e;
                }
                image = null;
            }
            if (image != null) {
                return new AndroidImageFrame(image);
            }
        }
        return null;
    }

    /**
     * Only kinds 6 and 7 have custom text: kind 6 shows the weak set's size and flag as isPaused,
     * kind 7 the start-handle flag, cross status and selection state.
     */
    @Override
    public String toString() {
        switch (kind) {
            case 6:
                return TextUtil.appendBooleanAndClose(new StringBuilder().append(super.toString()).append("{numRequests=")
                        .append(((Set) primary).size()).append(", isPaused="), flag, "}");
            case 7:
                return "SingleSelectionLayout(isStartHandle=" + flag + ", crossed=" + getCrossStatus() + ", info=\n\t" + (SelectionState) secondary + ")";
            default:
                return super.toString();
        }
    }

    @Override
    public void zzc(boolean inUse) {
        ChannelState state = (ChannelState) secondary;
        ManagedTransport transport = (ManagedTransport) primary;
        InUseTask task = new InUseTask(3, state, transport, inUse);
        SerialExecutor executor = state.executor;
        executor.enqueue(task);
        executor.drain();
    }

    /**
     * Needs a prior transportShutdown; logs, removes the transport's record from the registry by
     * id, queues a final not-in-use task, notifies each observer on the calling thread, then
     * queues and drains a TerminatedTask.
     */
    @Override
    public void zze() {
        StateChecks.checkState("transportShutdown() must be called before transportTerminated().", flag);
        Object[] args = new Object[1];
        ClientTransport transport = (ManagedTransport) primary;
        args[0] = transport.zzc();
        ChannelState state = (ChannelState) secondary;
        state.logger.log(2, "{0} Terminated", args);
        TransportRecord record = (TransportRecord) state.registry.transports.remove(Long.valueOf(transport.zzc().id));
        InUseTask task = new InUseTask(3, state, transport, false);
        SerialExecutor executor = state.executor;
        executor.enqueue(task);
        executor.drain();
        Iterator iterator = state.observers.iterator();
        while (iterator.hasNext()) {
            TransportObserver observer = (TransportObserver) iterator.next();
            observer.transportTerminated(transport.zzf());
        }
        executor.enqueue(new TerminatedTask(this, 1));
        executor.drain();
    }

    public ManagedResource(ChannelState state, ManagedTransport transport) {
        kind = 8;
        secondary = state;
        flag = false;
        primary = transport;
    }

    public ManagedResource(ResourceState state) {
        kind = 10;
        primary = state.first;
        secondary = state.second;
        flag = state.flag;
    }

    /**
     * Kind 10 leaves every field at its default; any other kind gets a weak-keyed set in primary,
     * whose entries can drop once nothing else references them, and a strong HashSet in secondary.
     */
    public ManagedResource(int kind) {
        this.kind = kind;
        switch (kind) {
            case 10:
                return;
            default:
                primary = Collections.newSetFromMap(new WeakHashMap<>());
                secondary = new HashSet<>();
                return;
        }
    }

    public ManagedResource(PointerInputSource source, PointerEventData eventData) {
        kind = 3;
        primary = source;
        secondary = eventData;
    }

    /**
     * ImageReader kind: a private lock object guards all reader calls, and flag starts true, the
     * same state clearListener sets.
     */
    public ManagedResource(ImageReader imageReader) {
        kind = 1;
        secondary = new Object();
        flag = true;
        primary = imageReader;
    }

    /**
     * Executor kind: wraps the executor in b when the low-memory quirk is present, keeps the quirk
     * set, and sets flag when the incorrect-JPEG-metadata quirk is present.
     */
    public ManagedResource(Executor executor) {
        kind = 4;
        QuirkSet quirks = DeviceQuirkRegistry.QUIRKS;
        if (DeviceQuirkRegistry.QUIRKS.get(LowMemoryQuirk.class) != null) {
            primary = new androidx.camera.core.impl.utils.executor.b(executor);
        } else {
            primary = executor;
        }
        secondary = quirks;
        flag = quirks.contains(IncorrectJpegMetadataQuirk.class);
    }

    public ManagedResource(Object value) {
        kind = 9;
        primary = value;
    }

    /**
     * Connectivity kind: the monitor gets a lazily resolved ConnectivityManager and a listener
     * bound to this instance; the listener set starts empty, so registerNetworkCallback does
     * nothing until something is added.
     */
    public ManagedResource(Context context) {
        kind = 0;
        secondary = new HashSet<>();
        ContextServiceSupplier serviceSupplier = new ContextServiceSupplier(context, 3);
        LazySupplier connectivityManager = new LazySupplier(serviceSupplier);
        ConnectivityChangeListener listener = new ConnectivityChangeListener(this);
        primary = new NetworkMonitor(connectivityManager, listener);
    }

    public ManagedResource(com.bumptech.glide.a config, ArrayList loadedModules, GlideModuleConfig factory) {
        kind = 5;
        primary = config;
        secondary = loadedModules;
    }

    public ManagedResource(boolean isStartHandle, SelectionLayoutInfo selectionLayoutInfo, SelectionState selectionState) {
        kind = 7;
        flag = isStartHandle;
        primary = selectionLayoutInfo;
        secondary = selectionState;
    }
}
