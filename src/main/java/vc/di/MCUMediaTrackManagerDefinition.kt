/*
 * Koin definition that builds an MCUMediaTrackManager with no arguments. Both modules register it
 * in their conference scope and also bind it to IMediaTrackManager.
 */
package vc.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import vc.lib.core.mcu.MCUMediaTrackManager

object MCUMediaTrackManagerDefinition : Lambda<MCUMediaTrackManager>(2),
    Function2<Scope, ParametersHolder, MCUMediaTrackManager> {
    override fun invoke(koinScope: Scope, params: ParametersHolder): MCUMediaTrackManager =
            MCUMediaTrackManager()
}
