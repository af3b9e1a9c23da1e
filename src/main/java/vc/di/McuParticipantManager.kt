/*
 * Koin definition creating a ParticipantManager through its no-argument constructor on every
 * invocation; neither the scope nor the parameters are used.
 */
package vc.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vc.lib.core.lib.ParticipantManager

val McuParticipantManager: Function2<Scope, ParametersHolder, ParticipantManager> =
    object : Function2<Scope, ParametersHolder, ParticipantManager> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): ParticipantManager {
            return ParticipantManager()
        }
    }
