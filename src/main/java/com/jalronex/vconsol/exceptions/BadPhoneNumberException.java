/*
 * Checked exception for a phone number that is rejected, built from either a message or a wrapped
 * cause.
 */
package com.jalronex.vconsol.exceptions;

public class BadPhoneNumberException extends Exception
{

    public BadPhoneNumberException(String message)
    {
        super(message);
    }

    public BadPhoneNumberException(Exception e)
    {
        super(e);
    }
}
