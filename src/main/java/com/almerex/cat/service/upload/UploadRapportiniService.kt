/*
 * Uploads locally stored reports to a server as background work, then uploads each report's media
 * files one at a time. enqueueWork schedules the job, and onHandleWork blocks on doFullUpload,
 * which marks pending reports SENDING and then calls sendReport for each one. sendReport moves
 * each report through SENDING, PARTIALLY_SENT and SENT, in both the database and the bean; when a
 * report send fails, onSendReportFailed sets it back to TO_SEND or FIXEDAFTERREJECTION.
 * failedSendCount is shared state: it is reset at the start of each run and published with
 * UploadResultEvent at the end. Media uploads need numeroRapportinoConfermato, which sendReport
 * sets after a successful report send.
 */
package com.almerex.cat.service.upload

import android.content.Context
import android.content.Intent

import androidx.core.app.JobIntentService

import com.almerex.cat.data.beans.MediaBean
import com.almerex.cat.data.beans.MediaStatus
import com.almerex.cat.data.beans.MediaType
import com.almerex.cat.data.beans.RapportinoBean
import com.almerex.cat.data.beans.RapportinoStatus.*
import com.almerex.cat.data.beans.RapportinoType.NEW
import com.almerex.cat.data.beans.RapportinoType.PRE_COMPILED
import com.almerex.cat.data.beans.RapportinoType.REJECTED
import com.almerex.cat.data.beans.StatusRapportinoBean
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.network.CatNetworkFramework
import com.almerex.cat.network.request.SendRapRequestBody
import com.almerex.cat.network.request.SendRejectedRapRequestBody
import com.almerex.cat.utils.FileUtils
import com.almerex.cat.utils.getMimeType

import kotlinx.coroutines.runBlocking

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class UploadRapportiniService : JobIntentService() {
    companion object {
        /**
         * A fixed job ID, so every enqueue goes to the same work queue.
         */
        private const val ID_JOB = 1000
        fun enqueueWork(context: Context) {
            // The intent carries no extras, because the work reads everything it needs from the
            // database.
            enqueueWork(context, UploadRapportiniService::class.java, ID_JOB, Intent(context, UploadRapportiniService::class.java))
        }
    }

    /**
     * Counts failed report sends in the current run; failed media uploads are not counted.
     */
    private var failedSendCount = 0

    /**
     * runBlocking holds the worker thread until every suspend call finishes, so the job does not
     * end while uploads are still pending.
     */
    override fun onHandleWork(intent: Intent) = runBlocking {
        doFullUpload()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Makes sure the sticky status ends as false even if the service is destroyed during a
        // run.
        EventBus.getDefault().postSticky(UploadStatusEvent(false))
    }

    suspend fun doFullUpload() {
        failedSendCount = 0
        EventBus.getDefault().postSticky(UploadStatusEvent(true))

        // SENDING and PARTIALLY_SENT are included so that reports interrupted in an earlier run
        // are resumed.
        val allReportsToUpload = DatabaseManager.getDatabase().statusRapportinoDao().getAllStatusRapportiniWithStatus(listOf(TO_SEND, FIXEDAFTERREJECTION,
                SENDING, PARTIALLY_SENT))

        // Reports in TO_SEND or FIXEDAFTERREJECTION are switched to SENDING in the DB and in the
        // bean before any network call. The map returns the same bean instances.
        val reportsToUpload = allReportsToUpload.map { statusRapportinoBean ->
            if (statusRapportinoBean.status == TO_SEND || statusRapportinoBean.status == FIXEDAFTERREJECTION) {
                DatabaseManager.getDatabase().statusRapportinoDao().updateStatus(statusRapportinoBean.numero, SENDING)
                statusRapportinoBean.status = SENDING
            }
            statusRapportinoBean
        }

        reportsToUpload.forEach {
            sendReport(it)
        }

        EventBus.getDefault().postSticky(UploadStatusEvent(false))
        // This event is not sticky, so only subscribers registered at this moment receive the
        // failure count.
        EventBus.getDefault().post(UploadResultEvent(failedSendCount))
    }

    /**
     * Sends the report of the given `statusRapportino` to the server, then its media.
     *
     * If successful, [StatusRapportinoBean.numeroRapportinoConfermato] will be updated in the bean and in the DB.
     */
    suspend fun sendReport(statusRapportino: StatusRapportinoBean) {
        //I need the Rapportino in the status table

        val rapportino = DatabaseManager.getDatabase().rapportinoDao().getItemById(statusRapportino.numero)
        // Deletes the orphan status row so later runs no longer pick it up.
        if (rapportino == null) {
            Timber.w("Found a StatusRapportino that has no Rapportino on DB: ${statusRapportino.numero} - Will delete StatusRapportino")
            DatabaseManager.getDatabase().statusRapportinoDao().delete(statusRapportino)
            return
        }

        val myParts =
                DatabaseManager.getDatabase().corpoRapDao().getCorpiByNumrap(statusRapportino.numero)
                        ?: mutableListOf()

        // Rejected reports upload no media. Their count is 0, so a successful send goes from
        // PARTIALLY_SENT straight to SENT because 0 == 0.
        val myMedia = if(statusRapportino.type!=REJECTED) {
            DatabaseManager.getDatabase().mediaDao().getItemsByRapId(statusRapportino.numero)
        } else null
        val myMediaCount = myMedia?.size ?: 0

        if (statusRapportino.status == SENDING) {
            // PRE_COMPILED reports send null in place of ynumrap, while the other types send their
            // own ynumrap.
            val requestBody: SendRapRequestBody = if (statusRapportino.type == PRE_COMPILED) SendRapRequestBody(rapportino, null, ArrayList(myParts), myMediaCount) else SendRapRequestBody(rapportino, rapportino.ynumrap, ArrayList(myParts), myMediaCount)

            try {
                // The when covers every report type, so a response is always assigned.
                val response = when (statusRapportino.type) {
                    NEW -> CatNetworkFramework.getInstance(this).getService().postNewRapportino(requestBody)
                    REJECTED -> {
                        val body = SendRejectedRapRequestBody(rapportino.ysernum)
                        CatNetworkFramework.getInstance(this).getService().postRejectedRapportino(rapportino.ynumrap, body)
                    }
                    PRE_COMPILED -> {
                        CatNetworkFramework.getInstance(this).getService().postUpdateRapportino(rapportino.ynumrap, requestBody)
                    }
                }



                if (response.isSuccessful) {
                    val resultBean: RapportinoBean? = response.body()

                    if (resultBean != null) {
                        DatabaseManager.getDatabase().statusRapportinoDao().updateStatus(rapportino.ynumrap, PARTIALLY_SENT)
                        statusRapportino.status = PARTIALLY_SENT

                        // Keyed by the status row id, this stores the number the server returned,
                        // which sendMediaIfNecessary later uses as the media upload target.
                        DatabaseManager.getDatabase().statusRapportinoDao().updateNumeroRapportinoInviato(statusRapportino.id,resultBean.ynumrap)
                        statusRapportino.numeroRapportinoConfermato = resultBean.ynumrap

                    } else {
                        onSendReportFailed(statusRapportino, rapportino)
                    }
                } else {
                    onSendReportFailed(statusRapportino, rapportino)
                }
            } catch (e: Exception) {
                // Any exception, network errors included, is treated as a failed send, so the next
                // run retries the report from the start.
                onSendReportFailed(statusRapportino, rapportino)
            }
        }

        //Uploading multimedia one by one, each with its index as sequence number
        if (statusRapportino.status == PARTIALLY_SENT) {
            // Counts media that were already uploaded as well as new successes. For example, with
            // 3 media where 1 was uploaded earlier, 1 now succeeds and 1 fails, the count is 2,
            // not 3, so the report stays PARTIALLY_SENT and only the failed file is re-sent next
            // run.
            var mediaUploadedCount = 0
            myMedia?.forEachIndexed { index, media ->
                val status = sendMediaIfNecessary(statusRapportino, rapportino, media, index)
                if(status == MediaStatus.UPLOADED)mediaUploadedCount++
            }

            if(mediaUploadedCount == myMediaCount){
                DatabaseManager.getDatabase().statusRapportinoDao().updateStatus(rapportino.ynumrap, SENT)
                statusRapportino.status = SENT
            }
        }
    }

    private fun onSendReportFailed(statusRapportino: StatusRapportinoBean, rapportino: RapportinoBean) {
        // The rapportino's isRejected flag decides which pending status the report falls back to.
        if(rapportino.isRejected){
            DatabaseManager.getDatabase().statusRapportinoDao().updateStatus(rapportino.ynumrap, FIXEDAFTERREJECTION)
            statusRapportino.status = FIXEDAFTERREJECTION
        }
        else{
            DatabaseManager.getDatabase().statusRapportinoDao().updateStatus(rapportino.ynumrap, TO_SEND)
            statusRapportino.status = TO_SEND
        }

        failedSendCount++
    }

    /**
     * Returns UPLOADED, without a network call, for media already marked uploaded, otherwise tries
     * the upload once. The list position is sent as the sequence number.
     */
    suspend fun sendMediaIfNecessary(statusRapportino: StatusRapportinoBean, rapportino: RapportinoBean, media: MediaBean, index: Int): MediaStatus {
        if (media.status == MediaStatus.UPLOADED) {
            return MediaStatus.UPLOADED
        }
        val mediaSeqNumber = RequestBody.create(MultipartBody.FORM, index.toString())
        val mediaTypeDescription = RequestBody.create(MultipartBody.FORM, media.mediaType.type)

        val file = when (media.mediaType) {
            // Signature files are found by report number alone, while receipts and other media
            // also need the stored fileName.
            MediaType.CUSTOMER_SIGN -> FileUtils.getSignatureCustomerFile(this, statusRapportino.numero)
            MediaType.TECNICIAN_SIGN -> FileUtils.getSignatureTecFile(this, statusRapportino.numero)
            MediaType.INVOICE_PHOTO -> FileUtils.getReceiptsFile(this, statusRapportino.numero, media.fileName)
            MediaType.OTHER_MEDIA -> FileUtils.getOtherMediaFile(this, statusRapportino.numero, media.fileName)
        }

        val fileRequestBody = file.asRequestBody(file.getMimeType().toMediaTypeOrNull())

        val mediaFile: MultipartBody.Part = MultipartBody.Part.createFormData("mediaFile", file.name, fileRequestBody)

        try {
            // If numeroRapportinoConfermato is null, the !! throws inside the try, so the call
            // ends as TO_UPLOAD.
            val response = CatNetworkFramework.getInstance(this).getService().postUploadMedia(statusRapportino.numeroRapportinoConfermato!!, mediaSeqNumber, mediaTypeDescription, mediaFile)

            if (response.isSuccessful) {
                // The DB gets an updated copy, and the in-memory bean is also marked so it matches
                // the DB.
                DatabaseManager.getDatabase().mediaDao().update(media.copy(status = MediaStatus.UPLOADED))
                media.status = MediaStatus.UPLOADED
                return MediaStatus.UPLOADED
            }
        } catch (e: Exception) {
        }
        // Both failed responses and exceptions end here, and nothing is persisted, so the media is
        // retried on the next run.
        return MediaStatus.TO_UPLOAD
    }

    /**
     * Posted sticky, so new subscribers see whether an upload is running.
     */
    data class UploadStatusEvent(val uploadRunning: Boolean)
    data class UploadResultEvent(val failedSendCount: Int)
}
