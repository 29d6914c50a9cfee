/*
 * Binds parallel arrays of image resources, digit strings and word strings to number_list item
 * views for an AdapterView such as the Gallery. The item count comes from data alone, and getView
 * reads images and title at the same position, so both must be at least that long. A view passed
 * back for reuse is refilled in place instead of being inflated again.
 */
package uz.hilolnashr.olimbola.activity.number.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import uz.hilolnashr.olimbola.R

class NumberAdapter(private val context: Context, private val images: Array<Int>, private val data: Array<String>, private val title: Array<String>) : BaseAdapter() {
    private val itemBackground: Int
    /**
     * Overwritten with each position that getView binds, so it holds the last item built, which
     * need not be the one on screen or selected.
     */
    var position = 0

    init {
        // Reads the gallery item background from the theme, falling back to 0 when unset; recycle
        // hands the TypedArray back.
        val attr = context.obtainStyledAttributes(R.styleable.MyGallery)
        itemBackground = attr.getResourceId(R.styleable.MyGallery_android_galleryItemBackground, 0)
        attr.recycle()
    }

    override fun getCount(): Int {
        return data.size
    }

    /**
     * No item object is exposed and every id is 0, so callers can tell items apart only by
     * position.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView

        if (convertView == null) {
            val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Inflated with a null parent, so layout params declared on the root of number_list
            // are not applied.
            convertView = inflater.inflate(R.layout.number_list, null)
        }

        // Padding of 20 pixels on each side is set on every bind, reused views included.
        convertView!!.setPadding(20, 20, 20, 20)
        val imageView = convertView.findViewById<ImageView>(R.id.imageOfNumber)
        imageView.setImageResource(images[position])
        val textView = convertView.findViewById<TextView>(R.id.writeOfNumber)
        textView.text = data[position]
        val titleView = convertView.findViewById<TextView>(R.id.writeOfLetter)
        titleView.text = title[position]

        this.position = position
        return convertView
    }
}
