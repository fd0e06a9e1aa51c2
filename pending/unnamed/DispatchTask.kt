/*
 * Bundles many unrelated deferred actions into one Function0. The kind chosen at construction
 * selects a branch of invoke, which casts target and argument to the types that branch expects and
 * then runs it. The three fields are the only state, so each kind must be paired with objects of
 * the matching types, or invoke fails with a ClassCastException. Side-effect branches return Unit,
 * while others return a value such as a File, SharedPreferences, an ObservableQuery or a
 * ComposeResult.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.clevertap.android.sdk.inapp.CTInAppNotification
import com.clevertap.android.sdk.inapp.pipsdk.PIPPosition

import java.io.File
import java.util.UUID

import kotlin.jvm.internal.Ref

import okhttp3.internal.http2.Http2Connection
import okhttp3.internal.http2.Http2Stream

import ph.ixrabex.shakeysapp.domain.model.product.ProductSubcategory
import ph.ixrabex.shakeysapp.presentation.menu.products.ProductsFragment
import ph.ixrabex.shakeysapp.presentation.search.SearchViewModel

class DispatchTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?,
) : Function0<Any?> {

    // The extra parameters of the secondary constructors are not stored.
    constructor(manager: PipManager, listener: PipActionListener, event: PipView) : this(12, listener, event)

    constructor(kind: Int, target: Any?, argument: Any?, flag: Boolean) : this(kind, target, argument)

    /**
     * Builds kind 7, which marks every pending transition of the given back stack complete and
     * names this fragment in the log.
     */
    constructor(entry: BackStackEntry, state: NavigatorBackStack, flags: DebugFlags, fragment: Fragment) : this(7, state, fragment)

    /**
     * Any kind outside 0 to 21 falls to the last branch, which treats target as a FragmentAction
     * and argument as a String.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val composeNode = target as ViewModelHolder
            val factory = argument as Function0<Any?>
            composeNode.callback = factory
            Unit
        }

        1 -> {
            val controller = target as androidx.work.impl.constraints.controllers.a
            val listener = argument as ConstraintListener
            val tracker = controller.a
            // Removal and stopping both happen under tracker.lock. Tracking stops only when this
            // call actually removed the listener and left the list empty, so passing an
            // unregistered listener never stops it.
            synchronized(tracker.lock) {
                if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                    tracker.stopTracking()
                }
            }
            Unit
        }

        2 -> {
            val manager = target as androidx.work.impl.b
            val id = argument as UUID
            val workDatabase = manager.c_2
            // The id-keyed InstanceFactory task is handed to the database wrapped in a
            // TaskDispatcher before WorkRescheduler.schedule runs; kind 3 keeps the same order.
            workDatabase.p(TaskDispatcher(InstanceFactory(18, manager, id), 12))
            WorkRescheduler.schedule(manager.b, manager.c_2, manager.e)
            Unit
        }

        3 -> {
            // Unlike kind 2, target holds the tag and argument holds the manager.
            val tag = target as String
            val manager = argument as androidx.work.impl.b
            val workDatabase = manager.c_2
            workDatabase.p(TaskDispatcher(SwitchRunnable(3, workDatabase, tag, manager), 12))
            WorkRescheduler.schedule(manager.b, workDatabase, manager.e)
            Unit
        }

        4 -> {
            val delegate = target as FragmentBenefitsBinding
            val context = argument as Context
            delegate.bind(context)
        }

        5 -> {
            val composeNodeHolder = target as ComposerHolder
            val value = argument
            // Scans groups in order for the first place holding value by identity, either directly
            // or inside a ValueWrapper. A group's node is tested before its slots, and a node
            // match is recorded with a null slot.
            val composer = composeNodeHolder.composer
            val slots = composer.slotStore
            val reader = slots.openCursor()
            var location: IndexPair? = null
            try {
                var group = 0
                search@ while (group < slots.groupCount) {
                    if (reader.isNode(group)) {
                        val node = reader.node(group)
                        if (node === value || (node as? ValueWrapper)?.value === value) {
                            location = IndexPair(group, null)
                            break
                        }
                    }
                    val groups = reader.groups
                    val dataStart = SlotIndexes.dataStart(groups, group)
                    val next = group + 1
                    // Each group takes five ints in groups, and index 4 of the next group marks
                    // where that group's data starts, so this group's slots end there; the final
                    // group ends at reader.slotCount. Example: dataStart 10 and groups[(group + 1)
                    // * 5 + 4] equal to 14 give slots 0 to 3.
                    val slotCount = (if (next < reader.groupCount) groups[next * 5 + 4] else reader.slotCount) - dataStart
                    for (slot in 0 until slotCount) {
                        val slotValue = reader.slotValue(group, slot)
                        if (slotValue === value || (slotValue as? ValueWrapper)?.value === value) {
                            location = IndexPair(group, slot)
                            // The labelled break leaves both loops, so the first match in group
                            // order wins.
                            break@search
                        }
                    }
                    group = next
                }
            } finally {
                reader.close()
            }
            val matches = if (location != null) {
                // A fresh cursor is opened because the scanning cursor is already closed.
                val pathReader = slots.openCursor()
                val values = try {
                    SlotLookup.findIndexedValues(pathReader, location.group, location.slot)
                } finally {
                    pathReader.close()
                }
                CollectionHelpers.plus(composer.pathPrefix(), values)
            } else {
                // When value is not found anywhere, the result holds an empty list but still
                // carries composer.root.
                emptyList<Any?>()
            }
            ComposeResult(matches, composer.root)
        }

        6 -> {
            val context = target as Context
            val logger = argument as Logger
            com.clevertap.android.sdk.inapp.images.a.f.i(context, logger)
        }

        7 -> {
            val state = target as NavigatorBackStack
            val fragment = argument as Fragment
            // Every entry in the transitions list is marked complete, not only entries tied to
            // this fragment. The log line is written only when verbose logging is on.
            for (item in state.transitions.flow.value as Iterable<*>) {
                val entry = item as BackStackEntry
                if (DebugFlags.isVerboseLogging()) {
                    Log.v("FragmentNavigator", "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared")
                }
                state.markTransitionComplete(entry)
            }
            Unit
        }

        8 -> Http2Connection.ReaderRunnable.g(target as Http2Connection, argument as Http2Stream)
        9 -> Http2Connection.ReaderRunnable.a(target as Http2Connection, argument as Ref.ObjectRef<*>)
        10 -> {
            val state = target as NavigatorBackStack
            val targetEntry = argument as BackStackEntry
            synchronized(state.lock) {
                val backStack = state.backStack
                // Entries are compared with ==, and if targetEntry is absent the whole stack is
                // copied. Example: stack A, B, C with targetEntry B gives a list holding only A,
                // which is then passed to backStack.m.
                val entries = ArrayList<Any?>()
                // Keeps the entries above the given one.
                for (item in backStack.value as Iterable<*>) {
                    if (item as BackStackEntry == targetEntry) {
                        break
                    }
                    entries.add(item)
                }
                backStack.m(null, entries)
            }
            Unit
        }

        11 -> {
            val listener = target as PipPositionListener
            val position = argument as PIPPosition
            listener.onPositionChanged.invoke(position)
            Unit
        }

        12 -> {
            val instance = target as PipActionListener
            val event = argument as PipView
            val config = instance.config
            val bridge = config.callbacks
            val pipView = instance.overlay
            // When an overlay view exists it is released and detached from its parent; otherwise
            // the popup is dismissed. Either way popup is cleared before the event is handled.
            if (pipView != null) {
                pipView.release(true)
                (pipView.parent as? ViewGroup)?.removeView(pipView)
            } else {
                instance.popup?.dismiss()
            }
            instance.popup = null
            // Close-button and API-dismiss events both report a close action with their own
            // element id and label before closing, while close and finish events only close.
            if (event == CloseButtonEvent.INSTANCE) {
                val notification = bridge.notification as CTInAppNotification
                Logger.verbose("PIPInAppCallbacksBridge", "PIP onCloseButtonClick for campaign: ${notification.N}")
                val bundle = Bundle()
                bundle.putString("wzrk_element_id", "closeButton")
                (bridge.actionListener as InAppActionListener)
                    .onAction(notification, InAppActionFactory.closeAction(), "Dismiss Button", bundle, null)
                bridge.close()
            } else if (event == ApiDismissEvent.INSTANCE) {
                val notification = bridge.notification as CTInAppNotification
                Logger.verbose("PIPInAppCallbacksBridge", "PIP onApiDismiss for campaign: ${notification.N}")
                val bundle = Bundle()
                bundle.putString("wzrk_element_id", "dismissApi")
                (bridge.actionListener as InAppActionListener)
                    .onAction(notification, InAppActionFactory.closeAction(), "Dismiss PiP API", bundle, null)
                bridge.close()
            } else if (event == CloseEvent.INSTANCE || event == FinishEvent.INSTANCE) {
                bridge.close()
            } else if (event == ShowFailedEvent.INSTANCE) {
                val mediaType = config.mediaType
                val notification = bridge.notification as CTInAppNotification
                Logger.verbose(
                    "PIPInAppCallbacksBridge",
                    "PIP onShowFailed for campaign: ${notification.N}, mediaType: $mediaType",
                )
                val callback = bridge.controller as com.clevertap.android.sdk.inapp.c
                Logger.verboseWithSuffix(
                    callback.g0,
                    "PIP failed to show: ${notification.N}",
                )
                // The error follows mediaType's ordinal: 0 gives 593 for an image, 1 gives 595 for
                // a GIF and 2 gives 594 for a video. Any other ordinal makes invoke return null
                // instead of Unit.
                val errorInfo =
                    when (mediaType.ordinal) {
                        0 ->
                            ErrorInfo(
                                593,
                                "InApp PIP image failed to load",
                            )
                        1 ->
                            ErrorInfo(
                                595,
                                "InApp PIP GIF failed to load",
                            )
                        2 ->
                            ErrorInfo(
                                594,
                                "InApp PIP video failed to load",
                            )
                        else -> {
                            Errors.noWhenBranchMatched()
                            return null
                        }
                    }
                Logger.debug("PIP media failed to load, reporting wzrk_error ${errorInfo.code}")
                callback.d0.g(errorInfo)
                callback.O.c("TAG_FEATURE_IN_APPS")
                    .p("InAppController#onPIPShowFailed", InAppControllerTask(callback, notification, 3))
            } else if (event != IgnoredEvent.INSTANCE) {
                // An event matched by no branch above, other than IgnoredEvent, makes invoke
                // return null; IgnoredEvent falls through to Unit.
                Errors.noWhenBranchMatched()
                return null
            }
            Unit
        }

        13 -> {
            val listener = target as PipActionListener
            val controlsCallback = argument as PipOverlayControls
            val bridge = listener.config.callbacks
            val notification = bridge.notification as CTInAppNotification
            // The onClick object is read from notification.h0. An action is reported only when
            // fromJson builds one, and its c2a text defaults to an empty string.
            val onClick = notification.h0?.optJSONObject("onClick")
            val action = InAppActionFactory.fromJson(onClick)
            if (action != null) {
                val callToAction = onClick?.optString("c2a", "") ?: ""
                Logger.verbose(
                    "PIPInAppCallbacksBridge",
                    "PIP onAction for campaign: ${notification.N}, type: ${action.M}",
                )
                val bundle = Bundle()
                bundle.putString("wzrk_element_id", "button-cta")
                (bridge.actionListener as InAppActionListener).onAction(notification, action, callToAction, bundle, null)
            }
            // The controls' own click callback runs whether or not an action was reported.
            controlsCallback.onClick?.invoke()
            Unit
        }

        14 -> {
            val controls = target as PipControls
            val overlayControls = argument as OverlayControls
            val secondary = controls.secondary
            val primary = controls.primary
            // Both buttons of both control sets are hidden and lose their click listeners; a null
            // view is skipped.
            primary?.visibility = View.GONE
            primary?.setOnClickListener(null)
            secondary?.visibility = View.GONE
            secondary?.setOnClickListener(null)
            val overlaySecondary = overlayControls.secondary
            val overlayPrimary = overlayControls.primary
            overlayPrimary?.visibility = View.GONE
            overlayPrimary?.setOnClickListener(null)
            overlaySecondary?.visibility = View.GONE
            overlaySecondary?.setOnClickListener(null)
            Unit
        }

        15 ->
            with(argument as PreferencesDataStoreProvider) {
                // For a fileName of "settings" this gives
                // filesDir/datastore/settings.preferences_pb under the application context.
                File(
                    (target as Context)
                        .applicationContext
                        .filesDir,
                    "datastore/$fileName.preferences_pb",
                )
            }

        16 -> {
            val subcategories = target as ArrayList<*>
            val fragment = argument as ProductsFragment
            // Subcategories are sorted with SortComparator(12) and mapped in that order to
            // SubcategoryItem(id, name).
            val sorted = CollectionHelpers.sortedWith(subcategories, SortComparator(12))
            val subcategoryItems = ArrayList<Any?>(IterableHelpers.sizeOrDefault(sorted, 10))
            for (item in sorted) {
                val subcategory = item as ProductSubcategory
                subcategoryItems.add(SubcategoryItem(subcategory.id, subcategory.name))
            }
            val adapter = fragment.adapter()
            val commitCallback = DispatchRunnable(1, fragment, subcategoryItems)
            // The new list goes to the adapter's differ together with a DispatchRunnable of kind 1
            // that holds the fragment and the same list.
            adapter.differ.submitList(subcategoryItems, commitCallback)
            Unit
        }

        17 -> {
            val set = target as ObjectSet
            val consumer = argument as Consumer
            val elements = set.b
            val metadata = set.a
            // Only word indexes 0 to size - 2 are visited, so a metadata array with fewer than two
            // words yields no elements.
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var i = 0
                while (true) {
                    var slot = metadata[i]
                    // Each metadata word covers eight slots; a byte below 0x80 marks a used slot.
                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                        // count is 8 while i is below lastIndex and 7 when i equals it. Example:
                        // with lastIndex 3 and i 3, 0.inv() is -1, ushr 31 gives 1, and count is
                        // 7. Each element index is i * 8 + j.
                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                        for (j in 0 until count) {
                            if ((slot and 0xffL) < 128L) {
                                consumer.accept(elements[(i shl 3) + j])
                            }
                            slot = slot shr 8
                        }
                        // Only the last word has a short count, so the loop ends after it.
                        if (count != 8) {
                            break
                        }
                    }
                    if (i == lastIndex) {
                        break
                    }
                    i++
                }
            }
            Unit
        }

        18 -> (target as Regex).a(argument as CharSequence)
        19 -> {
            val viewModel = target as SearchViewModel
            val query = argument as String
            val productDao = viewModel.productSearch.repository.cacheDataSource.productDao
            // Matches names that contain the query anywhere. It keeps only active products whose
            // start has passed and whose end is null or still ahead in local time, and orders them
            // by name.
            val statement = RoomQuery(
                "SELECT * FROM product WHERE name LIKE '%' || ? || '%' AND status = 'active' AND (endsAt is NULL OR datetime(endsAt) > datetime('now','localtime')) AND datetime(startsAt) <= datetime('now','localtime') ORDER BY name",
                StatementBinder(query, 8),
            )
            // Returns an ObservableQuery built from this statement and the product table name, not
            // a list of rows.
            ObservableQuery(statement, productDao, productDao.database, arrayOf("product"), 0)
        }

        20 -> {
            val controller = target as BranchingFunction
            val cm = argument as ConnectivityManager
            // The controller is removed under the shared lock. Once none remain, the shared
            // network callback is unregistered and the tracker's networks and registration flag
            // are reset, so the next user starts unregistered.
            synchronized(NetworkRequestTracker.lock) {
                val callbacks = NetworkRequestTracker.callbacks
                callbacks.remove(controller)
                if (callbacks.isEmpty()) {
                    Logger.get().log(androidx.work.impl.constraints.b.a, "NetworkRequestConstraintController unregister shared callback")
                    cm.unregisterNetworkCallback(NetworkRequestTracker.networkCallback)
                    NetworkRequestTracker.pendingNetwork = null
                    NetworkRequestTracker.activeNetwork = null
                    NetworkRequestTracker.isRegistered = false
                }
            }
            Unit
        }

        // Mode 0 is Context.MODE_PRIVATE, and the SharedPreferences object itself is returned.
        21 -> (target as Context).getSharedPreferences(argument as String, 0)
        else -> {
            (target as FragmentAction).invoke(argument as String)
            Unit
        }
    }
}
