/*
 * Screen contract: receive the test list, and show correct and wrong counts.
 */
package uz.hilolnashr.olimbola.activity.number.fragment.test

import uz.hilolnashr.olimbola.model.Test
import uz.hilolnashr.olimbola.mvp.BaseView

interface NumberTestView : BaseView {
    fun setData(test: List<Test>)

    fun showScore(trueAnswers: String, falseAnswers: String)
}
