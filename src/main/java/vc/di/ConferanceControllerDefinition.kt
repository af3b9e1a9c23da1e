/*
 * Koin definition that builds a ConferanceController with no arguments and ignores the scope and
 * parameters. Its scoped registration gives one controller per ConferenceScope.
 */
package vc.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import vc.lib.core.lib.ConferanceController

object ConferanceControllerDefinition : Lambda<ConferanceController>(2),
    Function2<Scope, ParametersHolder, ConferanceController> {
    override fun invoke(koinScope: Scope, params: ParametersHolder): ConferanceController =
            ConferanceController()
}
