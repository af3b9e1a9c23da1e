/*
 * Hilt entry point; Hilt generates the Hilt_VCApplication base class that builds the app's
 * dependency container.
 */
package com.jalronex.di

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class VCApplication : Hilt_VCApplication()
