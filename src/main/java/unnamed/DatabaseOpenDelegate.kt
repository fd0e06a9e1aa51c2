/*
 * Room calls this delegate to build, drop, check and prepare the cache database, and each of those
 * steps reads the one ordered map TABLES. createAllTables turns each entry into a CREATE TABLE
 * statement, dropAllTables drops each key, and onValidateSchema pulls the column names back out of
 * the same text and compares them with what SQLite reports. Adding a column to an entry therefore
 * changes both what a fresh database gets and what the schema check demands. onOpen switches on
 * foreign keys for the connection, and onPreMigrate clears FTS sync triggers before migrations
 * run.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.room.RoomOpenDelegate
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The open delegate of the cache database (schema version 51): creates the tables on first open
 * and checks on every open that each table holds the columns the DAOs read. The table names are
 * the migrations'; the column names are the ones the DAO queries read.
 */
open class DatabaseOpenDelegate(private val database: RoomDatabase) :
    RoomOpenDelegate(51, "5b5829928493cf076181209a74c91e93", "5b5829928493cf076181209a74c91e93") {

    /**
     * IF NOT EXISTS leaves a table that is already present as it stands. A column added to TABLES
     * reaches only databases created from scratch, and an existing table without it fails
     * onValidateSchema.
     */
    override fun createAllTables(connection: SQLiteConnection) {
        // TABLES is a LinkedHashMap, so insertion order is kept and category is created before
        // subcategory, whose foreign key names it.
        for ((table, columns) in TABLES) {
            connection.execSQL("CREATE TABLE IF NOT EXISTS `$table` ($columns)")
        }
        // These index subcategory's foreign-key column and both id columns of
        // product_subcategory_cross_ref.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_subcategory_categoryId` ON `subcategory` (`categoryId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_subcategory_cross_ref_productId` ON `product_subcategory_cross_ref` (`productId`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_product_subcategory_cross_ref_subcategoryId` ON `product_subcategory_cross_ref` (`subcategoryId`)")
        // The identity hash given to the constructor is stored in a single row. INSERT OR REPLACE
        // on the fixed id means a repeated create rewrites that row instead of adding a second
        // one.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '$identityHash')")
    }

    /**
     * Only the keys of TABLES are dropped. In SQLite each table's indexes go with it, while
     * room_master_table stays and has its row replaced by the next createAllTables.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        for (table in TABLES.keys) {
            connection.execSQL("DROP TABLE IF EXISTS `$table`")
        }
    }

    /**
     * Nothing is added after first creation beyond the tables, indexes and master row written in
     * createAllTables.
     */
    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // SQLite starts each connection with foreign keys off, so without this the subcategory ON
        // DELETE CASCADE rule would not fire. For example, deleting category 7 would leave its
        // subcategory rows in place.
        connection.execSQL("PRAGMA foreign_keys = ON")
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // This runs before any migration step and hands the connection to Room's helper that
        // removes FTS content-sync triggers, so the migrations do not run into them.
        dropFtsSyncTriggers(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    /**
     * Each table must exist with every column named in TABLES; a missing one fails the open with
     * the table and the columns expected and found.
     */
    override fun onValidateSchema(connection: SQLiteConnection): ValidationResult {
        for ((table, columns) in TABLES) {
            // Column names come from the definition text: a backticked name followed by a space
            // and a capital letter. For remote_keys that gives {label, nextKey}. The backticked
            // names inside PRIMARY KEY(...) and REFERENCES are followed by a bracket, so they are
            // skipped.
            val expected = Regex("`(\\w+)` [A-Z]").findAll(columns).map { it.groupValues[1] }.toSet()
            // TableInfo.read asks SQLite for the table's columns. A table that does not exist
            // yields none, so every expected name counts as missing.
            val found = TableInfo.read(connection, table).columns.keys
            // Only presence is compared, so extra columns, types, nullability and defaults do not
            // affect the result. The loop returns at the first table that fails, so the message
            // names just that one.
            if (!found.containsAll(expected)) {
                return ValidationResult(false, "$table\n Expected: $expected\n Found: $found")
            }
        }
        return ValidationResult(true, null)
    }

    companion object {
        /**
         * There are fourteen entries, each mapping a table name to the text placed between the
         * parentheses of CREATE TABLE. That text must be valid SQLite column and constraint
         * definitions, and it is also the only source of the names the check expects.
         */
        val TABLES = linkedMapOf(
            "user" to "`id` INTEGER NOT NULL, `firstName` TEXT NOT NULL, `middleName` TEXT, `lastName` TEXT NOT NULL, " +
                "`imageUrl` TEXT, `email` TEXT NOT NULL, `mobile` TEXT, `mobileCountryCode` TEXT, `countryCode` TEXT, " +
                "`isVerifiedMobile` INTEGER, `isVerifiedEmail` INTEGER, `isActive` INTEGER, `hasActiveSuperCard` INTEGER, " +
                "`guestId` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `birthDate` TEXT, `superCardNumber` TEXT, " +
                "`superCardCode` TEXT, `superCardExpiration` TEXT, `superCardPoints` REAL, `superCardFormat` TEXT, " +
                "`isNooUpdated` INTEGER, `nooReferenceId` TEXT, `firstLoginDetails` TEXT, `mobileInfo` TEXT, " +
                "`is_verified` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`)",
            "category" to "`categoryId` INTEGER NOT NULL, `brand` TEXT, `name` TEXT, `code` TEXT, `description` TEXT, " +
                "`imageUrl` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `sortOrder` INTEGER, `inMenu` INTEGER NOT NULL, " +
                "`isSuperCardExclusive` INTEGER NOT NULL, PRIMARY KEY(`categoryId`)",
            "product" to "`productId` INTEGER NOT NULL, `sku` TEXT, `name` TEXT NOT NULL, `slug` TEXT, `brand` TEXT, " +
                "`price` REAL NOT NULL, `isNew` INTEGER NOT NULL, `status` TEXT NOT NULL, `startsAt` TEXT, `endsAt` TEXT, " +
                "`quantity` INTEGER, `imageUrl` TEXT, `isBundle` INTEGER NOT NULL, `itemCode` TEXT, `brandName` TEXT, " +
                "`createdAt` TEXT NOT NULL, `updatedAt` TEXT, `description` TEXT, `isFeatured` INTEGER NOT NULL, " +
                "`freeSuperCard` INTEGER NOT NULL, `excludeHoliday` INTEGER NOT NULL, `productOptions` TEXT, " +
                "`daysAvailability` TEXT, `deliverySegments` TEXT, `deliveryTimeMin` INTEGER, `discountExclusions` TEXT, " +
                "`featuredSortOrder` INTEGER, `optionValuePricing` TEXT, `isSuperCardExclusive` INTEGER NOT NULL, " +
                "`isSuperCardMealDeal` INTEGER NOT NULL, `isBuy1Take1` INTEGER NOT NULL, `productCounterPart` INTEGER, " +
                "`categoriesDetails` TEXT, `isSuperCardAlaCarte` INTEGER, `scWelcomeTreatProductSku` TEXT, " +
                "`scWelcomeTreatProductId` INTEGER, `isSuperCardWelcomeTreat` INTEGER, `categoryId` INTEGER, " +
                "`categorySortOrder` TEXT, `serviceChannels` TEXT, `sortOrder` INTEGER, " +
                "`subcategory_sort_paths` TEXT NOT NULL DEFAULT '', `product_pack_id` INTEGER NOT NULL DEFAULT 0, " +
                "PRIMARY KEY(`productId`)",
            "ProductCategoryCrossRef" to "`categoryId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, `sortOrder` INTEGER, " +
                "PRIMARY KEY(`categoryId`, `productId`)",
            "order_mode" to "`id` INTEGER NOT NULL, `code` TEXT NOT NULL, `brand` TEXT, `shortName` TEXT NOT NULL, " +
                "`description` TEXT NOT NULL, `imageUrl` TEXT, `imageUrlSelected` TEXT, `createdAt` TEXT, `updatedAt` TEXT, " +
                "`isSingleSas` INTEGER, `guest_type` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`)",
            "guest_address" to "`id` INTEGER NOT NULL, `guest` INTEGER NOT NULL, `name` TEXT NOT NULL, `province` TEXT NOT NULL, " +
                "`city` TEXT NOT NULL, `barangay` TEXT NOT NULL, `address` TEXT NOT NULL, `subdivision` TEXT, `building` TEXT, " +
                "`houseNumber` TEXT, `latitude` TEXT, `longitude` TEXT, `landMark` TEXT, `createdAt` TEXT, `updatedAt` TEXT, " +
                "PRIMARY KEY(`id`)",
            "guest_recipient" to "`id` INTEGER NOT NULL, `guest` INTEGER NOT NULL, `firstName` TEXT, `middleName` TEXT, " +
                "`lastName` TEXT, `contactNumber` TEXT, `email` TEXT, `province` TEXT NOT NULL, `city` TEXT NOT NULL, " +
                "`barangay` TEXT NOT NULL, `address` TEXT NOT NULL, `building` TEXT, `subdivision` TEXT, `houseNumber` TEXT, " +
                "`createdAt` TEXT, `latitude` TEXT, `longitude` TEXT, `landMark` TEXT, `updatedAt` TEXT, PRIMARY KEY(`id`)",
            "guest_favorites" to "`id` INTEGER NOT NULL, `guest` INTEGER NOT NULL, `brand` TEXT, `itemCode` TEXT, " +
                "`createdAt` TEXT, PRIMARY KEY(`id`)",
            "remote_keys" to "`label` TEXT NOT NULL, `nextKey` INTEGER, PRIMARY KEY(`label`)",
            "search_history" to "`id` TEXT NOT NULL, `keyWord` TEXT NOT NULL, `userId` INTEGER NOT NULL, " +
                "`createdAtInMillis` INTEGER NOT NULL, PRIMARY KEY(`id`)",
            "payment_option" to "`id` INTEGER NOT NULL, `name` TEXT, `code` TEXT, `description` TEXT, `status` TEXT, " +
                "`imageUrl` TEXT, `supportedCardsImageUrl` TEXT, `tenderCode` TEXT, `createdAt` TEXT, `updatedAt` TEXT, " +
                "`orderTypes` TEXT, `sortOrder` INTEGER NOT NULL, PRIMARY KEY(`id`)",
            "voucher_details" to "`voucherId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `couponCode` TEXT NOT NULL, `email` TEXT NOT NULL, " +
                "`dateStart` TEXT NOT NULL, `dateClaimed` TEXT, `termsConditions` TEXT NOT NULL, `dateEnd` TEXT, " +
                "`segment` INTEGER NOT NULL, `header` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, " +
                "`isDinein` INTEGER NOT NULL, `status` INTEGER NOT NULL, `tags` TEXT NOT NULL, `promoTypeId` INTEGER NOT NULL, " +
                "`cachedAt` INTEGER NOT NULL",
            "subcategory" to "`categoryId` INTEGER NOT NULL, `subcategoryId` INTEGER NOT NULL, `name` TEXT NOT NULL, " +
                "`sortOrder` INTEGER NOT NULL, PRIMARY KEY(`subcategoryId`), FOREIGN KEY(`categoryId`) " +
                "REFERENCES `category`(`categoryId`) ON UPDATE NO ACTION ON DELETE CASCADE",
            "product_subcategory_cross_ref" to "`subcategoryId` INTEGER NOT NULL, `productId` INTEGER NOT NULL, " +
                "`sortOrder` INTEGER NOT NULL, PRIMARY KEY(`productId`, `subcategoryId`)",
        )
    }
}
