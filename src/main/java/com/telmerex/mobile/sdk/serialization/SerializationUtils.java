package com.telmerex.mobile.sdk.serialization;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;

/**
 * <p>
 * The <code>SerializationUtils</code> class provides deserialization utilities.
 * </p>
 *
 */
public class SerializationUtils {

    /**
     * <p>
     * Deserializes an <code>Object</code> from the specified stream.
     * </p>
     * 
     * <p>
     * The stream will be closed once the object is read. This avoids the need for a finally clause,
     * and maybe also exception handling, in the application code.
     * </p>
     * 
     * <p>
     * The stream passed in is not buffered internally within this method. This is the responsibility of
     * your application if desired.
     * </p>
     * 
     * @param inputStream the serialized object input stream, must not be null
     * @return the deserialized object
     * @throws IllegalArgumentException if <code>inputStream</code> is <code>null</code>
     * @throws SerializationException if the deserialization fails
     */
    public static Object deserialize(InputStream inputStream) {
        // A null stream is rejected with IllegalArgumentException before any reading, so callers
        // see that instead of a SerializationException.
        if (inputStream == null) {
            throw new IllegalArgumentException("The InputStream must not be null");
        }
        
        // Declared outside the try so the finally block can close it; if the ObjectInputStream
        // constructor throws, it stays null and nothing is closed here.
        ObjectInputStream in = null;
        try {
            // stream closed in the finally
            in = new ObjectInputStream(inputStream);
            return in.readObject();
            
        } catch (ClassNotFoundException e) {
            // Both checked failures, a missing class and a stream error, are rethrown wrapped in
            // the unchecked SerializationException.
            throw new SerializationException(e);
            
        } catch (IOException ex) {
            throw new SerializationException(ex);
            
        } finally {
            // A failure while closing is swallowed so it cannot replace the returned object or an
            // exception already being thrown.
            try {
                if (in != null) {
                    in.close();
                }
                
            } catch (IOException ex) {
                // Ignore error on close
            }
        }
    }

    /**
     * <p>
     * Deserializes a single <code>Object</code> from an array of bytes.
     * </p>
     * 
     * @param objectData the serialized object, must not be null
     * @return the deserialized object
     * @throws IllegalArgumentException if <code>objectData</code> is <code>null</code>
     * @throws SerializationException (runtime) if the deserialization fails
     */
    public static Object deserialize(byte[] objectData) {
        if (objectData == null) {
            throw new IllegalArgumentException("The byte[] must not be null");
        }
        
        // Delegates to the stream overload; closing a ByteArrayInputStream has no effect, so
        // nothing stays open.
        ByteArrayInputStream bais = new ByteArrayInputStream(objectData);
        return deserialize(bais);
    }

}
