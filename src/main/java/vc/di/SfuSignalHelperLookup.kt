/*
 * Koin definition that answers requests for SignalHelper by resolving SfuSignalHelper from the
 * same scope and handing it back as the interface; its own ParametersHolder is ignored.
 */
package vc.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import vc.lib.core.lib.SignalHelper
import vc.lib.core.sfu.signalling.SfuSignalHelper

/**
 * Reuses the SfuSignalHelper definition rather than constructing one; SfuSignalHelper implements
 * SignalHelper.
 */
val SfuSignalHelperLookup: Function2<Scope, ParametersHolder, SignalHelper> =
    object : Function2<Scope, ParametersHolder, SignalHelper> {
        override operator fun invoke(koinScope: Scope, params: ParametersHolder): SignalHelper {
            // Unqualified and with no parameters; Koin throws if no unnamed SfuSignalHelper
            // definition is visible from this scope.
            return koinScope.get<SfuSignalHelper>(
                clazz = SfuSignalHelper::class,
                qualifier = null,
                parameters = null,
            )
        }
    }
