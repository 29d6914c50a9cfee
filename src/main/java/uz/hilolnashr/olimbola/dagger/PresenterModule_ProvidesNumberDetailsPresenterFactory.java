/*
 * Supplies a NumberDetailsPresenter by calling the PresenterModule's
 * providesNumberDetailsPresenter, which takes no arguments. It holds no state besides the module.
 */
package uz.hilolnashr.olimbola.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.hilolnashr.olimbola.activity.number.fragment.test.NumberDetailsPresenter;

public final class PresenterModule_ProvidesNumberDetailsPresenterFactory
    implements Factory<NumberDetailsPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesNumberDetailsPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Every call goes to the module again, because nothing is cached. A null return throws
   * NullPointerException with the message below.
   */
  @Override
  public NumberDetailsPresenter get() {
    return Preconditions.checkNotNull(
        module.providesNumberDetailsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor, but typed as the Factory interface.
   */
  public static Factory<NumberDetailsPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidesNumberDetailsPresenterFactory(module);
  }
}
