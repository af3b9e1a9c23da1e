/*
 * Keeps a scope name in a companion var, so any code may reassign it.
 */
package vc.di

class ConferenceScope {
    companion object{
        var CONF_SCOPE = "Conference_scope"
    }
}
