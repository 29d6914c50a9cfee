/*
 * Shows ChooseType entries as grid cells, each with a title and an image loaded by Picasso, and
 * reports taps through an optional handler. setData replaces the whole list and refreshes every
 * row. setClickHandler wraps a Kotlin lambda in the ItemHandler interface, and each row is given
 * the handler during binding.
 */
package uz.hilolnashr.olimbola.activity.type.fragment

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.model.ChooseType

class ChooseTypeAdapter : RecyclerView.Adapter<ChooseTypeAdapter.ViewHolder>() {
    private var items: List<ChooseType> = emptyList()
    private var itemHandler: ItemHandler? = null

    fun setData(items: List<ChooseType>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Rows already bound keep the handler they were given. A handler set later reaches only rows
     * bound after that point.
     */
    fun setClickHandler(handler: (ChooseType)->Unit) {
        itemHandler = object : ItemHandler {
            override fun onItemClick(chooseType: ChooseType) {
                handler(chooseType)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the row view itself. parent is asserted
        // non-null.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.grid_item_choose_type, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        // The holder is nullable in this signature, and a null holder is simply skipped.
        holder?.bind(items[position], itemHandler)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bind(chooseType: ChooseType, itemHandler: ItemHandler?) {
            itemView.findViewById<TextView>(R.id.chooseTypeView).text = chooseType.title
            Picasso.with(itemView.context).load(chooseType.image).into(itemView.findViewById<ImageView>(R.id.logoView))
            // Each bind replaces the listener, so a recycled row reports the item it currently
            // shows, not the one it showed before.
            itemView.setOnClickListener { itemHandler?.onItemClick(chooseType) }
        }
    }

    interface ItemHandler {
        fun onItemClick(chooseType: ChooseType)
    }
}
