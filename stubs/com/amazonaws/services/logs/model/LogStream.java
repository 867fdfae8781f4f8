// Stand-in for com.amazonaws.services.logs.model.LogStream (AWS SDK for Android): a named stream in a log group.
package com.amazonaws.services.logs.model;

public class LogStream {
    private final String logStreamName;

    public LogStream(String logStreamName) {
        this.logStreamName = logStreamName;
    }

    public String getLogStreamName() {
        return logStreamName;
    }
}
