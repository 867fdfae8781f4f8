/*
 * Lists the states of an unlock command exchange with a Telmetia reader.
 */
package com.dallanex.kastlesdk.telmetia.servercommand;

public enum KSTelmetiaUnlockCommandState {
    RegularCommand,
    AuthenticationFailed,
    ResetCommand,
    Failed,
    Success,
    ResetCommandSent,
    Seq0CommandSent
}
