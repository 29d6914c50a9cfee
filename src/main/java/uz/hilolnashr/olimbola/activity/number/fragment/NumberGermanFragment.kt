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
 * Shows the numbers with their German names in a Gallery. The companion object arrays are parallel,
 * so one position selects the image, both strings and the sound for the same number.
 */
class NumberGermanFragment : BaseMvpFragment<BaseView, Presenter<BaseView>>() {
    private var numbersAdapter: NumberAdapter? = null

    override fun createPresenter(): Presenter<BaseView> {
        return Presenter()
    }

    override fun getMvpView(): BaseView {
        return object : BaseView {}
    }

    override fun dependencyInject() {
        app?.presenterComponent?.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_number
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        numbersAdapter = NumberAdapter(context!!, imagesResId, writeOfNumber, alphabet)
        getView()!!.findViewById<Gallery>(R.id.numberGallery)!!.adapter = numbersAdapter
        // Left to right: the arrays start at zero, so open on the first item
        getView()!!.findViewById<Gallery>(R.id.numberGallery)!!.setSelection(0)
        getView()!!.findViewById<Gallery>(R.id.numberGallery)!!.onItemClickListener = object : AdapterView.OnItemClickListener {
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

    companion object {
        /**
         * German word for each number; 29 entries in ascending order: 0..20, then 30, 40 ... 100.
         */
        private val alphabet = arrayOf(
            "null",
            "eins",
            "zwei",
            "drei",
            "vier",
            "fünf",
            "sechs",
            "sieben",
            "acht",
            "neun",
            "zehn",
            "elf",
            "zwölf",
            "dreizehn",
            "vierzehn",
            "fünfzehn",
            "sechzehn",
            "siebzehn",
            "achtzehn",
            "neunzehn",
            "zwanzig",
            "dreißig",
            "vierzig",
            "fünfzig",
            "sechzig",
            "siebzig",
            "achtzig",
            "neunzig",
            "hundert"
        )

        /**
         * The digits shown in the writeOfNumber text view; this array's length sets the item count.
         */
        private val writeOfNumber = arrayOf(
            "0",
            "1",
            "2",
            "3",
            "4",
            "5",
            "6",
            "7",
            "8",
            "9",
            "10",
            "11",
            "12",
            "13",
            "14",
            "15",
            "16",
            "17",
            "18",
            "19",
            "20",
            "30",
            "40",
            "50",
            "60",
            "70",
            "80",
            "90",
            "100"
        )

        /**
         * Picture for each number, in the same order as writeOfNumber.
         */
        private val imagesResId = arrayOf(
            R.drawable.number_zero,
            R.drawable.number_one,
            R.drawable.number_two,
            R.drawable.number_three,
            R.drawable.number_four,
            R.drawable.number_five,
            R.drawable.number_six,
            R.drawable.number_seven,
            R.drawable.number_eigth,
            R.drawable.number_nine,
            R.drawable.number_ten,
            R.drawable.number_eleven,
            R.drawable.number_twelve,
            R.drawable.number_thirteen,
            R.drawable.number_fourteen,
            R.drawable.number_fifteen,
            R.drawable.number_sixteen,
            R.drawable.number_seventeen,
            R.drawable.number_eighteen,
            R.drawable.number_nineteen,
            R.drawable.number_twenty,
            R.drawable.number_thirty,
            R.drawable.number_forty,
            R.drawable.number_fifty,
            R.drawable.number_sixty,
            R.drawable.number_seventy,
            R.drawable.number_eighty,
            R.drawable.number_ninety,
            R.drawable.number_one_hundred
        )

        /**
         * German sound for each number, in the same order (as in NumberDetailsPresenter).
         */
        private val volumesResId = arrayOf(
            R.raw.g0,
            R.raw.g1,
            R.raw.g2,
            R.raw.g3,
            R.raw.g4,
            R.raw.g5,
            R.raw.g6,
            R.raw.g7,
            R.raw.g8,
            R.raw.g9,
            R.raw.g10,
            R.raw.g11,
            R.raw.g12,
            R.raw.g13,
            R.raw.g14,
            R.raw.g15,
            R.raw.g16,
            R.raw.g17,
            R.raw.g18,
            R.raw.g19,
            R.raw.g20,
            R.raw.g30,
            R.raw.g40,
            R.raw.g50,
            R.raw.g60,
            R.raw.g70,
            R.raw.g80,
            R.raw.g90,
            R.raw.g100
        )
    }
}
