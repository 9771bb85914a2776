/*
 * Declares the Room database: nine entity tables, schema version 3, enum conversion through
 * Converters, and one DAO accessor for each table. DatabaseManager builds it with the 1→2 and 2→3
 * migrations.
 */
package com.almerex.cat.data.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.almerex.cat.data.beans.ClienteBean
import com.almerex.cat.data.beans.CorpoRapBean
import com.almerex.cat.data.beans.GuastoBean
import com.almerex.cat.data.beans.InterventionBean
import com.almerex.cat.data.beans.MediaBean
import com.almerex.cat.data.beans.PrfinBean
import com.almerex.cat.data.beans.RapportinoBean
import com.almerex.cat.data.beans.RicamBean
import com.almerex.cat.data.beans.StatusRapportinoBean
import com.almerex.cat.data.daos.ClienteDao
import com.almerex.cat.data.daos.CorpoRapDao
import com.almerex.cat.data.daos.GuastoDao
import com.almerex.cat.data.daos.InterventionDao
import com.almerex.cat.data.daos.MediaDao
import com.almerex.cat.data.daos.PrfinDao
import com.almerex.cat.data.daos.RapportinoDao
import com.almerex.cat.data.daos.RicamDao
import com.almerex.cat.data.daos.StatusRapportinoDao

/**
 * Each listed entity becomes a table. Changing any table's columns means raising version and
 * adding a matching migration in DatabaseManager, otherwise Room fails when it opens an older
 * file.
 */
@Database(
    entities = [
        PrfinBean::class,
        CorpoRapBean::class,
        GuastoBean::class,
        ClienteBean::class,
        InterventionBean::class,
        MediaBean::class,
        RicamBean::class,
        RapportinoBean::class,
        StatusRapportinoBean::class,
    ],
    version = 3
)
/**
 * Applies the enum-to-String converters to every DAO and entity in this database.
 */
@TypeConverters(
    Converters::class
)
/**
 * Room generates the implementation. Each accessor returns the DAO for its table.
 */
abstract class AlmerexDatabase : RoomDatabase() {

    abstract fun prfinDao(): PrfinDao

    abstract fun corpoRapDao(): CorpoRapDao

    abstract fun guastoDao(): GuastoDao

    abstract fun clienteDao(): ClienteDao

    abstract fun interventionDao(): InterventionDao

    abstract fun ricamDao(): RicamDao

    abstract fun rapportinoDao(): RapportinoDao

    abstract fun statusRapportinoDao(): StatusRapportinoDao

    abstract fun mediaDao(): MediaDao

}
