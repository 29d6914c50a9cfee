/*
 * Hosts one alphabet fragment, chosen by a language code from the launching intent, under a
 * toolbar whose title also comes from the intent. The MVP base is satisfied with an empty
 * presenter and an empty view, so all of the screen's behavior lives in the selected fragment.
 */
package uz.hilolnashr.olimbola.activity.letter

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpActivity
import uz.hilolnashr.olimbola.activity.letter.fragment.LetterArabicFragment
import uz.hilolnashr.olimbola.activity.letter.fragment.LetterEnglishFragment
import uz.hilolnashr.olimbola.activity.letter.fragment.LetterGermanFragment
import uz.hilolnashr.olimbola.activity.letter.fragment.LetterRussianFragment
import uz.hilolnashr.olimbola.activity.letter.fragment.LetterTurkishFragment
import uz.hilolnashr.olimbola.mvp.BaseView
import uz.hilolnashr.olimbola.mvp.Presenter

class LetterActivity : BaseMvpActivity<BaseView, Presenter<BaseView>>(), BaseView {
    override fun createPresenter(): Presenter<BaseView> {
        return Presenter()
    }

    /**
     * Returns a new empty BaseView rather than the activity itself, so the presenter has nothing
     * of this screen to call.
     */
    override fun getMvpView(): BaseView {
        return object : BaseView {}
    }

    override fun dependencyInject() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_letter)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setHomeAsUp()
        title = intent.getStringExtra("title")

        val transaction = supportFragmentManager.beginTransaction()
        val language = intent.getStringExtra("language")
        // Replace, not add, so the container holds only the chosen fragment; this runs on every
        // onCreate, including after recreation.
        transaction.replace(R.id.fragmentContainer, chooseLetter(language)).commit()
    }

    /**
     * Unknown codes fall back to the Arabic fragment, the same as "ar"; for example "uz" yields
     * LetterArabicFragment.
     */
    private fun chooseLetter(language: String): Fragment = when (language) {
        "tr" -> LetterTurkishFragment()
        "ru" -> LetterRussianFragment()
        "en" -> LetterEnglishFragment()
        "de" -> LetterGermanFragment()
        "ar" -> LetterArabicFragment()
        else -> LetterArabicFragment()
    }
}
