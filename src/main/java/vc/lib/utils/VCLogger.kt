package vc.lib.utils

import vc.v1.core.log.VConsolLogger

/**
 * The library's logger; it writes through the older VConsolLogger, which does the same job.
 */
class VCLogger {
    companion object {
        fun print(tag: String, msg: String) = VConsolLogger.print(tag, msg)

        fun printi(tag: String, msg: String) = VConsolLogger.printi(tag, msg)

        fun printe(tag: String, msg: String) = VConsolLogger.printe(tag, msg)
    }
}
