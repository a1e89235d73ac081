/*
 * Computes the calling app's signing-certificate fingerprint as a colon-separated, uppercase SHA-1
 * hex string, and reads asset files into strings. getContent looks up the package's signatures and
 * parses the first one as an X.509 certificate. It then hashes the certificate's encoding and
 * formats the digest through byte2HexFormatted.
 */
package miui.assistant.index;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class AppInfoUtil {
    private static final String TAG = "AppInfoUtil";
    private static final String SHA1 = "SHA1";

    /**
     * Turns each byte into two uppercase hex digits joined by colons, e.g. {0x0A, (byte)0xF3}
     * gives "0A:F3".
     */
    private static String byte2HexFormatted(byte[] arr) {
        StringBuilder hex = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // Integer.toHexString sign-extends negative bytes, so (byte)0xF3 yields "fffffff3".
            // Keeping the last two characters recovers "f3", and a single digit such as "a" is
            // padded to "0a".
            String h = Integer.toHexString(arr[i]);

            int l = h.length();
            if (l == 1) h = "0" + h;
            if (l > 2) h = h.substring(l - 2, l);

            hex.append(h.toUpperCase());
            if (i < (arr.length - 1)) hex.append(':');
        }
        return hex.toString();
    }

    public static String getContent(Context cxt) {
        String data = null;
        PackageManager packageManager = cxt.getPackageManager();
        PackageInfo packageInfo = null;
        String packageName = cxt.getPackageName();
        try {
            packageInfo = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        } catch (NameNotFoundException e) {
            Log.e(TAG, "NameNotFoundException " + e.getMessage());
        }
        // Only the first signature is fingerprinted; any further signers are not looked at.
        byte[] cert = packageInfo.signatures[0].toByteArray();
        InputStream input = new ByteArrayInputStream(cert);
        CertificateFactory cf = null;
        try {
            cf = CertificateFactory.getInstance("X509");
        } catch (CertificateException e) {
            e.printStackTrace();
        }
        X509Certificate c = null;
        try {
            c = (X509Certificate) cf.generateCertificate(input);
        } catch (CertificateException e) {
            Log.e(TAG, "CertificateException " + e.getMessage());
        }
        try {
            MessageDigest md = MessageDigest.getInstance(SHA1);
            byte[] fingerprint = md.digest(c.getEncoded());
            // The result is "SHA1:" followed by 20 colon-joined byte pairs, since a SHA-1 digest
            // is 20 bytes. It stays null if the algorithm is unavailable or the certificate cannot
            // be encoded.
            data = SHA1 + ":" + byte2HexFormatted(fingerprint);
        } catch (NoSuchAlgorithmException e) {
            Log.e(TAG, "NoSuchAlgorithmException " + e.getMessage());
        } catch (CertificateEncodingException e) {
            Log.e(TAG, "CertificateEncodingException " + e.getMessage());
        }
        return data;
    }

    /**
     * Reads an asset in a single read sized by available() and decodes it with the platform
     * default charset. Returns an empty string when opening or reading throws IOException.
     */
    public static String getFileStr(Context context, String fileName) {
        String jsonString = "";
        try {
            InputStream is = context.getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer);
        } catch (IOException e) {
            Log.e(TAG, "IOException " + e.getMessage());
        }
        return jsonString;
    }
}
