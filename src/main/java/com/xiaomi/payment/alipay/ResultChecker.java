/*
 * Reads fields from a payment result string of key=value pairs joined by semicolons.
 * getTradeStatus cuts the resultStatus text out by its markers. getSuccess turns the pairs into a
 * JSONObject through string2JSON, then parses the result value again as & pairs to read success.
 * Failures are printed and swallowed, giving null or partial output instead of an exception.
 */
package com.xiaomi.payment.alipay;

import org.json.JSONObject;

public class ResultChecker {
    private String mResult;

    public ResultChecker(String result) {
        this.mResult = result;
    }

    /**
     * Returns the text between the first startMarker and the first endMarker, or to the end when
     * endMarker is null. If the slice cannot be taken, such as when endMarker is absent, the whole
     * input is returned.
     */
    private String getContent(String text, String startMarker, String endMarker) {
        int start = text.indexOf(startMarker) + startMarker.length();
        String content = text;
        try {
            if (endMarker != null) {
                content = text.substring(start, text.indexOf(endMarker));
            } else {
                content = text.substring(start);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    public String getSuccess() {
        String success = null;
        try {
            JSONObject resultFields = string2JSON(this.mResult, ";");
            String result = resultFields.getString("result");
            // The first and last characters of the result value are cut off before its & pairs are
            // parsed.
            JSONObject resultValueFields = string2JSON(result.substring(1, result.length() - 1), "&");
            success = resultValueFields.getString("success").replace("\"", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return success;
    }

    public String getTradeStatus() {
        return getContent(this.mResult, "resultStatus=", ";memo=");
    }

    public JSONObject string2JSON(String text, String separator) {
        JSONObject json = new JSONObject();
        try {
            // The separator is used as a regular expression.
            String[] parts = text.split(separator);
            for (int i = 0; i < parts.length; i++) {
                String[] keyAndValue = parts[i].split("=");
                // The key is the text before the first =, and the value is everything after it, so
                // "b=x=y" gives b -> "x=y". A part with no = makes substring throw, and the catch
                // keeps only the pairs parsed before it.
                json.put(keyAndValue[0], parts[i].substring(keyAndValue[0].length() + 1));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json;
    }
}
