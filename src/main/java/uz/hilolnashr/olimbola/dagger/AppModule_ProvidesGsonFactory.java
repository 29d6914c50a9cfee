/*
 * Is a Dagger factory that yields a Gson from AppModule.providesGson on every get(). It caches
 * nothing, so repeated calls get whatever the module returns each time. A null result throws
 * NullPointerException.
 */
package uz.hilolnashr.olimbola.dagger;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidesGsonFactory implements Factory<Gson> {
  private final AppModule module;

  public AppModule_ProvidesGsonFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(
        module.providesGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(AppModule module) {
    return new AppModule_ProvidesGsonFactory(module);
  }
}
