/*
 * Shows a scrollable gallery of eleven colour cards and plays a sound clip for the tapped card.
 * The companion object holds four parallel arrays that share one index: item i is drawn from
 * colors[i], names[i] and imagesResId[i], and tapping it plays volumesResId[i]. Reordering one
 * array without the others mismatches picture, label and sound.
 */
package uz.hilolnashr.olimbola.activity.color.fragment

import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Gallery
import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpFragment
import uz.hilolnashr.olimbola.activity.color.fragment.adapters.ColorAdapter
import uz.hilolnashr.olimbola.mvp.BaseView
import uz.hilolnashr.olimbola.mvp.Presenter

class ColorRussianFragment : BaseMvpFragment<BaseView, Presenter<BaseView>>(), BaseView {
    companion object {
        private val colors = arrayOf("кори́чневый", "ро́зовый", "се́рый", "фиоле́товый", "зелёный", "си́ний", "жёлтый",
                "кра́сный", "бе́лый", "чёрный", "ора́нжевый")
        private val names = arrayOf("Jigarrang", "Pushti", "Kulrang", "Binafsha", "Yashil",
                "Ko'k", "Sariq", "Qizil", "Oq", "Qora ", "Apelsin")
        private val imagesResId = arrayOf(R.drawable.color_brown, R.drawable.color_pink, R.drawable.color_grey,
                R.drawable.color_purple, R.drawable.color_green, R.drawable.color_blue, R.drawable.color_yellow,
                R.drawable.color_red, R.drawable.color_white, R.drawable.color_black, R.drawable.color_orange)
        /**
         * Raw audio ids in the same order as imagesResId. A tap at gallery position p plays entry
         * p, so this array needs an entry for every item the adapter shows.
         */
        private val volumesResId = arrayOf(R.raw.russian_color_brown, R.raw.russian_color_pink,
                R.raw.russian_color_grey, R.raw.russian_color_purple, R.raw.russian_color_green,
                R.raw.russian_color_blue, R.raw.russian_color_yellow, R.raw.russian_color_red, R.raw.russian_color_white,
                R.raw.russian_color_black, R.raw.russian_color_orange)
    }

    private lateinit var colorAdapter: ColorAdapter

    override fun createPresenter(): Presenter<BaseView> = Presenter()

    override fun getMvpView(): BaseView = object : BaseView {}

    override fun dependencyInject() {
        // The safe calls skip injection when app or its presenterComponent is null.
        app?.presenterComponent?.inject(this)
    }

    override fun getLayout(): Int = R.layout.fragment_color

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter gets only the display arrays. The audio array is read only by the click
        // listener below.
        colorAdapter = ColorAdapter(context!!, colors, names, imagesResId)
        getView()!!.findViewById<Gallery>(R.id.colorGallery)!!.adapter = colorAdapter
        // Position 0 selects the first entry, color_brown, when the view opens.
        getView()!!.findViewById<Gallery>(R.id.colorGallery)!!.setSelection(0)
        getView()!!.findViewById<Gallery>(R.id.colorGallery)!!.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Each tap builds its own player, so rapid taps can overlap clips. Each player
                // releases itself when its clip finishes.
                val mediaPlayer = MediaPlayer.create(context, volumesResId[position])
                mediaPlayer.start()
                mediaPlayer.setOnCompletionListener {
                    it.stop()
                    it.release()
                }
            }

        }
    }
}
