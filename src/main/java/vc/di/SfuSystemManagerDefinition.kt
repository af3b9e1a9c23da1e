/*
 * Koin definition that builds an SfuSystemManager with no arguments. The SFU module also binds it
 * to IConferenceFunctions and IConferenceHiddenFunctions.
 */
package vc.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import vc.lib.core.sfu.SfuSystemManager

object SfuSystemManagerDefinition : Lambda<SfuSystemManager>(2),
    Function2<Scope, ParametersHolder, SfuSystemManager> {
    override fun invoke(koinScope: Scope, params: ParametersHolder): SfuSystemManager =
            SfuSystemManager()
}
