/*
 * Names two kinds of exit: EXIT and EXIT_AND_REMOVE_ALL.
 */
package vc.lib.core.lib

enum class ExitType {
    EXIT,

    EXIT_AND_REMOVE_ALL
}
