/*
 * Koin definition that builds an SfuSignalHelper with no arguments. The SFU module registers it as
 * its own scoped entry, separate from the SignalHelper entry.
 */
package vc.di

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import vc.lib.core.sfu.signalling.SfuSignalHelper

object SfuSignalHelperDefinition : Lambda<SfuSignalHelper>(2),
    Function2<Scope, ParametersHolder, SfuSignalHelper> {
    override fun invoke(koinScope: Scope, params: ParametersHolder): SfuSignalHelper =
            SfuSignalHelper()
}
