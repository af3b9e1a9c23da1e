/*
 * Groups the conference's single-thread executor with its IO and main coroutine scopes in one
 * injectable value.
 */
package vc.di

import java.util.concurrent.ExecutorService

import kotlinx.coroutines.CoroutineScope

data class VConsolThreadBox(
    val executor: ExecutorService,
    val io: CoroutineScope,
    val main: CoroutineScope
)
