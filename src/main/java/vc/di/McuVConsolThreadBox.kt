/*
 * Koin definition assembling a VConsolThreadBox from three dependencies in the same scope: an
 * ExecutorService and two CoroutineScopes, found by the qualifiers "SingleThreadExecutor",
 * "IODispatcher" and "MainDispatcher". Resolution fails if any of these names is unregistered.
 */
package vc.di

import java.util.concurrent.ExecutorService
import kotlinx.coroutines.CoroutineScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

val McuVConsolThreadBox: Function2<Scope, ParametersHolder, VConsolThreadBox> =
    object : Function2<Scope, ParametersHolder, VConsolThreadBox> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): VConsolThreadBox {
            // Arguments are positional, so their order must match the VConsolThreadBox
            // constructor; swapping the two CoroutineScope lookups would still compile, since both
            // share a type.
            return VConsolThreadBox(
                koinScope.get<ExecutorService>(
                    clazz = ExecutorService::class,
                    qualifier = named("SingleThreadExecutor"),
                    parameters = null,
                ),
                koinScope.get<CoroutineScope>(
                    clazz = CoroutineScope::class,
                    qualifier = named("IODispatcher"),
                    parameters = null,
                ),
                koinScope.get<CoroutineScope>(
                    clazz = CoroutineScope::class,
                    qualifier = named("MainDispatcher"),
                    parameters = null,
                ),
            )
        }
    }
