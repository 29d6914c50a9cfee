/*
 * Supplies a NumberTestPresenter by fetching a TestDataProvider from its provider and passing it
 * to the PresenterModule's providesNumberTestPresenter. The constructor only stores both
 * collaborators, so the data provider is not requested until get runs.
 */
package uz.hilolnashr.olimbola.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.hilolnashr.olimbola.activity.number.fragment.test.NumberTestPresenter;
import uz.hilolnashr.olimbola.data.TestDataProvider;

public final class PresenterModule_ProvidesNumberTestPresenterFactory
    implements Factory<NumberTestPresenter> {
  private final PresenterModule module;

  private final Provider<TestDataProvider> testDataProvider;

  public PresenterModule_ProvidesNumberTestPresenterFactory(
      PresenterModule module, Provider<TestDataProvider> testDataProvider) {
    this.module = module;
    this.testDataProvider = testDataProvider;
  }

  /**
   * Each call fetches the data provider and calls the module again, since nothing is cached here.
   * A null presenter throws NullPointerException with the message below.
   */
  @Override
  public NumberTestPresenter get() {
    return Preconditions.checkNotNull(
        module.providesNumberTestPresenter(testDataProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same result as the constructor, but typed as the Factory interface.
   */
  public static Factory<NumberTestPresenter> create(
      PresenterModule module, Provider<TestDataProvider> testDataProvider) {
    return new PresenterModule_ProvidesNumberTestPresenterFactory(module, testDataProvider);
  }
}
