/*
 * Koin definition that returns a new CoroutineScope on Dispatchers.Main. It is registered under
 * the MainDispatcher name, and because the entry is scoped, each conference scope gets its own
 * instance.
 */
package vc.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CoroutineScopeDefinition : Lambda<CoroutineScope>(2), Function2<Scope, ParametersHolder, CoroutineScope> {
    override fun invoke(koinScope: Scope, params: ParametersHolder): CoroutineScope =
            CoroutineScope(Dispatchers.Main)
}
