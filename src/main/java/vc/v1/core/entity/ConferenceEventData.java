/*
 * Declares a class with no fields, methods or constructors beyond the implicit default one.
 */
package vc.v1.core.entity;

public class ConferenceEventData {
}
