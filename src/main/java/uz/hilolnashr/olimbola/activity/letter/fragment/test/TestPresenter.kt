/*
 * Fetches the letter tests for a language from TestDataProvider and forwards them to the view's
 * setData. loadData and clearData run the same fetch, so a replay is a fresh load. Results that
 * arrive while no view is attached are dropped.
 */
package uz.hilolnashr.olimbola.activity.letter.fragment.test

import uz.hilolnashr.olimbola.data.TestDataProvider
import uz.hilolnashr.olimbola.mvp.Presenter

class TestPresenter(private val dataProvider: TestDataProvider) : Presenter<TestView>() {

    fun loadData(lang: String) {
        dataProvider.getLetterTestsGroup(lang).subscribe {
            view?.setData(it)
        }
    }

    fun showTestScore(trueAnswers: String, falseAnswers: String) {
        view?.showScore(trueAnswers, falseAnswers)
    }

    fun clearData(lang: String) {
        dataProvider.getLetterTestsGroup(lang).subscribe {
            view?.setData(it)
        }
    }
}
