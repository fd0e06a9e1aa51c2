/*
 * Implements ShakeysRoomDataBase for Room. Each DAO accessor returns a Lazy instance that is built
 * around this database on its first call and reused after that. createInvalidationTracker lists
 * the table names whose changes are observed, and createOpenDelegate extends onOpen so the tracker
 * is set up each time a connection opens. clearAllTables passes the table names keyed in
 * DatabaseOpenDelegate.TABLES to performClear. The auto-migration and type-converter hooks report
 * none.
 */
package ph.ixrabex.shakeysapp.platform.cache

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import ph.ixrabex.shakeysapp.platform.cache.guest.addresses.GuestAddressDao
import ph.ixrabex.shakeysapp.platform.cache.guest.addresses.GuestAddressDao_Impl
import ph.ixrabex.shakeysapp.platform.cache.guest.recipient.GuestRecipientDao
import ph.ixrabex.shakeysapp.platform.cache.guest.recipient.GuestRecipientDao_Impl
import ph.ixrabex.shakeysapp.platform.cache.ordermode.OrderModeDao
import ph.ixrabex.shakeysapp.platform.cache.ordermode.OrderModeDao_Impl
import ph.ixrabex.shakeysapp.platform.cache.user.UserDao
import ph.ixrabex.shakeysapp.platform.cache.user.UserDao_Impl
import ph.ixrabex.shakeysapp.platform.cache.voucher.VoucherDao as VoucherDaoContract
import ph.ixrabex.shakeysapp.platform.cache.voucher.VoucherDao_Impl as VoucherDaoContract_Impl
import kotlin.reflect.KClass
import ph.ixrabex.shakeysapp.platform.cache.category.CategoryDao
import ph.ixrabex.shakeysapp.platform.cache.category.CategoryDao_Impl
import unnamed.DatabaseHolder
import unnamed.DatabaseOpenDelegate
import unnamed.DatabaseTransactions
import unnamed.PaymentOptionDao
import unnamed.ProductDeleter
import unnamed.QueryConverters
import unnamed.SearchHistoryDao
import unnamed.SubcategoryDao

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class ShakeysRoomDataBase_Impl constructor() : ShakeysRoomDataBase() {
  /**
   * Kotlin's lazy defaults to synchronized mode, so concurrent first calls still produce a single
   * DAO per database instance.
   */
  private val userDao : Lazy<UserDao> = lazy { UserDao_Impl(this) }

  private val categoryDao : Lazy<CategoryDao> = lazy { CategoryDao_Impl(this) }

  private val productDao : Lazy<ProductDeleter> = lazy { ProductDeleter(this) }

  private val productCategoryDao : Lazy<DatabaseHolder> = lazy { DatabaseHolder(this) }

  private val guestFavoritesDao : Lazy<QueryConverters> = lazy { QueryConverters(this) }

  private val orderModeDao : Lazy<OrderModeDao> = lazy { OrderModeDao_Impl(this) }

  private val guestAddressDao : Lazy<GuestAddressDao> = lazy { GuestAddressDao_Impl(this) }

  private val guestRecipientDao : Lazy<GuestRecipientDao> = lazy { GuestRecipientDao_Impl(this) }

  private val subcategoryDao : Lazy<SubcategoryDao> = lazy { SubcategoryDao(this) }

  private val remoteKeysDao : Lazy<DatabaseTransactions> = lazy { DatabaseTransactions(this) }

  private val searchHistoryDao : Lazy<SearchHistoryDao> = lazy { SearchHistoryDao(this) }

  private val paymentOptionDao : Lazy<PaymentOptionDao> = lazy { PaymentOptionDao(this) }

  private val voucherDetailsDao : Lazy<VoucherDaoContract> = lazy { VoucherDaoContract_Impl(this) }

  /**
   * The two empty maps mean there are no shadow tables and no views. The names that follow must
   * match the SQL table names exactly, because queries and flows are invalidated by these strings.
   */
  override fun createInvalidationTracker(): InvalidationTracker =
      InvalidationTracker(
          this,
          mutableMapOf<String, String>(),
          mutableMapOf<String, Set<String>>(),
          "user",
          "category",
          "product",
          "ProductCategoryCrossRef",
          "order_mode",
          "guest_address",
          "guest_recipient",
          "guest_favorites",
          "remote_keys",
          "search_history",
          "payment_option",
          "voucher_details",
          "subcategory",
          "product_subcategory_cross_ref")

  /**
   * The anonymous subclass keeps DatabaseOpenDelegate's behavior and extends only onOpen.
   */
  override fun createOpenDelegate(): RoomOpenDelegate = object : DatabaseOpenDelegate(this@ShakeysRoomDataBase_Impl) {
    // Creates the invalidation tracker's log table on each open, as Room's generated onOpen does,
    // so that flows over the tables (createFlow) can observe them.
    override fun onOpen(connection: androidx.sqlite.SQLiteConnection) {
      super.onOpen(connection)
      internalInitInvalidationTracker(connection)
    }
  }

  /**
   * Passing true tells performClear that the schema has foreign keys, which Room accounts for
   * while deleting rows. The table list comes from DatabaseOpenDelegate.TABLES, not the tracker
   * list above, so both lists must be updated when a table is added.
   */
  override fun clearAllTables() {
    super.performClear(true, *DatabaseOpenDelegate.TABLES.keys.toTypedArray())
  }

  /**
   * The list is empty, so schema upgrades depend only on manually registered Migration objects
   * such as those in ShakeysRoomDataBase's companion.
   */
  override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>,
      AutoMigrationSpec>): List<Migration> = mutableListOf<Migration>()

  /**
   * The set is empty because there are no auto-migrations whose specs would need to be supplied.
   */
  override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> =
      mutableSetOf<KClass<out AutoMigrationSpec>>()

  /**
   * Each DAO class maps to an empty list, so none of them needs a type converter supplied to the
   * builder.
   */
  override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> = linkedMapOf(
      UserDao::class to listOf<KClass<*>>(), CategoryDao::class to listOf<KClass<*>>(),
      ProductDeleter::class to listOf<KClass<*>>(), DatabaseHolder::class to listOf<KClass<*>>(),
      QueryConverters::class to listOf<KClass<*>>(), OrderModeDao::class to listOf<KClass<*>>(),
      GuestAddressDao::class to listOf<KClass<*>>(), GuestRecipientDao::class to listOf<KClass<*>>(),
      SubcategoryDao::class to listOf<KClass<*>>(), DatabaseTransactions::class to listOf<KClass<*>>(),
      SearchHistoryDao::class to listOf<KClass<*>>(), PaymentOptionDao::class to listOf<KClass<*>>(),
      VoucherDaoContract::class to listOf<KClass<*>>())

  /**
   * Each accessor reads .value, which creates the DAO on first use and returns the same instance
   * afterwards.
   */
  public override fun userDao(): UserDao = userDao.value

  public override fun categoryDao(): CategoryDao = categoryDao.value

  public override fun productCategoryDao(): DatabaseHolder = productCategoryDao.value

  public override fun productDao(): ProductDeleter = productDao.value

  public override fun guestAddressDao(): GuestAddressDao = guestAddressDao.value

  public override fun guestRecipientDao(): GuestRecipientDao = guestRecipientDao.value

  public override fun orderModeDao(): OrderModeDao = orderModeDao.value

  public override fun subcategoryDao(): SubcategoryDao = subcategoryDao.value

  public override fun voucherDetailsDao(): VoucherDaoContract = voucherDetailsDao.value

  public override fun remoteKeysDao(): DatabaseTransactions = remoteKeysDao.value

  public override fun searchHistoryDao(): SearchHistoryDao = searchHistoryDao.value

  public override fun paymentOptionDao(): PaymentOptionDao = paymentOptionDao.value

  public override fun guestFavoritesDao(): QueryConverters = guestFavoritesDao.value
}
