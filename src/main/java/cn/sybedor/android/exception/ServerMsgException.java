/*
 * Builds its message as detail, colon, server message, such as "commit: quota full", with the
 * status as its code.
 */
package cn.sybedor.android.exception;

/**
 * The server refused a step and said why: the status, the server's message and the step.
 */
public class ServerMsgException extends KscException {
	public ServerMsgException(int status, String serverMessage, String detail) {
		super(status, detail + ": " + serverMessage);
	}
}
