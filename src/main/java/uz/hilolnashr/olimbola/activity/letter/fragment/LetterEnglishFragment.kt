/*
 * Shows the English alphabet as a scrolling Gallery of letter cards and plays a recorded sound for
 * whichever card is tapped. Five parallel arrays hold one entry per letter A to Z: the letter, an
 * example word, a bracketed pronunciation string, a picture and a sound. The first four go into
 * LetterAdapter, and the click listener reads the sound array directly. All wiring happens in
 * onViewCreated, once the view hierarchy exists. The presenter is a plain Presenter and the MVP
 * view an empty anonymous BaseView, so no presenter-driven logic runs here.
 */
package uz.hilolnashr.olimbola.activity.letter.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Gallery
import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpFragment
import uz.hilolnashr.olimbola.activity.letter.fragment.adapter.LetterAdapter
import uz.hilolnashr.olimbola.mvp.BaseView
import uz.hilolnashr.olimbola.mvp.Presenter

class LetterEnglishFragment : BaseMvpFragment<BaseView, Presenter<BaseView>>(), BaseView {
    override fun getLayout(): Int {
        return R.layout.fragment_letter
    }

    /**
     * Returns a bare Presenter; nothing else in this fragment calls it.
     */
    override fun createPresenter(): Presenter<BaseView> {
        return Presenter()
    }

    /**
     * Hands the base class an empty anonymous BaseView rather than this fragment, even though the
     * fragment also implements BaseView, so no view callbacks exist.
     */
    override fun getMvpView(): BaseView {
        return object : BaseView {}
    }

    /**
     * The safe calls turn injection into a silent no-op when app or presenterComponent is null.
     */
    override fun dependencyInject() {
        app?.presenterComponent?.inject(this)
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var letterAdapter: LetterAdapter
    /**
     * All five arrays are indexed by Gallery position, and entry i of each belongs to the same
     * letter. For example, position 2 gives "C", "cat", "[si:]", R.drawable.cat and
     * R.raw.english_letter_c. Reordering or resizing one array without the others mismatches
     * letter, picture and sound.
     */
    private val alphabet =
        arrayOf(
            "A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T",
            "U", "V", "W", "X", "Y", "Z"
        )
    private val wordOfImage =
        arrayOf(
            "apple",
            "ball",
            "cat",
            "dog",
            "elephant",
            "fox",
            "grape",
            "house",
            "ice cream",
            "jam",
            "kangaroo",
            "lion",
            "Moon",
            "Note-book",
            "Orange",
            "pencil",
            "queen",
            "Rabbit",
            "Sun",
            "Tiger",
            "Umbrella",
            "vegetable",
            "Whale",
            "box",
            "Yacht",
            "Zebra"
        )
    /**
     * Pronunciation strings, passed to LetterAdapter alongside the letter and word.
     */
    private val names =
        arrayOf(
            "[eɪ]",
            "[bi:]",
            "[si:]",
            "[di:]",
            "[i:]",
            "[ef]",
            "[dʒi:]",
            "[eitʃ]",
            "[aɪ]",
            "[dʒeɪ]",
            "[keɪ]",
            "[el]",
            "[em]",
            "[en]",
            "[əʊ]",
            "[pi:]",
            "[kju:]",
            "[a:]",
            "[es]",
            "[ti:]",
            "[ju:]",
            "[vi:]",
            "[dʌbəlju:]",
            "[eks]",
            "[wai]",
            "[zi:]"
        )
    private val images =
        arrayOf(
            R.drawable.apple,
            R.drawable.ball,
            R.drawable.cat,
            R.drawable.dog,
            R.drawable.elephant,
            R.drawable.fox,
            R.drawable.grape,
            R.drawable.house,
            R.drawable.ice_cream,
            R.drawable.jam,
            R.drawable.kangaroo,
            R.drawable.lion,
            R.drawable.moon,
            R.drawable.note_book,
            R.drawable.color_orange,
            R.drawable.pencil,
            R.drawable.queen,
            R.drawable.rabbit,
            R.drawable.sun,
            R.drawable.tiger,
            R.drawable.umbrella,
            R.drawable.vegetable,
            R.drawable.whale,
            R.drawable.box,
            R.drawable.yacht,
            R.drawable.zebra
        )
    /**
     * Never given to the adapter; only the click listener reads it. It must cover every position
     * the Gallery can report, or a tap throws ArrayIndexOutOfBoundsException.
     */
    private val volumes =
        arrayOf(
            R.raw.english_letter_a,
            R.raw.english_letter_b,
            R.raw.english_letter_c,
            R.raw.english_letter_d,
            R.raw.english_letter_e,
            R.raw.english_letter_f,
            R.raw.english_letter_g,
            R.raw.english_letter_h,
            R.raw.english_letter_i,
            R.raw.english_letter_j,
            R.raw.english_letter_k,
            R.raw.english_letter_l,
            R.raw.english_letter_m,
            R.raw.english_letter_n,
            R.raw.english_letter_o,
            R.raw.english_letter_p,
            R.raw.english_letter_q,
            R.raw.english_letter_r,
            R.raw.english_letter_s,
            R.raw.english_letter_t,
            R.raw.english_letter_u,
            R.raw.english_letter_v,
            R.raw.english_letter_w,
            R.raw.english_letter_x,
            R.raw.english_letter_y,
            R.raw.english_letter_z
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireContext() and requireView() throw when there is no context or view, but both
        // exist during onViewCreated.
        letterAdapter = LetterAdapter(
            requireContext(), images, alphabet, names, wordOfImage
        )
        requireView().findViewById<Gallery>(R.id.letterGallery).adapter = letterAdapter
        // Starts the Gallery on the first card, letter A.
        requireView().findViewById<Gallery>(R.id.letterGallery).setSelection(0)
        requireView().findViewById<Gallery>(R.id.letterGallery)
            .onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val mPlayer = MediaPlayer.create(context, volumes[position])
            mPlayer.start()
            // When the clip ends, the player stops and releases itself; the fragment keeps no
            // reference to it, so this listener is where its resources are freed.
            mPlayer.setOnCompletionListener { mediaPlayer ->
                mediaPlayer.stop()
                mediaPlayer.release()
            }
        }
    }
}
