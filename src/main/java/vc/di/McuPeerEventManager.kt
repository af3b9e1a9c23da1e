/*
 * Koin definition returning a newly constructed MCUPeerEventManager on each invocation; the
 * resolving scope and the ParametersHolder are both left unused.
 */
package vc.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vc.lib.core.mcu.MCUPeerEventManager

val McuPeerEventManager: Function2<Scope, ParametersHolder, MCUPeerEventManager> =
    object : Function2<Scope, ParametersHolder, MCUPeerEventManager> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): MCUPeerEventManager {
            return MCUPeerEventManager()
        }
    }
