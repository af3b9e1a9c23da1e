/*
 * Koin definition that constructs a new McuSystemManager through its no-argument constructor,
 * ignoring the resolving scope and parameters.
 */
package vc.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vc.lib.core.mcu.McuSystemManager

val McuSystemManager: Function2<Scope, ParametersHolder, McuSystemManager> =
    object : Function2<Scope, ParametersHolder, McuSystemManager> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): McuSystemManager {
            return McuSystemManager()
        }
    }
