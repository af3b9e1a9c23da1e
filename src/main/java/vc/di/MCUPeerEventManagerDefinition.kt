/*
 * Koin definition that builds an MCUPeerEventManager with no arguments. The SFU module scopes it
 * and also binds it to IPeerEvents.
 */
package vc.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import vc.lib.core.mcu.MCUPeerEventManager

object MCUPeerEventManagerDefinition : Lambda<MCUPeerEventManager>(2),
    Function2<Scope, ParametersHolder, MCUPeerEventManager> {
    override fun invoke(koinScope: Scope, params: ParametersHolder): MCUPeerEventManager =
            MCUPeerEventManager()
}
