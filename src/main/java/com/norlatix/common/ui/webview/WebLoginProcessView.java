/*
 * Full-size view shown over the web content during a login: it inflates a layout with a progress
 * bar and a description, and plays an enter animation on its container when the login starts. When
 * the login finishes, the description and the progress bar animate out together. Both are hidden
 * when the description's animation ends, and then a listener supplied by the caller is notified.
 * All three animations are loaded once when the view is built and are reused.
 */
package com.norlatix.common.ui.webview;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.norlatix.common.R;

public class WebLoginProcessView extends LinearLayout {
    View mLoginDescriptionView;
    private TextView mLoginNameDescriptionView;
    private View mLoginProcessContainer;
    ProgressBar mProgressBar;

    private Animation mLoginProcessFinishDescriptionExitAnim;
    private Animation mLoginProcessFinishProgressExitAnim;
    private Animation mLoginProcessEnterAnim;

    /**
     * Kept so the end callback can reach the listener passed to the latest loginFinishAnim call.
     */
    LoginWebFragment.LoginProcessAnimFinishListener mLoginProcessAnimFinishListener;

    public WebLoginProcessView(Context context) {
        super(context);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent and added with match-parent sizes, so the layout root's own
        // layout parameters are not applied.
        View view = inflater.inflate(R.layout.mibi_web_login_process, null, false);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);

        mLoginProcessContainer = view.findViewById(R.id.login_process_container);
        mProgressBar = (ProgressBar) view.findViewById(R.id.login_progress);
        mLoginDescriptionView = view.findViewById(R.id.login_description);
        mLoginNameDescriptionView = (TextView) view.findViewById(R.id.login_description_app_name);

        mLoginProcessFinishDescriptionExitAnim = AnimationUtils.loadAnimation(getContext(),
                R.anim.mibi_web_login_process_description_exit);
        mLoginProcessFinishProgressExitAnim = AnimationUtils.loadAnimation(getContext(),
                R.anim.mibi_web_login_process_progress_exit);
        mLoginProcessEnterAnim = AnimationUtils.loadAnimation(getContext(),
                R.anim.mibi_web_login_process_enter);
    }

    public void loginFinishAnim(LoginWebFragment.LoginProcessAnimFinishListener listener) {
        mLoginProcessAnimFinishListener = listener;

        // With a null listener nothing animates: the previous end listener is only cleared and the
        // views stay as they are.
        if (mLoginProcessAnimFinishListener == null) {
            mLoginProcessFinishDescriptionExitAnim.setAnimationListener(null);
        } else {
            // Only the description animation gets the end listener, so its end, not the progress
            // bar's, hides both views and fires the callback.
            mLoginProcessFinishDescriptionExitAnim.setAnimationListener(
                    new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            mProgressBar.setVisibility(View.GONE);
                            mLoginDescriptionView.setVisibility(View.GONE);
                            // Read from the field when the animation ends, so a listener set by a
                            // later call is the one notified.
                            mLoginProcessAnimFinishListener.OnLoginProcessAnimFinished();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {
                        }
                    }
            );

            mLoginDescriptionView.startAnimation(mLoginProcessFinishDescriptionExitAnim);
            mProgressBar.startAnimation(mLoginProcessFinishProgressExitAnim);
        }
    }

    public void startLoginAnim(String appName) {
        // A null or empty name selects the generic description; otherwise the name is formatted
        // into the app-specific description string.
        mLoginNameDescriptionView.setText(
                TextUtils.isEmpty(appName) ?
                        getResources().getString(R.string.mibi_web_login_description) :
                        getResources().getString(R.string.mibi_web_login_app_description, appName));
        mLoginProcessContainer.startAnimation(mLoginProcessEnterAnim);
    }
}
