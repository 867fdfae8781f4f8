/*
 * Plain holder for the requesting person's id, full name and email.
 */
package com.norvevik.mobileaccesscore.helium;

public class CredentialIdentity {
    public int id;
    public String fullName;
    public String email;
}
