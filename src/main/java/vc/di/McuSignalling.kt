/*
 * Koin definition that creates the concrete McuSignalling class; the type is written fully
 * qualified, keeping it distinct from this top-level val of the same name in package vc.di.
 */
package vc.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val McuSignalling: Function2<Scope, ParametersHolder, vc.lib.core.mcu.signalling.McuSignalling> =
    object : Function2<Scope, ParametersHolder, vc.lib.core.mcu.signalling.McuSignalling> {
        override operator fun invoke(
            koinScope: Scope,
            params: ParametersHolder,
        ): vc.lib.core.mcu.signalling.McuSignalling {
            return vc.lib.core.mcu.signalling.McuSignalling()
        }
    }
