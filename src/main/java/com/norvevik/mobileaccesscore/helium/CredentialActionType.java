/*
 * Plain holder for one action type's id, name and command.
 */
package com.norvevik.mobileaccesscore.helium;

public class CredentialActionType {
    public static final int REQUEST_SEND_FEEDBACK = 1;

    public int id;
    public String name;
    public String command;
}
