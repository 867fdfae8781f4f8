/*
 * Builds a JWT in two steps. buildSigningInput serializes the header and payload maps to JSON,
 * base64url-encodes each without padding and returns the header.payload bytes to be signed. sign
 * takes a DER signature over those bytes, converts it to fixed-length raw form and appends it.
 * sign uses the encoded fields that buildSigningInput sets, so buildSigningInput must run first.
 */
package com.norvevik.mobileaccesscore;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SignatureException;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * builds JSON web tokens from a header, a payload and a DER encoded signature
 *
 */
public final class JwtSigner {
    public HashMap header;
    public HashMap payload;
    public String encodedHeader;
    public String encodedPayload;

    public final String sign(byte[] signatureBytes){
        String jwt = "";
        try {

            byte[] raw32 = derToRawSignature(signatureBytes);
            byte[] encodedSignBytes = Base64.encode(raw32, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            String encodedSign = new String(encodedSignBytes);
            return encodedHeader + "." + encodedPayload + "." + encodedSign;

        } catch(Exception e) {
            OpenpathLogging.e("got error getting signed jwt token", e);
        }

        return jwt;
    }

    public final byte[] buildSigningInput(){
        String headerStr = new JSONObject(header).toString();
        byte[] headerBytes = headerStr.getBytes(StandardCharsets.UTF_8);
        byte[] encodedHeaderBytes = Base64.encode(headerBytes, Base64.URL_SAFE | Base64.NO_WRAP  | Base64.NO_PADDING);
        encodedHeader = new String(encodedHeaderBytes);

        String payloadStr = new JSONObject(payload).toString();
        byte[] payloadBytes = payloadStr.getBytes(StandardCharsets.UTF_8);
        byte[] encodedPayloadBytes = Base64.encode(payloadBytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        encodedPayload = new String(encodedPayloadBytes);

        return (encodedHeader + "." + encodedPayload).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Parses a DER SEQUENCE of two INTEGERs into 96 bytes, with r right-aligned in bytes 0 to 47
     * and s in bytes 48 to 95. A second byte of 0x81 marks a one-byte long-form length, and that
     * length must equal the number of bytes after it. A 49-byte integer gives padding -1, so its
     * leading byte is skipped and 48 bytes are copied. A 47-byte integer gives padding 1, so one
     * zero byte precedes it. Lengths above 49 are rejected.
     */
    public static byte[] derToRawSignature(byte[] sig) throws SignatureException {
        int offset;
        int sigLen = sig.length;

        if( sig[0] != 0x30 || sigLen == 96 )
            throw new SignatureException("Invalid DER signature format.");
        byte[] signature = new byte[96];
        offset = sig[1] == (byte) 0x81 ? 2 : 1;
        if( (sig[offset++] & 0xFF) != sigLen - offset ) {
            throw new SignatureException("Invalid DER signature format.");
        }

        // skip the integer tag of r
        offset++;
        int rLen = sig[offset++];
        if( rLen > signature.length/2+1 )
            throw new SignatureException("Invalid DER signature format.");
        int rPadding = signature.length/2 - rLen;
        System.arraycopy(sig, offset - Math.min(rPadding,0), signature, Math.max(rPadding,0), rLen+Math.min(rPadding,0));
        offset += rLen;
        // skip the integer tag of s
        offset++;
        int sLen = sig[offset++];
        if( sLen > signature.length/2+1 )
            throw new SignatureException("Invalid DER signature format.");
        int sPadding = signature.length/2 - sLen;
        System.arraycopy(sig, offset - Math.min(sPadding,0), signature, signature.length/2+Math.max(sPadding,0), sLen+Math.min(sPadding,0));

        return signature;
    }
}
