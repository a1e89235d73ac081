/*
 * Holds one upload's state: the block URLs and block size from the requestor's answer, and a
 * parallel array of tags that stay null until that block's PUT succeeds. KssUploader fills in tags
 * and marks the info broken; UploadTaskStore saves and restores it through toJson and fromJson. A
 * block counts as sent exactly when its tag is non-null, which decides both isCompleted and which
 * blocks a resumed upload skips.
 */
package cn.sybedor.android.kss.upload;

import cn.sybedor.android.kss.KssDef.IKssUploadRequestResult;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * One upload in progress: the blocks' addresses that the requestor handed out, and the tag the
 * storage server gave back for each block sent so far. It is kept in UploadTaskStore to resume.
 */
public class KssUploadInfo {
	private final String mSha1;
	private final String mUploadId;
	private final int mBlockSize;
	private final String[] mBlockUrls;
	private final String[] mBlockTags;
	/**
	 * Not written to the JSON, so an info read back by fromJson always starts unbroken.
	 */
	private boolean mBroken;

	public KssUploadInfo(UploadFileInfo fileInfo, IKssUploadRequestResult result) {
		// The tag array gets one slot per URL, all null, so a fresh upload has nothing sent yet.
		this(fileInfo.getSha1(), result.getUploadId(), result.getBlockSize(),
				result.getBlockUrls(), new String[result.getBlockUrls().length]);
	}

	private KssUploadInfo(String sha1, String uploadId, int blockSize, String[] blockUrls,
			String[] blockTags) {
		mSha1 = sha1;
		mUploadId = uploadId;
		mBlockSize = blockSize;
		mBlockUrls = blockUrls;
		mBlockTags = blockTags;
	}

	/** The storage server no longer knows this upload; a new one must be requested. */
	public boolean isBroken() {
		return mBroken;
	}

	void setBroken() {
		mBroken = true;
	}

	/** Every block is on the storage server, so the upload can be committed. */
	public boolean isCompleted() {
		// An upload with no blocks counts as completed, since the loop finds no null.
		for (String tag : mBlockTags) {
			if (tag == null) {
				return false;
			}
		}
		return true;
	}

	public String getSha1() {
		return mSha1;
	}

	public String getUploadId() {
		return mUploadId;
	}

	int getBlockSize() {
		return mBlockSize;
	}

	String[] getBlockUrls() {
		return mBlockUrls;
	}

	/** The storage server's tag of each block, in the file's order. */
	public String[] getBlockTags() {
		return mBlockTags;
	}

	void setBlockTag(int block, String tag) {
		mBlockTags[block] = tag;
	}

	String toJson() throws JSONException {
		JSONArray blocks = new JSONArray();
		for (int i = 0; i < mBlockUrls.length; i++) {
			// A missing tag is written as JSON null, and fromJson maps it back to Java null, so
			// the round trip keeps which blocks are still pending.
			blocks.put(new JSONObject().put("url", mBlockUrls[i])
					.put("tag", mBlockTags[i] == null ? JSONObject.NULL : mBlockTags[i]));
		}
		return new JSONObject().put("sha1", mSha1).put("upload_id", mUploadId)
				.put("block_size", mBlockSize).put("blocks", blocks).toString();
	}

	static KssUploadInfo fromJson(String json) throws JSONException {
		JSONObject object = new JSONObject(json);
		JSONArray blocks = object.getJSONArray("blocks");
		String[] urls = new String[blocks.length()];
		String[] tags = new String[blocks.length()];
		for (int i = 0; i < urls.length; i++) {
			JSONObject block = blocks.getJSONObject(i);
			urls[i] = block.getString("url");
			tags[i] = block.isNull("tag") ? null : block.getString("tag");
		}
		return new KssUploadInfo(object.getString("sha1"), object.getString("upload_id"),
				object.getInt("block_size"), urls, tags);
	}
}
