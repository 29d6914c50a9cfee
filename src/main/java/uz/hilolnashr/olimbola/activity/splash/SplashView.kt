/*
 * The contract the splash presenter calls to leave the splash screen.
 */
package uz.hilolnashr.olimbola.activity.splash

import uz.hilolnashr.olimbola.mvp.BaseView

interface SplashView : BaseView {
    fun openMainScreen()
}
