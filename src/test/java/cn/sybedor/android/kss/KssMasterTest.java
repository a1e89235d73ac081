/*
 * Drives KssMaster end to end against a local HTTP server and a Requestor that plays the app
 * server. It checks that uploads split into blocks, resume after an interruption, start over when
 * the server has forgotten them, honour the request status, and retry a refused commit once. Each
 * test gets a fresh server and a database reached through mDataFactory. A second KssMaster on the
 * same database and Requestor picks up where the first stopped. Progress cuts an upload by
 * interrupting the thread at a chosen byte count, and Requestor counts upload requests and scripts
 * refusals.
 */
package cn.sybedor.android.kss;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.sybedor.android.exception.KscException;
import cn.sybedor.android.exception.ServerMsgException;
import cn.sybedor.android.http.IKscTransferListener;
import cn.sybedor.android.kss.KssMaster.IRemote;
import cn.sybedor.android.kss.upload.KssUploadInfo;
import cn.sybedor.android.kss.upload.UploadFileInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class KssMasterTest {
	/**
	 * The server is created with this block size, and file sizes are given in these blocks so the
	 * expected block-put counts follow from them.
	 */
	private static final int BLOCK = 4096;

	private final Context mContext = RuntimeEnvironment.getApplication();
	/**
	 * Always hands out the current test's database, whatever context is passed.
	 */
	private final KssDef.IDataFactory mDataFactory = context -> this.mDatabase;
	private SQLiteDatabase mDatabase;
	private KssStorageServer mServer;
	private Requestor mRequestor;

	@Before
	public void setUp() throws IOException {
		mDatabase = mContext.openOrCreateDatabase("kss.db", Context.MODE_PRIVATE, null);
		mServer = new KssStorageServer(BLOCK);
		mServer.start();
		mRequestor = new Requestor(mServer.getBaseUrl());
	}

	@After
	public void tearDown() {
		mServer.stop();
		mDatabase.close();
	}

	@Test
	public void uploadThenDownloadGivesBackTheSameBytes() throws Exception {
		// 2 × 4096 + 100 = 8292 bytes means two full blocks and one of 100 bytes, so three puts.
		// Progress(-1) never cuts, because no position equals -1.
		File file = file(BLOCK * 2 + 100);
		Progress progress = new Progress(-1);
		KssMaster master = new KssMaster(mContext, mRequestor, mDataFactory);
		master.upload(file, () -> "photos/a.jpg", new UploadFileInfo(file), progress);
		assertEquals(file.length(), progress.mPos);
		assertEquals(3, mServer.getBlockPuts());

		File back = new File(mContext.getCacheDir(), "back");
		// The file comes back through the URL from requestDownload, without another upload
		// request.
		master.download(() -> "photos/a.jpg", back, null, false);
		assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(back.toPath()));
	}

	@Test
	public void cutUploadResumesFromTheStoredRecordAndSendsOnlyTheRest() throws Exception {
		// 4 × 4096 + 100 bytes makes five blocks. Cutting at 8192 stops the upload after two of
		// them.
		File file = file(BLOCK * 4 + 100);
		IRemote remote = () -> "docs/b.bin";
		try {
			new KssMaster(mContext, mRequestor, mDataFactory)
					.upload(file, remote, new UploadFileInfo(file), new Progress(BLOCK * 2));
			fail("the cut upload went on");
		} catch (Exception e) {
			// fail throws AssertionError, which is not an Exception, so a run that went on is not
			// caught here.
			assertTrue(e instanceof InterruptedException);
		}
		assertEquals(2, mServer.getBlockPuts());

		KssMaster master = new KssMaster(mContext, mRequestor, mDataFactory);
		// The new master sends only the three blocks left. 2 + 3 = 5 puts, and no second upload
		// request is made.
		master.upload(file, remote, new UploadFileInfo(file), null);
		assertEquals(5, mServer.getBlockPuts());
		assertEquals(1, mRequestor.mUploadRequests);

		File back = new File(mContext.getCacheDir(), "back");
		master.download(remote, back, null, false);
		assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(back.toPath()));
	}

	@Test
	public void uploadForgottenByTheServerIsRequestedAfresh() throws Exception {
		// 2 × 4096 + 1 bytes makes three blocks, and the cut at 4096 leaves one put.
		File file = file(BLOCK * 2 + 1);
		IRemote remote = () -> "e.bin";
		KssMaster master = new KssMaster(mContext, mRequestor, mDataFactory);
		try {
			master.upload(file, remote, new UploadFileInfo(file), new Progress(BLOCK));
			fail("the cut upload went on");
		} catch (Exception e) {
			assertTrue(e instanceof InterruptedException);
		}
		// With the server's uploads gone, the stored record is useless. The retry makes a second
		// request and sends all three blocks, so 1 + 3 = 4 puts.
		mServer.forgetUploads();
		master.upload(file, remote, new UploadFileInfo(file), null);
		assertEquals(2, mRequestor.mUploadRequests);
		assertEquals(4, mServer.getBlockPuts());

		File back = new File(mContext.getCacheDir(), "back");
		master.download(remote, back, null, false);
		assertArrayEquals(Files.readAllBytes(file.toPath()), Files.readAllBytes(back.toPath()));
	}

	@Test
	public void uploadRequestStatusSkipsOrRefusesTheUpload() throws Exception {
		// A file of exactly one block.
		File file = file(BLOCK);
		KssMaster master = new KssMaster(mContext, mRequestor, mDataFactory);
		Progress progress = new Progress(-1);
		// Status 1 skips the transfer. Progress still reaches the full length, and no block is
		// put.
		mRequestor.mStatus = 1;
		master.upload(file, () -> "f.txt", new UploadFileInfo(file), progress);
		assertEquals(file.length(), progress.mPos);
		assertEquals(0, mServer.getBlockPuts());

		// A negative status carrying a message surfaces as ServerMsgException with that text.
		mRequestor.mStatus = -1;
		mRequestor.mMessage = "quota exceeded";
		try {
			master.upload(file, () -> "g.txt", new UploadFileInfo(file), null);
			fail("a refused upload went on");
		} catch (Exception e) {
			assertTrue(e instanceof ServerMsgException);
			assertTrue(e.getMessage().contains("quota exceeded"));
		}
		// With the status still -1 and an empty message, the error is a plain KscException with
		// code 503000. The exact class check rules out subclasses.
		mRequestor.mMessage = "";
		try {
			master.upload(file, () -> "g.txt", new UploadFileInfo(file), null);
			fail("a failed upload request went on");
		} catch (Exception e) {
			assertEquals(KscException.class, e.getClass());
			assertEquals(503000, ((KscException) e).getErrorCode());
		}
	}

	@Test
	public void serverMessageOnCommitIsRetriedOnceWithAFreshUpload() throws Exception {
		// 4097 bytes make two blocks.
		File file = file(BLOCK + 1);
		KssMaster master = new KssMaster(mContext, mRequestor, mDataFactory);
		// One refused commit triggers a new request and a full resend: 2 requests and 2 + 2 = 4
		// puts.
		mRequestor.mRefuseCommits = 1;
		master.upload(file, () -> "c.txt", new UploadFileInfo(file), null);
		assertEquals(2, mRequestor.mUploadRequests);
		assertEquals(4, mServer.getBlockPuts());

		// Two refusals use up the single retry, so the second exception comes through. The counter
		// rises by two to 4.
		mRequestor.mRefuseCommits = 2;
		try {
			master.upload(file, () -> "d.txt", new UploadFileInfo(file), null);
			fail("a second refusal was not thrown");
		} catch (Exception e) {
			assertTrue(e instanceof ServerMsgException);
		}
		assertEquals(4, mRequestor.mUploadRequests);
	}

	private File file(int length) throws IOException {
		byte[] data = new byte[length];
		// The data is seeded with the length, so the same size always gives the same bytes. Every
		// call overwrites the same source file.
		new Random(length).nextBytes(data);
		File file = new File(mContext.getCacheDir(), "source");
		Files.write(file.toPath(), data);
		return file;
	}

	/** Follows the progress and interrupts the uploading thread once cutAt bytes are sent. */
	private static class Progress implements IKscTransferListener {
		private final long mCutAt;
		long mPos;

		Progress(long cutAt) {
			mCutAt = cutAt;
		}

		@Override
		public void setSendTotal(long total) {
		}

		@Override
		public void setSendPos(long pos) {
			mPos = pos;
			// Needs an exact match, so a cut point must be a position the master reports, such as
			// a block boundary. Only the thread's interrupt flag is set, and the upload code has
			// to notice it.
			if (pos == mCutAt) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** The app server's side, asking the storage server stand-in for each upload. */
	private static class Requestor implements KssDef.IKssRequestor {
		private final String mBase;
		int mUploadRequests;
		int mRefuseCommits;
		int mStatus;
		String mMessage;

		Requestor(String base) {
			mBase = base;
		}

		@Override
		public KssDef.IKssUploadRequestResult requestUpload(File file, IRemote remote,
				UploadFileInfo fileInfo) throws KscException {
			// Counts every call, including those answered from mStatus.
			mUploadRequests++;
			// A non-zero status is answered without contacting the server and with no upload id or
			// block URLs.
			if (mStatus != 0) {
				return new KssDef.IKssUploadRequestResult() {
					public int getStatus() { return mStatus; }
					public String getMessage() { return mMessage; }
					public String getUploadId() { return null; }
					public int getBlockSize() { return 0; }
					public String[] getBlockUrls() { return null; }
				};
			}
			try {
				// The server replies with JSON holding blocks, upload_id and block_size. A missing
				// blocks array becomes KscException 503000.
				JSONObject answer = new JSONObject(call(mBase + "/uploads?size=" + file.length(), ""));
				JSONArray blocks = answer.getJSONArray("blocks");
				String[] urls = new String[blocks.length()];
				for (int i = 0; i < urls.length; i++) {
					urls[i] = blocks.getString(i);
				}
				return new KssDef.IKssUploadRequestResult() {
					public int getStatus() { return 0; }
					public String getMessage() { return null; }
					public String getUploadId() { return answer.optString("upload_id"); }
					public int getBlockSize() { return answer.optInt("block_size"); }
					public String[] getBlockUrls() { return urls; }
				};
			} catch (JSONException e) {
				throw new KscException(503000, e.toString());
			}
		}

		@Override
		public void commitUpload(File file, IRemote remote, KssUploadInfo uploadInfo)
				throws KscException {
			// Post-decrement: with mRefuseCommits at 1, the first call refuses and leaves 0. Later
			// calls commit, and the counter only keeps falling.
			if (mRefuseCommits-- > 0) {
				throw new ServerMsgException(200, "busy", "Failed on commitUpload");
			}
			// The commit posts the block tags one per line, with the name and SHA-1 in the query.
			call(mBase + "/uploads/" + uploadInfo.getUploadId() + "/commit?name="
					+ remote.getIdentity() + "&sha1=" + uploadInfo.getSha1(),
					String.join("\n", uploadInfo.getBlockTags()));
		}

		@Override
		public KssDef.IKssDownloadRequestResult requestDownload(IRemote remote) {
			return new KssDef.IKssDownloadRequestResult() {
				public int getStatus() { return 0; }
				public String getMessage() { return null; }
				// Download URLs are built directly from the identity, with no call to the server.
				public String getUrl() { return mBase + "/files/" + remote.getIdentity(); }
			};
		}

		private static String call(String url, String body) throws KscException {
			try {
				HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
				// Every call is a POST, even with an empty body.
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				try (OutputStream out = conn.getOutputStream()) {
					out.write(body.getBytes(StandardCharsets.UTF_8));
				}
				int status = conn.getResponseCode();
				// On any status other than 200, the error body is read and thrown as
				// ServerMsgException with that status. I/O failures become KscException 503000.
				try (InputStream in = status == 200 ? conn.getInputStream() : conn.getErrorStream()) {
					String answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
					if (status != 200) {
						throw new ServerMsgException(status, answer, "Failed on " + url);
					}
					return answer;
				}
			} catch (IOException e) {
				throw new KscException(503000, e.toString());
			}
		}
	}
}
