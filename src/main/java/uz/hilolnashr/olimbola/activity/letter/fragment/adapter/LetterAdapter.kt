/*
 * Fills one list row per letter from four parallel arrays: an image resource, the written letter,
 * its reading and a word for the image. getView reuses a recycled row when one is passed and
 * inflates letters_english_list only otherwise. It then writes entry index of every array into
 * that row. getCount comes from writeLetters alone, so each other array must be at least that
 * long.
 */
package uz.hilolnashr.olimbola.activity.letter.fragment.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import uz.hilolnashr.olimbola.R

class LetterAdapter(private val context: Context, images: Array<Int>, writeOfLetter: Array<String>, readOfLetter: Array<String>, wordOfImage: Array<String>) : BaseAdapter() {
    private var images: Array<Int>
    private var writeLetters: Array<String>

    private var readLetters: Array<String>
    private var wordOfImage: Array<String>
    private val itemBackground: Int
    /**
     * Public and overwritten by every getView call, so it holds the last index bound, which need
     * not be the row on screen.
     */
    var position: Int = 0

    init {
        this.images = images
        this.writeLetters = writeOfLetter
        this.readLetters = readOfLetter
        this.wordOfImage = wordOfImage
        // Reads the gallery item background, falling back to 0 when the theme leaves it unset.
        // The attributes are recycled once the value is read.
        val styleAttrs = context.obtainStyledAttributes(R.styleable.MyGallery)
        itemBackground = styleAttrs.getResourceId(R.styleable.MyGallery_android_galleryItemBackground, 0)
        styleAttrs.recycle()
    }

    override fun getCount(): Int {
        return writeLetters.size
    }

    /**
     * Rows carry no item object or stable id: getItem gives null and getItemId gives 0 for every
     * position.
     */
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(index: Int, view: View?, parent: ViewGroup): View {

        var thisView = view
        if (thisView == null) {
            val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            thisView = layoutInflater.inflate(R.layout.letters_english_list, null)
        }
        // Padding is in pixels and is set again on each bind, so a recycled row always gets 20 on
        // all sides.
        thisView!!.setPadding(20, 20, 20, 20)
        val imageView = thisView.findViewById<ImageView>(R.id.writeOfNumber)
        imageView.setImageResource(images[index])
        var textView = thisView.findViewById<TextView>(R.id.writeOfLetter)
        textView.text = writeLetters[index]

        textView = thisView.findViewById<TextView>(R.id.readOfLetter)
        textView.text = readLetters[index]

        textView = thisView.findViewById<TextView>(R.id.wordOfImage)
        textView.text = wordOfImage[index]

        position = index
        return thisView
    }

}
