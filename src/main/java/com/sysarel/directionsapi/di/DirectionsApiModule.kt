/*
 * Binds a separate Retrofit chain for the directions service in the singleton component: a base
 * URL, an HTTP client, an RxJava 2 call adapter and a Gson converter. Each carries the same name
 * qualifier, which keeps them apart from unqualified bindings of the same types. The named
 * Retrofit creates the service, and the service feeds the repository. The API object is built from
 * the application context and then gets its repository by field injection.
 */
package com.sysarel.directionsapi.di

import android.content.Context
import com.sysarel.directionsapi.api.DirectionsAPI
import com.sysarel.directionsapi.repository.DirectionsRepository
import com.sysarel.directionsapi.service.DirectionsService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Named
import javax.inject.Singleton
import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The directions API's own Retrofit, apart from the fleet backend's.
 */
@Module
@InstallIn(SingletonComponent::class)
class DirectionsApiModule {

    /**
     * Retrofit requires the base URL to end with a slash, or the builder throws.
     */
    @Provides
    @Singleton
    @Named(DIRECTIONS)
    fun provideBaseUrl(): String = "https://maps.googleapis.com/"

    /**
     * A default client, with no interceptors added here.
     */
    @Provides
    @Singleton
    @Named(DIRECTIONS)
    fun provideOkHttpClient(): OkHttpClient = OkHttpClient()

    /**
     * Lets service methods return RxJava 2 types.
     */
    @Provides
    @Singleton
    @Named(DIRECTIONS)
    fun provideAdapterFactory(): CallAdapter.Factory = RxJava2CallAdapterFactory.create()

    @Provides
    @Singleton
    @Named(DIRECTIONS)
    fun provideConverter(): GsonConverterFactory = GsonConverterFactory.create()

    /**
     * Every input must carry the directions name, so unnamed bindings of these types are never
     * picked up here.
     */
    @Provides
    @Singleton
    @Named(DIRECTIONS)
    fun provideRetrofit(
        @Named(DIRECTIONS) baseUrl: String,
        @Named(DIRECTIONS) okHttpClient: OkHttpClient,
        @Named(DIRECTIONS) adapterFactory: CallAdapter.Factory,
        @Named(DIRECTIONS) converter: GsonConverterFactory
    ): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addCallAdapterFactory(adapterFactory)
        .addConverterFactory(converter)
        .build()

    /**
     * The service and repository are unqualified singletons, so anything that asks for them gets
     * this directions chain.
     */
    @Provides
    @Singleton
    fun provideDirectionsService(@Named(DIRECTIONS) retrofit: Retrofit): DirectionsService =
        retrofit.create(DirectionsService::class.java)

    @Provides
    @Singleton
    fun provideDirectionsRepository(directionsService: DirectionsService) = DirectionsRepository(directionsService)

    /**
     * Builds the API by hand, and its constructor then injects its own repository from the
     * application's component.
     */
    @Provides
    @Singleton
    fun provideDirectionsAPI(@ApplicationContext context: Context) = DirectionsAPI(context)

    /**
     * Keeps the qualifier name in one place for all of the named bindings.
     */
    private companion object {
        const val DIRECTIONS = "directions"
    }
}
