/*
 * Dagger module supplying app-wide singletons: a private preferences file, a UiKit built on the
 * application context, and a logger wired to a Timber-based processor.
 */
package com.sysarel.common.di

import android.content.Context
import android.content.SharedPreferences
import com.sysarel.lib_logger.TimberLoggerProcessor
import com.sysarel.lib_logger.WunderLogger
import com.sysarel.uikit.UiKit
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class CommonModule {

    @Provides
    @Singleton
    fun provideSharedPreferences(@ApplicationContext context: Context): SharedPreferences {
        // Using packageName as the file name means every injection point reads and writes the same
        // preferences file.
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    @Provides
    @Singleton
    fun provideUiKit(
        @ApplicationContext context: Context
    ): UiKit = UiKit(context, false)

    @Provides
    @Singleton
    fun provideLogger(): WunderLogger {
        val loggerProcessor = TimberLoggerProcessor()
        return WunderLogger(loggerProcessor)
    }
}
