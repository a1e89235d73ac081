package com.xiaomi.payment.alipay;

import org.json.JSONObject;

public class ResultChecker {
    private String mResult;

    public ResultChecker(String str) {
        this.mResult = str;
    }

    /**
     * Returns the text between the first str2 and the first str3, or to the end when str3 is null.
     * If the slice cannot be taken, such as when str3 is absent, the whole input is returned.
     */
    private String getContent(String str, String str2, String str3) {
        int start = str.indexOf(str2) + str2.length();
        String substring = str;
        try {
            if (str3 != null) {
                substring = str.substring(start, str.indexOf(str3));
            } else {
                substring = str.substring(start);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return substring;
    }

    public String getSuccess() {
        String str = null;
        try {
            JSONObject string2JSON = string2JSON(this.mResult, ";");
            String result = string2JSON.getString("result");
            // Drops the first and last characters of the result value before splitting it on "&".
            JSONObject string2JSON2 = string2JSON(result.substring(1, result.length() - 1), "&");
            str = string2JSON2.getString("success").replace("\"", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }

    public String getTradeStatus() {
        return getContent(this.mResult, "resultStatus=", ";memo=");
    }

    public JSONObject string2JSON(String str, String str2) {
        JSONObject jSONObject = new JSONObject();
        try {
            String[] split = str.split(str2);
            for (int i = 0; i < split.length; i++) {
                String[] split2 = split[i].split("=");
                // The value is everything after the first "=", so values may contain "=". A part
                // with no "=" throws, which ends the loop with earlier keys kept.
                jSONObject.put(split2[0], split[i].substring(split2[0].length() + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jSONObject;
    }
}
