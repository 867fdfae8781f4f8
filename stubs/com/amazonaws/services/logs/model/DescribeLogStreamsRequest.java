// Stand-in for com.amazonaws.services.logs.model.DescribeLogStreamsRequest (AWS SDK for Android): lists a group's streams by name prefix.
package com.amazonaws.services.logs.model;

public class DescribeLogStreamsRequest {
    private final String logGroupName;
    private String logStreamNamePrefix = "";

    public DescribeLogStreamsRequest(String logGroupName) {
        this.logGroupName = logGroupName;
    }

    public DescribeLogStreamsRequest withLogStreamNamePrefix(String prefix) {
        this.logStreamNamePrefix = prefix;
        return this;
    }

    public String getLogGroupName() {
        return logGroupName;
    }

    public String getLogStreamNamePrefix() {
        return logStreamNamePrefix;
    }
}
