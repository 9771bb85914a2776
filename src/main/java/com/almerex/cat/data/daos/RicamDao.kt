/*
 * Holds the spare-parts catalogue keyed by itmref, with a transactional bulk load, a full clear,
 * lookups and a paged raw-query source.
 */
package com.almerex.cat.data.daos

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery

import com.almerex.cat.data.beans.RicamBean

@Dao
abstract class RicamDao : BaseDao<RicamBean> {

    /**
     * All-or-nothing REPLACE insert of the whole list.
     */
    @Transaction
    open fun insertTransaction(ricambi: List<RicamBean>) {
        insert(ricambi)
    }

    @Query("DELETE FROM RicamBean")
    abstract fun deleteAll()

    @Query("SELECT * FROM RicamBean WHERE itmref = :id")
    abstract fun getItemById(id: String): RicamBean?

    @Query("SELECT * FROM RicamBean")
    abstract fun getAllItems(): List<RicamBean?>

    /**
     * The paged factory is invalidated whenever RicamBean changes, so the shown list refreshes
     * after a reload.
     */
    @RawQuery(observedEntities = [RicamBean::class])
    abstract fun getAllItemsFilteredPaged(query: SupportSQLiteQuery): DataSource.Factory<Int, RicamBean>

}
