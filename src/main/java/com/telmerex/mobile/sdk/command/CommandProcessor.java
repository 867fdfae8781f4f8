/*
 * Routes each length-prefixed command frame to one handler chosen by its second byte, once a
 * connection exists for the interface source and accepts the application id. Per-connection state
 * lives on the ConnectionContext that SessionManager returns: session id, listener, pending-answer
 * flag, card state and committed flag. process sets the pending flag and the session details
 * before dispatch. notifyCompletion later clears the flag and reports a pending commit once.
 * Handler errors arrive as CommandException, which resets the card state and supplies the reply
 * bytes.
 */
package com.telmerex.mobile.sdk.command;

import com.telmerex.mobile.sdk.card.CardStore;
import com.telmerex.mobile.sdk.connection.ConnectionContext;
import com.telmerex.mobile.sdk.connection.SessionManager;
import com.telmerex.mobile.sdk.handler.AuthHandler;
import com.telmerex.mobile.sdk.handler.ChallengeHandler;
import com.telmerex.mobile.sdk.handler.CryptoHandler;
import com.telmerex.mobile.sdk.handler.InfoHandler;
import com.telmerex.mobile.sdk.handler.KeyHandler;
import com.telmerex.mobile.sdk.handler.ListFilesHandler;
import com.telmerex.mobile.sdk.handler.ReadFileHandler;
import com.telmerex.mobile.sdk.handler.RecordHandler;
import com.telmerex.mobile.sdk.handler.ResetHandler;
import com.telmerex.mobile.sdk.handler.SelectFileHandler;
import com.telmerex.mobile.sdk.handler.UpdateHandler;
import com.telmerex.mobile.sdk.handler.ValueHandler;
import com.telmerex.mobile.sdk.handler.WriteFileHandler;
import com.telmerex.mobile.sdk.api.ReaderListener;
import com.telmerex.mobile.sdk.plugin.Context2;
import com.telmerex.mobile.sdk.plugin.InterfaceSource;

import java.util.UUID;

public class CommandProcessor {
	public final CommandCallback callback;
	public final SessionManager sessions;

	public final ReadFileHandler readFileHandler;
	public final AuthHandler authHandler;
	public final SelectFileHandler keyHandler;
	public final ListFilesHandler listFilesHandler;
	public final WriteFileHandler writeFileHandler;
	public final UpdateHandler updateHandler;
	public final KeyHandler valueHandler;
	public final ResetHandler resetHandler;
	public final ChallengeHandler challengeHandler;
	public final InfoHandler infoHandler;
	public final ValueHandler recordHandler;
	public final CryptoHandler cryptoHandler;
	public final RecordHandler selectFileHandler;
	public final ReaderListener keyStore;
	public final CardStore cardStore;

	public CommandProcessor(CommandCallback callback, CardStore cardStore,
			ReaderListener keyStore, SessionManager sessions) {
		this.callback = callback;
		this.sessions = sessions;
		this.keyStore = keyStore;
		this.cardStore = cardStore;

		this.readFileHandler = new ReadFileHandler();
		this.authHandler = new AuthHandler();
		this.keyHandler = new SelectFileHandler();
		this.listFilesHandler = new ListFilesHandler();
		this.writeFileHandler = new WriteFileHandler();
		this.updateHandler = new UpdateHandler();
		this.valueHandler = new KeyHandler();
		this.resetHandler = new ResetHandler();
		this.challengeHandler = new ChallengeHandler();
		this.infoHandler = new InfoHandler();
		this.recordHandler = new ValueHandler();
		this.cryptoHandler = new CryptoHandler();
		this.selectFileHandler = new RecordHandler();
	}

	public void reset() {
	}

	public void notifyCompletion(long sessionId, Context2 context,
			InterfaceSource source, UUID appId, byte[] numChallengeResponse) {
		ConnectionContext connection = sessions.getConnection(source);

		// A completion for a source with no connection is ignored, with no callback and no state
		// change.
		if (connection == null)
			return;

		connection.setPendingAnswer(false);

		// The committed flag is cleared after the callback, so a later completion on the same
		// connection does not report the commit again.
		if (connection.isCommitted()) {
			// HCE connections report commits through their own callback; every other source uses
			// notifyCommitted.
			if (source == InterfaceSource.HCE) {
				this.callback.notifyHceCommitted(connection.getSessionId(),
						connection.getProtocol(), source);
			} else {
				this.callback.notifyCommitted(connection.getSessionId(),
						connection.getProtocol(), source);
			}
			connection.setCommitted(false);
		}

	}

	public boolean hasSession(long sessionId, Context2 context,
			InterfaceSource source, UUID appId) {
		// Only the source is checked; sessionId, context and appId do not affect the answer.
		return sessions.getConnection(source) != null;
	}

	public byte[] process(long sessionId, Context2 context,
			InterfaceSource source, UUID appId, byte[] data) {
		ConnectionContext connection = this.sessions.getConnection(source);

		// Frames for an unknown connection or a refused application return null before any
		// connection state is touched.
		if (connection == null) {
			return null;
		}

		if (!sessions.acceptsApplication(connection, appId)) {
			return null;
		}

		// The session id and listener are stored before dispatch, and the pending-answer flag
		// stays set until notifyCompletion clears it, including when an exception other than
		// CommandException leaves this method.
		connection.setSessionId(sessionId);
		connection.setListener(context);
		connection.setPendingAnswer(true);

		byte[] response = null;

		try {
			// A frame needs at least a length byte and a command byte, so shorter or null input
			// fails with error 0x01.
			if (data == null || data.length < 2)
				throw new CommandException((byte) 0x01);

			// The first byte, read unsigned, must count the bytes after it: {0x02, 0x01, 0x00}
			// gives 2 + 1 = 3, matching the length. A first byte of 0xFF therefore requires a
			// 256-byte frame.
			if ((data[0] & 0xFF) + 1 != data.length)
				throw new CommandException((byte) 0x01);

			byte cmd = (byte) (data[1] & 0xff);

			// Dispatch on the command byte
			switch (cmd) {
			// Case labels above 0x7F need a byte cast, because cmd is a signed byte and 0xF0 as an
			// int would never match.
			case (byte) 0xF0:
				response = this.authHandler.handle(data, this.cardStore,
						this.sessions, connection);
				break;

			case (byte) 0xF1:
				response = this.keyHandler.handle(data, connection);
				break;

			case 0x01:
				response = this.readFileHandler.handle(data, this.callback,
						this.sessions, this.keyStore, connection);
				break;

			case 0x02:
				response = this.resetHandler.handle(data, this.cardStore,
						this.sessions, connection);
				break;

			case 0x03:
				response = this.writeFileHandler.handle(data, this.cardStore,
						this.sessions, this.keyStore, connection);
				break;

			case 0x04:
				response = this.cryptoHandler.handle(data, this.cardStore,
						this.sessions, this.keyStore, connection);
				break;

			case 0x05:
				response = this.listFilesHandler.handle(data, this.keyStore,
						connection);
				break;

			case 0x06:
				response = this.challengeHandler.handle(data, this.cardStore,
						this.sessions, connection);
				break;

			case 0x07:
				response = this.updateHandler.handle(data, this.cardStore,
						this.sessions, this.keyStore, connection);
				break;

			case 0x08:
				response = this.selectFileHandler.handle(data, this.cardStore,
						this.sessions, this.keyStore, connection);
				break;

			case 0x09:
				response = this.recordHandler.handle(data, this.keyStore, connection);
				break;

			case 0x0A:
				response = this.valueHandler.handle(data, this.cardStore,
						this.sessions, connection);
				break;

			case 0x0B:
				response = this.infoHandler.handle(data, this.cardStore,
						this.sessions, connection);
				break;

			default:
				// An unknown command gets a three-byte reply that uses the same framing: 0x02
				// counts the command byte and the 0x05 after it.
				response = new byte[] { 0x02, (byte) (cmd & 0xff), 0x05 };
				break;
			}

		} catch (CommandException e) {
			// On error the state falls back to file-selected for code 0xF1, otherwise to ready
			if (e.getErrorCode() == (byte) 0xF1) {
				connection.setState(CardState.eLC_State_file_selected);
			} else {
				connection.setState(CardState.eLC_State_ready);
			}

			// The exception's reply replaces whatever a handler might have produced, so the caller
			// always receives error bytes on this path.
			response = e.getResponse();
		}

		// HCE replies go out through the callback and the method returns null. Other sources
		// receive the reply as the return value.
		if (source == InterfaceSource.HCE) {
			this.callback.sendResponse(source, sessionId, context, appId, response);
			return null;
		} else {
			return response;
		}
	}

	public static enum KeyType {
		eLC_KeyType_Unknown, eLC_KeyType_RW, eLC_KeyType_RO, eLC_KeyType_WO
	}

	/**
	 * process uses only ready and file_selected when it falls back after an error; any other state
	 * is set elsewhere.
	 */
	public static enum CardState {
		eLC_State_ready, eLC_State_file_selected, eLC_State_challenged, eLC_State_file_rw_authenticated, eLC_State_file_ro_authenticated, eLC_State_file_wo_authenticated
	}

}
