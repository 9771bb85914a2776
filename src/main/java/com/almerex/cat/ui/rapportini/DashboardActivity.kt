/*
 * Shows the user's rapportini from a LiveData database query, with four status filters that act as
 * exclusive toggles, and lets the user create, open, delete and upload rapportini or log out.
 * onResume calls initUi and then loadData. loadData's observer sorts each emission into
 * mRapportini, then reapplies the active filter through onFilterClicked, which fills
 * mFilteredRapportini for the adapter. checkSendButton then enables sending based on whichever
 * list is on screen. The four is*Selected flags are shared state that at most one of holds true,
 * and loadData reads them to keep the filter across reloads. Database writes run in Dispatchers.IO
 * coroutines, and UploadRapportiniService EventBus events drive the send button and the error
 * toasts.
 */
package com.almerex.cat.ui.rapportini

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.afollestad.materialdialogs.MaterialDialog
import com.almerex.cat.R
import com.almerex.cat.data.beans.RapportinoBean
import com.almerex.cat.data.beans.RapportinoStatus
import com.almerex.cat.data.beans.RapportinoType
import com.almerex.cat.data.beans.StatusRapportinoBean
import com.almerex.cat.data.db.DatabaseManager
import com.almerex.cat.prefs.UserDataManager
import com.almerex.cat.service.upload.UploadRapportiniService
import com.almerex.cat.ui.LoggedActivity
import com.almerex.cat.ui.SplashActivity
import com.almerex.cat.utils.DateUtils

import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * Implements the adapter's OnClickListener, so row taps and long presses from
 * ListaRapportiniAdapter come back to onRapportinoClicked and onRapportinoLongClicked.
 */
class DashboardActivity : LoggedActivity(), ListaRapportiniAdapter.OnClickListener {

    companion object {
        /**
         * Intent extra key that carries a rapportino's numero to CompileRapportinoActivity, both
         * for an existing row and for a newly created one.
         */
        const val KEY_ID_RAPPORTINO = "KEY_ID_RAPPORTINO"
    }

    //Filters selected
    private var isInProgressSelected = false
    /**
     * Each click handler sets one flag and clears the other three, or clears only its own flag, so
     * at most one flag is ever true; all false means no filter.
     */
    private var isPreSelected = false
    private var isSentSelected = false
    private var isToSendSelected = false


    /**
     * Every row from the latest query emission, newest first; the source that each filter is
     * computed from and the list scanned when no filter is active.
     */
    var mRapportini: ArrayList<StatusRapportinoBean> = arrayListOf()
    /**
     * The subset currently handed to the adapter by onFilterClicked; it is cleared when a filter
     * is toggled off, and rows are removed from it on delete.
     */
    var mFilteredRapportini: ArrayList<StatusRapportinoBean> = arrayListOf()
    /**
     * Recreated by each initUi call, so it is only ready after initUi has run at least once.
     */
    lateinit var rapportiniAdapter: ListaRapportiniAdapter
    // The query observed by the latest loadData; its observer is dropped when loadData runs again.
    private var rapportiniLiveData: LiveData<List<StatusRapportinoBean>>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_dashboard)



        // A non-null update count above zero opens SyncLoadingActivity on top of this screen;
        // because this runs in onCreate, the check happens once per activity creation rather than
        // on every resume.
        UserDataManager.getInstance().getUpdates()?.let {
            if (it > 0)
                startActivity(Intent(this, SyncLoadingActivity::class.java))
        }
    }

    override fun onResume() {
        super.onResume()

        // Setup list and click listeners
        initUi()
        // Must follow initUi: the observer calls onFilterClicked and manageEmptyDatasource paths
        // that use the lateinit rapportiniAdapter, which would throw if it were not assigned yet.
        loadData()

    }

    fun initUi() {

        // Setup list
        findViewById<RecyclerView>(R.id.rv_rapportini).layoutManager = LinearLayoutManager(this)
        // A fresh adapter starts empty on every resume; rows appear only when the loadData
        // observer submits a list to it.
        rapportiniAdapter = ListaRapportiniAdapter(this)
        findViewById<RecyclerView>(R.id.rv_rapportini).adapter = rapportiniAdapter

        //Create a new rapportino
        findViewById<ImageView>(R.id.btn_new_rapportino_small).setOnClickListener {
            createNewRapportino()
        }

        //Drop of the user and go to the first screen
        findViewById<ImageView>(R.id.btn_logout).setOnClickListener {
            MaterialDialog(this).run {
                negativeButton(text = getString(R.string.logoutpopup_action_cancel)) {
                    it.dismiss()
                }
                positiveButton(text = getString(R.string.logoutpopup_action_confirm)) {
                    doLogout()
                }
                title(text = getString(R.string.logoutpopup_title))
                message(text = getString(R.string.logoutpopup_message))
                show()
            }
        }

        //Different color selected  on the buttons in in function of the resource.
        findViewById<LinearLayout>(R.id.ll_filter_in_progress).setOnClickListener {
            // Tapping an unselected filter selects it and restyles all four buttons; tapping the
            // selected one again turns filtering off and shows the full list through
            // manageEmptyDatasource.
            if (!isInProgressSelected) {
                isInProgressSelected = true
                isPreSelected = false
                isSentSelected = false
                isToSendSelected = false

                // The flags are set before this call because onFilterClicked ends in
                // checkSendButton, which reads them to choose between mRapportini and
                // mFilteredRapportini.
                onFilterClicked(RapportinoStatus.IN_PROGRESS)
                findViewById<LinearLayout>(R.id.ll_filter_in_progress).background =
                    getDrawable(R.drawable.circle_background_red)
                findViewById<LinearLayout>(R.id.ll_filter_pre).background =
                    getDrawable(R.drawable.circle_background_grey)
                findViewById<LinearLayout>(R.id.ll_filter_to_send).background =
                    getDrawable(R.drawable.circle_background_grey)
                findViewById<LinearLayout>(R.id.ll_filter_sent).background =
                    getDrawable(R.drawable.circle_background_grey)

                findViewById<TextView>(R.id.tv_in_progress).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.tv_pre).setTextColor(resources.getColor(R.color.black))
                findViewById<TextView>(R.id.tv_to_send).setTextColor(resources.getColor(R.color.black))
                findViewById<TextView>(R.id.tv_sent).setTextColor(resources.getColor(R.color.black))

            } else {
                mFilteredRapportini.clear()
                findViewById<LinearLayout>(R.id.ll_filter_in_progress).background =
                    getDrawable(R.drawable.circle_background_grey)
                findViewById<TextView>(R.id.tv_in_progress).setTextColor(resources.getColor(R.color.black))
                // Cleared before manageEmptyDatasource so that its checkSendButton call sees no
                // active filter and scans the whole mRapportini.
                isInProgressSelected = false
                manageEmptyDatasource()
            }
        }
        // Same toggle pattern as the in-progress filter, here for PRE_COMPILED rows.
        findViewById<LinearLayout>(R.id.ll_filter_pre).setOnClickListener {
            if (!isPreSelected) {
                isInProgressSelected = false
                isPreSelected = true
                isSentSelected = false
                isToSendSelected = false
                onFilterClicked(RapportinoStatus.PRE_COMPILED)
                findViewById<LinearLayout>(R.id.ll_filter_in_progress).background =
                    getDrawable(R.drawable.circle_background_grey)
                findViewById<LinearLayout>(R.id.ll_filter_pre).background =
                    getDrawable(R.drawable.circle_background_red)
                findViewById<LinearLayout>(R.id.ll_filter_to_send).background =
                    getDrawable(R.drawable.circle_background_grey)
                findViewById<LinearLayout>(R.id.ll_filter_sent).background =
                    getDrawable(R.drawable.circle_background_grey)

                findViewById<TextView>(R.id.tv_in_progress).setTextColor(resources.getColor(R.color.black))
                findViewById<TextView>(R.id.tv_pre).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.tv_to_send).setTextColor(resources.getColor(R.color.black))
                findViewById<TextView>(R.id.tv_sent).setTextColor(resources.getColor(R.color.black))
            } else {
                mFilteredRapportini.clear()
                findViewById<LinearLayout>(R.id.ll_filter_pre).background =
                    getDrawable(R.drawable.circle_background_grey)
                findViewById<TextView>(R.id.tv_pre).setTextColor(resources.getColor(R.color.black))
                isPreSelected = false
                manageEmptyDatasource()
            }
        }
        findViewById<LinearLayout>(R.id.ll_filter_to_send).setOnClickListener {
            if (!isToSendSelected) {
                isInProgressSelected = false
                isPreSelected = false
                isSentSelected = false
                isToSendSelected = true
                // Unlike the other filters, TO_SEND also matches SENDING, PARTIALLY_SENT and
                // FIXEDAFTERREJECTION rows; see onFilterClicked.
                onFilterClicked(RapportinoStatus.TO_SEND)
                findViewById<LinearLayout>(R.id.ll_filter_in_progress).background =
                    getDrawable(R.drawable.circle_background_grey)
                findViewById<LinearLayout>(R.id.ll_filter_pre).background =
                    getDrawable(R.drawable.circle_background_grey)
                findViewById<LinearLayout>(R.id.ll_filter_to_send).background =
                    getDrawable(R.drawable.circle_background_red)
                findViewById<LinearLayout>(R.id.ll_filter_sent).background =
                    getDrawable(R.drawable.circle_background_grey)

                findViewById<TextView>(R.id.tv_in_progress).setTextColor(resources.getColor(R.color.black))
                findViewById<TextView>(R.id.tv_pre).setTextColor(resources.getColor(R.color.black))
                findViewById<TextView>(R.id.tv_to_send).setTextColor(resources.getColor(R.color.white))
                findViewById<TextView>(R.id.tv_sent).setTextColor(resources.getColor(R.color.black))
            } else {
                mFilteredRapportini.clear()
                findViewById<LinearLayout>(R.id.ll_filter_to_send).background =
                    getDrawable(R.drawable.circle_background_grey)
                findViewById<TextView>(R.id.tv_to_send).setTextColor(resources.getColor(R.color.black))
                isToSendSelected = false
                manageEmptyDatasource()
            }
        }
        // Same toggle pattern, here for SENT rows.
        findViewById<LinearLayout>(R.id.ll_filter_sent).setOnClickListener {
            if (!isSentSelected) {
                isInProgressSelected = false
                isPreSelected = false
                isSentSelected = true
                isToSendSelected = false
                onFilterClicked(RapportinoStatus.SENT)
                findViewById<LinearLayout>(R.id.ll_filter_in_progress).background =
                    getDrawable(R.drawable.circle_background_grey)
                findViewById<LinearLayout>(R.id.ll_filter_pre).background =
                    getDrawable(R.drawable.circle_background_grey)
                findViewById<LinearLayout>(R.id.ll_filter_to_send).background =
                    getDrawable(R.drawable.circle_background_grey)
                findViewById<LinearLayout>(R.id.ll_filter_sent).background =
                    getDrawable(R.drawable.circle_background_red)

                findViewById<TextView>(R.id.tv_in_progress).setTextColor(resources.getColor(R.color.black))
                findViewById<TextView>(R.id.tv_pre).setTextColor(resources.getColor(R.color.black))
                findViewById<TextView>(R.id.tv_to_send).setTextColor(resources.getColor(R.color.black))
                findViewById<TextView>(R.id.tv_sent).setTextColor(resources.getColor(R.color.white))
            } else {
                mFilteredRapportini.clear()
                findViewById<LinearLayout>(R.id.ll_filter_sent).background =
                    getDrawable(R.drawable.circle_background_grey)
                findViewById<TextView>(R.id.tv_sent).setTextColor(resources.getColor(R.color.black))
                isSentSelected = false
                manageEmptyDatasource()
            }
        }

        // Setup send button
        findViewById<Button>(R.id.btn_send_rapportini).setOnClickListener {
            // Only enqueues the upload; running state and failures come back through the two
            // onEvent handlers below.
            UploadRapportiniService.enqueueWork(this)
        }
    }

    /**
     * Apply rapportini filter observing the live data from db
     * After loading, sort the live data so that it can be sure that it is ordered in both the cases
     */
    fun loadData() {

        // The loading overlay stays visible until the first emission of the query reaches the
        // observer, which hides it in both the empty and non-empty branches.
        findViewById<LinearLayout>(R.id.ll_loading_layout).visibility = View.VISIBLE

        // Current UTC time moved back one calendar month, in milliseconds; it is passed to the DAO
        // together with the names of the NEW, PRE_COMPILED and REJECTED statuses.
        val threshold = DateUtils.nowUtcCalendar().apply {
            add(Calendar.MONTH, -1)
        }.timeInMillis
        // loadData runs on every onResume; dropping the previous query's observer stops each
        // resume from adding another observer that would rebuild the list again on every database
        // change.
        rapportiniLiveData?.removeObservers(this)
        DatabaseManager.getDatabase().statusRapportinoDao().getRecentStatusRapportiniLiveData(
            threshold,
            RapportinoStatus.NEW.name,
            RapportinoStatus.PRE_COMPILED.name,
            RapportinoStatus.REJECTED.name
        ).also { rapportiniLiveData = it }.observe(this, Observer {
            // Each emission replaces the whole content of mRapportini instead of merging into it.
            mRapportini.clear()


            // Sorts by ydataint descending, and by numero ascending when ydataint is equal. For
            // example, (ydataint 200, "b"), (100, "a") and (200, "a") become (200, "a"), (200,
            // "b"), (100, "a"). The inner equality branch is never reached because equal values
            // are handled first.
            val sortedList =
                it.sortedWith { r1: StatusRapportinoBean, r2: StatusRapportinoBean ->
                    if (r1.ydataint == r2.ydataint) {
                        r1.numero.compareTo(r2.numero)
                    } else {
                        if (r2.ydataint < r1.ydataint) -1
                        else if (r2.ydataint == r1.ydataint) 0
                        else 1
                    }
                }

            if (sortedList.isNotEmpty()) {
                mRapportini.addAll(sortedList)
            }

            Timber.d("STATUS RAPPORTINO A DB %s",sortedList.toString())
            Timber.d("STATUS RAPPORTINO A UI%s",mRapportini.toString())

            // With rows present, the active filter is recomputed from the flags, so a filter
            // chosen before a reload or a database change stays applied.
            if (mRapportini.isNotEmpty()) {
                // Empty layout
                findViewById<LinearLayout>(R.id.ll_empty_layout).visibility = View.GONE

                findViewById<ImageView>(R.id.btn_new_rapportino_small).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.ll_lista_layout).visibility = View.VISIBLE

                // Set filter
                val filterApplied = when {
                    isInProgressSelected -> RapportinoStatus.IN_PROGRESS
                    isPreSelected -> RapportinoStatus.PRE_COMPILED
                    isSentSelected -> RapportinoStatus.SENT
                    isToSendSelected -> RapportinoStatus.TO_SEND
                    else -> null
                }
                onFilterClicked(filterApplied)

                //enable the send button only if something can be sent
                checkSendButton()

            } else {

                // With no rows at all, the header and list are hidden and the unfiltered
                // empty-state texts are shown; the filter flags are left as they were.
                findViewById<LinearLayout>(R.id.header_layout).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rv_rapportini).visibility = View.GONE
                findViewById<LinearLayout>(R.id.ll_empty_layout).visibility = View.VISIBLE
                findViewById<ConstraintLayout>(R.id.ll_lista_layout).visibility = View.VISIBLE

                findViewById<TextView>(R.id.tv_empty_layout_title).text =
                    getString(R.string.reportslist_emptystate_title)
                findViewById<TextView>(R.id.tv_empty_layout_message).text =
                    getString(R.string.reportslist_emptystate_subtitle)
            }
            findViewById<LinearLayout>(R.id.ll_loading_layout).visibility = View.GONE
        })

    }

    /**
     * Enables sending only if at least one visible row is in a sendable status (TO_SEND, SENDING,
     * PARTIALLY_SENT or FIXEDAFTERREJECTION). With no filter it scans mRapportini, with a filter
     * only mFilteredRapportini.
     */
    fun checkSendButton(){
            // Counts the same four statuses that the TO_SEND filter groups together, so with
            // TO_SEND selected any non-empty filtered list enables the button; only zero versus
            // non-zero matters.
            var sendable = 0
        //ALL the rapportini
        if (!isSentSelected && !isInProgressSelected && !isPreSelected && !isToSendSelected) {

            mRapportini.forEach {
                when (it.status) {
                    RapportinoStatus.TO_SEND, RapportinoStatus.SENDING, RapportinoStatus.PARTIALLY_SENT, RapportinoStatus.FIXEDAFTERREJECTION -> {
                        sendable++
                    }
                    else -> {}
                }
            }

        } else {
            //filter
            mFilteredRapportini.forEach {
                when (it.status) {
                    RapportinoStatus.TO_SEND, RapportinoStatus.SENDING, RapportinoStatus.PARTIALLY_SENT, RapportinoStatus.FIXEDAFTERREJECTION -> {
                        sendable++
                    }
                    else -> {}
                }
            }

        }
        //Enable the button only if something can be sent
        findViewById<Button>(R.id.btn_send_rapportini).isEnabled = (sendable > 0)
    }

    /**
     * Used when a filter is turned off: it shows every row of mRapportini, or the unfiltered empty
     * state when there are none. It then rechecks the send button against the full list.
     */
    fun manageEmptyDatasource(){
        if(mRapportini.isNotEmpty()){
            rapportiniAdapter.submitList(mRapportini)
            rapportiniAdapter.notifyDataSetChanged()

            findViewById<LinearLayout>(R.id.header_layout).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_rapportini).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_empty_layout).visibility = View.GONE

        }else{
            findViewById<LinearLayout>(R.id.header_layout).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_rapportini).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_empty_layout).visibility = View.VISIBLE

            findViewById<TextView>(R.id.tv_empty_layout_title).text = getString(R.string.reportslist_emptystate_title)
            findViewById<TextView>(R.id.tv_empty_layout_message).text = getString(R.string.reportslist_emptystate_subtitle)
        }
        checkSendButton()
    }

    /**
     * As a sticky subscriber, it receives the last posted upload status as soon as this activity
     * is registered, so a running upload is shown as a progress bar even after returning to the
     * screen; INVISIBLE keeps the button's layout space.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onEvent(uploadStatusEvent: UploadRapportiniService.UploadStatusEvent) {
        if (uploadStatusEvent.uploadRunning) {
            findViewById<Button>(R.id.btn_send_rapportini).visibility = View.INVISIBLE
            findViewById<ProgressBar>(R.id.pb_send_rapportini).visibility = View.VISIBLE
        } else {
            findViewById<Button>(R.id.btn_send_rapportini).visibility = View.VISIBLE
            findViewById<ProgressBar>(R.id.pb_send_rapportini).visibility = View.GONE
        }
    }

    /**
     * Not sticky, so a result posted while this activity is not registered is never shown; the
     * failed count is formatted into the toast text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(uploadResultEvent: UploadRapportiniService.UploadResultEvent) {
        if (uploadResultEvent.failedSendCount > 0) {
            //some rapportini could not be sent
            Toast.makeText(
                this,
                getString(R.string.reportsend_error_generic, uploadResultEvent.failedSendCount),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    /**
     * Function which selects the rapportino by the status and show a different view in function of it
     * @param status the status to filter by, null shows all the rapportini
     */
    fun onFilterClicked(status: RapportinoStatus?) {
        //Clear the filterd list
        mFilteredRapportini.clear()

        // With no filter, the filtered list is simply a full copy of mRapportini's rows.
        if(status == null){
            mFilteredRapportini.addAll(mRapportini)
        }else{
            //filter status
            mRapportini.forEach {
                // The TO_SEND filter groups four sendable statuses, while every other filter
                // matches one status exactly. For example, a SENDING row appears only under
                // TO_SEND or with no filter, and NEW or REJECTED rows appear only when no filter
                // is active.
                if (status == RapportinoStatus.TO_SEND && (
                            it.status == RapportinoStatus.TO_SEND
                                    || it.status == RapportinoStatus.SENDING
                                    || it.status == RapportinoStatus.PARTIALLY_SENT
                                    || it.status == RapportinoStatus.FIXEDAFTERREJECTION)
                ){
                    mFilteredRapportini.add(it)
                }else{
                    if (status != RapportinoStatus.TO_SEND && it.status == status) {
                        mFilteredRapportini.add(it)
                    }
                }
            }

        }
        // The adapter is given mFilteredRapportini, and notifyDataSetChanged then redraws every
        // row.
        rapportiniAdapter.submitList(mFilteredRapportini)
        rapportiniAdapter.notifyDataSetChanged()
        // An empty result after filtering uses the filtered-state subtitle, which is different
        // from the one shown when the database holds no rows at all.
        if(mFilteredRapportini.isEmpty()){
            findViewById<LinearLayout>(R.id.header_layout).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rv_rapportini).visibility = View.GONE
            findViewById<LinearLayout>(R.id.ll_empty_layout).visibility = View.VISIBLE

            findViewById<TextView>(R.id.tv_empty_layout_title).text = getString(R.string.reportslist_emptystate_title)
            findViewById<TextView>(R.id.tv_empty_layout_message).text = getString(R.string.reportslist_emptystate_subtitle_filtered)
        }else{
            findViewById<LinearLayout>(R.id.header_layout).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rv_rapportini).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.ll_empty_layout).visibility = View.GONE
        }

        // Runs last so that it sees the freshly filled mFilteredRapportini.
        checkSendButton()
    }

    /**
     * Only rows that are not SENDING, PARTIALLY_SENT, SENT, TO_SEND or FIXEDAFTERREJECTION open
     * the editor; taps on those other rows do nothing.
     */
    override fun onRapportinoClicked(data: StatusRapportinoBean) {

        if(
            data.status != RapportinoStatus.SENDING &&
            data.status != RapportinoStatus.PARTIALLY_SENT &&
            data.status != RapportinoStatus.SENT &&
            data.status != RapportinoStatus.TO_SEND &&
            data.status != RapportinoStatus.FIXEDAFTERREJECTION
        ) {

            // The status update runs in the background and is not awaited, so the editor is
            // started right after the launch.
            CoroutineScope(Dispatchers.IO).launch {
                // Only a row that is PRE_COMPILED in both status and type is moved to IN_PROGRESS;
                // rows of other statuses open without any database change.
                if (data.status == RapportinoStatus.PRE_COMPILED && data.type == RapportinoType.PRE_COMPILED) {
                    //If the user interact with a pre compiled reportini will be marked as modified from the user
                    DatabaseManager.getDatabase().statusRapportinoDao()
                        .updateStatus(data.numero, RapportinoStatus.IN_PROGRESS)
                }
            }

            val intent = Intent(this, CompileRapportinoActivity::class.java)
            intent.putExtra(KEY_ID_RAPPORTINO, data.numero)
            startActivity(intent)
        }
    }

    /**
     * Deletion happens only after the user confirms in the dialog; cancelling just dismisses it.
     */
    override fun onRapportinoLongClicked(data: StatusRapportinoBean) {
        MaterialDialog(this).run {
            negativeButton(text = getString(R.string.report_deletepopup_action_cancel)) {
                it.dismiss()
            }
            positiveButton(text = getString(R.string.report_deletepopup_action_confirm)) {

                CoroutineScope(Dispatchers.IO).launch {
                    // Looks up the rapportino row by numero; when none is found, nothing is
                    // deleted, not even the status row, and the lists stay untouched.
                    val elementForDelete =
                        DatabaseManager.getDatabase().rapportinoDao().getItemById(data.numero)
                    if (elementForDelete != null) {
                        // The rapportino row is deleted before its status row. The in-memory lists
                        // are then updated on the main thread, because they are backing the
                        // adapter.
                        DatabaseManager.getDatabase().rapportinoDao().delete(elementForDelete)
                        DatabaseManager.getDatabase().statusRapportinoDao().delete(data)
                        withContext(Dispatchers.Main) {
                            if (mFilteredRapportini.isNotEmpty()) {
                                // Removal matches by equality with the clicked row, from both
                                // lists, and notifyDataSetChanged then redraws the list.
                                mFilteredRapportini.remove(data)
                            }
                            mRapportini.remove(data)
                            rapportiniAdapter.notifyDataSetChanged()
                            checkSendButton()
                        }
                    }
                }

            }
            title(text = getString(R.string.report_deletepopup_title))
            message(text = getString(R.string.report_deletepopup_message))

            show()
        }
    }

    fun createNewRapportino() {
        //generate the new numero from the current time in millis
        val timestamp = DateUtils.nowUtcTimeMillis()
        // The same millisecond timestamp becomes the numero string of both new rows and their
        // ydataint, so the new rapportino has the highest ydataint and sorts first.
        val newId = "$timestamp"

        CoroutineScope(Dispatchers.IO).launch {
            // bpsnum falls back to an empty string when there is no logged user or profile, while
            // ytecnico is stored as whatever nullable value the profile gives.
            DatabaseManager.getDatabase().rapportinoDao().insert(
                RapportinoBean(
                    ynumrap = newId,
                    bpsnum = UserDataManager.getInstance().getUserLogged()?.userProfile?.codiceCAT
                        ?: "",
                    ytecnico = UserDataManager.getInstance().getUserLogged()?.userProfile?.codiceTecnico,
                    ydataint = timestamp
                )
            )
            // The paired status row starts as IN_PROGRESS with type NEW and ydatasegngua set to 0.
            DatabaseManager.getDatabase().statusRapportinoDao().insert(
                StatusRapportinoBean(
                    numero = newId,
                    ydataint = timestamp,
                    ydatasegngua = 0,
                    status = RapportinoStatus.IN_PROGRESS,
                    type = RapportinoType.NEW
                )
            )
        }

        //Send the user in the compile actrivity page
        val intent = Intent(this, CompileRapportinoActivity::class.java)
        // The editor is started without waiting for the two inserts in the background coroutine.
        intent.putExtra(KEY_ID_RAPPORTINO, newId)
        startActivity(intent)
    }

    /**
     * Clears the user's preferences and then all database tables on IO; only after both finish
     * does it open SplashActivity and finish this screen on the main thread.
     */
    private fun doLogout() {
        //Clear database and prefs
        CoroutineScope(Dispatchers.IO).launch {
            UserDataManager.getInstance().doUserLogout()
            DatabaseManager.getDatabase().clearAllTables()

            withContext(Dispatchers.Main) {
                //Show user the first page
                startActivity(Intent(this@DashboardActivity, SplashActivity::class.java))
                finish()
            }
        }
    }
}
