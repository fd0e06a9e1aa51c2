/*
 * Runs one of many small callback actions chosen by an integer branch, using two values captured
 * at construction and the argument passed at call time. Each branch casts first, second and p0 to
 * the types it expects, so a branch number paired with the wrong values fails only when invoked,
 * with a ClassCastException. Most branches perform a side effect, such as a DAO insert, a listener
 * registration, a location request or a view update, and return UnitResult.INSTANCE. A few return
 * a real value: a disposer, a Boolean, a back stack entry or a cached product. Branch 7 creates a
 * BranchingFunction with branch 8 to continue its work asynchronously, and any unlisted branch is
 * handed to OptionSelectionLambda.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.location.Location
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.clevertap.android.sdk.inapp.images.repo.DownloadState
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.material.card.MaterialCardView
import java.io.IOException
import java.util.Date
import kotlin.jvm.internal.Ref.BooleanRef
import okhttp3.internal.cache.DiskLruCache
import org.json.JSONObject
import ph.ixrabex.shakeysapp.domain.model.paymaya.PayMayaLinkCard
import ph.ixrabex.shakeysapp.domain.model.product.OptionValue
import ph.ixrabex.shakeysapp.domain.model.product.ProductOption
import ph.ixrabex.shakeysapp.platform.cache.product.models.DaysAvailabilityCacheEntity
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity
import ph.ixrabex.shakeysapp.presentation.cart.paymentmethod.PersonalizeCardFragment
import ph.ixrabex.shakeysapp.presentation.tracker.OngoingOrderFragment

/**
 * Holds the branch selector and two captured values whose meaning changes per branch. The same
 * class serves many call sites, so first and second have no fixed type, and keeping the branch
 * number consistent with what is captured is the caller's responsibility.
 */
class BranchingFunction(
    val branch: Int,
    val first: Any?,
    val second: Any?,
) : FragmentAction {

    /**
     * The suppression covers generic casts such as List<Nothing> and Pair<*, *>, whose element
     * types are not verified at runtime at the point of the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p0: Any?): Any? {
        // Shared result for every branch that only performs side effects; callers that need a
        // value rely on the branches that return something else, such as 0, 4, 5, 16 and 25.
        val done = UnitResult.INSTANCE
        // Any branch value not listed below, including negative ones, falls through to the final
        // else and is delegated to OptionSelectionLambda with selector 29 and the same captured
        // values.
        return when (branch) {
            0 -> {
                // Branch 0 connects hook's listener to a dispatcher and returns a HookDisposer
                // built from the same source and hook; it returns null, after logging, only when
                // source has neither a dispatcher nor an owner.
                val source = first as EventHookSource
                val hook = second as EventHook
                val dispatcher = source.dispatcher
                // A dispatcher on the source takes precedence; the owner path below is used only
                // when dispatcher is null.
                if (dispatcher != null) {
                    EventDispatcher.register(dispatcher, hook.listener)
                } else {
                    val owner = source.owner
                    if (owner == null) {
                        Logging.error("Unreachable")
                        return null
                    }
                    // Without its own dispatcher, the listener source is wrapped in a
                    // LinkedListener, appended to the source's listeners list and then registered
                    // with the dispatcher of the owner's host.
                    val listenerSource = hook.source
                    val link = ListenerLink(null, listenerSource)
                    val linked = LinkedListener(listenerSource, link)
                    (listenerSource.listeners as ArrayList<Any?>).add(linked)
                    EventDispatcher.register(owner.host().dispatcher, linked)
                }
                // Reached on both registration paths, so the returned disposer always refers to
                // the same source and hook that were registered.
                HookDisposer(2, source, hook)
            }
            1 -> {
                // Branches 1, 2, 3, 9, 10, 11, 19, 21, 23, 24 and 27 share one shape: p0 must be a
                // DatabaseConnection, the DAO's insertAdapter writes second through it, either a
                // single entity or a list, and done is returned.
                val dao = first as CartDao
                val entity = second as CartEntity
                dao.insertAdapter.insert(p0 as DatabaseConnection, entity)
                done
            }
            2 -> {
                val dao = first as CartDao
                // The list is cast to List<Nothing> without a check, so its element type is not
                // verified here.
                dao.insertAdapter.insert(p0 as DatabaseConnection, second as List<Nothing>)
                done
            }
            3 -> {
                val dao = first as AddressDao
                val entity = second as AddressEntity
                dao.insertAdapter.insert(p0 as DatabaseConnection, entity)
                done
            }
            // Branch 4 forwards the cache, the editor and the IOException received as p0 to
            // DiskLruCache.Editor.a and returns whatever that call returns.
            4 -> DiskLruCache.Editor.a(first as DiskLruCache, second as DiskLruCache.Editor, p0 as IOException)
            5 -> {
                // Branch 5 inspects an in-app JSON payload and returns its suppressed flag. When
                // the flag is true it also sets the shared BooleanRef and records a suppression
                // entry on the controller; a missing suppressed key reads as false, so nothing is
                // recorded.
                val controller = first as InAppController
                val suppressedFlag = second as BooleanRef
                val json = p0 as JSONObject
                val optBoolean = json.optBoolean("suppressed")
                if (optBoolean) {
                    suppressedFlag.element = true
                    // The id is built by StringHelpers.joinWith from the ti value, an underscore
                    // and the current Date formatted with controller.dateFormat; for ti "promo"
                    // the first part is "promo", so suppressions of the same ti at different
                    // formatted times get different ids.
                    val id = StringHelpers.joinWith(json.optString("ti"), '_', controller.dateFormat.format(Date()))
                    // Missing values get defaults: wzrk_pivot falls back to "wzrk_default", and
                    // optInt yields 0 when wzrk_cgId is absent or not numeric.
                    val pivot = json.optString("wzrk_pivot", "wzrk_default")
                    val cgId = json.optInt("wzrk_cgId")
                    controller.suppressedInApps.add(
                        kotlin.collections.a.J(
                            arrayOf<Pair<String, Any>>(
                                Pair("wzrk_id", id),
                                Pair("wzrk_pivot", pivot),
                                Pair("wzrk_cgId", cgId)
                            )
                        )
                    )
                    AppLog.verbose("jh1", "Suppressed in-app: " + json.optString("ti"))
                }
                // The flag is returned whether or not it was true, so callers see false for
                // payloads that were not suppressed.
                optBoolean
            }
            6 -> {
                // Branch 6 handles a finished download given as a Pair: expiry data is saved into
                // the manager's meta and expiry stores, the state is set to SUCCESSFUL, and only
                // after both steps is onDownloaded invoked with the same pair.
                val manager = first as FileDownloadManager
                val onDownloaded = second as FragmentAction
                val pair = p0 as Pair<*, *>
                DownloadBookkeeping.saveExpiry(pair, Pair(manager.metaStore, manager.expiryStore))
                FileDownloadManager.updateState(pair, DownloadState.SUCCESSFUL)
                onDownloaded.invoke(pair)
                done
            }
            7 -> {
                // Branch 7 receives a last known Location that may be null. A known location is
                // reported straight to resultListener, and nothing is reported if that listener is
                // null; with no location, a fresh request is prepared after the device settings
                // are checked.
                val helper = first as LocationHelper
                val listener = second as LocationResultListener
                val location = p0 as Location?
                if (location != null) {
                    helper.resultListener?.onLocationFound(location.latitude, location.longitude)
                } else {
                    // Interval and fastest interval are both 5000 ms, so updates are asked for
                    // about every five seconds and never faster.
                    val request = LocationRequest.create().setInterval(5000L)
                        .setFastestInterval(5000L).setPriority(100)
                    val builder = LocationSettingsRequest.Builder()
                    builder.addLocationRequest(request)
                    val settingsClient: SettingsClient = LocationServices.getSettingsClient(helper.context)
                    // checkLocationSettings is asynchronous; its result arrives on the Task
                    // listeners below, so this branch returns done before any location is
                    // requested.
                    val task: Task<LocationSettingsResponse> = settingsClient.checkLocationSettings(builder.build())
                    // The success path reuses this class with branch 8, capturing the same helper
                    // and request, so the request used for updates is exactly the one whose
                    // settings were checked.
                    val onSettingsSatisfied = BranchingFunction(8, helper, request)
                    task.addOnSuccessListener(TaskSuccessAdapter(onSettingsSatisfied, 12))
                    task.addOnFailureListener(TaskFailureAdapter(9, helper, listener))
                }
                done
            }
            8 -> {
                // Branch 8 starts location updates once the settings are satisfied;
                // helper.locationCallback must be set before this runs, otherwise the
                // uninitialized check throws.
                val helper = first as LocationHelper
                val request = second as LocationRequest
                val client: FusedLocationProviderClient = helper.fusedClient
                val callback = helper.locationCallback
                if (callback == null) {
                    Checks.throwUninitialized("locationCallback")
                    throw NullPointerException()
                }
                // Looper.myLooper() is null on a thread without a looper, so the main looper is
                // used as the fallback that delivers the callbacks.
                val looper = Looper.myLooper()
                client.requestLocationUpdates(request, callback, looper ?: Looper.getMainLooper())
                done
            }
            9 -> {
                val dao = first as CategoryDao
                dao.insertAdapter.insert(p0 as DatabaseConnection, second as List<Nothing>)
                done
            }
            10 -> {
                val dao = first as StoreDao
                dao.insertAdapter.insert(p0 as DatabaseConnection, second as List<Nothing>)
                done
            }
            11 -> {
                val dao = first as BannerDao
                dao.insertAdapter.insert(p0 as DatabaseConnection, second as List<Nothing>)
                done
            }
            12 -> {
                // Branch 12 removes every pending post of the given DelayedTask from the host's
                // handler; when none is queued the call has no effect.
                val host = first as HandlerHost
                host.handler.removeCallbacks(second as DelayedTask)
                done
            }
            13 -> {
                // Branch 13 only appends a ScopeChange pairing p0 with the scope to the tracker's
                // pendingChanges; nothing is applied here.
                val tracker = first as StateTracker
                val scope = second as ObservedScope
                tracker.pendingChanges.add(ScopeChange(p0, scope))
                done
            }
            14 -> {
                // Branch 14 runs per object p0. If p0 is in the changed set, every scope recorded
                // for it is removed from scopeMap and added to invalidated, so a second call with
                // the same p0 finds nothing left to invalidate.
                val changed = first as Set<*>
                val tracker = second as StateTracker
                if (changed.contains(p0)) {
                    val scopeMap = tracker.scopeMap
                    val invalidated = tracker.invalidated
                    val scopes = scopeMap.remove(p0)
                    if (scopes != null) {
                        // The map value is either one ObservedScope or a ScopeSet holding several.
                        // In the set case, metadata is read as 64-bit words of eight one-byte slot
                        // markers, and elements holds the matching entry at index word * 8 + byte.
                        if (scopes is ScopeSet) {
                            val elements = scopes.b
                            val metadata = scopes.a
                            // lastIndex is metadata.size - 2, so a metadata array of fewer than
                            // two words is treated as empty and nothing is added.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var i = 0
                                // Scans the hash set's control bytes group by group for occupied slots
                                while (true) {
                                    var slot = metadata[i]
                                    // When this whole-word test fails, no byte of the word is
                                    // examined and the scan moves on to the next word.
                                    if ((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L != -9187201950435737472L) {
                                        // count is 8 for every word before lastIndex and 7 at
                                        // lastIndex. With lastIndex 1: at i 0, (0 - 1).inv() is 0
                                        // and 0 ushr 31 is 0, giving 8; at i 1, 0.inv() is -1,
                                        // whose ushr 31 is 1, giving 7.
                                        val count = 8 - (i - lastIndex).inv().ushr(31)
                                        for (j in 0 until count) {
                                            // A low byte below 128 marks an occupied slot, whose
                                            // element is added; the word is then shifted right by
                                            // 8 to bring the next slot's byte into the low bits.
                                            if ((slot and 0xffL) < 128L) {
                                                invalidated.add(elements[(i shl 3) + j] as ObservedScope)
                                            }
                                            slot = slot shr 8
                                        }
                                        // A count other than 8 occurs only at lastIndex, so this
                                        // return ends the scan after the last word has been
                                        // examined.
                                        if (count != 8) {
                                            return done
                                        }
                                    }
                                    // Ends the scan when the last word was skipped by the
                                    // whole-word test above.
                                    if (i == lastIndex) {
                                        return done
                                    }
                                    i++
                                }
                            }
                        } else {
                            // A single scope is stored without a set wrapper and is invalidated
                            // directly.
                            invalidated.add(scopes as ObservedScope)
                        }
                    }
                }
                done
            }
            15 -> {
                // Branch 15 configures route options. It always clears the enter and exit
                // animations. For a DestinationGraph, it sets popUpTo to the start destination of
                // the controller's graph unless an element of the sequence built from destination
                // equals the current destination's parent.
                val destination = first as Destination
                val controller = (second as ControllerHolder).controller
                val builder = p0 as RouteOptionsBuilder
                val animations = builder.animations
                animations.enterAnim = 0
                animations.exitAnim = 0
                if (destination is DestinationGraph) {
                    val iterator = kotlin.sequences.a.Q(destination, DestinationFunction(2)).iterator()
                    do {
                        if (!iterator.hasNext()) {
                            // Reached only when the sequence is exhausted without a match;
                            // popUpToSet is set together with popUpToId.
                            builder.popUpToId = GraphLookup.findStart(controller.graph()).destination.id
                            builder.popUpToSet = true
                            return done
                        }
                        val ancestor = iterator.next() as Destination
                        // The current destination is read again on every iteration; when there is
                        // none, current?.parent is null and the comparison is made against null.
                        val current = controller.currentDestination()
                    } while (!Checks.areEqual(ancestor, current?.parent))
                }
                done
            }
            16 -> {
                // Branch 16 maps a back stack item through navigator.navigate. A null destination
                // or a null navigate result yields null. Navigating to the same destination
                // returns the original entry unchanged, and a different target gets a new entry
                // from the navigator state, with arguments passed through target.withDefaults.
                val navigator = first as RouteNavigator
                val options = second as RouteOptions
                val entry = p0 as BackStackItem
                val arguments = entry.arguments
                val destination = entry.destination
                if (destination != null) {
                    val target = navigator.navigate(destination, arguments.bundle(), options)
                    if (target != null) {
                        return if (target == destination) entry
                        else navigator.state().createEntry(target, target.withDefaults(arguments.bundle()))
                    }
                }
                null
            }
            17 -> {
                // Branch 17 calls job.i(null) and then removes the handle p0 from the registry.
                val job = first as ScopedJob
                val registry = second as ScopeRegistry
                job.i(null)
                registry.remove(p0 as CoroutineHandle)
                done
            }
            18 -> {
                // Branch 18 places a phone call. With the permission granted, it starts an
                // ACTION_CALL intent for a tel: URI built from phoneNumber, so "12345" becomes
                // "tel:12345". Otherwise it asks the permission's requester, and the call is not
                // retried here.
                val fragment = first as OngoingOrderFragment
                val phoneNumber = second as String
                val permission = p0 as PermissionState
                if (permission.isGranted()) {
                    val context: Context = fragment.requireContext()
                    context.startActivity(Intent("android.intent.action.CALL", Uri.parse("tel:" + phoneNumber)))
                } else {
                    permission.requester.request()
                }
                done
            }
            19 -> {
                val dao = first as PromoDao
                dao.insertAdapter.insert(p0 as DatabaseConnection, second as List<Nothing>)
                done
            }
            20 -> {
                // Branch 20 stores the new checked value before notifying the listener with the
                // same value, so the listener sees state that is already updated.
                val toggleState = first as ToggleState
                val toggleListener = second as ToggleListener
                val value = p0 as Boolean
                toggleState.setChecked(value)
                toggleListener.onToggled(value)
                done
            }
            21 -> {
                val dao = first as OrderDao
                dao.insertAdapter.insert(p0 as DatabaseConnection, second as List<Nothing>)
                done
            }
            22 -> {
                // Branch 22 renders a linked card into the fragment's card item; the binding must
                // still exist, otherwise the uninitialized check throws.
                val fragment = first as PersonalizeCardFragment
                val cView = second as View
                val card = p0 as PayMayaLinkCard
                val binding = fragment.binding
                if (binding == null) {
                    Checks.throwUninitialized("binding")
                    throw NullPointerException()
                }
                val container = binding.container as CardItemBinding
                (container.ivCard as ImageView).setImageResource(card.getImageRes("regular_icon"))
                (container.tvCardNotice as TextView).visibility = 8
                (container.icNotice as ImageView).visibility = 8
                (container.cvSelectedPaymentBg as MaterialCardView).setStrokeColor(cView.context.getColor(2131099762))
                // The card's last4 is formatted by TextFormats.formatCardNumber and passed as the
                // only format argument to the string resource, whose result goes through
                // TextFormats.toStyledText.
                val args = arrayOf<Any?>(TextFormats.formatCardNumber(card.last4))
                (container.tvCardDetails as TextView).text = TextFormats.toStyledText(fragment.getString(2132082937, *args))
                done
            }
            23 -> {
                val dao = first as RecentSearchDao
                val entity = second as RecentSearchEntity
                dao.insertAdapter.insert(p0 as DatabaseConnection, entity)
                done
            }
            24 -> {
                val dao = first as ProductDao
                val entity = second as ProductCacheEntity
                dao.insertAdapter.insert(p0 as DatabaseConnection, entity)
                done
            }
            25 -> {
                // Branch 25 looks up one product by sku and returns a ProductCacheEntity, or null
                // when step() finds no row. The row must have status 'active', startsAt at or
                // before the current local time, and endsAt either NULL or later, so a product
                // that has not started or has already ended is not returned.
                val sku = first as String
                (p0 as DatabaseConnection).prepare(
                    "SELECT * FROM product WHERE sku = ? AND status = 'active' AND " +
                            "(endsAt is NULL OR datetime(endsAt) > datetime('now','localtime')) AND " +
                            "datetime(startsAt) <= datetime('now','localtime') LIMIT 1"
                ).run {
                    try {
                        // SQLite parameters are 1-based, so the single placeholder is bound at
                        // index 1.
                        bindText(1, sku)
                        // Each column is resolved by name before any value is read, so a missing
                        // column throws here instead of reading the wrong position; the finally
                        // block still closes the statement.
                        val _columnIndexOfId2 = StatementUtils.columnIndexOrThrow(this, "productId")
                        val _columnIndexOfSku3 = StatementUtils.columnIndexOrThrow(this, "sku")
                        val _columnIndexOfName4 = StatementUtils.columnIndexOrThrow(this, "name")
                        val _columnIndexOfSlug5 = StatementUtils.columnIndexOrThrow(this, "slug")
                        val _columnIndexOfBrand6 = StatementUtils.columnIndexOrThrow(this, "brand")
                        val _columnIndexOfPrice7 = StatementUtils.columnIndexOrThrow(this, "price")
                        val _columnIndexOfIsNew8 = StatementUtils.columnIndexOrThrow(this, "isNew")
                        val _columnIndexOfStatus9 = StatementUtils.columnIndexOrThrow(this, "status")
                        val _columnIndexOfStartAt10 = StatementUtils.columnIndexOrThrow(this, "startsAt")
                        val _columnIndexOfEndsAt11 = StatementUtils.columnIndexOrThrow(this, "endsAt")
                        val _columnIndexOfQuantity12 = StatementUtils.columnIndexOrThrow(this, "quantity")
                        val _columnIndexOfImageUrl13 = StatementUtils.columnIndexOrThrow(this, "imageUrl")
                        val _columnIndexOfIsBundle14 = StatementUtils.columnIndexOrThrow(this, "isBundle")
                        val _columnIndexOfItemCode15 = StatementUtils.columnIndexOrThrow(this, "itemCode")
                        val _columnIndexOfBrandName16 = StatementUtils.columnIndexOrThrow(this, "brandName")
                        val _columnIndexOfCreatedAt17 = StatementUtils.columnIndexOrThrow(this, "createdAt")
                        val _columnIndexOfUpdatedAt18 = StatementUtils.columnIndexOrThrow(this, "updatedAt")
                        val _columnIndexOfDescription19 = StatementUtils.columnIndexOrThrow(this, "description")
                        val _columnIndexOfIsFeatured20 = StatementUtils.columnIndexOrThrow(this, "isFeatured")
                        val _columnIndexOfFreeSuperCard21 = StatementUtils.columnIndexOrThrow(this, "freeSuperCard")
                        val _columnIndexOfExcludeHoliday22 = StatementUtils.columnIndexOrThrow(this, "excludeHoliday")
                        val _columnIndexOfProductOptions23 = StatementUtils.columnIndexOrThrow(this, "productOptions")
                        val _columnIndexOfDeliverySegments24 = StatementUtils.columnIndexOrThrow(this, "deliverySegments")
                        val _columnIndexOfDeliveryTimeMin25 = StatementUtils.columnIndexOrThrow(this, "deliveryTimeMin")
                        val _columnIndexOfDiscountExclusions26 = StatementUtils.columnIndexOrThrow(this, "discountExclusions")
                        val _columnIndexOfFeaturedSortOrder27 = StatementUtils.columnIndexOrThrow(this, "featuredSortOrder")
                        val _columnIndexOfOptionValuePricing28 = StatementUtils.columnIndexOrThrow(this, "optionValuePricing")
                        val _columnIndexOfIsSuperCardExclusive29 = StatementUtils.columnIndexOrThrow(this, "isSuperCardExclusive")
                        val _columnIndexOfIsSuperCardMealDeal30 = StatementUtils.columnIndexOrThrow(this, "isSuperCardMealDeal")
                        val _columnIndexOfIsBuy1Take1_31 = StatementUtils.columnIndexOrThrow(this, "isBuy1Take1")
                        val _columnIndexOfProductCounterPart32 = StatementUtils.columnIndexOrThrow(this, "productCounterPart")
                        val _columnIndexOfCategoriesDetails33 = StatementUtils.columnIndexOrThrow(this, "categoriesDetails")
                        val _columnIndexOfIsSuperCardAlaCarte34 = StatementUtils.columnIndexOrThrow(this, "isSuperCardAlaCarte")
                        val _columnIndexOfScWelcomeTreatProductSku35 =
                            StatementUtils.columnIndexOrThrow(this, "scWelcomeTreatProductSku")
                        val _columnIndexOfScWelcomeTreatProductId36 =
                            StatementUtils.columnIndexOrThrow(this, "scWelcomeTreatProductId")
                        val _columnIndexOfIsSuperCardWelcomeTreat37 =
                            StatementUtils.columnIndexOrThrow(this, "isSuperCardWelcomeTreat")
                        // The seven day columns feed one nullable DaysAvailabilityCacheEntity. It
                        // is null only when all seven are NULL; otherwise each is read as a
                        // non-zero flag and passed in the order sunday, saturday, tuesday, friday,
                        // thursday, wednesday, monday, which must match the constructor's
                        // parameter order.
                        val _columnIndexOfSunday38 = StatementUtils.columnIndexOrThrow(this, "sunday")
                        val _columnIndexOfSaturday39 = StatementUtils.columnIndexOrThrow(this, "saturday")
                        val _columnIndexOfTuesday40 = StatementUtils.columnIndexOrThrow(this, "tuesday")
                        val _columnIndexOfFriday41 = StatementUtils.columnIndexOrThrow(this, "friday")
                        val _columnIndexOfThursday42 = StatementUtils.columnIndexOrThrow(this, "thursday")
                        val _columnIndexOfWednesday43 = StatementUtils.columnIndexOrThrow(this, "wednesday")
                        val _columnIndexOfMonday44 = StatementUtils.columnIndexOrThrow(this, "monday")
                        // Only the first row is read. Integer flags become true for any non-zero
                        // value, and the converter columns are passed to their converters even
                        // when NULL, so each converter decides what a null column becomes.
                        if (step()) ProductCacheEntity(
                            getLong(_columnIndexOfId2).toInt(),
                            if (isNull(_columnIndexOfSku3)) null else getText(_columnIndexOfSku3),
                            getText(_columnIndexOfName4),
                            if (isNull(_columnIndexOfSlug5)) null else getText(_columnIndexOfSlug5),
                            if (isNull(_columnIndexOfBrand6)) null else getText(_columnIndexOfBrand6),
                            getDouble(_columnIndexOfPrice7),
                            getLong(_columnIndexOfIsNew8).toInt() != 0,
                            getText(_columnIndexOfStatus9),
                            if (isNull(_columnIndexOfStartAt10)) null else getText(
                                _columnIndexOfStartAt10
                            ),
                            if (isNull(_columnIndexOfEndsAt11)) null else getText(
                                _columnIndexOfEndsAt11
                            ),
                            if (isNull(_columnIndexOfQuantity12)) null else getLong(
                                _columnIndexOfQuantity12
                            ).toInt(),
                            if (isNull(_columnIndexOfImageUrl13)) null else getText(
                                _columnIndexOfImageUrl13
                            ),
                            getLong(_columnIndexOfIsBundle14).toInt() != 0,
                            if (isNull(_columnIndexOfItemCode15)) null else getText(
                                _columnIndexOfItemCode15
                            ),
                            if (isNull(_columnIndexOfBrandName16)) null else getText(
                                _columnIndexOfBrandName16
                            ),
                            getText(_columnIndexOfCreatedAt17),
                            if (isNull(_columnIndexOfUpdatedAt18)) null else getText(
                                _columnIndexOfUpdatedAt18
                            ),
                            if (isNull(_columnIndexOfDescription19)) null else getText(
                                _columnIndexOfDescription19
                            ),
                            getLong(_columnIndexOfIsFeatured20).toInt() != 0,
                            getLong(_columnIndexOfFreeSuperCard21).toInt() != 0,
                            getLong(_columnIndexOfExcludeHoliday22).toInt() != 0,
                            ProductOptionConverter.toOptions(
                                if (isNull(
                                        _columnIndexOfProductOptions23
                                    )
                                ) null else getText(_columnIndexOfProductOptions23)
                            ),
                            if (isNull(_columnIndexOfSunday38) && isNull(_columnIndexOfSaturday39) && isNull(
                                    _columnIndexOfTuesday40
                                ) && isNull(
                                    _columnIndexOfFriday41
                                ) && isNull(
                                    _columnIndexOfThursday42
                                ) && isNull(
                                    _columnIndexOfWednesday43
                                ) && isNull(_columnIndexOfMonday44)
                            ) null else DaysAvailabilityCacheEntity(
                                getLong(_columnIndexOfSunday38).toInt() != 0,
                                getLong(_columnIndexOfSaturday39).toInt() != 0,
                                getLong(_columnIndexOfTuesday40).toInt() != 0,
                                getLong(_columnIndexOfFriday41).toInt() != 0,
                                getLong(_columnIndexOfThursday42).toInt() != 0,
                                getLong(_columnIndexOfWednesday43).toInt() != 0,
                                getLong(_columnIndexOfMonday44).toInt() != 0
                            ),
                            DeliverySegmentConverter.toSegments(
                                if (isNull(
                                        _columnIndexOfDeliverySegments24
                                    )
                                ) null else getText(_columnIndexOfDeliverySegments24)
                            ),
                            if (isNull(_columnIndexOfDeliveryTimeMin25)) null else getLong(
                                _columnIndexOfDeliveryTimeMin25
                            ).toInt(),
                            DiscountExclusionConverter.toExclusions(
                                if (isNull(
                                        _columnIndexOfDiscountExclusions26
                                    )
                                ) null else getText(_columnIndexOfDiscountExclusions26)
                            ),
                            if (isNull(_columnIndexOfFeaturedSortOrder27)) null else getLong(
                                _columnIndexOfFeaturedSortOrder27
                            ).toInt(),
                            OptionPricingConverter.toPricing(
                                if (isNull(
                                        _columnIndexOfOptionValuePricing28
                                    )
                                ) null else getText(_columnIndexOfOptionValuePricing28)
                            ),
                            getLong(_columnIndexOfIsSuperCardExclusive29).toInt() != 0,
                            getLong(_columnIndexOfIsSuperCardMealDeal30).toInt() != 0,
                            getLong(_columnIndexOfIsBuy1Take1_31).toInt() != 0,
                            if (isNull(_columnIndexOfProductCounterPart32)) null else getLong(
                                _columnIndexOfProductCounterPart32
                            ).toInt(),
                            CategoryDetailsConverter.toDetails(
                                if (isNull(
                                        _columnIndexOfCategoriesDetails33
                                    )
                                ) null else getText(_columnIndexOfCategoriesDetails33)
                            ),
                            if (isNull(_columnIndexOfIsSuperCardAlaCarte34)) null else getLong(
                                _columnIndexOfIsSuperCardAlaCarte34
                            ).toInt() != 0,
                            if (isNull(_columnIndexOfScWelcomeTreatProductSku35)) null else getText(
                                _columnIndexOfScWelcomeTreatProductSku35
                            ),
                            if (isNull(_columnIndexOfScWelcomeTreatProductId36)) null else getLong(
                                _columnIndexOfScWelcomeTreatProductId36
                            ).toInt(),
                            if (isNull(_columnIndexOfIsSuperCardWelcomeTreat37)) null else getLong(
                                _columnIndexOfIsSuperCardWelcomeTreat37
                            ).toInt() != 0
                        ) else null
                    } finally {
                        // close runs on every exit, including an exception thrown by a column
                        // lookup or a converter.
                        close()
                    }
                }
            }
            26 -> {
                // Branch 26 runs a caller-supplied SQL statement with text arguments. Values are
                // bound in list order starting at parameter 1, so ["a", "b"] binds "a" to the
                // first placeholder and "b" to the second. The statement is stepped once and
                // closed even when binding or stepping fails.
                val sql = first as String
                val values = second as List<String>
                val statement = (p0 as DatabaseConnection).prepare(sql)
                try {
                    val _argIndex = 1
                    values.forEachIndexed { _index, _item ->
                        statement.bindText(_index + _argIndex, _item)
                    }
                    statement.step()
                } finally {
                    statement.close()
                }
                done
            }
            27 -> {
                val dao = first as ProductDao
                dao.insertAdapter.insert(p0 as DatabaseConnection, second as List<Nothing>)
                done
            }
            else -> OptionSelectionLambda(29, first, second).invoke(p0)
        }
    }
}
