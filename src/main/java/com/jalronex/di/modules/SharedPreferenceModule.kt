/*
 * Dagger module providing one SharedPreferences file, named by the app_preference string resource.
 * MODE_PRIVATE keeps the file readable only by this app, and the singleton scope hands the same
 * instance to every consumer.
 */
package com.jalronex.di.modules

import android.content.Context
import android.content.SharedPreferences

import com.jalronex.vconsol.R

import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Singleton

@Module
object SharedPreferenceModule {
    @Provides
    @Singleton
    fun provideSharedPreference(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(context.getString(R.string.app_preference),Context.MODE_PRIVATE)
    }
}
