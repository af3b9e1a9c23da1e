/*
 * Builds a standalone Koin application with Android logging, the given context and no modules, and
 * returns its Koin instance as an AndroidX App Startup Initializer result.
 */
package vc.lib

import android.content.Context

import androidx.startup.Initializer

import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.Koin
import org.koin.dsl.koinApplication

import vc.lib.utils.VCLogger

private const val TAG = "VCLibraryInitlizer"

class VCLibraryInitlizer : Initializer<Koin> {
    override fun create(context: Context): Koin {
        VCLogger.printi(TAG, "initlizing the library ...")
        return koinApplication {
            androidLogger()
            androidContext(context)
            modules()
        }.koin
    }

    /**
     * An empty list, so no other initializer has to run before this one.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

}
