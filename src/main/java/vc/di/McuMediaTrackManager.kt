/*
 * Koin definition that constructs a new MCUMediaTrackManager each time it is invoked, using the
 * no-argument constructor and ignoring scope and parameters.
 */
package vc.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vc.lib.core.mcu.MCUMediaTrackManager

val McuMediaTrackManager: Function2<Scope, ParametersHolder, MCUMediaTrackManager> =
    object : Function2<Scope, ParametersHolder, MCUMediaTrackManager> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): MCUMediaTrackManager {
            return MCUMediaTrackManager()
        }
    }
