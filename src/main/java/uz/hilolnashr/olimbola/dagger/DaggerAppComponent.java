/*
 * Builds the app's object graph: an AppComponent holding three cached providers (Context, Gson,
 * and a TestDataProvider built from both), plus subcomponents that hand presenters to activities
 * and fragments. Callers use builder(), set an AppModule and optionally a DataModule, then call
 * build(), which runs initialize once. Each plus call makes a new PresenterComponentImpl whose
 * presenter providers are wired at construction, two of them to the shared TestDataProvider. An
 * inject call on a screen type either does nothing or stores a per-instance Lazy presenter in that
 * screen's presenterProvider field through its MembersInjector.
 */
package uz.hilolnashr.olimbola.dagger;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.hilolnashr.olimbola.App;
import uz.hilolnashr.olimbola.activity.color.fragment.ColorArabicFragment;
import uz.hilolnashr.olimbola.activity.color.fragment.ColorEnglishFragment;
import uz.hilolnashr.olimbola.activity.color.fragment.ColorGermanFragment;
import uz.hilolnashr.olimbola.activity.color.fragment.ColorRussianFragment;
import uz.hilolnashr.olimbola.activity.color.fragment.ColorTurkishFragment;
import uz.hilolnashr.olimbola.activity.color.fragment.test.ColorDetailsFragment;
import uz.hilolnashr.olimbola.activity.color.fragment.test.ColorDetailsFragment_MembersInjector;
import uz.hilolnashr.olimbola.activity.color.fragment.test.ColorDetailsPresenter;
import uz.hilolnashr.olimbola.activity.color.fragment.test.ColorTestFragment;
import uz.hilolnashr.olimbola.activity.color.fragment.test.ColorTestFragment_MembersInjector;
import uz.hilolnashr.olimbola.activity.color.fragment.test.ColorTestPresenter;
import uz.hilolnashr.olimbola.activity.letter.fragment.LetterArabicFragment;
import uz.hilolnashr.olimbola.activity.letter.fragment.LetterEnglishFragment;
import uz.hilolnashr.olimbola.activity.letter.fragment.LetterGermanFragment;
import uz.hilolnashr.olimbola.activity.letter.fragment.LetterRussianFragment;
import uz.hilolnashr.olimbola.activity.letter.fragment.LetterTurkishFragment;
import uz.hilolnashr.olimbola.activity.letter.fragment.test.DetailsFragment;
import uz.hilolnashr.olimbola.activity.letter.fragment.test.DetailsFragment_MembersInjector;
import uz.hilolnashr.olimbola.activity.letter.fragment.test.DetailsPresenter;
import uz.hilolnashr.olimbola.activity.letter.fragment.test.LetterTestFragment;
import uz.hilolnashr.olimbola.activity.letter.fragment.test.LetterTestFragment_MembersInjector;
import uz.hilolnashr.olimbola.activity.letter.fragment.test.TestPresenter;
import uz.hilolnashr.olimbola.activity.main.EntryActivity;
import uz.hilolnashr.olimbola.activity.main.EntryActivity_MembersInjector;
import uz.hilolnashr.olimbola.activity.main.EntryPresenter;
import uz.hilolnashr.olimbola.activity.number.fragment.NumberArabicFragment;
import uz.hilolnashr.olimbola.activity.number.fragment.NumberEnglishFragment;
import uz.hilolnashr.olimbola.activity.number.fragment.NumberGermanFragment;
import uz.hilolnashr.olimbola.activity.number.fragment.NumberRussianFragment;
import uz.hilolnashr.olimbola.activity.number.fragment.NumberTurkishFragment;
import uz.hilolnashr.olimbola.activity.number.fragment.test.NumberDetailsFragment;
import uz.hilolnashr.olimbola.activity.number.fragment.test.NumberDetailsFragment_MembersInjector;
import uz.hilolnashr.olimbola.activity.number.fragment.test.NumberDetailsPresenter;
import uz.hilolnashr.olimbola.activity.number.fragment.test.NumberTestFragment;
import uz.hilolnashr.olimbola.activity.number.fragment.test.NumberTestFragment_MembersInjector;
import uz.hilolnashr.olimbola.activity.number.fragment.test.NumberTestPresenter;
import uz.hilolnashr.olimbola.activity.splash.SplashActivity;
import uz.hilolnashr.olimbola.activity.splash.SplashActivity_MembersInjector;
import uz.hilolnashr.olimbola.activity.splash.SplashPresenter;
import uz.hilolnashr.olimbola.activity.type.ChooseTypeActivity;
import uz.hilolnashr.olimbola.activity.type.fragment.PracticalFragment;
import uz.hilolnashr.olimbola.activity.type.fragment.PracticalFragment_MembersInjector;
import uz.hilolnashr.olimbola.activity.type.fragment.PracticalPresenter;
import uz.hilolnashr.olimbola.activity.type.fragment.TheoreticalFragment;
import uz.hilolnashr.olimbola.activity.type.fragment.TheoreticalFragment_MembersInjector;
import uz.hilolnashr.olimbola.activity.type.fragment.TheoreticalPresenter;
import uz.hilolnashr.olimbola.data.TestDataProvider;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped by DoubleCheck.provider in initialize, so the first get() calls the AppModule factory
   * and every later get() on this component returns that same Context.
   */
  private Provider<Context> providesContextProvider;

  /**
   * Cached the same way as the Context provider: one Gson per DaggerAppComponent, made on first
   * use.
   */
  private Provider<Gson> providesGsonProvider;

  /**
   * One TestDataProvider per component, built from the cached Context and Gson.
   * PresenterComponentImpl passes this same provider to both the TestPresenter and
   * NumberTestPresenter factories, so every subcomponent made by plus sees one shared instance.
   */
  private Provider<TestDataProvider> providesLetterTestDataProvider;

  /**
   * Reachable only through Builder.build, which has already checked appModule and filled in
   * dataModule, so initialize reads both fields without null checks.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: providesContextProvider and providesGsonProvider are read as arguments for
   * the data provider factory, so moving the third assignment above them would pass null
   * providers.
   */
  private void initialize(final Builder builder) {

    this.providesContextProvider =
        DoubleCheck.provider(AppModule_ProvidesContextFactory.create(builder.appModule));

    this.providesGsonProvider =
        DoubleCheck.provider(AppModule_ProvidesGsonFactory.create(builder.appModule));

    // Nothing is built yet, because DoubleCheck defers the factory call to the first get() on this
    // provider.
    this.providesLetterTestDataProvider =
        DoubleCheck.provider(
            DataModule_ProvidesLetterTestDataProviderFactory.create(
                builder.dataModule, providesContextProvider, providesGsonProvider));
  }

  /**
   * Each call returns a fresh subcomponent with its own presenter providers. The three cached
   * providers above are shared by all of them, since PresenterComponentImpl is an inner class that
   * reads them. A null module fails in checkNotNull in the subcomponent's constructor.
   */
  @Override
  public PresenterComponent plus(PresenterModule module) {
    return new PresenterComponentImpl(module);
  }

  /**
   * No member of App is written, so this call has no effect.
   */
  @Override
  public void inject(App target) {}

  /**
   * Collects modules before the component exists. The private constructor means a Builder can only
   * come from DaggerAppComponent.builder().
   */
  public static final class Builder {
    private AppModule appModule;

    private DataModule dataModule;

    private Builder() {}

    /**
     * For example, builder().appModule(m).build() succeeds and uses new DataModule(), while
     * builder().build() with no appModule throws IllegalStateException naming AppModule.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      // A missing DataModule is filled in with a no-argument instance rather than rejected, unlike
      // AppModule.
      if (dataModule == null) {
        this.dataModule = new DataModule();
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Rejects null at once via Preconditions.checkNotNull, so the null test in build only catches
     * a setter that was never called. A second call replaces the earlier module.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Rejects null the same way as appModule, and a later call overrides any earlier one.
     */
    public Builder dataModule(DataModule dataModule) {
      this.dataModule = Preconditions.checkNotNull(dataModule);
      return this;
    }
  }

  /**
   * Subcomponent that owns one PresenterModule and ten presenter providers. Being non-static, it
   * belongs to one DaggerAppComponent and reaches that component's providesLetterTestDataProvider.
   */
  private final class PresenterComponentImpl implements PresenterComponent {
    private final PresenterModule presenterModule;

    /**
     * The presenter providers below come straight from the module factories without
     * DoubleCheck.provider, so this subcomponent adds no caching of its own. The only caching here
     * is the per-target Lazy built in each injectX method.
     */
    private Provider<DetailsPresenter> providesDetailsPresenterProvider;

    private Provider<SplashPresenter> providesSplashPresenterProvider;

    private Provider<EntryPresenter> providesEntryPresenterProvider;

    private Provider<TheoreticalPresenter> providesTheoreticalPresenterProvider;

    private Provider<PracticalPresenter> providesPracticalPresenterProvider;

    private Provider<TestPresenter> providesTestPresenterProvider;

    private Provider<ColorTestPresenter> providesColorTestPresenterProvider;

    private Provider<ColorDetailsPresenter> providesColorDetailsPresenterProvider;

    private Provider<NumberTestPresenter> providesNumberTestPresenterProvider;

    private Provider<NumberDetailsPresenter> providesNumberDetailsPresenterProvider;

    /**
     * checkNotNull runs before initialize, so a null module fails here and not inside a factory.
     */
    private PresenterComponentImpl(PresenterModule presenterModule) {
      this.presenterModule = Preconditions.checkNotNull(presenterModule);
      initialize();
    }

    /**
     * Only the TestPresenter and NumberTestPresenter factories take a second argument, the outer
     * component's cached TestDataProvider provider; the other eight receive just the module.
     */
    private void initialize() {

      this.providesDetailsPresenterProvider =
          PresenterModule_ProvidesDetailsPresenterFactory.create(presenterModule);

      this.providesSplashPresenterProvider =
          PresenterModule_ProvidesSplashPresenterFactory.create(presenterModule);

      this.providesEntryPresenterProvider =
          PresenterModule_ProvidesEntryPresenterFactory.create(presenterModule);

      this.providesTheoreticalPresenterProvider =
          PresenterModule_ProvidesTheoreticalPresenterFactory.create(presenterModule);

      this.providesPracticalPresenterProvider =
          PresenterModule_ProvidesPracticalPresenterFactory.create(presenterModule);

      this.providesTestPresenterProvider =
          PresenterModule_ProvidesTestPresenterFactory.create(
              presenterModule, providesLetterTestDataProvider);

      this.providesColorTestPresenterProvider =
          PresenterModule_ProvidesColorTestPresenterFactory.create(presenterModule);

      this.providesColorDetailsPresenterProvider =
          PresenterModule_ProvidesColorDetailsPresenterFactory.create(presenterModule);

      this.providesNumberTestPresenterProvider =
          PresenterModule_ProvidesNumberTestPresenterFactory.create(
              presenterModule, providesLetterTestDataProvider);

      this.providesNumberDetailsPresenterProvider =
          PresenterModule_ProvidesNumberDetailsPresenterFactory.create(presenterModule);
    }

    /**
     * The letter, color and number language fragments and ChooseTypeActivity have empty inject
     * methods. Calling them writes nothing, so this subcomponent gives those screens no presenter.
     */
    @Override
    public void inject(LetterArabicFragment letterArabicFragment) {}

    @Override
    public void inject(LetterEnglishFragment letterEnglishFragment) {}

    @Override
    public void inject(LetterGermanFragment letterGermanFragment) {}

    @Override
    public void inject(LetterRussianFragment letterRussianFragment) {}

    @Override
    public void inject(LetterTurkishFragment letterTurkishFragment) {}

    /**
     * Each non-empty inject method passes the target to a private injectX helper and ignores the
     * instance it returns.
     */
    @Override
    public void inject(DetailsFragment detailsFragment) {
      injectDetailsFragment(detailsFragment);
    }

    @Override
    public void inject(SplashActivity splashActivity) {
      injectSplashActivity(splashActivity);
    }

    @Override
    public void inject(EntryActivity entryActivity) {
      injectEntryActivity(entryActivity);
    }

    @Override
    public void inject(ChooseTypeActivity chooseTypeActivity) {}

    @Override
    public void inject(TheoreticalFragment theoreticalFragment) {
      injectTheoreticalFragment(theoreticalFragment);
    }

    @Override
    public void inject(PracticalFragment practicalFragment) {
      injectPracticalFragment(practicalFragment);
    }

    @Override
    public void inject(LetterTestFragment letterTestFragment) {
      injectLetterTestFragment(letterTestFragment);
    }

    @Override
    public void inject(ColorArabicFragment colorArabicFragment) {}

    @Override
    public void inject(ColorEnglishFragment colorEnglishFragment) {}

    @Override
    public void inject(ColorGermanFragment colorGermanFragment) {}

    @Override
    public void inject(ColorRussianFragment colorRussianFragment) {}

    @Override
    public void inject(ColorTurkishFragment colorTurkishFragment) {}

    @Override
    public void inject(ColorTestFragment colorTestFragment) {
      injectColorTestFragment(colorTestFragment);
    }

    @Override
    public void inject(ColorDetailsFragment colorDetailsFragment) {
      injectColorDetailsFragment(colorDetailsFragment);
    }

    @Override
    public void inject(NumberArabicFragment numberArabicFragment) {}

    @Override
    public void inject(NumberEnglishFragment numberEnglishFragment) {}

    @Override
    public void inject(NumberGermanFragment numberGermanFragment) {}

    @Override
    public void inject(NumberRussianFragment numberRussianFragment) {}

    @Override
    public void inject(NumberTurkishFragment numberTurkishFragment) {}

    @Override
    public void inject(NumberTestFragment numberTestFragment) {
      injectNumberTestFragment(numberTestFragment);
    }

    @Override
    public void inject(NumberDetailsFragment numberDetailsFragment) {
      injectNumberDetailsFragment(numberDetailsFragment);
    }

    /**
     * Each helper wraps the presenter provider in a new DoubleCheck.lazy, so the target obtains
     * its presenter on its first get() and keeps it. Two fragments, or one fragment injected
     * twice, get separate Lazy objects. The field write is done by the static
     * injectPresenterProvider of that type's MembersInjector.
     */
    private DetailsFragment injectDetailsFragment(DetailsFragment instance) {
      DetailsFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(providesDetailsPresenterProvider));
      return instance;
    }

    private SplashActivity injectSplashActivity(SplashActivity instance) {
      SplashActivity_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(providesSplashPresenterProvider));
      return instance;
    }

    private EntryActivity injectEntryActivity(EntryActivity instance) {
      EntryActivity_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(providesEntryPresenterProvider));
      return instance;
    }

    private TheoreticalFragment injectTheoreticalFragment(TheoreticalFragment instance) {
      TheoreticalFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(providesTheoreticalPresenterProvider));
      return instance;
    }

    private PracticalFragment injectPracticalFragment(PracticalFragment instance) {
      PracticalFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(providesPracticalPresenterProvider));
      return instance;
    }

    private LetterTestFragment injectLetterTestFragment(LetterTestFragment instance) {
      // The presenter type for LetterTestFragment is TestPresenter, whose provider is wired to the
      // shared TestDataProvider.
      LetterTestFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(providesTestPresenterProvider));
      return instance;
    }

    private ColorTestFragment injectColorTestFragment(ColorTestFragment instance) {
      ColorTestFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(providesColorTestPresenterProvider));
      return instance;
    }

    private ColorDetailsFragment injectColorDetailsFragment(ColorDetailsFragment instance) {
      ColorDetailsFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(providesColorDetailsPresenterProvider));
      return instance;
    }

    private NumberTestFragment injectNumberTestFragment(NumberTestFragment instance) {
      // This provider also uses the shared TestDataProvider, so number tests and letter tests read
      // the same instance.
      NumberTestFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(providesNumberTestPresenterProvider));
      return instance;
    }

    private NumberDetailsFragment injectNumberDetailsFragment(NumberDetailsFragment instance) {
      NumberDetailsFragment_MembersInjector.injectPresenterProvider(
          instance, DoubleCheck.lazy(providesNumberDetailsPresenterProvider));
      return instance;
    }
  }
}
