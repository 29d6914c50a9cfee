/*
 * Supplies a fixed list of color quiz items to the attached view and forwards score strings to it.
 * loadData and clearData both push the same companion-level colorList, so a reset shows the
 * identical eleven items again. Every call goes through the nullable view, so a call made while no
 * view is attached does nothing.
 */
package uz.hilolnashr.olimbola.activity.color.fragment.test

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.model.ColorTest
import uz.hilolnashr.olimbola.mvp.Presenter

class ColorTestPresenter: Presenter<ColorTestView>() {
    /**
     * Hands over the shared colorList reference itself, so every call passes the same List
     * instance.
     */
    fun loadData() {
        view?.setData(colorList)
    }

    /**
     * Both counts arrive already formatted as strings and are passed through unchanged; any
     * counting happens in the caller.
     */
    fun showTestScore(trueAnswers: String, falseAnswers: String) {
        view?.showScore(trueAnswers, falseAnswers)
    }

    /**
     * Resetting is done by handing the view the unchanged list again, so this behaves exactly like
     * loadData.
     */
    fun clearData() {
        view?.setData(colorList)
    }

    companion object {
        /**
         * Eleven entries whose first argument runs from 0 to 10, matching each entry's index in
         * the list; each entry carries five drawable ids after it.
         */
        val colorList = listOf(
                ColorTest(0, R.drawable.color_orange, R.drawable.color_brown, R.drawable.color_black,
                        R.drawable.color_yellow, R.drawable.color_orange),
                ColorTest(1, R.drawable.color_black, R.drawable.color_white, R.drawable.color_yellow,
                        R.drawable.color_red, R.drawable.color_black),
                ColorTest(2, R.drawable.color_white, R.drawable.color_black, R.drawable.color_green,
                        R.drawable.color_blue, R.drawable.color_white),
                ColorTest(3, R.drawable.color_red, R.drawable.color_yellow, R.drawable.color_black,
                        R.drawable.color_grey, R.drawable.color_red),
                ColorTest(4, R.drawable.color_yellow, R.drawable.color_white, R.drawable.color_red,
                        R.drawable.color_black, R.drawable.color_yellow),
                ColorTest(5, R.drawable.color_blue, R.drawable.color_grey, R.drawable.color_green,
                        R.drawable.color_black, R.drawable.color_blue),
                ColorTest(6, R.drawable.color_green, R.drawable.color_red, R.drawable.color_yellow,
                        R.drawable.color_blue, R.drawable.color_green),
                ColorTest(7, R.drawable.color_purple, R.drawable.color_orange, R.drawable.color_red,
                        R.drawable.color_yellow, R.drawable.color_purple),
                ColorTest(8, R.drawable.color_grey, R.drawable.color_pink, R.drawable.color_black,
                        R.drawable.color_green, R.drawable.color_grey),
                ColorTest(9, R.drawable.color_purple, R.drawable.color_pink, R.drawable.color_red,
                        R.drawable.color_blue, R.drawable.color_pink),
                ColorTest(10, R.drawable.color_brown, R.drawable.color_pink, R.drawable.color_red,
                        R.drawable.color_yellow, R.drawable.color_brown)
        )
    }
}
