/*
 * Tests PhoneNumUtil's per-country number checks and its calling-code lookup once the country
 * table is loaded. checkNumber returns the normalized number, or an empty string when it refuses
 * one.
 */
package com.xiaomi.passport.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.robolectric.RuntimeEnvironment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The phone number a user types, checked against the country picked from the raw country list.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneNumUtilTest {
    @Before
    public void setUp() {
        // The country table must be loaded before any lookup, and it is read through the
        // application context.
        PhoneNumUtil.initializeCountryPhoneData(RuntimeEnvironment.getApplication());
    }

    @Test
    public void numbersAreNormalizedForTheirCountryOrRefused() {
        PhoneNumUtil.CountryPhoneNumData china = PhoneNumUtil.getCounrtyPhoneDataFromIso("CN");
        // Lowercase "gb" still finds an entry.
        PhoneNumUtil.CountryPhoneNumData britain = PhoneNumUtil.getCounrtyPhoneDataFromIso("gb");
        assertEquals("86", china.countryCode);
        // For China the result drops the calling code and separators: "+86 138-0000-0001" and the
        // "0086" form both give the eleven bare digits.
        assertEquals("13800000001", PhoneNumUtil.checkNumber("+86 138-0000-0001", china));
        assertEquals("13800000001", PhoneNumUtil.checkNumber("008613800000001", china));
        // For Britain the result keeps "+44" in front of the national digits, whether the number
        // was typed without a prefix or with "00".
        assertEquals("+447911123456", PhoneNumUtil.checkNumber("7911 123456", britain));
        assertEquals("+447911123456", PhoneNumUtil.checkNumber("00447911123456", britain));
        // Each of these is refused with "": ten digits is too short for China, a "+44" number
        // belongs to another country, and a letter is not a digit.
        assertEquals("", PhoneNumUtil.checkNumber("1380000000", china));
        assertEquals("", PhoneNumUtil.checkNumber("+4479111234567", china));
        assertEquals("", PhoneNumUtil.checkNumber("1380000000a", china));
        assertNull(PhoneNumUtil.getCounrtyPhoneDataFromIso("XX"));
    }

    @Test
    public void theCountryOfANumberIsReadFromItsCallingCode() {
        assertEquals("HK", PhoneNumUtil.getCountryISOFromPhoneNum("+85291234567"));
        assertEquals("CN", PhoneNumUtil.getCountryISOFromPhoneNum("+8613800000001"));
        // Without a leading "+" no calling code is read, and null comes back.
        assertNull(PhoneNumUtil.getCountryISOFromPhoneNum("13800000001"));
    }
}
