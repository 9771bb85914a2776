package com.almerex.cat.data.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {
    // For Room it is important to provide a migration for all changes up to the updated database version.
    val MIGRATE_1_2: Migration = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite requires a default to add a NOT NULL column; existing reports get 0.
            database.execSQL("ALTER TABLE `RapportinoBean` ADD COLUMN `isRejected` INTEGER NOT NULL DEFAULT 0")
        }
    }
    val MIGRATE_2_3: Migration = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Nullable column, so existing rows read null. The definition must match the entity or
            // Room's schema check fails.
            database.execSQL("ALTER TABLE `RapportinoBean` ADD COLUMN `yrivendadd` TEXT")
        }
    }
}
