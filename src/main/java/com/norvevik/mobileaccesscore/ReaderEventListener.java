package com.norvevik.mobileaccesscore;

/**
 * Receives the events of the BLE reader connections. Each event runs as a task that knows its
 * reader connection, the request id and the reader's response text, if any.
 */
public interface ReaderEventListener {

    abstract class ReaderEventTask implements Runnable {
        public final ReaderConnection reader;
        public final int id;
        public final String responseText;

        public ReaderEventTask(ReaderConnection reader) {
            this(reader, 0, null);
        }

        public ReaderEventTask(ReaderConnection reader, int id, String responseText) {
            this.reader = reader;
            this.id = id;
            this.responseText = responseText;
        }
    }
}
