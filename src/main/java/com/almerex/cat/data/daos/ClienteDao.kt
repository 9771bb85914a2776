/*
 * Reads clients by their code and saves one by updating the stored row or inserting a new one,
 * depending on whether that code is already present.
 */
package com.almerex.cat.data.daos

import androidx.room.Dao
import androidx.room.Query

import com.almerex.cat.data.beans.ClienteBean

@Dao
abstract class ClienteDao : BaseDao<ClienteBean> {

    @Query("SELECT * FROM ClienteBean WHERE codCli = :id")
    abstract fun getItemById(id: String): ClienteBean?

    fun insertOrUpdate(item: ClienteBean) {
        // Reads first so that an existing client is changed in place by update instead of being
        // replaced.
        val idItem = getItemById(item.codCli)
        if (idItem != null) {
            update(item)
        } else {
            insert(item)
        }
    }

}
