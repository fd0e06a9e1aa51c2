/*
 * Performs one of six setup jobs, chosen by constructorId: creating a pair of preference-backed
 * stores, building a feature-flag controller, migrating stored data between encryption levels,
 * wiring a delayed in-app repository, forwarding a log call, or building a topic-sync manager
 * around a shared instance-id store. Each constructor only records an id and up to six arguments
 * in arg1 to arg6. call() casts those slots back by position with no checks, so a caller must put
 * each argument in the slot its case reads.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.clevertap.android.sdk.cryption.EncryptionLevel
import com.clevertap.android.sdk.db.Table
import com.google.firebase.messaging.FirebaseMessaging
import com.newrelic.agent.android.logging.LogLevel
import com.newrelic.agent.android.logging.LogReporter
import com.newrelic.agent.android.logging.RemoteLogger
import org.json.JSONException
import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.concurrent.Callable
import java.util.concurrent.ScheduledThreadPoolExecutor

// Runs one of several deferred initialization tasks, selected by constructorId.
class DeferredTask : Callable<Any?> {
    /**
     * Selects the branch in call(). The two typed constructors fix it at 0 and 3, the two untyped
     * constructors take it as their last argument, and any value outside 0 to 4 runs the final
     * branch.
     */
    val constructorId: Int
    /**
     * arg1 to arg6 hold the task's inputs untyped, and their meaning depends on constructorId; a
     * value of the wrong type fails only when call() casts it, with a ClassCastException.
     */
    val arg1: Any?
    val arg2: Any?
    val arg3: Any?
    val arg4: Any?
    val arg5: Any?
    val arg6: Any?

    constructor(
        accountContext: com.clevertap.android.sdk.a,
        initResult: StoreRegistry,
        storeKeys: StoreKeys,
        cryptoHandler: CryptoHandler,
        cleverTapID: String,
        accountID: String,
        initSDKResult: StoreInitCallback
    ) {
        // The slots follow the order in which case 0 reads them: account context, registry, crypto
        // handler, the two ids, then the callback.
        this.constructorId = 0
        this.arg1 = accountContext
        this.arg2 = initResult
        this.arg3 = cryptoHandler
        this.arg4 = cleverTapID
        this.arg5 = accountID
        this.arg6 = initSDKResult
    }

    /**
     * Stores the values in order, from value1 in arg2 through value5 in arg6; unlike the untyped
     * constructor below, it does not swap the third and fourth values.
     */
    constructor(context: Context, value1: Any?, value2: Any?, value3: Any?, value4: Any?, value5: Any?, id: Int) {
        this.constructorId = id
        this.arg1 = context
        this.arg2 = value1
        this.arg3 = value2
        this.arg4 = value3
        this.arg5 = value4
        this.arg6 = value5
    }

    constructor(
        deferredInApps: com.clevertap.android.sdk.inapp.delay.a,
        dbProvider: DatabaseProvider,
        context: Context,
        cryptoHandler: CryptoHandler,
        config: CleverTapInstanceConfig,
        accountId: String
    ) {
        // The slots are filled out of order, with context in arg5, config in arg6 and accountId in
        // arg4, to match where case 3 reads them.
        this.constructorId = 3
        this.arg1 = deferredInApps
        this.arg2 = dbProvider
        this.arg5 = context
        this.arg3 = cryptoHandler
        this.arg6 = config
        this.arg4 = accountId
    }

    /**
     * Same shape as the Context constructor, except that value2 goes to arg4 and value3 to arg3;
     * case 4 depends on this, reading a String from arg4 and a Throwable from arg3.
     */
    constructor(value0: Any?, value1: Any?, value2: Any?, value3: Any?, value4: Any?, value5: Any?, id: Int) {
        this.constructorId = id
        this.arg1 = value0
        this.arg2 = value1
        this.arg4 = value2
        this.arg3 = value3
        this.arg5 = value4
        this.arg6 = value5
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(IOException::class, JSONException::class)
    override fun call(): Any? {
        when (this.constructorId) {
            // Creates each store only when the registry lacks it, so a repeated call leaves
            // existing stores alone. Key 1 gives an encrypting store wrapped around a file store
            // and fires onStoreCreated; key 2 gives a plain store with no callback. Both stores
            // are appended to the shared tracker list. This case returns null, while the other
            // side-effect cases return Unit.
            0 -> {
                val accountContext = arg1 as com.clevertap.android.sdk.a
                val initResult = arg2 as StoreRegistry
                val cryptoHandler = arg3 as CryptoHandler
                val cleverTapID = arg4 as String
                val accountID = arg5 as String
                val initSDKResult = arg6 as StoreInitCallback

                val coreState = accountContext.b
                val application = accountContext.a_2

                if (initResult.encryptedStore == null) {
                    val k1 = StoreKeys.buildKey(1, cleverTapID, accountID)
                    val apiStore = FileStore2(application, k1)
                    val encryptedStore = EncryptedPrefsStore(apiStore, cryptoHandler)
                    initResult.encryptedStore = encryptedStore
                    // The callback runs before the store is added to the tracker list, so a
                    // listener that reads that list at this point will not yet find the new store.
                    initSDKResult.onStoreCreated()
                    (coreState.storeTracker.stores as MutableList<Any?>).add(encryptedStore)
                }

                if (initResult.plainStore == null) {
                    val k2 = StoreKeys.buildKey(2, cleverTapID, accountID)
                    val coreStore = FileStore2(application, k2)
                    val plainStore = PrefsStore(coreStore)
                    initResult.plainStore = plainStore
                    (coreState.storeTracker.stores as MutableList<Any?>).add(plainStore)
                }
                return null
            }
            // Builds a feature-flag controller from the device id and a file store unless config.T
            // is set. In that case only an info line is logged and featureFlagHolder.controller is
            // left unchanged. deviceId() is called twice, once for the log and once for the
            // controller.
            1 -> {
                val context = arg1 as Context
                val featureFlagHolder = arg2 as FeatureFlagHolder
                val config = arg3 as CleverTapInstanceConfig
                val deviceIdentity = arg4 as DeviceIdentity
                val analytics = arg5 as AnalyticsBridge
                val callbacks = arg6 as CallbackRegistry

                config.c()
                val logTag = StringFormatter.appendTwoStrings(StringBuilder(), config.M, ":async_deviceID")
                val logMessage = "Initializing Feature Flags with device Id = ${deviceIdentity.deviceId()}"
                Logger4.verboseLog(logTag, logMessage)

                if (config.T) {
                    config.c()
                    Logger4.infoLog(config.M, "Feature Flag is not enabled for this instance")
                } else {
                    // Initialize Feature Flags
                    val did = deviceIdentity.deviceId()
                    val fileStore = FileStore2(0, context, config)
                    featureFlagHolder.controller = FeatureFlagController(did, config, analytics, callbacks, fileStore)

                    config.c()
                    val logKey2 = config.M + ":async_deviceID"
                    Logger4.verboseLog(logKey2, "Feature Flags initialized")
                }
                return Unit
            }
            // Moves locally stored data from the stored encryption level to the configured one in
            // three parts: cached GUIDs in preferences, sensitive profile fields in the database,
            // and in-app payloads in shared-preference files. The new level is saved only if all
            // three parts succeed. The ssInAppMigrated flag is always written with the combined
            // result, and a false flag forces the migration to run again on the next call.
            2 -> {
                val dbProvider = arg1 as DatabaseProvider
                val ctx = arg2 as Context
                val config = arg4 as CleverTapInstanceConfig
                val cryptHandler = arg3 as CryptoHandler
                val manager = arg5 as MigrationStateStore
                val cryptRepo = arg6 as ComponentBridge

                // The profile store, the migrator and the FULL_DATA cleanup further down all work
                // on this same database instance.
                val database = dbProvider.getDatabase(ctx)
                val profileStore = ProfileStore()
                profileStore.config = config
                profileStore.database = database

                val tag = config.M
                val encryptionLevelConfig = config.i0
                val migrator = EncryptionMigrator(tag, encryptionLevelConfig, config.c(), cryptHandler, manager, profileStore, cryptRepo, database)

                val prefsContext = manager.context as Context
                val accountId = manager.accountId as String
                // An absent key reads as -1 for both integer prefs.
                val encryptionLevelStored = CommonUtils2.getNamespacedIntPref(prefsContext, accountId, "encryptionLevel", -1)
                var failureCount = CommonUtils2.getNamespacedIntPref(prefsContext, accountId, "encryptionMigrationFailureCount", -1)
                val migrationDone = CommonUtils2.getBooleanPref(prefsContext, accountId, "ssInAppMigrated")

                // A value of 0 afterwards means no migration is needed
                if (!migrationDone || encryptionLevelStored != encryptionLevelConfig && failureCount != -1) {
                    // Trace: flag true, stored 1, configured 1, count 0, so the count stays 0 and
                    // the task returns. Flag false sets the count to 1 and the migration runs.
                    // Flag true with differing levels and count -1 leaves the count at -1, so the
                    // migration runs and takes the first-migration path for GUIDs.
                    failureCount = 1
                }

                if (failureCount == 0) {
                    Logger4.verboseLog(tag, "Migration not required: config-encryption-level $encryptionLevelConfig, stored-encryption-level $encryptionLevelStored")
                    return Unit
                }

                val migrationLog = StringBuilder().append("Starting migration from encryption level ").append(encryptionLevelStored).append(" to ").append(encryptionLevelConfig).append(" with migrationFailureCount ").append(failureCount).append(" and isSSInAppDataMigrated ").append(migrationDone).toString()
                Logger4.verboseLog(tag, migrationLog)

                val newEncryptionLevel = EncryptionLevelMapper.levelFromCode(encryptionLevelConfig)
                val storedEncryptionLevel = EncryptionLevelMapper.levelFromCode(encryptionLevelStored)

                // -1 means no failure count was ever saved. That selects the first-migration path
                // for cached GUIDs below.
                val migrationFailureCountHasNotBeenSet = failureCount == -1

                Logger4.verboseLog(tag, "Migrating encryption level for cachedGUIDsKey prefs")
                // Yields true when there is nothing to migrate; otherwise it yields whether the
                // final migration of the whole GUID JSON string succeeded.
                val isCachedGuidsMigrationSuccessful: Boolean = run {
                    val cachedGuids: String
                    if (migrationFailureCountHasNotBeenSet) {
                        // First migration: re-key the cached GUIDs with their plain values
                        val storedGuids = CommonUtils2.getNamespacedStringPref(ctx, tag, "cachedGUIDsKey", null)
                        config.c()
                        var parsedGuids: JSONObject? = null
                        // A missing or unparsable value becomes an empty object, and that ends
                        // with the pref removed below.
                        if (storedGuids != null) {
                            try {
                                parsedGuids = JSONObject(storedGuids)
                            } catch (t: Throwable) {
                                Logger4.errorLog(tag, "Error reading guid cache: ", t)
                                parsedGuids = null
                            }
                        }
                        val guidCache: JSONObject = parsedGuids ?: JSONObject()
                        val migratedGuids = JSONObject()
                        try {
                            for (guidKey in guidCache.keys()) {
                                // Each key is split at the underscore into a prefix and a value.
                                // The value is migrated from NONE and the entry is re-keyed as
                                // prefix_data; entries whose migration fails are dropped.
                                val parts = StringSearch.splitWithLimit(guidKey, arrayOf("_"), 2, 2)
                                val prefix = parts[0] as String
                                val result = migrator.migrate(EncryptionLevel.NONE, parts[1] as String)
                                if (result.isMigrated) {
                                    migratedGuids.put(prefix + "_" + result.data, guidCache.get(guidKey))
                                }
                            }
                        } catch (t: Throwable) {
                            // An exception ends the loop. Entries migrated before it are kept, and
                            // the rest are not carried into the rewritten pref.
                            Logger4.verboseLog(tag, "Error migrating format for cached GUIDs: Clearing and starting fresh $t")
                        }
                        val length = migratedGuids.length()
                        // The length pref is written before the empty check, so it records 0 when
                        // no entry survived.
                        CommonUtils2.putNamespacedIntPref(ctx, tag, "cachedGUIDsLengthKey", length)
                        if (length == 0) {
                            CommonUtils2.removePref(ctx, CommonUtils2.namespacedKey(tag, "cachedGUIDsKey"))
                            return@run true
                        }
                        cachedGuids = migratedGuids.toString()
                    } else {
                        // On later runs the stored string is migrated as a whole, and an absent
                        // value counts as success.
                        cachedGuids = CommonUtils2.getNamespacedStringPref(ctx, tag, "cachedGUIDsKey", null)
                            ?: return@run true
                    }
                    val result = migrator.migrate(newEncryptionLevel, cachedGuids)
                    // result.data is written back even when isMigrated is false.
                    CommonUtils2.putNamespacedStringPref(ctx, tag, "cachedGUIDsKey", result.data)
                    val cachedGuidsMigrationLog = "Cached GUIDs migrated with success = ${result.isMigrated} = ${result.data}"
                    Logger4.verboseLog(tag, cachedGuidsMigrationLog)
                    result.isMigrated
                }

                // Migrate user profile data in DB
                Logger4.verboseLog(tag, "Migrating encryption level for user profiles in DB")
                var isUserProfileMigrationSuccessful = true
                val storedUserProfiles = profileStore.loadProfiles()
                for (it in storedUserProfiles.entries) {
                    val profile = it.key as String
                    val profileData = it.value as JSONObject

                    try {
                        for (profileKey in ProfileKeys.sensitiveKeys) {
                            val key = profileKey as String
                            val value = KeyValueParser.stringValue(key, profileData)
                            if (value != null) {
                                val oldEncryptionLevel: EncryptionLevel
                                // When the target is FULL_DATA, each value is treated as
                                // unencrypted; for any other target, the migrator is told the
                                // value is already at the target level.
                                oldEncryptionLevel = if (EncryptionLevel.FULL_DATA == newEncryptionLevel) {
                                    EncryptionLevel.NONE
                                } else {
                                    newEncryptionLevel
                                }

                                val result = migrator.migrate(oldEncryptionLevel, value)
                                // Once this flag is false it stays false for every remaining key
                                // and profile.
                                isUserProfileMigrationSuccessful = isUserProfileMigrationSuccessful && result.isMigrated
                                profileData.put(key, result.data)
                            }
                        }
                        val dbMigrationLog = "DB migrated with success = $isUserProfileMigrationSuccessful = $profileData"
                        Logger4.verboseLog(tag, dbMigrationLog)

                        // The updated profile is written back under its key, and a return of -1 or
                        // less marks the profile part as failed.
                        val updateResult = (profileStore.database as LocalDatabase).insertProfile(tag, profile, profileData)
                        if (updateResult <= -1L) {
                            isUserProfileMigrationSuccessful = false
                        }
                    } catch (exception: Exception) {
                        // A failure in one profile is logged and marks the part as failed, and the
                        // loop then moves on to the next profile.
                        Logger4.verboseLog(tag, "Error migrating profile $profile: $exception")
                        isUserProfileMigrationSuccessful = false
                    }
                }

                // Migrate SS InApp Data
                Logger4.verboseLog(tag, "Migrating encryption for InAppData")
                var isInAppNotifMigrationSuccessful = true
                val inAppPrefKeys = listOf("inapp_notifs_cs", "inApp")
                val dataDirectory = ctx.applicationInfo.dataDir
                // listFiles returns null when the directory cannot be listed. In that case no
                // in-app data is touched and this part counts as successful.
                val appContextNames = File(dataDirectory, "shared_prefs").listFiles(SharedPrefsFileFilter(profileStore))
                if (appContextNames != null) {
                    val contexts: MutableList<SharedPreferences> = ArrayList(appContextNames.size)
                    for (it in appContextNames) {
                        var appContextName = it.name

                        // When a dot is found, the file name is cut just before it, so a file
                        // named x.xml opens the preference x.
                        val index = StringSearch.findIndex(6, appContextName, ".")
                        if (index != -1) {
                            appContextName = appContextName.substring(0, index)
                        }
                        contexts.add(ctx.getSharedPreferences(appContextName, 0))
                    }
                    for (context in contexts) {
                        for (key in inAppPrefKeys) {
                            // Only the two in-app keys are rewritten, and a preference that lacks
                            // one of them is skipped for that key.
                            val data = context.getString(key, null) ?: continue

                            val result = migrator.migrate(newEncryptionLevel, data)
                            isInAppNotifMigrationSuccessful = isInAppNotifMigrationSuccessful && result.isMigrated
                            val migrated = result.data
                            val editor = context.edit()
                            editor.putString(key, migrated)
                            // apply() writes to disk asynchronously, so these writes may finish
                            // after the flags below are saved.
                            editor.apply()
                        }
                    }
                }

                // Re-encrypt stored variables and clear per-user records when either level is FULL_DATA
                if ((EncryptionLevel.FULL_DATA == newEncryptionLevel) || (EncryptionLevel.FULL_DATA == storedEncryptionLevel)) {
                    // The variable content is read and written back through the migrator's cache;
                    // when there is no content, that is only logged.
                    val varCache = migrator.variableCache
                    val variableContent = varCache.readContent()
                    if (variableContent != null) {
                        varCache.writeContent(variableContent)
                    } else {
                        Logger4.globalLog("Skipping variable migration as there is no data")
                    }

                    // Profiles are reloaded after the profile step. The records that queryByUser
                    // finds for each user are deleted, and then both event tables are cleared.
                    val value = profileStore.loadProfiles()
                    val guids: MutableList<String> = ArrayList(value.size)
                    for (index in value.entries) guids.add(index.key as String)
                    for (guid in guids) {
                        database.deleteRecords(database.queryByUser(guid))
                    }
                    database.clearTable(Table.EVENTS)
                    database.clearTable(Table.PROFILE_EVENTS)
                }

                val successfulMigration = isCachedGuidsMigrationSuccessful && isUserProfileMigrationSuccessful && isInAppNotifMigrationSuccessful
                // On failure the stored level keeps its old value, so the next run compares it
                // with the configuration again.
                if (successfulMigration) {
                    CommonUtils2.putNamespacedIntPref(prefsContext, accountId, "encryptionLevel", encryptionLevelConfig)
                }
                // This key is built by hand as ssInAppMigrated, a colon and accountId, and is
                // stored in the preferences returned for a null name.
                val isSSInAppMigratedKey = ("ssInAppMigrated" + ":" + accountId)
                val editor = CommonUtils2.getPreferences(prefsContext, null).edit().putBoolean(isSSInAppMigratedKey, successfulMigration)
                CommonUtils2.persist(editor)
                manager.recordMigrationResult(successfulMigration)
                return Unit
            }
            // Builds a delayed in-app repository from the database's DAO, the crypto handler and
            // the account id, then sets it on the controller held by deferredInApps. Nothing else
            // is changed.
            3 -> {
                val deferredInApps = arg1 as com.clevertap.android.sdk.inapp.delay.a
                val dbProvider = arg2 as DatabaseProvider
                val context = arg5 as Context
                val cryptoHandler = arg3 as CryptoHandler
                val config = arg6 as CleverTapInstanceConfig
                val accountId = arg4 as String

                val controller = deferredInApps.b_2 as DelayedInAppController
                val dao = dbProvider.getDatabase(context).delayedInAppDao()
                config.c()
                val repository = DelayedInAppRepository()
                repository.dao = dao
                repository.cryptoHandler = cryptoHandler
                repository.accountId = accountId

                controller.repository = repository
                return Unit
            }
            4 -> {
                // Passes the six slots to RemoteLogger.a and returns its result. The String comes
                // from arg4 and the Throwable from arg3, matching the constructor that swaps those
                // two slots.
                return RemoteLogger.a(arg1 as RemoteLogger?,
                        arg2 as LogLevel?,
                        arg4 as String?,
                        arg3 as Throwable?,
                        arg5 as Map<String, Any>?,
                        arg6 as LogReporter?)
            }
            else -> {
                val context = arg1 as Context
                val scheduledThreadPoolExecutor = arg2 as ScheduledThreadPoolExecutor
                val metadata = arg3 as MessagingMetadata
                val dependency = arg4 as MessagingDependency
                val firebaseMessaging = arg5 as FirebaseMessaging
                val instanceIdHandler = arg6 as InstanceIdHandler

                // Reuse the cached store while it is still referenced, otherwise create a new one
                val instanceIdStore = synchronized(InstanceIdStore::class.java) {
                    // Locking on the class makes the look-up and the creation one step, so
                    // concurrent tasks share one store while anything still holds it strongly.
                    // Once the store is collected, the next call builds a new one.
                    val cachedRef = InstanceIdStore.instanceRef
                    var store = if (cachedRef != null) cachedRef.get() as InstanceIdStore? else null
                    if (store == null) {
                        val sharedPreferences = context.getSharedPreferences("com.google.android.gms.appid", 0)
                        val created = InstanceIdStore(sharedPreferences, scheduledThreadPoolExecutor)
                        synchronized(created) {
                            // The queue is assigned under the new store's own lock, before the
                            // store is published in instanceRef.
                            created.queue = SharedPreferencesQueue.create(sharedPreferences, scheduledThreadPoolExecutor)
                        }
                        InstanceIdStore.instanceRef = WeakReference(created)
                        store = created
                    }
                    store
                }
                val sgsResult = ComponentBridge(dependency, firebaseMessaging, instanceIdHandler)
                // Every call creates a new ComponentBridge and a new TopicsSyncManager; only the
                // instance-id store is shared between calls.
                return TopicsSyncManager(metadata, instanceIdStore, sgsResult, context, scheduledThreadPoolExecutor)
            }
        }
    }
}
