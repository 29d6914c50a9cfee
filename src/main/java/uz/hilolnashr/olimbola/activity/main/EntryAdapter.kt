/*
 * Shows each Languages item as a grid cell whose image Picasso loads, and passes taps to a Kotlin
 * lambda wrapped in ItemHandler. setData swaps in a whole new list, and the current handler is
 * attached to a row only when that row is bound.
 */
package uz.hilolnashr.olimbola.activity.main

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.squareup.picasso.Picasso

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.model.Languages

class EntryAdapter : RecyclerView.Adapter<EntryAdapter.ViewHolder>() {

    private var items: List<Languages> = emptyList()
    /**
     * While this is null, tapping a row does nothing.
     */
    private var itemHandler: ItemHandler? = null

    fun setData(
        items: List<Languages>
    ) {
        this.items = items
        // Redraws every row; nothing compares the old list with the new one.
        notifyDataSetChanged()
    }

    /**
     * A new handler reaches only rows bound after this call, not rows already on screen.
     */
    fun setClickHandler(handler: (Languages) -> Unit) {
        this.itemHandler = object : ItemHandler {
            override fun onItemClick(language: Languages) {
                handler.invoke(language)
            }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // The !! requires a non-null parent for its context; attachToRoot is false because
        // RecyclerView adds the view itself.
        val v =
            LayoutInflater.from(parent!!.context).inflate(R.layout.grid_item_language, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ViewHolder?, position: Int) {
        holder?.bind(items[position], itemHandler)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(
            language: Languages,
            itemHandler: ItemHandler?
        ) {

            // language.image holds a drawable resource id (see EntryPresenter), which Picasso
            // loads as a local resource.
            Picasso.with(itemView.context)
                .load(language.image)
                .into(itemView.findViewById<ImageView>(R.id.logoView))

            // The listener is replaced on every bind, so a recycled view always reports the item
            // it currently shows.
            itemView.setOnClickListener {
                itemHandler?.onItemClick(language)
            }

        }
    }

    interface ItemHandler {
        fun onItemClick(language: Languages)
    }

}
