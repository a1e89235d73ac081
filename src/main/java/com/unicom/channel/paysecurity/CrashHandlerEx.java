/*
 * Installs itself as the process-wide uncaught-exception handler. When a crash's stack trace
 * passes through one of a set of package prefixes, it builds a JSON crash report from package,
 * device and telephony details plus the flattened stack trace, and saves it as a text file under
 * the app's private files directory. Later calls to uploadCrashLog post one saved file at a time
 * to a log server on a background thread, and delete the file once the server answers SUCCESS.
 * init must run first, because every path reads mContext, and the shared infos map is cleared and
 * refilled for each report.
 */
package com.unicom.channel.paysecurity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpProtocolParams;
import org.json.JSONException;
import org.json.JSONObject;

public class CrashHandlerEx implements Thread.UncaughtExceptionHandler {
	/**
	 * Default upload endpoint, used only when the system property "unipay.crash.url" is unset.
	 */
	private static final String crashLogUploadUrl = "https://logs.example:8061/logserver/crash/upload";

	private Context mContext;

	/**
	 * Gates log_e; the constructor sets it false and only init can set it true.
	 */
	private boolean enablelog;

	private static CrashHandlerEx instance;

	/**
	 * Handler that was in place before init replaced it; uncaughtException forwards each crash to
	 * it after recording, so the platform's usual crash handling still follows.
	 */
	private Thread.UncaughtExceptionHandler mDefaultHandler;

	/**
	 * Raw map of String keys to String values, rebuilt by collectDeviceInfo and copied into the
	 * JSON report with upper-cased keys.
	 */
	private Map infos = new HashMap();
	/**
	 * Formats the time part of saved file names; hyphens instead of colons keep it usable in a
	 * file name.
	 */
	private DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss");

	private CrashHandlerEx() {
		enablelog = false;
	}

	/**
	 * Returns the lowercase hex MD5 of the string's bytes in the platform default charset, or an
	 * empty string if MD5 is unavailable.
	 */
	private String Md5(String data) {
		byte[] theMD5;
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			md5.update(data.getBytes());
			theMD5 = md5.digest();
			StringBuffer sb = new StringBuffer("");

			String temp = null;
			for (int i = 0; i < theMD5.length; i++) {
				// Maps a negative signed byte into 0..255, e.g. -1 becomes 255 and prints as "ff".
				temp = Integer.toHexString((theMD5[i] < 0 ? 256 + theMD5[i]
						: theMD5[i]));
				// Pads single-digit values so each byte takes two characters, e.g. 10 gives "a"
				// and then "0a", so the digest is 32 characters long.
				if (temp.length() < 2)
					sb.append(0);
				sb.append(temp);
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}

	private void collectDeviceInfo(Context ctx) {
		try {
			// Drops values from any earlier report so each crash carries only current data.
			infos.clear();
			PackageManager pm = ctx.getPackageManager();
			PackageInfo pi = pm.getPackageInfo(ctx.getPackageName(), 0);
			if (pi == null) {
				return;
			}

			String versionName = pi.versionName == null ? "null"
					: pi.versionName;
			String versionCode = pi.versionCode + "";

			infos.put("versionName", versionName);
			infos.put("versionCode", versionCode);

			infos.put("package", pi.packageName);
			infos.put("appname", pi.applicationInfo.loadLabel(ctx.getPackageManager()).toString());
			infos.put("sdkver", "3.3.0");
			infos.put("apiver", "3.3.0");
			infos.put("imsi", getImsi());
			infos.put("imei", getImei());
		} catch (Exception e) {
			e.printStackTrace();
			// If the package lookup fails, the map stays partly filled and the Build fields, OS
			// version and timestamp are skipped.
			return;
		}

		try {
			// Reads every declared field of Build by reflection and stores it under the field's
			// name; a field whose read or toString throws, such as one holding null, is skipped on
			// its own.
			Field[] fields = Build.class.getDeclaredFields();
			for (Field field : fields) {
				try {
					field.setAccessible(true);
					infos.put(field.getName(), field.get(null).toString());
				} catch (Exception e) {
				}
			}
			infos.put("os", "" + Build.VERSION.SDK_INT);
			infos.put("codename", "" + Build.VERSION.CODENAME);
			infos.put("release", "" + Build.VERSION.RELEASE);
			// Fixed marker sent with every crash report.
			infos.put("crashid", "20000");
			SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			infos.put("datetime", "" + sDateFormat.format(new Date()));

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressWarnings("deprecation")
	private String convertStreamToString(InputStream is) {
		BufferedReader reader = new BufferedReader(new InputStreamReader(is));
		StringBuilder sb = new StringBuilder();
		String line = null;
		try {
			// readLine strips line terminators, so the body's lines are joined with no separator;
			// callers only compare the whole text against SUCCESS.
			while ((line = reader.readLine()) != null) {
				sb.append(line);
			}
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				// The stream is closed here, so callers must not reuse it.
				is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return sb.toString();
	}

	/**
	 * filename is a bare name relative to the crash directory, not a full path.
	 */
	final void deleteCrashFile(String filename) {
		try {
			String path;
			path = getCrashPath(mContext, filename);
			File file = new File(path);
			if (file.exists()) {
				file.delete();
				log_e("delete local crash file:" + filename);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Deletes depth-first, removing files and recursing into subdirectories before deleting dir
	 * itself, since a directory must be empty before it can be deleted.
	 */
	private void deleteFiles(File dir) {
		for (File file : dir.listFiles()) {
			if (file.exists() && file.isFile()) {
				file.delete();
			} else if (file.exists() && file.isDirectory()) {
				deleteFiles(file);
			}
		}
		try {
			dir.delete();
		} catch (Exception e) {
		}
	}

	/**
	 * The trailing separator lets callers append a bare file name directly.
	 */
	private String getCrashPath(Context context) {
		return context.getFilesDir().getAbsolutePath() + File.separator
				+ ".unipaysdkcrash" + File.separator;
	}

	private String getCrashPath(Context context, String filename) {
		return getCrashPath(context) + filename;
	}

	private String getFileContent(String path) {
		try {
			int len;
			byte[] buffer = new byte[1024];
			File file = new File(path);
			FileInputStream fs = new FileInputStream(file);
			ByteArrayOutputStream os = new ByteArrayOutputStream();
			// Reads in 1 KB chunks until read returns -1 at end of file, then decodes the whole
			// buffer as UTF-8; any failure yields an empty string.
			while ((len = fs.read(buffer)) != -1) {
				os.write(buffer, 0, len);
			}
			os.flush();
			fs.close();
			String result = new String(os.toByteArray(), "utf-8");
			os.close();
			return result;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return "";
	}

	private String getImei() {
		// Fifteen zeros stand in for the identifier when the service returns null or empty, or
		// when the call throws, for example because the phone-state permission is missing.
		String imei = "000000000000000";
		TelephonyManager telephonyManager;
		try {
			telephonyManager = (TelephonyManager) mContext
					.getSystemService(Context.TELEPHONY_SERVICE);
			imei = telephonyManager.getDeviceId();
			if (TextUtils.isEmpty(imei)) {
				imei = "000000000000000";
			}
		} catch (Exception e) {
			imei = "000000000000000";
		}
		return imei;
	}

	private String getImsi() {
		String imsi = "000000000000000";
		TelephonyManager telephonyManager;
		try {
			telephonyManager = (TelephonyManager) mContext
					.getSystemService(Context.TELEPHONY_SERVICE);
			imsi = telephonyManager.getSubscriberId();
			if (TextUtils.isEmpty(imsi)) {
				imsi = "000000000000000";
			}
		} catch (Exception e) {
			imsi = "000000000000000";
		}
		return imsi;
	}

	/**
	 * Creates the shared instance on the first call; later calls return the same object.
	 */
	public static CrashHandlerEx getInstance() {
		if (instance == null) {
			instance = new CrashHandlerEx();
		}
		return instance;
	}

	/**
	 * Returns true only if one of the first 101 stack frames, counted from the top, has a class
	 * under a listed prefix and processCrashLog finishes without throwing.
	 */
	private boolean handleException(Throwable ex) {
		boolean selfException = false;
		if (ex != null) {
			StackTraceElement[] elements = ex.getStackTrace();
			if (elements != null) {
				log_e("stacktrace:" + elements.length);
				int i = 0;
				for (StackTraceElement element : elements) {
					log_e(element.getClassName());
					// Caps the scan: once 101 frames have been checked without a match, the crash
					// is treated as coming from other code.
					if (i > 100) {
						selfException = false;
						break;
					}
					i++;

					if (element.getClassName().startsWith("com.unipay.")
							|| element.getClassName().startsWith(
									"com.webdownload.")
							|| element.getClassName().startsWith("com.wostore.")
							|| element.getClassName().startsWith("com.xiaowo.")
							|| element.getClassName().startsWith("com.unicom.")) {
						selfException = true;
						break;
					}

				}
			}
		}

		// Only crashes from the listed packages are written to disk; all others go straight to the
		// previous handler.
		if (selfException == true) {
			log_e("selfException");
			try {
				processCrashLog(ex);
			} catch (Exception e) {
				return false;
			}
			return true;
		}
		return false;
	}

	/**
	 * Returns true as soon as any reported network is CONNECTED, and false when none is or the
	 * list is null or empty.
	 */
	private boolean isNetAvailable(Context context) {
		boolean isAvail = false;
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo[] net_info = cm.getAllNetworkInfo();
		if (net_info != null && net_info.length > 0) {
			for (int i = 0; i < net_info.length; i++) {
				if (net_info[i].getState() == NetworkInfo.State.CONNECTED) {
					return true;
				}
			}
		}
		return isAvail;
	}

	final void log_e(String s) {
		if (enablelog) {
			Log.e("unipaysdk", "unipaysdk:" + s);
		}
	}

	/**
	 * Builds and stores one report from the device info plus the stack traces of ex and at most 31
	 * levels of its causes.
	 */
	private void processCrashLog(Throwable ex) throws JSONException {
		String path, crashlog;
		path = getCrashPath(mContext);
		File f = new File(path);

		// If a plain file already sits where the crash directory should be, the report is dropped
		// rather than written.
		if (f.isFile()) {
			log_e("drop crash log");
		} else {
			collectDeviceInfo(mContext);
			JSONObject jsonObject = new JSONObject();
			StringBuffer sb = new StringBuffer();
			for (Map.Entry entry : (Set<Map.Entry>) infos.entrySet()) {
				String key = (String) entry.getKey();
				String value = (String) entry.getValue();
				// Keys are upper-cased, e.g. versionName becomes VERSIONNAME.
				key = key.toUpperCase();
				jsonObject.put(key, value);
			}
			Writer writer = new StringWriter();
			PrintWriter printWriter = new PrintWriter(writer);
			ex.printStackTrace(printWriter);
			Throwable cause = ex.getCause();
			int count = 0;
			// Stops after 31 causes, so a cyclic or very deep cause chain cannot loop without end.
			while (cause != null && count <= 30) {
				cause.printStackTrace(printWriter);
				cause = cause.getCause();
				count++;
			}

			printWriter.close();
			String result = writer.toString();
			// Line breaks become tabs so the trace forms one single-line JSON value; the MD5 of
			// this flattened text then gives the same fingerprint for identical traces.
			result = result.replace("\n", "\t").replace("\r", "\t");
			jsonObject.put("CAUSE", result);
			jsonObject.put("MD5", Md5(result));
			crashlog = jsonObject.toString();
			log_e("crash:" + crashlog);
			// Reports over 10240 characters are not saved; sendLoacalCrashLogToServer uses the
			// same limit to discard oversized files.
			if (crashlog.length() <= 10240) {
				try {
					saveCrashLogLocal(crashlog);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * Each report goes into its own file named unipaysdk-crash-<time>-<millis>.txt, so two saves
	 * in the same second still get different names; failures are silently ignored.
	 */
	final void saveCrashLogLocal(String crash) {
		try {
			long timestamp = System.currentTimeMillis();
			String time = formatter.format(new Date());
			String fileName = "unipaysdk-crash-" + time + "-" + timestamp
					+ ".txt";
			log_e("save crash:" + fileName);
			String path;
			path = getCrashPath(mContext);
			File file = new File(path);
			if (!file.exists()) {
				// Creates the crash directory on the first save.
				file.mkdirs();
			}
			FileOutputStream fos = new FileOutputStream(path + fileName);
			fos.write(crash.getBytes());
			fos.close();
		} catch (Exception e) {
		}
	}

	/**
	 * Uploads on a new thread so the caller is not blocked; if the server does not answer SUCCESS,
	 * the log is saved to disk for a later retry.
	 */
	private void sendCrashLogToServer(final String crashlog) {
		if (crashlog == null || TextUtils.isEmpty(crashlog)) {
			return;
		}
		try {
			Thread t = new Thread() {
				public void run() {
					// If the system property is set, it overrides the built-in endpoint.
					String rc = updateNewLog(System.getProperty("unipay.crash.url", crashLogUploadUrl), crashlog);
					if (rc.equalsIgnoreCase("SUCCESS")) {
						log_e("upload crash succ");
					} else {
						saveCrashLogLocal(crashlog);
					}
				}
			};
			t.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * path is the bare file name from the crash directory listing, later passed to
	 * deleteCrashFile.
	 */
	private void sendLoacalCrashLogToServer(final String crashlog,
			final String path) {
		log_e("upload crashlog:" + path);
		// An oversized file can never be sent, so it is deleted instead of being retried on every
		// upload.
		if (crashlog.length() > 10240) {
			deleteCrashFile(path);
			return;
		}
		if (crashlog == null || TextUtils.isEmpty(crashlog)) {
			return;
		}
		try {
			Thread t = new Thread() {
				public void run() {
					String rc = updateNewLog(System.getProperty("unipay.crash.url", crashLogUploadUrl), crashlog);
					// The file is deleted only after the server replies SUCCESS, in any letter
					// case; otherwise it stays for the next uploadCrashLog call.
					if (rc.equalsIgnoreCase("SUCCESS")) {
						deleteCrashFile(path);
					}
				}
			};
			t.start();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Posts params as a UTF-8 JSON body and returns the response body; a null response, a non-200
	 * status or any exception gives an empty string, which callers treat as failure.
	 */
	final String updateNewLog(String url, String params) {
		HttpPost httpPost;
		InputStream inputStream = null;
		String result = "";
		try {
			httpPost = new HttpPost(url);
			httpPost.addHeader("Content-Type", "application/json;charset=utf-8");
			BasicHttpParams httpParameters = new BasicHttpParams();
			// The 12-second limit applies both to connecting and to waiting for data.
			int timeout = 12000;
			HttpConnectionParams.setSoTimeout(httpParameters, timeout);
			HttpConnectionParams.setConnectionTimeout(httpParameters, timeout);
			HttpProtocolParams.setContentCharset(httpParameters, "UTF-8");
			HttpProtocolParams.setHttpElementCharset(httpParameters, "UTF-8");
			HttpClient httpClient = new DefaultHttpClient(httpParameters);
			StringEntity p = new StringEntity(params, "UTF-8");
			httpPost.setEntity(p);

			HttpResponse response = httpClient.execute(httpPost);
			if (response == null
					|| response.getStatusLine().getStatusCode() != 200) {
				return "";
			}
			HttpEntity entity = response.getEntity();
			inputStream = entity.getContent();
			result = convertStreamToString(inputStream);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public void init(Context context) {
		mContext = context;
		// Keeps the existing handler before replacing it, so uncaughtException can chain to it.
		mDefaultHandler = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(this);
		if (Md5(getImsi()).equalsIgnoreCase("d071e4bc28dd695367f77f15e638f9e0")) {
			// logging is enabled only on the device whose IMSI matches this hash
			enablelog = true;
		}
	}

	/**
	 * Removes the crash directory and everything in it, including reports not yet sent.
	 */
	public void removeCrashDir(Context ctx) {
		File f;
		try {
			String path = getCrashPath(ctx);
			f = new File(path);
			if (f.exists()) {
				deleteFiles(f);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Records the crash first, then hands it to the previous handler if there is one.
	 */
	public void uncaughtException(Thread thread, Throwable ex) {
		handleException(ex);
		if (mDefaultHandler != null) {
			mDefaultHandler.uncaughtException(thread, ex);
		}
	}

	/**
	 * Uploads at most one saved report per call, the first name in the directory listing, and only
	 * while a network is connected; list returns null when the directory does not exist, which the
	 * check below covers.
	 */
	public void uploadCrashLog() {
		if (isNetAvailable(mContext) == false) {
			return;
		}
		String path = getCrashPath(mContext);
		String[] fileList = new File(path)
				.list(new FilenameFilter() {

					public boolean accept(File dir, final String name) {
						if (name.startsWith("unipaysdk-crash-")) {

							log_e("Find local crash file:" + name);
							return true;
						}
						return false;
					}
				});

		if (fileList != null && fileList.length > 0) {
			// Only the file name is passed on, so the upload thread can delete that file after a
			// successful upload.
			sendLoacalCrashLogToServer(getFileContent(getCrashPath(mContext, fileList[0])), fileList[0]);
		}
	}
}
