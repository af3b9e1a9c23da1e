/*
 * Holds a private log tag string, visible only within this file.
 */
package vc.lib.core.video

private val TAG = "CameraXCapture"
