/*
 * Koin definition constructing McuSignalHelper directly; the SignalHelper binding in
 * McuSignalHelperLookup resolves this definition instead of building its own.
 */
package vc.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vc.lib.core.mcu.signalling.McuSignalHelper

val McuSignalHelperProvider: Function2<Scope, ParametersHolder, McuSignalHelper> =
    object : Function2<Scope, ParametersHolder, McuSignalHelper> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): McuSignalHelper {
            return McuSignalHelper()
        }
    }
