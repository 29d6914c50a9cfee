/*
 * Supplies a ColorDetailsPresenter by calling the PresenterModule's providesColorDetailsPresenter,
 * which takes no arguments. It holds no state besides the module.
 */
package uz.hilolnashr.olimbola.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.hilolnashr.olimbola.activity.color.fragment.test.ColorDetailsPresenter;

public final class PresenterModule_ProvidesColorDetailsPresenterFactory
    implements Factory<ColorDetailsPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesColorDetailsPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Every call goes to the module again, because nothing is cached. A null return throws
   * NullPointerException with the message below.
   */
  @Override
  public ColorDetailsPresenter get() {
    return Preconditions.checkNotNull(
        module.providesColorDetailsPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor, but typed as the Factory interface.
   */
  public static Factory<ColorDetailsPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidesColorDetailsPresenterFactory(module);
  }
}
