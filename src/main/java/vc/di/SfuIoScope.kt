/*
 * Koin definition returning a fresh CoroutineScope on Dispatchers.IO; CoroutineScope() attaches a
 * new Job, so each scope produced is cancelled independently.
 */
package vc.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val SfuIoScope: Function2<Scope, ParametersHolder, CoroutineScope> =
    object : Function2<Scope, ParametersHolder, CoroutineScope> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): CoroutineScope {
            return CoroutineScope(
                context = Dispatchers.IO
            )
        }
    }
