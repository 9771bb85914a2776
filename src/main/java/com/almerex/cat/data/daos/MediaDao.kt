/*
 * Keeps the media attached to reports. Rows are read or deleted by rapId, and one row's status is
 * changed by uuid.
 */
package com.almerex.cat.data.daos

import androidx.room.Dao
import androidx.room.Query

import com.almerex.cat.data.beans.MediaBean
import com.almerex.cat.data.beans.MediaStatus

@Dao
abstract class MediaDao : BaseDao<MediaBean> {

    @Query("SELECT * FROM MediaBean WHERE rapId = :id")
    abstract fun getItemsByRapId(id: String): List<MediaBean>

    /**
     * A suspend function, so the delete must be called from a coroutine.
     */
    @Query("DELETE FROM MediaBean WHERE rapId = :id")
    abstract suspend fun deleteAllByRapId(id: String)

    /**
     * The parameter named numeroRapportino is compared with the uuid column, so only that one
     * media row changes.
     */
    @Query("UPDATE MediaBean SET status = :status WHERE uuid = :numeroRapportino")
    abstract fun updateStatus(numeroRapportino: String, status: MediaStatus)

}
