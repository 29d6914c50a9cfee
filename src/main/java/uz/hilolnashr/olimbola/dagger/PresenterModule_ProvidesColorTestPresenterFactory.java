/*
 * Supplies a ColorTestPresenter by calling the PresenterModule's providesColorTestPresenter, which
 * takes no arguments. It holds no state besides the module.
 */
package uz.hilolnashr.olimbola.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.hilolnashr.olimbola.activity.color.fragment.test.ColorTestPresenter;

public final class PresenterModule_ProvidesColorTestPresenterFactory
    implements Factory<ColorTestPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesColorTestPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Every call goes to the module again, because nothing is cached. A null return throws
   * NullPointerException with the message below.
   */
  @Override
  public ColorTestPresenter get() {
    return Preconditions.checkNotNull(
        module.providesColorTestPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor, but typed as the Factory interface.
   */
  public static Factory<ColorTestPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidesColorTestPresenterFactory(module);
  }
}
