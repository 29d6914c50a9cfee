/*
 * Shows the German alphabet in the same layout and Gallery id as LetterEnglishFragment and plays
 * the tapped letter's sound. Its data lives in a companion object as four parallel arrays of 30
 * entries each: A to Z followed by Ä, Ö, Ü and ß. onViewCreated passes letters, words and pictures
 * to LetterGermanAdapter, which takes no pronunciation array. The click listener then picks the
 * sound by the same position.
 */
package uz.hilolnashr.olimbola.activity.letter.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Gallery
import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpFragment
import uz.hilolnashr.olimbola.activity.letter.fragment.adapter.LetterGermanAdapter
import uz.hilolnashr.olimbola.mvp.BaseView
import uz.hilolnashr.olimbola.mvp.Presenter

class LetterGermanFragment : BaseMvpFragment<BaseView, Presenter<BaseView>>(), BaseView {
    override fun getLayout(): Int {
            return R.layout.fragment_letter
    }

    override fun createPresenter(): Presenter<BaseView> {
        return Presenter()
    }

    /**
     * An empty anonymous BaseView, not this fragment, so no view callbacks are defined.
     */
    override fun getMvpView(): BaseView {
        return object : BaseView {}
    }

    /**
     * Skipped silently if app or presenterComponent is null.
     */
    override fun dependencyInject() {
        app?.presenterComponent?.inject(this)
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var letterAdapter: LetterGermanAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The three arrays must stay the same length and order, because the adapter and the sound
        // lookup share one position.
        letterAdapter = LetterGermanAdapter(
            requireContext(),
            images,
            alphabet,
            wordOfImage
        )
        requireView().findViewById<Gallery>(R.id.letterGallery).adapter = letterAdapter
        // Starts the Gallery on "A a".
        requireView().findViewById<Gallery>(R.id.letterGallery).setSelection(0)
        requireView().findViewById<Gallery>(R.id.letterGallery)
            .onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val mPlayer = MediaPlayer.create(context, volumes[position])
            mPlayer.start()
            // The player stops and releases itself when its clip ends; each tap gets its own
            // player.
            mPlayer.setOnCompletionListener { mediaPlayer ->
                mediaPlayer.stop()
                mediaPlayer.release()
            }
        }
    }

    /**
     * Kept in the companion, so the arrays are built once and shared by every instance.
     */
    companion object {
        /**
         * Each entry pairs upper- and lowercase forms, except the last, "ß", which has one form.
         */
        private val alphabet =
            arrayOf(
                "A a", "B b", "C c", "D d", "E e", "F f", "G g", "H h", "I i", "J j", "K k", "L l", "M m",
                "N n", "O o", "P p", "Q q", "R r", "S s", "T t", "U u", "V v", "W w", "X x", "Y y", "Z z", "Ä ä", "Ö ö", "Ü ü", "ß"
            )
        /**
         * Position 29 pairs "ß" with "barfuß", R.drawable.barfubb and R.raw.german_letter_bb.
         */
        private val wordOfImage = arrayOf(
            "Apfel", "Blume", "Clown", "Dreirad", "Elefant", "Fische", "Giraffe", "Haus", "Igel", "Joghurt", "Katze", "Lastwagen", "Milch",
            "Nuss", "Obst", "Pferd", "Quadrat", "Regenschirm", "Schlange", "Tasse", "Uhr", "Vogel", "Wolf", "Xylophon", "Yacht", "Zebra",
            "Äquator", "Öl", "Überraschungsei", "barfuß"
        )
        private val images =
            arrayOf(
                R.drawable.apfel, R.drawable.blume, R.drawable.clown, R.drawable.dreirad, R.drawable.elefant, R.drawable.fische, R.drawable.giraffe,
                R.drawable.haus, R.drawable.igel, R.drawable.joghurt, R.drawable.katze, R.drawable.lastwagen, R.drawable.milch, R.drawable.nuss,
                R.drawable.obst, R.drawable.pferd, R.drawable.quadrat, R.drawable.regenschirm, R.drawable.schlange, R.drawable.tasse, R.drawable.uhr,
                R.drawable.vogel, R.drawable.wolf, R.drawable.xylophon, R.drawable.yacht, R.drawable.zebra, R.drawable.aquator, R.drawable.ol,
                R.drawable.uberraschungsei, R.drawable.barfubb
            )

        /**
         * Read only by the click listener, by the Gallery position.
         */
        private val volumes =
            arrayOf(
                R.raw.german_letter_a, R.raw.german_letter_b, R.raw.german_letter_c, R.raw.german_letter_d, R.raw.german_letter_e,
                R.raw.german_letter_f, R.raw.german_letter_g, R.raw.german_letter_h, R.raw.german_letter_i, R.raw.german_letter_j,
                R.raw.german_letter_k, R.raw.german_letter_l, R.raw.german_letter_m, R.raw.german_letter_n, R.raw.german_letter_o,
                R.raw.german_letter_p, R.raw.german_letter_q, R.raw.german_letter_r, R.raw.german_letter_s, R.raw.german_letter_t,
                R.raw.german_letter_u, R.raw.german_letter_v, R.raw.german_letter_w, R.raw.german_letter_x, R.raw.german_letter_y,
                R.raw.german_letter_z, R.raw.german_letter_ae, R.raw.german_letter_oe, R.raw.german_letter_ue, R.raw.german_letter_bb
            )

    }
}
