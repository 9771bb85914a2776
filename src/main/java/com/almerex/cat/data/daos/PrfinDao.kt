/*
 * Stores the product catalogue keyed by itmref. It offers a transactional bulk insert, a full
 * clear, lookups in both blocking and suspend form, and a paged list over a raw query.
 */
package com.almerex.cat.data.daos

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery

import com.almerex.cat.data.beans.PrfinBean

@Dao
abstract class PrfinDao : BaseDao<PrfinBean> {

    /**
     * Wraps the REPLACE list insert so that a failure leaves the table unchanged.
     */
    @Transaction
    open fun insertTransaction(prodotti: List<PrfinBean>) {
        insert(prodotti)
    }

    @Query("DELETE FROM PrfinBean")
    abstract fun deleteAll()

    /**
     * This is the suspend twin of getItemById below. It runs the same query, but from a coroutine.
     */
    @Query("SELECT * FROM PrfinBean WHERE itmref = :id")
    abstract suspend fun getItemByIdSuspend(id: String): PrfinBean?

    @Query("SELECT * FROM PrfinBean WHERE itmref = :id")
    abstract fun getItemById(id: String): PrfinBean?

    @Query("SELECT * FROM PrfinBean")
    abstract suspend fun getAllItems(): List<PrfinBean?>

    /**
     * Room cannot check raw SQL at compile time, so the query must select PrfinBean columns.
     */
    @RawQuery(observedEntities = [PrfinBean::class])
    abstract fun getAllItemsFilteredPaged(query: SupportSQLiteQuery): DataSource.Factory<Int, PrfinBean>

}
