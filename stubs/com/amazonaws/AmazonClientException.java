// Stand-in for com.amazonaws.AmazonClientException (AWS SDK for Android): a failure on the client side of an AWS call.
package com.amazonaws;

public class AmazonClientException extends RuntimeException {

    public AmazonClientException(String message) {
        super(message);
    }

    public AmazonClientException(String message, Throwable cause) {
        super(message, cause);
    }
}
