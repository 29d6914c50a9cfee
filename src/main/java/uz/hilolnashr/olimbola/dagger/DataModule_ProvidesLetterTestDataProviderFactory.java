/*
 * Supplies a TestDataProvider by passing a Context and a Gson to the DataModule's
 * providesLetterTestDataProvider method. The constructor only stores the module and both
 * providers, and neither provider is asked for a value until get runs.
 */
package uz.hilolnashr.olimbola.dagger;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.hilolnashr.olimbola.data.TestDataProvider;

public final class DataModule_ProvidesLetterTestDataProviderFactory
    implements Factory<TestDataProvider> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public DataModule_ProvidesLetterTestDataProviderFactory(
      DataModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Each call fetches the context first, then the Gson, and calls the module again, since nothing
   * is cached here. A null result throws NullPointerException with the message below.
   */
  @Override
  public TestDataProvider get() {
    return Preconditions.checkNotNull(
        module.providesLetterTestDataProvider(contextProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TestDataProvider> create(
      DataModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new DataModule_ProvidesLetterTestDataProviderFactory(
        module, contextProvider, gsonProvider);
  }
}
