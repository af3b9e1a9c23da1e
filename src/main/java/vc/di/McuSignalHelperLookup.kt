/*
 * Koin definition that binds SignalHelper to the McuSignalHelper definition, constructing nothing
 * itself and returning that instance through the interface.
 */
package vc.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vc.lib.core.lib.SignalHelper
import vc.lib.core.mcu.signalling.McuSignalHelper

val McuSignalHelperLookup: Function2<Scope, ParametersHolder, SignalHelper> =
    object : Function2<Scope, ParametersHolder, SignalHelper> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): SignalHelper {
            // Unqualified and without parameters; Koin throws if no unnamed McuSignalHelper
            // definition is reachable from this scope.
            return koinScope.get<McuSignalHelper>(
                clazz = McuSignalHelper::class,
                qualifier = null,
                parameters = null,
            )
        }
    }
