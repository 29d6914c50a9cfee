/*
 * Shows a Gallery of eleven color cards labeled with Arabic color words and plays the matching
 * Arabic clip when a card is tapped. onViewCreated passes three parallel companion arrays to
 * ColorAdapter and uses the tapped position to index the fourth. Each tap builds a MediaPlayer
 * that releases itself when playback completes.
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

class ColorArabicFragment: BaseMvpFragment<BaseView, Presenter<BaseView>>(), BaseView {

    override fun createPresenter(): Presenter<BaseView> = Presenter()

    override fun getMvpView(): BaseView = object : BaseView {}

    override fun dependencyInject() = app?.presenterComponent?.inject(this) ?: Unit

    override fun getLayout(): Int = R.layout.fragment_color

    private lateinit var colorAdapter: ColorAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        colorAdapter = ColorAdapter(context!!, colors, names, imagesResId)

        requireView().findViewById<Gallery>(R.id.colorGallery).apply {
            adapter = colorAdapter
            // Opens on the last card. With eleven images this is setSelection(10), the orange
            // entry, whereas the English and German fragments open at 0.
            setSelection(imagesResId.size-1)
            onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, itemView: View?, position: Int, rowId: Long) {
                    // position indexes volumesResId directly, so it must match the adapter's
                    // order. A tap during playback starts a second player alongside the first.
                    with(MediaPlayer.create(this@ColorArabicFragment.context, volumesResId[position])) {
                        start()
                        setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                            override fun onCompletion(player: MediaPlayer?) {
                                // Releasing here frees the player created for this tap, since
                                // nothing else keeps a reference to it.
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
     * Index i in every array describes the same color, so adding or reordering a color means
     * editing all four arrays at that index. Each array holds eleven entries.
     */
    companion object {
        private val colors = arrayOf("بُنِّي", "وَرْدِي", "رَمَادِي", "وبَنَفْسَجِي", "أَخْضَر", "أَزْرَق", "أَصْفَر", "أَحْمَر", "أَبْيَض", "أَسْوَد", "بُرْتُقَالِي")
        private val names = arrayOf("Jigarrang", "Pushti", "Kulrang", "Binafsha", "Yashil", "Ko'k", "Sariq", "Qizil", "Oq", "Qora ", "Apelsin")

        private val imagesResId = arrayOf(
            R.drawable.color_brown, R.drawable.color_pink, R.drawable.color_grey, R.drawable.color_purple,
            R.drawable.color_green, R.drawable.color_blue, R.drawable.color_yellow, R.drawable.color_red, R.drawable.color_white, R.drawable.color_black, R.drawable.color_orange
        )

        private val volumesResId = arrayOf(
            R.raw.arabic_color_brown, R.raw.arabic_color_pink, R.raw.arabic_color_grey, R.raw.arabic_color_purple,
            R.raw.arabic_color_green, R.raw.arabic_color_blue, R.raw.arabic_color_yellow,R.raw.arabic_color_red, R.raw.arabic_color_white, R.raw.qora, R.raw.arabic_color_orange
        )
    }
}
