/*
 * Declares how each of the ten presenters is built for PresenterComponent. None of the providers
 * is scoped, so every injection point, including each Lazy wrapper, gets its own new presenter.
 * Eight take no dependencies. The two test presenters receive the singleton TestDataProvider, so
 * letter tests and number tests read through one shared provider instance.
 */
package uz.hilolnashr.olimbola.dagger

import dagger.Module
import dagger.Provides

import uz.hilolnashr.olimbola.activity.color.fragment.test.ColorDetailsPresenter
import uz.hilolnashr.olimbola.activity.color.fragment.test.ColorTestPresenter
import uz.hilolnashr.olimbola.activity.letter.fragment.test.DetailsPresenter
import uz.hilolnashr.olimbola.activity.letter.fragment.test.TestPresenter
import uz.hilolnashr.olimbola.activity.main.EntryPresenter
import uz.hilolnashr.olimbola.activity.number.fragment.test.NumberDetailsPresenter
import uz.hilolnashr.olimbola.activity.number.fragment.test.NumberTestPresenter
import uz.hilolnashr.olimbola.activity.splash.SplashPresenter
import uz.hilolnashr.olimbola.activity.type.fragment.PracticalPresenter
import uz.hilolnashr.olimbola.activity.type.fragment.TheoreticalPresenter
import uz.hilolnashr.olimbola.data.TestDataProvider

@Module
class PresenterModule {

    @Provides
    fun providesSplashPresenter(): SplashPresenter {
        return SplashPresenter()
    }

    @Provides
    fun providesEntryPresenter(): EntryPresenter {
        return EntryPresenter()
    }

    @Provides
    fun providesTestPresenter(testDataProvider: TestDataProvider): TestPresenter {
        return TestPresenter(testDataProvider)
    }

    @Provides
    fun providesDetailsPresenter(): DetailsPresenter {
        return DetailsPresenter()
    }

    @Provides
    fun providesPracticalPresenter(): PracticalPresenter {
        return PracticalPresenter()
    }

    @Provides
    fun providesTheoreticalPresenter(): TheoreticalPresenter {
        return TheoreticalPresenter()
    }

    @Provides
    fun providesColorTestPresenter(): ColorTestPresenter {
        return ColorTestPresenter()
    }

    @Provides
    fun providesColorDetailsPresenter(): ColorDetailsPresenter {
        return ColorDetailsPresenter()
    }

    @Provides
    fun providesNumberTestPresenter(testDataProvider: TestDataProvider): NumberTestPresenter {
        return NumberTestPresenter(testDataProvider)
    }

    @Provides
    fun providesNumberDetailsPresenter(): NumberDetailsPresenter {
        return NumberDetailsPresenter()
    }
}
