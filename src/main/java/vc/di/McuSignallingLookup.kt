/*
 * Koin definition bridging Signalling to the McuSignalling definition; parameters passed when
 * Signalling is requested are not forwarded, because the lookup passes null.
 */
package vc.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vc.lib.core.lib.Signalling

/**
 * Resolves the concrete McuSignalling definition and exposes it as Signalling, its supertype.
 */
val McuSignallingLookup: Function2<Scope, ParametersHolder, Signalling> =
    object : Function2<Scope, ParametersHolder, Signalling> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): Signalling {
            // A null qualifier matches only the default, unnamed McuSignalling definition; a named
            // one would not match, and Koin would throw.
            return koinScope.get<vc.lib.core.mcu.signalling.McuSignalling>(
                clazz = vc.lib.core.mcu.signalling.McuSignalling::class,
                qualifier = null,
                parameters = null
            )
        }
    }
