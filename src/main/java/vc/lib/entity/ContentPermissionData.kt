/*
 * A mutable holder for a content permission answer and its sender; permission starts as false.
 */
package vc.lib.entity

class ContentPermissionData {
    /* Variables  **********************************/
    var from : String? = null
    var permission : Boolean = false
}
