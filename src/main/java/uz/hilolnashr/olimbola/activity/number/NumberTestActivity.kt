/*
 * Hosts the number test screen using the same layout, toolbar title and intent extras as
 * NumberActivity. It shows one fragment type whatever the language. The plain Presenter and the
 * anonymous BaseView exist only to meet BaseMvpActivity's generic contract.
 */
package uz.hilolnashr.olimbola.activity.number

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.Toolbar

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpActivity
import uz.hilolnashr.olimbola.activity.number.fragment.test.NumberTestFragment
import uz.hilolnashr.olimbola.mvp.BaseView
import uz.hilolnashr.olimbola.mvp.Presenter

class NumberTestActivity : BaseMvpActivity<BaseView, Presenter<BaseView>>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_number)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        setHomeAsUp()
        title = intent.getStringExtra("title")

        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()

        val language = intent.getStringExtra("language")

        transaction.replace(R.id.fragmentContainer, chooseNumberTest(language)).commit()
    }

    /**
     * Every branch, including unknown codes, returns a new NumberTestFragment. The language only
     * has to be non-null.
     */
    private fun chooseNumberTest(language: String): Fragment =
        when (language) {
            "ru", "tr", "en", "de", "ar" -> NumberTestFragment()
            else -> NumberTestFragment()
        }

    /**
     * No dependencies to inject.
     */
    override fun dependencyInject() {
    }

    /**
     * A new empty BaseView is made on each call, because this activity does not implement BaseView
     * itself.
     */
    override fun getMvpView(): BaseView = object : BaseView {}

    override fun createPresenter(): Presenter<BaseView> = Presenter()
}
