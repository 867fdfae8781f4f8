/*
 * Checked exception that TlvStream throws for null input, unloaded streams and truncated entries.
 */
package com.telmerex.mobile.sdk.command;

public class TlvException extends Exception {

	public TlvException(String reason) {
		super(reason);
	}

	public TlvException(Throwable t) {
		super(t);
	}

}
