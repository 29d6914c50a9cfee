/*
 * Supplies a PracticalPresenter by calling the PresenterModule's providesPracticalPresenter, which
 * takes no arguments. It holds no state besides the module.
 */
package uz.hilolnashr.olimbola.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.hilolnashr.olimbola.activity.type.fragment.PracticalPresenter;

public final class PresenterModule_ProvidesPracticalPresenterFactory
    implements Factory<PracticalPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesPracticalPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  /**
   * Every call goes to the module again, because nothing is cached. A null return throws
   * NullPointerException with the message below.
   */
  @Override
  public PracticalPresenter get() {
    return Preconditions.checkNotNull(
        module.providesPracticalPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor, but typed as the Factory interface.
   */
  public static Factory<PracticalPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidesPracticalPresenterFactory(module);
  }
}
