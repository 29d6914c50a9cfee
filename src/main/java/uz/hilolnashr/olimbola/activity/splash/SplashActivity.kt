/*
 * Shows the splash layout and at once asks the presenter to leave it. The presenter calls back
 * openMainScreen, which starts EntryActivity. The presenter comes from an injected Lazy, so
 * dependencyInject must set presenterProvider before createPresenter reads it.
 */
package uz.hilolnashr.olimbola.activity.splash

import android.content.Intent
import android.os.Bundle

import dagger.Lazy

import javax.inject.Inject

import uz.hilolnashr.olimbola.R
import uz.hilolnashr.olimbola.activity.BaseMvpActivity
import uz.hilolnashr.olimbola.activity.main.EntryActivity

class SplashActivity : BaseMvpActivity<SplashView, SplashPresenter>(), SplashView {
    @Inject
    lateinit var presenterProvider: Lazy<SplashPresenter>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        presenter.openMainScreen()
    }

    override fun openMainScreen() {
        startActivity(Intent(baseContext, EntryActivity::class.java))
        // Finishing takes the splash off the back stack, so Back from EntryActivity does not
        // return here.
        finish()
    }

    override fun createPresenter(): SplashPresenter = presenterProvider.get()

    override fun getMvpView(): SplashView = this

    override fun dependencyInject() {
        app.presenterComponent.inject(this)
    }
}
