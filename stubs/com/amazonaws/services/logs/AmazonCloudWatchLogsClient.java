// Stand-in for com.amazonaws.services.logs.AmazonCloudWatchLogsClient (AWS SDK for Android): an in-memory CloudWatch Logs, streams per group and region, with sequence tokens.
package com.amazonaws.services.logs;

import com.amazonaws.AmazonClientException;
import com.amazonaws.AmazonServiceException;
import com.amazonaws.internal.StaticCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.services.logs.model.CreateLogStreamRequest;
import com.amazonaws.services.logs.model.DescribeLogStreamsRequest;
import com.amazonaws.services.logs.model.DescribeLogStreamsResult;
import com.amazonaws.services.logs.model.InputLogEvent;
import com.amazonaws.services.logs.model.InvalidSequenceTokenException;
import com.amazonaws.services.logs.model.LogStream;
import com.amazonaws.services.logs.model.PutLogEventsRequest;
import com.amazonaws.services.logs.model.PutLogEventsResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class AmazonCloudWatchLogsClient {

    /** Events of one stream and the token its next batch must carry (null before the first). */
    private static final class Stream {
        final List<InputLogEvent> events = new ArrayList<>();
        String nextToken;
    }

    /** Key: region + "|" + group + "|" + stream. Shared by every client of the process. */
    private static final Map<String, Stream> STREAMS = new TreeMap<>();

    private final StaticCredentialsProvider credentialsProvider;
    private Region region;

    public AmazonCloudWatchLogsClient(StaticCredentialsProvider credentialsProvider) {
        this.credentialsProvider = credentialsProvider;
    }

    public void setRegion(Region region) {
        this.region = region;
    }

    public DescribeLogStreamsResult describeLogStreams(DescribeLogStreamsRequest request) {
        // This stub does not check that the log group exists. An unknown group gives an empty
        // list, where CloudWatch Logs throws ResourceNotFoundException. Every matching stream
        // comes back in a single result with a null next token, with no paging.
        String prefix = key(request.getLogGroupName(), request.getLogStreamNamePrefix());
        List<LogStream> found = new ArrayList<>();
        synchronized (STREAMS) {
            for (String name : STREAMS.keySet()) {
                if (name.startsWith(prefix)) {
                    found.add(new LogStream(name.substring(name.lastIndexOf('|') + 1), STREAMS.get(name).nextToken));
                }
            }
        }
        return new DescribeLogStreamsResult(found, null);
    }

    public void createLogStream(CreateLogStreamRequest request) {
        String key = key(request.getLogGroupName(), request.getLogStreamName());
        synchronized (STREAMS) {
            if (STREAMS.containsKey(key)) {
                // This stub throws a plain AmazonServiceException for a duplicate stream, where
                // the SDK throws its ResourceAlreadyExistsException subclass. It also creates the
                // stream without the log group having to exist, unlike the service.
                throw new AmazonServiceException("The specified log stream already exists");
            }
            STREAMS.put(key, new Stream());
        }
    }

    public PutLogEventsResult putLogEvents(PutLogEventsRequest request) {
        String key = key(request.getLogGroupName(), request.getLogStreamName());
        synchronized (STREAMS) {
            Stream stream = STREAMS.get(key);
            if (stream == null) {
                throw new AmazonServiceException("The specified log stream does not exist.");
            }
            String sent = request.getSequenceToken();
            if (stream.nextToken == null ? sent != null : !stream.nextToken.equals(sent)) {
                throw new InvalidSequenceTokenException("The given sequenceToken is invalid.", stream.nextToken);
            }
            stream.events.addAll(request.getLogEvents());
            stream.nextToken = String.valueOf(stream.events.size());
            return new PutLogEventsResult(stream.nextToken);
        }
    }

    private String key(String group, String stream) {
        if (credentialsProvider == null || credentialsProvider.getCredentials() == null) {
            throw new AmazonClientException("Unable to load AWS credentials");
        }
        if (region == null) {
            throw new AmazonClientException("No region set");
        }
        return region.getName() + "|" + group + "|" + stream;
    }
}
