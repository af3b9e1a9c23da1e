/*
 * Declares ScreenCapture, an empty class with no members or behaviour.
 */
package vc.lib.core.video

class ScreenCapture
