/*
 * Injects a TheoreticalFragment with a Lazy<TheoreticalPresenter>, stored in its presenterProvider
 * field. On each injectMembers call, the Provider kept since construction is wrapped in
 * DoubleCheck.lazy, and injectPresenterProvider writes it over any earlier value.
 */
package uz.hilolnashr.olimbola.activity.type.fragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class TheoreticalFragment_MembersInjector implements MembersInjector<TheoreticalFragment> {
  private final Provider<TheoreticalPresenter> presenterProvider;

  public TheoreticalFragment_MembersInjector(Provider<TheoreticalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TheoreticalFragment> create(
      Provider<TheoreticalPresenter> presenterProvider) {
    return new TheoreticalFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TheoreticalFragment instance) {
    // The first get() on the fragment's Lazy calls the Provider, and the result is returned for
    // every later get().
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(
      TheoreticalFragment instance, Lazy<TheoreticalPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
