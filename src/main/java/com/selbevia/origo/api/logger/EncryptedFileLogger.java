/*
 * Ordinary entries are queued for a single lazily started writer thread, while error entries are
 * written on the caller's thread; both go through write, which is synchronized on the logger. That
 * same lock guards the unwritten count, the writer reference and the latch a caller can wait on,
 * while attach drains leftovers on the calling thread. setKeyBytes must run before entries arrive,
 * since write drops entries while no key is set.
 */
package com.selbevia.origo.api.logger;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Writes LogWriter's entries to one file a day in the logger's folder, each line sealed with AES-GCM under the key
 * LogWriter keeps in the secured storage. Entries are written by a background thread; errors at once.
 */
public final class EncryptedFileLogger {
    public static final EncryptedFileLogger instance = new EncryptedFileLogger();
    // Counters mixed by LogFileAgeComparator.
    public static int sortState;
    public static int sortPhase;

    /**
     * At most this many files stay in the folder after each write; for example, with 9 files, the
     * first 2 in comparator order are deleted.
     */
    private static final int MAX_FILES = 7;

    private final LinkedBlockingQueue<Entry> pending = new LinkedBlockingQueue<>();
    /**
     * Used directly as the AES key, so its length must be one AES accepts (16, 24 or 32 bytes), or
     * cipher.init throws.
     */
    private byte[] keyBytes;
    /**
     * Created on demand by getOrCreateLatch and reset by clearStopped, since a CountDownLatch
     * cannot be reused once it has opened.
     */
    private CountDownLatch latch;
    // Entries queued but not yet written (including one the writer has taken).
    private int unwritten;
    private LogWriterThread writer;

    public synchronized void setKeyBytes(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }

    public void log(Context context, String day, String entry, LoggerHolder holder, boolean isError)
            throws GeneralSecurityException, IOException {
        Entry item = new Entry(holder.getBuilder().getSink(), day, entry);
        // Error entries skip the queue and the unwritten count, so they never hold the latch
        // closed.
        if (isError) {
            write(item);
            return;
        }
        // Counting, queueing and the writer check share the lock with the writer's exit check, so
        // an entry added just as the writer times out is either seen by it or starts a new writer.
        synchronized (this) {
            unwritten++;
            pending.add(item);
            if (writer == null) {
                writer = new LogWriterThread(this);
                writer.setUncaughtExceptionHandler(new CrashHandler(this));
                writer.start();
            }
        }
    }

    /** A latch that opens once every queued entry is written. */
    public synchronized CountDownLatch getOrCreateLatch() {
        if (latch == null) {
            latch = new CountDownLatch(1);
        }
        // With nothing pending, the new latch opens at once; otherwise markWritten or attach opens
        // it when the count reaches zero.
        if (unwritten == 0) {
            latch.countDown();
        }
        return latch;
    }

    /** Writes what is still queued on the calling thread (when the writer thread did not finish in time). */
    public void attach(Context context) {
        Entry item;
        while ((item = pending.poll()) != null) {
            try {
                write(item);
            } catch (GeneralSecurityException | IOException e) {
                e.printStackTrace();
            } finally {
                // Counted even when writing failed, so a bad entry cannot keep the latch closed.
                markWritten();
            }
        }
        releaseLatch();
    }

    public synchronized void clearStopped() {
        latch = null;
    }

    private synchronized void releaseLatch() {
        if (latch != null && unwritten == 0) {
            latch.countDown();
        }
    }

    private synchronized void markWritten() {
        unwritten--;
        releaseLatch();
    }

    private synchronized void write(Entry item) throws GeneralSecurityException, IOException {
        // With no key or no usable folder, the entry is dropped without an error.
        if (keyBytes == null || !OrigoLogUtils.ensureDirectory(item.folder)) {
            return;
        }
        // A fresh random 12-byte IV per entry, since GCM needs a unique IV under one key.
        byte[] iv = new byte[12];
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new GCMParameterSpec(128, iv));
        byte[] sealed = cipher.doFinal(item.entry.getBytes(StandardCharsets.UTF_8));
        // The line holds the IV, then the ciphertext with its 16-byte tag; for example, a 20-byte
        // entry gives 12 + 20 + 16 = 48 bytes, or 64 Base64 characters.
        byte[] line = new byte[iv.length + sealed.length];
        System.arraycopy(iv, 0, line, 0, iv.length);
        System.arraycopy(sealed, 0, line, iv.length, sealed.length);
        try (OutputStream out = new FileOutputStream(new File(item.folder, item.day + ".log"), true)) {
            // NO_WRAP keeps each sealed entry on one line, so the newline separates entries.
            out.write(Base64.encode(line, Base64.NO_WRAP));
            out.write('\n');
        }
        File[] files = item.folder.listFiles();
        if (files != null && files.length > MAX_FILES) {
            Arrays.sort(files, LogFileAgeComparator.instance);
            for (int i = 0; i < files.length - MAX_FILES; i++) {
                files[i].delete();
            }
        }
    }

    private static final class Entry {
        final File folder;
        final String day;
        final String entry;

        Entry(File folder, String day, String entry) {
            this.folder = folder;
            this.day = day;
            this.entry = entry;
        }
    }

    /** Takes the queued entries and writes them; ends when nothing came for a while. */
    public static final class LogWriterThread extends Thread {
        // Counters mixed by CrashHandler.
        public static int nextState;
        public static int lastState = 1;

        private final EncryptedFileLogger owner;

        LogWriterThread(EncryptedFileLogger owner) {
            this.owner = owner;
        }

        /** The writer died: report it, and let the next entry start a new writer. */
        public static void logUncaught(EncryptedFileLogger owner, Throwable throwable) {
            throwable.printStackTrace();
            synchronized (owner) {
                owner.writer = null;
            }
        }

        @Override
        public void run() {
            while (true) {
                Entry item;
                try {
                    // Waiting up to 30 seconds lets the thread end after a quiet spell; an
                    // interrupt is treated like a timeout.
                    item = owner.pending.poll(30, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    item = null;
                }
                if (item == null) {
                    synchronized (owner) {
                        // Checked under the logger's lock, so log either sees the writer still set
                        // before this thread exits or sees null and starts a new thread.
                        if (owner.pending.isEmpty()) {
                            owner.writer = null;
                            return;
                        }
                    }
                    continue;
                }
                try {
                    owner.write(item);
                } catch (GeneralSecurityException | IOException e) {
                    e.printStackTrace();
                } finally {
                    owner.markWritten();
                }
            }
        }
    }
}
