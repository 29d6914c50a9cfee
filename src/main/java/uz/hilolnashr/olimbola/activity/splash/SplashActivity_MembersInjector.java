/*
 * Hands a SplashActivity its presenter as a Lazy<SplashPresenter> in the presenterProvider field.
 * create and the constructor only store the Provider; nothing is built until injectMembers wraps
 * it and the activity later calls get().
 */
package uz.hilolnashr.olimbola.activity.splash;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<SplashPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<SplashPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<SplashPresenter> presenterProvider) {
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectPresenterProvider(instance, DoubleCheck.lazy(presenterProvider));
  }

  public static void injectPresenterProvider(
      SplashActivity instance, Lazy<SplashPresenter> presenterProvider) {
    // Replaces whatever Lazy the activity held before, with no null check on either argument.
    instance.presenterProvider = presenterProvider;
  }
}
