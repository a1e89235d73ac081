/*
 * Reads the whole file once, through an 8 KB buffer, into a SHA-1 digest and keeps the digest as
 * lowercase hex.
 */
package cn.sybedor.android.kss.upload;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The description of a file to upload: its SHA1, which KssMaster puts in the upload's key.
 */
public class UploadFileInfo {
	private final String mSha1;

	public UploadFileInfo(File file) throws IOException {
		MessageDigest digest;
		try {
			digest = MessageDigest.getInstance("SHA-1");
		} catch (NoSuchAlgorithmException e) {
			// Every Java platform must provide SHA-1, so this is not expected to occur.
			throw new IllegalStateException(e);
		}
		byte[] buffer = new byte[8192];
		InputStream in = new FileInputStream(file);
		try {
			int read;
			while ((read = in.read(buffer)) != -1) {
				digest.update(buffer, 0, read);
			}
		} finally {
			in.close();
		}
		StringBuilder hex = new StringBuilder();
		for (byte b : digest.digest()) {
			// Two hex digits per byte, zero-padded: byte 0x0a gives "0a", so the text is always 40
			// characters long.
			hex.append(String.format("%02x", b));
		}
		mSha1 = hex.toString();
	}

	public String getSha1() {
		return mSha1;
	}
}
