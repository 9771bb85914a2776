/*
 * Manages the body lines of a report, all keyed by ynumrap. It can read, delete or find the
 * highest line number for one report, save one line by id, and rewrite four fields of one line.
 */
package com.almerex.cat.data.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.almerex.cat.data.beans.CorpoRapBean

@Dao
abstract class CorpoRapDao : BaseDao<CorpoRapBean> {

    @Query("SELECT * FROM CorpoRapBean WHERE id = :id")
    abstract fun getItemById(id: Int): CorpoRapBean?

    @Query("SELECT * FROM CorpoRapBean WHERE ynumrap = :numRap")
    abstract fun getCorpiByNumrap(numRap: String): List<CorpoRapBean>

    /**
     * Removes every line of one report in a single statement, for example before the report's
     * lines are written again.
     */
    @Query("DELETE FROM CorpoRapBean WHERE ynumrap = :numRap")
    abstract fun deleteCorpiByNumrap(numRap: String)

    /**
     * Reads the highest nriga among one report's lines, so that a caller can number the next line.
     */
    @Query("SELECT MAX(nriga) FROM CorpoRapBean WHERE ynumrap = :ynumrap")
    abstract fun getMaxNRiga(ynumrap: String): Int

    /**
     * Decides between update and insert by looking up the row's id first.
     */
    fun insertOrUpdate(item: CorpoRapBean) {
        val idItem = getItemById(item.id)
        if (idItem != null) {
            update(item)
        } else {
            insert(item)
        }
    }

    /**
     * Changes only the article, quantity, unit and fault of one line, leaving its other columns
     * and its report link as they were.
     */
    @Transaction
    @Query("UPDATE CorpoRapBean set itmref = :itmref, qtystu = :qtystu, um = :um, yguasto = :yguasto WHERE Id = :idCorpo")
    abstract fun updateCorpi(idCorpo: Int, itmref: String, qtystu : Double, um: String, yguasto: String)

}
