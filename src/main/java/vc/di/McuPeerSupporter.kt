/*
 * Koin definition constructing a new PeerSupporter on every invocation through its no-argument
 * constructor; scope and parameters go unused.
 */
package vc.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vc.lib.core.peer.PeerSupporter

val McuPeerSupporter: Function2<Scope, ParametersHolder, PeerSupporter> =
    object : Function2<Scope, ParametersHolder, PeerSupporter> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): PeerSupporter {
            return PeerSupporter()
        }
    }
