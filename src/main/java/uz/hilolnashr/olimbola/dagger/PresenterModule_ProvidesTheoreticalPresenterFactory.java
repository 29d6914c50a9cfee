/*
 * Supplies a TheoreticalPresenter by calling the PresenterModule's providesTheoreticalPresenter,
 * which takes no arguments. It holds no state besides the module.
 */
package uz.hilolnashr.olimbola.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.hilolnashr.olimbola.activity.type.fragment.TheoreticalPresenter;

public final class PresenterModule_ProvidesTheoreticalPresenterFactory
    implements Factory<TheoreticalPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesTheoreticalPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Every call goes to the module again, because nothing is cached. A null return throws
   * NullPointerException with the message below.
   */
  @Override
  public TheoreticalPresenter get() {
    return Preconditions.checkNotNull(
        module.providesTheoreticalPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor, but typed as the Factory interface.
   */
  public static Factory<TheoreticalPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidesTheoreticalPresenterFactory(module);
  }
}
