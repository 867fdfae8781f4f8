package com.norvevik.mobileaccesscore;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A generic debouncer that executes a single callback after a specified delay.
 *
 * @param <T> type of the event key used to deduplicate pending actions
 */
public final class Debouncer<T> {
    public interface Callback<T> {
        void onFire();
    }

    public final Callback<T> callback;
    public final int delayMillis;

    public static final String RELOAD_TOKENS_AND_ACU_CONFIGS = "reloadTokensAndAcuConfigs";

    public final ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);
    public final ConcurrentHashMap<T, DebounceTask> pending = new ConcurrentHashMap<>();

    public Debouncer(Callback<T> callback) {
        this.callback = callback;
        this.delayMillis = 1000;
    }

    public final class DebounceTask implements Runnable {
        public final T key;
        public final Object lock = new Object();
        public long deadlineMillis; // guarded by lock

        public DebounceTask() {
            this.key = (T) RELOAD_TOKENS_AND_ACU_CONFIGS;
            extendDeadline();
        }

        // Returns true if this task is still active and has been extended.
        public boolean extendDeadline() {
            synchronized (lock) {
                if (deadlineMillis < 0) return false; // already fired
                deadlineMillis = System.currentTimeMillis() + delayMillis;
                return true;
            }
        }

        @Override
        public void run() {
            synchronized (lock) {
                long remaining = deadlineMillis - System.currentTimeMillis();
                if (remaining > 0) {
                    scheduler.schedule(this, remaining, TimeUnit.MILLISECONDS);
                } else {
                    deadlineMillis = -1; // mark as fired
                    try {
                        OpenpathLogging.d("callback for key " + key);
                        callback.onFire();
                    } finally {
                        pending.remove(key);
                    }
                }
            }
        }
    }

    public void schedule() {
        DebounceTask task = new DebounceTask();
        while (true) {
            DebounceTask existing = pending.putIfAbsent((T) RELOAD_TOKENS_AND_ACU_CONFIGS, task);
            if (existing == null) {
                scheduler.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
                return;
            }
            // If an existing task is active, extend it; otherwise loop and place our task.
            if (existing.extendDeadline()) {
                return;
            }
        }
    }

    public void shutdown() {
        scheduler.shutdownNow();
    }
}
