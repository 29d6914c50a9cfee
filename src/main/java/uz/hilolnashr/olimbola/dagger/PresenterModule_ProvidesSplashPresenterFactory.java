/*
 * Supplies a SplashPresenter by calling the PresenterModule's providesSplashPresenter, which takes
 * no arguments. It holds no state besides the module.
 */
package uz.hilolnashr.olimbola.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.hilolnashr.olimbola.activity.splash.SplashPresenter;

public final class PresenterModule_ProvidesSplashPresenterFactory
    implements Factory<SplashPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesSplashPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Every call goes to the module again, because nothing is cached. A null return throws
   * NullPointerException with the message below.
   */
  @Override
  public SplashPresenter get() {
    return Preconditions.checkNotNull(
        module.providesSplashPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor, but typed as the Factory interface.
   */
  public static Factory<SplashPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidesSplashPresenterFactory(module);
  }
}
