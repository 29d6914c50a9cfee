/*
 * Sets a NumberDetailsFragment's presenterProvider to a Lazy over a NumberDetailsPresenter
 * Provider, which is held in a final field from construction. injectMembers does the wrapping and
 * injectPresenterProvider only assigns. That is why DaggerAppComponent can call
 * injectPresenterProvider directly after making the Lazy itself.
 */
package uz.hilolnashr.olimbola.activity.number.fragment.test;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class NumberDetailsFragment_MembersInjector implements MembersInjector<NumberDetailsFragment> {
  private final Provider<NumberDetailsPresenter> presenterProvider;

  public NumberDetailsFragment_MembersInjector(Provider<NumberDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NumberDetailsFragment> create(
      Provider<NumberDetailsPresenter> presenterProvider) {
    return new NumberDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NumberDetailsFragment instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(
      NumberDetailsFragment instance, Lazy<NumberDetailsPresenter> presenterProvider) {
    // This uses same-package field access, so making presenterProvider private in the fragment
    // would break this line.
    instance.presenterProvider = presenterProvider;
  }
}
