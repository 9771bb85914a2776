package com.almerex.cat.data.db

import android.content.Context

import androidx.room.Room

object DatabaseManager {

    /**
     * Null until init runs; getDatabase throws until then.
     */
    private var db: AlmerexDatabase? = null
    private const val DB_NAME = "almerex_db"

    /**
     * Obtain db reference
     * @throws RuntimeException if called without call init prior to get db reference
     */
    @Throws(RuntimeException::class)
    fun getDatabase() = db
            ?: throw RuntimeException("You should init db using init() method prior to get a db reference")

    /**
     * Must be called only once when the application starts
     */
    fun init(context: Context) {
        // No allowMainThreadQueries, so the blocking DAO methods throw if called on the main
        // thread. Every version step up to 3 needs a registered migration, or opening an older
        // database fails.
        db = Room.databaseBuilder(
                context,
                AlmerexDatabase::class.java, DB_NAME
        )
                .addMigrations(DatabaseMigrations.MIGRATE_1_2)
                .addMigrations(DatabaseMigrations.MIGRATE_2_3)
                .build()
    }
}
