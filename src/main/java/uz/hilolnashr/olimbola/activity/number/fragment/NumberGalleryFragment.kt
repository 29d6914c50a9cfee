/*
 * Shows one language's numbers in a Gallery and plays the sound of the tapped item. NumberAdapter
 * gets three index-aligned arrays of 29 entries each: the shared images and digits below, and the
 * subclass's words. The sound list comes from NumberDetailsPresenter for the language code. A
 * tap's position indexes that list directly, so the list must be at least as long as the gallery.
 */
package uz.hilolnashr.olimbola.activity.number.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Gallery
import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpFragment
import uz.hilolnashr.olimbola.activity.number.fragment.adapter.NumberAdapter
import uz.hilolnashr.olimbola.activity.number.fragment.test.NumberDetailsPresenter
import uz.hilolnashr.olimbola.mvp.BaseView
import uz.hilolnashr.olimbola.mvp.Presenter

/**
 * A left-to-right number gallery that opens on 0: 0..20, then the tens up to 100. Each language
 * gives its words in that order; its sounds are its list in NumberDetailsPresenter, in the same
 * order. Subclasses inject themselves, since Dagger injects by the declared type.
 */
abstract class NumberGalleryFragment(private val language: String, private val words: Array<String>) :
    BaseMvpFragment<BaseView, Presenter<BaseView>>() {

    /**
     * The base class demands a presenter and a view, but this screen uses neither, so a bare
     * Presenter and an empty anonymous BaseView are enough.
     */
    override fun createPresenter(): Presenter<BaseView> = Presenter()

    override fun getMvpView(): BaseView = object : BaseView {}

    override fun getLayout(): Int = R.layout.fragment_number

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read once for each view creation and captured by the click listener below.
        val volumes = NumberDetailsPresenter().getNumbersSound(language)
        val gallery = requireView().findViewById<Gallery>(R.id.numberGallery)
        gallery.adapter = NumberAdapter(requireContext(), images, digits, words)
        // Position 0 is zero, so the gallery opens at its first entry.
        gallery.setSelection(0)
        // Each tap creates a new MediaPlayer for volumes[position]. Position 21 is "30" in digits
        // and in every words list.
        gallery.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
            val mp = MediaPlayer.create(context, volumes[position])
            mp.start()
            // Nothing else keeps the player, so it stops and releases itself when its sound ends.
            mp.setOnCompletionListener {
                mp.stop()
                mp.release()
            }
        }
    }

    companion object {
        /**
         * Index i here matches images[i] and words[i]: 0..20 sit at indexes 0..20, then 30 is at
         * 21 and 100 is at 28.
         */
        private val digits = arrayOf(
            "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15",
            "16", "17", "18", "19", "20", "30", "40", "50", "60", "70", "80", "90", "100"
        )

        private val images = arrayOf(
            R.drawable.number_zero, R.drawable.number_one, R.drawable.number_two,
            R.drawable.number_three, R.drawable.number_four, R.drawable.number_five,
            R.drawable.number_six, R.drawable.number_seven, R.drawable.number_eigth,
            R.drawable.number_nine, R.drawable.number_ten, R.drawable.number_eleven,
            R.drawable.number_twelve, R.drawable.number_thirteen, R.drawable.number_fourteen,
            R.drawable.number_fifteen, R.drawable.number_sixteen, R.drawable.number_seventeen,
            R.drawable.number_eighteen, R.drawable.number_nineteen, R.drawable.number_twenty,
            R.drawable.number_thirty, R.drawable.number_forty, R.drawable.number_fifty,
            R.drawable.number_sixty, R.drawable.number_seventy, R.drawable.number_eighty,
            R.drawable.number_ninety, R.drawable.number_one_hundred
        )
    }
}
