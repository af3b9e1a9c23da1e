/*
 * Holds only a file-private log tag constant for this package.
 */
package vc.lib.core.mcu

private const val TAG = "MCUPeer"
