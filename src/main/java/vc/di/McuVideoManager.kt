/*
 * Koin definition that constructs a fresh VideoManager with its no-argument constructor, ignoring
 * scope and parameters.
 */
package vc.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vc.lib.core.video.VideoManager

val McuVideoManager: Function2<Scope, ParametersHolder, VideoManager> =
    object : Function2<Scope, ParametersHolder, VideoManager> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): VideoManager {
            return VideoManager()
        }
    }
