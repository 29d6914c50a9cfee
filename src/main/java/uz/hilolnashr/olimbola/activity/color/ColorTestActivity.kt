/*
 * Opens the colour test screen with the same setup as the colour screen: the toolbar becomes the
 * action bar, the title comes from the intent, and a fragment is placed in the container. Unlike
 * that activity, it does not implement BaseView itself, and every language yields the same test
 * fragment.
 */
package uz.hilolnashr.olimbola.activity.color

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpActivity
import uz.hilolnashr.olimbola.activity.color.fragment.test.ColorTestFragment
import uz.hilolnashr.olimbola.mvp.BaseView
import uz.hilolnashr.olimbola.mvp.Presenter

class ColorTestActivity : BaseMvpActivity<BaseView, Presenter<BaseView>>() {

    override fun createPresenter(): Presenter<BaseView> = Presenter()

    override fun getMvpView(): BaseView = object : BaseView {}

    override fun dependencyInject() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Reuses the activity_color layout, so that layout must contain the toolbar and
        // fragmentContainer ids used below.
        setContentView(R.layout.activity_color)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))

        setHomeAsUp()
        setTitle(intent.getStringExtra("title"))

        val fragmentTransaction = supportFragmentManager.beginTransaction()
        // The language extra must be present, since chooseColorTest takes a non-null String.
        val language = intent.getStringExtra("language")
        fragmentTransaction.replace(R.id.fragmentContainer, chooseColorTest(language)).commit()
    }

    private fun chooseColorTest(language: String): Fragment {
        // Every branch, including else, builds a ColorTestFragment, so "ru" and "xx" give the same
        // screen.
        return when (language) {
            "en" -> ColorTestFragment()
            "ru" -> ColorTestFragment()
            "de" -> ColorTestFragment()
            "tr" -> ColorTestFragment()
            "ar" -> ColorTestFragment()
            else -> ColorTestFragment()
        }
    }
}
