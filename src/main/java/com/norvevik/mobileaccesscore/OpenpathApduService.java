/*
 * Answers NFC card-emulation commands from a door reader. The fixed SELECT command gets the
 * success status. A command whose first byte is 0x01 is a handshake: it searches the stored user
 * opals for one that is in the reader's environment and lists the reader, builds a
 * DesfireCardEmulator from that opal's NFC credential, and replies with the mobile id and opal.
 * Other commands go to that emulator session, and anything unanswered gets the one-byte failure
 * status.
 */
package com.norvevik.mobileaccesscore;

import android.content.Context;
import android.content.SharedPreferences;
import android.nfc.cardemulation.HostApduService;
import android.os.Bundle;

import com.norvevik.mobileaccesscore.helium.MobileNfcCredential;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public class OpenpathApduService extends HostApduService {

  /**
   * Replaced by each matching handshake and kept afterwards. A handshake with no match leaves the
   * previous session in place.
   */
  public DesfireCardEmulator session;
  /**
   * Must equal the whole incoming command byte for byte, length included.
   */
  public final static byte[] selectApdu = new byte[] { 0x00, (byte) 0xA4, 0x04, 0x00, 0x07, (byte) 0xF0, (byte) 0xAB, (byte) 0xCD, (byte) 0xEF, 0x00, 0x00, 0x00, 0x00 };
  public final static byte[] successStatus = new byte[] { (byte) 0x90, 0x00 };
  public final static byte[] failureStatus = new byte[] { (byte) 0xFF };

  public OpenpathApduService() {
    OpenpathLogging.v("apdu service started");
  }

  /**
   * Reads two hex digits per byte, so "0AFF" gives 0x0A and 0xFF (stored as -1). An odd final
   * character is dropped because the length is halved, and a non-hex pair throws
   * NumberFormatException.
   */
  public static byte[] hexToBytes(String input) {
    int output[] = new int[input.length() / 2];
    for (int i = 0; i < output.length; i++) {
      output[i] = Integer.parseInt(input.substring(i * 2, (i * 2) + 2), 16);
    }

    byte[] bytes = new byte[output.length];
    for (int i = 0; i < bytes.length; i++) {
      bytes[i] = (byte) output[i];
    }

    return bytes;
  }

  @Override
  public byte[] processCommandApdu(byte[] commandApdu, Bundle extras) {
    if (Arrays.equals(selectApdu, commandApdu)) {
      return successStatus;
    }

    if (commandApdu == null || commandApdu.length == 0) {
      return failureStatus;
    }

    // In a handshake, bytes 1 to 4 hold the reader id lowest byte first and byte 5 holds the
    // environment character, so at least six bytes are needed.
    if (commandApdu[0] == 0x01) { // handshake
      if (commandApdu.length < 6) {
        return failureStatus;
      }
      // The id is little-endian: bytes 01 02 00 00 give 0x0201 = 513. A top byte of 0x80 or more
      // makes the id negative.
      int readerId = (Byte.toUnsignedInt(commandApdu[4]) << 24) | (Byte.toUnsignedInt(commandApdu[3]) << 16) | (Byte.toUnsignedInt(commandApdu[2]) << 8) | (Byte.toUnsignedInt(commandApdu[1]));

      char env = (char) commandApdu[5];
      OpenpathLogging.v("nfc received mobile handshake request from reader " + readerId + " in env " + env);

      try {
        // find a user opal in the reader's env that has this reader
        SharedPreferences prefs = getSharedPreferences(OpenpathForegroundService.PREFS_NAME, MODE_PRIVATE);
        // An empty or missing list splits into one empty string, which the isEmpty check skips.
        String[] userOpals = prefs.getString("userOpals", "").split(",");
        for (String userOpal : userOpals) {
          if (!userOpal.isEmpty()) {
            SharedPreferences userPrefs = getSharedPreferences(OpenpathForegroundService.PREFS_NAME + "-" + userOpal, Context.MODE_PRIVATE);
            int mobileId = userPrefs.getInt("mobileId", -1);
            String userEnv = userPrefs.getString("env", "");
            String readerIds = userPrefs.getString("readerIds", "");
            OpenpathLogging.v("nfc env " + userEnv + " user opal " + userOpal + " reader ids " + readerIds);

            DeploymentEnvironment actualEnv = DeploymentEnvironment.PROD;
            // PROD, PRODEU1 and DEV are tried in that order. The stored env name and the reader's
            // character must both belong to the same environment.
            if ((userEnv.equals(actualEnv.env()) && env == actualEnv.advChar()) ||
              (userEnv.equals((actualEnv = DeploymentEnvironment.PRODEU1).env()) && env == actualEnv.advChar()) ||
              (userEnv.equals((actualEnv = DeploymentEnvironment.DEV).env()) && env == actualEnv.advChar())) {

              // check if the user has this reader
              for (String id : readerIds.split(",")) {
                if (!id.isEmpty() && Integer.parseInt(id) == readerId) {
                  String opal = userOpal + ":mobile:" + mobileId;
                  // prepare the data for the scan

                  CredentialStore credentialStore = new CredentialStore(this);
                  MobileNfcCredential nfcCredential = credentialStore.getNfcCredential(userOpal);
                  session = new DesfireCardEmulator();
                  session.addApplication(Integer.parseInt(nfcCredential.appId, 16), hexToBytes(nfcCredential.appReadKey), nfcCredential.fileNumber, hexToBytes(nfcCredential.fileData));

                  OpenpathLogging.v("nfc sending mobile handshake response with opal " + opal);

                  // send the mobileId and the opal
                  byte[] opalData = opal.getBytes();
                  // The reply is 0x00 0x04, then the mobile id big-endian in bytes 2 to 5, then
                  // the opal length in byte 6, then the opal. A missing id (-1) becomes FF FF FF
                  // FF, and a 12-byte opal gives a 19-byte reply.
                  byte[] response = new byte[7 + opalData.length]; // 7 header bytes, then the opal data
                  response[0] = 0x00;
                  response[1] = 0x04;
                  response[2] = (byte) (mobileId >> 24);
                  response[3] = (byte) (mobileId >> 16);
                  response[4] = (byte) (mobileId >> 8);
                  response[5] = (byte) (mobileId);
                  response[6] = (byte) opalData.length;
                  System.arraycopy(opalData, 0, response, 7, opalData.length);
                  return response;
                }
              }
            }
          }
        }
      } catch (InvalidKeyException | InvalidAlgorithmParameterException | KeyStoreException | NoSuchAlgorithmException | NoSuchProviderException | CertificateException | UnrecoverableKeyException | IllegalBlockSizeException | BadPaddingException | NoSuchPaddingException | IOException e) {
        OpenpathLogging.e("failed to load nfc data for nfc service", e);
      }
    } else if (session != null) {
      // A null reply from the session falls through to failureStatus.
      byte[] response = session.processCommand(commandApdu);
      if (response != null) {
        return response;
      }
    }

    return failureStatus;
  }

  @Override
  public void onDeactivated(int i) {}
}
