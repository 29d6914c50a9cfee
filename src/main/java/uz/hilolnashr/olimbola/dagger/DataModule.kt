/*
 * Builds the two asset-reading data providers once per AppComponent, from the Context and Gson
 * that AppModule supplies.
 */
package uz.hilolnashr.olimbola.dagger

import android.content.Context

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import uz.hilolnashr.olimbola.data.AssetsDataProvider
import uz.hilolnashr.olimbola.data.TestDataProvider

@Module
class DataModule {

    @Provides
    @Singleton
    fun providesAssetDataProvider(context: Context, gson: Gson): AssetsDataProvider {
        return AssetsDataProvider(context, gson)
    }

    @Provides
    @Singleton
    fun providesLetterTestDataProvider(context: Context, gson: Gson): TestDataProvider {
        // PresenterModule passes this single instance to both TestPresenter and
        // NumberTestPresenter.
        return TestDataProvider(context, gson)
    }
}
