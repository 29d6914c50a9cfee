/*
 * Child graph that fills the @Inject fields of the screens listed here: 3 activities and 23
 * fragments. It is obtained through AppComponent.plus(PresenterModule). Besides PresenterModule's
 * presenters, it can therefore hand out the parent's singletons, such as TestDataProvider, Context
 * and Gson. Each screen calls its matching inject method itself; TheoreticalFragment, for example,
 * calls app?.presenterComponent?.inject(this).
 */
package uz.hilolnashr.olimbola.dagger

import dagger.Subcomponent

import uz.hilolnashr.olimbola.activity.color.fragment.ColorArabicFragment
import uz.hilolnashr.olimbola.activity.color.fragment.ColorEnglishFragment
import uz.hilolnashr.olimbola.activity.color.fragment.ColorGermanFragment
import uz.hilolnashr.olimbola.activity.color.fragment.ColorRussianFragment
import uz.hilolnashr.olimbola.activity.color.fragment.ColorTurkishFragment
import uz.hilolnashr.olimbola.activity.color.fragment.test.ColorDetailsFragment
import uz.hilolnashr.olimbola.activity.color.fragment.test.ColorTestFragment
import uz.hilolnashr.olimbola.activity.letter.fragment.LetterArabicFragment
import uz.hilolnashr.olimbola.activity.letter.fragment.LetterEnglishFragment
import uz.hilolnashr.olimbola.activity.letter.fragment.LetterGermanFragment
import uz.hilolnashr.olimbola.activity.letter.fragment.LetterRussianFragment
import uz.hilolnashr.olimbola.activity.letter.fragment.LetterTurkishFragment
import uz.hilolnashr.olimbola.activity.letter.fragment.test.DetailsFragment
import uz.hilolnashr.olimbola.activity.letter.fragment.test.LetterTestFragment
import uz.hilolnashr.olimbola.activity.main.EntryActivity
import uz.hilolnashr.olimbola.activity.number.fragment.NumberArabicFragment
import uz.hilolnashr.olimbola.activity.number.fragment.NumberEnglishFragment
import uz.hilolnashr.olimbola.activity.number.fragment.NumberGermanFragment
import uz.hilolnashr.olimbola.activity.number.fragment.NumberRussianFragment
import uz.hilolnashr.olimbola.activity.number.fragment.NumberTurkishFragment
import uz.hilolnashr.olimbola.activity.number.fragment.test.NumberDetailsFragment
import uz.hilolnashr.olimbola.activity.number.fragment.test.NumberTestFragment
import uz.hilolnashr.olimbola.activity.splash.SplashActivity
import uz.hilolnashr.olimbola.activity.type.ChooseTypeActivity
import uz.hilolnashr.olimbola.activity.type.fragment.PracticalFragment
import uz.hilolnashr.olimbola.activity.type.fragment.TheoreticalFragment

@PresenterScope
@Subcomponent(modules = [PresenterModule::class])
interface PresenterComponent {
    fun inject(splashActivity: SplashActivity)
    fun inject(entryActivity: EntryActivity)
    fun inject(chooseTypeActivity: ChooseTypeActivity)

    fun inject(letterArabicFragment: LetterArabicFragment)
    fun inject(letterEnglishFragment: LetterEnglishFragment)
    fun inject(letterGermanFragment: LetterGermanFragment)
    fun inject(letterRussianFragment: LetterRussianFragment)
    fun inject(letterTurkishFragment: LetterTurkishFragment)
    fun inject(letterTestFragment: LetterTestFragment)
    fun inject(detailsFragment: DetailsFragment)

    fun inject(fragment: PracticalFragment)
    /**
     * TheoreticalFragment's injected field is a Lazy<TheoreticalPresenter>, which this component
     * fills from providesTheoreticalPresenter.
     */
    fun inject(fragment: TheoreticalFragment)
    fun inject(fragment: NumberArabicFragment)
    fun inject(fragment: NumberEnglishFragment)
    fun inject(fragment: NumberGermanFragment)
    fun inject(fragment: NumberRussianFragment)
    fun inject(fragment: NumberTurkishFragment)

    fun inject(fragment: NumberTestFragment)
    fun inject(fragment: NumberDetailsFragment)

    fun inject(fragment: ColorArabicFragment)
    fun inject(fragment: ColorEnglishFragment)
    fun inject(fragment: ColorGermanFragment)
    fun inject(fragment: ColorRussianFragment)
    fun inject(fragment: ColorTurkishFragment)
    fun inject(fragment: ColorTestFragment)
    fun inject(fragment: ColorDetailsFragment)

}
