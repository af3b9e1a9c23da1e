/*
 * Koin definition producing a CoroutineScope on Dispatchers.Main with a new Job attached; using it
 * needs a main dispatcher, such as Android's, on the classpath, otherwise dispatch fails.
 */
package vc.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val McuMainScope: Function2<Scope, ParametersHolder, CoroutineScope> =
    object : Function2<Scope, ParametersHolder, CoroutineScope> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): CoroutineScope {
            return CoroutineScope(
                context = Dispatchers.Main
            )
        }
    }
