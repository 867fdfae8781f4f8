// Stand-in for com.amazonaws.AmazonServiceException (AWS SDK for Android): an error answered by an AWS service.
package com.amazonaws;

public class AmazonServiceException extends AmazonClientException {

    public AmazonServiceException(String message) {
        super(message);
    }
}
