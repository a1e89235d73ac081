/*
 * Pairs a message with an integer code; HTTP failures carry their status there, which the uploader
 * tests for 404.
 */
package cn.sybedor.android.exception;

/**
 * A failed transfer step, with its error code.
 */
public class KscException extends Exception {
	private final int mErrorCode;

	public KscException(int errorCode, String message) {
		super(message);
		mErrorCode = errorCode;
	}

	public int getErrorCode() {
		return mErrorCode;
	}
}
