/*
 * Unchecked counterpart of KscException: the same message and integer code, but callers need not
 * declare or catch it.
 */
package cn.sybedor.android.exception;

/**
 * A wrong argument to a transfer call, with its error code.
 */
public class KscRuntimeException extends RuntimeException {
	private final int mErrorCode;

	public KscRuntimeException(int errorCode, String message) {
		super(message);
		mErrorCode = errorCode;
	}

	public int getErrorCode() {
		return mErrorCode;
	}
}
