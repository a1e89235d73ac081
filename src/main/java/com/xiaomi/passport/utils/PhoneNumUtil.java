/*
 * Loads a country table from a raw resource into a static list, then answers lookups against it:
 * by ISO code, and by the calling code at the start of a +number. checkNumber needs no list and
 * validates a typed number against one entry. The ISO and calling-code lookups return null until
 * initializeCountryPhoneData has run. The list is replaced whole, never changed in place, so
 * another thread sees either the old or the new table.
 */
package com.xiaomi.passport.utils;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Countries' calling codes and phone number lengths, from the raw list passport_countries
 * (passport_countries_cn for Chinese), and the phone number a user typed for one of them.
 */
public class PhoneNumUtil {
    private static final String TAG = "PhoneNumUtil";
    private static volatile List<CountryPhoneNumData> sCountries = new ArrayList<CountryPhoneNumData>();

    public static class CountryPhoneNumData {
        public final String countryName;
        public final String countryCode;
        public final String countryIso;
        /**
         * Inclusive bounds on the digit count of the national number, calling code excluded, as
         * checkNumber applies them.
         */
        final int minLength;
        final int maxLength;

        CountryPhoneNumData(String countryIso, String countryCode, String countryName, int minLength, int maxLength) {
            this.countryIso = countryIso;
            this.countryCode = countryCode;
            this.countryName = countryName;
            this.minLength = minLength;
            this.maxLength = maxLength;
        }
    }

    /**
     * Reads the country list in the current language; later calls read it again.
     */
    public static void initializeCountryPhoneData(Context context) {
        // Only the language is compared, so every Chinese locale, whatever its region, gets the
        // Chinese list.
        boolean chinese = Locale.CHINESE.getLanguage().equals(Locale.getDefault().getLanguage());
        List<CountryPhoneNumData> countries = new ArrayList<CountryPhoneNumData>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getResources().openRawResource(
                chinese ? R.raw.passport_countries_cn : R.raw.passport_countries), StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                if (line.startsWith("#") || line.trim().isEmpty()) {
                    continue;
                }
                // Each line is iso,code,name,lengths, where lengths is one number or min-max:
                // "7-10" gives 7 and 10, and "9" gives 9 and 9.
                String[] fields = line.split(",");
                String[] lengths = fields[3].split("-");
                countries.add(new CountryPhoneNumData(fields[0], fields[1], fields[2], Integer.parseInt(lengths[0]),
                        Integer.parseInt(lengths[lengths.length - 1])));
            }
        } catch (IOException e) {
            // On a read error, the rows read so far are still installed below.
            AccountLog.e(TAG, "cannot read the country list", e);
        }
        sCountries = countries;
    }

    public static CountryPhoneNumData getCounrtyPhoneDataFromIso(String iso) {
        for (CountryPhoneNumData data : sCountries) {
            if (data.countryIso.equalsIgnoreCase(iso)) {
                return data;
            }
        }
        return null;
    }

    /**
     * The country of a number written with its calling code ("+44..."), the longest code that
     * fits; null for a number without one.
     */
    public static String getCountryISOFromPhoneNum(String phoneNum) {
        if (phoneNum == null || !phoneNum.startsWith("+")) {
            return null;
        }
        CountryPhoneNumData found = null;
        for (CountryPhoneNumData data : sCountries) {
            // When one code is a prefix of another, both fit and the longer wins. With codes 1 and
            // 1268 in the table, "+1268..." returns the 1268 entry. Between equal-length codes the
            // first in the list stays, since the comparison is strict.
            if (phoneNum.startsWith("+" + data.countryCode)
                    && (found == null || data.countryCode.length() > found.countryCode.length())) {
                found = data;
            }
        }
        return found != null ? found.countryIso : null;
    }

    /**
     * The number as the server takes it: a Chinese number as its 11 digits, any other with its
     * calling code ("+44..."). Spaces and dashes are dropped, and a calling code typed in front
     * ("+86", "0086") is allowed. Empty when the number does not fit the country.
     */
    public static String checkNumber(String phoneNum, CountryPhoneNumData data) {
        // For an entry with code 86 and length 11, "+86 138-0000-0000" loses its spaces and
        // dashes, then "+86" is cut. The remaining 13800000000 has 11 digits, so for CN it is
        // returned bare. Only the first matching prefix is removed, with "+code" tried before
        // "00code".
        String number = phoneNum.replaceAll("[\\s-]", "");
        for (String prefix : new String[]{"+" + data.countryCode, "00" + data.countryCode}) {
            if (number.startsWith(prefix)) {
                number = number.substring(prefix.length());
                break;
            }
        }
        // isDigitsOnly is true for an empty string, so input that is only a calling code is
        // rejected by the length check unless minLength is 0.
        if (!TextUtils.isDigitsOnly(number) || number.length() < data.minLength || number.length() > data.maxLength) {
            return "";
        }
        return "CN".equals(data.countryIso) ? number : "+" + data.countryCode + number;
    }
}
