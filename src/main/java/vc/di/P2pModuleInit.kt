/*
 * Koin module-setup function that only writes an info log under the tag "DiConferences"; it
 * registers no definitions on the module it receives.
 */
package vc.di

import org.koin.core.module.Module
import vc.lib.utils.VCLogger

val P2pModuleInit: Function1<Module, Unit> = object : Function1<Module, Unit> {
    override operator fun invoke(module: Module) {
        VCLogger.printi(
            "DiConferences",
            "initlizing conferenceKoin Module ... createP2pModules "
        )
    }
}
