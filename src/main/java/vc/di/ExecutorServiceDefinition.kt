/*
 * Koin definition that creates a single-thread executor, so submitted tasks run one at a time in
 * submission order. It is registered as the conference scope's SingleThreadExecutor entry.
 */
package vc.di

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ExecutorServiceDefinition : Lambda<ExecutorService>(2), Function2<Scope, ParametersHolder, ExecutorService> {
    override fun invoke(koinScope: Scope, params: ParametersHolder): ExecutorService =
            Executors.newSingleThreadExecutor()
}
