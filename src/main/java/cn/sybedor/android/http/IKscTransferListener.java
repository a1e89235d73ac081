/*
 * Called by the transmitter and the uploader: the total once first, then running byte counts.
 */
package cn.sybedor.android.http;

/**
 * Follows the progress of one transfer: the total bytes, then the bytes moved so far.
 */
public interface IKscTransferListener {
	void setSendTotal(long total);

	void setSendPos(long pos);
}
