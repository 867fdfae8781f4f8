/*
 * Holds the connection state for one interface (BLE peripheral, BLE central, HCE or LC): a framer,
 * a command list, card state and flags, idle timing, a queue ticket, and outgoing byte queues.
 * Each transport interface has a general queue, used by queueOutgoing and pollOutgoing, plus plain
 * and encrypted queues that selectQueue picks by key format for enqueueFor and pollFor. Each queue
 * is capped at 5000 entries. Many accessors synchronize on the lock object, while paused,
 * pendingAnswer, committed, mirrored, counter, sessionId and protocol are read and written without
 * it. The constructor ends by calling reset, and equality depends only on the interface type.
 */
package com.telmerex.mobile.sdk.connection;

import com.telmerex.mobile.sdk.framing.Framer;
import com.telmerex.mobile.sdk.lc.LcStateMachine.CardState;
import com.telmerex.mobile.sdk.lc.LcStateMachine.KeyType;
import com.telmerex.mobile.sdk.model.FileName;
import com.telmerex.mobile.sdk.plugin.ErrorCode;
import com.telmerex.mobile.sdk.plugin.FileKeyFormat;
import com.telmerex.mobile.sdk.plugin.InterfaceSource;
import com.telmerex.mobile.sdk.plugin.ProtocolType;
import com.telmerex.mobile.sdk.setup.SetupException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.LinkedList;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentLinkedQueue;

public class ConnectionContext {

    public Framer framer;
    public LinkedList<FileName> commands;
    public final Object lock;
    public long sessionId;
    public UUID uuid;
    /**
     * Set by setAnswered and cleared again by every setState call.
     */
    public boolean answered;
    /**
     * Exposed as the held flag through isHeld and setHeld, and also cleared by every state change.
     */
    public boolean handshaking;
    public ProtocolType protocol;
    public final InterfaceSource interfaceType;
    public KeyType listener;
    /**
     * Wall-clock milliseconds from touchActivity. It is 0 after reset, so getIdleTime then returns
     * the whole current clock value.
     */
    public long lastActivityTime;
    public boolean queued;
    /**
     * Exposed as the index through getIndex and setIndex.
     */
    public int counter;
    public CardState state;
    public boolean committed;
    public boolean pendingAnswer;
    public boolean paused;
    /**
     * While queued, this holds the wall-clock milliseconds at which setQueued(true) ran; otherwise
     * it is 0.
     */
    public long ticketNr;
    public boolean mirrored;

    /**
     * The queues are raw and hold byte[] entries; callers cast on removal. Each queue is
     * thread-safe on its own.
     */
    public final ConcurrentLinkedQueue plainPeripheralQueue;
    public final ConcurrentLinkedQueue encryptedPeripheralQueue;
    public final ConcurrentLinkedQueue peripheralQueue;
    public final ConcurrentLinkedQueue plainCentralQueue;
    public final ConcurrentLinkedQueue encryptedCentralQueue;
    public final ConcurrentLinkedQueue centralQueue;
    public final ConcurrentLinkedQueue plainHceQueue;
    public final ConcurrentLinkedQueue encryptedHceQueue;
    public final ConcurrentLinkedQueue hceQueue;
    /**
     * Starts with a 200-byte capacity; appendTag1 empties it once it grows past 5120 bytes.
     */
    public final ByteArrayOutputStream tag1Buffer;

    public ConnectionContext(final InterfaceSource source) throws SetupException {
        this.framer = null;
        this.interfaceType = source;
        this.lock = new Object();
        this.sessionId = 0L;
        this.uuid = new UUID(0L, 0L);
        this.protocol = ProtocolType.Unknown;
        this.pendingAnswer = false;
        this.paused = false;
        // The framer and the queues below are built before reset runs, so reset resets and clears
        // them rather than skipping them.
        this.framer = new Framer();
        this.plainPeripheralQueue = new ConcurrentLinkedQueue();
        this.encryptedPeripheralQueue = new ConcurrentLinkedQueue();
        this.peripheralQueue = new ConcurrentLinkedQueue();
        this.plainCentralQueue = new ConcurrentLinkedQueue();
        this.encryptedCentralQueue = new ConcurrentLinkedQueue();
        this.centralQueue = new ConcurrentLinkedQueue();
        this.plainHceQueue = new ConcurrentLinkedQueue();
        this.encryptedHceQueue = new ConcurrentLinkedQueue();
        this.hceQueue = new ConcurrentLinkedQueue();
        this.tag1Buffer = new ByteArrayOutputStream(200);
        this.mirrored = false;
        // reset finishes the setup. It sets the ready state through updateState, which also clears
        // answered and handshaking, and it creates the first command list.
        this.reset();
    }

    public boolean isHeld() {
        synchronized (this.lock) {
            return this.handshaking;
        }
    }

    public boolean isNonLcInterface() {
        return !this.interfaceType.equals(InterfaceSource.LC);
    }

    /**
     * For BLE and HCE, this returns whether the card state is busy. While busy, it also marks the
     * context held once it has been idle for over a second; for example, busy with the last
     * activity 1500 ms ago gives held set and true returned. When not busy, the held flag is left
     * as it was. For LC it only returns the pending-answer flag.
     */
    public boolean pollState() {
        if (this.isNonLcInterface()) {
            final boolean busy = this.isBusy();
            if (busy) {
                // Held once the context has been idle for more than a second
                if (this.getIdleTime() > 1000L) {
                    this.setHeld(true);
                }
                else {
                    this.setHeld(false);
                }
            }
            return busy;
        }
        return this.isPendingAnswer();
    }

    /**
     * Queues and the tag-1 buffer are emptied but kept, while commands gets a new list, so a list
     * taken earlier from getCommands no longer belongs to this context.
     */
    public void reset() {
        final CardState eLC_State_ready = CardState.eLC_State_ready;
        this.updateState(eLC_State_ready);
        if (this.framer != null) {
            this.framer.reset();
        }
        if (this.plainPeripheralQueue != null) {
            this.plainPeripheralQueue.clear();
        }
        if (this.encryptedPeripheralQueue != null) {
            this.encryptedPeripheralQueue.clear();
        }
        if (this.peripheralQueue != null) {
            this.peripheralQueue.clear();
        }
        if (this.plainCentralQueue != null) {
            this.plainCentralQueue.clear();
        }
        if (this.encryptedCentralQueue != null) {
            this.encryptedCentralQueue.clear();
        }
        if (this.centralQueue != null) {
            this.centralQueue.clear();
        }
        if (this.plainHceQueue != null) {
            this.plainHceQueue.clear();
        }
        if (this.encryptedHceQueue != null) {
            this.encryptedHceQueue.clear();
        }
        if (this.hceQueue != null) {
            this.hceQueue.clear();
        }
        if (this.tag1Buffer != null) {
            this.tag1Buffer.reset();
        }
        this.commands = new LinkedList<FileName>();
        this.committed = false;
        this.handshaking = false;
        this.answered = false;
        this.queued = false;
        this.ticketNr = 0L;
        this.counter = 0;
        this.state = eLC_State_ready;
        this.mirrored = false;
        this.lastActivityTime = 0L;
    }

    /**
     * Only the general peripheral and HCE queues are cleared here; the central queue and the plain
     * and encrypted queues keep their contents.
     */
    public void clearQueues() {
        synchronized (this.lock) {
            this.peripheralQueue.clear();
            this.hceQueue.clear();
        }
    }

    public void setHeaderBytes(final byte b, final byte b2, final byte b3, final byte b4) {
    }

    public void touchActivity() {
        synchronized (this.lock) {
            this.lastActivityTime = System.currentTimeMillis();
        }
    }

    public void pause() {
        this.paused = true;
    }

    public void resume() {
        this.paused = false;
    }

    public void setAnswered() {
        synchronized (this.lock) {
            this.answered = true;
        }
    }

    /**
     * Two contexts are equal when they are of the same class and share an interface type, so a
     * hash set or map holds at most one per interface; hashCode agrees because it also uses only
     * the interface type.
     */
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o != null && this.getClass() == o.getClass()) {
            final boolean b = this == o || this.getClass() == o.getClass() && this.interfaceType == ((ConnectionContext)o).getInterfaceType();
            return b;
        }
        return false;
    }

    public long getSessionId() {
        return this.sessionId;
    }

    public ProtocolType getProtocol() {
        return this.protocol;
    }

    public long getTicketNr() {
        synchronized (this.lock) {
            return this.ticketNr;
        }
    }

    @Override
    public int hashCode() {
        return this.interfaceType.hashCode() * 31;
    }

    public Framer getFramer() {
        synchronized (this.lock) {
            return this.framer;
        }
    }

    public KeyType getListener() {
        synchronized (this.lock) {
            return this.listener;
        }
    }

    public CardState getState() {
        synchronized (this.lock) {
            return this.state;
        }
    }

    public InterfaceSource getInterfaceType() {
        return this.interfaceType;
    }

    public long getIdleTime() {
        synchronized (this.lock) {
            return System.currentTimeMillis() - this.lastActivityTime;
        }
    }

    /**
     * Takes the next entry from this interface's general queue. LC has no queue and, like an empty
     * queue, yields a zero-length array rather than null, so callers test the length.
     */
    public byte[] pollOutgoing() {
        final ConcurrentLinkedQueue queue;
        switch (this.getInterfaceType()) {
            case BLE_PERIPHERAL:
                queue = this.peripheralQueue;
                break;
            case BLE_CENTRAL:
                queue = this.centralQueue;
                break;
            case HCE:
                queue = this.hceQueue;
                break;
            default:
                queue = null;
                break;
        }
        if (queue == null) {
            return new byte[0];
        }
        if (queue.isEmpty()) {
            return new byte[0];
        }
        return (byte[])queue.remove();
    }

    public byte[] getTag1Bytes() {
        return this.tag1Buffer.toByteArray();
    }

    public boolean isMirrored() {
        return this.mirrored;
    }

    public boolean isPendingAnswer() {
        return this.pendingAnswer;
    }

    public boolean isCommitted() {
        return this.committed;
    }

    public int getIndex() {
        return this.counter;
    }

    public UUID getUuid() {
        return this.uuid;
    }

    @Override
    public String toString() {
        String s = "Unknown";
        switch (this.interfaceType) {
            case BLE_PERIPHERAL: {
                s = "BLE Peripheral";
                break;
            }
            case BLE_CENTRAL: {
                s = "BLE Central";
                break;
            }
            case HCE: {
                s = "HCE";
                break;
            }
            case LC: {
                s = "LC";
                break;
            }
        }
        final StringBuilder sb = new StringBuilder();
        Locale locale = Locale.getDefault();
        // The ticket number is added only while the context is queued.
        sb.append("Connection Context with interface: " + s + ", pending answer:" + this.pendingAnswer + " ");
        if (this.isQueued()) {
            final StringBuilder sb2 = sb;
            locale = Locale.getDefault();
            sb2.append(String.format(locale, " context is queued, with ticket nr %d ", this.getTicketNr()));
        }
        return sb.toString();
    }

    /**
     * Returns the head without removing it, or null when the list is empty.
     */
    public FileName peekCommand() {
        synchronized (this.lock) {
            if (this.commands.size() > 0) {
                return this.commands.getFirst();
            }
            return null;
        }
    }

    /**
     * Returns the live list, not a copy; the lock covers only reading the reference.
     */
    public LinkedList<FileName> getCommands() {
        synchronized (this.lock) {
            return this.commands;
        }
    }

    public boolean isPaused() {
        return this.paused;
    }

    public boolean isQueued() {
        synchronized (this.lock) {
            return this.queued;
        }
    }

    /**
     * Busy means any state other than ready or file-selected.
     */
    public boolean isBusy() {
        synchronized (this.lock) {
            return this.state != CardState.eLC_State_file_selected && this.state != CardState.eLC_State_ready;
        }
    }

    public boolean isAnswered() {
        synchronized (this.lock) {
            return this.answered;
        }
    }

    public void clearTag1Buffer() {
        synchronized (this.lock) {
            this.tag1Buffer.reset();
        }
    }

    public void setMirrored(final boolean mirrored) {
        this.mirrored = mirrored;
    }

    public void setPendingAnswer(final boolean pendingAnswer) {
        this.pendingAnswer = pendingAnswer;
    }

    public void setHeld(final boolean handshaking) {
        synchronized (this.lock) {
            this.handshaking = handshaking;
        }
    }

    public void setCommitted(final boolean committed) {
        this.committed = committed;
    }

    /**
     * Copies the given elements into a new list, so later changes to the caller's list do not
     * reach this context.
     */
    public void setCommands(final LinkedList<FileName> list) {
        synchronized (this.lock) {
            this.commands = new LinkedList<FileName>();
            this.commands.addAll(list);
        }
    }

    /**
     * Every state change also clears answered and handshaking, so each new state starts unanswered
     * and not held.
     */
    public void setState(final CardState state) {
        synchronized (this.lock) {
            this.state = state;
            this.answered = false;
            this.handshaking = false;
        }
    }

    /**
     * Replaces the whole list with a new one holding only this command, so any earlier commands
     * are dropped.
     */
    public void pushCommand(final FileName e) {
        synchronized (this.lock) {
            (this.commands = new LinkedList<FileName>()).addFirst(e);
        }
    }

    /**
     * Adds to this interface's general queue while it holds fewer than 5000 entries; at 5000 it
     * throws with the service-queue-full code and the current size. For LC there is no queue, and
     * the bytes are dropped without error.
     */
    public void queueOutgoing(final byte[] e) throws LcServiceException {
        final ConcurrentLinkedQueue queue;
        switch (this.getInterfaceType()) {
            case BLE_PERIPHERAL:
                queue = this.peripheralQueue;
                break;
            case BLE_CENTRAL:
                queue = this.centralQueue;
                break;
            case HCE:
                queue = this.hceQueue;
                break;
            default:
                queue = null;
                break;
        }
        if (queue != null) {
            if (queue.size() < 5000) {
                queue.add(e);
                return;
            }
            throw new LcServiceException(ErrorCode.LC_SERVICE0_QUEUE_FULL, "Queue full..current queue size: " + queue.size());
        }
    }

    public void setIndex(final int counter) {
        this.counter = counter;
    }

    public void setSessionId(final long sessionId) {
        this.sessionId = sessionId;
    }

    public void setUuid(final UUID uuid) {
        this.uuid = uuid;
    }

    public void setProtocol(final ProtocolType protocol) {
        this.protocol = protocol;
    }

    /**
     * Tickets are wall-clock milliseconds, so a context queued earlier gets a smaller ticket
     * number; un-queueing sets it back to 0.
     */
    public void setQueued(final boolean queued) {
        synchronized (this.lock) {
            this.queued = queued;
            if (this.queued) {
                this.ticketNr = System.currentTimeMillis();
            }
            else {
                this.ticketNr = 0L;
            }
        }
    }

    public void updateState(final CardState state) {
        this.setState(state);
    }

    public void setListener(final KeyType listener) {
        synchronized (this.lock) {
            this.listener = listener;
        }
    }

    /**
     * Works like pollOutgoing but on the plain or encrypted queue chosen by selectQueue; LC or an
     * unmatched format gives an empty array.
     */
    public byte[] pollFor(final FileKeyFormat fileKeyFormat) {
        final Object selectQueue = this.selectQueue(this.getInterfaceType(), fileKeyFormat);
        if (selectQueue == null) {
            return new byte[0];
        }
        if (((ConcurrentLinkedQueue)selectQueue).isEmpty()) {
            return new byte[0];
        }
        return (byte[])((ConcurrentLinkedQueue)selectQueue).remove();
    }

    /**
     * Uses the same 5000-entry cap as queueOutgoing but throws with the message-queue-full code;
     * when no queue matches, the bytes are dropped.
     */
    public void enqueueFor(final FileKeyFormat fileKeyFormat, final byte[] e) throws LcServiceException {
        final Object selectQueue = this.selectQueue(this.getInterfaceType(), fileKeyFormat);
        if (selectQueue != null) {
            if (((ConcurrentLinkedQueue)selectQueue).size() < 5000) {
                ((ConcurrentLinkedQueue)selectQueue).add(e);
                return;
            }
            throw new LcServiceException(ErrorCode.LC_MESSAGE_QUEUE_FULL, "Queue full..current queue size: " + ((ConcurrentLinkedQueue)selectQueue).size());
        }
    }

    /**
     * The size check runs after the write, so an append that pushes the buffer past 5120 bytes
     * discards everything, earlier data included, and throws. For example, 5000 bytes held plus
     * 200 more gives 5200, so the buffer is emptied; exactly 5120 bytes is kept.
     */
    public void appendTag1(final byte[] b) throws LcServiceException {
        try {
            this.tag1Buffer.write(b);
            if (this.tag1Buffer.size() > 5120) {
                this.tag1Buffer.reset();
                throw new LcServiceException(ErrorCode.GENERAL_ERROR, "Lc Service Tag 1 buffer full");
            }
        }
        catch (final IOException ex) {
            this.tag1Buffer.reset();
            throw new LcServiceException(ErrorCode.GENERAL_ERROR, "Error when writing to Tag 1 buffer, " + ex.toString());
        }
    }

    /**
     * Maps an interface and key format to one of six queues: PLAIN and ENCRYPTED_MACED_FILE_KEYS
     * each have one for BLE peripheral, BLE central and HCE. Any other pair, LC included, gives
     * null.
     */
    public final ConcurrentLinkedQueue selectQueue(final InterfaceSource source, final FileKeyFormat fileKeyFormat) {
        if (fileKeyFormat == FileKeyFormat.PLAIN) {
            switch (source) {
                case BLE_PERIPHERAL:
                    return this.plainPeripheralQueue;
                case BLE_CENTRAL:
                    return this.plainCentralQueue;
                case HCE:
                    return this.plainHceQueue;
                default:
                    return null;
            }
        }
        if (fileKeyFormat == FileKeyFormat.ENCRYPTED_MACED_FILE_KEYS) {
            switch (source) {
                case BLE_PERIPHERAL:
                    return this.encryptedPeripheralQueue;
                case BLE_CENTRAL:
                    return this.encryptedCentralQueue;
                case HCE:
                    return this.encryptedHceQueue;
                default:
                    return null;
            }
        }
        return null;
    }
}
