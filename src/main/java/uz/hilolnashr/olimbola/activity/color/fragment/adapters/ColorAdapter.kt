/*
 * Shows a list of colour rows, each filled from the same index of three parallel arrays: an image
 * resource, a data string and a title string. The row count comes from data alone, so title and
 * images must be at least as long as data or getView throws an index error. A background resource
 * id is read from the theme once, at construction. Rows reuse convertView when one is given and
 * inflate color_list otherwise.
 */
package uz.hilolnashr.olimbola.activity.color.fragment.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import uz.hilolnashr.olimbola.R

/**
 * Color Adapter renderer for a list of colours
 */

class ColorAdapter(private val context: Context, private val data: Array<String>, private val title: Array<String>, private val images : Array<Int> ): BaseAdapter() {

    private val itemBackground: Int

    init {
        // If the theme does not set galleryItemBackground, getResourceId falls back to 0.
        val attrs = this.context.obtainStyledAttributes(R.styleable.MyGallery)

        // The TypedArray must be recycled after reading.
        this.itemBackground = attrs.getResourceId(R.styleable.MyGallery_android_galleryItemBackground, 0)
        attrs.recycle()
    }

    override fun getCount(): Int = data.size


    /**
     * getItemId always returns 0 and getItem always returns null, so callers can only identify a
     * row by its position.
     */
    override fun getItemId(position: Int): Long = 0

    override fun getItem(position: Int): Any? = null

    /**
     * Holds the index of the row most recently bound by getView, which follows the widget's
     * drawing order rather than any user selection.
     */
    var position = 0

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var view = convertView

        if (view == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            view = inflater.inflate(R.layout.color_list, null)
        }

        // Padding is set again on every bind, so reused views keep the same inset.
        view!!.setPadding(20, 20, 20, 20)

        view.findViewById<ImageView>(R.id.imageViewColor).setImageResource(images[position])

        view.findViewById<TextView>(R.id.writeOfNumber).text = data[position]

        view.findViewById<TextView>(R.id.writeOfLetter).text = title[position]

        this.position = position

        return view
    }


}
