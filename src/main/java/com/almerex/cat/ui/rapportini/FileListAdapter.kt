/*
 * Shows a list of Step5File entries in a RecyclerView, one row per entry, labelled with the file's
 * name. Each row has a delete button that passes the entry's type and its position to the
 * OnDeleteClickListener given to the constructor. The adapter never changes the list itself. The
 * caller passes a replacement list to updateData, which redraws every row.
 */
package com.almerex.cat.ui.rapportini

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.almerex.cat.R
import com.almerex.cat.ui.rapportini.fragment_step.RapportinoStep5Fragment
import com.almerex.cat.utils.FileUtils

class FileListAdapter(private val context: Context,
                      private var dataSource: ArrayList<RapportinoStep5Fragment.Step5File>,
                      private val clickListener: OnDeleteClickListener)
    : RecyclerView.Adapter<FileListAdapter.FileViewHolder>() {

    interface OnDeleteClickListener {
        fun onDeleteFileClicked(type: String, position: Int)
    }

    /**
     * Keeps the passed list by reference rather than copying it, then rebinds every row so that
     * positions match the new list.
     */
    fun updateData(newDataSource: ArrayList<RapportinoStep5Fragment.Step5File>) {
        dataSource = newDataSource
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileViewHolder {
        return FileViewHolder(LayoutInflater.from(parent.context), parent, context)
    }

    override fun getItemCount(): Int {
        return dataSource.size
    }

    override fun onBindViewHolder(holder: FileViewHolder,
                                  position: Int) {

        val file = dataSource[position]

        holder.bind(file)

        // The listener is attached again on each bind, so it always reports the position this row
        // was last bound at, together with the entry's type.
        holder.mDeleteFileBtn.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View) {
                clickListener.onDeleteFileClicked(file.type, position)
            }

        })
    }

    class FileViewHolder(inflater: LayoutInflater,
                         parent: ViewGroup,
                         context: Context
    ) :
        RecyclerView.ViewHolder(inflater.inflate(R.layout.adapter_rap_file, parent, false)) {

        private var mFileNameTextView: TextView = itemView.findViewById(R.id.txt_file_name)
        var mDeleteFileBtn: ImageView = itemView.findViewById(R.id.btn_delete_file)
        val context = context

        fun bind(file: RapportinoStep5Fragment.Step5File) {
            // The name comes from FileUtils using the item view's own context, not the context the
            // holder was given.
            mFileNameTextView.text = FileUtils.getFileName(itemView.context, file.file)
        }


    }



}
