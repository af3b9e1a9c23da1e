/*
 * Koin definition supplying an ExecutorService backed by one worker thread, so submitted tasks run
 * one at a time in submission order; scope and parameters are ignored.
 */
package vc.di

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

val McuExecutorService: Function2<Scope, ParametersHolder, ExecutorService> =
    object : Function2<Scope, ParametersHolder, ExecutorService> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): ExecutorService {
            return Executors.newSingleThreadExecutor()
        }
    }
