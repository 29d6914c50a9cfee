/*
 * Injects a NumberTestFragment with a lazily obtained NumberTestPresenter through its
 * presenterProvider field. The injector keeps the Provider and wraps it anew on each injectMembers
 * call.
 */
package uz.hilolnashr.olimbola.activity.number.fragment.test;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NumberTestFragment_MembersInjector implements MembersInjector<NumberTestFragment> {
  private final Provider<NumberTestPresenter> presenterProvider;

  public NumberTestFragment_MembersInjector(Provider<NumberTestPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NumberTestFragment> create(
      Provider<NumberTestPresenter> presenterProvider) {
    return new NumberTestFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NumberTestFragment instance) {
    // DoubleCheck.lazy calls presenterProvider.get() at most once for this fragment, on first use,
    // and returns the cached presenter for every later get().
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(
      NumberTestFragment instance, Lazy<NumberTestPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
