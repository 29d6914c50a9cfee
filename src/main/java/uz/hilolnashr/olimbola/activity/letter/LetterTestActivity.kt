/*
 * Opens the letter test fragment inside the same activity_letter layout that LetterActivity uses,
 * with the toolbar title taken from the intent.
 */
package uz.hilolnashr.olimbola.activity.letter

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpActivity
import uz.hilolnashr.olimbola.activity.letter.fragment.test.LetterTestFragment
import uz.hilolnashr.olimbola.mvp.BaseView
import uz.hilolnashr.olimbola.mvp.Presenter

class LetterTestActivity : BaseMvpActivity<BaseView, Presenter<BaseView>>() {
    override fun createPresenter(): Presenter<BaseView> {
        return Presenter()
    }

    override fun getMvpView(): BaseView {
        return object : BaseView {}
    }

    override fun dependencyInject() {}

    /**
     * Title and language both come from intent extras set by whoever starts this activity.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_letter)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setHomeAsUp()
        title = intent.getStringExtra("title")

        val transaction = supportFragmentManager.beginTransaction()
        val language = intent.getStringExtra("language")
        transaction.replace(R.id.fragmentContainer, chooseLetterTest(language)).commit()
    }

    /**
     * Every branch, including else, builds a LetterTestFragment with no arguments, so the language
     * extra read in onCreate does not change which fragment appears or what it receives.
     */
    private fun chooseLetterTest(language: String): Fragment = when (language) {
        "tr" -> LetterTestFragment()
        "ru" -> LetterTestFragment()
        "en" -> LetterTestFragment()
        "de" -> LetterTestFragment()
        "ar" -> LetterTestFragment()
        else -> LetterTestFragment()
    }
}
