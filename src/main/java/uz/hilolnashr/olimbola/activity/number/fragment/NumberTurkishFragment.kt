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
 * Shows the numbers with their Turkish names in a Gallery. The companion object arrays are parallel,
 * so one position selects the image, both strings and the sound for the same number.
 */
class NumberTurkishFragment : BaseMvpFragment<BaseView, Presenter<BaseView>>() {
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
         * Turkish word for each number; 29 entries in ascending order: 0..20, then 30, 40 ... 100.
         */
        private val alphabet = arrayOf(
            "sıfır",
            "bir",
            "iki",
            "üç",
            "dört",
            "beş",
            "altı",
            "yedi",
            "sekiz",
            "dokuz",
            "on",
            "on bir",
            "on iki",
            "on üç",
            "on dört",
            "on beş",
            "on altı",
            "on yedi",
            "on sekiz",
            "on dokuz",
            "yirmi",
            "otuz",
            "kırk",
            "elli",
            "altmış",
            "yetmiş",
            "seksen",
            "doksan",
            "yüz"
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
         * Turkish sound for each number, in the same order (as in NumberDetailsPresenter).
         */
        private val volumesResId = arrayOf(
            R.raw.t0,
            R.raw.t1,
            R.raw.t2,
            R.raw.t3,
            R.raw.t4,
            R.raw.t5,
            R.raw.t6,
            R.raw.t7,
            R.raw.t8,
            R.raw.t9,
            R.raw.t10,
            R.raw.t11,
            R.raw.t12,
            R.raw.t13,
            R.raw.t14,
            R.raw.t15,
            R.raw.t16,
            R.raw.t17,
            R.raw.t18,
            R.raw.t19,
            R.raw.t20,
            R.raw.t30,
            R.raw.t40,
            R.raw.t50,
            R.raw.t60,
            R.raw.t70,
            R.raw.t80,
            R.raw.t90,
            R.raw.t100
        )
    }
}
