/*
 * Wraps one deferred task as a no-argument function: the int kind given at construction picks the
 * branch of invoke that runs, and target is cast to the type that branch needs. Some branches only
 * delegate: they call a Callable, Runnable, WebSocket helper or worker, or return the target
 * itself. Others build view decorations, look up child views, create a shared component lazily,
 * check a preferences file's extension, list class-path roots (parsing each jar's central
 * directory), flush observer sets, or cancel and reschedule jobs. Any throwable from a branch,
 * checked or not, leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.graphics.Shader;
import android.os.Build;
import android.util.Log;
import android.widget.AutoCompleteTextView;

import androidx.compose.runtime.Recomposer$State;
import androidx.work.Worker;
import androidx.work.impl.WorkDatabase;

import com.google.android.material.textfield.TextInputEditText;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;

import javax.net.ssl.SSLContext;

import kotlin.Pair;

import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;

import ph.ixrabex.shakeysapp.data.datasource.PlayIntegrityDataSourceImpl;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysDropDownMenu;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysEditText;
import ph.ixrabex.shakeysapp.presentation.customviews.ShakeysFormattedNumberEditText;
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.ProductDetailViewModel;
import ph.ixrabex.shakeysapp.presentation.menu.productdetail.suboption.SubOptionProductsFragment;
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsViewModel;
import ph.ixrabex.shakeysapp.presentation.promos.PromoDetailsFragment;
import ph.ixrabex.shakeysapp.presentation.search.SearchFragment;
import ph.ixrabex.shakeysapp.presentation.supercard.list.SuperCardsV2Fragment;
import ph.ixrabex.shakeysapp.presentation.supercard.registration.PreActivationCodeInputFragment;

public final class TaskDispatcher implements Function0 {
    /**
     * Branch selector: kinds with no case of their own (5, 23, negatives, anything above 27) fall
     * to the default branch, which treats target as a Worker.
     */
    public final int kind;
    /**
     * Cast inside invoke to the type that kind expects, so a mismatched pair fails only when
     * invoke runs, with a ClassCastException.
     */
    public final Object target;

    public TaskDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Checked exceptions from the tasks are passed on unchanged.
        try {
            // Returned by the branches that produce no value of their own.
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    Context context = ((PlayIntegrityDataSourceImpl) this.target).context;
                    IntegrityComponent component;
                    // Lazy singleton guarded by the holder's class lock. The first call builds the
                    // component from the application context, or from the given context when that
                    // is null, and every later call reuses that instance whatever context it
                    // brings.
                    synchronized (IntegrityComponentHolder.class) {
                        if (IntegrityComponentHolder.instance == null) {
                            Context applicationContext = context.getApplicationContext();
                            IntegrityComponentHolder.instance = new IntegrityComponent(applicationContext != null ? applicationContext : context);
                        }
                        component = IntegrityComponentHolder.instance;
                    }
                    // The component stays shared, and each call asks its clientProvider for the
                    // client.
                    return (IntegrityClient) component.clientProvider.get();
                }
                case 1: {
                    Resettable resetTask = (ResetTask) this.target;
                    resetTask.clear();
                    resetTask.reset();
                    return unit;
                }
                case 2: {
                    final PreActivationCodeInputFragment preActivationCodeInputFragment = (PreActivationCodeInputFragment) this.target;
                    preActivationCodeInputFragment.bindLayout(preActivationCodeInputFragment, new LayoutRes(2131427589));
                    return unit;
                }
                case 3: {
                    DispatchTask dispatchTask = (DispatchTask) this.target;
                    File file = (File) dispatchTask.invoke();
                    // Case 3 accepts only files whose extension after the last dot is
                    // preferences_pb, so "user.preferences_pb" returns its absolute file, while
                    // "user.pb" or a name with no dot (extension "") is logged and yields null.
                    String name = file.getName();
                    String substringAfterLast = StringsKt.substringAfterLast(name, '.', "");
                    if (substringAfterLast.equals("preferences_pb")) {
                        file = file.getAbsoluteFile();
                    } else {
                        ErrorLogger.logError("File extension for file: ", file, " does not match required extension for Preferences file: preferences_pb");
                        file = null;
                    }
                    return file;
                }
                case 4: {
                    final ProductsViewModel productsViewModel = (ProductsViewModel) this.target;
                    final ProductDeleter productDeleter = productsViewModel.menuRepository.component.graph.productDeleter;
                    // getClass() here only forces a NullPointerException if the repository graph
                    // has no productDeleter, before any query is built.
                    productDeleter.getClass();
                    final int i = 5;
                    // Selects products whose super-card flag matches the bound parameter, that are
                    // active, whose start time has passed and whose end time is null or still
                    // ahead in local time, sorted by name.
                    final QueryHolder queryHolder = new QueryHolder("SELECT * FROM product WHERE isSuperCardExclusive = ? AND status = 'active' AND (endsAt is NULL OR datetime(endsAt) > datetime('now','localtime')) AND datetime(startsAt) <= datetime('now','localtime') ORDER BY name", new RowMapper(18));
                    // The product table name is handed over alongside the query and the deleter's
                    // database.
                    return new ProductLiveData(queryHolder, productDeleter, productDeleter.database, new String[]{"product"}, i);
                }
                case 6: {
                    ProductOptionViewHolder productOptionViewHolder = (ProductOptionViewHolder) this.target;
                    // Builds spacing for option items with 3 as the first argument and the offset
                    // resolved from the row view's own resources.
                    return new SpacingDecoration(3, productOptionViewHolder.rootView.getContext().getResources().getDimensionPixelOffset(2131165327));
                }
                case 7:
                    return RealWebSocket.b((RealWebSocket) this.target);
                case 8:
                    return RealWebSocket.a((WebSocketWriter) this.target);
                case 9: {
                    androidx.compose.runtime.i iVar = (androidx.compose.runtime.i) this.target;
                    PendingContinuation pendingContinuation;
                    // The state check and the call to w() share iVar.c's lock, so the fetched
                    // continuation matches the state that was checked.
                    synchronized (iVar.c) {
                        pendingContinuation = iVar.w();
                        // Any state ordered at or before ShuttingDown aborts with a
                        // CancellationException whose cause is iVar.e, so a waiting caller learns
                        // the frame will never come.
                        if (((Recomposer$State) iVar.u.getValue()).compareTo(Recomposer$State.ShuttingDown) <= 0) {
                            Throwable th = iVar.e;
                            CancellationException cancellationException = new CancellationException("Recomposer shutdown; frame clock awaiter will never resume");
                            cancellationException.initCause(th);
                            throw cancellationException;
                        }
                    }
                    // The continuation is resumed only after the lock is released, and only when
                    // w() returned one.
                    if (pendingContinuation != null) {
                        ((Continuation) pendingContinuation).resumeWith(unit);
                    }
                    return unit;
                }
                case 10: {
                    final ClassPathScanner classPathScanner = (ClassPathScanner) this.target;
                    ClassLoader classLoader = classPathScanner.classLoader;
                    FileSystem fileSystem = classPathScanner.fileSystem;
                    // Directory roots come from getResources(""), and only file: URLs become (file
                    // system, path) pairs; URLs with other protocols are dropped.
                    Enumeration<URL> resources = classLoader.getResources("");
                    ArrayList arrayList = new ArrayList();
                    for (URL it : Collections.list(resources)) {
                        Pair pair;
                        if (!Intrinsics.areEqual(it.getProtocol(), "file")) {
                            pair = null;
                        } else {
                            String separator = Path2.SEPARATOR;
                            pair = new Pair(fileSystem, AppMiscHelper.fromFile(new File(it.toURI())));
                        }
                        if (pair != null) {
                            arrayList.add(pair);
                        }
                    }
                    // Jar roots are found through their manifests: each jar on the path
                    // contributes one META-INF/MANIFEST.MF URL.
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    ArrayList arrayList4 = new ArrayList();
                    for (URL it2 : Collections.list(resources2)) {
                        String it3 = it2.toString();
                        Pair pair = null;
                        if (TextUtils2.startsWith(it3, "jar:file:", false)) {
                            // Only jar:file: URLs containing "!" are used. For
                            // "jar:file:/lib/a.jar!/META-INF/MANIFEST.MF", substring(4, indexOf)
                            // drops "jar:" and yields "file:/lib/a.jar".
                            final int indexOf = StringsKt.indexOf(6, it3, "!");
                            if (indexOf != -1) {
                                String separator = Path2.SEPARATOR;
                                final Path2 fromFile = AppMiscHelper.fromFile(new File(URI.create(it3.substring(4, indexOf))));
                                ReadOnlyFile readOnlyFile = fileSystem.openReadOnly(fromFile);
                                ZipFileSystem zipFileSystem;
                                try {
                                    long size = readOnlyFile.size();
                                    // 22 bytes is the size of an end record with no comment, so a
                                    // shorter file cannot be a zip, and the scan starts 22 bytes
                                    // before the end.
                                    long j = size - 22L;
                                    if (j < 0L) {
                                        throw new IOException("not a zip: size=" + readOnlyFile.size());
                                    }
                                    // The end record can be followed by a comment of up to 65535
                                    // bytes, so the search stops 65558 (22 + 65535) bytes from the
                                    // end, or at 0 for smaller files.
                                    long max = Math.max(size - 65558L, 0L);
                                    CentralDirectory centralDirectory = null;
                                    int commentLength = 0;
                                    // Scan backwards for the end of central directory record.
                                    while (true) {
                                        final ZipSourceReader buffer = new ZipSourceReader(readOnlyFile.source(j));
                                        try {
                                            // The end record is recognised by its signature; on a
                                            // match, the two disk numbers and the two entry counts
                                            // are read.
                                            if (buffer.readInt() == 101010256) {
                                                final int r = buffer.readShort() & 65535;
                                                int r2 = buffer.readShort() & 65535;
                                                long r3 = buffer.readShort() & 65535;
                                                long r4 = buffer.readShort() & 65535;
                                                // Only single-disk archives are accepted: both disk
                                                // numbers must be 0 and the entries on this disk
                                                // must equal the total.
                                                if (r3 != r4 || r != 0 || r2 != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                // Skips the central directory size, then reads its
                                                // offset as an unsigned 32-bit value and the comment
                                                // length as an unsigned 16-bit value.
                                                buffer.skip(4L);
                                                long offset = buffer.readInt() & 4294967295L;
                                                commentLength = buffer.readShort() & 65535;
                                                centralDirectory = new CentralDirectory(commentLength, r3, offset);
                                                // Consumes the comment so the reader has read the
                                                // record to its end before closing.
                                                buffer.readText(commentLength);
                                                break;
                                            }
                                        } finally {
                                            buffer.close();
                                        }
                                        // No signature at j, so the scan moves back one byte;
                                        // passing max means no end record exists.
                                        j--;
                                        if (j < max) {
                                            throw new IOException("not a zip: end of central directory signature not found");
                                        }
                                    }
                                    // A zip64 locator, if present, sits right before the end record.
                                    long r12 = j - 20L;
                                    // When the end record starts at offset 20 or less, no 20-byte
                                    // locator can precede it and the check is skipped.
                                    if (r12 > 0L) {
                                        final ZipSourceReader buffer2 = new ZipSourceReader(readOnlyFile.source(r12));
                                        Throwable failure2 = null;
                                        try {
                                            if (buffer2.readInt() == 117853008) {
                                                final int i2 = buffer2.readInt();
                                                long k = buffer2.readLong();
                                                // The locator must name disk 0 and a total of one
                                                // disk; k is where the zip64 end record starts.
                                                if (buffer2.readInt() != 1 || i2 != 0) {
                                                    throw new IOException("unsupported zip: spanned");
                                                }
                                                final ZipSourceReader buffer3 = new ZipSourceReader(readOnlyFile.source(k));
                                                Throwable failure3 = null;
                                                try {
                                                    int i3 = buffer3.readInt();
                                                    // The record at k must carry the zip64 end
                                                    // signature, otherwise the file is rejected with
                                                    // both values in hex.
                                                    if (i3 != 101075792) {
                                                        throw new IOException("bad zip: expected " + CoreUtils.toHex(101075792) + " but was " + CoreUtils.toHex(i3));
                                                    }
                                                    // Skips the record size and the version fields, then
                                                    // reads the two disk numbers and the entry counts as
                                                    // 64-bit values.
                                                    buffer3.skip(12L);
                                                    int i4 = buffer3.readInt();
                                                    int i5 = buffer3.readInt();
                                                    long k2 = buffer3.readLong();
                                                    if (k2 != buffer3.readLong() || i4 != 0 || i5 != 0) {
                                                        throw new IOException("unsupported zip: spanned");
                                                    }
                                                    buffer3.skip(8L);
                                                    // Replaces the 32-bit count and offset from the end
                                                    // record with the 64-bit ones, keeping the comment
                                                    // length already read.
                                                    centralDirectory = new CentralDirectory(commentLength, k2, buffer3.readLong());
                                                } catch (Throwable th3) {
                                                    failure3 = th3;
                                                    throw th3;
                                                } finally {
                                                    closeFinally(buffer3, failure3);
                                                }
                                            }
                                        } catch (Throwable th4) {
                                            failure2 = th4;
                                            throw th4;
                                        } finally {
                                            closeFinally(buffer2, failure2);
                                        }
                                    }
                                    final ArrayList arrayList2 = new ArrayList();
                                    final ZipSourceReader buffer4 = new ZipSourceReader(readOnlyFile.source(centralDirectory.offset));
                                    Throwable failure4 = null;
                                    try {
                                        long entryCount = centralDirectory.entryCount;
                                        // Reads exactly entryCount headers from the central
                                        // directory. A header whose local offset is not below the
                                        // directory's offset is rejected, because local data must
                                        // come before the directory.
                                        for (long j3 = 0L; j3 < entryCount; j3++) {
                                            ZipEntry readCentralDirectoryEntry = CoreUtils.readCentralDirectoryEntry(buffer4);
                                            if (readCentralDirectoryEntry.offset >= centralDirectory.offset) {
                                                throw new IOException("bad zip: local file header offset >= central directory offset");
                                            }
                                            Path2 path2 = ClassPathScanner.ROOT;
                                            // Only entries for which isNotClassFile returns true
                                            // go into the tree.
                                            if (AppMiscHelper.isNotClassFile(readCentralDirectoryEntry.path)) {
                                                arrayList2.add(readCentralDirectoryEntry);
                                            }
                                        }
                                    } catch (Throwable th5) {
                                        failure4 = th5;
                                        throw th5;
                                    } finally {
                                        closeFinally(buffer4, failure4);
                                    }
                                    // The tree built from the kept entries backs a ZipFileSystem
                                    // rooted at the jar's path, read through the same underlying
                                    // file system.
                                    LinkedHashMap zipTree = CoreUtils.buildZipTree(arrayList2);
                                    zipFileSystem = new ZipFileSystem(fromFile, fileSystem, zipTree);
                                } catch (Throwable th7) {
                                    // On any failure the jar file is closed before rethrowing, and
                                    // a close failure is attached as suppressed so the original
                                    // error stays primary.
                                    if (readOnlyFile != null) {
                                        try {
                                            readOnlyFile.close();
                                        } catch (Throwable th8) {
                                            ExceptionUtils.addSuppressed(th7, th8);
                                        }
                                    }
                                    throw th7;
                                }
                                // After a successful parse a failure to close is ignored, because
                                // the directory is already fully in memory.
                                try {
                                    readOnlyFile.close();
                                } catch (Throwable th6) {
                                }
                                Path2 path22 = ClassPathScanner.ROOT;
                                // Jar roots are addressed from ClassPathScanner.ROOT inside their
                                // own zip file system.
                                pair = new Pair(zipFileSystem, path22);
                            }
                        }
                        if (pair != null) {
                            arrayList4.add(pair);
                        }
                    }
                    // Jar pairs are passed first and directory pairs second.
                    return CollectionUtils.concat(arrayList4, arrayList);
                }
                case 11:
                    // Generic delegation: kind 11 returns the Callable's result, and kind 12 runs
                    // the Runnable and returns Unit.
                    return ((Callable) this.target).call();
                case 12:
                    ((Runnable) this.target).run();
                    return unit;
                case 13: {
                    LazyState lazyState = (LazyState) this.target;
                    Computer computer = lazyState.computer;
                    Object obj = lazyState.value;
                    // The value must be set before this runs; when it is null, fail is called and
                    // null is returned if fail does not throw.
                    if (obj != null) {
                        return computer.compute(lazyState, obj);
                    }
                    ConcurrentModificationHandler.fail("Value should be initialized");
                    return null;
                }
                case 14:
                    return InterpolationUtils.create((ItemProvider) this.target);
                case 15: {
                    final LifecycleOwner lifecycleOwner = (LifecycleHolder) this.target;
                    // Binds a LifecycleBinding for the holder, with mode 0, to its own lifecycle.
                    lifecycleOwner.getLifecycle().addObserver(new LifecycleBinding(lifecycleOwner, 0));
                    return unit;
                }
                case 16: {
                    SearchFragment searchFragment = (SearchFragment) this.target;
                    return new SpaceItemDecoration(searchFragment.getResources().getDimensionPixelOffset(2131165386));
                }
                case 17:
                    // Kind 17 returns target itself, so the function acts as a constant supplier.
                    return this.target;
                case 18: {
                    ShaderState shaderState = (ShaderState) this.target;
                    ObservableState sizeState = shaderState.sizeState;
                    Shader shader;
                    // No shader is produced while the stored size equals that fixed packed value
                    // or counts as empty; otherwise the brush's existing shader is returned.
                    if (((PackedSize) ((SnapshotState) sizeState).getValue()).packedValue == 9205357640488583168L
                            || PackedSize.isEmpty(((PackedSize) ((SnapshotState) sizeState).getValue()).packedValue)) {
                        shader = null;
                    } else {
                        ShaderBrush brush = shaderState.brush;
                        long packedSize = ((PackedSize) ((SnapshotState) sizeState).getValue()).packedValue;
                        shader = brush.shader;
                    }
                    return shader;
                }
                case 19: {
                    ShakeysDropDownMenu shakeysDropDownMenu = (ShakeysDropDownMenu) this.target;
                    int defaultStyle = ShakeysDropDownMenu.DEFAULT_STYLE;
                    // findViewById returns null when the view has no child with this id, and that
                    // null is returned as is.
                    return (AutoCompleteTextView) shakeysDropDownMenu.findViewById(2131427835);
                }
                case 20: {
                    ShakeysEditText shakeysEditText = (ShakeysEditText) this.target;
                    int defaultStyle = ShakeysEditText.DEFAULT_STYLE;
                    return (TextInputEditText) shakeysEditText.findViewById(2131428221);
                }
                case 21: {
                    ShakeysFormattedNumberEditText shakeysFormattedNumberEditText = (ShakeysFormattedNumberEditText) this.target;
                    int defaultStyle = ShakeysFormattedNumberEditText.DEFAULT_STYLE;
                    return (TextInputEditText) shakeysFormattedNumberEditText.findViewById(2131428221);
                }
                case 22: {
                    FlushScheduler flushScheduler = (FlushScheduler) this.target;
                    // The flush repeats until hasPendingChanges reports nothing left, so changes
                    // queued during one pass are handled in the next.
                    do {
                        synchronized (flushScheduler.lock) {
                            // The flushing flag keeps a nested call on the same thread from
                            // starting a second pass while one is running; the flag is cleared on
                            // both the normal and the exception path.
                            if (!flushScheduler.flushing) {
                                flushScheduler.flushing = true;
                                try {
                                    EventSink eventSink = flushScheduler.subscriptions;
                                    Object[] objArr = eventSink.items;
                                    int i6 = eventSink.size;
                                    // For each of the first size subscriptions, the action is
                                    // invoked once per element in its observer set, and then the
                                    // set is cleared.
                                    for (int i7 = 0; i7 < i6; i7++) {
                                        Subscription2 subscription2 = (Subscription2) objArr[i7];
                                        ObjectSet objectSet = subscription2.observers;
                                        FragmentAction fragmentAction = subscription2.action;
                                        Object[] objArr2 = objectSet.elements;
                                        long[] jArr = objectSet.metadata;
                                        int length = jArr.length - 2;
                                        if (length >= 0) {
                                            int i8 = 0;
                                            while (true) {
                                                long j5 = jArr[i8];
                                                // A group byte below 0x80 marks an occupied slot.
                                                if (((~j5) << 7 & j5 & (-9187201950435737472L)) != -9187201950435737472L) {
                                                    // Every group scans 8 slots except the last (i8 ==
                                                    // length), which scans 7. With length 1, i8 = 0
                                                    // gives 8 - 0 = 8, and i8 = 1 gives 8 - 1 = 7, which
                                                    // then ends the loop.
                                                    int i9 = 8 - ((~(i8 - length)) >>> 31);
                                                    for (int i10 = 0; i10 < i9; i10++) {
                                                        if ((255 & j5) < 128) {
                                                            // Slot index is group * 8 + position, and j5 is
                                                            // shifted right by a byte per slot so the low byte
                                                            // always describes the current slot.
                                                            fragmentAction.invoke(objArr2[(i8 << 3) + i10]);
                                                        }
                                                        j5 >>= 8;
                                                    }
                                                    if (i9 != 8) {
                                                        break;
                                                    }
                                                }
                                                if (i8 == length) {
                                                    break;
                                                }
                                                i8++;
                                            }
                                        }
                                        objectSet.clear();
                                    }
                                    flushScheduler.flushing = false;
                                } catch (Throwable th8) {
                                    flushScheduler.flushing = false;
                                    throw th8;
                                }
                            }
                        }
                    } while (flushScheduler.hasPendingChanges());
                    return unit;
                }
                case 24: {
                    final SuperCardsV2Fragment superCardsV2Fragment = (SuperCardsV2Fragment) this.target;
                    superCardsV2Fragment.bindLayout(superCardsV2Fragment, new LayoutRes(2131427746));
                    return unit;
                }
                case 25: {
                    ResponseResult responseResult = (ResponseResult) this.target;
                    try {
                        // The SSL context is produced lazily on first getValue. A null context
                        // yields a null socket factory, and any exception is logged at debug level
                        // when the library's log level is above 0, also returning null.
                        Logger4.log("Pinning SSL session to DigiCertGlobalRoot CA certificate");
                        SSLContext sSLContext = (SSLContext) ((CallFactory) responseResult.sslContextLazy).getValue();
                        if (sSLContext != null) {
                            return sSLContext.getSocketFactory();
                        }
                        return null;
                    } catch (Exception e) {
                        if (com.clevertap.android.sdk.a.c_2 > 0) {
                            Log.d("CleverTap", "Issue in pinning SSL,", e);
                        }
                        return null;
                    }
                }
                case 26:
                    RequestProcessor.process((Request2) this.target);
                    return unit;
                case 27: {
                    androidx.work.impl.b bVar = (androidx.work.impl.b) this.target;
                    WorkDatabase workDatabase = bVar.c_2;
                    Context context = bVar.a;
                    String str3 = JobSchedulerHelper.TAG;
                    // On API 34 and above, every job on the scheduler from
                    // NotificationHelper.getScheduler is cancelled before the system
                    // JobScheduler's jobs are handled.
                    if (Build.VERSION.SDK_INT >= 34) {
                        NotificationHelper.getScheduler(context).cancelAll();
                    }
                    JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                    // Each pending job listed for this context is cancelled by id; a null or empty
                    // list cancels nothing.
                    ArrayList b2 = JobSchedulerHelper.getPendingJobs(context, jobScheduler);
                    if (b2 != null && !b2.isEmpty()) {
                        Iterator it4 = b2.iterator();
                        while (it4.hasNext()) {
                            JobInfo next = (JobInfo) it4.next();
                            JobSchedulerHelper.cancelJob(jobScheduler, next.getId());
                        }
                    }
                    ((Number) androidx.room.util.a.c(workDatabase.x().a_2, false, true, new QueryLambda(21))).intValue();
                    // Rescheduling runs only after all cancellations and the database call, so the
                    // jobs it schedules are not cancelled by this same pass.
                    WorkRescheduler.schedule(bVar.b, workDatabase, bVar.e);
                    return unit;
                }
                default:
                    // Fallback for every kind without a case: target must be a Worker, and its a()
                    // result is returned.
                    return ((Worker) this.target).a();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable itself, checked or not, instead of wrapping it.
            throw sneakyThrow(thrown);
        }
    }

    /** Closes {@code reader}; a failure while closing is attached to {@code cause} when there is one. */
    private static void closeFinally(ZipSourceReader reader, Throwable cause) throws Exception {
        // Without a primary failure, a close error propagates normally.
        if (cause == null) {
            reader.close();
            return;
        }
        // With a primary failure, a close error is suppressed under it, so the caller still sees
        // the first error.
        try {
            reader.close();
        } catch (Throwable th) {
            ExceptionUtils.addSuppressed(cause, th);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
