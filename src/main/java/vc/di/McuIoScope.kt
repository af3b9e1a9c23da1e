/*
 * Koin definition producing a CoroutineScope on Dispatchers.IO; the context carries no Job, so
 * CoroutineScope() adds one, and cancelling that scope cancels every coroutine launched in it.
 */
package vc.di

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val McuIoScope: Function2<Scope, ParametersHolder, CoroutineScope> =
    object : Function2<Scope, ParametersHolder, CoroutineScope> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): CoroutineScope {
            return CoroutineScope(
                context = Dispatchers.IO
            )
        }
    }
