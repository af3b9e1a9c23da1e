/*
 * Dagger module binding a single ProfileConfiguration, built by its no-argument constructor and
 * then shared by every consumer.
 */
package com.jalronex.di.modules

import com.jalronex.vconsol.core.ProfileConfiguration

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object ProfileDataModule {

    @Provides
    @Singleton
    fun provideProfile(): ProfileConfiguration {
        return ProfileConfiguration()
    }
}
