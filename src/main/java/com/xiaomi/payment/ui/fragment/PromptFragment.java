/*
 * Shows a blocking prompt screen with no back navigation and no action bar. Its button stays
 * disabled during a three-tick countdown and is then enabled. Clicking it stores false under the
 * "promptFragment" preference, sets RESULT_OK and finishes. needShowPrompt defaults to true, so
 * the prompt appears until that click has happened once.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.component.AutoCountDownButton;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;

public class PromptFragment extends BaseFragment {

    AutoCountDownButton mAutoCountDownButton;

    private AutoCountDownButton.CountDownListener mButtonCountListener = new AutoCountDownButton.CountDownListener() {
        @Override
        public void onCountDownStart() {
            // Uses the same count of 3 that setTickNum receives in doActivityCreated.
            mAutoCountDownButton.setText(getString(R.string.mibi_prompt_info_button_hint, 3));
        }

        @Override
        public void onCountDownProgress(int progress) {
            mAutoCountDownButton.setText(getString(R.string.mibi_prompt_info_button_hint, progress));
        }

        @Override
        public void onCountDownEnd() {
            String buttonText = getString(R.string.mibi_prompt_info_button_text);
            mAutoCountDownButton.setText(buttonText);
            // Only when the countdown ends is the button recolored and made clickable.
            mAutoCountDownButton.setTextColor(getResources().getColor(R.color.mibi_text_color_prompt_button));
            mAutoCountDownButton.setEnabled(true);
        }
    };

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);

        setCanBack(false);
        setShowActionBar(false);
        // The initial label is set directly because the listener is attached only after startTick.
        mAutoCountDownButton.setText(getString(R.string.mibi_prompt_info_button_hint, 3));
        mAutoCountDownButton.setTickNum(3);
        mAutoCountDownButton.setEnabled(false);
        mAutoCountDownButton.startTick();
        mAutoCountDownButton.setCountDownListener(mButtonCountListener);
    }

    @Override
    public void doDetach() {
        // Removing the listener stops countdown callbacks from calling getString or getResources
        // after the fragment detaches.
        mAutoCountDownButton.setCountDownListener(null);
        super.doDetach();
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the layout root's layout params are not applied from a
        // container.
        View view = inflater.inflate(R.layout.mibi_prompt, null);
        mAutoCountDownButton = (AutoCountDownButton) view.findViewById(R.id.button_count);
        mAutoCountDownButton.setOnClickListener(mClickListener);
        return view;
    }

    private View.OnClickListener mClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //移除全局标识
            Utils.setBooleanPref(mActivity, "promptFragment", false);
            setResult(Activity.RESULT_OK);
            finish();
        }
    };

    public static boolean needShowPrompt(Context context) {
        // Defaults to true when the preference has never been written, so the prompt is shown on
        // first use.
        return Utils.getBooleanPref(context, "promptFragment", true);
    }
}
