/*
 * Shows a horizontal Gallery of number cards and plays a recorded pronunciation when a card is
 * tapped. Four companion arrays are kept in the same order and read at the same position: digit
 * text, spelled-out word, image and sound. onViewCreated builds a NumberAdapter from three of them
 * and opens the Gallery on the last entry. Each tap then looks up the sound in the fourth array at
 * the tapped position. The presenter and view are a plain Presenter and an empty BaseView, so all
 * behaviour sits in onViewCreated.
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
import uz.hilolnashr.olimbola.mvp.BaseView
import uz.hilolnashr.olimbola.mvp.Presenter

/**
 * Holds no state besides the adapter. All item data lives in the companion arrays, so every
 * instance shows the same cards in the same order.
 */
class NumberArabicFragment : BaseMvpFragment<BaseView, Presenter<BaseView>>() {
    /**
     * Null until onViewCreated runs, and replaced with a fresh adapter each time the view is
     * created again.
     */
    private var numbersAdapter: NumberAdapter? = null

    /**
     * Returns a plain Presenter with no subclass logic, so the fragment has no presenting work of
     * its own.
     */
    override fun createPresenter(): Presenter<BaseView> {
        return Presenter()
    }

    /**
     * An anonymous object implementing BaseView that adds no members, so nothing here answers
     * calls from the presenter.
     */
    override fun getMvpView(): BaseView {
        return object : BaseView {}
    }

    /**
     * Because of the ?. chain, injection is skipped without any error when app or its
     * presenterComponent is null.
     */
    override fun dependencyInject() {
        app?.presenterComponent?.inject(this)
    }

    /**
     * The layout must contain a Gallery with id numberGallery, because onViewCreated looks it up
     * with !! and throws if it is absent.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_number

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter takes its item count from writeOfNumber, so imagesResId and words must
        // hold at least as many entries, or binding a late position throws.
        numbersAdapter = NumberAdapter(context!!, imagesResId, writeOfNumber, words)
        // getView() returns the view that was just created, so the !! holds inside this callback.
        // The Gallery is looked up again for each of the three setup steps.
        getView()!!.findViewById<Gallery>(R.id.numberGallery)!!.adapter = numbersAdapter
        // The arrays run from 100 down to 0, so start on the last item (zero)
        getView()!!.findViewById<Gallery>(R.id.numberGallery)!!.setSelection(volumesResId.size-1)
        // Each tap creates its own MediaPlayer for the tapped position; tapping the last card,
        // position 28, plays volumesResId[28]. A player is stopped and released only when its
        // playback completes, so quick taps can play over one another, and each player frees
        // itself when it finishes.
        getView()!!.findViewById<Gallery>(R.id.numberGallery)!!.onItemClickListener = object :AdapterView.OnItemClickListener{
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                val mp = MediaPlayer.create(context, volumesResId[position])
                mp.start()
                mp.setOnCompletionListener {
                    mp.stop()
                    mp.release()
                }
            }

        }
    }

    /**
     * Four parallel arrays of 29 entries each. Index i in one array belongs with index i in the
     * others, so reordering or adding an entry needs the same change in all four.
     */
    companion object {
        /**
         * Word form for each position. It is passed to the adapter as title and shown in the
         * writeOfLetter view.
         */
        private val words = arrayOf("\u0645\u0650\u0627\u0626\u064e\u0629\u064c"
                ,"\u062a\u0650\u0633\u0652\u0639\u064f\u0648\u0646\u064e",
                "\u062b\u064e\u0645\u064e\u0627\u0646\u064f\u0648\u0646\u064e",
                "\u0633\u064e\u0628\u0652\u0639\u064f\u0648\u0646\u064e",
                "\u0633\u0650\u062a\u0651\u064f\u0648\u0646\u064e",
                "\u062e\u064e\u0645\u0652\u0633\u064f\u0648\u0646\u064e",
                "\u0623\u0631\u0652\u0628\u064e\u0639\u064f\u0648\u0646\u064e",
                "\u062b\u064e\u0644\u0627\u064e\u062b\u064f\u0648\u0646\u064e",
                "\u0639\u0650\u0634\u0652\u0631\u064f\u0648\u0646\u064e",
                "\u062a\u0650\u0633\u0652\u0639\u064e\u0629\u064e \u0639\u064e\u0634\u064e\u0631\u064e",
                "\u062b\u064e\u0645\u064e\u0627\u0646\u0650\u064a\u064e\u0629\u064e \u0639\u064e\u0634\u064e\u0631\u064e",
                "\u0633\u064e\u0628\u0652\u0639\u064e\u0629\u064e \u0639\u064e\u0634\u064e\u0631\u064e",
                "\u0633\u0650\u062a\u0651\u064e\u0629\u064e \u0639\u064e\u0634\u064e\u0631\u064e",
                "\u062e\u064e\u0645\u0652\u0633\u064e\u0629\u064e \u0639\u064e\u0634\u064e\u0631\u064e",
                "\u0623\u0631\u0652\u0628\u064e\u0639\u064e\u0629\u064e \u0639\u064e\u0634\u064e\u0631\u064e",
                "\u062b\u064e\u0644\u0627\u064e\u062b\u064e\u0629\u064e \u0639\u064e\u0634\u064e\u0631\u064e",
                "\u0627\u0650\u062b\u0652\u0646\u064e\u0627 \u0639\u064e\u0634\u064e\u0631\u064e",
                "\u0623\u064e\u062d\u064e\u062f\u064e \u0639\u064e\u0634\u064e\u0631\u064e",
                "\u0639\u064e\u0634\u064e\u0631\u064e\u0629\u064c",
                "\u062a\u0650\u0633\u0652\u0639\u064e\u0629\u064c",
                "\u062b\u064e\u0645\u064e\u0627\u0646\u0650\u064a\u064e\u0629\u064c",
                "\u0633\u064e\u0628\u0652\u0639\u064e\u0629\u064c",
                "\u0633\u0650\u062a\u0651\u064e\u0629\u064c",
                "\u062e\u064e\u0645\u0652\u0633\u064e\u0629\u064c",
                "\u0623\u0631\u0652\u0628\u064e\u0639\u064e\u0629\u064c\u064c",
                "\u062b\u064e\u0644\u0627\u064e\u062b\u064e\u0629\u064c",
                "\u0627\u0650\u062b\u0652\u0646\u064e\u0627\u0646\u0650",
                "\u0648\u064e\u0627\u062d\u0650\u062f\u064c",
                "\u0635\u0650\u0641\u0652\u0631\u064c"

        )
        /**
         * Digit form for each position, passed as the adapter's data. Its length sets the
         * Gallery's item count and so the range of positions a tap can report.
         */
        private val writeOfNumber = arrayOf("\u0661\u0660\u0660",
                "\u0669\u0660",
                "\u0668\u0660",
                "\u0667\u0660",
                "\u0666\u0660",
                "\u0665\u0660",
                "\u0664\u0660",
                "\u0663\u0660",
                "\u0662\u0660",
                "\u0661\u0669",
                "\u0661\u0668",
                "\u0661\u0667",
                "\u0661\u0666",
                "\u0661\u0665",
                "\u0661\u0664",
                "\u0661\u0663",
                "\u0661\u0662",
                "\u0661\u0661",
                "\u0661\u0660",
                "\u0669",
                "\u0668",
                "\u0667",
                "\u0666",
                "\u0665",
                "\u0664",
                "\u0663",
                "\u0662",
                "\u0661",
                "\u0660")

        /**
         * Image for each position, which the adapter binds to the imageOfNumber view.
         */
        private val imagesResId = arrayOf(R.drawable.number_one_hundred,
            R.drawable.number_ninety,
            R.drawable.number_eighty,
            R.drawable.number_seventy,
            R.drawable.number_sixty,
            R.drawable.number_fifty,
            R.drawable.number_forty,
            R.drawable.number_thirty,
            R.drawable.number_twenty,
            R.drawable.number_nineteen,
            R.drawable.number_eighteen,
            R.drawable.number_seventeen,
            R.drawable.number_sixteen,
            R.drawable.number_fifteen,
            R.drawable.number_fourteen,
            R.drawable.number_thirteen,
            R.drawable.number_twelve,
            R.drawable.number_eleven,
            R.drawable.number_ten,
            R.drawable.number_nine,
            R.drawable.number_eigth,
            R.drawable.number_seven,
            R.drawable.number_six,
            R.drawable.number_five,
            R.drawable.number_four,
            R.drawable.number_three,
            R.drawable.number_two,
            R.drawable.number_one,
            R.drawable.number_zero)

        /**
         * Sound for each position, read directly by the click listener rather than through the
         * adapter. It must be at least as long as writeOfNumber, or a tap on a late position
         * throws.
         */
        private val volumesResId = arrayOf(R.raw.number_yuz,
            R.raw.number_tuqson,
            R.raw.number_sakson,
            R.raw.number_yetmish,
            R.raw.number_oltmish,
            R.raw.number_ellik,
            R.raw.number_qirq,
            R.raw.number_uttiz,
            R.raw.number_yigirma,
            R.raw.number_untuqqiz,
            R.raw.number_unsakkiz,
            R.raw.number_unyetti,
            R.raw.number_unolti,
            R.raw.number_unbesh,
            R.raw.number_unturt,
            R.raw.number_unuch,
            R.raw.number_unikki,
            R.raw.number_unbir,
            R.raw.number_un,
            R.raw.number_tuqqiz,
            R.raw.number_sakkiz,
            R.raw.number_yetti,
            R.raw.number_olti,
            R.raw.number_besh,
            R.raw.number_turt,
            R.raw.number_uch,
            R.raw.number_ikki,
            R.raw.number_bir,
            R.raw.number_nul
        )
    }
}
