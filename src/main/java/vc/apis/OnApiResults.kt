/*
 * Callback receiving each API outcome with its payload's runtime class name.
 */
package vc.apis

interface OnApiResults {
    fun onApiResults(objectClassName: String, apiResult: Any)
}
