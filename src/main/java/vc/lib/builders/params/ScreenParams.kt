/*
 * Declares an empty class with no properties or behavior.
 */
package vc.lib.builders.params

class ScreenParams
