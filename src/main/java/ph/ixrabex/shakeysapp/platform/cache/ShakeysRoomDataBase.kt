/*
 * Declares the app's Room database, with one abstract accessor per DAO that
 * ShakeysRoomDataBase_Impl implements, and a chain of manual migrations from schema 40 to 51. Each
 * Migration moves the schema exactly one version, so when an older on-disk database is opened,
 * Room applies the registered steps in order. The steps take effect only if they are passed to the
 * database builder. Most steps add nullable or defaulted columns, so existing rows stay valid.
 * Step 44→45 rebuilds subcategory and payment_option and creates the cross-reference and
 * voucher_details tables.
 */
package ph.ixrabex.shakeysapp.platform.cache

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ph.ixrabex.shakeysapp.platform.cache.guest.addresses.GuestAddressDao
import ph.ixrabex.shakeysapp.platform.cache.guest.recipient.GuestRecipientDao
import ph.ixrabex.shakeysapp.platform.cache.ordermode.OrderModeDao
import ph.ixrabex.shakeysapp.platform.cache.user.UserDao
import ph.ixrabex.shakeysapp.platform.cache.voucher.VoucherDao as VoucherDaoContract
import ph.ixrabex.shakeysapp.platform.cache.category.CategoryDao
import unnamed.DatabaseHolder
import unnamed.DatabaseTransactions
import unnamed.PaymentOptionDao
import unnamed.ProductDeleter
import unnamed.QueryConverters
import unnamed.SearchHistoryDao
import unnamed.SubcategoryDao

abstract class ShakeysRoomDataBase : RoomDatabase() {
    abstract fun userDao(): UserDao
    /**
     * Accessor names and return types do not line up one to one: productCategoryDao returns
     * DatabaseHolder, guestFavoritesDao returns QueryConverters and remoteKeysDao returns
     * DatabaseTransactions. The Impl pairs each accessor with its instance by these names.
     */
    abstract fun productCategoryDao(): DatabaseHolder
    abstract fun productDao(): ProductDeleter
    abstract fun categoryDao(): CategoryDao
    abstract fun orderModeDao(): OrderModeDao
    abstract fun guestAddressDao(): GuestAddressDao
    abstract fun guestRecipientDao(): GuestRecipientDao
    abstract fun guestFavoritesDao(): QueryConverters
    abstract fun remoteKeysDao(): DatabaseTransactions
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun paymentOptionDao(): PaymentOptionDao
    abstract fun voucherDetailsDao(): VoucherDaoContract
    abstract fun subcategoryDao(): SubcategoryDao

    companion object {
         /**
          * No default is given, so existing guest_recipient rows get NULL in customer_id.
          */
         val MIGRATION_40_41 = object : Migration(40, 41) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE guest_recipient ADD COLUMN customer_id INTEGER"
                )
            }
        }

         /**
          * There are two statements because SQLite's ALTER TABLE adds only one column per call.
          */
         val MIGRATION_41_42 = object : Migration(41, 42) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE guest_recipient ADD COLUMN mobile_number TEXT")
                db.execSQL("ALTER TABLE guest_recipient ADD COLUMN telephone_number TEXT")
            }
        }

         /**
          * SQL keywords are case-insensitive, so the mixed-case Alter runs the same as ALTER.
          */
         val MIGRATION_42_43 = object : Migration(42, 43) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("Alter TABLE guest_recipient ADD COLUMN email_address TEXT")
            }
        }


         /**
          * Default 0 fills the new column for existing rows, but the column still accepts NULL
          * because NOT NULL is not declared.
          */
         val MIGRATION_43_44 = object : Migration(43, 44) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE guest_recipient ADD COLUMN second_contact_number_provided INTEGER Default 0",
                )
            }
        }

         val MIGRATION_44_45 = object : Migration(44, 45) {
            override fun migrate(db: SupportSQLiteDatabase) {

                // This join table links products to subcategories. Its composite primary key
                // rejects duplicate (productId, subcategoryId) pairs.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `product_subcategory_cross_ref` " +
                            "(`productId` INTEGER NOT NULL, `subcategoryId` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`productId`, `subcategoryId`))",
                )

                // Each key column gets its own index so lookups from either side avoid a full
                // scan. Room's schema check after migration compares these index names with the
                // entity definitions, so the names must match them.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_subcategory_cross_ref_productId` ON `product_subcategory_cross_ref` (`productId`)")

                db.execSQL("CREATE INDEX IF NOT EXISTS `index_product_subcategory_cross_ref_subcategoryId` ON `product_subcategory_cross_ref` (`subcategoryId`)")

                // SQLite rejects adding a NOT NULL column without a default to a table that may
                // already hold rows, so the Default clause is required here.
                db.execSQL(
                    "ALTER TABLE product ADD COLUMN subcategory_sort_paths TEXT NOT NULL Default \"\"",
                )

                // Without IF EXISTS, this step needs subcategory to exist at version 44. Its rows
                // are discarded rather than copied into the new shape.
                db.execSQL("DROP TABLE subcategory")

                // The table is recreated with the category_id and path columns, and the two index
                // statements that follow complete its shape.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `subcategory` (`id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, `name` TEXT, `path` TEXT, PRIMARY KEY(`id`))",
                )

                db.execSQL("CREATE INDEX IF NOT EXISTS `index_subcategory_category_id` ON `subcategory` (`category_id`)")

                db.execSQL("CREATE INDEX IF NOT EXISTS `index_subcategory_path` ON `subcategory` (`path`)")

                // payment_option is also replaced wholesale. The new table keys on the pair
                // (payment_option_type, payment_option_id), and any rows from before are dropped
                // with the old table.
                db.execSQL("DROP TABLE IF EXISTS `payment_option`")

                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `payment_option` (`payment_option_type` INTEGER NOT NULL, `payment_option_id` INTEGER NOT NULL, " +
                            "`name` TEXT NOT NULL, `desc` TEXT NOT NULL, `is_max_amount_exceeded` INTEGER NOT NULL, " +
                            "`is_order_mode_allowed` INTEGER NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`payment_option_type`, `payment_option_id`))",
                )

                // IF NOT EXISTS lets this step succeed even if voucher_details is already present.
                db.execSQL(
                    "CREATE TABLE IF NOT EXISTS `voucher_details` (`order_number` TEXT NOT NULL, `amount` INTEGER NOT NULL, " +
                            "`expiry` TEXT NOT NULL, `used_balance` INTEGER NOT NULL, `qr_path` TEXT NOT NULL, `barcode_path` TEXT NOT NULL, " +
                            "`terms_condition` TEXT NOT NULL, `redemption_instruction` TEXT NOT NULL, `status` INTEGER NOT NULL, " +
                            "PRIMARY KEY(`order_number`))",
                )
            }
        }

         /**
          * Four nullable name columns are added, one ALTER per column, and existing rows get NULL
          * in each.
          */
         val MIGRATION_45_46 = object : Migration(45, 46) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE guest_recipient ADD COLUMN first_name TEXT",
                )
                db.execSQL("ALTER TABLE  guest_recipient ADD COLUMN middle_name TEXT")
                db.execSQL(
                    "ALTER TABLE  guest_recipient ADD COLUMN last_name TEXT",
                )
                db.execSQL(
                    "ALTER TABLE  guest_recipient ADD COLUMN suffix TEXT",
                )
            }
        }


         /**
          * Existing product rows get product_pack_id 0, which satisfies NOT NULL.
          */
         val MIGRATION_46_47 = object : Migration(46, 47) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE product ADD COLUMN product_pack_id INTEGER NOT NULL Default 0",
                )
            }
        }

         val MIGRATION_47_48 = object : Migration(47, 48) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE guest_recipient ADD COLUMN is_user INTEGER NOT NULL Default 0",
                )
            }
        }

         /**
          * Two tables change in this one version step: guest_recipient gains a non-null column
          * defaulting to 0, and guest_address gains three nullable text columns.
          */
         val MIGRATION_48_49 = object : Migration(48, 49) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE guest_recipient ADD COLUMN is_default INTEGER NOT NULL Default 0",
                )
                db.execSQL(
                    "ALTER TABLE guest_address ADD COLUMN landmark TEXT Default null",
                )
                db.execSQL(
                    "ALTER TABLE guest_address ADD COLUMN detailed_address TEXT Default null",
                )
                db.execSQL(
                    "ALTER TABLE guest_address ADD COLUMN recipient_address TEXT Default null",
                )
            }
        }

         /**
          * Existing user rows read is_verified as 0 until they are written again.
          */
         val MIGRATION_49_50 = object : Migration(49, 50) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE user ADD COLUMN is_verified INTEGER NOT NULL Default 0",
                )
            }
        }

         /**
          * This is the last step in the chain, ending at 51. A database older than 40 has no
          * migration path in this list.
          */
         val MIGRATION_50_51 = object : Migration(50, 51) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    "ALTER TABLE order_mode ADD COLUMN guest_type INTEGER NOT NULL Default 0",
                )
            }
        }
    }
}
