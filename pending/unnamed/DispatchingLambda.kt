/*
 * Combines several unrelated callbacks into one Callback. invoke picks a branch by caseId and
 * casts the three captured values, and usually the argument, to the types that branch needs. The
 * branches: match a text position against TERMS and PRIVACY annotations; attach a view-lifecycle
 * observer for an untracked fragment; keep a capped count of keys in editable preferences; report
 * a timer result and clean up its cached data; register lifecycle or state observers and return a
 * handle; start a location settings check; read product rows from SQL; hand a channel's remaining
 * elements to a handler; and swap a mediator source. The object keeps no state between calls,
 * because every field is a val fixed at construction.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import java.util.HashSet
import kotlin.jvm.internal.Ref
import ph.ixrabex.shakeysapp.platform.cache.product.models.DaysAvailabilityCacheEntity
import ph.ixrabex.shakeysapp.platform.cache.product.models.ProductCacheEntity

/**
 * Shared function object; [caseId] selects which behaviour [invoke] runs
 * with the captured [first], [second] and [third] values.
 */
class DispatchingLambda(
    val caseId: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : Callback {

    /**
     * Builds case 2 with newKey, oldKey and storeKey as first, second and third, so invoke then
     * expects an EditablePreferences argument.
     */
    constructor(
        store: RecentFormStore,
        newKey: String,
        oldKey: String,
        storeKey: StringWrapper
    ) : this(2, newKey, oldKey, storeKey)

    /**
     * Returns depend on the branch. Cases 4, 5 and 6 ignore arg. Any caseId not listed here, such
     * as 7 or a negative number, falls through to the else branch.
     */
    override fun invoke(arg: Any?): Any? {
        // Each branch casts with as, so a value of any other type throws ClassCastException at
        // that branch's first mismatched cast.
        when (caseId) {
            0 -> {
                val mHelper = first as CheckableButtonDescriptionUpdater
                val mTermsOnClick = second as Function0<Any?>
                val mPrivacyOnClick = third as Function0<Any?>
                val viewId = arg as Int
                // arg is passed as both ends of the range, so only annotations covering that
                // single position match. When a TERMS and a PRIVACY annotation both cover it, both
                // callbacks run, terms first.
                val triggered = mHelper.annotationsInRange(viewId, viewId, "TERMS").firstItemOrNull()
                if (triggered != null) mTermsOnClick.invoke()
                val triggered2 = mHelper.annotationsInRange(viewId, viewId, "PRIVACY").firstItemOrNull()
                if (triggered2 != null) mPrivacyOnClick.invoke()
            }
            1 -> {
                val tracker = first as TrackedHolder
                val fragment = second as Fragment
                val holder = third as DestinationEntry
                val owner = arg as LifecycleOwner?
                val alreadyTracked = tracker.pendingEntries.any { it.first == fragment.tag }
                // Nothing happens when owner is null or a pendingEntries item already has the
                // fragment's tag as its first value. owner is only tested for null; the observer
                // goes on the fragment's view lifecycle instead.
                if (owner != null && !alreadyTracked) {
                    val lifecycle = fragment.viewLifecycleOwner.lifecycle
                    // Lifecycle.State orders DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED, so
                    // only a created, started or resumed view lifecycle gets the observer. An
                    // initialized or destroyed one is skipped.
                    if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        val observer = tracker.viewObserverFactory.invoke(holder)
                        lifecycle.addObserver(observer as LifecycleObserver)
                    }
                }
            }
            2 -> {
                val newKey = first as String
                val oldKey = second as String
                val storeKey = third as StringWrapper
                val values = arg as EditablePreferences
                // Both keys are read through PreferenceDefaults, so absent entries fall back to
                // the default passed at each read. The count stored under countKey is kept by this
                // branch itself.
                val max = RecentFormStore.countKey
                val lastKeyKey = RecentFormStore.lastKeyKey
                val lastKey = PreferenceDefaults.valueOrDefault(values, lastKeyKey, "") as String
                // Repeating the last key leaves the count and lastKeyKey untouched. The set
                // changes only when findKey returns an entry whose name differs from oldKey; that
                // entry is then removed and newKey is added back to the storeKey set.
                if (lastKey == newKey) {
                    val entry = RecentFormStore.findKey(values, newKey)
                    if (entry != null && entry.name != oldKey) {
                        RecentFormStore.removeEntry(values, newKey)
                        // The stored set is copied into a new HashSet, the copy is changed, and
                        // the copy is written back with put.
                        val set = HashSet<String>(
                            PreferenceDefaults.valueOrDefault(values, storeKey, HashSet<String>()) as Collection<String>
                        )
                        set.add(newKey)
                        values.put(storeKey, set)
                    }
                } else {
                    // Example: a stored count of 29 gives 29 + 1 == 30, so one value is evicted
                    // and count drops to 28, then the write below stores 29 again. A count of 5
                    // skips eviction and stores 6. Only exactly 29 triggers eviction, so a count
                    // already above 29 keeps growing.
                    var count = PreferenceDefaults.valueOrDefault(values, max, 0L) as Long
                    // Once the limit is reached, drop the smallest stored value before adding the new one
                    if (count + 1 == 30L) {
                        // Scans every Set-valued preference and keeps the smallest string by
                        // case-sensitive compareTo, plus its key's name and the set holding it.
                        // Among {"b", "a"} and {"C"}, "C" wins because uppercase letters sort
                        // before lowercase. On a tie, the first one seen is kept, since only a
                        // strictly greater current value is replaced.
                        var oldestKey: String? = null
                        var oldestForms = ""
                        val countValue = PreferenceDefaults.valueOrDefault(values, max, 0L) as Long
                        var forms: Set<String> = HashSet<String>()
                        for (entry in values.asMap().entries) {
                            val value = entry.value
                            if (value is Set<*>) {
                                val mapForms = value as Set<String>
                                for (mapForm in mapForms) {
                                    if (oldestKey == null || oldestKey.compareTo(mapForm, ignoreCase = false) > 0) {
                                        oldestKey = mapForm
                                        // The cast means a Set-valued entry whose key is not a
                                        // StringWrapper throws ClassCastException during the scan.
                                        oldestForms = (entry.key as StringWrapper).name
                                        forms = mapForms
                                    }
                                }
                            }
                        }
                        // A copy of the winning set without the evicted string is written under a
                        // new StringWrapper made from the recorded key name. The stored count is
                        // reduced by one, and count keeps the reduced value so the increment below
                        // brings it back to the cap.
                        val set = HashSet<String?>(forms)
                        set.remove(oldestKey)
                        values.put(StringWrapper(oldestForms), set)
                        count = countValue - 1L
                        values.put(max, count)
                    }
                    val set = HashSet<String>(
                        PreferenceDefaults.valueOrDefault(values, storeKey, HashSet<String>()) as Collection<String>
                    )
                    set.add(newKey)
                    values.put(storeKey, set)
                    // The count, the new key and lastKeyKey are all written only on this path, so
                    // a call with the current last key never raises the count.
                    values.put(max, count + 1L)
                    values.put(lastKeyKey, newKey)
                }
                // Unlike the other branches that fall through, case 2 returns null rather than
                // Unit.
                return null
            }
            3 -> {
                // arg must be a TimerResult. id keys both the cached data that is read and the
                // entry removed afterwards.
                val inAppDelay = first as com.clevertap.android.sdk.inapp.delay.a
                val id = second as String
                val callback = third as Callback
                val result = arg as TimerResult
                val scheduler = inAppDelay.c
                val cacheManager = inAppDelay.b_2
                // Each matched branch passes the result built by scheduler for id to callback and
                // then removes id from cacheManager. OkResult reports success with the loaded
                // data, or failure when loadData returns null. A TimerResult of any other type
                // matches no branch, so callback is not invoked and nothing is removed.
                when (result) {
                    is OkResult -> {
                        val data = cacheManager.loadData(id)
                        val success = if (data != null) {
                            scheduler.success(id, data)
                        } else {
                            scheduler.failure(id, "Data not found")
                        }
                        callback.invoke(success)
                        cacheManager.remove(id)
                    }
                    is ErrorResult -> {
                        val message = result.error.message ?: "Unknown error"
                        callback.invoke(scheduler.failure(id, message))
                        cacheManager.remove(id)
                    }
                    is TimeoutResult -> {
                        callback.invoke(scheduler.discarded(id))
                        cacheManager.remove(id)
                        // Only the timeout path logs; the other two paths remove the id without
                        // logging.
                        inAppDelay.d.verbose("[InAppScheduler]: Timer discarded, cleaned up: $id")
                    }
                }
            }
            4 -> {
                val lifecycleOwner = first as LifecycleOwner
                val lifecycleSource = second as Lifecycle
                val operation = third as Callback
                // One ObjectRef, initially null, is shared by the observer and the returned
                // LifecycleDisposable, so both refer to the same slot.
                val currentLiveData = Ref.ObjectRef<Any?>()
                val observer = LifecycleCallbackObserver(lifecycleSource, currentLiveData, operation, 0)
                // The observer is registered on lifecycleOwner's lifecycle, while lifecycleSource
                // is only handed to the observer. The returned handle holds the owner, the
                // observer and the shared ref.
                lifecycleOwner.lifecycle.addObserver(observer)
                return LifecycleDisposable(lifecycleOwner, observer, currentLiveData)
            }
            5 -> {
                val stateHolder = first as MutableStateHolder
                val owner = second as LifecycleOwner
                val value = third as MutableStateHolder2
                val observer = StateUpdatingObserver(value, 2)
                // observe binds the StateUpdatingObserver to owner. The returned
                // LifecycleDisposable4 holds stateHolder and that same observer instance.
                stateHolder.observe(owner, observer)
                return LifecycleDisposable4(4, stateHolder, observer)
            }
            6 -> {
                val activity = first as FragmentActivity
                val processUpdate = second as Function0<Any?>
                val locationServicesLauncher = third as PermissionFallback
                // Builds a high-accuracy request and asks the activity's settings client whether
                // the device settings satisfy it. checkLocationSettings returns a Task, so the
                // listeners run later and this branch returns Unit at once.
                val lr = LocationRequest.create()
                lr.priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                val legacyBuilder = LocationSettingsRequest.Builder()
                legacyBuilder.addLocationRequest(lr)
                legacyBuilder.setAlwaysShow(true)
                val settingClient = LocationServices.getSettingsClient(activity)
                val checkSettingTask = settingClient.checkLocationSettings(legacyBuilder.build())
                val locationSettingsCheck = LocationSettingsCallback(1, processUpdate)
                // A successful check reaches processUpdate through LocationSettingsCallback. A
                // failure goes to the captured PermissionFallback through
                // ResolvableFailureListener.
                checkSettingTask.addOnSuccessListener(DispatchingLambdaSuccess(locationSettingsCheck, 21))
                checkSettingTask.addOnFailureListener(ResolvableFailureListener(locationServicesLauncher, 0))
            }
            8 -> {
                val sql = first as String
                val ids = second as List<String>
                val productLoader = third as ProductDeleter
                val conn = arg as SqlConnection
                // Runs the captured query on the connection given as arg. It returns one
                // ProductCacheEntity per row, in the order step yields rows, or an empty list when
                // no row matches.
                val _stmt = conn.prepare(sql)
                val result = ArrayList<ProductCacheEntity>()
                try {
                    // Ids are bound as text from position 1 in list order, so ["7", "9"] binds
                    // positions 1 and 2 and the query needs one placeholder per id. An empty list
                    // binds nothing.
                    var _argIndex = 1
                    for (_item in ids) {
                        _stmt.bindText(_argIndex, _item)
                        _argIndex++
                    }
                    // Column positions are looked up by name once, before the row loop, and reused
                    // for every row.
                    val _columnIndexOfProductId = ColumnLookup.indexOf(_stmt, "productId")
                    val _columnIndexOfSku = ColumnLookup.indexOf(_stmt, "sku")
                    val _columnIndexOfName = ColumnLookup.indexOf(_stmt, "name")
                    val _columnIndexOfSlug = ColumnLookup.indexOf(_stmt, "slug")
                    val _columnIndexOfBrand = ColumnLookup.indexOf(_stmt, "brand")
                    val _columnIndexOfPrice = ColumnLookup.indexOf(_stmt, "price")
                    val _columnIndexOfIsNew = ColumnLookup.indexOf(_stmt, "isNew")
                    val _columnIndexOfStatus = ColumnLookup.indexOf(_stmt, "status")
                    val _columnIndexOfStartsAt = ColumnLookup.indexOf(_stmt, "startsAt")
                    val _columnIndexOfEndsAt = ColumnLookup.indexOf(_stmt, "endsAt")
                    val _columnIndexOfQuantity = ColumnLookup.indexOf(_stmt, "quantity")
                    val _columnIndexOfImageUrl = ColumnLookup.indexOf(_stmt, "imageUrl")
                    val _columnIndexOfIsBundle = ColumnLookup.indexOf(_stmt, "isBundle")
                    val _columnIndexOfItemCode = ColumnLookup.indexOf(_stmt, "itemCode")
                    val _columnIndexOfBrandName = ColumnLookup.indexOf(_stmt, "brandName")
                    val _columnIndexOfCreatedAt = ColumnLookup.indexOf(_stmt, "createdAt")
                    val _columnIndexOfUpdatedAt = ColumnLookup.indexOf(_stmt, "updatedAt")
                    val _columnIndexOfDescription = ColumnLookup.indexOf(_stmt, "description")
                    val _columnIndexOfIsFeatured = ColumnLookup.indexOf(_stmt, "isFeatured")
                    val _columnIndexOfFreeSuperCard = ColumnLookup.indexOf(_stmt, "freeSuperCard")
                    val _columnIndexOfExcludeHoliday = ColumnLookup.indexOf(_stmt, "excludeHoliday")
                    val _columnIndexOfProductOptions = ColumnLookup.indexOf(_stmt, "productOptions")
                    val _columnIndexOfDeliverySegments = ColumnLookup.indexOf(_stmt, "deliverySegments")
                    val _columnIndexOfDeliveryTimeMin = ColumnLookup.indexOf(_stmt, "deliveryTimeMin")
                    val _columnIndexOfDiscountExclusions = ColumnLookup.indexOf(_stmt, "discountExclusions")
                    val _columnIndexOfFeaturedSortOrder = ColumnLookup.indexOf(_stmt, "featuredSortOrder")
                    val _columnIndexOfOptionValuePricing = ColumnLookup.indexOf(_stmt, "optionValuePricing")
                    val _columnIndexOfIsSuperCardExclusive = ColumnLookup.indexOf(_stmt, "isSuperCardExclusive")
                    val _columnIndexOfIsSuperCardMealDeal = ColumnLookup.indexOf(_stmt, "isSuperCardMealDeal")
                    val _columnIndexOfIsBuy1Take1 = ColumnLookup.indexOf(_stmt, "isBuy1Take1")
                    val _columnIndexOfProductCounterPart = ColumnLookup.indexOf(_stmt, "productCounterPart")
                    val _columnIndexOfCategoriesDetails = ColumnLookup.indexOf(_stmt, "categoriesDetails")
                    val _columnIndexOfIsSuperCardAlaCarte = ColumnLookup.indexOf(_stmt, "isSuperCardAlaCarte")
                    val _columnIndexOfScWelcomeTreatProductSku = ColumnLookup.indexOf(_stmt, "scWelcomeTreatProductSku")
                    val _columnIndexOfScWelcomeTreatProductId = ColumnLookup.indexOf(_stmt, "scWelcomeTreatProductId")
                    val _columnIndexOfIsSuperCardWelcomeTreat = ColumnLookup.indexOf(_stmt, "isSuperCardWelcomeTreat")
                    val _columnIndexOfSunday = ColumnLookup.indexOf(_stmt, "sunday")
                    val _columnIndexOfSaturday = ColumnLookup.indexOf(_stmt, "saturday")
                    val _columnIndexOfTuesday = ColumnLookup.indexOf(_stmt, "tuesday")
                    val _columnIndexOfFriday = ColumnLookup.indexOf(_stmt, "friday")
                    val _columnIndexOfThursday = ColumnLookup.indexOf(_stmt, "thursday")
                    val _columnIndexOfWednesday = ColumnLookup.indexOf(_stmt, "wednesday")
                    val _columnIndexOfMonday = ColumnLookup.indexOf(_stmt, "monday")
                    while (_stmt.step()) {
                        // productId, name, price, status, createdAt and the plain flag columns are
                        // read with no null check. The other columns turn SQL NULL into a Kotlin
                        // null.
                        val _tmpProductId = _stmt.getLong(_columnIndexOfProductId).toInt()
                        val _tmpSku: String?
                        if (_stmt.isNull(_columnIndexOfSku)) {
                            _tmpSku = null
                        } else {
                            _tmpSku = _stmt.getText(_columnIndexOfSku)
                        }
                        val _tmpName = _stmt.getText(_columnIndexOfName)
                        val _tmpSlug: String?
                        if (_stmt.isNull(_columnIndexOfSlug)) {
                            _tmpSlug = null
                        } else {
                            _tmpSlug = _stmt.getText(_columnIndexOfSlug)
                        }
                        val _tmpBrand: String?
                        if (_stmt.isNull(_columnIndexOfBrand)) {
                            _tmpBrand = null
                        } else {
                            _tmpBrand = _stmt.getText(_columnIndexOfBrand)
                        }
                        val _tmpPrice = _stmt.getDouble(_columnIndexOfPrice)
                        // Integer flags are true for any nonzero value: 2 gives true and 0 gives
                        // false.
                        val _tmpIsNew = _stmt.getLong(_columnIndexOfIsNew).toInt() != 0
                        val _tmpStatus = _stmt.getText(_columnIndexOfStatus)
                        val _tmpStartsAt: String?
                        if (_stmt.isNull(_columnIndexOfStartsAt)) {
                            _tmpStartsAt = null
                        } else {
                            _tmpStartsAt = _stmt.getText(_columnIndexOfStartsAt)
                        }
                        val _tmpEndsAt: String?
                        if (_stmt.isNull(_columnIndexOfEndsAt)) {
                            _tmpEndsAt = null
                        } else {
                            _tmpEndsAt = _stmt.getText(_columnIndexOfEndsAt)
                        }
                        val _tmpQuantity: Int?
                        if (_stmt.isNull(_columnIndexOfQuantity)) {
                            _tmpQuantity = null
                        } else {
                            _tmpQuantity = _stmt.getLong(_columnIndexOfQuantity).toInt()
                        }
                        val _tmpImageUrl: String?
                        if (_stmt.isNull(_columnIndexOfImageUrl)) {
                            _tmpImageUrl = null
                        } else {
                            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
                        }
                        val _tmpIsBundle = _stmt.getLong(_columnIndexOfIsBundle).toInt() != 0
                        val _tmpItemCode: String?
                        if (_stmt.isNull(_columnIndexOfItemCode)) {
                            _tmpItemCode = null
                        } else {
                            _tmpItemCode = _stmt.getText(_columnIndexOfItemCode)
                        }
                        val _tmpBrandName: String?
                        if (_stmt.isNull(_columnIndexOfBrandName)) {
                            _tmpBrandName = null
                        } else {
                            _tmpBrandName = _stmt.getText(_columnIndexOfBrandName)
                        }
                        val _tmpCreatedAt = _stmt.getText(_columnIndexOfCreatedAt)
                        val _tmpUpdatedAt: String?
                        if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
                            _tmpUpdatedAt = null
                        } else {
                            _tmpUpdatedAt = _stmt.getText(_columnIndexOfUpdatedAt)
                        }
                        val _tmpDescription: String?
                        if (_stmt.isNull(_columnIndexOfDescription)) {
                            _tmpDescription = null
                        } else {
                            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
                        }
                        val _tmpIsFeatured = _stmt.getLong(_columnIndexOfIsFeatured).toInt() != 0
                        val _tmpFreeSuperCard = _stmt.getLong(_columnIndexOfFreeSuperCard).toInt() != 0
                        val _tmpExcludeHoliday = _stmt.getLong(_columnIndexOfExcludeHoliday).toInt() != 0
                        val _tmpProductOptions: String?
                        if (_stmt.isNull(_columnIndexOfProductOptions)) {
                            _tmpProductOptions = null
                        } else {
                            _tmpProductOptions = _stmt.getText(_columnIndexOfProductOptions)
                        }
                        // productOptions, deliverySegments, discountExclusions, optionValuePricing
                        // and categoriesDetails are stored as text and converted after reading. A
                        // NULL column reaches its converter or parser as null.
                        val _tmpProductOptions_1 = productLoader.converters.toProductOptions(_tmpProductOptions)
                        val _tmpDeliverySegments: String?
                        if (_stmt.isNull(_columnIndexOfDeliverySegments)) {
                            _tmpDeliverySegments = null
                        } else {
                            _tmpDeliverySegments = _stmt.getText(_columnIndexOfDeliverySegments)
                        }
                        val _tmpDeliverySegments_1 = DeliverySegmentsParser.parse(_tmpDeliverySegments)
                        val _tmpDeliveryTimeMin: Int?
                        if (_stmt.isNull(_columnIndexOfDeliveryTimeMin)) {
                            _tmpDeliveryTimeMin = null
                        } else {
                            _tmpDeliveryTimeMin = _stmt.getLong(_columnIndexOfDeliveryTimeMin).toInt()
                        }
                        val _tmpDiscountExclusions: String?
                        if (_stmt.isNull(_columnIndexOfDiscountExclusions)) {
                            _tmpDiscountExclusions = null
                        } else {
                            _tmpDiscountExclusions = _stmt.getText(_columnIndexOfDiscountExclusions)
                        }
                        val _tmpDiscountExclusions_1 = DiscountExclusionsParser.parse(_tmpDiscountExclusions)
                        val _tmpFeaturedSortOrder: Int?
                        if (_stmt.isNull(_columnIndexOfFeaturedSortOrder)) {
                            _tmpFeaturedSortOrder = null
                        } else {
                            _tmpFeaturedSortOrder = _stmt.getLong(_columnIndexOfFeaturedSortOrder).toInt()
                        }
                        val _tmpOptionValuePricing: String?
                        if (_stmt.isNull(_columnIndexOfOptionValuePricing)) {
                            _tmpOptionValuePricing = null
                        } else {
                            _tmpOptionValuePricing = _stmt.getText(_columnIndexOfOptionValuePricing)
                        }
                        val _tmpOptionValuePricing_1 = OptionValuePricingParser.parse(_tmpOptionValuePricing)
                        val _tmpIsSuperCardExclusive = _stmt.getLong(_columnIndexOfIsSuperCardExclusive).toInt() != 0
                        val _tmpIsSuperCardMealDeal = _stmt.getLong(_columnIndexOfIsSuperCardMealDeal).toInt() != 0
                        val _tmpIsBuy1Take1 = _stmt.getLong(_columnIndexOfIsBuy1Take1).toInt() != 0
                        val _tmpProductCounterPart: Int?
                        if (_stmt.isNull(_columnIndexOfProductCounterPart)) {
                            _tmpProductCounterPart = null
                        } else {
                            _tmpProductCounterPart = _stmt.getLong(_columnIndexOfProductCounterPart).toInt()
                        }
                        val _tmpCategoriesDetails: String?
                        if (_stmt.isNull(_columnIndexOfCategoriesDetails)) {
                            _tmpCategoriesDetails = null
                        } else {
                            _tmpCategoriesDetails = _stmt.getText(_columnIndexOfCategoriesDetails)
                        }
                        val _tmpCategoriesDetails_1 = CategoriesParser.parse(_tmpCategoriesDetails)
                        val _tmpIsSuperCardAlaCarte: Boolean?
                        val _tmp: Int?
                        if (_stmt.isNull(_columnIndexOfIsSuperCardAlaCarte)) {
                            _tmp = null
                        } else {
                            _tmp = _stmt.getLong(_columnIndexOfIsSuperCardAlaCarte).toInt()
                        }
                        // Nullable flag: NULL stays null, 0 becomes false and any other number
                        // becomes true. isSuperCardWelcomeTreat below follows the same rule.
                        _tmpIsSuperCardAlaCarte = _tmp?.let { it != 0 }
                        val _tmpScWelcomeTreatProductSku: String?
                        if (_stmt.isNull(_columnIndexOfScWelcomeTreatProductSku)) {
                            _tmpScWelcomeTreatProductSku = null
                        } else {
                            _tmpScWelcomeTreatProductSku = _stmt.getText(_columnIndexOfScWelcomeTreatProductSku)
                        }
                        val _tmpScWelcomeTreatProductId: Int?
                        if (_stmt.isNull(_columnIndexOfScWelcomeTreatProductId)) {
                            _tmpScWelcomeTreatProductId = null
                        } else {
                            _tmpScWelcomeTreatProductId = _stmt.getLong(_columnIndexOfScWelcomeTreatProductId).toInt()
                        }
                        val _tmpIsSuperCardWelcomeTreat: Boolean?
                        val _tmp_1: Int?
                        if (_stmt.isNull(_columnIndexOfIsSuperCardWelcomeTreat)) {
                            _tmp_1 = null
                        } else {
                            _tmp_1 = _stmt.getLong(_columnIndexOfIsSuperCardWelcomeTreat).toInt()
                        }
                        _tmpIsSuperCardWelcomeTreat = _tmp_1?.let { it != 0 }
                        // daysAvailability is null only when all seven day columns are NULL. If
                        // any one holds a value, all seven are read as flags into a
                        // DaysAvailabilityCacheEntity.
                        val _tmpDaysAvailability: DaysAvailabilityCacheEntity?
                        if (_stmt.isNull(_columnIndexOfSunday) && _stmt.isNull(_columnIndexOfSaturday) && _stmt.isNull(_columnIndexOfTuesday) && _stmt.isNull(_columnIndexOfFriday) && _stmt.isNull(_columnIndexOfThursday) && _stmt.isNull(_columnIndexOfWednesday) && _stmt.isNull(_columnIndexOfMonday)) {
                            _tmpDaysAvailability = null
                        } else {
                            val _tmpSunday = _stmt.getLong(_columnIndexOfSunday).toInt() != 0
                            val _tmpSaturday = _stmt.getLong(_columnIndexOfSaturday).toInt() != 0
                            val _tmpTuesday = _stmt.getLong(_columnIndexOfTuesday).toInt() != 0
                            val _tmpFriday = _stmt.getLong(_columnIndexOfFriday).toInt() != 0
                            val _tmpThursday = _stmt.getLong(_columnIndexOfThursday).toInt() != 0
                            val _tmpWednesday = _stmt.getLong(_columnIndexOfWednesday).toInt() != 0
                            val _tmpMonday = _stmt.getLong(_columnIndexOfMonday).toInt() != 0
                            _tmpDaysAvailability = DaysAvailabilityCacheEntity(_tmpSunday, _tmpSaturday, _tmpTuesday, _tmpFriday, _tmpThursday, _tmpWednesday, _tmpMonday)
                        }
                        result.add(ProductCacheEntity(_tmpProductId, _tmpSku, _tmpName, _tmpSlug, _tmpBrand, _tmpPrice, _tmpIsNew, _tmpStatus, _tmpStartsAt, _tmpEndsAt, _tmpQuantity, _tmpImageUrl, _tmpIsBundle, _tmpItemCode, _tmpBrandName, _tmpCreatedAt, _tmpUpdatedAt, _tmpDescription, _tmpIsFeatured, _tmpFreeSuperCard, _tmpExcludeHoliday, _tmpProductOptions_1, _tmpDaysAvailability, _tmpDeliverySegments_1, _tmpDeliveryTimeMin, _tmpDiscountExclusions_1, _tmpFeaturedSortOrder, _tmpOptionValuePricing_1, _tmpIsSuperCardExclusive, _tmpIsSuperCardMealDeal, _tmpIsBuy1Take1, _tmpProductCounterPart, _tmpCategoriesDetails_1, _tmpIsSuperCardAlaCarte, _tmpScWelcomeTreatProductSku, _tmpScWelcomeTreatProductId, _tmpIsSuperCardWelcomeTreat))
                    }
                } finally {
                    // Closing in finally releases the statement even when binding, a lookup or a
                    // converter throws. The exception still propagates, so no partial list is
                    // returned.
                    _stmt.close()
                }
                return result
            }
            9 -> {
                val onComplete = first as ActionDispatcher2
                val channel = second as FragmentBinding
                val asd = third as ViewConfig2
                // cause may be null. It is passed unchanged to onComplete first, then to the
                // channel call, then with each remaining element to handleUndelivered.
                val cause = arg as Throwable?
                onComplete.invoke(cause)
                val list = (channel.channel as kotlinx.coroutines.channels.a<*>)
                list.h(false, cause)
                // Hand every element still buffered in the channel to the handler
                while (true) {
                    // The loop ends at the first null from valueOrNull. Every non-null value
                    // before that goes to handleUndelivered.
                    val cancelled = ValueHolder.valueOrNull(list.l()) ?: break
                    asd.handleUndelivered(cancelled, cause)
                }
            }
            else -> {
                val modelProvider = first as Callback
                val currentLiveData = second as Ref.ObjectRef<MutableStateHolder?>
                val owner = third as StateFlowHolder
                // The identity check below means that getting the same instance back from
                // modelProvider does nothing, so the same holder is never added as a source twice.
                // An equal but distinct holder is still swapped in.
                val liveData = modelProvider.invoke(arg) as MutableStateHolder?
                if (currentLiveData.element !== liveData) {
                    // The previous holder is removed as a source before the new one is recorded.
                    // When modelProvider returns null, owner is left with no source from this
                    // slot.
                    currentLiveData.element?.let { owner.removeSource(it) }
                    currentLiveData.element = liveData

                    liveData?.let {
                        // A fresh MediatorValueLambda and ObserverAdapter are built for each newly
                        // added holder.
                        val messageObserver = MediatorValueLambda(owner, 1)

                        owner.addSource(
                            it,
                            ObserverAdapter(messageObserver, 9)
                        )
                    }
                }
            }
        }
        // Branches without their own return give Unit. Case 2 gives null, and cases 4, 5 and 8
        // give the handle or list they build.
        return Unit
    }
}
