/*
 * Koin definition that builds a VideoManager with no arguments. It is registered scoped in the SFU
 * module, giving one instance per conference scope.
 */
package vc.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import vc.lib.core.video.VideoManager

object VideoManagerDefinition : Lambda<VideoManager>(2),
    Function2<Scope, ParametersHolder, VideoManager> {
    override fun invoke(koinScope: Scope, params: ParametersHolder): VideoManager =
            VideoManager()
}
