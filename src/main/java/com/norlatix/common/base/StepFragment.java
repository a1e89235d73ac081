/*
 * Wraps each Fragment callback so subclasses override the do* step instead, and keeps a
 * FragmentInfo with the token, flags and result target that BaseActivity uses to place and find
 * it; the info is saved in the instance state and read back on recreate. Navigation calls go to
 * the host: startFragment and startFragmentForResult add a fragment or start an activity of the
 * flow, finish pops this fragment and passes on its result, and finish(flag) starts a jump-back.
 * Results return through doFragmentResult, from a fragment in this activity or via
 * onActivityResult from another one, and through doJumpBackResult.
 */
package com.norlatix.common.base;

import android.animation.Animator;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.ui.animation.IAnimatorFactory;
import com.norlatix.common.ui.animation.SlideAnimatorFactory;

/**
 * One step of a flow on the fragment stack of a BaseActivity. Each lifecycle callback becomes a
 * public do* step; navigation goes through the hosting activity, which keeps the stack.
 */
public class StepFragment extends Fragment {
    private static final String KEY_FRAGMENT_INFO = "payment_fragment_info";

    /**
     * Filled by BaseActivity.addFragment right after instantiation; replaced by the saved copy in
     * onCreate after a recreate.
     */
    FragmentInfo mInfo = new FragmentInfo();
    /**
     * A fragment that finishes without setResult reports RESULT_CANCELED with null data.
     */
    private int mResultCode = Activity.RESULT_CANCELED;
    private Bundle mResultData;
    /**
     * True between onPause and the next onResume, and before the first onResume.
     */
    private boolean mPaused = true;
    /**
     * Checked by doBackPressed; false makes the back key and the bar's back button do nothing
     * while this fragment is on top.
     */
    private boolean mCanBack = true;
    /**
     * Created lazily by getAnimatorFactory, so a subclass's onCreateAnimatorFactory runs at most
     * once.
     */
    private IAnimatorFactory mAnimatorFactory;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        doAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restored before doCreate, so subclasses already see the token and flags that match
            // the tag in BaseActivity's saved stack.
            mInfo = savedInstanceState.getParcelable(KEY_FRAGMENT_INFO);
        }
        doCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return doInflateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        doActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        doStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPaused = false;
        doResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPaused = true;
        doPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        doStop();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(KEY_FRAGMENT_INFO, mInfo);
        doSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        doDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        doDetach();
    }

    /**
     * An activity started by startFragmentForResult answers here: a fragment's result goes to
     * doFragmentResult, a jump-back continues down this activity's stack, anything else goes to
     * doActivityResult.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The jump-back check comes first, so an intent carrying both extras is treated as a
        // jump-back.
        if (data != null && data.hasExtra(BaseActivity.EXTRA_JUMP_BACK)) {
            JumpBackResultInfo info = data.getParcelableExtra(BaseActivity.EXTRA_JUMP_BACK);
            // Continues the search for the flag in this activity's stack, with the same result
            // code and data.
            getBaseActivity().jumpBack(info);
        } else if (data != null && data.hasExtra(BaseActivity.EXTRA_FRAGMENT_RESULT)) {
            doFragmentResult(requestCode, resultCode,
                    data.getBundleExtra(BaseActivity.EXTRA_FRAGMENT_RESULT));
        } else {
            // Covers activities outside the flow and results without data, such as a cancel.
            doActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public Animator onCreateAnimator(int transit, boolean enter, int nextAnim) {
        // 0 means no custom animation was set, as for the first fragment of an activity, which
        // addFragment adds without one.
        if (nextAnim == 0) {
            return null;
        }
        // The same factory that gave the resource ids in BaseActivity builds the animator for
        // them.
        return getAnimatorFactory().onCreate(getActivity(), transit, enter, nextAnim);
    }

    public void doAttach(Activity activity) {
    }

    public void doCreate(Bundle savedInstanceState) {
    }

    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        return null;
    }

    public void doActivityCreated(Bundle savedInstanceState) {
    }

    public void doStart() {
    }

    public void doResume() {
    }

    public void doPause() {
    }

    public void doStop() {
    }

    public void doSaveInstanceState(Bundle outState) {
    }

    public void doDestroy() {
    }

    public void doDetach() {
    }

    public void doActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The result of a fragment this one started with startFragmentForResult.
     */
    public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
        // Unless handled here, it arrives as an activity's result would, its data as extras.
        Intent intent = new Intent();
        // Null data still yields an empty Intent, so doActivityResult never gets null from this
        // path.
        if (data != null) {
            intent.putExtras(data);
        }
        doActivityResult(requestCode, resultCode, intent);
    }

    /**
     * A fragment above called finish(flag) with a flag of this one: everything above is closed
     * and its result code and data arrive here.
     */
    public void doJumpBackResult(int resultCode, Bundle data) {
    }

    public void doBackPressed() {
        // A fragment that forbids back stays open, and so does the activity, since BaseActivity
        // only falls back to the platform handling when there is no top fragment.
        if (getCanBack()) {
            finish();
        }
    }

    /**
     * The same back handling as the back key's.
     */
    public void onBackPressed() {
        // Goes through the activity, so when this fragment is not on top, it is the top fragment
        // that handles back.
        getActivity().onBackPressed();
    }

    public void setCanBack(boolean canBack) {
        mCanBack = canBack;
    }

    public boolean getCanBack() {
        return mCanBack;
    }

    public boolean isPaused() {
        return mPaused;
    }

    /**
     * The animations of this fragment's entering and leaving; slides by default.
     */
    protected IAnimatorFactory onCreateAnimatorFactory() {
        return new SlideAnimatorFactory();
    }

    IAnimatorFactory getAnimatorFactory() {
        if (mAnimatorFactory == null) {
            mAnimatorFactory = onCreateAnimatorFactory();
        }
        return mAnimatorFactory;
    }

    public void startFragment(Class fragmentClass, Bundle args) {
        startFragment(fragmentClass, args, null, null);
    }

    /**
     * Opens the fragment above this one, or, with an activity class, in a new activity of that
     * class sharing this flow's session. The flag marks it for finish(flag).
     */
    public void startFragment(Class fragmentClass, Bundle args, String flag, Class activityClass) {
        if (activityClass == null) {
            // Added in this activity with no result target, so its finish returns nothing here.
            getBaseActivity().addFragment(fragmentClass, args, flag, null, 0);
        } else {
            // forResult false: the new activity's first fragment does not answer, and a jump-back
            // unmatched there ends at that activity's bottom fragment.
            startActivity(getBaseActivity().newFragmentIntent(activityClass, fragmentClass, args,
                    flag, false));
        }
    }

    protected void startFragmentForResult(Class fragmentClass, Bundle args, int requestCode,
            String flag) {
        startFragmentForResult(fragmentClass, args, requestCode, flag, null);
    }

    /**
     * As startFragment; the fragment's result comes back to doFragmentResult with the request
     * code, from another activity too.
     */
    public void startFragmentForResult(Class fragmentClass, Bundle args, int requestCode,
            String flag, Class activityClass) {
        if (activityClass == null) {
            // This fragment's token is the result target; BaseActivity.finishFragment looks it up
            // to call doFragmentResult.
            getBaseActivity().addFragment(fragmentClass, args, flag, mInfo.mToken, requestCode);
        } else {
            // requestCode comes back with the result in onActivityResult, which routes a
            // fragment's result to doFragmentResult.
            startActivityForResult(getBaseActivity().newFragmentIntent(activityClass,
                    fragmentClass, args, flag, true), requestCode);
        }
    }

    public void setResult(int resultCode) {
        setResult(resultCode, null);
    }

    public void setResult(int resultCode, Bundle data) {
        // Stored only; the result is read when this fragment finishes or jumps back.
        mResultCode = resultCode;
        mResultData = data;
    }

    int getResultCode() {
        return mResultCode;
    }

    Bundle getResultData() {
        return mResultData;
    }

    /**
     * Closes this fragment; its result goes to the fragment that started it for a result.
     */
    public void finish() {
        // Does nothing if this fragment is no longer on the stack.
        getBaseActivity().finishFragment(this);
    }

    public void finish(String flag) {
        finish(flag, false);
    }

    /**
     * Closes every fragment above the nearest one flagged with flag, in this activity or the
     * ones beneath, and hands it this fragment's result through doJumpBackResult; with close, the
     * flagged one is closed too. Without such a fragment, the flow's first fragment gets it.
     */
    public void finish(String flag, boolean close) {
        // Takes the result set so far with setResult; the flag is matched against the fragments'
        // mFlags.
        getBaseActivity().jumpBack(new JumpBackResultInfo(mResultCode, mResultData, flag, close));
    }

    public void addFlag(String flag) {
        // Adds to the flags that finish(flag) matches, beside the one given when the fragment was
        // started.
        mInfo.mFlags.add(flag);
    }

    private BaseActivity getBaseActivity() {
        // Fails with a ClassCastException in a host that is not a BaseActivity, and gives null
        // before attach.
        return (BaseActivity) getActivity();
    }
}
