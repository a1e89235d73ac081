/*
 * Runs single HTTP exchanges for the transfer code. open builds a connection with 30-second
 * timeouts and the user agent registered for the server kind, check turns any non-2xx status into
 * a KscException, and copy streams bytes while reporting progress. put writes one block and
 * returns the response body as text; get streams a response into the caller's stream. Every
 * connection is disconnected in a finally block, so none outlives its call.
 */
package cn.sybedor.android.http;

import android.content.Context;
import android.util.SparseArray;

import cn.sybedor.android.exception.KscException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends and fetches bytes over HttpURLConnection, with the user agent set for the kind of server.
 */
public class KscHttpTransmitter {
	/** The kind of server that KssMaster sets the user agent for: the storage server. */
	public static final int KSS = 4;

	/**
	 * One user agent per server kind; a kind with no entry gets the platform's default agent.
	 */
	private final SparseArray<String> mUserAgents = new SparseArray<String>();

	public KscHttpTransmitter(Context context) {
	}

	public void setUserAgent(int type, String userAgent) {
		mUserAgents.put(type, userAgent);
	}

	/**
	 * PUTs len bytes of data from off to url and returns the server's answer. A status other than
	 * 2xx is thrown as a KscException with that status as its code.
	 */
	public String put(int type, String url, byte[] data, int off, int len)
			throws IOException, KscException {
		HttpURLConnection conn = open(type, url, "PUT");
		try {
			conn.setDoOutput(true);
			// Announces len as the Content-Length so the body streams without being buffered
			// whole; writing more or fewer bytes fails the request.
			conn.setFixedLengthStreamingMode(len);
			OutputStream out = conn.getOutputStream();
			out.write(data, off, len);
			out.close();
			// The status is checked before the body is read, so an error page is never returned as
			// a block tag.
			check(conn, url);
			ByteArrayOutputStream answer = new ByteArrayOutputStream();
			copy(conn.getInputStream(), answer, null);
			return answer.toString("UTF-8");
		} finally {
			conn.disconnect();
		}
	}

	/**
	 * GETs url into out, telling the listener the length and the bytes read so far.
	 */
	public void get(int type, String url, OutputStream out, IKscTransferListener listener)
			throws IOException, KscException {
		HttpURLConnection conn = open(type, url, "GET");
		try {
			check(conn, url);
			// This is -1 when the server sends no Content-Length; the listener then receives -1 as
			// its total.
			long total = conn.getContentLengthLong();
			if (listener != null) {
				listener.setSendTotal(total);
			}
			copy(conn.getInputStream(), out, listener);
		} finally {
			conn.disconnect();
		}
	}

	private HttpURLConnection open(int type, String url, String method) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setRequestMethod(method);
		conn.setConnectTimeout(30000);
		conn.setReadTimeout(30000);
		String userAgent = mUserAgents.get(type);
		if (userAgent != null) {
			conn.setRequestProperty("User-Agent", userAgent);
		}
		return conn;
	}

	private static void check(HttpURLConnection conn, String url) throws IOException, KscException {
		int status = conn.getResponseCode();
		// Integer division keeps the hundreds digit: 204 gives 2 and passes, while 404 gives 4 and
		// throws with code 404.
		if (status / 100 != 2) {
			throw new KscException(status, "HTTP " + status + " from " + url);
		}
	}

	private static void copy(InputStream in, OutputStream out, IKscTransferListener listener)
			throws IOException {
		byte[] buffer = new byte[8192];
		long pos = 0;
		int read;
		try {
			while ((read = in.read(buffer)) != -1) {
				out.write(buffer, 0, read);
				pos += read;
				if (listener != null) {
					listener.setSendPos(pos);
				}
			}
		} finally {
			// Only the input is closed here; out stays open and belongs to the caller.
			in.close();
		}
	}
}
