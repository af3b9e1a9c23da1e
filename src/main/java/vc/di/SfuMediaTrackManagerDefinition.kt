/*
 * Koin definition that builds an SfuMediaTrackManager with no arguments. The SFU module binds it
 * to IMediaTrackManager alongside the MCU track manager.
 */
package vc.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import vc.lib.core.sfu.core.SfuMediaTrackManager

object SfuMediaTrackManagerDefinition : Lambda<SfuMediaTrackManager>(2),
    Function2<Scope, ParametersHolder, SfuMediaTrackManager> {
    override fun invoke(koinScope: Scope, params: ParametersHolder): SfuMediaTrackManager =
            SfuMediaTrackManager()
}
