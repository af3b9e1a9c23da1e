/*
 * A mutable content-permission reply saying whether access is permitted and to whom; the from
 * property starts as null.
 */
package vc.lib.entity

class ContentPermissionResponseData (var permitted : Boolean, var to : String?) {
    /* Variables  **********************************/
    val from : String? = null

}
