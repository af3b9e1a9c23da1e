/*
 * Lists the two camera choices: front-facing and back-facing.
 */
package vc.lib.builders.params

enum class SelectedCamera {
    FRONT_FACING, BACK_FACING
}
