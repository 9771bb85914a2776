/*
 * Holds the intervention catalogue, keyed by inventioncode. Bulk loads run in one transaction,
 * deleteAll clears the table, and a caller-built raw query feeds a paged list.
 */
package com.almerex.cat.data.daos

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery

import com.almerex.cat.data.beans.InterventionBean

@Dao
abstract class InterventionDao : BaseDao<InterventionBean> {

    /**
     * Inserts the list atomically. Because the insert uses REPLACE, entries with an existing code
     * overwrite the stored ones.
     */
    @Transaction
    open fun insertTransaction(interventi: List<InterventionBean>) {
        insert(interventi)
    }

    @Query("DELETE FROM InterventionBean")
    abstract fun deleteAll()

    @Query("SELECT * FROM InterventionBean WHERE inventioncode = :id")
    abstract fun getItemById(id: String): InterventionBean?

    @Query("SELECT * FROM InterventionBean")
    abstract fun getAllItems(): List<InterventionBean?>

    /**
     * The observed entity makes Room rebuild the paged data after any write to InterventionBean.
     */
    @RawQuery(observedEntities = [InterventionBean::class])
    abstract fun getAllItemsFilteredPaged(query: SupportSQLiteQuery): DataSource.Factory<Int, InterventionBean>

}
