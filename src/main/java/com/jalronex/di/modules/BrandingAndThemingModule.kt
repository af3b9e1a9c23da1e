/*
 * Dagger module that provides app-wide singletons: a branding and a theming configuration, each
 * built with its no-argument constructor, and a Boolean device-type flag. Each binding is created
 * once per component and then shared by every injection site.
 */
package com.jalronex.di.modules

import android.content.Context

import com.jalronex.vconsol.R
import com.jalronex.vconsol.ui.theming.BrandingConfiguration
import com.jalronex.vconsol.ui.theming.ThemingConfiguration

import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext

import dagger.Module
import javax.inject.Named
import javax.inject.Singleton

@Module
object BrandingAndThemingModule {
    @Provides
    @Singleton
    fun provideBranding(): BrandingConfiguration {
        return BrandingConfiguration()
    }

    @Provides
    @Singleton
    fun provideTheming(): ThemingConfiguration {
        return ThemingConfiguration()
    }


    @Named("isTablet")
    @Provides
    @Singleton
    fun provideDeviceType(@ApplicationContext context: Context): Boolean {
        // Read from a boolean resource, so its value follows whichever resource variant Android
        // selects for the device.
        return context.resources.getBoolean(R.bool.isTablet)
    }
}
