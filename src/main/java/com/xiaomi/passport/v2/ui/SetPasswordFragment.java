/*
 * Shows the screen where the user enters a new password. The auto-generate button is hidden and
 * the confirm button is relabelled. Confirming checks the input and reports problems as errors on
 * the field. A valid password goes to the host activity through SetPasswordInterface, with no
 * ticket. The eye image toggles whether the password is shown.
 */
package com.xiaomi.passport.v2.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.passport.R;
import com.xiaomi.passport.ui.BaseFragment;
import com.xiaomi.passport.ui.PassportGroupEditText;
import com.xiaomi.passport.utils.SysHelper;

public class SetPasswordFragment extends BaseFragment implements View.OnClickListener{
    private PassportGroupEditText mPasswordView;
    /**
     * Password visibility flag; it starts hidden, the eye image flips it, and refreshShowPwdState
     * applies it to the field and icon.
     */
    private boolean mShowPassword = false;
    private ImageView mShowPwdImageView;
    
    @Override
    protected String getPageName() {
        return "SetPasswordFragment";
    }
    
    @Override
    protected int getActionBarTitle() {
        return R.string.passport_account_set_password_title;
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.passport_input_reg_password, container, false);
        
        Button btn = (Button) v.findViewById(R.id.btn_auto_generate_password);
        btn.setVisibility(View.GONE);
    
        btn = (Button) v.findViewById(R.id.btn_password_confirm);
        btn.setText(R.string.passport_set);
        btn.setOnClickListener(this);
        
        TextView textView = (TextView) v.findViewById(R.id.ev_phone_notice);
        textView.setText(R.string.passport_account_set_password_prompt);
        
        mPasswordView = (PassportGroupEditText) v.findViewById(R.id.et_account_password);
        
        mPasswordView.setStyle(PassportGroupEditText.Style.SingleItem);
        mShowPwdImageView = (ImageView) v.findViewById(R.id.show_password_img);
        mShowPwdImageView.setOnClickListener(this);
    
        // Applies the initial hidden state before the view is returned.
        refreshShowPwdState();
        
        return v;
    }
    
    @Override
    public void onClick(View v) {
        final int id = v.getId();
        if (id == R.id.btn_password_confirm) {
            setPassword();
        } else if (id == R.id.show_password_img) {
            mShowPassword = !mShowPassword;
            refreshShowPwdState();
        }
    }
    
    /**
     * Returns null after putting an error on the field. The empty check comes first, so empty
     * input gets its own message rather than the pattern message.
     */
    private String getPassword() {
        String password = null;
        final String pwd = mPasswordView.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            mPasswordView.setError(getString(R.string.passport_error_empty_pwd));
        } else if (!SysHelper.checkPasswordPattern(pwd)) {
            mPasswordView.setError(getString(R.string.passport_error_illegal_pwd));
        } else {
            password = pwd;
        }
        return password;
    }
    
    private void refreshShowPwdState() {
        SysHelper.updateShowPasswordState(mPasswordView, mShowPwdImageView, mShowPassword, getResources());
    }
    
    private void setPassword(){
        String password = getPassword();
        // The ticket is null because none exists yet; the activity requests one only if the server
        // asks. The cast requires the host activity to implement SetPasswordInterface.
        if (!TextUtils.isEmpty(password)){
            ((SetPasswordInterface) getActivity()).onSetPassword(password, null);
        }
    }
    
    /**
     * Implemented by the host activity to receive a checked password and an optional ticket.
     */
    public interface SetPasswordInterface {
        void onSetPassword(String password, String ticket);
    }
}
