/*
 * Koin definition factory whose returned function reads confernceParam from the captured
 * DiConferences only when Koin resolves ConferenceParamBox, so it wraps the value held at that
 * moment.
 */
package vc.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Wraps the conference parameters of the given DiConferences instance.
fun McuConferenceParamBox(conferences: DiConferences): Function2<Scope, ParametersHolder, ConferenceParamBox> =
    object : Function2<Scope, ParametersHolder, ConferenceParamBox> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): ConferenceParamBox {
            return ConferenceParamBox(conferences.confernceParam)
        }
    }
