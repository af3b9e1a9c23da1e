/*
 * Defines the moderator and guest role strings as public constants for comparison against role
 * values elsewhere.
 */
package vc.v1.core.utils;

public class ConferenceConstants {

    private final static String TAG=ConferenceConstants.class.getSimpleName();
    public static final String ROLE_MODERATOR = "moderator";
    public static final String ROLE_GUEST = "guest";
}
