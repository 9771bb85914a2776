/*
 * Shows a list of ComponentBean records as editable rows and writes the typed quantity back into
 * the record each row shows. setItems copies the given list into mComponents. Each bind fills a
 * recycled ViewHolder from one record, attaches a fresh TextWatcher and sets per-row click
 * callbacks. The watcher calls checkCompleted, which parses the quantity field and, when it is a
 * number, stores it into the record. Edits therefore change the same objects the caller passed in.
 * Taps on the part code, fault code and delete control go to the OnClickListener with the row's
 * position.
 */
package com.almerex.cat.ui.rapportini.fragment_step

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.almerex.cat.R
import com.almerex.cat.data.beans.ComponentBean
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import java.util.ArrayList

/**
 * Stable ids are turned on in init, so RecyclerView matches rows across notifyDataSetChanged by
 * getItemId rather than by position.
 */
class Step4ComponentListAdapter(context: Context, clickListener: OnClickListener) : RecyclerView.Adapter<Step4ComponentListAdapter.ViewHolder>() {

    //region CONST

    var mContext: Context = context
    var mClickListener: OnClickListener = clickListener

    //endregion

    //region DATA

    var mComponents: MutableList<ComponentBean>? = null

    //endregion

    //region ADAPTER

    init {
        // Setting stable ids
        setHasStableIds(true)
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the adapter; the
     * ComponentBean objects are shared and edited in place by checkCompleted.
     */
    fun setItems(items: ArrayList<ComponentBean>) {
        mComponents = ArrayList()
        mComponents!!.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Two components with equal yraplin get the same id. The !! holds because getItemCount reports
     * 0 until setItems has run, so no id is asked for before then.
     */
    override fun getItemId(position: Int): Long {
        return mComponents!![position].yraplin.hashCode().toLong()
    }

    //endregion

    //region VIEW HOLDER METHODS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so the row's layout params are resolved.
        val v: View = LayoutInflater.from(parent.context).inflate(R.layout.adapter_step4_component, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        // mComponents is null before the first setItems, which makes the list empty.
        return mComponents?.size ?: 0
    }

    /**
     * Sets all per-row listeners again, since a recycled holder still carries those of the row it
     * showed before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Listeners are attached before the texts are filled, so the setText calls below already
        // fire the watcher and run checkCompleted for this component. The quantity is filled first,
        // so the watcher never reads a quantity left on a recycled holder by an earlier row.
        val component: ComponentBean = mComponents!![position]

        // Setting listeners
        setListeners(holder, component)

        // Quantity
        holder.editTextQuantity.setText(if (component.quantity > 0) component.quantity.toString() else "")
        // Filling data
        holder.editTextCompCod.setText(component.codiceComponente)
        // Each setText on the part code and fault code fires the watcher again, rerunning
        // checkCompleted; the two description fields have no watcher.
        holder.editTextCodGuasto.setText(component.codiceGuasto)
        holder.editTextCompDescr.setText(component.descrComponente)
        holder.editTextCompDescrGuasto.setText(component.descrGuastoComponente)
        // Checking if is completed
        if (holder.editTextCompCod.text.isNullOrEmpty()) {
            // This error is set only at bind time, so it changes only when the row is bound again.
            holder.textInputCompCod.error = mContext.getString(R.string.rap_step_error_field)
        } else {
            holder.textInputCompCod.error = null
        }
        // Checking if is completed
        if (holder.editTextCodGuasto.text.isNullOrEmpty()) {
            holder.textInputCodGuasto.error = mContext.getString(R.string.rap_step_error_field)
        } else {
            holder.textInputCodGuasto.error = null
        }
        // UM
        if (component.um != "") {
            // The hint is formatted with component.um as the argument of rap_step4_comp_qty_um and
            // set on both the field and its TextInputLayout.
            holder.editTextQuantity.hint = mContext.getString(R.string.rap_step4_comp_qty_um, component.um)
            holder.textInputQuantity.hint = mContext.getString(R.string.rap_step4_comp_qty_um, component.um)
        }

        // Setting listener
        holder.editTextCodGuasto.setOnClickListener { mClickListener.onCodGuastoClicked(position) }
        // Each callback gets the position captured at this bind; the field and the layout around
        // it report the same callback.
        holder.linearLayoutCompCodGuasto.setOnClickListener { mClickListener.onCodGuastoClicked(position) }
        holder.editTextCompCod.setOnClickListener { mClickListener.onCodPezzoClicked(position) }
        holder.linearLayoutCompCodPezzo.setOnClickListener { mClickListener.onCodPezzoClicked(position) }
        // The adapter removes nothing itself; mComponents changes only through setItems.
        holder.textViewDeleteComponent.setOnClickListener { mClickListener.onDeleteClickListener(position) }

    }

    /**
     * One watcher serves all three fields; an edit in any of them rechecks only the quantity and
     * stores it into component. The watcher of the holder's previous row is removed first.
     */
    fun setListeners(holder: ViewHolder, component: ComponentBean) {
        // Holders are reused, so without this removal a typed quantity would also be written into
        // the component of a row this holder showed earlier, and watchers would pile up on each
        // bind.
        holder.textWatcher?.let {
            holder.editTextCompCod.removeTextChangedListener(it)
            holder.editTextQuantity.removeTextChangedListener(it)
            holder.editTextCodGuasto.removeTextChangedListener(it)
        }
        // Watcher
        val textWatcher: TextWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                checkCompleted(holder, component)
            }
        }
        // Kept on the holder so the next setListeners call can find and remove it.
        holder.textWatcher = textWatcher
        holder.editTextCompCod.addTextChangedListener(textWatcher)
        holder.editTextQuantity.addTextChangedListener(textWatcher)
        holder.editTextCodGuasto.addTextChangedListener(textWatcher)
    }

    //endregion

    //region METHODS

    fun checkCompleted(holder: ViewHolder, component: ComponentBean) {
        // Quantity filled
        val quantity = holder.editTextQuantity.text.toString().toDoubleOrNull()
        if (quantity == null) {
            // An empty or partial quantity (".") shows the error and leaves component.quantity
            // unchanged.
            holder.textInputQuantity.error = mContext.getString(R.string.rap_step_error_field)
        } else {
            holder.textInputQuantity.error = null
            // A typed "0" clears the error and stores 0.0, but onBindViewHolder shows a quantity
            // of 0 or less as an empty field, so the error returns on the next bind. For example,
            // "2.5" is stored as 2.5.
            component.quantity = quantity
        }
    }

    //endregion

    //region INNER CLASSES AND INTERFACE

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val linearLayoutCompCodPezzo: LinearLayout
        val textInputCompCod: TextInputLayout
        val editTextCompCod: TextInputEditText
        val textInputQuantity: TextInputLayout
        val editTextQuantity: TextInputEditText
        val linearLayoutCompCodGuasto: LinearLayout
        val textInputCodGuasto: TextInputLayout
        val editTextCodGuasto: TextInputEditText
        val textInputCompDescr: TextInputLayout
        val editTextCompDescr: TextInputEditText
        val editTextCompDescrGuasto: TextInputEditText
        val textInputCompDescrGuasto: TextInputLayout
        val textViewDeleteComponent: TextView
        /**
         * Null until the first setListeners call on this holder.
         */
        var textWatcher: TextWatcher? = null

        /**
         * Views are looked up once per holder here, not on every bind.
         */
        init {
            linearLayoutCompCodPezzo = itemView.findViewById(R.id.ll_cod_pezzo)
            textInputCompCod = itemView.findViewById(R.id.til_comp_cod)
            editTextCompCod = itemView.findViewById(R.id.etx_comp_cod)
            textInputQuantity = itemView.findViewById(R.id.til_qty)
            editTextQuantity = itemView.findViewById(R.id.etx_qty)
            linearLayoutCompCodGuasto = itemView.findViewById(R.id.ll_cod_guasto)
            textInputCodGuasto = itemView.findViewById(R.id.til_cod_guasto)
            editTextCodGuasto = itemView.findViewById(R.id.etx_cod_guasto)
            textInputCompDescr = itemView.findViewById(R.id.til_comp_descr)
            editTextCompDescr = itemView.findViewById(R.id.etx_comp_descr)
            editTextCompDescrGuasto = itemView.findViewById(R.id.etx_comp_descr_guasto)
            textInputCompDescrGuasto = itemView.findViewById(R.id.til_comp_descr_guasto)
            textViewDeleteComponent = itemView.findViewById(R.id.btn_delete_component)
        }
    }

    /**
     * Each callback gets the position the row was bound at, which is an index into mComponents.
     */
    interface OnClickListener {
        fun onCodPezzoClicked(position: Int)
        fun onCodGuastoClicked(position: Int)
        fun onDeleteClickListener(position: Int)
    }

    //endregion
}
