/*
 * Stores the fault catalogue. It can replace the whole list in one transaction, clear it, read
 * single or all entries, and serve a paged list through a query the caller builds.
 */
package com.almerex.cat.data.daos

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SupportSQLiteQuery

import com.almerex.cat.data.beans.GuastoBean

@Dao
abstract class GuastoDao : BaseDao<GuastoBean> {

    /**
     * The transaction commits the whole list or none of it, and conflicting rows are replaced.
     */
    @Transaction
    open fun insertTransaction(guasti: List<GuastoBean>) {
        insert(guasti)
    }

    @Query("DELETE FROM GuastoBean")
    abstract fun deleteAll()

    @Query("SELECT * FROM GuastoBean WHERE ycod = :id")
    abstract fun getItemById(id: String): GuastoBean?

    @Query("SELECT * FROM GuastoBean")
    abstract fun getAllItems(): List<GuastoBean?>

    /**
     * The caller supplies the whole SQL. Listing the entity lets Room invalidate the paged source
     * whenever GuastoBean changes.
     */
    @RawQuery(observedEntities = [GuastoBean::class])
    abstract fun getAllItemsFilteredPaged(query: SupportSQLiteQuery): DataSource.Factory<Int, GuastoBean>

}
