/*
 * Is a Dagger factory for EntryPresenter that calls PresenterModule.providesEntryPresenter on
 * every get(). It keeps no instance, so whether callers share one presenter depends on the module.
 * A null return throws NullPointerException with the message shown, and create() wraps the
 * constructor.
 */
package uz.hilolnashr.olimbola.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uz.hilolnashr.olimbola.activity.main.EntryPresenter;

public final class PresenterModule_ProvidesEntryPresenterFactory
    implements Factory<EntryPresenter> {
  private final PresenterModule module;

  public PresenterModule_ProvidesEntryPresenterFactory(PresenterModule module) {
    this.module = module;
  }

  @Override
  public EntryPresenter get() {
    return Preconditions.checkNotNull(
        module.providesEntryPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EntryPresenter> create(PresenterModule module) {
    return new PresenterModule_ProvidesEntryPresenterFactory(module);
  }
}
