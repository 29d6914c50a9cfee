/*
 * Shows the Russian alphabet in a scrolling gallery and plays a spoken sound for the letter a
 * child taps. Five parallel arrays of 33 entries each hold, at the same index, one letter: its
 * upper/lower pair, a sample word, its spoken name, a picture resource and a sound resource.
 * onViewCreated passes four of these arrays to LetterAdapter and routes the gallery's click
 * position straight into volumes. The MVP hooks return a plain Presenter and an empty view object,
 * so no presenter logic drives this screen.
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

class LetterRussianFragment : BaseMvpFragment<BaseView, Presenter<BaseView>>(), BaseView {
    override fun createPresenter(): Presenter<BaseView> = Presenter()

    /**
     * An anonymous BaseView with no members of its own, so the presenter is given a view that
     * reacts to nothing.
     */
    override fun getMvpView(): BaseView = object : BaseView {}

    override fun dependencyInject() {
        // The safe calls make injection do nothing when app or its presenterComponent is null.
        app?.presenterComponent?.inject(this)
    }

    override fun getLayout(): Int = R.layout.fragment_letter

    /**
     * Index 0 is "А а", and every other array follows the same order. Adding or removing a letter
     * means editing all five arrays at the same position.
     */
    private val alphabet = arrayOf(
        "А а", "Б б", "В в", "Г г", "Д д", "Е е", "Ё ё", "Ж ж", "З з", "И и", "Й й",
        "К к", "Л л", "М м", "Н н", "О о", "П п", "Р р", "С с", "Т т", "У у", "Ф ф",
        "Х х", "Ц ц", "Ч ч", "Ш ш", "Щ щ", "Ъ ъ", "Ы ы", "Ь ь", "Э э", "Ю ю", "Я я"
    )

    /**
     * The word whose picture sits at the same index in images: index 0 pairs "Арбуз" with
     * R.drawable.arbuz.
     */
    private val wordOfImage = arrayOf(
        "Арбуз", "Банан", "Вишня", "гусь", "дом", "ежевика", "ёлка", "жрафа", "заяц", "инжир", "йогурт",
        "киви", "лимон", "мышь", "ножницы", "облако", "помидор", "робот", "смородина", "тыква", "утка", "фонарь",
        "хлеб", "цыплёнек", "часы", "шар", "щетка", "въезд", "сыр", "конь", "эму", "юбка", "яблоко"
    )

    /**
     * The spoken name of each letter, kept in the same order as alphabet.
     */
    private val names = arrayOf(
        "[а]", "[бэ]", "[вэ]", "[гэ]", "[дэ]", "[е]", "[ё]", "[жэ]", "[зэ]", "[и]", "[и краткое]",
        "[ка]", "[эл или эль]", "[эм]", "[эн]", "[о]", "[пэ]", "[эр]", "[эс]", "[тэ]", "[у]", "[эф]",
        "[ха]", "[це]", "[че]", "[ша]", "[ща]", "[твёрдый знак]", "[ы]", "[мягкий знак]",
        "[э оборотное]", "[ю]", "[я]"
    )

    private val images = arrayOf(
        R.drawable.arbuz, R.drawable.banan, R.drawable.vishnya, R.drawable.gus, R.drawable.dom,
        R.drawable.yejevika, R.drawable.yolka, R.drawable.jirafa, R.drawable.zayast, R.drawable.injir, R.drawable.yogurt,
        R.drawable.kivi, R.drawable.limon, R.drawable.mish, R.drawable.nojnitsa, R.drawable.oblako, R.drawable.pomidor,
        R.drawable.robot, R.drawable.smarodina, R.drawable.tikva, R.drawable.utka, R.drawable.fonar, R.drawable.xleb,
        R.drawable.siplyonok, R.drawable.chasi, R.drawable.shar, R.drawable.shetka, R.drawable.vyezd, R.drawable.sir,
        R.drawable.kon, R.drawable.emu, R.drawable.yubka, R.drawable.yabloko
    )

    /**
     * The sound for each letter, ordered like alphabet. For example, a tap on position 6 ("Ё ё")
     * plays russian_letter_yo.
     */
    private val volumes = arrayOf(
        R.raw.russian_letter_a,
        R.raw.russian_letter_b,
        R.raw.russian_letter_v,
        R.raw.russian_letter_g,
        R.raw.russian_letter_d,
        R.raw.russian_letter_e,
        R.raw.russian_letter_yo,
        R.raw.russian_letter_je,
        R.raw.russian_letter_z,
        R.raw.russian_letter_i,
        R.raw.russian_letter_y,
        R.raw.russian_letter_k,
        R.raw.russian_letter_l,
        R.raw.russian_letter_m,
        R.raw.russian_letter_n,
        R.raw.russian_letter_o,
        R.raw.russian_letter_p,
        R.raw.russian_letter_r,
        R.raw.russian_letter_s,
        R.raw.russian_letter_t,
        R.raw.russian_letter_u,
        R.raw.russian_letter_f,
        R.raw.russian_letter_x,
        R.raw.russian_letter_tse,
        R.raw.russian_letter_ch,
        R.raw.russian_letter_sh,
        R.raw.russian_letter_tshe,
        R.raw.russian_letter_ib,
        R.raw.russian_letter_bi,
        R.raw.russian_letter_zero_b,
        R.raw.russian_letter_ee,
        R.raw.russian_letter_yu,
        R.raw.russian_letter_ya

    )

    /**
     * Declared lateinit because it needs a Context and is only built once the view exists, in
     * onViewCreated.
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

        // The clicked position indexes volumes directly, so volumes needs an entry at every
        // position the adapter shows.
        gallery.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->

            val mediaPlayer: MediaPlayer = MediaPlayer.create(context, volumes[position])
            // Each tap creates its own player, so quick taps can sound over one another. Each
            // player frees itself in the completion listener below.
            mediaPlayer.start()

            // Free the player once the letter sound has finished
            mediaPlayer.setOnCompletionListener { mp ->
                mp.stop()
                mp.release()
            }
        }

    }

}
