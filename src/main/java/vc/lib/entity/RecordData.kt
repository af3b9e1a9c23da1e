/*
 * Serializable recording on/off flag, defaulting to false.
 */
package vc.lib.entity

data class RecordData(val record: Boolean = false)
