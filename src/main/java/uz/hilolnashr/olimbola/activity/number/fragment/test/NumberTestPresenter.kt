/*
 * Fetches the number tests for a language and hands them to the view. clearData runs the same
 * fetch, so a replay rebuilds the quiz from fresh data. Score strings pass straight through to
 * showScore.
 */
package uz.hilolnashr.olimbola.activity.number.fragment.test

import io.reactivex.functions.Consumer

import uz.hilolnashr.olimbola.data.TestDataProvider
import uz.hilolnashr.olimbola.mvp.Presenter

class NumberTestPresenter(private val dataProvider: TestDataProvider) : Presenter<NumberTestView>() {
    fun loadData(lang: String) {
        dataProvider.getNumberTestsGroup(lang).subscribe(Consumer {
            view?.setData(it)
        })
    }

    fun showTestScore(trueAnswers: String, falseAnswers: String) {
        view?.showScore(trueAnswers, falseAnswers)
    }

    fun clearData(lang: String) {
        dataProvider.getNumberTestsGroup(lang).subscribe(Consumer {
            view?.setData(it)
        })
    }
}
