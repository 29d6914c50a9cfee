/*
 * Shows the Arabic letters in a Gallery and plays a sound for the tapped letter. Eight parallel
 * companion arrays describe the letters. Seven of them go to LetterArabicAdapter, and only the
 * click listener reads volumes. The same index refers to the same letter in every array, so the
 * gallery position of a tapped item picks its audio directly. The gallery starts on the last index
 * of the arrays.
 */
package uz.hilolnashr.olimbola.activity.letter.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Gallery

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpFragment
import uz.hilolnashr.olimbola.activity.letter.fragment.adapter.LetterArabicAdapter
import uz.hilolnashr.olimbola.mvp.BaseView
import uz.hilolnashr.olimbola.mvp.Presenter

class LetterArabicFragment : BaseMvpFragment<BaseView, Presenter<BaseView>>(), BaseView {
    /**
     * Built in onViewCreated, so it must not be read before the view exists.
     */
    private lateinit var letterArabicAdapter: LetterArabicAdapter

    override fun createPresenter(): Presenter<BaseView> {
        return Presenter()
    }

    /**
     * Returns a fresh empty BaseView, not this fragment, so the presenter cannot call back into
     * the screen.
     */
    override fun getMvpView(): BaseView {
        return object : BaseView {}
    }

    override fun dependencyInject() {
        // Nothing happens when app or its component is null.
        app?.presenterComponent?.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_letter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Argument order must match LetterArabicAdapter's constructor, and every array passed is
        // indexed by the same position. context!! relies on onViewCreated running while the
        // fragment is attached.
        letterArabicAdapter = LetterArabicAdapter(context!!,
                images, alphabet, names, beginningOfWord, middleOfWord, endOfWord, wordOfImage)

        getView()!!.findViewById<Gallery>(R.id.letterGallery).adapter = letterArabicAdapter
        // alphabet.size is 28, so the gallery opens on index 27, the entry whose name is "Alif"
        // and whose sound is arabic_letter_alif.
        getView()!!.findViewById<Gallery>(R.id.letterGallery).setSelection(alphabet.size - 1)


        getView()!!.findViewById<Gallery>(R.id.letterGallery).onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // position indexes volumes directly, so volumes needs an entry for every item the
                // adapter shows; tapping index 27 plays arabic_letter_alif. A new player is
                // created on each tap, so rapid taps can overlap playback.
                val play = MediaPlayer.create(context, volumes[position])
                play.start()
                // Each player stops and frees itself when its clip finishes; nothing else keeps a
                // reference to it.
                play.setOnCompletionListener { mp ->
                    mp.stop()
                    mp.release()
                }
            }
        }
    }

    /**
     * All eight arrays hold 28 entries in one shared order. Adding, removing or reordering a
     * letter means changing every array at the same index. Otherwise the name, image, forms and
     * sound that belong together will no longer match.
     */
    companion object {
        private val alphabet = arrayOf("\u064a", "\u0647", "\u0648", "\u0646", "\u0645", "\u0644", "\u0643",
                "\u0642", "\u0641", "\u063a", "\u0639", "\u0638", "\u0637", "\u0636", "\u0635", "\u0634", "\u0633",
                "\u0632", "\u0631", "\u0630", "\u062f", "\u062e", "\u062d", "\u062c", "\u062b", "\u062a", "\u0628",
                "\u0627")
        /**
         * Like middleOfWord and endOfWord below, one entry per alphabet entry at the same index;
         * the adapter receives these three arrays in this order after names.
         */
        private val beginningOfWord = arrayOf("\u064a\u0640", "\u0647\u0640", "\u0648", "\u0646\u0640",
                "\u0645\u0640", "\u0644\u0640", "\u0643\u0640", "\u0642\u0640", "\u0641\u0640", "\u063a\u0640",
                "\u0639\u0640", "\u0638\u0640", "\u0637\u0640", "\u0636\u0640", "\u0635\u0640", "\u0634\u0640",
                "\u0633\u0640", "\u0632", "\u0631", "\u0630", "\u062f", "\u062e\u0640", "\u062d\u0640", "\u062c\u0640",
                "\u062b\u0640", "\u062a\u0640", "\u0628", "\u0627")
        private val middleOfWord = arrayOf("\u0640\u064a\u0640", "\u0640\u0647\u0640", "\u0640\u0648",
                "\u0640\u0646\u0640", "\u0640\u0645\u0640", "\u0640\u0644\u0640", "\u0640\u0643\u0640",
                "\u0640\u0642\u0640", "\u0640\u0641\u0640", "\u0640\u063a\u0640", "\u0640\u0639\u0640",
                "\u0640\u0638\u0640", "\u0640\u0637\u0640", "\u0640\u0636\u0640", "\u0640\u0635\u0640",
                "\u0640\u0634\u0640", "\u0640\u0633\u0640", "\u0640\u0632", "\u0640\u0631", "\u0640\u0630", "\u0640\u062f",
                "\u0640\u062e\u0640", "\u0640\u062d\u0640", "\u0640\u062c\u0640", "\u0640\u062b\u0640",
                "\u0640\u062a\u0640", "\u0640\u0628\u0640", "\u0627\u0640\u0627")
        private val endOfWord = arrayOf("\u0640\u064a", "\u0640\u0647", "\u0640\u0648", "\u0640\u0646",
                "\u0640\u0645", "\u0640\u0644", "\u0640\u0643", "\u0640\u0642", "\u0640\u0641", "\u0640\u063a",
                "\u0640\u0639", "\u0640\u0638", "\u0640\u0637", "\u0640\u0636", "\u0640\u0635", "\u0640\u0634",
                "\u0640\u0633", "\u0640\u0632", "\u0640\u0631", "\u0640\u0630", "\u0640\u062f", "\u0640\u062e",
                "\u0640\u062d", "\u0640\u062c", "\u0640\u062b", "\u0640\u062a", "\u0640\u0628", "\u0627\u0640\u0627")
        /**
         * One word per letter, aligned by index with the drawable at the same position in images,
         * since the adapter receives both by position.
         */
        private val wordOfImage = arrayOf("\u0640\u064a", "\u0647\u0650\u0631\u0651\u064c",
                "\u0648\u064e\u062c\u0652\u0647\u064c", "\u0646\u064e\u0645\u0652\u0644\u064e\u0629\u064c",
                "\u0645\u064e\u0647\u0652\u062f\u064c", "\u0644\u064e\u0648\u0652\u0646\u064c",
                "\u0643\u0650\u062a\u064e\u0627\u0628\u064c", "\u0642\u0650\u0637\u064e\u0627\u0631\u064c",
                "\u0641\u0650\u064a\u0644\u064c", "\u063a\u064f\u0631\u064e\u0627\u0628\u064c",
                "\u0639\u0650\u0646\u064e\u0628\u064c", "\u0638\u064e\u0631\u0652\u0641\u064c",
                "\u0637\u064e\u064a\u0651\u064e\u0627\u0631\u064e\u0629\u064c",
                "\u0636\u0650\u0641\u0652\u062f\u064e\u0639\u064c",
                "\u0635\u064f\u0646\u0652\u062f\u064f\u0648\u0642\u064c", "\u0634\u064e\u0645\u0652\u0633\u064c",
                "\u0633\u064e\u0645\u064e\u0643\u064c", "\u0632\u0650\u0631\u0651\u064c",
                "\u0631\u064f\u0645\u0651\u064e\u0627\u0646\u064c", "\u0630\u064e\u0647\u064e\u0628\u064c",
                "\u062f\u064e\u0644\u0652\u0648\u064c", "\u062e\u064e\u0631\u064f\u0648\u0641\u064c",
                "\u062d\u064f\u0648\u062a\u064c", "\u062c\u064e\u0645\u064e\u0644\u064c",
                "\u062b\u064e\u0639\u0652\u0644\u064e\u0628\u064c", "\u062a\u064f\u0641\u0651\u064e\u0627\u062d\u064c",
                "\u0628\u064e\u064a\u0652\u062a\u064c", "\u0623\u064e\u0633\u064e\u062f\u064c")
        /**
         * Latin-script labels, one per alphabet entry in the same order. "Ha" appears twice, at
         * index 1 and index 22, so a label does not uniquely identify an entry.
         */
        private val names = arrayOf("Yod", "Ha", "Vov", "Nun", "Mim", "Lam", "Kaf", "Qof", "Fa", "G’oyn", "Ayn", "Zo", "To", "Dzod", "Sod", "Shin", "Sin", "Za",
                "Ro", "Zal", "Dal", "Xo", "Ha", "Jim", "Sa", "Ta", "Ba", "Alif")
        /**
         * Drawable ids, one per letter in the same order; in this file only the adapter receives
         * them.
         */
        private val images = arrayOf(R.drawable.qol, R.drawable.mushuk, R.drawable.yuz, R.drawable.chumoli, R.drawable.beshik, R.drawable.rang, R.drawable.kitob,
                R.drawable.poyezd, R.drawable.fil, R.drawable.qarga, R.drawable.uzum, R.drawable.konvert, R.drawable.samalyot, R.drawable.qurbaqa, R.drawable.sandiq,
                R.drawable.quyosh, R.drawable.baliq, R.drawable.tugma, R.drawable.anor, R.drawable.oltin, R.drawable.chelak, R.drawable.quzichoq, R.drawable.kit,
                R.drawable.tuya, R.drawable.tulki, R.drawable.olma, R.drawable.uy, R.drawable.sher)
        /**
         * Raw audio ids played on tap; unlike the other arrays, this one is never passed to the
         * adapter.
         */
        private val volumes = arrayOf(R.raw.arabic_letter_ya, R.raw.arabic_letter_ha, R.raw.arabic_letter_vav, R.raw.arabic_letter_nuun, R.raw.arabic_letter_mim,
                R.raw.arabic_letter_lam, R.raw.arabic_letter_kaf, R.raw.arabic_letter_qof, R.raw.arabic_letter_fa, R.raw.arabic_letter_goyn, R.raw.arabic_letter_ayn,
                R.raw.arabic_letter_zzo, R.raw.arabic_letter_to, R.raw.arabic_letter_dzodd, R.raw.arabic_letter_sod, R.raw.arabic_letter_shin, R.raw.arabic_letter_sin,
                R.raw.arabic_letter_za, R.raw.arabic_letter_ro, R.raw.arabic_letter_zal, R.raw.arabic_letter_dal, R.raw.arabic_letter_xo, R.raw.arabic_letter_xa,
                R.raw.arabic_letter_jim, R.raw.arabic_letter_tha, R.raw.arabic_letter_ta, R.raw.arabic_letter_ba, R.raw.arabic_letter_alif)
    }
}
