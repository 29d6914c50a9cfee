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
 * Shows the numbers with their Russian names in a Gallery. The companion object arrays are parallel,
 * so one position selects the image, both strings and the sound for the same number.
 */
class NumberRussianFragment : BaseMvpFragment<BaseView, Presenter<BaseView>>() {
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
         * Russian word for each number; 29 entries in ascending order: 0..20, then 30, 40 ... 100.
         */
        private val alphabet = arrayOf(
            "ноль",
            "один",
            "два",
            "три",
            "четыре",
            "пять",
            "шесть",
            "семь",
            "восемь",
            "девять",
            "десять",
            "одиннадцать",
            "двенадцать",
            "тринадцать",
            "четырнадцать",
            "пятнадцать",
            "шестнадцать",
            "семнадцать",
            "восемнадцать",
            "девятнадцать",
            "двадцать",
            "тридцать",
            "сорок",
            "пятьдесят",
            "шестьдесят",
            "семьдесят",
            "восемьдесят",
            "девяносто",
            "сто"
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
         * Russian sound for each number, in the same order (as in NumberDetailsPresenter).
         */
        private val volumesResId = arrayOf(
            R.raw.ru_nol,
            R.raw.ru_bir,
            R.raw.ru_ikki,
            R.raw.ru_uch,
            R.raw.ru_turt,
            R.raw.ru_besh,
            R.raw.ru_olti,
            R.raw.ru_yetti,
            R.raw.ru_sakkiz,
            R.raw.ru_tuqqiz,
            R.raw.ru_un,
            R.raw.ru_un_bir,
            R.raw.ru_un_ikki,
            R.raw.ru_un_uch,
            R.raw.ru_un_turt,
            R.raw.ru_un_besh,
            R.raw.ru_un_olti,
            R.raw.ru_un_yetti,
            R.raw.ru_un_sakkiz,
            R.raw.ru_un_tuqqiz,
            R.raw.ru_yigirma,
            R.raw.ru_uttiz,
            R.raw.ru_qirq,
            R.raw.ru_ellik,
            R.raw.ru_oltmish,
            R.raw.ru_yetmish,
            R.raw.ru_sakson,
            R.raw.ru_tuqson,
            R.raw.ru_yuz
        )
    }
}
