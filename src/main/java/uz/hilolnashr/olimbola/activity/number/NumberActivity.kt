/*
 * Hosts a single fragment for the language code passed in the intent, and uses the "title" extra
 * as the toolbar title. It has no screen logic of its own. A plain Presenter and an anonymous
 * BaseView only satisfy BaseMvpActivity's generic contract.
 */
package uz.hilolnashr.olimbola.activity.number

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpActivity
import uz.hilolnashr.olimbola.activity.number.fragment.NumberArabicFragment
import uz.hilolnashr.olimbola.activity.number.fragment.NumberEnglishFragment
import uz.hilolnashr.olimbola.activity.number.fragment.NumberGermanFragment
import uz.hilolnashr.olimbola.activity.number.fragment.NumberRussianFragment
import uz.hilolnashr.olimbola.activity.number.fragment.NumberTurkishFragment
import uz.hilolnashr.olimbola.mvp.BaseView
import uz.hilolnashr.olimbola.mvp.Presenter

class NumberActivity : BaseMvpActivity<BaseView, Presenter<BaseView>>(), BaseView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_number)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setHomeAsUp()
        // getStringExtra returns null when the extra is missing.
        title = intent.getStringExtra("title")

        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()

        // The extra must be present, because chooseNumber takes a non-null String.
        val language = intent.getStringExtra("language")

        // replace swaps out any fragment already in fragmentContainer, such as one restored after
        // the activity is recreated.
        transaction.replace(R.id.fragmentContainer, chooseNumber(language)).commit()
    }

    /**
     * For example, "de" gives NumberGermanFragment. Any code not listed, such as "fr", falls back
     * to the Arabic fragment, the same as "ar".
     */
    private fun chooseNumber(language: String): Fragment =
        when (language) {
            "ru" -> NumberRussianFragment()
            "tr" -> NumberTurkishFragment()
            "en" -> NumberEnglishFragment()
            "de" -> NumberGermanFragment()
            "ar" -> NumberArabicFragment()
            else -> NumberArabicFragment()
        }

    override fun createPresenter(): Presenter<BaseView> = Presenter()

    /**
     * Returns a fresh empty object rather than this activity, even though the activity implements
     * BaseView.
     */
    override fun getMvpView(): BaseView = object : BaseView {}

    /**
     * Nothing here needs injection.
     */
    override fun dependencyInject() {

    }
}
