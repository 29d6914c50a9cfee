/*
 * Shows one multiple-choice question about a number. It takes a Test passed in as a JSON argument
 * and hands it to the presenter. When setData receives a Test, it lays the four options out in
 * random order on four cards. Tapping a card scores the pick, plays a correct or error sound,
 * colors the cards and locks all four so the question is scored once. The score counters and the
 * language sit in the companion object, so every instance shares them and the totals carry from
 * question to question until clearAnswear overwrites them.
 */
package uz.hilolnashr.olimbola.activity.number.fragment.test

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
 * Acts as both the MVP view and the answer-count source; the presenter comes from
 * presenterProvider, so dependencyInject must have run before createPresenter is called, or the
 * lateinit field throws.
 */
class NumberDetailsFragment : BaseMvpFragment<NumberDetailsView, NumberDetailsPresenter>(), NumberDetailsView,
        AnswearListener {

    /**
     * Dagger's Lazy builds the presenter on the first get() and returns that same instance on
     * later calls.
     */
    @Inject lateinit var presenterProvider: Lazy<NumberDetailsPresenter>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The key must match the one newInstance writes.
        val dataString = arguments?.getString("test")
        val gson = GsonBuilder()
                .setPrettyPrinting()
                .create()


        // The !! throws if the hosting activity was started without a "language" extra; lang must
        // be set here before setData reads it, because the lateinit field throws on any earlier
        // read.
        lang = activity?.intent?.getStringExtra("language")!!

        // The parsed Test goes to the presenter; the cards are filled only when setData is called
        // with it.
        presenter.loadData(gson.fromJson(dataString, Test::class.java))
    }

    override fun setData(test: Test) {

        // The returned collection is indexed by test.id below to pick the sound resource for this
        // question's number.
        val sounds = presenter.getNumbersSound(lang)

        // Starts in the Test's own order; the draws below remove one entry each, so no option
        // appears twice.
        val arrayList = arrayListOf(test.first, test.second, test.third, test.fourth)

        // A uniform draw from the remaining options, e.g. number 2 on [a, b, c, d] puts c on the
        // first card and leaves [a, b, d].
        var number = Random().nextInt(arrayList.size)
        view?.findViewById<TextView>(R.id.first)?.text = arrayList[number]
        arrayList.removeAt(number)

        number = Random().nextInt(arrayList.size)
        view?.findViewById<TextView>(R.id.second)?.text = arrayList[number]
        arrayList.removeAt(number)

        number = Random().nextInt(arrayList.size)
        view?.findViewById<TextView>(R.id.third)?.text = arrayList[number]
        arrayList.removeAt(number)

        // Only one option is left here, so nextInt(1) always returns 0 and it takes the last card.
        number = Random().nextInt(arrayList.size)
        view?.findViewById<TextView>(R.id.fourth)?.text = arrayList[number]

        // Each card handler follows the same steps: score the tapped card against test.answer,
        // color it, mark whichever other card holds the answer green, then make all four
        // unclickable.
        view?.findViewById<CardView>(R.id.firstCard)?.setOnClickListener {
            // The pick is judged by comparing the answer with the text shown on the tapped card,
            // not by its position, since positions are shuffled on each setData.
            if (test.answer == view?.findViewById<TextView>(R.id.first)?.text) {
                // Adds to the shared companion counter, so the total spans every question shown by
                // this fragment class.
                trueAnswear += 1
                // A new player is made per tap and released in its completion listener, so several
                // quick taps can each hold one until their sound ends.
                val mediaPlayer = MediaPlayer.create(context, R.raw.test_correct)
                mediaPlayer.start()
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.stop()
                    mediaPlayer.release()
                }
                view?.findViewById<CardView>(R.id.firstCard)?.setBackgroundColor(Color.GREEN)
            } else {
                falseAnswear += 1
                val mediaPlayer = MediaPlayer.create(context, R.raw.test_error)
                mediaPlayer.start()
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.stop()
                    mediaPlayer.release()
                }
                view?.findViewById<CardView>(R.id.firstCard)?.setBackgroundColor(Color.RED)
            }

            // After a wrong tap this reveals the right option; after a right tap none of the other
            // three match unless two options share the answer's text.
            if (test.answer == view?.findViewById<TextView>(R.id.second)?.text) {
                view?.findViewById<CardView>(R.id.secondCard)?.setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == view?.findViewById<TextView>(R.id.third)?.text) {
                view?.findViewById<CardView>(R.id.thirdCard)?.setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == view?.findViewById<TextView>(R.id.fourth)?.text) {
                view?.findViewById<CardView>(R.id.fourthCard)?.setBackgroundColor(Color.GREEN)
            }

            // Locking every card is what keeps a question from being scored twice; the cards stay
            // locked until setData sets new listeners, because setOnClickListener makes a view
            // clickable again.
            view?.findViewById<CardView>(R.id.firstCard)?.isClickable = false
            view?.findViewById<CardView>(R.id.secondCard)?.isClickable = false
            view?.findViewById<CardView>(R.id.thirdCard)?.isClickable = false
            view?.findViewById<CardView>(R.id.fourthCard)?.isClickable = false
        }

        view?.findViewById<CardView>(R.id.secondCard)?.setOnClickListener {
            if (test.answer == view?.findViewById<TextView>(R.id.second)?.text) {
                trueAnswear += 1
                val mediaPlayer = MediaPlayer.create(context, R.raw.test_correct)
                mediaPlayer.start()
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.stop()
                    mediaPlayer.release()
                }
                view?.findViewById<CardView>(R.id.secondCard)?.setBackgroundColor(Color.GREEN)
            } else {
                falseAnswear += 1
                val mediaPlayer = MediaPlayer.create(context, R.raw.test_error)
                mediaPlayer.start()
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.stop()
                    mediaPlayer.release()
                }
                view?.findViewById<CardView>(R.id.secondCard)?.setBackgroundColor(Color.RED)
            }

            if (test.answer == view?.findViewById<TextView>(R.id.first)?.text) {
                view?.findViewById<CardView>(R.id.firstCard)?.setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == view?.findViewById<TextView>(R.id.third)?.text) {
                view?.findViewById<CardView>(R.id.thirdCard)?.setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == view?.findViewById<TextView>(R.id.fourth)?.text) {
                view?.findViewById<CardView>(R.id.fourthCard)?.setBackgroundColor(Color.GREEN)
            }

            view?.findViewById<CardView>(R.id.firstCard)?.isClickable = false
            view?.findViewById<CardView>(R.id.secondCard)?.isClickable = false
            view?.findViewById<CardView>(R.id.thirdCard)?.isClickable = false
            view?.findViewById<CardView>(R.id.fourthCard)?.isClickable = false
        }

        view?.findViewById<CardView>(R.id.thirdCard)?.setOnClickListener {
            if (test.answer == view?.findViewById<TextView>(R.id.third)?.text) {
                trueAnswear += 1
                val mediaPlayer = MediaPlayer.create(context, R.raw.test_correct)
                mediaPlayer.start()
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.stop()
                    mediaPlayer.release()
                }
                view?.findViewById<CardView>(R.id.thirdCard)?.setBackgroundColor(Color.GREEN)
            } else {
                falseAnswear += 1
                val mediaPlayer = MediaPlayer.create(context, R.raw.test_error)
                mediaPlayer.start()
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.stop()
                    mediaPlayer.release()
                }
                view?.findViewById<CardView>(R.id.thirdCard)?.setBackgroundColor(Color.RED)
            }

            if (test.answer == view?.findViewById<TextView>(R.id.second)?.text) {
                view?.findViewById<CardView>(R.id.secondCard)?.setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == view?.findViewById<TextView>(R.id.first)?.text) {
                view?.findViewById<CardView>(R.id.firstCard)?.setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == view?.findViewById<TextView>(R.id.fourth)?.text) {
                view?.findViewById<CardView>(R.id.fourthCard)?.setBackgroundColor(Color.GREEN)
            }

            view?.findViewById<CardView>(R.id.firstCard)?.isClickable = false
            view?.findViewById<CardView>(R.id.secondCard)?.isClickable = false
            view?.findViewById<CardView>(R.id.thirdCard)?.isClickable = false
            view?.findViewById<CardView>(R.id.fourthCard)?.isClickable = false
        }

        view?.findViewById<CardView>(R.id.thirdCard)?.setOnClickListener {
            if (test.answer == view?.findViewById<TextView>(R.id.third)?.text) {
                trueAnswear += 1
                val mediaPlayer = MediaPlayer.create(context, R.raw.test_correct)
                mediaPlayer.start()
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.stop()
                    mediaPlayer.release()
                }
                view?.findViewById<CardView>(R.id.thirdCard)?.setBackgroundColor(Color.GREEN)
            } else {
                falseAnswear += 1
                val mediaPlayer = MediaPlayer.create(context, R.raw.test_error)
                mediaPlayer.start()
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.stop()
                    mediaPlayer.release()
                }
                view?.findViewById<CardView>(R.id.thirdCard)?.setBackgroundColor(Color.RED)
            }

            if (test.answer == view?.findViewById<TextView>(R.id.second)?.text) {
                view?.findViewById<CardView>(R.id.secondCard)?.setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == view?.findViewById<TextView>(R.id.first)?.text) {
                view?.findViewById<CardView>(R.id.firstCard)?.setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == view?.findViewById<TextView>(R.id.fourth)?.text) {
                view?.findViewById<CardView>(R.id.fourthCard)?.setBackgroundColor(Color.GREEN)
            }

            view?.findViewById<CardView>(R.id.firstCard)?.isClickable = false
            view?.findViewById<CardView>(R.id.secondCard)?.isClickable = false
            view?.findViewById<CardView>(R.id.thirdCard)?.isClickable = false
            view?.findViewById<CardView>(R.id.fourthCard)?.isClickable = false
        }

        // The fourth card follows the same pattern and checks the first three cards for the
        // answer.
        view?.findViewById<CardView>(R.id.fourthCard)?.setOnClickListener {
            if (test.answer == view?.findViewById<TextView>(R.id.fourth)?.text) {
                trueAnswear += 1
                val mediaPlayer = MediaPlayer.create(context, R.raw.test_correct)
                mediaPlayer.start()
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.stop()
                    mediaPlayer.release()
                }
                view?.findViewById<CardView>(R.id.fourthCard)?.setBackgroundColor(Color.GREEN)
            } else {
                falseAnswear += 1
                val mediaPlayer = MediaPlayer.create(context, R.raw.test_error)
                mediaPlayer.start()
                mediaPlayer.setOnCompletionListener {
                    mediaPlayer.stop()
                    mediaPlayer.release()
                }
                view?.findViewById<CardView>(R.id.fourthCard)?.setBackgroundColor(Color.RED)
            }

            if (test.answer == view?.findViewById<TextView>(R.id.second)?.text) {
                view?.findViewById<CardView>(R.id.secondCard)?.setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == view?.findViewById<TextView>(R.id.first)?.text) {
                view?.findViewById<CardView>(R.id.firstCard)?.setCardBackgroundColor(Color.GREEN)
            }

            if (test.answer == view?.findViewById<TextView>(R.id.third)?.text) {
                view?.findViewById<CardView>(R.id.thirdCard)?.setBackgroundColor(Color.GREEN)
            }

            view?.findViewById<CardView>(R.id.firstCard)?.isClickable = false
            view?.findViewById<CardView>(R.id.secondCard)?.isClickable = false
            view?.findViewById<CardView>(R.id.thirdCard)?.isClickable = false
            view?.findViewById<CardView>(R.id.fourthCard)?.isClickable = false
        }

        // Replays the number's sound as often as it is tapped; it does not touch the score or the
        // card lock.
        view?.findViewById<ImageButton>(R.id.clickButton)?.setOnClickListener {
            // test.id has to be a valid index into the collection from getNumbersSound for the
            // current language.
            val mediaPlayer = MediaPlayer.create(context, sounds[test.id])
            mediaPlayer.start()
            // Stopping and releasing on completion frees each player once its clip ends.
            mediaPlayer.setOnCompletionListener {
                mediaPlayer.stop()
                mediaPlayer.release()
            }
        }
    }


    override fun getLayout() = R.layout.fragment_details

    /**
     * Both counters return the shared companion totals, not values for this instance alone.
     */
    override fun getAnswear() = trueAnswear
    override fun getFalseAnswear() = falseAnswear
    /**
     * Sets the counters to the values given rather than zeroing them, so a caller passes 0 and 0
     * to start a fresh round.
     */
    override fun clearAnswear(trueAnswers: Int, falseAnswers: Int) {
        trueAnswear = trueAnswers
        falseAnswear = falseAnswers
    }

    /**
     * Runs after dependencyInject has filled presenterProvider; if presenterComponent was null,
     * the field stays uninitialized and this throws.
     */
    override fun createPresenter() = presenterProvider.get()
    override fun getMvpView() = this

    /**
     * The safe calls skip injection without an error when app or its component is null.
     */
    override fun dependencyInject() {
        app?.presenterComponent?.inject(this)
    }

    companion object {
        /**
         * These counters sit in the companion, so every instance reads and writes the same values
         * and they outlive any single fragment.
         */
        private var trueAnswear = 0
        private var falseAnswear = 0

        /**
         * Written in onViewCreated and read in setData; one value is shared by all instances, so
         * the last fragment created sets it for all.
         */
        private lateinit var lang: String

        /**
         * Stores the question's JSON under "test", which onViewCreated parses back into a Test
         * with Gson.
         */
        fun newInstance(test: String): NumberDetailsFragment {
            val args = Bundle()
            args.putString("test", test)
            val fragment = NumberDetailsFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
