/*
 * Koin definition that builds a ConferanceController with its no-argument constructor, ignoring
 * both the resolving scope and any parameters passed in.
 */
package vc.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vc.lib.core.lib.ConferanceController

val McuConferanceController: Function2<Scope, ParametersHolder, ConferanceController> =
    object : Function2<Scope, ParametersHolder, ConferanceController> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): ConferanceController {
            return ConferanceController()
        }
    }
