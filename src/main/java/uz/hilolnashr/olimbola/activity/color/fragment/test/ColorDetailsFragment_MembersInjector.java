/*
 * Puts a lazily resolved ColorDetailsPresenter into a ColorDetailsFragment's presenterProvider
 * field. injectMembers wraps the held Provider with DoubleCheck.lazy and passes it to the static
 * injectPresenterProvider, which DaggerAppComponent also calls directly with its own provider.
 */
package uz.hilolnashr.olimbola.activity.color.fragment.test;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ColorDetailsFragment_MembersInjector implements MembersInjector<ColorDetailsFragment> {
  private final Provider<ColorDetailsPresenter> presenterProvider;

  public ColorDetailsFragment_MembersInjector(Provider<ColorDetailsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ColorDetailsFragment> create(
      Provider<ColorDetailsPresenter> presenterProvider) {
    return new ColorDetailsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ColorDetailsFragment instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(
      ColorDetailsFragment instance, Lazy<ColorDetailsPresenter> presenterProvider) {
    // This is a direct field write, so presenterProvider must stay visible to this package;
    // neither argument is checked for null.
    instance.presenterProvider = presenterProvider;
  }
}
