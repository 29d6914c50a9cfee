/*
 * Root singleton graph; plus(PresenterModule) creates the child PresenterComponent, which can use
 * these singletons.
 */
package uz.hilolnashr.olimbola.dagger

import dagger.Component

import javax.inject.Singleton

import uz.hilolnashr.olimbola.App

@Singleton
@Component(modules = [AppModule::class, DataModule::class])
interface AppComponent {
    operator fun plus(module: PresenterModule): PresenterComponent

    fun inject(app: App)
}
