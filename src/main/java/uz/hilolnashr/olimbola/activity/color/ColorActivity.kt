/*
 * Hosts one colour screen whose fragment depends on a language code passed in the launching
 * intent, with the title also taken from an extra. The activity has no screen logic of its own:
 * the base class gets a bare Presenter and an anonymous BaseView. onCreate installs the toolbar,
 * sets the title, then swaps the chosen fragment into the container.
 */
package uz.hilolnashr.olimbola.activity.color

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpActivity
import uz.hilolnashr.olimbola.activity.color.fragment.ColorArabicFragment
import uz.hilolnashr.olimbola.activity.color.fragment.ColorEnglishFragment
import uz.hilolnashr.olimbola.activity.color.fragment.ColorGermanFragment
import uz.hilolnashr.olimbola.activity.color.fragment.ColorRussianFragment
import uz.hilolnashr.olimbola.activity.color.fragment.ColorTurkishFragment
import uz.hilolnashr.olimbola.mvp.BaseView
import uz.hilolnashr.olimbola.mvp.Presenter

class ColorActivity : BaseMvpActivity<BaseView, Presenter<BaseView>>(), BaseView {

    override fun createPresenter(): Presenter<BaseView> = Presenter()

    /**
     * Returns a new empty BaseView rather than this activity, even though the activity implements
     * BaseView.
     */
    override fun getMvpView(): BaseView = object : BaseView {}

    override fun dependencyInject() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_color)
        // setTitle updates the action bar, so the toolbar is installed as the action bar first.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        setHomeAsUp()
        setTitle(intent.getStringExtra("title"))

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The launching intent must carry a language extra, because chooseColor takes a non-null
        // String.
        val language = intent.getStringExtra("language")
        fragmentTransaction.replace(R.id.fragmentContainer, chooseColor(language)).commit()
    }

    private fun chooseColor(language: String): Fragment {
        // Matches exact lowercase codes; for example "fr" or "EN" falls to else and gets the
        // Arabic fragment, the same as "ar".
        return when (language) {
            "en" -> ColorEnglishFragment()
            "ru" -> ColorRussianFragment()
            "de" -> ColorGermanFragment()
            "tr" -> ColorTurkishFragment()
            "ar" -> ColorArabicFragment()
            else -> ColorArabicFragment()
        }
    }
}
