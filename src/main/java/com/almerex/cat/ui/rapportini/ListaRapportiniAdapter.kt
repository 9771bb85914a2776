/*
 * Shows StatusRapportinoBean items in a list, one row per item, with the report number, date,
 * status label, an update icon and a highlight for rejected reports. New lists arrive through
 * ListAdapter and are diffed with DIFF_CALLBACK. The adapter implements the click interface of
 * ClickableViewHolderV2 and passes itself into each ViewHolderItem. Row clicks therefore come back
 * to onItemClick and onItemLongClick. From there they go to the optional OnClickListener.
 */
package com.almerex.cat.ui.rapportini

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.almerex.cat.R
import com.almerex.cat.data.beans.RapportinoStatus
import com.almerex.cat.data.beans.StatusRapportinoBean
import com.almerex.cat.utils.firstLocale
import com.tallevio.recyclerview.utils.ClickableViewHolderV2

import java.text.SimpleDateFormat
import java.util.TimeZone

class ListaRapportiniAdapter(private val clickListener: OnClickListener?) :
    ListAdapter<StatusRapportinoBean, RecyclerView.ViewHolder>(DIFF_CALLBACK),
    ClickableViewHolderV2.ClickViewHolderInterface<StatusRapportinoBean> {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_lista_rapportini_item, parent, false)
        return ViewHolderItem(view, this)
    }


    /**
     * Only ViewHolderItem rows are bound, and onCreateViewHolder creates no other type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolderItem)
            holder.bind(getItem(position))

    }

    companion object {
        /**
         * Items match by id, but areContentsTheSame returns false. So every item present in both
         * lists is rebound on each submitted list, even when nothing in it changed.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<StatusRapportinoBean> = object : DiffUtil.ItemCallback<StatusRapportinoBean>() {
            override fun areItemsTheSame(oldItem: StatusRapportinoBean, newItem: StatusRapportinoBean): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: StatusRapportinoBean, newItem: StatusRapportinoBean): Boolean =
                false

        }
    }


    class ViewHolderItem(
        itemView: View,
        listener: ClickableViewHolderV2.ClickViewHolderInterface<StatusRapportinoBean>
    ) : ClickableViewHolderV2<StatusRapportinoBean>(itemView, listener) {

        override fun bind(data: StatusRapportinoBean) {
            super.bind(data)
            itemView.apply {

                // The formatter is built on each bind and set to UTC. A ydataint of 86400000
                // milliseconds therefore shows as "02/01/70" whatever the device's time zone is.
                val format = SimpleDateFormat("dd/MM/yy", context.firstLocale())
                format.timeZone = TimeZone.getTimeZone("UTC")
                // Sent reports show the confirmed number; every other status shows the local
                // number.
                findViewById<TextView>(R.id.tv_rapportino_num).text =
                    if (data.status == RapportinoStatus.SENT)
                        data.numeroRapportinoConfermato
                    else
                        data.numero

                findViewById<TextView>(R.id.tv_rapportino_date).text =
                    if (data.ydataint!=0L) format.format(data.ydataint) else ""
                // setText needs a resource id, so the when must name every status. TO_SEND and
                // FIXEDAFTERREJECTION share one label.
                findViewById<TextView>(R.id.tv_rapportino_status).setText(
                    when(data.status){
                        RapportinoStatus.NEW -> R.string.status_rapportini_new
                        RapportinoStatus.PRE_COMPILED -> R.string.status_rapportini_pre
                        RapportinoStatus.IN_PROGRESS -> R.string.status_rapportini_in_progress
                        RapportinoStatus.TO_SEND,
                        RapportinoStatus.FIXEDAFTERREJECTION -> R.string.status_rapportini_to_send
                        RapportinoStatus.SENDING -> R.string.status_rapportini_being_sent
                        RapportinoStatus.PARTIALLY_SENT -> R.string.status_rapportini_sent_partially
                        RapportinoStatus.SENT -> R.string.status_rapportini_sent
                        RapportinoStatus.REJECTED -> R.string.status_rapportini_rejected
                    })

                // The update icon is hidden for reports that are to send, being sent or already
                // sent. It is shown for new, pre-compiled, in-progress and rejected reports.
                findViewById<ImageView>(R.id.img_update_rapportino).visibility = if(data.status == RapportinoStatus.SENDING
                    || data.status == RapportinoStatus.PARTIALLY_SENT
                    || data.status == RapportinoStatus.SENT
                    || data.status == RapportinoStatus.TO_SEND
                    || data.status == RapportinoStatus.FIXEDAFTERREJECTION ) View.GONE else View.VISIBLE

                // The else branch clears the background because holders are recycled. Without it,
                // a row reused after a rejected report would keep the rejected color.
                if (data.status == RapportinoStatus.REJECTED){
                    itemView.setBackgroundColor(this@ViewHolderItem.context.resources.getColor(R.color.colorAccentRejected))
                } else {
                    itemView.background = null
                }

            }
        }
    }

    /**
     * Null data is ignored, and nothing happens when no listener was given.
     */
    override fun onItemClick(data: StatusRapportinoBean?) {
        data?.let {
            clickListener?.onRapportinoClicked(it)
        }
    }

    /**
     * Returns true even without a listener, so the long press always counts as handled.
     */
    override fun onItemLongClick(data: StatusRapportinoBean?): Boolean {
        data?.let {
            clickListener?.onRapportinoLongClicked(it)
        }
        return true
    }

    interface OnClickListener {
        fun onRapportinoClicked(data: StatusRapportinoBean)
        fun onRapportinoLongClicked(data: StatusRapportinoBean)
    }
}
