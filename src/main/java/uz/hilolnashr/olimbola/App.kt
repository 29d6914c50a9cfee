/*
 * Builds the Dagger graph once per process start: an app-level component from a module holding
 * this Application, then a presenter subcomponent derived from it. Both are kept in public fields
 * for other code to read, and crash reporting starts last.
 */
package uz.hilolnashr.olimbola

import android.app.Application

import com.crashlytics.android.Crashlytics

import io.fabric.sdk.android.Fabric

import uz.hilolnashr.olimbola.dagger.AppComponent
import uz.hilolnashr.olimbola.dagger.AppModule
import uz.hilolnashr.olimbola.dagger.DaggerAppComponent
import uz.hilolnashr.olimbola.dagger.PresenterComponent
import uz.hilolnashr.olimbola.dagger.PresenterModule

class App : Application() {

    lateinit var appComponent: AppComponent
    lateinit var presenterComponent: PresenterComponent

    override fun onCreate() {
        super.onCreate()

        val module = AppModule(this)
        // Both fields are lateinit, so reading either before onCreate reaches here throws;
        // presenterComponent is built from appComponent and must come after it.
        appComponent = DaggerAppComponent.builder()
                .appModule(module)
                .build()
        presenterComponent = appComponent.plus(PresenterModule())
        appComponent.inject(this)

        Fabric.with(this, Crashlytics())
    }
}
