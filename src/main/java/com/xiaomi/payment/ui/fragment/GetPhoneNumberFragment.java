/*
 * Asks the user for a phone number and hands it back to the caller. On creation, the field is
 * pre-filled from the user preference "payment_phone_num", or left empty if none is saved. On
 * confirm, the text is trimmed, cleaned and validated as a phone number. An invalid number shows
 * an inline error and keeps the screen open. A valid one is saved to the same preference key,
 * returned in a RESULT_OK bundle under that key, and the fragment finishes.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.data.FormatterUtils;
import com.norlatix.common.data.FormatterUtils.FormatterType;
import com.xiaomi.payment.platform.R;

public class GetPhoneNumberFragment extends BaseFragment {

    private Button mConfirmButton;

    EditText mPhoneNumEdit;
    TextView mPhoneNumErrorInfo;

    private View.OnClickListener mConfirmClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Trimmed first, then run through the same TYPE_PHONE cleaning that matches the
            // formatter attached to the field. Only the cleaned form is validated and stored.
            String phoneNum = mPhoneNumEdit.getText().toString().trim();
            phoneNum = FormatterUtils.clean(phoneNum, FormatterType.TYPE_PHONE);
            
            if (!FormatterUtils.isValid(phoneNum, FormatterType.TYPE_PHONE)) {
                mPhoneNumErrorInfo.setVisibility(View.VISIBLE);
                mPhoneNumErrorInfo.setText(getString(R.string.mibi_get_phone_format_error));
            } else {
                // current user phone number save
                SharedPreferences.Editor editor = mSession.getUserPreferences().edit();
                editor.putString("payment_phone_num", phoneNum);
                // Written synchronously with commit, so the number is already saved when
                // doActivityCreated reads it on the next visit.
                editor.commit();

                // INVISIBLE rather than GONE, so the error line keeps its layout space.
                mPhoneNumErrorInfo.setVisibility(View.INVISIBLE);
                Bundle result = new Bundle();
                result.putString("payment_phone_num", phoneNum);
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        }
    };

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        setTitle(R.string.mibi_title_sms_code);
        // The back control is hidden, so confirming is the screen's visible way out.
        setShowBack(false);

        // get current user phone number
        String phoneNum = mSession.getUserPreferences().getString(
                "payment_phone_num", "");
        mPhoneNumEdit.setText(phoneNum);
        mPhoneNumEdit.requestFocus();
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.mibi_get_phone_num, null);
        mConfirmButton = (Button) contentView.findViewById(R.id.button_confirm);
        mConfirmButton.setOnClickListener(mConfirmClickListener);
        mPhoneNumEdit = (EditText) contentView.findViewById(R.id.edit_phone_num);
        mPhoneNumErrorInfo = (TextView) contentView.findViewById(R.id.error_info);
        
        // Formats input as the user types. This is why the click handler cleans the text again
        // before validating it.
        FormatterUtils.setFormatter(mPhoneNumEdit, FormatterType.TYPE_PHONE);

        return contentView;
    }

}
