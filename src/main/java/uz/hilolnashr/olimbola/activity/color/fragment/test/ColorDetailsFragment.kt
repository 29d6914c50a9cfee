/*
 * Shows one colour test question and scores the answer. The fragment reads a ColorTest from a JSON
 * argument and hands it to its presenter; setData then places the four option images on four cards
 * in random order. Tapping a card counts the pick in the companion object's counters, plays a
 * correct or error sound, colours the cards and locks all four. The play button plays the sound
 * that the presenter returns for the current language, looked up by the test's id. The counters
 * and language live in the companion object, so every instance shares them, and getAnswear,
 * getFalseAnswear and clearAnswear read or set them.
 */
package uz.hilolnashr.olimbola.activity.color.fragment.test

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.support.v7.widget.CardView
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

import com.google.gson.GsonBuilder

import dagger.Lazy

import java.util.Random

import javax.inject.Inject

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpFragment
import uz.hilolnashr.olimbola.model.ColorTest

class ColorDetailsFragment : BaseMvpFragment<ColorDetailsView, ColorDetailsPresenter>(), ColorDetailsView,
    AnswearListener {
    /**
     * Filled by dependencyInject through the presenter component; createPresenter calls get on it,
     * so injection must happen before the presenter is first requested.
     */
    @Inject
    lateinit var presenterProvider: Lazy<ColorDetailsPresenter>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The JSON string stored under "test" by newInstance; Gson turns it back into a ColorTest
        // before it goes to the presenter.
        val test = arguments?.getString("test")
        val gson = GsonBuilder().setPrettyPrinting().create()
        // The language comes from the hosting activity's intent, and a missing extra throws here.
        // It is stored in the shared lang field, which setData needs later.
        lang = activity?.intent?.getStringExtra("language") ?: throw NullPointerException()
        presenter.loadData(gson.fromJson(test, ColorTest::class.java))
    }

    override fun setData(test: ColorTest) {
        // Fetched once for the language set in onViewCreated. If lang was never assigned, reading
        // the lateinit field throws here.
        val sound = presenter.getColorsSound(lang)
        // Show the four options in random order
        val randomArray = ArrayList<Int>()
        randomArray.add(test.first)
        randomArray.add(test.second)
        randomArray.add(test.third)
        randomArray.add(test.fourth)
        // Each pick draws an index from the options that remain and removes it, so every option
        // appears exactly once. For example, with [A, B, C, D], index 2 gives C and leaves [A, B,
        // D]; index 0 gives A and leaves [B, D]; index 1 gives D and leaves [B]; the last draw is
        // nextInt(1), always 0, so B fills the fourth view.
        var random = Random()
        var index = random.nextInt(randomArray.size)
        val firstItem = randomArray[index]
        view!!.findViewById<ImageView>(R.id.firstView).setImageResource(firstItem)
        randomArray.removeAt(index)
        index = random.nextInt(randomArray.size)
        val secondItem = randomArray[index]
        view!!.findViewById<ImageView>(R.id.secondView).setImageResource(secondItem)
        randomArray.removeAt(index)
        index = random.nextInt(randomArray.size)
        val thirdItem = randomArray[index]
        view!!.findViewById<ImageView>(R.id.thirdView).setImageResource(thirdItem)
        randomArray.removeAt(index)
        index = random.nextInt(randomArray.size)
        val fourthItem = randomArray[index]
        view!!.findViewById<ImageView>(R.id.fourthView).setImageResource(fourthItem)


        // The picked item is compared with test.answer. A wrong pick adds to falseAnswear, plays
        // the error sound and turns this card red; a right pick adds to trueAnswear, plays the
        // correct sound and turns it green.
        view!!.findViewById<CardView>(R.id.firstCard).setOnClickListener {
            if (test.answer != firstItem) {
                falseAnswear++
                MediaPlayer.create(context, R.raw.test_error).apply {
                    start()
                    setOnCompletionListener {
                        stop()
                        release()
                    }
                }
                view!!.findViewById<CardView>(R.id.firstCard).setBackgroundColor(Color.RED)
            } else {
                trueAnswear++
                MediaPlayer.create(context, R.raw.test_correct).apply {
                    start()
                    setOnCompletionListener {
                        stop()
                        release()
                    }
                }
                view!!.findViewById<CardView>(R.id.firstCard).setBackgroundColor(Color.GREEN)
            }
            // Whatever was tapped, any other card holding the answer is also shown green, so a
            // wrong pick still reveals the right one.
            if (test.answer == secondItem) {
                view!!.findViewById<CardView>(R.id.secondCard).setCardBackgroundColor(Color.GREEN)
            }
            if (test.answer == thirdItem) {
                view!!.findViewById<CardView>(R.id.thirdCard).setCardBackgroundColor(Color.GREEN)
            }
            if (test.answer == fourthItem) {
                view!!.findViewById<CardView>(R.id.fourthCard).setBackgroundColor(Color.GREEN)
            }
            // Making all four cards unclickable ignores later taps, so each question adds exactly
            // one to one of the two counters.
            view!!.findViewById<CardView>(R.id.firstCard).isClickable = false
            view!!.findViewById<CardView>(R.id.secondCard).isClickable = false
            view!!.findViewById<CardView>(R.id.thirdCard).isClickable = false
            view!!.findViewById<CardView>(R.id.fourthCard).isClickable = false
        }
        // Same scoring as the first card, with the second item as the pick and the other three
        // checked for the answer.
        view!!.findViewById<CardView>(R.id.secondCard).setOnClickListener {
            if (test.answer != secondItem) {
                falseAnswear++
                MediaPlayer.create(context, R.raw.test_error).apply {
                    start()
                    setOnCompletionListener {
                        stop()
                        release()
                    }
                }
                view!!.findViewById<CardView>(R.id.secondCard).setBackgroundColor(Color.RED)
            } else {
                trueAnswear++
                MediaPlayer.create(context, R.raw.test_correct).apply {
                    start()
                    setOnCompletionListener {
                        stop()
                        release()
                    }
                }
                view!!.findViewById<CardView>(R.id.secondCard).setBackgroundColor(Color.GREEN)
            }
            if (test.answer == firstItem) {
                view!!.findViewById<CardView>(R.id.firstCard).setCardBackgroundColor(Color.GREEN)
            }
            if (test.answer == thirdItem) {
                view!!.findViewById<CardView>(R.id.thirdCard).setCardBackgroundColor(Color.GREEN)
            }
            if (test.answer == fourthItem) {
                view!!.findViewById<CardView>(R.id.fourthCard).setBackgroundColor(Color.GREEN)
            }
            view!!.findViewById<CardView>(R.id.firstCard).isClickable = false
            view!!.findViewById<CardView>(R.id.secondCard).isClickable = false
            view!!.findViewById<CardView>(R.id.thirdCard).isClickable = false
            view!!.findViewById<CardView>(R.id.fourthCard).isClickable = false
        }
        view!!.findViewById<CardView>(R.id.thirdCard).setOnClickListener {
            if (test.answer != thirdItem) {
                falseAnswear++
                MediaPlayer.create(context, R.raw.test_error).apply {
                    start()
                    setOnCompletionListener {
                        stop()
                        release()
                    }
                }
                view!!.findViewById<CardView>(R.id.thirdCard).setBackgroundColor(Color.RED)
            } else {
                trueAnswear++
                MediaPlayer.create(context, R.raw.test_correct).apply {
                    start()
                    setOnCompletionListener {
                        stop()
                        release()
                    }
                }
                view!!.findViewById<CardView>(R.id.thirdCard).setBackgroundColor(Color.GREEN)
            }
            if (test.answer == secondItem) {
                view!!.findViewById<CardView>(R.id.secondCard).setCardBackgroundColor(Color.GREEN)
            }
            if (test.answer == firstItem) {
                view!!.findViewById<CardView>(R.id.firstCard).setCardBackgroundColor(Color.GREEN)
            }
            if (test.answer == fourthItem) {
                view!!.findViewById<CardView>(R.id.fourthCard).setBackgroundColor(Color.GREEN)
            }
            view!!.findViewById<CardView>(R.id.firstCard).isClickable = false
            view!!.findViewById<CardView>(R.id.secondCard).isClickable = false
            view!!.findViewById<CardView>(R.id.thirdCard).isClickable = false
            view!!.findViewById<CardView>(R.id.fourthCard).isClickable = false
        }
        view!!.findViewById<CardView>(R.id.thirdCard).setOnClickListener {
            if (test.answer != thirdItem) {
                falseAnswear++
                MediaPlayer.create(context, R.raw.test_error).apply {
                    start()
                    setOnCompletionListener {
                        stop()
                        release()
                    }
                }
                view!!.findViewById<CardView>(R.id.thirdCard).setBackgroundColor(Color.RED)
            } else {
                trueAnswear++
                MediaPlayer.create(context, R.raw.test_correct).apply {
                    start()
                    setOnCompletionListener {
                        stop()
                        release()
                    }
                }
                view!!.findViewById<CardView>(R.id.thirdCard).setBackgroundColor(Color.GREEN)
            }
            if (test.answer == secondItem) {
                view!!.findViewById<CardView>(R.id.secondCard).setCardBackgroundColor(Color.GREEN)
            }
            if (test.answer == firstItem) {
                view!!.findViewById<CardView>(R.id.firstCard).setCardBackgroundColor(Color.GREEN)
            }
            if (test.answer == fourthItem) {
                view!!.findViewById<CardView>(R.id.fourthCard).setBackgroundColor(Color.GREEN)
            }
            view!!.findViewById<CardView>(R.id.firstCard).isClickable = false
            view!!.findViewById<CardView>(R.id.secondCard).isClickable = false
            view!!.findViewById<CardView>(R.id.thirdCard).isClickable = false
            view!!.findViewById<CardView>(R.id.fourthCard).isClickable = false
        }
        // Same scoring for the fourth card; the first, second and third items are checked for the
        // answer.
        view!!.findViewById<CardView>(R.id.fourthCard).setOnClickListener {
            if (test.answer != fourthItem) {
                falseAnswear++
                MediaPlayer.create(context, R.raw.test_error).apply {
                    start()
                    setOnCompletionListener {
                        stop()
                        release()
                    }
                }
                view!!.findViewById<CardView>(R.id.fourthCard).setBackgroundColor(Color.RED)
            } else {
                trueAnswear++
                MediaPlayer.create(context, R.raw.test_correct).apply {
                    start()
                    setOnCompletionListener {
                        stop()
                        release()
                    }
                }
                view!!.findViewById<CardView>(R.id.fourthCard).setBackgroundColor(Color.GREEN)
            }
            if (test.answer == secondItem) {
                view!!.findViewById<CardView>(R.id.secondCard).setCardBackgroundColor(Color.GREEN)
            }
            if (test.answer == firstItem) {
                view!!.findViewById<CardView>(R.id.firstCard).setCardBackgroundColor(Color.GREEN)
            }
            if (test.answer == thirdItem) {
                view!!.findViewById<CardView>(R.id.thirdCard).setBackgroundColor(Color.GREEN)
            }
            view!!.findViewById<CardView>(R.id.firstCard).isClickable = false
            view!!.findViewById<CardView>(R.id.secondCard).isClickable = false
            view!!.findViewById<CardView>(R.id.thirdCard).isClickable = false
            view!!.findViewById<CardView>(R.id.fourthCard).isClickable = false
        }
        // The question's own sound is looked up in the language's sound collection using test.id
        // as the index, and the player is released after it finishes.
        view!!.findViewById<ImageButton>(R.id.clickButton).setOnClickListener {
            MediaPlayer.create(context, sound[test.id]).apply {
                start()
                setOnCompletionListener {
                    stop()
                    release()
                }
            }
        }
    }

    /**
     * Returns the shared count of correct picks, which adds up across every question shown since
     * the last clearAnswear.
     */
    override fun getAnswear(): Int {
        return trueAnswear
    }

    override fun getFalseAnswear(): Int {
        return falseAnswear
    }

    /**
     * Sets both shared counters to the given values rather than always to zero, so a caller can
     * restore earlier totals as well as reset them.
     */
    override fun clearAnswear(trueAnswers: Int, falseAnswers: Int) {
        trueAnswear = trueAnswers
        falseAnswear = falseAnswers
    }

    override fun createPresenter(): ColorDetailsPresenter {
        return presenterProvider.get()
    }

    /**
     * The fragment is its own MVP view, so presenter callbacks such as setData come back to this
     * instance.
     */
    override fun getMvpView(): ColorDetailsView {
        return this
    }

    override fun dependencyInject() {
        app?.presenterComponent?.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_color_details
    }

    companion object {
        /**
         * These counters belong to the companion object, not to each fragment, so a new fragment
         * keeps adding to the totals left by earlier ones.
         */
        internal var trueAnswear = 0
        internal var falseAnswear = 0
        /**
         * Assigned in onViewCreated and read in setData. Because it is shared, the last fragment
         * to be created sets the language for all of them.
         */
        private lateinit var lang: String
        /**
         * Builds a fragment whose arguments carry the test JSON under the key "test", which
         * onViewCreated reads back.
         */
        fun newInstance(test: String): ColorDetailsFragment {
            val args = Bundle()
            val fragment = ColorDetailsFragment()
            args.putString("test", test)
            fragment.arguments = args
            return fragment
        }
    }
}
