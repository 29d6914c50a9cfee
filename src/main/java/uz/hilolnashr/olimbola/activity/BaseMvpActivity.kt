/*
 * Ties a presenter to the activity's own life: onCreate injects dependencies, builds the presenter
 * and attaches the view, and onDestroy detaches it before the activity goes. Subclasses supply the
 * three abstract hooks, and setHomeAsUp makes the Up arrow act as Back.
 */
package uz.hilolnashr.olimbola.activity

import android.os.Bundle
import android.support.v7.app.AppCompatActivity

import uz.hilolnashr.olimbola.App
import uz.hilolnashr.olimbola.mvp.BaseView
import uz.hilolnashr.olimbola.mvp.Presenter

abstract class BaseMvpActivity<V : BaseView, P : Presenter<V>> : AppCompatActivity() {

    /**
     * Throws ClassCastException unless the application object is an App.
     */
    val app: App
        get() = application as App

    /**
     * Set in onCreate; reading it before then throws, since it is lateinit.
     */
    lateinit var presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection comes first, since createPresenter reads the injected provider.
        dependencyInject()
        presenter = createPresenter()
        presenter.attachView(getMvpView())
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /**
     * Shows the Up arrow on the toolbar set as the action bar. Pressing it goes back.
     */
    fun setHomeAsUp() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Returning true reports Up as handled once onBackPressed has run.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    abstract fun createPresenter(): P
    abstract fun getMvpView(): V
    abstract fun dependencyInject()
}
