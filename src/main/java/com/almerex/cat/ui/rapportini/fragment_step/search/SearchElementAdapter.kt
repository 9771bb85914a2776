/*
 * Binds paged Element items into rows that show their description and passes row taps to an
 * optional listener. The diff callback matches items by code, and because it never reports equal
 * contents, matched items are rebound whenever a new list arrives. Each view holder receives a
 * click interface built from the ClickableViewHolderV2 helpers, which hands the element to the
 * listener.
 */
package com.almerex.cat.ui.rapportini.fragment_step.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import com.almerex.cat.R
import com.tallevio.recyclerview.utils.ClickableViewHolderV2

class SearchElementAdapter(val clickListener: OnClickListener?) : PagedListAdapter<SearchElementViewModel.Element, SearchElementAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        val DIFF_CALLBACK: DiffUtil.ItemCallback<SearchElementViewModel.Element> = object :
            DiffUtil.ItemCallback<SearchElementViewModel.Element>() {
            override fun areItemsTheSame(oldItem: SearchElementViewModel.Element, newItem: SearchElementViewModel.Element): Boolean {
                // Two elements with the same code count as the same row.
                return oldItem.code == newItem.code
            }

            override fun areContentsTheSame(oldItem: SearchElementViewModel.Element, newItem: SearchElementViewModel.Element): Boolean {
                // Always false, so DiffUtil treats every matched item as changed and rebinds it on
                // each new list.
                return false
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_search_element, parent, false)
        val scvhi = object : ClickableViewHolderV2.SimpleClickViewHolderInterface<SearchElementViewModel.Element> {
            override fun onItemClick(data: SearchElementViewModel.Element?) {
                // The listener is optional, so taps are ignored when it is null; a null element
                // makes the !! throw.
                clickListener?.onElementClicked(data!!)
            }
        }
        val cvhi: ClickableViewHolderV2.ClickViewHolderInterface<SearchElementViewModel.Element> =
            ClickableViewHolderV2.SimpleClickListener<SearchElementViewModel.Element>(scvhi)
        return ViewHolder(view, cvhi)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getItem can return null while a page is not yet loaded; bind then shows an empty
        // description.
        holder.bind(getItem(position))
    }

    class ViewHolder : ClickableViewHolderV2<SearchElementViewModel.Element> {
        constructor(itemView: View, listener: ClickViewHolderInterface<SearchElementViewModel.Element>) : super(itemView, listener)

        override fun bind(data: SearchElementViewModel.Element?) {
            super.bind(data)
            itemView.findViewById<TextView>(R.id.text).text = data?.description ?: ""
        }
    }

    /**
     * The activity implements this to return the tapped element's code.
     */
    interface OnClickListener {
        fun onElementClicked(element: SearchElementViewModel.Element)
    }
}
