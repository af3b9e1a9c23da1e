/*
 * Defines three chat kinds as enum constants.
 */
package vc.lib.core.lib

enum class ChatType {
    ACTIVE,
    PASSIVE,
    WAITING
}
