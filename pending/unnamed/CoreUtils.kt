/*
 * Parses zip central-directory and local file headers into ZipEntryInfo records and indexes them
 * by path. It also resumes coroutine continuations, keeps max-heap ordered int lists, builds
 * several Compose screens, and wraps Places, WorkManager, Glide and PKCE calls. Both zip readers
 * read fixed little-endian fields from a BufferedByteSource and hand the variable extra field to
 * readExtraFields, whose callback fills Ref holders. readLocalHeader only merges timestamps into
 * an entry that readCentralDirectoryEntry has already produced. The Compose functions nest
 * (modeSelectionScreen hosts modeHeader and modeConfirmButton, celebrationDialog hosts
 * featureBadge), and each registers a restart block so it can recompose with the same arguments.
 * Subclasses supply only the two abstract byte/string codec methods.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Base64
import android.widget.EdgeEffect
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException
import androidx.work.WorkInfo
import com.facebook.FacebookException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.security.MessageDigest
import java.util.Arrays
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.DispatchException
import kotlinx.coroutines.channels.BufferOverflow

/**
 * Assorted helpers: zip header parsing, continuation dispatch, heap-ordered int lists,
 * onboarding screens and a byte/string codec contract.
 */
abstract class CoreUtils {

    companion object {
        const val MODE_DEFAULT = 0
        const val FLAGS_DEFAULT = 0

        @JvmField
        val UNDEFINED = NamedToken("UNDEFINED", 3)

        @JvmField
        val REUSABLE_CLAIMED = NamedToken("REUSABLE_CLAIMED", 3)

        @JvmField
        val NO_VALUE = NamedToken("NO_VALUE", 3)

        /** Reads one central directory file header. */
        @JvmStatic
        @Throws(IOException::class)
        fun readCentralDirectoryEntry(source: BufferedByteSource): ZipEntryInfo? {
            // The first four bytes must equal the central directory signature. A mismatch throws
            // IOException at once, while the later failures call Failures.ioError and then return
            // null.
            val signature = source.readIntLe()
            if (signature != 33639248) {
                throw IOException("bad zip: expected " + toHexString(33639248) + " but was " + toHexString(signature))
            }
            // Skips the two-byte version-made-by and version-needed fields, which sit between the
            // signature and the flags.
            source.skip(4L)
            val flags = source.readShortLe()
            val flagBits = flags.toInt() and 0xffff
            // Bit 0 of the general purpose flags marks an encrypted entry, so only entries with
            // that bit clear are parsed. flagBits holds the unsigned value for the error message
            // at the end.
            if ((flags.toInt() and 1) == 0) {
                val compressionMethod = source.readShortLe().toInt() and 0xffff
                val dosTime = source.readShortLe().toInt() and 0xffff
                val dosDate = source.readShortLe().toInt() and 0xffff
                // Masking turns each signed 32-bit read into an unsigned value, so a stored
                // all-ones field becomes 4294967295 instead of -1; the zip64 checks below compare
                // against that number.
                val crc = source.readIntLe().toLong() and 0xffffffffL
                // The sizes and the offset are kept in Ref.LongRef holders so that
                // CentralExtraReader can replace them with 64-bit values taken from a zip64 extra
                // record.
                val compressedSize = Ref.LongRef()
                compressedSize.element = source.readIntLe().toLong() and 0xffffffffL
                val size = Ref.LongRef()
                size.element = source.readIntLe().toLong() and 0xffffffffL
                val nameSize = source.readShortLe().toInt() and 0xffff
                val extraSize = source.readShortLe().toInt() and 0xffff
                val commentSize = source.readShortLe().toInt() and 0xffff
                // Skips disk number start, internal attributes and external attributes (2 + 2 + 4
                // bytes), which leaves the source at the local header offset field.
                source.skip(8L)
                val offset = Ref.LongRef()
                offset.element = source.readIntLe().toLong() and 0xffffffffL
                // The name, extra field and comment follow the fixed part in this order, so the
                // name has to be read before readExtraFields runs and the comment after it.
                val name = source.readUtf8(nameSize.toLong())
                // A name containing a NUL character is rejected instead of being turned into a
                // path.
                if (!name.contains('\u0000')) {
                    // Each field saturated at 0xFFFFFFFF takes 8 bytes in the zip64 extra field.
                    var zip64Size: Long
                    if (size.element == 4294967295L) {
                        zip64Size = 8L
                    } else {
                        zip64Size = 0L
                    }
                    if (compressedSize.element == 4294967295L) {
                        zip64Size += 8L
                    }
                    // Example: if size and offset are saturated but compressedSize is not, then 8
                    // + 0 + 8 = 16 bytes of zip64 data are required; if no field is saturated the
                    // result is 0 and no zip64 record is needed.
                    val requiredZip64Size = if (offset.element == 4294967295L) zip64Size + 8L else zip64Size
                    // The timestamps stay null unless the extra-field callback finds an extended
                    // timestamp record and fills them.
                    val modifiedTime = Ref.ObjectRef<Long?>()
                    val accessedTime = Ref.ObjectRef<Long?>()
                    val createdTime = Ref.ObjectRef<Long?>()
                    val hasZip64Extra = Ref.BooleanRef()
                    // CentralExtraReader receives the required zip64 length, the hasZip64Extra
                    // flag checked just below, and every holder it may overwrite. readExtraFields
                    // consumes exactly extraSize bytes, so the comment read that follows starts at
                    // the right position.
                    readExtraFields(
                        source, extraSize,
                        CentralExtraReader(
                            hasZip64Extra, requiredZip64Size, size, source, compressedSize, offset,
                            modifiedTime, accessedTime, createdTime
                        )
                    )
                    // An entry with any saturated field but no zip64 record has no usable size or
                    // offset, so it is rejected.
                    if (requiredZip64Size > 0L && !hasZip64Extra.element) {
                        Failures.ioError("bad zip: zip64 extra required but absent")
                        return null
                    }
                    // The comment is the last variable-length field. Reading it leaves the source
                    // at the start of the next central directory header, so the caller can call
                    // this method again.
                    val comment = source.readUtf8(commentSize.toLong())
                    val separator = FilePath.SEPARATOR
                    // Names are resolved against the root "/", so every entry path is absolute and
                    // compares equal to the paths that buildEntryIndex creates.
                    val path = PathFactory.fromString("/").resolve(name)
                    // An entry counts as a directory only when its stored name ends with a slash.
                    val isDirectory = StringMatch.endsWith(name, "/", false)
                    return ZipEntryInfo(
                        path, isDirectory, comment, crc, compressedSize.element, size.element,
                        compressionMethod, offset.element, dosDate, dosTime,
                        modifiedTime.element, accessedTime.element, createdTime.element
                    )
                }
                Failures.ioError("bad zip: filename contains 0x00")
                return null
            }
            Failures.ioError("unsupported zip: general purpose bit flag=" + toHexString(flagBits))
            return null
        }

        /** Walks the extra field records, handing each header id and data size to [block]. */
        @JvmStatic
        fun readExtraFields(source: BufferedByteSource, extraSize: Int, block: Action2) {
            // The underlying buffer is kept so that its size can be compared before and after the
            // callback, which shows how many bytes the callback consumed.
            val buffer = source.buffer
            var remaining = extraSize.toLong()
            // Each pass consumes one record: a 4-byte header (id and data size) followed by
            // dataSize bytes. The loop ends only when remaining reaches exactly 0.
            while (remaining != 0L) {
                if (remaining >= 4L) {
                    val headerId = source.readShortLe().toInt() and 0xffff
                    val dataSize = source.readShortLe().toLong() and 0xffffL
                    val afterHeader = remaining - 4L
                    if (afterHeader >= dataSize) {
                        // The whole record is buffered before the callback runs. The drop in
                        // buffer.size then counts only bytes the callback read from this record.
                        source.require(dataSize)
                        val sizeBefore = buffer.size
                        block.invoke(headerId, dataSize)
                        // unread is dataSize minus the bytes consumed. Example: a record with
                        // dataSize 12 whose callback reads 8 bytes gives unread 4, which are
                        // skipped. A callback that reads 16 bytes gives -4 and an error.
                        val unread = buffer.size + dataSize - sizeBefore
                        if (unread >= 0L) {
                            if (unread > 0L) {
                                buffer.skip(unread)
                            }
                            // Example: extraSize 36 holding a single record with dataSize 32 gives
                            // 36 - 4 - 32 = 0, and the loop ends after one pass.
                            remaining = afterHeader - dataSize
                            continue
                        }
                        Failures.ioError(StringConcat.appendInt(headerId, "unsupported zip: too many bytes processed for "))
                        return
                    }
                    // The record claims more data bytes than the extra field has left.
                    Failures.ioError("bad zip: truncated value in extra field")
                    return
                }
                // Fewer than four bytes remain, so no complete record header fits (for example, 2
                // trailing bytes).
                Failures.ioError("bad zip: truncated header in extra field")
                break
            }
        }

        /** Reads a local file header and merges its extended timestamps into [entry]. */
        @JvmStatic
        fun readLocalHeader(source: BufferedByteSource, entry: ZipEntryInfo?): ZipEntryInfo? {
            // The local file header has its own signature, checked the same way as the central
            // one: a mismatch throws.
            val signature = source.readIntLe()
            if (signature != 67324752) {
                throw IOException("bad zip: expected " + toHexString(67324752) + " but was " + toHexString(signature))
            }
            // Only the two-byte version-needed field comes before the flags in a local header.
            source.skip(2L)
            val flags = source.readShortLe()
            val flagBits = flags.toInt() and 0xffff
            if ((flags.toInt() and 1) == 0) {
                // Skips compression method, time, date, CRC, compressed size and size (2 + 2 + 2 +
                // 4 + 4 + 4 = 18 bytes). The returned record keeps these values from the central
                // directory entry.
                source.skip(18L)
                val nameSize = source.readShortLe().toLong() and 0xffffL
                val extraSize = source.readShortLe().toInt() and 0xffff
                // The local copy of the name is skipped, and the path stays the one taken from the
                // central directory.
                source.skip(nameSize)
                // With no entry to merge into, the extra field is still consumed, so the source
                // ends past the header just as on the merge path.
                if (entry == null) {
                    source.skip(extraSize.toLong())
                    return null
                }
                val modifiedSeconds = Ref.ObjectRef<Int?>()
                val accessedSeconds = Ref.ObjectRef<Int?>()
                val createdSeconds = Ref.ObjectRef<Int?>()
                // The local extended timestamps are collected as Int seconds, separate from the
                // Long timestamps read from the central directory.
                readExtraFields(source, extraSize, SharedLambda(source, modifiedSeconds, accessedSeconds, createdSeconds))
                val modified = modifiedSeconds.element
                val accessed = accessedSeconds.element
                val created = createdSeconds.element
                // Builds a new record that copies every central field and adds the three local
                // timestamps. The entry passed in is not changed by this method.
                return ZipEntryInfo(
                    entry.path, entry.isDirectory, entry.comment, entry.crc, entry.compressedSize, entry.size,
                    entry.compressionMethod, entry.offset, entry.dosDate, entry.dosTime, entry.modifiedTime,
                    entry.accessedTime, entry.createdTime, modified, accessed, created
                )
            }
            Failures.ioError("unsupported zip: general purpose bit flag=" + toHexString(flagBits))
            return null
        }

        /**
         * Resumes a continuation in cancellable mode. A DispatchedResumable either goes to its
         * dispatcher, is queued on this thread's unconfined loop, or runs in place inside that
         * loop. Any other Resumable is resumed directly.
         */
        @JvmStatic
        fun resumeCancellableWith(continuation: Resumable, result: Result<Any?>) {
            if (continuation is DispatchedResumable) {
                val dispatcher = continuation.dispatcher
                val delegate = continuation.delegate
                // A failure is wrapped in FailedState, so the single state field stored on the
                // continuation can carry either a value or an exception.
                val exception = result.exceptionOrNull()
                val state: Any?
                if (exception == null) {
                    state = result.getOrNull()
                } else {
                    state = FailedState(false, exception)
                }
                // State and resume mode are stored on the continuation before dispatching, because
                // the dispatched runnable reads them when it runs.
                if (safeIsDispatchNeeded(dispatcher, delegate.context)) {
                    continuation.state = state
                    continuation.resumeMode = 1
                    safeDispatch(dispatcher, delegate.context, continuation)
                    return
                }
                val loop = ThreadLoops.current()
                // An unconfined loop is already running on this thread: queue instead of nesting.
                if (loop.useCount >= 4294967296L) {
                    continuation.state = state
                    continuation.resumeMode = 1
                    loop.dispatchUnconfined(continuation)
                } else {
                    // Marking the loop as in use makes any resume triggered from inside
                    // delegate.resumeWith take the queueing branch above instead of nesting.
                    loop.incrementUseCount(true)
                    try {
                        // If the context's job is no longer active, the continuation resumes with
                        // the job's cancellation exception instead of the given result.
                        val job = delegate.context.get(JobKeys.JOB) as JobHandle?
                        if (job != null && !job.isActive()) {
                            continuation.resumeWith(Result.failure(job.getCancellationException()))
                        } else {
                            val countOrElement = continuation.countOrElement
                            val context = delegate.context
                            // The continuation's thread-context elements are installed for the
                            // duration of the resume. oldValue is what the finally block restores.
                            val oldValue = ThreadContextUtils.update(context, countOrElement)
                            val undispatched: UndispatchedCompletion?
                            if (oldValue !== ThreadContextUtils.NO_THREAD_ELEMENTS) {
                                undispatched = UndispatchedSupport.update(delegate, context, oldValue)
                            } else {
                                undispatched = null
                            }
                            try {
                                delegate.resumeWith(result)
                            } finally {
                                // The old context is restored unless an undispatched completion
                                // reports through clearThreadContext that it will not have it
                                // cleared now.
                                if (undispatched == null || undispatched.clearThreadContext()) {
                                    ThreadContextUtils.restore(context, oldValue)
                                }
                            }
                        }
                        // Drains the tasks queued on this loop during the resume, all on this
                        // thread, before the use count is released.
                        while (loop.processUnconfinedEvent()) {
                        }
                    } catch (e: Throwable) {
                        // A throwable from the resume or the drain goes to handleFatalException.
                        // If that also throws, the use count is released before rethrowing, so the
                        // loop count stays balanced on every path.
                        try {
                            continuation.handleFatalException(e)
                        } catch (fatal: Throwable) {
                            loop.decrementUseCount(true)
                            throw fatal
                        }
                    }
                    // Reached after normal completion or after handleFatalException returns.
                    loop.decrementUseCount(true)
                }
                return
            }
            // A continuation that is not dispatched has no dispatcher to consult, so it is resumed
            // directly on the calling thread.
            continuation.resumeWith(result)
        }

        /**
         * Any throwable from dispatch is rethrown as DispatchException carrying the dispatcher and
         * context.
         */
        @JvmStatic
        fun safeDispatch(dispatcher: TaskDispatcher, context: ExecContext, runnable: Runnable) {
            try {
                dispatcher.dispatch(context, runnable)
                return
            } catch (e: Throwable) {
                throw DispatchException(e, dispatcher, context)
            }
        }

        /**
         * Wraps failures of isDispatchNeeded in DispatchException, the same way safeDispatch wraps
         * dispatch failures.
         */
        @JvmStatic
        fun safeIsDispatchNeeded(dispatcher: TaskDispatcher, context: ExecContext): Boolean {
            try {
                return dispatcher.isDispatchNeeded(context)
            } catch (e: Throwable) {
                throw DispatchException(e, dispatcher, context)
            }
        }

        /** Removes every copy of the largest value from the max-heap and returns that value. */
        @JvmStatic
        fun popMax(list: GrowableIntList): Int {
            // The heap must be non-empty, because the root is read unconditionally before the
            // loop.
            val initialSize = list.count
            val top = list.get(0)
            // The loop repeats while the new root still equals top. Example: heap [9, 9, 4] moves
            // 4 to the root, giving [4, 9]; sift-down gives [9, 4]; the second pass leaves [4],
            // and the method returns 9.
            while (list.count != 0 && list.get(0) == top) {
                var last = list.count
                if (last == 0) {
                    CollectionErrors.noSuchElement("IntList is empty.")
                    return 0
                }
                val items = list.items
                last--
                list.set(0, items[last])
                list.removeAt(list.count - 1)
                val size = list.count
                // Only indices below half have at least one child. Example: size 5 gives half 2,
                // so indices 0 and 1 can still move down.
                val half = size ushr 1
                var index = 0
                while (index < half) {
                    val current = list.get(index)
                    // The children of index i are 2i + 1 (left) and 2i + 2 (right). Example: index
                    // 1 has children 3 and 4.
                    val right = (index + 1) * 2
                    val left = right - 1
                    val leftValue = list.get(left)
                    if (right < size) {
                        val rightValue = list.get(right)
                        // The right child is chosen only when it is strictly larger than the left.
                        // On a tie the left path below is taken.
                        if (rightValue > leftValue) {
                            if (rightValue > current) {
                                list.set(index, rightValue)
                                list.set(right, current)
                                index = right
                                continue
                            }
                            break
                        }
                    }
                    // Sifting stops once the larger child is no bigger than the current value.
                    if (leftValue <= current) {
                        break
                    }
                    list.set(index, leftValue)
                    list.set(left, current)
                    index = left
                }
            }
            return top
        }

        /**
         * Declared as Nothing: it always throws a RuntimeException whose message names the class
         * and whose cause is the reflective exception.
         */
        @JvmStatic
        fun throwInstantiationError(moduleClass: Class<*>, e: ReflectiveOperationException): Nothing {
            throw RuntimeException(
                StringConcat.appendClass(moduleClass, "Unable to instantiate GlideModule implementation for "), e
            )
        }

        /**
         * Runs qf.a with the application context and marks PlacesState only after it returns. Both
         * catch blocks pass the throwable to qf.b and rethrow it unchanged.
         */
        @JvmStatic
        fun initializePlaces(context: Context) {
            synchronized(CoreUtils::class.java) {
                try {
                    com.google.android.libraries.places.internal.qf.a(context.applicationContext)
                    // Reached only when qf.a did not throw, so a failed call leaves the state
                    // unmarked.
                    PlacesState.INSTANCE.markInitialized()
                    return
                } catch (e: Error) {
                    com.google.android.libraries.places.internal.qf.b(e)
                    throw e
                } catch (e: RuntimeException) {
                    com.google.android.libraries.places.internal.qf.b(e)
                    throw e
                }
            }
        }

        /**
         * Holds the same class lock as initializePlaces and isPlacesInitialized, so client
         * creation cannot interleave with initialization.
         */
        @JvmStatic
        fun createPlacesClient(context: Context, options: PlacesOptions): PlacesApiClient {
            synchronized(CoreUtils::class.java) {
                try {
                    // isPlacesInitialized takes the same lock again. JVM monitors are reentrant,
                    // so this nested lock does not block.
                    MiscUtils.checkState("Places must be initialized first.", isPlacesInitialized())
                    return (Components.get(
                        PlacesComponent::class.java,
                        PlacesComponentFactory.create(context, options, null)
                    ) as PlacesComponentImpl).clientProvider.get() as PlacesApiClient
                } catch (e: Error) {
                    com.google.android.libraries.places.internal.qf.b(e)
                    throw e
                } catch (e: RuntimeException) {
                    com.google.android.libraries.places.internal.qf.b(e)
                    throw e
                }
            }
        }

        /**
         * Draws a card with a close button, an image, a title, a body, four feature badges and a
         * confirm button, with a confetti layer over it. Each changedInstance check contributes
         * two bits: 4 or 2 for onConfirm, 32 or 16 for onDismiss.
         */
        @JvmStatic
        fun celebrationDialog(onConfirm: Action0, onDismiss: Action0, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(1990579009)
            val flags = (if (impl.changedInstance(onConfirm)) 4 else 2) or changed or
                (if (impl.changedInstance(onDismiss)) 32 else 16)
            // Example: if neither callback changed, flags has 2 and 16, so flags and 0x13 equals
            // 18 and the body may be skipped.
            if (impl.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                // These four color ints and the emitter below configure the single confetti party
                // drawn at the end.
                val colors = MiscUtils.listOf(arrayOf(16572810, 16740973, 16003181, 11832815))
                val emitter = EmitterConfig()
                emitter.durationMillis = 100L
                emitter.rate = 0.001f
                val position = RelativePosition(0.3)
                val parties = MiscUtils.singletonList(ConfettiParty(colors, position, emitter))
                val topStart = Alignments.TOP_START
                val outerPolicy = androidx.compose.foundation.layout.e.d(topStart, false)
                val outerKeyHash = ComposeKeys.currentKeyHash(impl)
                val outerLocalMap = impl.currentLocalMap()
                val emptyModifier = EmptyModifier.INSTANCE
                val outerModifier = androidx.compose.ui.b.c(impl, emptyModifier)
                val constructor = androidx.compose.ui.node.c.b
                // Every layout node follows the same sequence: start a reusable node, create it
                // while inserting or else reuse the existing one, then set the measure policy,
                // composition locals, key hash and modifier. Each node is later closed by
                // impl.end(true).
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.c.e
                ComposeUtils.set(impl, setMeasurePolicy, outerPolicy)
                val setLocalMap = androidx.compose.ui.node.c.d
                ComposeUtils.set(impl, setLocalMap, outerLocalMap)
                val setKeyHash = androidx.compose.ui.node.c.f
                // The key hash is written only on insertion or when the remembered value differs,
                // which avoids redundant updates on recomposition.
                if (impl.inserting || !Basics.areEqual(impl.rememberedValue(), outerKeyHash)) {
                    NodeHelpers.setCompositeKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.c.c
                ComposeUtils.set(impl, setModifier, outerModifier)
                val fillWidth = androidx.compose.foundation.layout.o.a
                // The card fills the width, uses the surface color with a 12dp rounded shape, and
                // has 16dp padding.
                val cardModifier = androidx.compose.foundation.layout.b.f(
                    androidx.compose.foundation.d.c(fillWidth, Colors.SURFACE, Shapes.rounded(12.0f)),
                    16.0f
                )
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                // The card column stacks its children from the top and centers them horizontally.
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, centerHorizontally, impl, 48)
                val columnKeyHash = ComposeKeys.currentKeyHash(impl)
                val columnLocalMap = impl.currentLocalMap()
                val columnModifier = androidx.compose.ui.b.c(impl, cardModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                ComposeUtils.set(impl, setMeasurePolicy, columnPolicy)
                ComposeUtils.set(impl, setLocalMap, columnLocalMap)
                if (impl.inserting || !Basics.areEqual(impl.rememberedValue(), columnKeyHash)) {
                    NodeHelpers.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
                }
                ComposeUtils.set(impl, setModifier, columnModifier)
                // The close box spans the width, so the dismiss button inside it can be aligned to
                // TOP_END.
                val closeBoxPolicy = androidx.compose.foundation.layout.e.d(topStart, false)
                val closeBoxKeyHash = ComposeKeys.currentKeyHash(impl)
                val closeBoxLocalMap = impl.currentLocalMap()
                val closeBoxModifier = androidx.compose.ui.b.c(impl, fillWidth)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                ComposeUtils.set(impl, setMeasurePolicy, closeBoxPolicy)
                ComposeUtils.set(impl, setLocalMap, closeBoxLocalMap)
                if (impl.inserting || !Basics.areEqual(impl.rememberedValue(), closeBoxKeyHash)) {
                    NodeHelpers.setCompositeKeyHash(closeBoxKeyHash, impl, closeBoxKeyHash, setKeyHash)
                }
                ComposeUtils.set(impl, setModifier, closeBoxModifier)
                // Shifting by 3 moves onDismiss's change bits into the first-parameter slot.
                // Example: onDismiss changed sets 32; 32 shr 3 = 4, and 4 and 0xe = 4.
                androidx.compose.material3.b.g(
                    onDismiss,
                    androidx.compose.foundation.layout.o.e(androidx.compose.foundation.layout.g.a(Alignments.TOP_END), 32.0f),
                    false, null, ComposableSingletons.DISMISS_CONTENT, impl, ((flags shr 3) and 0xe) or 0x30000
                )
                // Closes the close box. The image and texts that follow belong to the card column.
                impl.end(true)
                // The header image fills the width with 24 horizontal padding and is scaled with
                // FIT.
                androidx.compose.foundation.d.b(
                    PainterLoader.painterResource(2131231562, impl, 0), null,
                    androidx.compose.foundation.layout.b.h(fillWidth, 24.0f, 0.0f, 2), null, Scaling.FIT, 0.0f, null,
                    impl, 25008, 104
                )
                Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(emptyModifier, 16.0f))
                val title = StringResources.stringResource(2132084273, impl)
                val titleSize = TextSizes.TITLE
                val bold = Weights.BOLD
                val textColor = Palette.TEXT
                androidx.compose.material3.r.b(
                    title, null, textColor, titleSize, bold, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, impl,
                    200064, 0, 130514
                )
                Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(emptyModifier, 4.0f))
                androidx.compose.material3.r.b(
                    StringResources.stringResource(2132084272, impl), null, textColor, TextSizes.BODY, null, 0L,
                    TextAlignment(3), 0L, 0, false, 0, 0, null, impl, 3456, 0, 130546
                )
                Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(emptyModifier, 16.0f))
                // A row spreads the four badges across the card width.
                val rowPolicy = RowPolicies.measurePolicy(Arrangements.SPACED, Alignments.TOP, impl, 6)
                val rowKeyHash = ComposeKeys.currentKeyHash(impl)
                val rowLocalMap = impl.currentLocalMap()
                val rowModifier = androidx.compose.ui.b.c(impl, fillWidth)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                ComposeUtils.set(impl, setMeasurePolicy, rowPolicy)
                ComposeUtils.set(impl, setLocalMap, rowLocalMap)
                if (impl.inserting || !Basics.areEqual(impl.rememberedValue(), rowKeyHash)) {
                    NodeHelpers.setCompositeKeyHash(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                ComposeUtils.set(impl, setModifier, rowModifier)
                featureBadge(2131231559, StringResources.stringResource(2132082823, impl), impl, 0)
                featureBadge(2131231558, StringResources.stringResource(2132082824, impl), impl, 0)
                featureBadge(2131231561, StringResources.stringResource(2132082826, impl), impl, 0)
                featureBadge(2131231560, StringResources.stringResource(2132082825, impl), impl, 0)
                // Closes the badge row.
                impl.end(true)
                Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(emptyModifier, 20.0f))
                val buttonModifier = androidx.compose.foundation.layout.o.b(fillWidth, 48.0f)
                val buttonDefaults = ButtonColorDefaults.INSTANCE
                val buttonColors = ButtonColorDefaults.colors(Palette.ACCENT, 0L, impl, 14)
                // onConfirm is the first parameter, so its change bits pass through as flags and
                // 0xe without a shift.
                androidx.compose.material3.b.a(
                    onConfirm, buttonModifier, false, Shapes.rounded(8.0f), buttonColors, null, null, null,
                    ComposableSingletons.CONFIRM_CONTENT, impl, 0x30000030 or (flags and 0xe), 484
                )
                // Closes the card column. The confetti is then added as a later child of the outer
                // box, so it is drawn above the card.
                impl.end(true)
                nl.dionsegijn.konfetti.compose.a.a(androidx.compose.foundation.layout.o.b(fillWidth, 200.0f), parties, impl, 6)
                // Closes the outer box.
                impl.end(true)
            } else {
                // When nothing changed, the whole group is skipped and its previous output is
                // kept.
                impl.skipToGroupEnd()
            }
            // The restart block captures the same arguments, so a later recomposition of this
            // scope calls the function again with them. A null scope means nothing can restart it.
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = ActionsRestartBlock(onConfirm, onDismiss, changed, 0)
            }
        }

        /**
         * Draws one 72-wide badge: a 48-size icon cropped to fill, with the label as its content
         * description, a 4 spacer, and the label in bold 9sp text with 12sp line height. Skipping
         * follows the same 0x13/18 rule as celebrationDialog, with iconRes compared by value and
         * label by equality.
         */
        @JvmStatic
        fun featureBadge(iconRes: Int, label: String, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(178216983)
            val flags = changed or (if (impl.changedInt(iconRes)) 4 else 2) or (if (impl.changed(label)) 32 else 16)
            if (impl.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                val emptyModifier = EmptyModifier.INSTANCE
                val badgeModifier = androidx.compose.foundation.layout.o.h(emptyModifier, 72.0f)
                val columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, centerHorizontally, impl, 48)
                val keyHash = ComposeKeys.currentKeyHash(impl)
                val localMap = impl.currentLocalMap()
                val materialized = androidx.compose.ui.b.c(impl, badgeModifier)
                val constructor = androidx.compose.ui.node.c.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                ComposeUtils.set(impl, androidx.compose.ui.node.c.e, columnPolicy)
                ComposeUtils.set(impl, androidx.compose.ui.node.c.d, localMap)
                val setKeyHash = androidx.compose.ui.node.c.f
                if (impl.inserting || !Basics.areEqual(impl.rememberedValue(), keyHash)) {
                    NodeHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUtils.set(impl, androidx.compose.ui.node.c.c, materialized)
                androidx.compose.foundation.d.b(
                    PainterLoader.painterResource(iconRes, impl, flags and 0xe), label,
                    androidx.compose.foundation.layout.o.e(emptyModifier, 48.0f), null, Scaling.CROP, 0.0f, null, impl,
                    (flags and 0x70) or 0x6180, 104
                )
                Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(emptyModifier, 4.0f))
                val labelSize = ComposeUtils.sp(9)
                val textColor = Palette.TEXT
                val bold = Weights.BOLD
                val labelLineHeight = ComposeUtils.sp(12)
                // Shifting flags by 3 moves the label's change bits into the text call's
                // first-parameter slot.
                androidx.compose.material3.r.b(
                    label, null, textColor, labelSize, bold, 0L, TextAlignment(3), labelLineHeight, 0, false, 0, 0,
                    null, impl, ((flags shr 3) and 0xe) or 0x30d80, 6, 129490
                )
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = BadgeRestartBlock(iconRes, label, changed)
            }
        }

        /**
         * Unlike the other composables here, this one compares mode and onConfirm only when the
         * caller has not already reported their state. Example: changed = 0 makes both comparisons
         * run; changed with bits in 6 skips the mode comparison.
         */
        @JvmStatic
        fun modeConfirmButton(mode: String, onConfirm: Action1, composer: UiComposer, changed: Int) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1124595753)
            var flags: Int
            if ((changed and 6) == 0) {
                flags = (if (impl.changed(mode)) 4 else 2) or changed
            } else {
                flags = changed
            }
            if ((changed and 0x30) == 0) {
                flags = flags or (if (impl.changedInstance(onConfirm)) 32 else 16)
            }
            if (impl.shouldExecute(flags and 1, (flags and 0x13) != 18)) {
                // Only the exact, case-sensitive string "Classic" selects the first title and
                // subtitle. Every other value, the empty string included, selects the second pair.
                val isClassic = Basics.areEqual(mode, "Classic")
                val title: String
                if (isClassic) {
                    // Each branch opens its own replace group, so switching mode replaces the slot
                    // contents instead of misreading the other branch's entries.
                    impl.startReplaceGroup(-2087001142)
                    title = StringResources.stringResource(2132083040, impl)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-2086930803)
                    title = StringResources.stringResource(2132083057, impl)
                    impl.end(false)
                }
                val subtitle: String
                if (isClassic) {
                    impl.startReplaceGroup(-2086837462)
                    subtitle = StringResources.stringResource(2132084238, impl)
                    impl.end(false)
                } else {
                    impl.startReplaceGroup(-2086767123)
                    subtitle = StringResources.stringResource(2132084259, impl)
                    impl.end(false)
                }
                val fillWidth = androidx.compose.foundation.layout.o.a
                val background = androidx.compose.foundation.d.c(fillWidth, Colors.BACKGROUND, Basics.RECTANGLE)
                val insetsCache = InsetsHolders.cache
                val padded = androidx.compose.foundation.layout.b.g(
                    androidx.compose.foundation.layout.s.a(background, androidx.compose.foundation.layout.r.c(impl).e),
                    24.0f, 16.0f
                )
                val boxPolicy = androidx.compose.foundation.layout.e.d(Alignments.TOP_START, false)
                val keyHash = ComposeKeys.currentKeyHash(impl)
                val localMap = impl.currentLocalMap()
                val materialized = androidx.compose.ui.b.c(impl, padded)
                val constructor = androidx.compose.ui.node.c.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                ComposeUtils.set(impl, androidx.compose.ui.node.c.e, boxPolicy)
                ComposeUtils.set(impl, androidx.compose.ui.node.c.d, localMap)
                val setKeyHash = androidx.compose.ui.node.c.f
                if (impl.inserting || !Basics.areEqual(impl.rememberedValue(), keyHash)) {
                    NodeHelpers.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                }
                ComposeUtils.set(impl, androidx.compose.ui.node.c.c, materialized)
                // The click handler is remembered until the mode or the callback changes.
                val invalid = ((flags and 0x70) == 32) or ((flags and 0xe) == 4)
                var onClick = impl.rememberedValue()
                // EMPTY marks a slot with nothing remembered yet, which is the case on first
                // composition. Example: flags and 0x70 equal to 16 and flags and 0xe equal to 2
                // mean neither input changed, so the stored IndexedClick is reused.
                if (invalid || onClick === ComposerMarkers.EMPTY) {
                    onClick = IndexedClick(22, onConfirm, mode)
                    impl.updateRememberedValue(onClick)
                }
                val clickAction = onClick as Action0
                val buttonModifier = androidx.compose.foundation.layout.o.b(fillWidth, 48.0f)
                val shape = Shapes.rounded(8.0f)
                val buttonDefaults = ButtonColorDefaults.INSTANCE
                // The button content is a composable lambda built from the chosen title and
                // subtitle.
                androidx.compose.material3.b.a(
                    clickAction, buttonModifier, false, shape,
                    ButtonColorDefaults.colors(Palette.ACCENT, Colors.SURFACE, impl, 12), null, null, null,
                    Lambdas.composableLambda(-1808576819, ButtonLabelContent(title, subtitle), impl), impl,
                    805306416, 484
                )
                impl.end(true)
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                // The restart block replays mode, changed and onConfirm on recomposition.
                scope.updateBlock = IndexedRestartBlock(mode, changed, 5, onConfirm)
            }
        }

        @JvmStatic
        fun newJob(): BasicJob {
            // The job is given no parent, so it is not tied to any other job's lifecycle.
            val job = BasicJob(true)
            job.initParent(null)
            return job
        }

        @JvmStatic
        fun modeHeader(changed: Int, composer: UiComposer) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1165928953)
            // This composable has no parameters of its own, so changed alone decides whether the
            // body may be skipped.
            if (impl.shouldExecute(changed and 1, changed != 0)) {
                val title = StringResources.stringResource(2132083060, impl)
                val titleSize = ComposeUtils.sp(22)
                val titleLineHeight = ComposeUtils.sp(28)
                val bold = Weights.BOLD
                androidx.compose.material3.r.b(
                    title, null, Palette.TEXT, titleSize, bold, 0L, null, titleLineHeight, 0, false, 0, 0, null, impl,
                    200064, 6, 130002
                )
                Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(EmptyModifier.INSTANCE, 8.0f))
                val lead = StringResources.stringResource(2132083058, impl)
                val highlight = StringResources.stringResource(2132083059, impl)
                // The body text is built as the lead text, one space, and then the highlight in
                // the accent color with medium weight.
                val builder = StyledTextBuilder()
                builder.append(lead)
                builder.text.append(' ')
                val styleIndex = builder.pushStyle(SpanStyleSpec(color = Palette.ACCENT, fontWeight = Weights.MEDIUM))
                try {
                    builder.append(highlight)
                } finally {
                    // The style is popped in finally, so the builder's style stack stays balanced
                    // even if the append throws.
                    builder.pop(styleIndex)
                }
                val styled = builder.build()
                val bodySize = ComposeUtils.sp(13)
                val bodyLineHeight = ComposeUtils.sp(18)
                androidx.compose.material3.r.c(
                    styled, null, ColorUtils.fromArgb(4283058762L), bodySize, 0L, bodyLineHeight, 0, false, 0, 0,
                    null, null, null, impl, 3456, 6, 261106
                )
            } else {
                impl.skipToGroupEnd()
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = FlagsRestartBlock(changed, 6)
            }
        }

        @JvmStatic
        fun createSharedFlow(replay: Int, extraBufferCapacity: Int, overflow: BufferOverflow): kotlinx.coroutines.flow.i? {
            // Validation order: replay is checked first, then extraBufferCapacity, then the
            // combination with a non-SUSPEND overflow strategy. Each rejected case returns null
            // after reporting.
            if (replay >= 0) {
                if (extraBufferCapacity >= 0) {
                    // Zero replay and zero extra capacity leave no buffer to drop from, so only
                    // SUSPEND is accepted in that case.
                    if (replay <= 0 && extraBufferCapacity <= 0 && overflow != BufferOverflow.SUSPEND) {
                        MessageErrors.illegalArgumentWith(
                            overflow,
                            "replay or extraBufferCapacity must be positive with non-default onBufferOverflow strategy "
                        )
                        return null
                    }
                    // Example: replay 1 with extraBufferCapacity 16 gives capacity 17.
                    // Int.MAX_VALUE + 1 wraps to a negative number and is replaced by
                    // Int.MAX_VALUE.
                    val total = extraBufferCapacity + replay
                    // Overflowed sums are clamped to the largest capacity.
                    val bufferCapacity = if (total < 0) Int.MAX_VALUE else total
                    return kotlinx.coroutines.flow.i(replay, bufferCapacity, overflow)
                }
                ThrowHelpers.throwIllegalArgument(
                    StringConcat.appendInt(extraBufferCapacity, "extraBufferCapacity cannot be negative, but was ")
                )
                return null
            }
            ThrowHelpers.throwIllegalArgument(StringConcat.appendInt(replay, "replay cannot be negative, but was "))
            return null
        }

        @JvmStatic
        fun createSharedFlowWithDefaults(mask: Int, overflow: BufferOverflow): kotlinx.coroutines.flow.i? {
            // Bit 1 of mask sets replay to 0 (otherwise 1). Bit 2 sets the extra capacity to 0
            // (otherwise 16). Example: mask 0 gives replay 1 and capacity 17. Mask 3 gives replay
            // 0 and extra 0, which only passes with SUSPEND.
            return createSharedFlow(if ((mask and 1) != 0) 0 else 1, if ((mask and 2) == 0) 16 else 0, overflow)
        }

        /**
         * Lays out a full-screen column: a weighted inner column with the header, the mode
         * selection field, a section title and the options, followed by the confirm button. The
         * selected mode lives in saved state that starts from initialMode.
         */
        @JvmStatic
        fun modeSelectionScreen(
            initialMode: String,
            options: OptionsState,
            onConfirm: Action1,
            modifier: UiModifier?,
            composer: UiComposer,
            changed: Int
        ) {
            val impl = composer as UiComposerImpl
            impl.startRestartGroup(-1703776210)
            val flags = changed or (if (impl.changed(initialMode)) 4 else 2) or
                (if (impl.changedInstance(options)) 32 else 16) or
                (if (impl.changedInstance(onConfirm)) 256 else 128) or 0xc00
            val usedModifier: UiModifier?
            if (impl.shouldExecute(flags and 1, (flags and 0x493) != 1170)) {
                val inputs = arrayOfNulls<Any>(0)
                val modeChanged = (flags and 0xe) == 4
                var supplier = impl.rememberedValue()
                val empty = ComposerMarkers.EMPTY
                // The supplier is rebuilt when initialMode changes. It only provides the starting
                // value; modeState keeps the user's later selection.
                if (modeChanged || supplier === empty) {
                    supplier = ValueSupplier(initialMode, 1)
                    impl.updateRememberedValue(supplier)
                }
                val initialValue = supplier as Action0
                // The inputs array is empty, so the saved state is not reset by any key.
                val modeState = ComposeUtils.rememberSaved(
                    Arrays.copyOf(inputs, 0), Helpers.AUTO_SAVER, initialValue, impl, 384, 0
                ) as MutableValue
                val screenModifier = androidx.compose.foundation.d.c(
                    androidx.compose.foundation.layout.o.c, Colors.SURFACE, Basics.RECTANGLE
                )
                val start = Alignments.START
                val top = Arrangements.TOP
                val outerPolicy = ColumnPolicies.measurePolicy(top, start, impl, 0)
                val outerKeyHash = ComposeKeys.currentKeyHash(impl)
                val outerLocalMap = impl.currentLocalMap()
                val outerModifier = androidx.compose.ui.b.c(impl, screenModifier)
                val constructor = androidx.compose.ui.node.c.b
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                val setMeasurePolicy = androidx.compose.ui.node.c.e
                ComposeUtils.set(impl, setMeasurePolicy, outerPolicy)
                val setLocalMap = androidx.compose.ui.node.c.d
                ComposeUtils.set(impl, setLocalMap, outerLocalMap)
                val setKeyHash = androidx.compose.ui.node.c.f
                if (impl.inserting || !Basics.areEqual(impl.rememberedValue(), outerKeyHash)) {
                    NodeHelpers.setCompositeKeyHash(outerKeyHash, impl, outerKeyHash, setKeyHash)
                }
                val setModifier = androidx.compose.ui.node.c.c
                ComposeUtils.set(impl, setModifier, outerModifier)
                // LayoutWeightElement(1.0f, true) gives the inner column all remaining height in
                // the outer column, which keeps the confirm button below it at the bottom.
                val contentModifier = androidx.compose.foundation.layout.b.i(
                    androidx.compose.foundation.layout.b.h(
                        androidx.compose.foundation.d.m(
                            LayoutWeightElement(1.0f, true),
                            androidx.compose.foundation.d.l(impl)
                        ),
                        24.0f, 0.0f, 2
                    ),
                    0.0f, 24.0f, 0.0f, 16.0f, 5
                )
                val innerPolicy = ColumnPolicies.measurePolicy(top, start, impl, 0)
                val innerKeyHash = ComposeKeys.currentKeyHash(impl)
                val innerLocalMap = impl.currentLocalMap()
                val innerModifier = androidx.compose.ui.b.c(impl, contentModifier)
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(constructor)
                } else {
                    impl.useNode()
                }
                ComposeUtils.set(impl, setMeasurePolicy, innerPolicy)
                ComposeUtils.set(impl, setLocalMap, innerLocalMap)
                if (impl.inserting || !Basics.areEqual(impl.rememberedValue(), innerKeyHash)) {
                    NodeHelpers.setCompositeKeyHash(innerKeyHash, impl, innerKeyHash, setKeyHash)
                }
                ComposeUtils.set(impl, setModifier, innerModifier)
                modeHeader(0, impl)
                val emptyModifier = EmptyModifier.INSTANCE
                Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(emptyModifier, 20.0f))
                val currentMode = modeState.value as String
                // The setter is recreated only when the state object itself changes. The selection
                // field writes the picked mode back through it.
                val stateChanged = impl.changed(modeState)
                var setter = impl.rememberedValue()
                if (stateChanged || setter === empty) {
                    setter = StateSetter(modeState, 2)
                    impl.updateRememberedValue(setter)
                }
                SelectionField.show(currentMode, setter as Action1, null, impl, 0)
                Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(emptyModifier, 28.0f))
                val sectionTitle = StringResources.stringResource(2132083038, impl)
                val sectionTitleSize = ComposeUtils.sp(16)
                val medium = Weights.MEDIUM
                androidx.compose.material3.r.b(
                    sectionTitle, null, Palette.TEXT, sectionTitleSize, medium, 0L, null, 0L, 0, false, 0, 0, null,
                    impl, 200064, 0, 131026
                )
                Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(emptyModifier, 12.0f))
                // shifted realigns the caller's bits: options' 32/16 become 4/2 for
                // OptionsSection, and onConfirm's 256/128 become 32/16 for modeConfirmButton.
                // Example: 256 shr 3 = 32, and 32 and 0x70 = 32.
                val shifted = flags shr 3
                OptionsSection.show(options, null, impl, shifted and 0xe)
                Spacers.spacer(impl, androidx.compose.foundation.layout.o.b(emptyModifier, 16.0f))
                // Closes the inner column, so the confirm button is placed in the outer column
                // after the weighted content.
                impl.end(true)
                // The state is read again here, so the button always uses the currently selected
                // mode.
                modeConfirmButton(modeState.value as String, onConfirm, impl, shifted and 0x70)
                impl.end(true)
                // When the body runs, the restart block receives EmptyModifier. When it is
                // skipped, the block receives the caller's modifier.
                usedModifier = emptyModifier
            } else {
                impl.skipToGroupEnd()
                usedModifier = modifier
            }
            val scope = impl.endRestartGroup()
            if (scope != null) {
                scope.updateBlock = SharedLambda(initialMode, options, onConfirm, usedModifier, changed)
            }
        }

        /** Feeds a fling into an edge effect when the projected fling distance fits the remaining stretch. */
        @JvmStatic
        fun absorbFling(effect: EdgeEffect, velocity: Float, threshold: Float, density: DensityInfo): Float {
            val friction = FlingConstants.FRICTION
            // Uses the physical coefficient formula of Android's scroller, scaled by the screen
            // density.
            val physicalCoefficient = (density.density() * 386.0878f * 160.0f * 0.84f).toDouble()
            val scaledVelocity = (Math.abs(velocity) * 0.35f).toDouble()
            val base = FlingConstants.FRICTION * physicalCoefficient
            // The projected distance is base * exp(DECELERATION / (DECELERATION - 1) * ln(0.35 *
            // |velocity| / base)). A velocity of 0 gives ln 0 = negative infinity and a distance
            // of 0.
            val log = Math.log(scaledVelocity / base)
            val distance = (Math.exp(FlingConstants.DECELERATION / FlingConstants.DECELERATION_MINUS_ONE * log) * base).toFloat()
            val sdk = Build.VERSION.SDK_INT
            // Below API 31 the stretch distance counts as 0, so only a zero projected distance is
            // absorbed. On API 31 and later, the current stretch times threshold sets the limit.
            if (distance <= (if (sdk >= 31) EdgeEffectApi31.getDistance(effect) else 0.0f) * threshold) {
                val intVelocity = Helpers.roundToInt(velocity)
                // On API 31 and later the effect always absorbs. On older versions it absorbs only
                // when idle, yet the velocity is still returned as consumed. A return of 0 means
                // nothing was consumed.
                if (sdk >= 31) {
                    effect.onAbsorb(intVelocity)
                    return velocity
                }
                if (effect.isFinished) {
                    effect.onAbsorb(intVelocity)
                }
                return velocity
            }
            return 0.0f
        }

        /** Stores [value] in a power-of-two sized ring buffer slot. */
        @JvmStatic
        fun setRingSlot(array: Array<Any?>, index: Long, value: Any?) {
            // The array length must be a power of two for the mask to wrap. Example: length 8 and
            // index 10 gives 10 and 7 = 2.
            array[index.toInt() and (array.size - 1)] = value
        }

        /** Pushes [value] onto the max-heap unless it already sits at either end. */
        @JvmStatic
        fun pushUnique(list: GrowableIntList, value: Int) {
            // Only the root and the last slot are compared, so a value stored elsewhere in the
            // heap is pushed again.
            if (list.count != 0 && (list.get(0) == value || list.get(list.count - 1) == value)) {
                return
            }
            var index = list.count
            // The value is appended, then parents larger moves stop; smaller parents shift down
            // into the hole, and the value is written once at its final index.
            list.add(value)
            var parent: Int
            while (index > 0) {
                // Parent of index i is ((i + 1) ushr 1) - 1. Example: pushing 10 onto [9, 5, 7]
                // starts at index 3 (parent 1), moves 5 down, then 9 down, and ends as [10, 9, 7,
                // 5].
                parent = ((index + 1) ushr 1) - 1
                val parentValue = list.get(parent)
                if (value <= parentValue) {
                    break
                }
                list.set(index, parentValue)
                index = parent
            }
            list.set(index, value)
        }

        /** Indexes zip entries by path, creating directory entries for missing parents. */
        @JvmStatic
        fun buildEntryIndex(entries: ArrayList<ZipEntryInfo>): LinkedHashMap<FilePath, ZipEntryInfo> {
            val separator = FilePath.SEPARATOR
            val root = PathFactory.fromString("/")
            // The root directory is inserted first, so every parent walk ends at an existing
            // entry.
            val rootEntry = ZipEntryInfo(root, true)
            val map = linkedMapOf(Pair(root, rootEntry))
            // Entries are visited in the order given by IndexedComparator(28), not in input order.
            // The LinkedHashMap keeps insertion order, with synthesized parents appearing beside
            // the entries that needed them.
            for (sorted in CollectionOps.sortedWith(entries, IndexedComparator(28)) as List<ZipEntryInfo>) {
                var entry = sorted
                // put returns non-null for a repeated path. The later entry then replaces the
                // stored one, and the parent-linking loop is skipped.
                if (map.put(entry.path, entry) == null) {
                    while (true) {
                        val childPath = entry.path
                        // The walk climbs until it finds an existing parent or reaches a path with
                        // no parent. Each missing level gets a new directory entry that lists the
                        // child it came from.
                        val parentPath = childPath.parent() ?: break
                        val parentEntry = map[parentPath]
                        if (parentEntry != null) {
                            parentEntry.children.add(childPath)
                            break
                        }
                        entry = ZipEntryInfo(parentPath, true)
                        map[parentPath] = entry
                        entry.children.add(childPath)
                    }
                }
            }
            return map
        }

        /** Cancels the work with [id] and every work that depends on it. */
        @JvmStatic
        fun cancelWorkById(workManager: androidx.work.impl.b, id: String) {
            // The work-spec and dependency stores come from the same database object held by the
            // manager.
            val database = workManager.c_2
            val workSpecs: WorkSpecStore = database.x()
            val dependencies: DependencyStore = database.s()
            val pending = MiscUtils.arrayListOf(arrayOf(id))
            // The pending list works as a stack, so dependents are processed depth-first. The
            // dependents of every visited id are pushed, even when that id had already finished.
            while (!pending.isEmpty()) {
                val current = ListOps.removeLast(pending) as String
                val state = workSpecs.getState(current)
                // Only work not already in SUCCEEDED or FAILED state goes through the StringTask
                // database call.
                if (state != WorkInfo.State.SUCCEEDED && state != WorkInfo.State.FAILED) {
                    (androidx.room.util.a.c(workSpecs.database, false, true, StringTask(current, 20)) as Number).toInt()
                }
                pending.addAll(dependencies.getDependentIds(current))
            }
            val processor: WorkProcessor = workManager.f
            // Under the processor lock, the id is recorded as cancelled and the worker is cleaned
            // up. The returned wrapper is interrupted after the lock is released.
            val wrapper: androidx.work.impl.d? = synchronized(processor.lock) {
                WorkLogger.get().debug(WorkProcessor.TAG, "Processor cancelling $id")
                processor.cancelledIds.add(id)
                processor.cleanUpWorker(id)
            }
            WorkProcessor.interrupt(id, wrapper, 1)
            // Every scheduler receives only the requested id, not the dependents found above.
            for (scheduler in workManager.e as List<WorkScheduler>) {
                scheduler.cancel(id)
            }
        }

        @JvmStatic
        fun currentThreadId(): Long {
            return Thread.currentThread().id
        }

        @JvmStatic
        fun fuse(flow: HotFlow, context: ExecContext, capacity: Int, overflow: BufferOverflow): FusibleFlow {
            // Only capacity 0 or -3 together with SUSPEND returns the flow itself. Any other
            // capacity or overflow strategy wraps it in a BufferedHotFlow.
            if ((capacity != 0 && capacity != -3) || overflow != BufferOverflow.SUSPEND) {
                return BufferedHotFlow(capacity, context, flow, overflow)
            }
            return flow
        }

        /** Derives the PKCE code challenge: URL-safe, unpadded Base64 of the SHA-256 digest. */
        @JvmStatic
        fun generateCodeChallenge(codeVerifier: String): String {
            // Invalid verifiers are rejected before hashing, with a FacebookException.
            if (!isValidCodeVerifier(codeVerifier)) {
                throw FacebookException("Invalid Code Verifier.")
            }
            try {
                // The verifier is hashed as UTF-8 bytes. Any exception from encoding, hashing or
                // Base64 is rethrown wrapped in FacebookException.
                val bytes = codeVerifier.toByteArray(TextCharsets.UTF_8)
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update(bytes, 0, bytes.size)
                return Base64.encodeToString(digest.digest(), 11)
            } catch (e: Exception) {
                throw FacebookException(e)
            }
        }

        @JvmStatic
        fun toHexString(value: Int): String {
            RadixCheck.checkRadix(16)
            // Negative values keep their sign instead of being written in two's complement.
            // Example: -1 gives "0x-1", and 255 gives "0xff".
            val digits = Integer.toString(value, 16)
            return "0x" + digits
        }

        @JvmStatic
        fun isDynamicType(type: TypeRef): Boolean {
            // A type counts as dynamic when it unwraps to a DynamicTypeRef, or to a WrappedTypeRef
            // whose original is one.
            val unwrapped = type.unwrap()
            return unwrapped is DynamicTypeRef ||
                unwrapped is WrappedTypeRef && unwrapped.getOriginal() is DynamicTypeRef
        }

        @JvmStatic
        fun isPlacesInitialized(): Boolean {
            // Reads the flag under the same class lock as initializePlaces, so it never sees an
            // initialization still in progress.
            synchronized(CoreUtils::class.java) {
                try {
                    return PlacesState.INSTANCE.isInitialized()
                } catch (e: Error) {
                    com.google.android.libraries.places.internal.qf.b(e)
                    throw e
                } catch (e: RuntimeException) {
                    com.google.android.libraries.places.internal.qf.b(e)
                    throw e
                }
            }
        }

        @JvmStatic
        fun isValidCodeVerifier(codeVerifier: String): Boolean {
            // Example: a 42-character verifier fails and a 43-character one may pass. Length
            // limits are checked before the regex runs.
            if (codeVerifier.length == 0 || codeVerifier.length < 43 || codeVerifier.length > 128) {
                return false
            }
            // Only letters, digits, hyphen, period, underscore and tilde are allowed. Any space or
            // other character fails the match.
            return Regex("^[-._~A-Za-z0-9]+$").matches(codeVerifier)
        }

        @JvmStatic
        fun arrayCursor(array: Array<Any?>): ArrayCursor {
            return ArrayCursor(array)
        }

        @JvmStatic
        fun lazyCoroutine(block: Action2): LazyCoroutine {
            val coroutine = LazyCoroutine()
            // Stores the continuation returned by createUnintercepted for block, passing the
            // coroutine as both of its first two arguments.
            coroutine.continuation = CoroutineStarter.createUnintercepted(coroutine, coroutine, block)
            return coroutine
        }

        @JvmStatic
        fun parseGlideModule(className: String): com.bumptech.glide.module.GlideModule {
            // A missing class becomes an IllegalArgumentException. The four reflective failures
            // below become RuntimeException through throwInstantiationError.
            val moduleClass: Class<*> = try {
                Class.forName(className)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            var module: Any? = moduleClass
            try {
                module = moduleClass.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwInstantiationError(moduleClass, e)
            } catch (e: IllegalAccessException) {
                throwInstantiationError(moduleClass, e)
            } catch (e: NoSuchMethodException) {
                throwInstantiationError(moduleClass, e)
            } catch (e: InvocationTargetException) {
                throwInstantiationError(moduleClass, e)
            }
            // Each catch above throws, so this check only ever sees a newly created instance. An
            // instance of another type fails with its value in the message.
            if (module is com.bumptech.glide.module.GlideModule) return module
            throw RuntimeException("Expected instanceof GlideModule, but found: $module")
        }

        /** Splits candidates into rejected keys and accepted items, flagging accepted ones found in [marked]. */
        @JvmStatic
        fun partitionCandidates(
            candidates: ArrayList<CandidateItem>,
            excluded: Set<Any?>,
            marked: Set<Any?>,
            includeStale: Boolean,
            minTimestamp: Long
        ): PartitionResult {
            val rejectedKeys = ArrayList<Any?>()
            val accepted = ArrayList<CandidateItem>(candidates.size)
            // Checks run in order: the excluded key, then the age window, then staleness. An item
            // rejected by an earlier check is not tested further, and its key is recorded once per
            // rejected item.
            for (item in candidates) {
                if (excluded.contains(item.key)) {
                    rejectedKeys.add(item.key)
                    continue
                }
                val timestamp = item.timestamp
                // Timestamps of 0 or below are never rejected by age. Example: with minTimestamp
                // 100, a timestamp of 50 is rejected while 0 and 100 are kept.
                if (1L <= timestamp && timestamp < minTimestamp) {
                    rejectedKeys.add(item.key)
                    continue
                }
                if (!includeStale && item.isStale()) {
                    rejectedKeys.add(item.key)
                    continue
                }
                // The marked flag on an accepted item is only ever set to true here, never
                // cleared, so a flag set earlier persists.
                if (marked.contains(item.key)) {
                    item.marked = true
                }
                accepted.add(item)
            }
            return PartitionResult(rejectedKeys, accepted)
        }
    }

    /**
     * Turns length bytes of bytes, starting at offset, into a String. It is declared to throw
     * InvalidProtocolBufferException.
     */
    @Throws(InvalidProtocolBufferException::class)
    abstract fun decodeBytes(bytes: ByteArray, offset: Int, length: Int): String

    /**
     * Writes text into out within the offset and length bounds and returns an Int result defined
     * by each subclass.
     */
    abstract fun encodeString(text: String, out: ByteArray, offset: Int, length: Int): Int
}
