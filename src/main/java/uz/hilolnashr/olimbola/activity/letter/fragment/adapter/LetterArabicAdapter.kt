/*
 * Fills one row per letter from seven parallel arrays: image resource, written letter, reading,
 * the beginOfWord, middleOfWord and endOfWord strings, and a word for the image. A row reuses a
 * recycled view when one is given and inflates letter_list otherwise. getView then copies entry
 * index of each array into its own view by id. getCount reads writeLetters only, so an array
 * shorter than it throws ArrayIndexOutOfBoundsException when that row is drawn.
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

class LetterArabicAdapter(private val context: Context, images: Array<Int>, writeOfLetter: Array<String>,
                          readOfLetter: Array<String>, beginOfWord: Array<String>, middleOfWord: Array<String>,
                          endOfWord: Array<String>, wordOfImage: Array<String>) : BaseAdapter() {
    private var images: Array<Int>
    private var writeLetters: Array<String>
    private var readLetters: Array<String>
    private var beginOfWord: Array<String>
    private var middleOfWord: Array<String>
    private var endOfWord: Array<String>
    private var wordOfImage: Array<String>
    private val itemBackground: Int
    /**
     * Private and overwritten on every bind; keeps the last index passed to getView.
     */
    private var position: Int = 0
    init {
        this.images = images
        this.writeLetters = writeOfLetter
        this.readLetters = readOfLetter
        this.beginOfWord = beginOfWord
        this.middleOfWord = middleOfWord
        this.endOfWord = endOfWord
        this.wordOfImage = wordOfImage
        // Reads the gallery item background, defaulting to 0. The attributes are recycled right
        // after the read.
        val styleAttrs = context.obtainStyledAttributes(R.styleable.MyGallery)
        itemBackground = styleAttrs.getResourceId(R.styleable.MyGallery_android_galleryItemBackground, 0)
        styleAttrs.recycle()
    }

    override fun getCount(): Int {
        // Example: 28 written letters give 28 rows, and each of the six other arrays then needs at
        // least 28 entries.
        return writeLetters.size
    }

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
            // Passing a null root drops the layout params declared on the row's root element.
            thisView = layoutInflater.inflate(R.layout.letter_list, null)
        }
        thisView!!.setPadding(20, 20, 20, 20)
        // The image goes into the view with id writeOfNumber, the same id the other letter
        // adapters use for their image.
        val imageView = thisView.findViewById<ImageView>(R.id.writeOfNumber)
        imageView.setImageResource(images[index])
        var textView = thisView.findViewById<TextView>(R.id.writeOfLetter)
        textView.text = writeLetters[index]

        textView = thisView.findViewById<TextView>(R.id.readOfLetter)
        textView.text = readLetters[index]

        textView = thisView.findViewById<TextView>(R.id.beginOfWord)
        textView.text = beginOfWord[index]

        textView = thisView.findViewById<TextView>(R.id.middleOfWord)
        textView.text = middleOfWord[index]

        textView = thisView.findViewById<TextView>(R.id.endOfWord)
        textView.text = endOfWord[index]

        textView = thisView.findViewById<TextView>(R.id.wordOfImage)
        textView.text = wordOfImage[index]

        position = index
        return thisView
    }

}
