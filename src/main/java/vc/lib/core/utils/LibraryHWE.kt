/*
 * Keeps one shared, reassignable list of codec name prefixes in a companion object, readable
 * without creating an instance.
 */
package vc.lib.core.utils

class LibraryHWE {
    companion object {
        private const val TAG = "LibraryHWE"
        var HWENC = listOf<String>("OMX.rk", "OMX.IMG", "OMX.amlogic", "OMX.realtek", "OMX.MTK", "OMX.intel", "OMX.k3",
            "OMX.MARWELL","OMX.allwinner","c2.android","OMX.qcom","OMX.SEC","OMX.sprd")
    }
}
