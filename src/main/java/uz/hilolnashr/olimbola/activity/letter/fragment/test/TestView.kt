/*
 * Callbacks the presenter uses: setData delivers the tests, and showScore delivers answer counts
 * already formatted as strings.
 */
package uz.hilolnashr.olimbola.activity.letter.fragment.test

import uz.hilolnashr.olimbola.model.Test
import uz.hilolnashr.olimbola.mvp.BaseView

interface TestView : BaseView {

    fun setData(test: List<Test>)

    fun showScore(trueAnswers: String, falseAnswers: String)
}
