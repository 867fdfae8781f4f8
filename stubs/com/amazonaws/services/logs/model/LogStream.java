// Stand-in for com.amazonaws.services.logs.model.LogStream (AWS SDK for Android): a named stream in a log group.
package com.amazonaws.services.logs.model;

public class LogStream {
    private final String logStreamName;
    private final String uploadSequenceToken;

    public LogStream(String logStreamName, String uploadSequenceToken) {
        this.logStreamName = logStreamName;
        this.uploadSequenceToken = uploadSequenceToken;
    }

    public String getLogStreamName() {
        return logStreamName;
    }

    /** The token the stream's next PutLogEvents must carry, null before its first batch. */
    public String getUploadSequenceToken() {
        return uploadSequenceToken;
    }
}
