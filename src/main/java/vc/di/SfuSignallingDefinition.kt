/*
 * Koin definition that resolves Signalling to the SfuSignalling already scoped in the same
 * conference scope, so both types yield one object rather than a second instance.
 */
package vc.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import vc.lib.core.lib.Signalling
import vc.lib.core.sfu.signalling.SfuSignalling

object SfuSignallingDefinition : Lambda<Signalling>(2),
    Function2<Scope, ParametersHolder, Signalling> {
    override fun invoke(koinScope: Scope, params: ParametersHolder): Signalling =
            koinScope.get<SfuSignalling>()
}
