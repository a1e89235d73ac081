package com.xiaomi.payment.task;

import com.xiaomi.payment.data.EntryData;

public class DoPaymentTask$Result extends BaseCheckRiskAndPayTask$Result {

    public String mImageUrl;

    /**
     * The "result" JSON object as text, set on success and, when present, on error.
     */
    public String mResult;

    public EntryData mEntryData;
}
