/*
 * Stores a Lazy<DetailsPresenter> on a DetailsFragment. injectMembers wraps the Provider given at
 * construction, and injectPresenterProvider is the one place that writes the fragment field; it
 * can also be called alone with any Lazy.
 */
package uz.hilolnashr.olimbola.activity.letter.fragment.test;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class DetailsFragment_MembersInjector implements MembersInjector<DetailsFragment> {
  private final Provider<DetailsPresenter> presenterProvider;

  public DetailsFragment_MembersInjector(Provider<DetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DetailsFragment> create(
      Provider<DetailsPresenter> presenterProvider) {
    return new DetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DetailsFragment instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(
      DetailsFragment instance, Lazy<DetailsPresenter> presenterProvider) {
    // Overwrites any Lazy already set, so injecting the same fragment twice drops the reference
    // held there before.
    instance.presenterProvider = presenterProvider;
  }
}
