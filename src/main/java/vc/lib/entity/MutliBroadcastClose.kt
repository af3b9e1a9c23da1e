/*
 * Empty class with no members, so an instance carries nothing but its type.
 */
package vc.lib.entity

class MutliBroadcastClose
