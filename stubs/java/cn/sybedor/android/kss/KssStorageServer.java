package cn.sybedor.android.kss;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the KSS storage server, on loopback, keeping everything in memory.
 * <ul>
 * <li>POST /uploads?size=N opens an upload and answers {"upload_id", "block_size", "blocks"}: the
 * address of each block of the file, which the requestor hands to KssMaster.</li>
 * <li>PUT /uploads/ID/I stores block I and answers its tag (the block's SHA1); 404 for an upload
 * it does not know.</li>
 * <li>POST /uploads/ID/commit?name=NAME&amp;sha1=SHA1 with the tags one a line joins the blocks
 * into the file NAME, when every tag and the file's SHA1 match; else 400 with the reason.</li>
 * <li>GET /files/NAME serves the file back.</li>
 * </ul>
 */
public class KssStorageServer {
	private final int mBlockSize;
	private final Map<String, byte[][]> mUploads = new HashMap<String, byte[][]>();
	private final Map<String, byte[]> mFiles = new HashMap<String, byte[]>();
	private final AtomicInteger mNextId = new AtomicInteger(1);
	private final AtomicInteger mBlockPuts = new AtomicInteger();
	private HttpServer mServer;

	public KssStorageServer(int blockSize) {
		mBlockSize = blockSize;
	}

	public void start() throws IOException {
		mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		mServer.createContext("/uploads", this::upload);
		mServer.createContext("/files/", this::file);
		mServer.start();
	}

	public void stop() {
		mServer.stop(0);
	}

	public String getBaseUrl() {
		return "http://127.0.0.1:" + mServer.getAddress().getPort();
	}

	/** Drops every open upload, as a restarted server does; their blocks then answer 404. */
	public synchronized void forgetUploads() {
		mUploads.clear();
	}

	/** The blocks stored so far. */
	public int getBlockPuts() {
		return mBlockPuts.get();
	}

	private synchronized void upload(HttpExchange exchange) throws IOException {
		String[] path = exchange.getRequestURI().getPath().split("/");
		Map<String, String> query = query(exchange);
		byte[] body = exchange.getRequestBody().readAllBytes();
		String method = exchange.getRequestMethod();
		if (path.length == 2 && method.equals("POST")) {
			long size = Long.parseLong(query.get("size"));
			int count = (int) ((size + mBlockSize - 1) / mBlockSize);
			String id = "u" + mNextId.getAndIncrement();
			mUploads.put(id, new byte[count][]);
			JSONArray blocks = new JSONArray();
			for (int i = 0; i < count; i++) {
				blocks.put(getBaseUrl() + "/uploads/" + id + "/" + i);
			}
			answer(exchange, 200, "{\"upload_id\":\"" + id + "\",\"block_size\":" + mBlockSize
					+ ",\"blocks\":" + blocks + "}");
			return;
		}
		byte[][] blocks = path.length == 4 ? mUploads.get(path[2]) : null;
		if (blocks == null) {
			answer(exchange, 404, "no such upload");
		} else if (method.equals("PUT") && path[3].matches("\\d+")
				&& Integer.parseInt(path[3]) < blocks.length) {
			blocks[Integer.parseInt(path[3])] = body;
			mBlockPuts.incrementAndGet();
			answer(exchange, 200, sha1(body));
		} else if (method.equals("POST") && path[3].equals("commit")) {
			String[] tags = new String(body, StandardCharsets.UTF_8).split("\n");
			ByteArrayOutputStream file = new ByteArrayOutputStream();
			for (int i = 0; i < blocks.length; i++) {
				if (blocks[i] == null || i >= tags.length || !tags[i].equals(sha1(blocks[i]))) {
					answer(exchange, 400, "block " + i + " is missing");
					return;
				}
				file.write(blocks[i]);
			}
			if (!sha1(file.toByteArray()).equals(query.get("sha1"))) {
				answer(exchange, 400, "the file's SHA1 does not match");
				return;
			}
			mUploads.remove(path[2]);
			mFiles.put(query.get("name"), file.toByteArray());
			answer(exchange, 200, "");
		} else {
			answer(exchange, 404, "no such block");
		}
	}

	private synchronized void file(HttpExchange exchange) throws IOException {
		byte[] file = mFiles.get(exchange.getRequestURI().getPath().substring("/files/".length()));
		if (file == null) {
			answer(exchange, 404, "no such file");
			return;
		}
		exchange.sendResponseHeaders(200, file.length);
		exchange.getResponseBody().write(file);
		exchange.close();
	}

	private static Map<String, String> query(HttpExchange exchange) {
		Map<String, String> query = new HashMap<String, String>();
		String raw = exchange.getRequestURI().getRawQuery();
		if (raw != null) {
			for (String pair : raw.split("&")) {
				int eq = pair.indexOf('=');
				query.put(pair.substring(0, eq),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return query;
	}

	private static void answer(HttpExchange exchange, int status, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}

	private static String sha1(byte[] data) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("SHA-1").digest(data)) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}
}
