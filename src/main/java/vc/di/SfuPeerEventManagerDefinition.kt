/*
 * Koin definition that builds an SfuPeerEventManager with no arguments. The SFU module binds it to
 * IPeerEvents alongside the MCU event manager.
 */
package vc.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import vc.lib.core.sfu.peer.SfuPeerEventManager

object SfuPeerEventManagerDefinition : Lambda<SfuPeerEventManager>(2),
    Function2<Scope, ParametersHolder, SfuPeerEventManager> {
    override fun invoke(koinScope: Scope, params: ParametersHolder): SfuPeerEventManager =
            SfuPeerEventManager()
}
