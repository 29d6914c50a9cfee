/*
 * Lists eleven color cards with German color words in a Gallery and plays the German audio clip
 * for the tapped card. Setup happens once in onViewCreated: the adapter is built from three
 * companion arrays, the Gallery starts at the first card, and a click listener maps the tapped
 * position onto volumesResId. Every tap owns a short-lived MediaPlayer that frees itself when its
 * clip ends.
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

class ColorGermanFragment: BaseMvpFragment<BaseView, Presenter<BaseView>>(), BaseView {

    override fun createPresenter(): Presenter<BaseView> = Presenter()

    override fun getMvpView(): BaseView = object : BaseView {}

    /**
     * If app or presenterComponent is null, the ?: yields Unit, so injection is skipped without an
     * error.
     */
    override fun dependencyInject() = app?.presenterComponent?.inject(this) ?: Unit

    override fun getLayout(): Int = R.layout.fragment_color

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var colorAdapter: ColorAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        colorAdapter = ColorAdapter(context!!, colors, names, imagesResId)

        // requireView() returns the same view passed in above. R.layout.fragment_color must
        // contain a Gallery with id colorGallery.
        requireView().findViewById<Gallery>(R.id.colorGallery).apply {
            adapter = colorAdapter
            setSelection(0)
            onItemClickListener = object : AdapterView.OnItemClickListener {
                override fun onItemClick(parent: AdapterView<*>?, itemView: View?, position: Int, rowId: Long) {
                    with(MediaPlayer.create(this@ColorGermanFragment.context, volumesResId[position])) {
                        start()
                        setOnCompletionListener(object : MediaPlayer.OnCompletionListener {
                            override fun onCompletion(player: MediaPlayer?) {
                                // Stop and then release the finished player; after release() the
                                // object cannot be reused.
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
     * Example: position 9 pairs color_black, "schwarz" and german_color_black, because all four
     * arrays share one index order.
     */
    companion object {
        private val colors = arrayOf("braun", "rosa", "grau", "lila", "grün", "blau", "gelb", "rot", "weiß", "schwarz", "orange")
        private val names = arrayOf("Jigarrang", "Pushti", "Kulrang", "Binafsha", "Yashil", "Ko'k", "Sariq", "Qizil", "Oq", "Qora ", "Apelsin")

        private val imagesResId = arrayOf(
            R.drawable.color_brown, R.drawable.color_pink, R.drawable.color_grey, R.drawable.color_purple,
            R.drawable.color_green, R.drawable.color_blue, R.drawable.color_yellow,R.drawable.color_red, R.drawable.color_white, R.drawable.color_black, R.drawable.color_orange
        )

        private val volumesResId = arrayOf(
            R.raw.german_color_brown, R.raw.german_color_pink, R.raw.german_color_grey, R.raw.german_color_purple,
            R.raw.german_color_green, R.raw.german_color_blue, R.raw.german_color_yellow,R.raw.german_color_red, R.raw.german_color_white, R.raw.german_color_black, R.raw.german_color_orange
        )
    }
}
