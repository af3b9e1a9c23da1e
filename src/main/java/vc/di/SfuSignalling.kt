/*
 * Koin definition that constructs SfuSignalling with its no-argument constructor; the val shares
 * its name with the imported class it builds.
 */
package vc.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vc.lib.core.sfu.signalling.SfuSignalling

val SfuSignalling: Function2<Scope, ParametersHolder, SfuSignalling> =
    object : Function2<Scope, ParametersHolder, SfuSignalling> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): SfuSignalling {
            return SfuSignalling()
        }
    }
