/*
 * Koin definition that builds a ParticipantManager with no arguments, ignoring the scope and
 * parameters. Its scoped registration makes it one instance per conference scope.
 */
package vc.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import vc.lib.core.lib.ParticipantManager

object ParticipantManagerDefinition : Lambda<ParticipantManager>(2),
    Function2<Scope, ParametersHolder, ParticipantManager> {
    override fun invoke(koinScope: Scope, params: ParametersHolder): ParticipantManager =
            ParticipantManager()
}
