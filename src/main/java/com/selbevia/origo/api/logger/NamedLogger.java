/*
 * Adapts the SLF4J Logger interface onto a LogMessage built from the logger's name, forwarding
 * each trace, debug, info, warn and error call to the matching LogWriter static method with that
 * LogMessage as its first argument. The five level checks without a Marker all answer from the
 * single LogWriter.isEnabled() result through isDelegateEnabled, so the level asked about makes no
 * difference. Every Marker-taking check answers false, and no logging method reads the Marker it
 * is given. Every method also moves two shared static ints forward by adding a constant mod 128,
 * reading one field and writing the other. The parity of those sums picks branches, some of which
 * raise NullPointerException or ArithmeticException before or after forwarding, so whether a call
 * completes depends on the exact sequence of earlier calls on all instances.
 */
package com.selbevia.origo.api.logger;



import org.slf4j.Logger;
import org.slf4j.Marker;

/**
 * Decorator implementation for {@link Logger} that wraps a {@link LogMessage}.
 */

public final class NamedLogger implements Logger {
    // Static counters mixed by every method; checks on their parity guard the throwing branches.
    public static int counter = 1;
    /**
     * Starts at 0 while counter starts at 1. Each write is an in-range value plus a positive
     * constant, reduced mod 128, so with calls that do not overlap both fields stay within 0 to
     * 127. They are plain statics without synchronization, shared by every instance and thread.
     */
    public static int lastCounter;
    /**
     * Read only by getName; the logging paths use delegate instead.
     */
    public final String loggerName;
    /**
     * Created once in the constructor and passed unchanged as the first argument of every
     * LogWriter call below, so all output from this instance goes through one LogMessage.
     */
    public final LogMessage delegate;

    /**
     * No check is made on name here. It is stored as given and handed to the new LogMessage.
     */
    public NamedLogger(String name) {
        this.loggerName = name;
        this.delegate = new LogMessage(name);
    }

    /**
     * Reads lastCounter without writing it, so both reads see the same value. The stored counter
     * ends as (lastCounter + 117) % 128, and an even sum throws NullPointerException instead of
     * returning. Example: lastCounter 74 gives 191, which is odd, so counter becomes 63 and the
     * LogWriter.isEnabled() result is returned.
     */
    public static boolean isDelegateEnabled() {
        int i = lastCounter;
        int i2 = i & 39;
        counter = (i2 + ((i ^ 39) | i2)) % 128;
        boolean isEnabled = LogWriter.isEnabled();
        int i3 = lastCounter;
        int i4 = (((i3 ^ 117) | (i3 & 117)) << 1) - ((~i3 & 117) | (i3 & ~117));
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
        return isEnabled;
    }

    @Override // org.slf4j.Logger
    public final String getName() {
        // The first half reduces to counter + 33 into lastCounter, throwing when odd. The second
        // half reduces to lastCounter + 37 into counter, throwing when even. From the initial
        // state (counter 1, lastCounter 0): 34 is even, so lastCounter is 34. Then 71 is odd, so
        // counter becomes 71 and the name is returned.
        int i = counter;
        int i2 = (i ^ 34) + ((i & 34) << 1);
        int i3 = ~i2 + (i2 << 1);
        int i4 = i3 % 128;
        lastCounter = i4;
        if (i3 % 2 != 0) {
            throw null;
        }
        int i5 = i4 & 37;
        int i6 = i4 | 37;
        int i7 = ((i5 | i6) << 1) - (i5 ^ i6);
        counter = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
        return this.loggerName;
    }

    @Override // org.slf4j.Logger
    public final boolean isTraceEnabled() {
        // lastCounter has to be set before isDelegateEnabled reads it, and that value decides
        // whether the call throws. From counter 1: lastCounter becomes 74, isDelegateEnabled sees
        // 191 (odd) and stores counter 63, and then lastCounter becomes (63 + 43) % 128 = 106.
        lastCounter = (counter + 73) % 128;
        boolean isDelegateEnabled = isDelegateEnabled();
        int i = counter;
        lastCounter = ((i & 43) + (i | 43)) % 128;
        return isDelegateEnabled;
    }

    @Override // org.slf4j.Logger
    public final boolean isDebugEnabled() {
        // lastCounter = counter + 95 is what isDelegateEnabled reads. The steps after it reduce to
        // counter = lastCounter + 71, and that is the counter value the method leaves behind.
        lastCounter = (counter + 95) % 128;
        boolean isDelegateEnabled = isDelegateEnabled();
        int i = lastCounter;
        int i2 = ((i ^ 71) | (i & 71)) << 1;
        int i3 = -((~i & 71) | (i & ~71));
        counter = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        return isDelegateEnabled;
    }

    @Override // org.slf4j.Logger
    public final boolean isInfoEnabled() {
        int i = counter;
        // (i & 37) + (i | 37) is i + 37. After the shared check, the masked terms recombine to
        // counter = lastCounter + 71.
        lastCounter = ((i & 37) + (i | 37)) % 128;
        boolean isDelegateEnabled = isDelegateEnabled();
        int i2 = lastCounter;
        int i3 = i2 & 71;
        int i4 = ((i2 ^ 71) | i3) << 1;
        int i5 = -((i2 | 71) & ~i3);
        counter = (((i4 | i5) << 1) - (i5 ^ i4)) % 128;
        return isDelegateEnabled;
    }

    @Override // org.slf4j.Logger
    public final boolean isWarnEnabled() {
        int i = counter;
        int i2 = (i & 70) + (i | 70);
        // Taking twice a value and adding its complement subtracts one, so lastCounter becomes
        // counter + 69 before the shared check.
        lastCounter = (~i2 + (i2 << 1)) % 128;
        boolean isDelegateEnabled = isDelegateEnabled();
        int i3 = counter;
        // Reduces to counter + 89. An odd sum reaches the division by zero, which raises
        // ArithmeticException after the enabled state has already been read.
        int i4 = (i3 ^ 89) + ((i3 & 89) << 1);
        lastCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 31 / 0;
        }
        return isDelegateEnabled;
    }

    @Override // org.slf4j.Logger
    public final boolean isErrorEnabled() {
        int i = counter;
        int i2 = i & 15;
        // Reduces to lastCounter = counter + 15. When that is odd, isDelegateEnabled still runs
        // and makes its own counter update, and then NullPointerException is thrown in place of a
        // result.
        int i3 = (((i ^ 15) | i2) << 1) - ~-((i | 15) & ~i2) - 1;
        lastCounter = i3 % 128;
        if (i3 % 2 != 0) {
            isDelegateEnabled();
            throw null;
        }
        boolean isDelegateEnabled = isDelegateEnabled();
        int i4 = lastCounter;
        int i5 = (i4 & 42) + (i4 | 42);
        // Adding the complement of a value to twice that value subtracts one, giving counter =
        // lastCounter + 41.
        counter = (~i5 + (i5 << 1)) % 128;
        return isDelegateEnabled;
    }

    @Override // org.slf4j.Logger
    public final boolean isTraceEnabled(Marker marker) {
        // -2 - ~x equals x - 1, so counter = lastCounter + 109, and lastCounter then becomes
        // counter + 11. The marker is never read.
        int i = (-2 - ~(lastCounter + 110)) % 128;
        counter = i;
        int i2 = (i & 12) + (i | 12);
        lastCounter = (~i2 + (i2 << 1)) % 128;
        return false;
    }

    @Override // org.slf4j.Logger
    public final boolean isDebugEnabled(Marker marker) {
        // counter = lastCounter + 105, then lastCounter = counter + 9. An odd second sum divides
        // by zero; otherwise the answer is false.
        int i = (lastCounter + 105) % 128;
        counter = i;
        int i2 = i ^ 9;
        int i3 = (((i & 9) | i2) << 1) - ~-i2 - 1;
        lastCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 87 / 0;
        }
        return false;
    }

    @Override // org.slf4j.Logger
    public final boolean isInfoEnabled(Marker marker) {
        // The bits shared with 79 and the remaining bits recombine to counter = lastCounter + 79.
        // No branch follows, so this check always returns false.
        int i = lastCounter;
        int i2 = i & 79;
        int i3 = (i | 79) & ~i2;
        int i4 = -(-(i2 << 1));
        counter = ((i3 ^ i4) + ((i3 & i4) << 1)) % 128;
        return false;
    }

    @Override // org.slf4j.Logger
    public final boolean isWarnEnabled(Marker marker) {
        int i = counter;
        int i2 = i & 65;
        // Together with the next line this reduces to lastCounter = counter + 65; odd sums reach a
        // division by zero.
        int i3 = -(-((i ^ 65) | i2));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        lastCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 89 / 0;
        }
        return false;
    }

    @Override // org.slf4j.Logger
    public final boolean isErrorEnabled(Marker marker) {
        int i = counter;
        // Twice (i | 21) minus (i ^ 21) equals i + 21, so lastCounter = counter + 21, and an odd
        // value throws NullPointerException.
        int i2 = ((i ^ 21) | (i & 21)) << 1;
        int i3 = -((~i & 21) | (i & ~21));
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        lastCounter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override // org.slf4j.Logger
    public final void trace(String msg) {
        int i = counter;
        int i2 = ((i ^ 93) | (i & 93)) << 1;
        int i3 = -((~i & 93) | (i & ~93));
        // Reduces to counter + 93.
        int i4 = (i2 & i3) + (i3 | i2);
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
        LogMessage logMessage = this.delegate;
        // An odd sum passes one null element as arguments, and an even sum uses the message-only
        // overload. From counter 1 the sum is 94, so the message-only call is taken.
        if (i5 != 0) {
            LogWriter.logTrace(logMessage, msg, new Object[1]);
        } else {
            LogWriter.logTrace(logMessage, msg);
        }
    }

    @Override // org.slf4j.Logger
    public final void debug(String msg) {
        int i = counter;
        int i2 = i & 59;
        int i3 = -(-((i ^ 59) | i2));
        // Equals counter + 59. Both branches make the same empty-array call, so the parity only
        // affects lastCounter.
        int i4 = ((i2 | i3) << 1) - (i3 ^ i2);
        lastCounter = i4 % 128;
        int i5 = i4 % 2;
        LogMessage logMessage = this.delegate;
        Object[] arguments = new Object[0];
        if (i5 != 0) {
            LogWriter.logDebug(logMessage, msg, arguments);
        } else {
            LogWriter.logDebug(logMessage, msg, arguments);
        }
    }

    @Override // org.slf4j.Logger
    public final void info(String msg) {
        int i = lastCounter;
        // Built from lastCounter, not counter: the terms recombine to lastCounter + 117. Even sums
        // send a one-slot null array, and odd sums send the bare message.
        int i2 = ((i & ~117) | (~i & 117)) - ~-(-((i & 117) << 1)) - 1;
        counter = i2 % 128;
        int i3 = i2 % 2;
        LogMessage logMessage = this.delegate;
        if (i3 == 0) {
            LogWriter.logInfo(logMessage, msg, new Object[1]);
        } else {
            LogWriter.logInfo(logMessage, msg);
        }
        int i4 = lastCounter;
        int i5 = i4 & 123;
        int i6 = i4 | 123;
        // Still based on lastCounter, which this method never writes: counter = lastCounter + 123,
        // and an even value throws after the message has already been passed on.
        int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
        counter = i7 % 128;
        if (i7 % 2 == 0) {
            throw null;
        }
    }

    @Override // org.slf4j.Logger
    public final void warn(String msg) {
        // No branch comes before the call. lastCounter = counter + 43, the message goes out with
        // an empty arguments array, and then counter = lastCounter + 3.
        lastCounter = (counter + 43) % 128;
        Object[] arguments = new Object[0];
        LogWriter.logWarning(this.delegate, msg, arguments);
        int i = lastCounter;
        int i2 = i & 3;
        counter = ((((i ^ 3) | i2) << 1) - ((i | 3) & ~i2)) % 128;
    }

    @Override // org.slf4j.Logger
    public final void error(String msg) {
        // The direction is the reverse of warn(String): counter takes lastCounter + 43.
        counter = (lastCounter + 43) % 128;
        Object[] arguments = new Object[0];
        LogWriter.logError(this.delegate, msg, arguments);
        int i = counter;
        int i2 = i & 33;
        int i3 = (i | 33) & ~i2;
        int i4 = i2 << 1;
        // Reduces to counter + 33. Odd values throw NullPointerException after logError has run.
        int i5 = ((i3 | i4) << 1) - (i3 ^ i4);
        lastCounter = i5 % 128;
        if (i5 % 2 != 0) {
            throw null;
        }
    }

    @Override // org.slf4j.Logger
    public final void trace(String format, Object arg) {
        int i = counter;
        int i2 = i ^ 13;
        int i3 = (i & 13) << 1;
        // Reduces to counter + 13. The single argument goes to logTrace unwrapped, and lastCounter
        // is then rewritten as counter + 79 with no check.
        lastCounter = (((i2 | i3) << 1) - (i3 ^ i2)) % 128;
        LogWriter.logTrace(this.delegate, format, arg);
        lastCounter = (counter + 79) % 128;
    }

    @Override // org.slf4j.Logger
    public final void debug(String format, Object arg) {
        int i = counter;
        // -2 - ~x is x - 1, so lastCounter = counter + 51. Both branches make the same call.
        int i2 = -2 - ~((i ^ 52) + ((i & 52) << 1));
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        LogMessage logMessage = this.delegate;
        if (i3 != 0) {
            LogWriter.logDebug(logMessage, format, arg);
        } else {
            LogWriter.logDebug(logMessage, format, arg);
        }
        int i4 = counter;
        int i5 = i4 & 85;
        int i6 = (i4 ^ 85) | i5;
        // Reduces to counter + 85. An odd value divides by zero after logging.
        int i7 = ((i5 | i6) << 1) - (i6 ^ i5);
        lastCounter = i7 % 128;
        if (i7 % 2 != 0) {
            int i8 = 22 / 0;
        }
    }

    @Override // org.slf4j.Logger
    public final void info(String format, Object arg) {
        // lastCounter = counter + 17, and afterwards counter = lastCounter + 103, with no parity
        // check on either.
        lastCounter = (counter + 17) % 128;
        LogWriter.logInfo(this.delegate, format, arg);
        int i = lastCounter;
        int i2 = ((i ^ 103) | (i & 103)) << 1;
        int i3 = -((~i & 103) | (i & ~103));
        counter = ((i2 & i3) + (i3 | i2)) % 128;
    }

    @Override // org.slf4j.Logger
    public final void warn(String format, Object arg) {
        int i = lastCounter;
        int i2 = (i & ~53) | (~i & 53);
        int i3 = (i & 53) << 1;
        // Reduces to lastCounter + 53. Either branch wraps arg as the only element of a one-slot
        // array.
        int i4 = (i2 & i3) + (i3 | i2);
        counter = i4 % 128;
        int i5 = i4 % 2;
        LogMessage logMessage = this.delegate;
        Object[] arguments = new Object[1];
        if (i5 == 0) {
            arguments[0] = arg;
            LogWriter.logWarning(logMessage, format, arguments);
        } else {
            arguments[0] = arg;
            LogWriter.logWarning(logMessage, format, arguments);
        }
        int i6 = lastCounter;
        int i7 = (i6 | 117) << 1;
        int i8 = -(i6 ^ 117);
        // Twice (i | 117) minus (i ^ 117) gives counter = lastCounter + 117.
        counter = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
    }

    @Override // org.slf4j.Logger
    public final void error(String format, Object arg) {
        int i = lastCounter;
        // (i & 74) + (i | 74) is i + 74, less one, giving counter = lastCounter + 73.
        counter = (-2 - ~((i & 74) + (i | 74))) % 128;
        LogWriter.logError(this.delegate, format, arg);
        int i2 = counter;
        int i3 = i2 & 117;
        // Reduces to counter + 117; an odd value divides by zero after logError.
        int i4 = (((i2 ^ 117) | i3) << 1) - ~-((i2 | 117) & ~i3) - 1;
        lastCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 29 / 0;
        }
    }

    @Override // org.slf4j.Logger
    public final void trace(String format, Object arg1, Object arg2) {
        int i = counter + 66;
        // (counter + 66) - 1, so lastCounter = counter + 65.
        lastCounter = (~i + (i << 1)) % 128;
        LogWriter.logTrace(this.delegate, format, arg1, arg2);
        // counter is read again after logging: counter + 103, and an odd value throws
        // NullPointerException.
        int i2 = counter + 103;
        lastCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    @Override // org.slf4j.Logger
    public final void debug(String format, Object arg1, Object arg2) {
        int i = counter;
        int i2 = i & 109;
        int i3 = (i | 109) & ~i2;
        int i4 = i2 << 1;
        // Equals counter + 109. Both branches build the same two-element array in argument order.
        int i5 = (i3 & i4) + (i3 | i4);
        lastCounter = i5 % 128;
        int i6 = i5 % 2;
        LogMessage logMessage = this.delegate;
        Object[] arguments = new Object[2];
        if (i6 != 0) {
            arguments[0] = arg1;
            arguments[1] = arg2;
            LogWriter.logDebug(logMessage, format, arguments);
        } else {
            arguments[0] = arg1;
            arguments[1] = arg2;
            LogWriter.logDebug(logMessage, format, arguments);
        }
    }

    @Override // org.slf4j.Logger
    public final void info(String format, Object arg1, Object arg2) {
        // lastCounter = counter + 47 before logging and counter + 105 afterwards, and an odd
        // second value divides by zero.
        lastCounter = (counter + 47) % 128;
        LogWriter.logInfo(this.delegate, format, arg1, arg2);
        int i = counter;
        int i2 = i ^ 105;
        int i3 = -(-((i & 105) << 1));
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        lastCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 52 / 0;
        }
    }

    @Override // org.slf4j.Logger
    public final void warn(String format, Object arg1, Object arg2) {
        int i = lastCounter;
        // Equals lastCounter + 87. An even sum takes the array call and an odd sum takes the
        // two-argument overload.
        int i2 = (((i ^ 87) | (i & 87)) << 1) - ((87 & ~i) | (i & ~87));
        counter = i2 % 128;
        int i3 = i2 % 2;
        LogMessage logMessage = this.delegate;
        if (i3 == 0) {
            Object[] arguments = new Object[3];
            arguments[1] = arg1;
            arguments[0] = arg2;
            LogWriter.logWarning(logMessage, format, arguments);
        } else {
            LogWriter.logWarning(logMessage, format, arg1, arg2);
        }
    }

    @Override // org.slf4j.Logger
    public final void error(String format, Object arg1, Object arg2) {
        int i = lastCounter;
        int i2 = ((i ^ 43) | (i & 43)) << 1;
        int i3 = -((~i & 43) | (i & ~43));
        // counter = lastCounter + 43. After logging, -2 - ~(counter + 14) yields counter + 13, and
        // odd values divide by zero.
        counter = ((i2 & i3) + (i3 | i2)) % 128;
        LogWriter.logError(this.delegate, format, arg1, arg2);
        int i4 = -2 - ~(counter + 14);
        lastCounter = i4 % 128;
        if (i4 % 2 != 0) {
            int i5 = 61 / 0;
        }
    }

    @Override // org.slf4j.Logger
    public final void trace(String format, Object... arguments) {
        int i = counter;
        // Equals counter + 49. Its parity is saved in i3 and tested only after logTrace, so on odd
        // values the division by zero follows the logging.
        int i2 = (i ^ 50) + ((i & 50) << 1) - 1;
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        LogWriter.logTrace(this.delegate, format, arguments);
        if (i3 != 0) {
            int i4 = 11 / 0;
        }
        int i5 = counter;
        int i6 = i5 & 51;
        int i7 = -(-((i5 ^ 51) | i6));
        // Reduces to counter + 51.
        lastCounter = (((i6 | i7) << 1) - (i7 ^ i6)) % 128;
    }

    @Override // org.slf4j.Logger
    public final void debug(String format, Object... arguments) {
        int i = lastCounter;
        int i2 = i & 3;
        int i3 = (i ^ 3) | i2;
        // (i & 3) + (i | 3) gives counter = lastCounter + 3. After logging, counter is rewritten
        // as lastCounter + 41 with no branch.
        counter = ((i2 & i3) + (i3 | i2)) % 128;
        LogWriter.logDebug(this.delegate, format, arguments);
        int i4 = lastCounter;
        int i5 = i4 & 41;
        int i6 = i4 | 41;
        counter = ((i5 ^ i6) + ((i6 & i5) << 1)) % 128;
    }

    @Override // org.slf4j.Logger
    public final void info(String format, Object... arguments) {
        int i = lastCounter;
        // counter = lastCounter + 27. After logInfo, counter = lastCounter + 29, and an even value
        // throws.
        counter = ((i & 27) + (i | 27)) % 128;
        LogWriter.logInfo(this.delegate, format, arguments);
        int i2 = lastCounter;
        int i3 = i2 & 29;
        int i4 = (i2 | 29) & ~i3;
        int i5 = i3 << 1;
        int i6 = ((i4 | i5) << 1) - (i4 ^ i5);
        counter = i6 % 128;
        if (i6 % 2 == 0) {
            throw null;
        }
    }

    @Override // org.slf4j.Logger
    public final void warn(String format, Object... arguments) {
        int i = counter + 60;
        // (counter + 60) - 1 is counter + 59. Its parity is tested after logWarning, and odd
        // values throw.
        int i2 = ~i + (i << 1);
        lastCounter = i2 % 128;
        int i3 = i2 % 2;
        LogWriter.logWarning(this.delegate, format, arguments);
        if (i3 != 0) {
            throw null;
        }
    }

    @Override // org.slf4j.Logger
    public final void error(String format, Object... arguments) {
        int i = lastCounter;
        // -2 - ~x is x - 1, giving counter = lastCounter + 123. After logging, lastCounter =
        // counter + 11, and odd values throw.
        counter = (-2 - ~((i ^ 124) + ((i & 124) << 1))) % 128;
        LogWriter.logError(this.delegate, format, arguments);
        int i2 = counter;
        int i3 = ((i2 & ~11) | (~i2 & 11)) + ((i2 & 11) << 1);
        lastCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    @Override // org.slf4j.Logger
    public final void trace(String msg, Throwable t) {
        // The parity comes from the unreduced sum lastCounter + 109; reducing by 128 keeps parity,
        // so it matches the stored counter. Even values divide by zero once logTrace returns.
        int i = lastCounter + 109;
        counter = i % 128;
        int i2 = i % 2;
        LogWriter.logTrace(this.delegate, msg, t);
        if (i2 == 0) {
            int i3 = 10 / 0;
        }
    }

    @Override // org.slf4j.Logger
    public final void debug(String msg, Throwable t) {
        int i = lastCounter;
        // (i & 8) + (i | 8) - 1 gives counter = lastCounter + 7. After the call, lastCounter =
        // counter + 23.
        counter = ((i & 8) + (i | 8) - 1) % 128;
        LogWriter.logDebug(this.delegate, msg, t);
        int i2 = counter;
        lastCounter = ((i2 ^ 23) + ((i2 & 23) << 1)) % 128;
    }

    @Override // org.slf4j.Logger
    public final void info(String msg, Throwable t) {
        int i = counter;
        int i2 = i ^ 55;
        // Reduces to lastCounter = counter + 55; after logging, counter = lastCounter + 27.
        lastCounter = ((((i & 55) | i2) << 1) - ~-i2 - 1) % 128;
        LogWriter.logInfo(this.delegate, msg, t);
        int i3 = lastCounter;
        counter = ((i3 & 27) + (i3 | 27)) % 128;
    }

    @Override // org.slf4j.Logger
    public final void warn(String msg, Throwable t) {
        // -2 - ~x is x - 1, so lastCounter = counter + 67; afterwards counter = lastCounter + 23.
        lastCounter = (-2 - ~(counter + 68)) % 128;
        LogWriter.logWarning(this.delegate, msg, t);
        counter = (lastCounter + 23) % 128;
    }

    @Override // org.slf4j.Logger
    public final void error(String msg, Throwable t) {
        int i = lastCounter;
        int i2 = i & 31;
        int i3 = -(-(i | 31));
        // (i & 31) + (i | 31) gives lastCounter + 31 before logging, and the same addition goes
        // back into lastCounter afterwards.
        counter = ((i2 & i3) + (i3 | i2)) % 128;
        LogWriter.logError(this.delegate, msg, t);
        int i4 = counter;
        lastCounter = ((i4 & 31) + (i4 | 31)) % 128;
    }

    @Override // org.slf4j.Logger
    public final void trace(Marker marker, String msg) {
        int i = counter;
        // Reduces to lastCounter = counter + 3. The marker is not read, and the message goes to
        // logTrace with an empty arguments array.
        lastCounter = (((i & ~3) | (~i & 3)) - (~((i & 3) << 1)) - 1) % 128;
        Object[] arguments = new Object[0];
        LogWriter.logTrace(this.delegate, msg, arguments);
        int i2 = counter;
        int i3 = i2 & 29;
        // (i & 29) - ~(i | 29) - 1 is i + 29, so lastCounter = counter + 29.
        lastCounter = (i3 - (~((i2 ^ 29) | i3)) - 1) % 128;
    }

    @Override // org.slf4j.Logger
    public final void debug(Marker marker, String msg) {
        int i = lastCounter;
        int i2 = (i | 43) << 1;
        int i3 = -((~i & 43) | (i & ~43));
        // Reduces to counter = lastCounter + 43.
        counter = ((i2 & i3) + (i3 | i2)) % 128;
        LogWriter.logDebug(this.delegate, msg);
        // lastCounter + 93 is even exactly when lastCounter is odd, and that case divides by zero
        // after logDebug.
        int i4 = lastCounter + 93;
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            int i5 = 20 / 0;
        }
    }

    @Override // org.slf4j.Logger
    public final void info(Marker marker, String msg) {
        int i = counter;
        int i2 = i ^ 55;
        // Twice (i | 55) minus (i ^ 55) gives lastCounter = counter + 55; after logging, counter =
        // lastCounter + 3.
        lastCounter = ((((i & 55) | i2) << 1) - i2) % 128;
        Object[] arguments = new Object[0];
        LogWriter.logInfo(this.delegate, msg, arguments);
        int i3 = lastCounter;
        counter = ((i3 ^ 3) + ((i3 & 3) << 1)) % 128;
    }

    @Override // org.slf4j.Logger
    public final void warn(Marker marker, String msg) {
        int i = counter;
        int i2 = i & 31;
        // (i & 31) + (i | 31) is counter + 31. Both branches make the same empty-array call.
        int i3 = i2 + ((i ^ 31) | i2);
        lastCounter = i3 % 128;
        int i4 = i3 % 2;
        LogMessage logMessage = this.delegate;
        Object[] arguments = new Object[0];
        if (i4 != 0) {
            LogWriter.logWarning(logMessage, msg, arguments);
        } else {
            LogWriter.logWarning(logMessage, msg, arguments);
        }
    }

    @Override // org.slf4j.Logger
    public final void error(Marker marker, String msg) {
        int i = lastCounter;
        // Reduces to lastCounter + 123. Even sums send a one-slot null array, and odd sums send
        // the message alone.
        int i2 = -2 - ~((i ^ 124) + ((i & 124) << 1));
        counter = i2 % 128;
        int i3 = i2 % 2;
        LogMessage logMessage = this.delegate;
        if (i3 == 0) {
            LogWriter.logError(logMessage, msg, new Object[1]);
        } else {
            LogWriter.logError(logMessage, msg);
        }
    }

    @Override // org.slf4j.Logger
    public final void trace(Marker marker, String format, Object arg) {
        int i = counter;
        int i2 = i & 97;
        int i3 = ((i ^ 97) | i2) << 1;
        int i4 = -((i | 97) & ~i2);
        // Reduces to lastCounter = counter + 97.
        int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
        lastCounter = i5 % 128;
        int i6 = i5 % 2;
        LogMessage logMessage = this.delegate;
        Object[] arguments = new Object[1];
        if (i6 != 0) {
            arguments[1] = arg;
            LogWriter.logTrace(logMessage, format, arguments);
        } else {
            arguments[0] = arg;
            LogWriter.logTrace(logMessage, format, arguments);
        }
        int i7 = counter;
        // lastCounter = counter + 91, with no check.
        lastCounter = ((i7 ^ 91) + ((i7 & 91) << 1)) % 128;
    }

    @Override // org.slf4j.Logger
    public final void debug(Marker marker, String format, Object arg) {
        int i = lastCounter;
        int i2 = i & 61;
        int i3 = (i ^ 61) | i2;
        // (i & 61) + (i | 61) gives counter = lastCounter + 61.
        counter = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
        LogWriter.logDebug(this.delegate, format, arg);
        int i4 = lastCounter;
        int i5 = i4 ^ 67;
        // Reduces to lastCounter + 67; an even value divides by zero after logging.
        int i6 = (((i4 & 67) | i5) << 1) - ~-i5 - 1;
        counter = i6 % 128;
        if (i6 % 2 == 0) {
            int i7 = 12 / 0;
        }
    }

    @Override // org.slf4j.Logger
    public final void info(Marker marker, String format, Object arg) {
        int i = lastCounter;
        // Reduces to counter = lastCounter + 31. Both branches make the same call.
        int i2 = (((i ^ 31) | (i & 31)) << 1) - ~-((~i & 31) | (i & ~31)) - 1;
        counter = i2 % 128;
        int i3 = i2 % 2;
        LogMessage logMessage = this.delegate;
        if (i3 == 0) {
            LogWriter.logInfo(logMessage, format, arg);
        } else {
            LogWriter.logInfo(logMessage, format, arg);
        }
        int i4 = lastCounter;
        // Reduces to lastCounter + 49; an even value throws NullPointerException after logInfo.
        int i5 = ((i4 & ~49) | (~i4 & 49)) + ((i4 & 49) << 1);
        counter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    @Override // org.slf4j.Logger
    public final void warn(Marker marker, String format, Object arg) {
        int i = counter;
        int i2 = i & 47;
        // (i ^ 47) plus twice (i & 47) gives lastCounter = counter + 47. After logging, counter =
        // lastCounter + 9 with no branch.
        lastCounter = (((i | 47) & ~i2) + (i2 << 1)) % 128;
        LogWriter.logWarning(this.delegate, format, arg);
        int i3 = lastCounter;
        int i4 = i3 & 9;
        counter = (((i3 | 9) & ~i4) - (~(i4 << 1)) - 1) % 128;
    }

    @Override // org.slf4j.Logger
    public final void error(Marker marker, String format, Object arg) {
        int i = lastCounter;
        // Reduces to lastCounter + 43. An even sum takes the array path, and an odd sum passes arg
        // directly.
        int i2 = ((i | 43) << 1) - (i ^ 43);
        counter = i2 % 128;
        int i3 = i2 % 2;
        LogMessage logMessage = this.delegate;
        if (i3 == 0) {
            Object[] arguments = new Object[0];
            arguments[0] = arg;
            LogWriter.logError(logMessage, format, arguments);
        } else {
            LogWriter.logError(logMessage, format, arg);
        }
    }

    @Override // org.slf4j.Logger
    public final void trace(Marker marker, String format, Object arg1, Object arg2) {
        int i = lastCounter;
        int i2 = i & 71;
        int i3 = ((i ^ 71) | i2) << 1;
        int i4 = -((i | 71) & ~i2);
        // counter = lastCounter + 71; after logging, lastCounter = counter + 57.
        counter = ((i3 & i4) + (i4 | i3)) % 128;
        LogWriter.logTrace(this.delegate, format, arg1, arg2);
        int i5 = counter;
        lastCounter = ((i5 ^ 57) + ((i5 & 57) << 1)) % 128;
    }

    @Override // org.slf4j.Logger
    public final void debug(Marker marker, String format, Object arg1, Object arg2) {
        int i = lastCounter;
        int i2 = i ^ 25;
        int i3 = -(-((i & 25) << 1));
        // counter = lastCounter + 25 before logging and lastCounter + 119 afterwards, with no
        // check on either.
        counter = ((i2 & i3) + (i3 | i2)) % 128;
        LogWriter.logDebug(this.delegate, format, arg1, arg2);
        int i4 = lastCounter;
        int i5 = i4 & 119;
        int i6 = (i4 ^ 119) | i5;
        counter = (((i5 | i6) << 1) - (i6 ^ i5)) % 128;
    }

    @Override // org.slf4j.Logger
    public final void info(Marker marker, String format, Object arg1, Object arg2) {
        int i = lastCounter;
        int i2 = i & 81;
        int i3 = -(-((i ^ 81) | i2));
        // counter = lastCounter + 81, then lastCounter + 21 after logging.
        counter = ((i2 & i3) + (i3 | i2)) % 128;
        LogWriter.logInfo(this.delegate, format, arg1, arg2);
        int i4 = lastCounter;
        int i5 = (i4 & ~21) | (~i4 & 21);
        int i6 = -(-((i4 & 21) << 1));
        counter = ((i5 & i6) + (i6 | i5)) % 128;
    }

    @Override // org.slf4j.Logger
    public final void warn(Marker marker, String format, Object arg1, Object arg2) {
        int i = lastCounter;
        int i2 = i | 43;
        // (i | 43) & ~(i & 43) is i ^ 43, so this is lastCounter + 43. After logging, an odd
        // counter + 19 divides by zero.
        counter = ((i2 << 1) - (~(i & 43) & i2)) % 128;
        LogWriter.logWarning(this.delegate, format, arg1, arg2);
        int i3 = counter + 19;
        lastCounter = i3 % 128;
        if (i3 % 2 != 0) {
            int i4 = 27 / 0;
        }
    }

    @Override // org.slf4j.Logger
    public final void error(Marker marker, String format, Object arg1, Object arg2) {
        int i = lastCounter;
        int i2 = i & 37;
        int i3 = i2 + ((i ^ 37) | i2);
        // Equals lastCounter + 37. Even sums put arg1 and arg2 at the front of a five-slot array
        // with the remaining slots null, and odd sums use the two-argument overload.
        counter = i3 % 128;
        int i4 = i3 % 2;
        LogMessage logMessage = this.delegate;
        if (i4 == 0) {
            Object[] arguments = new Object[5];
            arguments[0] = arg1;
            arguments[1] = arg2;
            LogWriter.logError(logMessage, format, arguments);
        } else {
            LogWriter.logError(logMessage, format, arg1, arg2);
        }
        int i5 = lastCounter;
        int i6 = ((i5 ^ 71) | (i5 & 71)) << 1;
        int i7 = -((~i5 & 71) | (i5 & ~71));
        // Reduces to lastCounter + 71; an even value throws after logging.
        int i8 = ((i6 | i7) << 1) - (i7 ^ i6);
        counter = i8 % 128;
        if (i8 % 2 == 0) {
            throw null;
        }
    }

    @Override // org.slf4j.Logger
    public final void trace(Marker marker, String format, Object... arguments) {
        // This stores (lastCounter + 67) % 128. The marker is not read, and arguments goes to
        // LogWriter as received.
        counter = (lastCounter + 67) % 128;
        LogWriter.logTrace(this.delegate, format, arguments);
        int i = counter;
        int i2 = (i | 17) << 1;
        int i3 = -((~i & 17) | (i & ~17));
        // Reduces to lastCounter = counter + 17.
        lastCounter = ((i2 ^ i3) + ((i3 & i2) << 1)) % 128;
    }

    @Override // org.slf4j.Logger
    public final void debug(Marker marker, String format, Object... arguments) {
        int i = lastCounter;
        // (i & 17) + (i | 17) is lastCounter + 17. It is tested after logDebug, and even values
        // throw.
        int i2 = (i & 17) + (i | 17);
        counter = i2 % 128;
        int i3 = i2 % 2;
        LogWriter.logDebug(this.delegate, format, arguments);
        if (i3 == 0) {
            throw null;
        }
    }

    @Override // org.slf4j.Logger
    public final void info(Marker marker, String format, Object... arguments) {
        counter = (lastCounter + 17) % 128;
        LogWriter.logInfo(this.delegate, format, arguments);
        int i = counter;
        int i2 = i ^ 95;
        // Reduces to counter + 95; an odd value throws after logInfo.
        int i3 = (((i & 95) | i2) << 1) - ~-i2 - 1;
        lastCounter = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    @Override // org.slf4j.Logger
    public final void warn(Marker marker, String format, Object... arguments) {
        int i = lastCounter;
        int i2 = i & 49;
        int i3 = i | 49;
        // counter = lastCounter + 49. Its parity is tested after logWarning, and an even value
        // divides by zero before the second update to lastCounter, which is counter + 75.
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        counter = i4 % 128;
        int i5 = i4 % 2;
        LogWriter.logWarning(this.delegate, format, arguments);
        if (i5 == 0) {
            int i6 = 15 / 0;
        }
        int i7 = counter;
        int i8 = i7 & 75;
        int i9 = ((i7 | 75) & ~i8) + (i8 << 1);
        lastCounter = i9 % 128;
        if (i9 % 2 != 0) {
            throw null;
        }
    }

    @Override // org.slf4j.Logger
    public final void error(Marker marker, String format, Object... arguments) {
        int i = counter;
        int i2 = i & 109;
        int i3 = -(-((i ^ 109) | i2));
        // Reduces to lastCounter = counter + 109. After logging, counter = lastCounter + 39, and
        // even values throw.
        lastCounter = ((i2 & i3) + (i3 | i2)) % 128;
        LogWriter.logError(this.delegate, format, arguments);
        int i4 = lastCounter;
        int i5 = (((i4 ^ 39) | (i4 & 39)) << 1) - ~-((~i4 & 39) | (i4 & ~39)) - 1;
        counter = i5 % 128;
        if (i5 % 2 == 0) {
            throw null;
        }
    }

    @Override // org.slf4j.Logger
    public final void trace(Marker marker, String msg, Throwable t) {
        int i = lastCounter;
        int i2 = i ^ 103;
        int i3 = -(-((i & 103) << 1));
        // counter = lastCounter + 103; after logging, lastCounter = counter + 9.
        counter = ((i2 & i3) + (i3 | i2)) % 128;
        LogWriter.logTrace(this.delegate, msg, t);
        lastCounter = (counter + 9) % 128;
    }

    @Override // org.slf4j.Logger
    public final void debug(Marker marker, String msg, Throwable t) {
        int i = counter;
        int i2 = ((i ^ 117) | (i & 117)) << 1;
        int i3 = -((~i & 117) | (i & ~117));
        // Twice (i | 117) minus (i ^ 117) gives lastCounter = counter + 117; afterwards counter =
        // lastCounter + 39.
        lastCounter = ((i2 & i3) + (i3 | i2)) % 128;
        LogWriter.logDebug(this.delegate, msg, t);
        int i4 = lastCounter;
        counter = ((i4 & 39) + (i4 | 39)) % 128;
    }

    @Override // org.slf4j.Logger
    public final void info(Marker marker, String msg, Throwable t) {
        int i = counter;
        int i2 = i & 121;
        // Reduces to counter + 121. Its parity is tested after logInfo, and odd values throw.
        int i3 = i2 + ((i ^ 121) | i2);
        lastCounter = i3 % 128;
        int i4 = i3 % 2;
        LogWriter.logInfo(this.delegate, msg, t);
        if (i4 != 0) {
            throw null;
        }
    }

    @Override // org.slf4j.Logger
    public final void warn(Marker marker, String msg, Throwable t) {
        // counter = lastCounter + 53. Even values divide by zero after logWarning; otherwise
        // lastCounter = counter + 11.
        int i = lastCounter + 53;
        counter = i % 128;
        int i2 = i % 2;
        LogWriter.logWarning(this.delegate, msg, t);
        if (i2 == 0) {
            int i3 = 51 / 0;
        }
        int i4 = counter;
        lastCounter = (-2 - ~((i4 & 12) + (i4 | 12))) % 128;
    }

    @Override // org.slf4j.Logger
    public final void error(Marker marker, String msg, Throwable t) {
        int i = counter;
        // (i & 44) + (i | 44) - 1 is counter + 43. After logError, lastCounter is rewritten as
        // counter + 99 with no branch.
        lastCounter = ((i & 44) + (i | 44) - 1) % 128;
        LogWriter.logError(this.delegate, msg, t);
        lastCounter = (counter + 99) % 128;
    }
}
