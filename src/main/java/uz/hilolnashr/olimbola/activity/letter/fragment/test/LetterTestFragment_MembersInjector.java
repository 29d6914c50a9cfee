/*
 * Wires a LetterTestFragment to a TestPresenter by writing a Lazy into its presenterProvider
 * field. injectMembers builds that Lazy from the stored Provider, and injectPresenterProvider
 * performs the write.
 */
package uz.hilolnashr.olimbola.activity.letter.fragment.test;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class LetterTestFragment_MembersInjector implements MembersInjector<LetterTestFragment> {
  private final Provider<TestPresenter> presenterProvider;

  public LetterTestFragment_MembersInjector(Provider<TestPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LetterTestFragment> create(
      Provider<TestPresenter> presenterProvider) {
    return new LetterTestFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LetterTestFragment instance) {
    // The Provider is not called here: DoubleCheck.lazy postpones that to the fragment's first
    // get() and then caches the TestPresenter.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(
      LetterTestFragment instance, Lazy<TestPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
