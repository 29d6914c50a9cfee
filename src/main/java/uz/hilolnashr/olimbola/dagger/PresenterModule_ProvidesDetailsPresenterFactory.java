/*
 * Supplies a DetailsPresenter by calling the PresenterModule's providesDetailsPresenter, which
 * takes no arguments. It holds no state besides the module.
 */
package uz.hilolnashr.olimbola.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.hilolnashr.olimbola.activity.letter.fragment.test.DetailsPresenter;

public final class PresenterModule_ProvidesDetailsPresenterFactory
    implements Factory<DetailsPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesDetailsPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Every call goes to the module again, because nothing is cached. A null return throws
   * NullPointerException with the message below.
   */
  @Override
  public DetailsPresenter get() {
    return Preconditions.checkNotNull(
        module.providesDetailsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor, but typed as the Factory interface.
   */
  public static Factory<DetailsPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidesDetailsPresenterFactory(module);
  }
}
