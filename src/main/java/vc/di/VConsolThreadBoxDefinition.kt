/*
 * Koin definition that assembles a VConsolThreadBox from three named entries of the same
 * conference scope. Because those entries are scoped, the box holds the same executor and
 * coroutine scopes other consumers get. In the SFU module they come from
 * ExecutorServiceDefinition, SfuIoScope and CoroutineScopeDefinition.
 */
package vc.di

import java.util.concurrent.ExecutorService

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope

import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object VConsolThreadBoxDefinition : Lambda<VConsolThreadBox>(2),
    Function2<Scope, ParametersHolder, VConsolThreadBox> {
    override fun invoke(koinScope: Scope, params: ParametersHolder): VConsolThreadBox {
        // Koin throws here if the scope has no definition under this qualifier.
        val executor = koinScope.get<ExecutorService>(named("SingleThreadExecutor"))
        val ioScope = koinScope.get<CoroutineScope>(named("IODispatcher"))
        val mainScope = koinScope.get<CoroutineScope>(named("MainDispatcher"))
        return VConsolThreadBox(
                executor = executor,
                io = ioScope,
                main = mainScope
        )
    }
}
