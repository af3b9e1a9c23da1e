/*
 * Lists the kinds of content a co-watch session can show.
 */
package vc.lib.core.lib.cowatch

enum class CowatchType {
  VIDEO,
  IMAGE,
  PDF
}
