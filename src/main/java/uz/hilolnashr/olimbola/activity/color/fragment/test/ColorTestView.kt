/*
 * Contract the color test presenter drives: it receives the quiz list and then the score strings.
 */
package uz.hilolnashr.olimbola.activity.color.fragment.test

import uz.hilolnashr.olimbola.model.ColorTest
import uz.hilolnashr.olimbola.mvp.BaseView

interface ColorTestView: BaseView {
    fun setData(test: List<ColorTest>)

    fun showScore(trueAnswers: String, falseAnswers: String)
}
