/*
 * Checked exception thrown by the HCE layer, carrying a message, a cause, or both.
 */
package com.telmerex.mobile.sdk.hce;

public class HceException extends Exception
{
    public HceException(String s)
    {
        super(s);
    }

    public HceException(String s, Throwable cause)
    {
        super(s, cause);
    }

    public HceException(Throwable cause)
    {
        super(cause);
    }
}
