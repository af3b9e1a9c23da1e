/*
 * Koin definition that wraps the owning DiConferences' confernceParam in a ConferenceParamBox. The
 * property is read when the definition runs, so each conference scope gets the parameters its
 * module was built with.
 */
package vc.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ConferenceParamBoxDefinition(private val conferences: DiConferences) : Lambda<ConferenceParamBox>(2),
    Function2<Scope, ParametersHolder, ConferenceParamBox> {
    override fun invoke(koinScope: Scope, params: ParametersHolder): ConferenceParamBox =
            ConferenceParamBox(conferences.confernceParam)
}
