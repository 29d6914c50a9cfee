/*
 * Shows one four-option quiz question and scores the user's tap on it. newInstance stores the
 * question as a JSON string in the arguments. onViewCreated parses it into a Test and hands it to
 * the presenter. setData, the view callback, shuffles the options onto four cards, wires each card
 * to grade the pick, play a sound and colour the cards, and wires a button that plays the
 * question's sound. The correct and wrong tallies live in the companion object, so all instances
 * share them; getAnswear, getFalseAnswear and clearAnswear read and overwrite them.
 */
package uz.hilolnashr.olimbola.activity.letter.fragment.test

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Bundle
import android.support.v7.widget.CardView
import android.view.View
import android.widget.ImageButton
import android.widget.TextView

import com.google.gson.GsonBuilder

import dagger.Lazy

import java.util.Random

import javax.inject.Inject

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpFragment
import uz.hilolnashr.olimbola.model.Test

/**
 * Serves as its own MVP view and as an AnswearListener; its presenter comes from the injected lazy
 * provider.
 */
class DetailsFragment : BaseMvpFragment<DetailsView, DetailsPresenter>(), DetailsView, AnswearListener {

    /**
     * Dagger Lazy builds the presenter on the first get() and returns the same instance
     * afterwards. Because it is lateinit, dependencyInject must set it before createPresenter
     * reads it, or access throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenterProvider: Lazy<DetailsPresenter>

    /**
     * Members here belong to the class rather than an instance, so the tallies and language
     * persist across fragment instances for the life of the process.
     */
    companion object {

        // Takes the question already serialized as JSON; onViewCreated reads it back under the
        // same "test" key, so the two keys must match.
        fun newInstance(test: String): DetailsFragment {
            val fragment = DetailsFragment()
            val args = Bundle()
            args.putString("test", test)
            fragment.arguments = args
            return fragment
        }

        // Running tallies of correct and wrong picks, incremented by the card listeners. Every
        // DetailsFragment reads and writes these same two values until clearAnswear overwrites
        // them.
        private var trueAnswear = 0
        private var falseAnswear = 0
        // Set in onViewCreated and read in setData; reading it before the first onViewCreated
        // throws, because it is lateinit.
        private lateinit var lang: String
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The JSON string written by newInstance.
        val test = arguments?.getString("test")
        val gson = GsonBuilder().setPrettyPrinting().create()
        // The hosting activity's intent must carry a "language" extra; if the activity, the intent
        // or the extra is missing, !! throws NullPointerException.
        lang = activity?.intent?.getStringExtra("language")!!
        // Parses the JSON back into a Test and passes it to the presenter.
        presenter.loadData(gson.fromJson(test, Test::class.java))
    }

    /**
     * Renders one question: shuffles its four options onto the cards, then attaches click handlers
     * that score the pick and reveal the right answer.
     */
    override fun setData(test: Test) {
        // Sound resources for the current language, looked up by test.id when the play button is
        // tapped.
        val sounds = presenter.getLettersSound(lang)
        // Place the four options on the cards in random order
        val itemsArray = arrayListOf(test.first, test.second, test.third, test.fourth)
        // Draw-and-remove shuffle: each pick comes from what is left, so the bound shrinks 4, 3,
        // 2, 1 and every option lands on exactly one card. Example: with options A, B, C, D and
        // draws 2, 0, 1, 0, the cards read C, A, D, B.
        val randomIndex = Random().nextInt(itemsArray.size)
        requireView().findViewById<TextView>(R.id.first).text = itemsArray[randomIndex]
        itemsArray.removeAt(randomIndex)

        val randomIndex1 = Random().nextInt(itemsArray.size)
        requireView().findViewById<TextView>(R.id.second).text = itemsArray[randomIndex1]
        itemsArray.removeAt(randomIndex1)

        val randomIndex2 = Random().nextInt(itemsArray.size)
        requireView().findViewById<TextView>(R.id.third).text = itemsArray[randomIndex2]
        itemsArray.removeAt(randomIndex2)

        // Only one item is left, so nextInt(1) always returns 0, and no removal is needed after
        // the last card.
        val randomIndex3 = Random().nextInt(itemsArray.size)
        requireView().findViewById<TextView>(R.id.fourth).text = itemsArray[randomIndex3]

        // Grades a tap on the first card. It compares the card's text with test.answer by
        // equality, bumps the matching tally, plays the correct or error sound, and colours this
        // card green or red.
        requireView().findViewById<CardView>(R.id.firstCard).setOnClickListener {
            if (test.answer == requireView().findViewById<TextView>(R.id.first).text) {
                trueAnswear++
                val echo = MediaPlayer.create(context, R.raw.test_correct)
                // The completion listener stops and releases the player, so each tap creates a
                // fresh player that frees itself once playback ends.
                echo.start()
                echo.setOnCompletionListener {
                    it.stop()
                    it.release()
                }
                requireView().findViewById<CardView>(R.id.firstCard).setBackgroundColor(Color.GREEN)
            } else {
                falseAnswear++
                val echo = MediaPlayer.create(context, R.raw.test_error)
                echo.start()
                echo.setOnCompletionListener {
                    it.stop()
                    it.release()
                }
                requireView().findViewById<CardView>(R.id.firstCard).setBackgroundColor(Color.RED)
            }

            // After grading, any other card whose text equals the answer turns green, so a wrong
            // pick also shows where the right option was. Example: the answer "B" sits on the
            // third card and the user taps the first card showing "A"; the result is one more
            // wrong answer, a red first card and a green third card.
            if (test.answer == requireView().findViewById<TextView>(R.id.second).text) {
                requireView().findViewById<CardView>(R.id.secondCard).setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == requireView().findViewById<TextView>(R.id.third).text) {
                requireView().findViewById<CardView>(R.id.thirdCard).setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == requireView().findViewById<TextView>(R.id.fourth).text) {
                requireView().findViewById<CardView>(R.id.fourthCard).setBackgroundColor(Color.GREEN)
            }

            // All four cards become unclickable, so one question adds to the tallies at most once.
            // A later setData call attaches new listeners, and setOnClickListener makes the cards
            // clickable again.
            requireView().findViewById<CardView>(R.id.firstCard).isClickable = false
            requireView().findViewById<CardView>(R.id.secondCard).isClickable = false
            requireView().findViewById<CardView>(R.id.thirdCard).isClickable = false
            requireView().findViewById<CardView>(R.id.fourthCard).isClickable = false
        }

        // Same grading as the first card, with the second card as the pick.
        requireView().findViewById<CardView>(R.id.secondCard).setOnClickListener {
            if (test.answer == requireView().findViewById<TextView>(R.id.second).text) {
                trueAnswear++
                val echo = MediaPlayer.create(context, R.raw.test_correct)
                echo.start()
                echo.setOnCompletionListener {
                    it.stop()
                    it.release()
                }
                requireView().findViewById<CardView>(R.id.secondCard).setBackgroundColor(Color.GREEN)
            } else {
                falseAnswear++
                val echo = MediaPlayer.create(context, R.raw.test_error)
                echo.start()
                echo.setOnCompletionListener {
                    it.stop()
                    it.release()
                }
                requireView().findViewById<CardView>(R.id.secondCard).setBackgroundColor(Color.RED)
            }

            if (test.answer == requireView().findViewById<TextView>(R.id.first).text) {
                requireView().findViewById<CardView>(R.id.firstCard).setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == requireView().findViewById<TextView>(R.id.third).text) {
                requireView().findViewById<CardView>(R.id.thirdCard).setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == requireView().findViewById<TextView>(R.id.fourth).text) {
                requireView().findViewById<CardView>(R.id.fourthCard).setBackgroundColor(Color.GREEN)
            }

            requireView().findViewById<CardView>(R.id.firstCard).isClickable = false
            requireView().findViewById<CardView>(R.id.secondCard).isClickable = false
            requireView().findViewById<CardView>(R.id.thirdCard).isClickable = false
            requireView().findViewById<CardView>(R.id.fourthCard).isClickable = false
        }

        // Same grading, with the third card as the pick.
        requireView().findViewById<CardView>(R.id.thirdCard).setOnClickListener {
            if (test.answer == requireView().findViewById<TextView>(R.id.third).text) {
                trueAnswear++
                val echo = MediaPlayer.create(context, R.raw.test_correct)
                echo.start()
                echo.setOnCompletionListener {
                    it.stop()
                    it.release()
                }
                requireView().findViewById<CardView>(R.id.thirdCard).setBackgroundColor(Color.GREEN)
            } else {
                falseAnswear++
                val echo = MediaPlayer.create(context, R.raw.test_error)
                echo.start()
                echo.setOnCompletionListener {
                    it.stop()
                    it.release()
                }
                requireView().findViewById<CardView>(R.id.thirdCard).setBackgroundColor(Color.RED)
            }

            if (test.answer == requireView().findViewById<TextView>(R.id.second).text) {
                requireView().findViewById<CardView>(R.id.secondCard).setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == requireView().findViewById<TextView>(R.id.first).text) {
                requireView().findViewById<CardView>(R.id.firstCard).setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == requireView().findViewById<TextView>(R.id.fourth).text) {
                requireView().findViewById<CardView>(R.id.fourthCard).setBackgroundColor(Color.GREEN)
            }

            requireView().findViewById<CardView>(R.id.firstCard).isClickable = false
            requireView().findViewById<CardView>(R.id.secondCard).isClickable = false
            requireView().findViewById<CardView>(R.id.thirdCard).isClickable = false
            requireView().findViewById<CardView>(R.id.fourthCard).isClickable = false
        }

        requireView().findViewById<CardView>(R.id.thirdCard).setOnClickListener {
            if (test.answer == requireView().findViewById<TextView>(R.id.third).text) {
                trueAnswear++
                val echo = MediaPlayer.create(context, R.raw.test_correct)
                echo.start()
                echo.setOnCompletionListener {
                    it.stop()
                    it.release()
                }
                requireView().findViewById<CardView>(R.id.thirdCard).setBackgroundColor(Color.GREEN)
            } else {
                falseAnswear++
                val echo = MediaPlayer.create(context, R.raw.test_error)
                echo.start()
                echo.setOnCompletionListener {
                    it.stop()
                    it.release()
                }
                requireView().findViewById<CardView>(R.id.thirdCard).setBackgroundColor(Color.RED)
            }

            if (test.answer == requireView().findViewById<TextView>(R.id.second).text) {
                requireView().findViewById<CardView>(R.id.secondCard).setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == requireView().findViewById<TextView>(R.id.first).text) {
                requireView().findViewById<CardView>(R.id.firstCard).setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == requireView().findViewById<TextView>(R.id.fourth).text) {
                requireView().findViewById<CardView>(R.id.fourthCard).setBackgroundColor(Color.GREEN)
            }

            requireView().findViewById<CardView>(R.id.firstCard).isClickable = false
            requireView().findViewById<CardView>(R.id.secondCard).isClickable = false
            requireView().findViewById<CardView>(R.id.thirdCard).isClickable = false
            requireView().findViewById<CardView>(R.id.fourthCard).isClickable = false
        }

        // Same grading, with the fourth card as the pick.
        requireView().findViewById<CardView>(R.id.fourthCard).setOnClickListener {
            if (test.answer == requireView().findViewById<TextView>(R.id.fourth).text) {
                trueAnswear++
                val echo = MediaPlayer.create(context, R.raw.test_correct)
                echo.start()
                echo.setOnCompletionListener {
                    it.stop()
                    it.release()
                }
                requireView().findViewById<CardView>(R.id.fourthCard).setBackgroundColor(Color.GREEN)
            } else {
                falseAnswear++
                val echo = MediaPlayer.create(context, R.raw.test_error)
                echo.start()
                echo.setOnCompletionListener {
                    it.stop()
                    it.release()
                }
                requireView().findViewById<CardView>(R.id.fourthCard).setBackgroundColor(Color.RED)
            }

            if (test.answer == requireView().findViewById<TextView>(R.id.second).text) {
                requireView().findViewById<CardView>(R.id.secondCard).setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == requireView().findViewById<TextView>(R.id.first).text) {
                requireView().findViewById<CardView>(R.id.firstCard).setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == requireView().findViewById<TextView>(R.id.third).text) {
                requireView().findViewById<CardView>(R.id.thirdCard).setBackgroundColor(Color.GREEN)
            }

            requireView().findViewById<CardView>(R.id.firstCard).isClickable = false
            requireView().findViewById<CardView>(R.id.secondCard).isClickable = false
            requireView().findViewById<CardView>(R.id.thirdCard).isClickable = false
            requireView().findViewById<CardView>(R.id.fourthCard).isClickable = false
        }

        // Replays the question's sound: the entry of sounds at test.id goes to MediaPlayer.create
        // as a raw resource id. Each tap starts a new player, which releases itself on completion.
        requireView().findViewById<ImageButton>(R.id.clickButton).setOnClickListener {
            val echo = MediaPlayer.create(context, sounds[test.id])
            echo.start()
            echo.setOnCompletionListener {
                it.stop()
                it.release()
            }
        }
    }

    /**
     * Returns the shared correct-answer count, summed over every question graded since the last
     * clearAnswear or process start.
     */
    override fun getAnswear(): Int {
        return trueAnswear
    }

    /**
     * Returns the shared wrong-answer count, with the same scope as getAnswear.
     */
    override fun getFalseAnswear(): Int {
        return falseAnswear
    }

    /**
     * Overwrites both shared tallies with the given values rather than zeroing them, so callers
     * can reset the scores or restore earlier ones.
     */
    override fun clearAnswear(trueAnswers: Int, falseAnswers: Int) {
        DetailsFragment.trueAnswear = trueAnswers
        DetailsFragment.falseAnswear = falseAnswers
    }

    /**
     * Returns presenterProvider.get(), which requires dependencyInject to have run first.
     */
    override fun createPresenter(): DetailsPresenter {
        return presenterProvider.get()
    }

    override fun getMvpView(): DetailsView {
        return this
    }

    /**
     * Fills presenterProvider from the application's component. If app or presenterComponent is
     * null, the safe calls skip injection and presenterProvider stays uninitialized.
     */
    override fun dependencyInject() {
        app?.presenterComponent?.inject(this)
    }

    /**
     * This layout must contain the four TextViews, four CardViews and clickButton that setData
     * looks up. Otherwise findViewById returns null and the calls on it throw
     * NullPointerException.
     */
    override fun getLayout(): Int {
        return R.layout.fragment_details
    }
}
