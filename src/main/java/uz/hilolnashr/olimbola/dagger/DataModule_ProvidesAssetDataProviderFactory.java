/*
 * Supplies an AssetsDataProvider by passing a Context and a Gson to the DataModule's
 * providesAssetDataProvider method. The constructor only stores the module and both providers, and
 * neither provider is asked for a value until get runs.
 */
package uz.hilolnashr.olimbola.dagger;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uz.hilolnashr.olimbola.data.AssetsDataProvider;

public final class DataModule_ProvidesAssetDataProviderFactory
    implements Factory<AssetsDataProvider> {
  private final DataModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public DataModule_ProvidesAssetDataProviderFactory(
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
  public AssetsDataProvider get() {
    return Preconditions.checkNotNull(
        module.providesAssetDataProvider(contextProvider.get(), gsonProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AssetsDataProvider> create(
      DataModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new DataModule_ProvidesAssetDataProviderFactory(module, contextProvider, gsonProvider);
  }
}
