/*
 * Feeds a prepaid-card method as JSON to PrepaidCardRechargeMethodParser and checks both the
 * shared method fields and the carriers read from "data".
 */
package com.xiaomi.payment.recharge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A channel's parser reads the shared method fields through BaseRechargeMethodParser, then its
 * own "data".
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeMethodParserTest {
    @Test
    public void prepaidCardMethodKeepsItsCarriersInTheirOrder() throws Exception {
        JSONObject method = new JSONObject("{\"name\":\"GYCARDPAY\",\"title\":\"Prepaid card\","
                + "\"discountDesc\":\"5% off\",\"discountRate\":0.95,\"data\":{"
                + "\"unicom\":{\"title\":\"Unicom\",\"order\":2,\"values\":[3000],"
                + "\"length\":[{\"cardLen\":15,\"pwdLen\":19}]},"
                + "\"mobile\":{\"title\":\"Mobile\",\"order\":1,\"choose\":true,\"values\":[5000,10000],"
                + "\"length\":[{\"cardLen\":17,\"pwdLen\":18}]}}}");

        // parse gets the channel name as well as the JSON object.
        PrepaidCardRechargeMethod parsed = (PrepaidCardRechargeMethod)
                new PrepaidCardRechargeMethodParser().parse("GYCARDPAY", method);

        assertEquals("GYCARDPAY", parsed.mChannel);
        assertEquals("Prepaid card", parsed.mTitle);
        assertEquals(0.95, parsed.mDiscountRate, 0);
        assertEquals(2, parsed.mCarrierInfos.size());
        // Carriers come out sorted by their "order" values, not in the order they are written:
        // mobile, with order 1, is first although unicom is written first.
        PrepaidCardRechargeMethod.CarrierInfo mobile = parsed.mCarrierInfos.get(0);
        assertEquals("mobile", mobile.mName);
        // "choose": true marks the default carrier; unicom has no "choose" key and so is not the
        // default.
        assertTrue(mobile.mIsDefault);
        // "values" become Long amounts in the given order, so index 1 is 10000; each "length"
        // entry gives a pair of card length and password length.
        assertEquals(Long.valueOf(10000), mobile.mMoneyValues.get(1));
        assertEquals(18, mobile.mCardPwdLens.get(0).mPwdLen);
        assertFalse(parsed.mCarrierInfos.get(1).mIsDefault);
    }
}
