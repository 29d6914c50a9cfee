/*
 * Exposes the Application both as a Context and as an Application, and provides one shared Gson
 * per component.
 */
package uz.hilolnashr.olimbola.dagger

import android.app.Application
import android.content.Context

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(var application: Application) {

    @Provides
    @Singleton
    fun providesContext(): Context {
        return application
    }

    @Provides
    @Singleton
    fun providesApplication(): Application {
        return application
    }

    @Provides
    @Singleton
    fun providesGson(): Gson {
        // Maps camelCase property names to underscore JSON keys, so a field imageRes reads the key
        // image_res.
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }
}
