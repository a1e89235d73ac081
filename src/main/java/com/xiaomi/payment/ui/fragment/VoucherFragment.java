/*
 * Provides the screen for recharging with a voucher code. handleArguments reads the recharge
 * method's length limits and content hint, and doInflateView finds the edit field, recharge
 * button, camera button and hint text. handleOnActivityCreated then wires their listeners and
 * creates the voucher adapter. A camera tap asks for camera permission; once it is granted the OCR
 * entry opens, and its result fills the edit field. After jump-back result 111111 the fragment
 * enters continue-recharge mode, where each submit first starts a new process and back finishes
 * with the recharge flag.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.norlatix.common.component.FormattableEditText;
import com.norlatix.common.data.FormatterUtils;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.entryData.CameraIntentData;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.VoucherPayRechargeMethod;

import java.util.ArrayList;

public class VoucherFragment extends BaseRechargeMethodFragment {

    /**
     * Created in handleOnActivityCreated and started by RechargeClickListener or by the
     * start-process adapter.
     */
    VoucherFragment$VoucherTaskAdapter mAdapter;

    /**
     * Request code passed to the OCR entry and checked in doActivityResult.
     */
    private static int REQUEST_CODE_VOUCHER =31;

    /**
     * Set by doJumpBackResult. It selects the start-process path on submit and the finish path on
     * back.
     */
    boolean mContinueRecharge=false;
    Button mRechargeButton;
    private ImageView mCameraButton;
    private TextView mContentHintText;

    FormattableEditText mVoucherEdit;
    /**
     * Inclusive length limits copied from the recharge method; the edit field's maximum length is
     * mMaxLength cast to int.
     */
    long mMinLength;
    long mMaxLength;
    /**
     * Holds every allowed length; for example, limits 3 to 5 give [3, 4, 5]. The list is empty
     * when the minimum exceeds the maximum, and it is passed to the camera entry.
     */
    private ArrayList mLengthRange;
    private String mContentHint;
    EntryData mContentHintEntryData;

    private VoucherPayRechargeMethod mRechargeMethod;

    private OnClickListener  mCameraClickListener = new CameraClickListener(this);
    private OnClickListener mRechargeClickListener = new RechargeClickListener(this);

    final void requestOpenOCR(){
        // Once the permission is granted, onPermissionGranted opens the scanner.
        String[] permissions=new String[]{"android.permission.CAMERA"};
        requestPermissions(permissions);
    }

    @Override
    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        super.doActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_CODE_VOUCHER ) {
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    Bundle bundle = data.getExtras();
                    if (bundle != null) {
                        // The scanner returns the code under the voucher_edit view id written as a
                        // string key, the same id passed in CameraIntentData.
                        String voucher = bundle.getString(Integer.toString(R.id.voucher_edit));
                        if (!TextUtils.isEmpty(voucher)) {
                            mVoucherEdit.setText(voucher);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void doBackPressed() {
        if (mContinueRecharge){
            // In continue mode, back finishes with the recharge flag instead of the default back
            // handling.
            finish("FLAG_RECHARGE", true);
        }else {
            super.doBackPressed();
        }
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mMaxLength is used here, so handleArguments must run first; otherwise the limit would
        // still be 0.
        View root = inflater.inflate(R.layout.mibi_voucher, null);
        mVoucherEdit = (FormattableEditText) root.findViewById(R.id.voucher_edit);
        mVoucherEdit.setFormatType(FormatterUtils.FormatterType.TYPE_NORMAL);
        mVoucherEdit.setMaxLength((int)mMaxLength);
        mRechargeButton = (Button) root.findViewById(R.id.button_recharge);
        mCameraButton = (ImageView) root.findViewById(R.id.camera_btn);

        mContentHintText =  (TextView) root.findViewById(R.id.contentHint);
        return root;
    }

    @Override
    public void doJumpBackResult(int resultCode, Bundle data) {
        super.doJumpBackResult(resultCode, data);
        // Only 111111 clears the field and switches to continue mode; other codes only reach the
        // base.
        if (resultCode == 111111){
            mVoucherEdit.setText("");
            mContinueRecharge = true;
        }
    }

    @Override
    public void doResume() {
        super.doResume();
        // Undoes the disabling done on submit whenever the screen comes back.
        mRechargeButton.setClickable(true);
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        mRechargeMethod = (VoucherPayRechargeMethod) bundle
                .getSerializable("payment_recharge_method");
        // The cast means the argument must hold a VoucherPayRechargeMethod; anything else throws
        // ClassCastException.
        mMinLength = mRechargeMethod.mMinLen;
        mMaxLength = mRechargeMethod.mMaxLen;
        mLengthRange = new ArrayList();
        for(long i = mMinLength; i <= mMaxLength; i++){
            mLengthRange.add(new Integer((int)i));
        }
        mContentHint = mRechargeMethod.mContentHint;
        mContentHintEntryData = mRechargeMethod.mContentHintEntryData;
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);
        addFlag("FLAG_RECHARGE_CONTINUE");

        mRechargeButton.setOnClickListener(mRechargeClickListener);

        // When the OCR entry is unavailable the camera button is made invisible, but it still
        // takes up its space in the layout.
        if (EntryManager.getInstance().isAvailable(getActivity(), "mibi.ocr")) {
            mCameraButton.setVisibility(View.VISIBLE);
            mCameraButton.setOnClickListener(mCameraClickListener);
        } else {
            mCameraButton.setVisibility(View.INVISIBLE);
        }

        if (!TextUtils.isEmpty(mContentHint)) {
            mContentHintText.setVisibility(View.VISIBLE);
            // Underlines the hint so it reads as a link. GONE below removes it from the layout
            // when there is no hint text.
            mContentHintText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            mContentHintText.setText(mContentHint);
            mContentHintText.setOnClickListener(new ContentHintClickListener(this));
        }else {
            mContentHintText.setVisibility(View.GONE);
        }

        // Created last, after the views and listeners; the click listeners read it on submit.
        mAdapter = new VoucherFragment$VoucherTaskAdapter(this, getActivity(),getSession(), getTaskManager());
    }

    @Override
    protected void onPermissionGranted() {
        super.onPermissionGranted();
        String scanPrompt = getResources().getString(R.string.mibi_scan_prompt_voucher);

        Bundle args=new Bundle();
        ArrayList list=new ArrayList();
        // A single entry tells the scanner which view id to fill, which prompt to show and which
        // code lengths are allowed.
        list.add(new CameraIntentData(R.id.voucher_edit,scanPrompt,mLengthRange));

        args.putParcelableArrayList("arguments",list);
        EntryManager.getInstance().enterLocal("mibi.ocr", this, args, REQUEST_CODE_VOUCHER);
    }
}
