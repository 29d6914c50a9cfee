/*
 * Gives a ColorTestFragment its presenter as a Lazy. create or the constructor stores a Provider,
 * and injectMembers wraps it and writes the result into the fragment's presenterProvider field.
 */
package uz.hilolnashr.olimbola.activity.color.fragment.test;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ColorTestFragment_MembersInjector implements MembersInjector<ColorTestFragment> {
  private final Provider<ColorTestPresenter> presenterProvider;

  public ColorTestFragment_MembersInjector(Provider<ColorTestPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ColorTestFragment> create(
      Provider<ColorTestPresenter> presenterProvider) {
    return new ColorTestFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ColorTestFragment instance) {
    // A new Lazy is made on each call, so each fragment gets its own ColorTestPresenter on its
    // first get() and reuses it afterward.
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(
      ColorTestFragment instance, Lazy<ColorTestPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
