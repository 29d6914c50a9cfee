/*
 * Forwards the request to the attached view, doing nothing when none is attached.
 */
package uz.hilolnashr.olimbola.activity.splash

import uz.hilolnashr.olimbola.mvp.Presenter

class SplashPresenter : Presenter<SplashView>() {
    fun openMainScreen() {
        view?.openMainScreen()
    }
}
