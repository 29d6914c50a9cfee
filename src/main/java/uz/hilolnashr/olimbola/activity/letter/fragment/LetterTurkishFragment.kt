/*
 * Shows the Turkish alphabet in a scrolling gallery and plays a spoken sound for the letter a
 * child taps. Five parallel arrays of 29 entries each describe one letter per index: its
 * upper/lower pair, a sample word, its sounds in phonetic notation, a picture and an audio
 * resource. The arrays live in a companion object, so they are built once and shared by every
 * instance of the fragment. onViewCreated hands four of them to LetterAdapter and uses the
 * gallery's click position as the index into volumes.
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

class LetterTurkishFragment : BaseMvpFragment<BaseView, Presenter<BaseView>>(), BaseView {
    override fun createPresenter(): Presenter<BaseView> = Presenter()

    /**
     * An anonymous BaseView with no members, so the presenter gets a view that reacts to nothing.
     */
    override fun getMvpView(): BaseView = object : BaseView {}

    override fun dependencyInject() {
        // The safe calls make injection do nothing when app or its presenterComponent is null.
        app?.presenterComponent?.inject(this)
    }

    override fun getLayout(): Int = R.layout.fragment_letter

    companion object {
        /**
         * The order here sets the order of all five arrays. "I ı" at index 10 comes before "İ i"
         * at index 11, and the other arrays follow that order.
         */
        private val alphabet = arrayOf(
            "A a", "B b", "C c", "Ç ç", "D d", "E e", "F f", "G g", "Ğ ğ",
            "H h", "I ı", "İ i", "J j", "K k", "L l", "M m", "N n", "O o",
            "Ö ö", "P p", "R r", "S s", "Ş ş", "T t", "U u", "Ü ü", "V v",
            "Y y", "Z z"
        )

        /**
         * The sample word for each letter, matched by index to images: index 0 "araba" goes with
         * R.drawable.t_araba.
         */
        private val wordOfImage = arrayOf(
            "araba", "balık", "civciv", "çilek", "defter", "elma", "fil", "gözlük", "ağach/dağ",
            "Horoz", "Ispanak", "inek", "jet", "kitap", "limon", "meyve", "nar", "otobüs",
            "örümchek", "panda", "raket", "saat", "şemsiye", "tırtıl", "uçak", "üzüm", "vazo",
            "yumurta", "zürafa"
        )

        /**
         * Phonetic notation for each letter. Where a letter has two sounds, both are listed in one
         * string.
         */
        private val names = arrayOf(
            "/a/", "/b/", "/dʒ/", "/tʃ/", "/d/", "/e/, /ɛ/", "/f/", "/\u0261/, /\u025f/", "/ɣ/",
            "/h/", "/ɯ/", "/i/", "/ʒ/", "/k/, /c/", "/l/, /ɫ/", "/m/", "/n/", "/o/", "/ø/",
            "/p/", "/ɾ/", "/s/", "/ʃ/", "/t/", "/u/", "/y/", "/v/", "/j/", "/z/"
        )

        private val images = arrayOf(
            R.drawable.t_araba, R.drawable.t_balik, R.drawable.t_civciv, R.drawable.t_cilek,
            R.drawable.t_defter, R.drawable.t_elma, R.drawable.t_fil, R.drawable.t_gozluk,
            R.drawable.t_dag, R.drawable.t_horoz, R.drawable.t_ispanak, R.drawable.t_inek,
            R.drawable.t_jet, R.drawable.t_kitap, R.drawable.t_limon, R.drawable.t_meyve,
            R.drawable.t_nar, R.drawable.t_otobus, R.drawable.t_orumcek, R.drawable.t_panda,
            R.drawable.t_raket, R.drawable.t_saat, R.drawable.t_semsiye, R.drawable.t_tirtil,
            R.drawable.t_ucak, R.drawable.t_uzum, R.drawable.t_vazo, R.drawable.t_yumurta,
            R.drawable.t_zurafa
        )

        /**
         * The audio for each letter, ordered like alphabet: index 10 ("I ı") plays
         * turkish_letter_ii, and index 11 ("İ i") plays turkish_letter_i.
         */
        private val volumes = arrayOf(
            R.raw.turkish_letter_a,
            R.raw.turkish_letter_b,
            R.raw.turkish_letter_c,
            R.raw.turkish_letter_ch,
            R.raw.turkish_letter_d,
            R.raw.turkish_letter_e,
            R.raw.turkish_letter_f,
            R.raw.turkish_letter_g,
            R.raw.turkish_letter_gg,
            R.raw.turkish_letter_h,
            R.raw.turkish_letter_ii,
            R.raw.turkish_letter_i,
            R.raw.turkish_letter_j,
            R.raw.turkish_letter_k,
            R.raw.turkish_letter_l,
            R.raw.turkish_letter_m,
            R.raw.turkish_letter_n,
            R.raw.turkish_letter_o,
            R.raw.turkish_letter_oo,
            R.raw.turkish_letter_p,
            R.raw.turkish_letter_r,
            R.raw.turkish_letter_s,
            R.raw.turkish_letter_ss,
            R.raw.turkish_letter_t,
            R.raw.turkish_letter_u,
            R.raw.turkish_letter_uu,
            R.raw.turkish_letter_v,
            R.raw.turkish_letter_y,
            R.raw.turkish_letter_z
        )
    }

    /**
     * Declared lateinit because the adapter needs a Context and is only built in onViewCreated.
     */
    private lateinit var letterAdapter: LetterAdapter
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments go in the order images, alphabet, names, words, which must match what
        // LetterAdapter expects.
        letterAdapter = LetterAdapter(context!!, images, alphabet, names, wordOfImage)
        val gallery: Gallery = requireView().findViewById(R.id.letterGallery)
        gallery.adapter = letterAdapter
        // Opens the gallery on the first letter.
        gallery.setSelection(0)

        // The clicked position indexes volumes directly, so volumes needs an entry for every
        // position the adapter shows.
        gallery.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

            val mediaPlayer: MediaPlayer = MediaPlayer.create(context, volumes[position])
            // A new player is made on every tap, so rapid taps can overlap. Each player frees
            // itself in the completion listener below.
            mediaPlayer.start()

            // Free the player once the letter sound has finished
            mediaPlayer.setOnCompletionListener { mp ->
                mp.stop()
                mp.release()
            }
        }

    }
}
