/*
 * Tracks each report's sending state, keyed by numero. It filters rows by status, feeds a LiveData
 * list of recent reports, and changes a status or the sent number in place. Statuses pass through
 * the RapportinoStatus converter.
 */
package com.almerex.cat.data.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Query

import com.almerex.cat.data.beans.RapportinoStatus
import com.almerex.cat.data.beans.StatusRapportinoBean

import timber.log.Timber

@Dao
abstract class StatusRapportinoDao : BaseDao<StatusRapportinoBean> {

    @Query("DELETE FROM StatusRapportinoBean WHERE numero = :numero")
    abstract fun deleteByNumero(numero: String)

    @Query("SELECT * FROM StatusRapportinoBean")
    abstract fun getAllStatusRapportini(): List<StatusRapportinoBean>

    /**
     * Room expands the list into one placeholder per element, so an empty list matches no rows.
     */
    @Query("SELECT * FROM StatusRapportinoBean WHERE status IN (:statusList)")
    abstract fun getAllStatusRapportiniWithStatus(statusList: List<RapportinoStatus>): List<StatusRapportinoBean>

    @Query("SELECT * FROM StatusRapportinoBean WHERE numero = :id")
    abstract fun getItemById(id: String): StatusRapportinoBean?

    @Query("SELECT * FROM StatusRapportinoBean WHERE timestampLastSaved >= :limitDate " +
            "AND (status != :typeNew OR timestampToUpload != 0) " +
            "AND (status != :typePre OR timestampToUpload != 0) " +
            "AND (status != :typeRej) " +
            "ORDER BY timestampLastSaved DESC, stepLastSaved DESC")
    /**
     * Keeps rows saved at or after limitDate and drops every rejected row. NEW and PRE rows stay
     * only once timestampToUpload is set. Results are ordered newest first, with ties broken by
     * the higher step. For example, a NEW row with timestampToUpload 0 is hidden, while the same
     * row with timestampToUpload 5 is shown. The status values are passed as plain Strings, so
     * they must match what the converter stores.
     */
    abstract fun getRecentStatusRapportiniLiveData(limitDate: Long, typeNew: String, typePre: String, typeRej: String): LiveData<List<StatusRapportinoBean>>

    @Query("UPDATE StatusRapportinoBean SET status = :status WHERE numero = :numero")
    abstract fun updateStatus(numero: String, status: RapportinoStatus)

    /**
     * Unlike updateStatus, this matches the row by its id column and not by numero.
     */
    @Query("UPDATE StatusRapportinoBean SET numeroRapportinoInviato = :numeroRapportinoInviato WHERE id = :id")
    abstract fun updateNumeroRapportinoInviato(id: Int, numeroRapportinoInviato: String)

    /**
     * Decides between update and insert by looking up numero, so a second save of the same report
     * overwrites it.
     */
    fun insertOrUpdate(item: StatusRapportinoBean) {
        Timber.d("STATUS RAPPORTINO DAO INSERT %s", item)
        val idItem = getItemById(item.numero)
        if (idItem != null) {
            update(item)
        } else {
            insert(item)
        }
    }

}
