// Stand-in for com.amazonaws.services.logs.model.DescribeLogStreamsResult (AWS SDK for Android): the matching streams.
package com.amazonaws.services.logs.model;

import java.util.List;

/**
 * Unlike the SDK class, it has no no-argument constructor or setters.
 */
public class DescribeLogStreamsResult {
    private final List<LogStream> logStreams;
    private final String nextToken;

    public DescribeLogStreamsResult(List<LogStream> logStreams, String nextToken) {
        this.logStreams = logStreams;
        this.nextToken = nextToken;
    }

    public List<LogStream> getLogStreams() {
        return logStreams;
    }

    public String getNextToken() {
        return nextToken;
    }
}
