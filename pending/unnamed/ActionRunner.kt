/*
 * Runs one of twelve deferred actions, picked by kind when the runner is built, so one Function0
 * type can carry work for composition, networking, work scheduling, in-app messages and overlay
 * display. The three untyped arguments are stored as given and cast only on invoke, so each kind
 * needs its arguments in the exact order and types its branch casts to, or invoke throws
 * ClassCastException. Between calls the instance keeps only these fields and the composition
 * handle, which only the secondary constructor sets. The branches share nothing: each reads its
 * own three arguments and returns Unit, null or a computed value.
 */
package unnamed

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import androidx.compose.runtime.internal.AtomicInt
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkInfo
import com.clevertap.android.sdk.network.EndpointId
import java.util.UUID
import java.util.concurrent.Executors
import kotlin.jvm.internal.Ref
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import okhttp3.internal.connection.ConnectPlan

/**
 * Kinds 0 through 10 select their own branches, and any other value, such as 11 or -1, runs the
 * final unique-work update branch. first, second and third have no fixed type; the branch that
 * kind selects decides what each one means.
 */
class ActionRunner(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Function0<Any?> {

    // Kind 4's movable content reference: its content, locals and parameter are what it runs.
    private lateinit var composition: CompositionHandle

    /**
     * Builds a kind 4 runner with composer, changes and reader as its arguments, and is the only
     * path that sets composition; a kind 4 runner built through the primary constructor throws
     * UninitializedPropertyAccessException when invoked.
     */
    constructor(
        composer: rz1,
        changes: ChangeBatch,
        reader: SlotCursor,
        composition: CompositionHandle
    ) : this(4, composer, changes, reader) {
        this.composition = composition
    }

    /**
     * The result is the branch's value: Unit for most kinds, the helper's return value for kinds 2
     * and 3, the lambda call's result for kind 4, a RangeSnapshot for kind 7, and null for kind 10
     * and for the failure paths of the update branch.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val slot = first as AwaitSlot
                val pool = second as SlotPool
                val generation = third as Ref.IntRef
                // The slot is cleared whatever the generation check below decides; only the
                // counter update depends on the generation.
                slot.waiter = null
                slot.value = null
                val counter = pool.state as AtomicInt
                val expected = generation.element
                // Decrements the counter only while bits 27..30 still hold the expected generation.
                do {
                    // Example: with current = (3 shl 27) + 5 and expected 3, the four bits read 3
                    // and the new value is (3 shl 27) + 4; with expected 2 the same value is
                    // written back, so the CAS still succeeds and the loop ends with no change.
                    // The loop repeats only when the counter changes between get and
                    // compareAndSet.
                    val current = counter.get()
                } while (!counter.compareAndSet(
                        current,
                        if (((current ushr 27) and 0xf) == expected) current - 1 else current
                    )
                )
                Unit
            }

            1 -> {
                val action = first as FragmentAction
                val text = second as String
                val state = third as ComponentProviderBase
                // The action runs before the flag is set to false, so if the action throws, the
                // flag keeps its earlier value.
                action.invoke(text)
                state.setValue(false)
                Unit
            }

            // Kinds 2 and 3 only forward their three arguments, cast in this order, to static
            // helpers and return whatever the helper returns.
            2 -> CertificatePinner.a(first as CertificatePinner, second as List<*>, third as String)

            3 -> ConnectPlan.a(first as CertificatePinner, second as Handshake, third as Address)

            4 -> {
                val composer = first as rz1
                val changes = second as ChangeBatch
                val reader = third as SlotCursor
                val writer = composer.changeWriter
                // Every field swapped below is restored in a finally, in reverse order. The writer
                // and composer therefore return to their prior state even if the body throws.
                val savedChanges = writer.changes
                try {
                    writer.changes = changes
                    val savedReader = composer.slotReader
                    val savedNodeCounts = composer.nodeCounts
                    val savedProviderChanges = composer.providerChanges
                    // The movable content starts with no node counts and no pending provider
                    // changes from the surrounding composition; the finally below puts the saved
                    // outer values back.
                    composer.nodeCounts = null
                    composer.providerChanges = null
                    try {
                        // The movable content reads its slots through the given reader instead of
                        // the composer's current one.
                        composer.slotReader = reader
                        val savedImplicitStart = writer.implicitStart
                        try {
                            // implicitStart is turned off only around the lambda call, the
                            // innermost step, and is restored before the reader and counts are.
                            writer.implicitStart = false
                            // Every kind 4 run passes true as the last argument; content, locals
                            // and parameter all come from the handle set in the secondary
                            // constructor.
                            composer.invokeMovableContentLambda(
                                composition.content, composition.locals, composition.parameter, true
                            )
                        } finally {
                            writer.implicitStart = savedImplicitStart
                        }
                    } finally {
                        composer.slotReader = savedReader
                        composer.nodeCounts = savedNodeCounts
                        composer.providerChanges = savedProviderChanges
                    }
                } finally {
                    writer.changes = savedChanges
                }
            }

            5 -> {
                val registered = first as Ref.BooleanRef
                val manager = second as ConnectivityManager
                val callback = third as ConstraintNetworkCallback
                // registered is only read here, never reset. The callback is unregistered only if
                // the flag was true when invoke ran; a false flag makes this branch do nothing.
                if (registered.element) {
                    WorkLogger.get().debug(
                        androidx.work.impl.constraints.b.a,
                        "NetworkRequestConstraintController unregister callback"
                    )
                    manager.unregisterNetworkCallback(callback)
                }
                Unit
            }

            6 -> {
                val registry = first as BatchListenerRegistry
                val result = second as BatchResult
                val endpointId = third as EndpointId
                val header = result.header
                // Nothing happens when the result has no header or when the endpoint is not
                // ENDPOINT_A1; otherwise each listener in the list, cast to InAppEvaluator, gets
                // the same two passes.
                if (header != null) {
                    for (evaluator in registry.listeners as ArrayList<InAppEvaluator>) {
                        val stores = evaluator.stores
                        if (endpointId == EndpointId.ENDPOINT_A1) {
                            val evaluatedIds = header.optJSONArray("inapps_eval")
                            var evaluatedChanged = false
                            if (evaluatedIds != null) {
                                for (index in 0 until evaluatedIds.length()) {
                                    // optLong yields 0 for entries that can't be read as numbers,
                                    // and a 0 id is skipped. The changed flag is set for each
                                    // nonzero id even if the set didn't hold it, so the stored
                                    // list is rewritten whenever the header lists any nonzero id.
                                    val campaignId = evaluatedIds.optLong(index)
                                    if (campaignId != 0L) {
                                        evaluator.evaluatedServerSideIds.remove(campaignId)
                                        evaluatedChanged = true
                                    }
                                }
                            }
                            // evaluated_ss receives the whole remaining set, not the removed ids.
                            // With no inAppStore the in-memory set still shrinks, but nothing is
                            // written.
                            if (evaluatedChanged) {
                                val inAppStore = stores.inAppStore
                                if (inAppStore != null) {
                                    val ids = JsonConversions.toJsonArray(evaluator.evaluatedServerSideIds)
                                    inAppStore.storage.writeString("evaluated_ss", ids.toString())
                                }
                            }
                            val suppressedIds = header.optJSONArray("inapps_suppressed")
                            var suppressedChanged = false
                            if (suppressedIds != null) {
                                val iterator = evaluator.suppressedClientSideInApps.iterator()
                                while (iterator.hasNext()) {
                                    // Each suppressed in-app is read as a map whose wzrk_id must
                                    // be a String; entries without one are kept.
                                    val id = (iterator.next() as Map<*, *>)["wzrk_id"] as? String
                                    if (id != null) {
                                        // Matching is a case-sensitive search for the id inside
                                        // the array's JSON text, not a comparison with each
                                        // element. Removing through the iterator lets entries drop
                                        // out during the walk without a
                                        // ConcurrentModificationException.
                                        if (suppressedIds.toString().contains(id, false)) {
                                            iterator.remove()
                                            suppressedChanged = true
                                        }
                                    }
                                }
                            }
                            // As with evaluated_ss, suppressed_ss receives the full remaining
                            // list, and the write is skipped when there is no inAppStore.
                            if (suppressedChanged) {
                                val inAppStore = stores.inAppStore
                                if (inAppStore != null) {
                                    val inApps = JsonConversions.toJsonArray(evaluator.suppressedClientSideInApps)
                                    inAppStore.storage.writeString("suppressed_ss", inApps.toString())
                                }
                            }
                        }
                    }
                }
                Unit
            }

            7 -> {
                val anchor = first as Anchor?
                val cursor = second as RangeCursor
                val source = third as RangeSource
                // With an anchor, the cursor first moves to the anchor's index minus the cursor's
                // offset; without one, collection starts from wherever the cursor already is.
                if (anchor != null) {
                    cursor.moveTo(cursor.indexOf(anchor) - cursor.offset)
                }
                // cursor.offset is read after any move above, so collection starts at the anchored
                // position.
                val ranges = RangeCollector.collect(cursor, null, cursor.offset, null)
                val last = ranges.lastOrNull() as Range?
                val lastEnd = last?.end
                // Example: if earlier holds [A, B, C] and the last collected range ends at e,
                // earlier becomes [B, C, Range(A.start, null, e)], so the head moves to the end,
                // keeping its start and taking the last end. With no collected ranges, lastEnd is
                // null and earlier is used as returned.
                var earlier: List<*> = source.rangesBefore(lastEnd)
                if (lastEnd != null && earlier.isNotEmpty()) {
                    val head = earlier.first() as Range
                    val rest = earlier.drop(1)
                    earlier = rest + listOf(Range(head.start, null, lastEnd))
                }
                // The snapshot lists the earlier ranges before the collected ones and carries the
                // source's hasMore answer.
                RangeSnapshot(earlier + ranges, source.hasMore())
            }

            8 -> {
                val controller = first as OverlayController
                val activity = second as Activity
                val content = third as OverlayContent
                // The controller is reset before the session is built: no pending result and the
                // showing flag false.
                controller.updateState(OverlayState.SHOWING, false)
                controller.isShowing = false
                controller.pendingResult = null
                val session = OverlaySession(content, content.payload, activity)
                controller.session = session
                // Lifecycle callbacks are registered once per controller; the flag and the saved
                // application keep later shows from registering them again.
                if (!controller.lifecycleRegistered) {
                    activity.application.registerActivityLifecycleCallbacks(controller.lifecycleCallbacks)
                    controller.application = activity.application
                    controller.lifecycleRegistered = true
                }
                // The three callbacks all target the controller and differ only in their numeric
                // code. They are attached, and session.view is set, before the back press setup
                // and bind.
                val overlayView = OverlayView(activity)
                overlayView.setOnDismissRequested(OverlayCallback(controller, 11))
                overlayView.setOnCloseButtonClicked(OverlayCallback(controller, 1))
                overlayView.setOnShowFailed(OverlayCallback(controller, 2))
                session.view = overlayView
                overlayView.setupBackPressCallback(activity)
                val view = activity.findViewById<View>(android.R.id.content)
                (view as FrameLayout).addView(overlayView, FrameLayout.LayoutParams(-1, -1))
                val imageProvider = controller.imageProvider.value as com.clevertap.android.sdk.inapp.images.a
                var executor = controller.executor
                // The executor is created on the first show and then reused, so each later show
                // passes the same single-thread executor to bind.
                if (executor == null) {
                    executor = Executors.newSingleThreadExecutor()
                    controller.executor = executor
                }
                overlayView.bind(session, false, imageProvider, executor)
                Unit
            }

            9 -> {
                val presenter = first as OverlayPresenter
                val container = second as OverlayContainerView
                val session = third as OverlaySession
                // Any pending job is cancelled before the entry animation starts.
                presenter.pendingJob?.cancel()
                val media = container.mediaContainer
                val onShown = SessionAction(session, 0)
                // The container fades from fully transparent to opaque while the media grows from
                // 85% to full size, both over 250 ms. Only the media animation has an end action,
                // which runs onShown once scaling finishes.
                container.setAlpha(0.0f)
                container.setVisibility(View.VISIBLE)
                media.setScaleX(0.85f)
                media.setScaleY(0.85f)
                container.animate()
                    .alpha(1.0f)
                    .setDuration(250L)
                    .start()
                media.animate()
                    .scaleX(1.0f)
                    .scaleY(1.0f)
                    .setDuration(250L)
                    .setInterpolator(DecelerateInterpolator())
                    .withEndAction(RunnableAction(onShown, 18))
                    .start()
                Unit
            }

            10 -> {
                val updater = first as ProgressUpdater
                val id = second as UUID
                val data = third as WorkData
                val workSpecId = id.toString()
                val logger = WorkLogger.get()
                val tag = ProgressUpdater.TAG
                logger.debug(tag, "Updating progress for $id ($data)")
                val database = updater.workDatabase
                // Every path ends the transaction exactly once: on success after the catch, and on
                // a throw in the finally around the rethrow, which skips the later endTransaction.
                database.beginTransaction()
                try {
                    // A missing spec throws inside the transaction, so it reaches the catch, where
                    // it is logged and rethrown.
                    val workSpec = database.workSpecDao().getWorkSpec(workSpecId)
                        ?: throw IllegalStateException(
                            "Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
                        )
                    // Progress is stored only while the spec is RUNNING; any other state logs a
                    // warning, but the transaction is still marked successful.
                    if (workSpec.state == WorkInfo.State.RUNNING) {
                        val progress = ProgressEntry(workSpecId, data)
                        val progressDao = database.workProgressDao()
                        androidx.room.util.a.c(progressDao.database, false, true, StoreAction(10, progressDao, progress))
                    } else {
                        WorkLogger.get().warning(
                            tag,
                            "Ignoring setProgressAsync(...). WorkSpec ($workSpecId) is not in a RUNNING state."
                        )
                    }
                    database.setTransactionSuccessful()
                } catch (e: Throwable) {
                    try {
                        WorkLogger.get().error(tag, "Error updating Worker progress", e)
                        throw e
                    } finally {
                        database.endTransaction()
                    }
                }
                database.endTransaction()
                // Kind 10 returns null or throws.
                null
            }

            else -> {
                val workManager = first as androidx.work.impl.b
                val name = second as String
                val request = third as UpdateRequest
                val workSpecDao = workManager.c.workSpecDao()
                // The name selects unique work: no match enqueues the request as a new chain, one
                // match is updated or replaced, and more than one match is refused.
                val current = workSpecDao.getWorkSpecIdAndStatesForName(name)
                if (current.size <= 1) {
                    val idAndState = current.firstOrNull()
                    if (idAndState == null) {
                        // With no existing work, the request starts a fresh chain under KEEP.
                        ChainEnqueuer.enqueue(
                            WorkChain(workManager, name, ExistingWorkPolicy.KEEP, listOf(request), 0)
                        )
                    } else {
                        val existingId = idAndState.id
                        val existingSpec = workSpecDao.getWorkSpec(existingId)
                        if (existingSpec == null) {
                            // If failState returns instead of throwing, the branch ends with null
                            // and nothing is enqueued.
                            Checks.failState("WorkSpec with $existingId, that matches a name \"$name\", wasn't found")
                            return null
                        }
                        // Only a periodic stored spec can be updated here; for example, an update
                        // aimed at a one-time spec fails before anything changes.
                        if (!existingSpec.isPeriodic) {
                            Unsupported.fail(
                                "Can't update OneTimeWorker to Periodic Worker. Update operation must preserve worker's type."
                            )
                            return null
                        }
                        // A cancelled spec is deleted and the request is enqueued fresh under the
                        // same name instead of being updated in place.
                        if (idAndState.state == WorkInfo.State.CANCELLED) {
                            workSpecDao.delete(existingId)
                            ChainEnqueuer.enqueue(
                                WorkChain(workManager, name, ExistingWorkPolicy.KEEP, listOf(request), 0)
                            )
                        } else {
                            // The new spec takes the request's settings but keeps the existing id,
                            // so it refers to the existing work rather than to new work.
                            val newWorkSpec = request.workSpec.copy(id = idAndState.id)
                            val processor = workManager.f
                            val database = workManager.c
                            val configuration = workManager.b
                            val schedulers = workManager.e
                            val tags = request.tags
                            val workSpecId = newWorkSpec.id
                            val oldWorkSpec = database.workSpecDao().getWorkSpec(workSpecId)
                            if (oldWorkSpec == null) {
                                Checks.failArgument("Worker with $workSpecId doesn't exist")
                                return null
                            }
                            // A finished spec is left untouched, and the branch still returns
                            // Unit.
                            if (!oldWorkSpec.state.isFinished) {
                                // The earlier check looked only at the stored spec; this one
                                // rejects a one-time request against a periodic spec, since xor is
                                // true when exactly one side is periodic.
                                if (oldWorkSpec.isPeriodic xor newWorkSpec.isPeriodic) {
                                    throw UnsupportedOperationException(
                                        "Can't update " + (if (oldWorkSpec.isPeriodic) "Periodic" else "OneTime") +
                                            " Worker to " + (if (newWorkSpec.isPeriodic) "Periodic" else "OneTime") +
                                            " Worker. Update operation must preserve worker's type."
                                    )
                                }
                                // The processor lookup runs under its lock. Work the processor
                                // doesn't hold is cancelled in every scheduler before the update
                                // transaction and scheduled again after it; work it does hold
                                // skips both steps.
                                val isEnqueued = synchronized(processor.lock) {
                                    processor.findWorker(workSpecId) != null
                                }
                                if (!isEnqueued) {
                                    for (scheduler in schedulers) {
                                        (scheduler as WorkScheduler).cancel(workSpecId)
                                    }
                                }
                                val update = WorkSpecUpdate(
                                    database, oldWorkSpec, newWorkSpec, schedulers, workSpecId, tags, isEnqueued
                                )
                                database.runInTransaction(TaskRunnable(update, 12))
                                if (!isEnqueued) {
                                    SchedulerHelper.schedule(configuration, database, schedulers)
                                }
                            }
                        }
                    }
                    Unit
                } else {
                    // A name that maps to more than one spec forms a chain, which this update path
                    // refuses; the branch returns null if the fail call returns.
                    Unsupported.fail("Can't apply UPDATE policy to the chains of work.")
                    null
                }
            }
        }
    }
}
