/*
 * Koin definition that builds a PeerManager with no arguments. The SFU module scopes it and also
 * exposes it as IPeerManager.
 */
package vc.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import vc.lib.core.lib.PeerManager

object PeerManagerDefinition : Lambda<PeerManager>(2),
    Function2<Scope, ParametersHolder, PeerManager> {
    override fun invoke(koinScope: Scope, params: ParametersHolder): PeerManager =
            PeerManager()
}
