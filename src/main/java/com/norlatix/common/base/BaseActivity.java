package com.norlatix.common.base;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.norlatix.common.R;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.animation.IAnimatorFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.UUID;

import braneto.app.ActionBar;

/**
 * Hosts a stack of StepFragments, the first one named by the extras "fragment" (class name) and
 * "payment_fragment_arguments", or given by initFragment. A flow's activities share its Session,
 * passed on by uuid.
 */
public class BaseActivity extends DecoratableActivity {
    public static final String EXTRA_FRAGMENT = "fragment";
    public static final String EXTRA_FRAGMENT_ARGUMENTS = "payment_fragment_arguments";
    public static final String EXTRA_SESSION = "payment_session";
    static final String EXTRA_FRAGMENT_FLAG = "payment_fragment_flag";
    public static final String EXTRA_RESULT_TO_PREV_ACTIVITY = "payment_result_to_prev_activity";
    static final String EXTRA_FRAGMENT_RESULT = "payment_fragment_result";
    static final String EXTRA_JUMP_BACK = "payment_jump_back";
    private static final String KEY_STACK = "payment_fragment_stack";

    private final ArrayList<String> mStack = new ArrayList<String>();
    /** The fragments by token, those whose adding is still pending too. */
    private final HashMap<String, StepFragment> mFragments = new HashMap<String, StepFragment>();
    private Session mSession;
    private View mActionBarView;
    private final ActionBar mMiuiActionBar = new ActionBar() {
        @Override
        public void setDisplayOptions(int options) {
            if (getActionBar() != null) {
                getActionBar().setDisplayOptions(options);
            }
        }

        @Override
        public void setProgressBarIndeterminateVisibility(boolean visible) {
            mActionBarView.findViewById(R.id.progress)
                    .setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Before super, which brings back the fragments of a recreated activity.
        String uuid = savedInstanceState != null ? savedInstanceState.getString(EXTRA_SESSION)
                : getIntent().getStringExtra(EXTRA_SESSION);
        mSession = uuid == null ? null : Session.get(uuid);
        if (mSession != null && savedInstanceState == null) {
            mSession.hold();
        }
        if (savedInstanceState != null) {
            mStack.addAll(savedInstanceState.getStringArrayList(KEY_STACK));
        }
        super.onCreate(savedInstanceState);
        setOrientation();
        handleCreate(savedInstanceState);
    }

    /**
     * Sets up the action bar and, on a first start, the fragment that the intent names.
     */
    protected void handleCreate(Bundle savedInstanceState) {
        mActionBarView = LayoutInflater.from(this).inflate(R.layout.mibi_custom_action_bar, null);
        mActionBarView.findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (getActionBar() != null) {
            getActionBar().setDisplayShowCustomEnabled(true);
            getActionBar().setDisplayShowTitleEnabled(false);
            getActionBar().setDisplayShowHomeEnabled(false);
            getActionBar().setCustomView(mActionBarView);
        }
        String fragment = getIntent().getStringExtra(EXTRA_FRAGMENT);
        if (savedInstanceState == null && fragment != null) {
            try {
                addFragment(Class.forName(fragment),
                        getIntent().getBundleExtra(EXTRA_FRAGMENT_ARGUMENTS),
                        getIntent().getStringExtra(EXTRA_FRAGMENT_FLAG), null, 0);
            } catch (ClassNotFoundException e) {
                throw new IllegalArgumentException("No fragment " + fragment, e);
            }
        }
    }

    /**
     * Portrait on a phone; a pad turns freely.
     */
    protected void setOrientation() {
        setRequestedOrientation(Utils.isPad() ? ActivityInfo.SCREEN_ORIENTATION_USER
                : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * Opens the first fragment, unless the stack already holds one (restored after a recreate).
     */
    public void initFragment(Class fragmentClass, Bundle args, String flag) {
        if (mStack.isEmpty()) {
            addFragment(fragmentClass, args, flag, null, 0);
        }
    }

    public Session getSession() {
        return mSession;
    }

    public ActionBar getMiuiActionBar() {
        return mMiuiActionBar;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A re-created activity keeps its hold; one that finishes lets the session go.
        if (mSession != null && isFinishing()) {
            mSession.release();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putStringArrayList(KEY_STACK, mStack);
        if (mSession != null) {
            outState.putString(EXTRA_SESSION, mSession.getUuid());
        }
    }

    @Override
    public void onBackPressed() {
        StepFragment top = getFragment(mStack.size() - 1);
        if (top != null) {
            top.doBackPressed();
        } else {
            super.onBackPressed();
        }
    }

    Intent newFragmentIntent(Class activityClass, Class fragmentClass, Bundle args, String flag,
            boolean forResult) {
        Intent intent = new Intent(this, activityClass);
        intent.putExtra(EXTRA_FRAGMENT, fragmentClass.getName());
        intent.putExtra(EXTRA_FRAGMENT_ARGUMENTS, args);
        intent.putExtra(EXTRA_FRAGMENT_FLAG, flag);
        intent.putExtra(EXTRA_RESULT_TO_PREV_ACTIVITY, forResult);
        if (mSession != null) {
            intent.putExtra(EXTRA_SESSION, mSession.getUuid());
        }
        return intent;
    }

    /**
     * Puts a new fragment on top. resultTo is the token of the fragment waiting for its result;
     * the first fragment of an activity started for a result answers the previous activity.
     */
    void addFragment(Class fragmentClass, Bundle args, String flag, String resultTo,
            int requestCode) {
        StepFragment fragment = (StepFragment) Fragment.instantiate(this, fragmentClass.getName(),
                args);
        FragmentInfo info = fragment.mInfo;
        info.mToken = UUID.randomUUID().toString();
        if (flag != null) {
            info.mFlags.add(flag);
        }
        info.mResultTo = resultTo;
        info.mRequestCode = requestCode;
        info.mResultToPrevActivity = mStack.isEmpty()
                && getIntent().getBooleanExtra(EXTRA_RESULT_TO_PREV_ACTIVITY, false);

        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        StepFragment top = getFragment(mStack.size() - 1);
        if (top != null) {
            IAnimatorFactory factory = fragment.getAnimatorFactory();
            transaction.setCustomAnimations(factory.getEnterResId(), factory.getExitResId());
            transaction.hide(top);
            top.mInfo.mHidden = true;
        }
        transaction.add(android.R.id.content, fragment, info.mToken);
        transaction.commitAllowingStateLoss();
        mStack.add(info.mToken);
        mFragments.put(info.mToken, fragment);
    }

    /**
     * Takes the fragment off the stack and hands its result on; the activity ends with its last
     * fragment.
     */
    void finishFragment(StepFragment fragment) {
        int index = mStack.indexOf(fragment.mInfo.mToken);
        if (index < 0) {
            return;
        }
        removeFragments(index, index);
        FragmentInfo info = fragment.mInfo;
        if (info.mResultToPrevActivity) {
            Intent data = new Intent();
            data.putExtra(EXTRA_FRAGMENT_RESULT, fragment.getResultData());
            setResult(fragment.getResultCode(), data);
        }
        StepFragment resultTo = info.mResultTo == null ? null : getFragment(info.mResultTo);
        if (resultTo != null) {
            resultTo.doFragmentResult(info.mRequestCode, fragment.getResultCode(),
                    fragment.getResultData());
        }
        if (mStack.isEmpty()) {
            finish();
        }
    }

    /**
     * Closes the fragments above the nearest one that holds the flag. Without one here, an
     * activity started for a result passes the jump-back to the one beneath; the first activity
     * of the flow hands it to its first fragment.
     */
    void jumpBack(JumpBackResultInfo info) {
        int target = -1;
        for (int i = mStack.size() - 1; i >= 0 && target < 0; i--) {
            if (getFragment(i).mInfo.mFlags.contains(info.mFlag)) {
                target = i;
            }
        }
        if (target < 0 && !getIntent().getBooleanExtra(EXTRA_RESULT_TO_PREV_ACTIVITY, false)) {
            target = 0;
        }
        if (target < 0 || mStack.isEmpty()) {
            setResult(info.mResultCode, new Intent().putExtra(EXTRA_JUMP_BACK, info));
            finish();
            return;
        }
        if (target < mStack.size() - 1) {
            removeFragments(target + 1, mStack.size() - 1);
        }
        StepFragment fragment = getFragment(target);
        if (info.mClose) {
            fragment.finish();
        } else {
            fragment.doJumpBackResult(info.mResultCode, info.mData);
        }
    }

    /**
     * Removes the fragments from first to last (stack positions) and shows the new top, with
     * the leaving top fragment's animations.
     */
    private void removeFragments(int first, int last) {
        FragmentManager manager = getFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        boolean top = last == mStack.size() - 1;
        if (top) {
            IAnimatorFactory factory = getFragment(last).getAnimatorFactory();
            transaction.setCustomAnimations(factory.getPopEnterResId(), factory.getPopExitResId());
        }
        for (int i = last; i >= first; i--) {
            transaction.remove(getFragment(i));
            mFragments.remove(mStack.remove(i));
        }
        if (top && !mStack.isEmpty()) {
            StepFragment newTop = getFragment(mStack.size() - 1);
            transaction.show(newTop);
            newTop.mInfo.mHidden = false;
        }
        transaction.commitAllowingStateLoss();
    }

    private StepFragment getFragment(int index) {
        if (index < 0 || index >= mStack.size()) {
            return null;
        }
        return getFragment(mStack.get(index));
    }

    /**
     * After a recreate the fragment manager holds the fragments that it brought back.
     */
    private StepFragment getFragment(String token) {
        StepFragment fragment = mFragments.get(token);
        if (fragment == null) {
            fragment = (StepFragment) getFragmentManager().findFragmentByTag(token);
            if (fragment != null) {
                mFragments.put(token, fragment);
            }
        }
        return fragment;
    }

    boolean isTop(StepFragment fragment) {
        return !mStack.isEmpty() && mStack.get(mStack.size() - 1).equals(fragment.mInfo.mToken);
    }

    /**
     * Shows the top fragment's action bar: its title, back button (with its text) and extra
     * button.
     */
    void updateActionBar(boolean show, CharSequence title, boolean showBack, int backText,
            String extraText, int extraIcon, View.OnClickListener extraListener) {
        if (getActionBar() == null) {
            return;
        }
        if (show) {
            getActionBar().show();
        } else {
            getActionBar().hide();
        }
        ((TextView) mActionBarView.findViewById(R.id.title)).setText(title);
        Button back = (Button) mActionBarView.findViewById(R.id.home);
        back.setVisibility(showBack ? View.VISIBLE : View.INVISIBLE);
        back.setText(backText != 0 ? backText : R.string.mibi_btn_back);
        ViewGroup extra = (ViewGroup) mActionBarView.findViewById(R.id.extra);
        extra.removeAllViews();
        if (extraListener != null) {
            Button button = (Button) LayoutInflater.from(this).inflate(
                    R.layout.mibi_custom_action_bar_extra_button, extra, false);
            if (!TextUtils.isEmpty(extraText)) {
                button.setText(extraText);
            }
            if (extraIcon != 0) {
                button.setBackgroundResource(extraIcon);
            }
            button.setOnClickListener(extraListener);
            extra.addView(button);
        }
    }
}
