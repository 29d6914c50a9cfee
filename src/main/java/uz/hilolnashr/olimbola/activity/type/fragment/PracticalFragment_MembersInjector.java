/*
 * Fills a PracticalFragment's presenterProvider with a Lazy over the PracticalPresenter Provider
 * passed to create or the constructor. injectMembers makes one wrapper per fragment, and the
 * static injectPresenterProvider does only the assignment.
 */
package uz.hilolnashr.olimbola.activity.type.fragment;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class PracticalFragment_MembersInjector implements MembersInjector<PracticalFragment> {
  private final Provider<PracticalPresenter> presenterProvider;

  public PracticalFragment_MembersInjector(Provider<PracticalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PracticalFragment> create(
      Provider<PracticalPresenter> presenterProvider) {
    return new PracticalFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PracticalFragment instance) {
    // Because the wrapper is made on each call, this step caches presenters per fragment and does
    // not share them across fragments.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(
      PracticalFragment instance, Lazy<PracticalPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
