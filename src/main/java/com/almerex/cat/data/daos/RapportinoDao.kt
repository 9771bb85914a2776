/*
 * Persists report headers keyed by ynumrap. A report is saved whole through insertOrUpdate, then
 * each wizard step writes only its own columns through a dedicated UPDATE. deleteAll and
 * getAllRapportini act on the whole table. The step updates change nothing if no row with that id
 * exists yet, so the header has to be inserted before any step saves.
 */
package com.almerex.cat.data.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction

import com.almerex.cat.data.beans.RapportinoBean

import timber.log.Timber

@Dao
abstract class RapportinoDao : BaseDao<RapportinoBean> {

    /**
     * Clears every report header. It does not touch the body lines or the status rows kept by the
     * other DAOs.
     */
    @Query("DELETE FROM RapportinoBean")
    abstract fun deleteAll()

    @Query("SELECT * FROM RapportinoBean")
    abstract fun getAllRapportini(): List<RapportinoBean>

    @Query("SELECT * FROM RapportinoBean WHERE ynumrap = :id")
    abstract fun getItemById(id: String): RapportinoBean?

    fun insertOrUpdate(item: RapportinoBean) {
        // Logs the whole bean through its toString before saving.
        Timber.d("RAPPORTINO DAO INSERT OR UPDATE %s", item)
        // Looks up the stored report by ynumrap to choose between update and insert.
        val idItem = getItemById(item.ynumrap)
        if (idItem != null) {
            update(item)
        } else {
            insert(item)
        }
    }

    /**
     * Writes the customer data of step 2. Room binds parameters by name, so their order need not
     * follow the column order in the SQL.
     */
    @Transaction
    @Query("UPDATE RapportinoBean set ybpcnamf = :ybpcnamf, ybpaaddligcf0 = :ybpaaddligcf0, " +
            "ybpaaddligcf1 = :ybpaaddligcf1, ybpaaddligcf2 = :ybpaaddligcf2, yctycf = :yctycf, yposcodcf = :yposcodcf, " +
            "ysatcf = :ysatcf, ycrycf = :ycrycf, ytelcf = :ytelcf, ymailcf = :ymailcf, " +
            "languageCode = :languageCode WHERE ynumrap = :id")
    /**
     * Every argument is a non-null String, so a blank field has to be passed as a value and cannot
     * be passed as null.
     */
    abstract fun updateFromStep2(
            id: String,
            ybpcnamf: String,
            ybpaaddligcf0: String,
            ybpaaddligcf1: String,
            ybpaaddligcf2: String,
            yposcodcf: String,
            yctycf: String,
            ysatcf: String,
            ycrycf: String,
            ytelcf: String,
            ymailcf: String,
            languageCode: String)

    /**
     * Step 3 saves the warranty flag, the fault fields, the fault report date as a Long and the
     * work done.
     */
    @Transaction
    @Query("UPDATE RapportinoBean set ygaranzia = :ygaranzia, " +
            "yguastos = :yguastos, ydatasegngua = :ydatasegngua, yguastor = :yguastor, " +
            "yinteff = :yinteff WHERE ynumrap = :id")
    abstract fun updateFromStep3(
            id: String,
            ygaranzia: Int,
            yguastos: String,
            ydatasegngua: Long,
            yguastor: String,
            yinteff: String)

    /**
     * Step 5 saves the customer notes, the kilometres and the two consent flags, which Room stores
     * as integers.
     */
    @Transaction
    @Query("UPDATE RapportinoBean set ynotecli = :ynotecli, " +
            "ykm = :ykm, " +
            "yinforma = :yinforma, yprivacy = :yprivacy WHERE ynumrap = :id")
    abstract fun updateFromStep5(
            id: String,
            ynotecli: String,
            ykm: Int,
            yinforma: Boolean,
            yprivacy: Boolean)


    /**
     * Saves the four firmware columns, original and installed. Its name breaks the updateFromStepN
     * pattern used by the other steps.
     */
    @Transaction
    @Query("UPDATE RapportinoBean set yfirmwareori = :yfirmwareori, " +
            "yfirmwareins = :yfirmwareins, yfirmdispori = :yfirmdispori, yfirmdispins = :yfirmdispins WHERE ynumrap = :id")
    abstract fun updateRapportinoFromStep4(
            id: String,
            yfirmwareori: String,
            yfirmwareins: String,
            yfirmdispori: String,
            yfirmdispins: String)


    /**
     * Step 1 saves the reseller, the purchase and intervention dates as Longs, and the serial and
     * item data.
     */
    @Transaction
    @Query("UPDATE RapportinoBean set yrivend = :yrivend, yrivendvia = :yrivendvia, " +
            "ydataacq = :ydataacq, ydataint = :ydataint, ytircanfum = :ytircanfum, yitmrip = :yitmrip, ysernum = :ysernum WHERE ynumrap = :id")
    abstract fun updateFromStep1(
            id: String,
            yrivend: String,
            yrivendvia: String,
            ydataacq: Long,
            ydataint: Long,
            ytircanfum: String,
            yitmrip: String,
            ysernum: String)
}
