/*
 * Stores ApiParams alongside a Koin module whose block declares no definitions.
 */
package vc.di

import org.koin.dsl.module
import vc.lib.builders.params.ApiParams

class DiApis(val apiParams: ApiParams) {
    var apiModule = module {

    }

}
