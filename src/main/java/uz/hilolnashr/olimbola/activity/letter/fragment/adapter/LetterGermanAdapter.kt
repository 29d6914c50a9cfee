/*
 * Fills one row per letter from three parallel arrays: image resource, written letter and a word
 * for the image, with no reading line. getView reuses a recycled view when one is given and
 * inflates letters_german_list otherwise. It then sets the image and both texts from entry index.
 * getCount reads writeLetters only, so images and wordOfImage need at least as many entries.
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

class LetterGermanAdapter(private val context: Context, images: Array<Int>, writeOfLetter: Array<String>,
                          wordOfImage: Array<String>) : BaseAdapter() {
    private var images: Array<Int>
    private var writeLetters: Array<String>
    private var wordOfImage: Array<String>
    private val itemBackground: Int
    /**
     * Overwritten on every bind; holds the last index passed to getView.
     */
    private var position: Int = 0

    init {
        this.images = images
        this.writeLetters = writeOfLetter
        this.wordOfImage = wordOfImage
        // Reads the gallery item background, defaulting to 0 when unset. The attributes are
        // recycled once read.
        val styleAttrs = context.obtainStyledAttributes(R.styleable.MyGallery)
        itemBackground = styleAttrs.getResourceId(R.styleable.MyGallery_android_galleryItemBackground, 0)
        styleAttrs.recycle()
    }

    override fun getCount(): Int {
        return writeLetters.size
    }

    /**
     * getItem returns null and getItemId returns 0 for every position, so callers cannot look up a
     * letter through the adapter.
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
            thisView = layoutInflater.inflate(R.layout.letters_german_list, null)
        }
        // Padding is in pixels and reapplied on each bind, so recycled rows keep 20 on all sides.
        thisView!!.setPadding(20, 20, 20, 20)
        val imageView = thisView.findViewById<ImageView>(R.id.writeOfNumber)
        imageView.setImageResource(images[index])
        val textView = thisView.findViewById<TextView>(R.id.writeOfLetter)
        textView.text = writeLetters[index]

        val wordView = thisView.findViewById<TextView>(R.id.wordOfImage)
        wordView.text = wordOfImage[index]

        position = index
        return thisView
    }

}
