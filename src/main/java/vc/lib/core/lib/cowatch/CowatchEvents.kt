/*
 * Lists the co-watch events: init, seek, play, pause and close.
 */
package vc.lib.core.lib.cowatch

enum class CowatchEvents {
  INIT,
  SEEK,
  PLAY,
  PAUSE,
  CLOSE
}
