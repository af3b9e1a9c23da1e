/*
 * Declares an empty interface with no methods, so implementing it requires nothing.
 */
package vc.lib.core.interfaces;

public interface IAudioManager {

}
