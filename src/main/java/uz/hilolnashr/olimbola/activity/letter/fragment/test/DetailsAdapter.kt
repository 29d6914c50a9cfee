/*
 * Shows a list of strings in a RecyclerView, one grid_item_details cell per string, with the text
 * put into its letter view. setData swaps the whole list. setClickHandler wraps a lambda in an
 * ItemHandler that is passed to each holder's bind.
 */
package uz.hilolnashr.olimbola.activity.letter.fragment.test

import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.model.Test

class DetailsAdapter : RecyclerView.Adapter<DetailsAdapter.ViewHolder>() {
    private var itemHandler: ItemHandler? = null
    private var items: List<String> = emptyList()

    fun setData(items: List<String>) {
        this.items = items
        // No diff is computed, so every visible cell is rebound after each setData.
        notifyDataSetChanged()
    }

    fun setClickHandler(handler: (Test) -> Unit) {
        this.itemHandler = object : ItemHandler {
            override fun onItemClick(test: Test) {
                handler(test)
            }
        }
    }

    override fun getItemCount() = items.size


    override fun onCreateViewHolder(parent: ViewGroup?, viewType: Int): ViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself; parent is passed so its
        // layout params apply.
        val view = LayoutInflater.from(parent!!.context).inflate(R.layout.grid_item_details, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder?, i: Int) {
        viewHolder?.bind(items[i], itemHandler)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(letter: String, itemHandler: ItemHandler?) {
            itemView.findViewById<TextView>(R.id.letter).text = letter
        }
    }

    interface ItemHandler {
        fun onItemClick(test: Test)
    }
}
