package com.xiaomi.payment.ocr;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.xiaomi.payment.entryData.CameraIntentData;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the camera program that reads card numbers and voucher codes (action
 * com.xiaomi.payment.action.OCR, which EntryManager opens for "mibi.ocr"). There is no camera: the
 * picture's text is the system property ocr.frame. Each line of it gives the number made of its
 * digits; each field of the CameraIntentData list "arguments" takes the first number, not taken
 * already, whose length is in the field's range, and is answered under its id. Nothing read
 * answers RESULT_CANCELED.
 */
public class ScanActivity extends Activity {
    public static final String FRAME_PROPERTY = "ocr.frame";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        List<String> numbers = new ArrayList<String>();
        for (String line : System.getProperty(FRAME_PROPERTY, "").split("\n")) {
            numbers.add(line.replaceAll("\\D", ""));
        }
        Intent result = new Intent();
        ArrayList<CameraIntentData> fields = getIntent().getParcelableArrayListExtra("arguments");
        for (CameraIntentData field : fields) {
            for (String number : numbers) {
                if (field.mRange.contains(number.length())) {
                    result.putExtra(Integer.toString(field.mId), number);
                    numbers.remove(number);
                    break;
                }
            }
        }
        setResult(result.getExtras() == null ? RESULT_CANCELED : RESULT_OK, result);
        finish();
    }
}
