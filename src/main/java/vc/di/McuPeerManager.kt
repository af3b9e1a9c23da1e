/*
 * Koin definition that builds a fresh PeerManager with its no-argument constructor, ignoring scope
 * and parameters.
 */
package vc.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vc.lib.core.lib.PeerManager

val McuPeerManager: Function2<Scope, ParametersHolder, PeerManager> =
    object : Function2<Scope, ParametersHolder, PeerManager> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): PeerManager {
            return PeerManager()
        }
    }
