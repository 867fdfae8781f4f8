/*
 * Plain holder for app and SDK version data, which OpenpathSyncUserResponse fills from the
 * titaniumVersion object.
 */
package com.norvevik.mobileaccesscore;

public class OpenpathAppVersion {
  public int id;
  public int latestBuild;
  public String latestVersion;
  public int deprecatedBuild;
  public String deprecatedVersion;
  public String os;
  public boolean isUpdateRequired;
  public String latestSdkVersion;
  public String deprecatedSdkVersion;
}
