/*
 * Loads bytes into a buffer and scans them as entries of one tag byte, one length byte and that
 * many value bytes, returning the first entry whose tag matches. load must be called before
 * findTlv. Each search rewinds and starts from the beginning. The static helpers build the same
 * two-byte-header layout.
 */
package com.telmerex.mobile.sdk.command;

import java.nio.Buffer;
import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class TlvStream {

	public ByteBuffer bytes = null;

	public void load(byte[] data) throws TlvException {
		if (data == null)
			throw new TlvException("Stream is not valid");

		this.bytes = ByteBuffer.allocateDirect(data.length);
		this.bytes.order(ByteOrder.BIG_ENDIAN);
		// After put the position sits at the end of the data, which is why findTlv rewinds before
		// reading.
		this.bytes.put(data);
	}

	public Tlv findTlv(int tag) throws TlvException {
		int entryTag;
		byte value[], length;

		if (bytes == null)
			throw new TlvException("TlvStream not initialized.");

		((Buffer) this.bytes).rewind();

		try {
			// The loop ends only on a match or when a read runs past the data, so a missing tag
			// surfaces as a TlvException, never as null.
			for(;;) {
				try {
					entryTag = bytes.get() & 0xFF;
					length = bytes.get();

					// The length byte is read unsigned, so 0x81 means 129 value bytes and entries
					// can hold up to 255.
					value = new byte[length & 0xFF];
					bytes.get(value, 0, length & 0xFF);
				} catch (BufferUnderflowException e) {
					throw new TlvException(e);
				}

				Tlv tlv = new Tlv(entryTag, value);

				if (tlv.getTag() == tag) {
					return tlv;
				}
			}
		} catch (BufferUnderflowException e) {
			throw new TlvException(e);
		}
	}

	public static byte[] encode(int tag, byte[] data) {
		byte[] ret = new byte[data.length + 2];
		ret[0] = (byte) (tag & 0xff);
		// Only the low eight bits of the length are kept: 300 data bytes give a length byte of 44.
		ret[1] = (byte) (data.length & 0xff);

		System.arraycopy(data, 0, ret, 2, data.length);
		return ret;
	}

	public static byte[] encodeShort(int tag, int data) {
		byte[] ret = new byte[4];
		ret[0] = (byte) (tag & 0xff);
		ret[1] = 2;
		// Writes the low 16 bits big-endian after a fixed length of 2: 0x1234 becomes {tag, 0x02,
		// 0x12, 0x34}.
		ret[2] = (byte) ((data >> 8) & 0xff);
		ret[3] = (byte) (data & 0xff);

		return ret;
	}
}
