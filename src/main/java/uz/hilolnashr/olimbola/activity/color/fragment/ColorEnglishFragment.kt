/*
 * Shows a Gallery of color cards labeled with English color words and plays the matching English
 * clip on tap. The companion object keeps four parallel arrays: colors, names and imagesResId feed
 * ColorAdapter, while the click listener reads volumesResId at the tapped position. Players are
 * never stored; each one stops and releases itself from its own completion callback.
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

class ColorEnglishFragment: BaseMvpFragment<BaseView, Presenter<BaseView>>(), BaseView {

    override fun createPresenter(): Presenter<BaseView> = Presenter()

    /**
     * The returned BaseView is an empty anonymous object, so this fragment exposes no view
     * callbacks of its own.
     */
    override fun getMvpView(): BaseView = object : BaseView {}

    override fun dependencyInject() = app?.presenterComponent?.inject(this) ?: Unit

    override fun getLayout(): Int = R.layout.fragment_color

    private lateinit var colorAdapter: ColorAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // context!! throws when the fragment is detached; here it runs inside onViewCreated, after
        // attachment.
        colorAdapter = ColorAdapter(context!!, colors, names, imagesResId)

        requireView().findViewById<Gallery>(R.id.colorGallery).apply {
            adapter = colorAdapter
            // Starts on the first card, Brown at index 0.
            setSelection(0)
            onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, itemView: View?, position: Int, rowId: Long) {
                    // MediaPlayer.create both loads and prepares the raw clip, so start() can
                    // follow directly. A fresh player is made for every tap.
                    with(MediaPlayer.create(this@ColorEnglishFragment.context, volumesResId[position])) {
                        start()
                        setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                            override fun onCompletion(player: MediaPlayer?) {
                                player!!.apply {
                                    stop()
                                    release()
                                }
                            }
                        })
                    }
                }

            }
        }

    }

    /**
     * Keep the four arrays the same length and order, because the Gallery position from the
     * adapter is used unchanged as the volumesResId index.
     */
    companion object {
        private val colors = arrayOf("Brown", "Pink", "Grey", "Purple", "Green", "Blue", "Yellow", "Red", "White", "Black", "Orange")
        private val names = arrayOf("Jigarrang", "Pushti", "Kulrang", "Binafsha", "Yashil", "Ko'k", "Sariq", "Qizil", "Oq", "Qora ", "Apelsin")

        private val imagesResId = arrayOf(
            R.drawable.color_brown, R.drawable.color_pink, R.drawable.color_grey, R.drawable.color_purple,
            R.drawable.color_green, R.drawable.color_blue, R.drawable.color_yellow, R.drawable.color_red, R.drawable.color_white, R.drawable.color_black, R.drawable.color_orange
        )

        private val volumesResId = arrayOf(
            R.raw.english_color_brown, R.raw.english_color_pink, R.raw.english_color_grey, R.raw.english_color_purple,
            R.raw.english_color_green, R.raw.english_color_blue, R.raw.english_color_yellow,R.raw.english_color_red, R.raw.english_color_white, R.raw.english_color_black, R.raw.english_color_orange
        )
    }
}
