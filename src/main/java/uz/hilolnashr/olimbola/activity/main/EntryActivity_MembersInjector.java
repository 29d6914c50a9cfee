/*
 * Supplies an EntryActivity with a Lazy<EntryPresenter>. injectMembers wraps the stored Provider
 * once per activity. The static injectPresenterProvider assigns the activity's field, so
 * DaggerAppComponent can skip this object and pass its own provider.
 */
package uz.hilolnashr.olimbola.activity.main;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class EntryActivity_MembersInjector implements MembersInjector<EntryActivity> {
  private final Provider<EntryPresenter> presenterProvider;

  public EntryActivity_MembersInjector(Provider<EntryPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EntryActivity> create(Provider<EntryPresenter> presenterProvider) {
    return new EntryActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EntryActivity instance) {
    // Each injected activity caches the first presenter it obtains; a different EntryActivity
    // instance gets a separate Lazy.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(
      EntryActivity instance, Lazy<EntryPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
