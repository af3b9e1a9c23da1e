/*
 * Mutable holder for a recipient identifier and a token that may be null.
 */
package vc.lib.entity

class CoHostTokenData(var to: String, var token: String?)
