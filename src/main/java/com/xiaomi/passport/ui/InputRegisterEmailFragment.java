/*
 * Collects an email, a password and a region, checks them locally, then registers the email
 * account on a background task, putting up a captcha dialog when the server or the captcha
 * controller asks for one. A click on the confirm or continue button calls onEmailRegister, which
 * validates the input and hands off to asyncRegByEmail. The task's work runnable turns each
 * outcome into an integer, and separate runnables handle success, a needed captcha and an email
 * already in use. The region in mLocaleRegion can be changed through the country picker's result
 * and is sent with the request. The captcha controller is created in onActivityCreated, and the
 * registration path uses it.
 */
package com.xiaomi.passport.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.EmailRegisterParams;
import com.xiaomi.accountsdk.account.exception.NeedCaptchaException;
import com.xiaomi.accountsdk.account.exception.UsedEmailAddressException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.R;
import com.xiaomi.passport.data.RegAccountInfo;
import com.xiaomi.passport.data.SetupData;
import com.xiaomi.passport.task.RegisterRelatedTask;
import com.xiaomi.passport.utils.PassportStatHelper;
import com.xiaomi.passport.utils.PhoneNumUtil;
import com.xiaomi.passport.utils.SysHelper;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;
import com.xiaomi.passport.widget.AlertDialog;

import java.io.IOException;
import java.util.Locale;

/**
 * Serves as the click listener for every clickable view it wires up and as the callback target
 * given to the captcha controller.
 */
public class InputRegisterEmailFragment extends BaseFragment
		implements
			View.OnClickListener,
			CaptchaDialogController.CaptchaInterface {
	private static final String TAG = "InputRegisterEmailFragm";

	private PassportGroupEditText mEmailView;
	private PassportGroupEditText mPasswordView;
	private View mCountryAreaView;
	private TextView mUserRegionView;
	private Button mConfirmBtn;
	private ImageView mShowPwdImageView;

	private CaptchaDialogController mCaptchaDialogController;

	/**
	 * True shows the password in plain text; it is reset to false each time the view is created
	 * and flipped by the eye icon.
	 */
	private boolean mShowPassword;

	private TextView mContinueBtn;

	/**
	 * Holds the registration task last started, if any; a new attempt cancels the old one, and
	 * onDestroy cancels and clears it.
	 */
	private RegisterRelatedTask mRegByEmailTask;

	@Override
	protected String getPageName() {
		return "InputRegisterEmailFragm";
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		int layoutId = R.layout.passport_input_reg_email;
		// The setup-guide flow uses its own layout and keeps that layout's default field styles
		// instead of the grouped first and last styles.
		if (mOnSetupGuide) {
			layoutId = R.layout.passport_miui_provision_input_reg_email;
		}

		// The country list is read before the region's name is looked up in it.
		PhoneNumUtil.initializeCountryPhoneData(getActivity()
				.getApplicationContext());
		View contentView = inflater.inflate(layoutId, container, false);
		mEmailView = (PassportGroupEditText) contentView
				.findViewById(R.id.email);
		mEmailView.requestFocus();
		mPasswordView = (PassportGroupEditText) contentView
				.findViewById(R.id.et_account_password);
		if (!mOnSetupGuide) {
			mEmailView.setStyle(PassportGroupEditText.Style.FirstItem);
			mPasswordView.setStyle(PassportGroupEditText.Style.LastItem);
		}

		mShowPwdImageView = (ImageView) contentView
				.findViewById(R.id.show_password_img);
		mCountryAreaView = contentView.findViewById(R.id.country_area);
		mCountryAreaView.setOnClickListener(this);
		mUserRegionView = (TextView) contentView
				.findViewById(R.id.country_region);
		// An empty region falls back to China's ISO country code ("CN"), so the lookup below
		// always gets a code.
		String regionIso = TextUtils.isEmpty(mLocaleRegion)
				? Locale.CHINA.getCountry()
				: mLocaleRegion;
		PhoneNumUtil.CountryPhoneNumData countryPhoneData = PhoneNumUtil
				.getCounrtyPhoneDataFromIso(regionIso);
		mUserRegionView.setText(countryPhoneData.countryName);

		mShowPwdImageView.setOnClickListener(this);
		mConfirmBtn = (Button) contentView.findViewById(R.id.btn_password_confirm);
		// Either button may be absent from the inflated layout, so each is null-checked; onClick
		// treats both the same way.
		if (mConfirmBtn != null) {
			mConfirmBtn.setOnClickListener(this);
		}
		mContinueBtn = (TextView) contentView
				.findViewById(R.id.btn_continue);
		if (mContinueBtn != null) {
			mContinueBtn.setVisibility(mOnSetupGuide ? View.VISIBLE : View.GONE);
			mContinueBtn.setOnClickListener(this);
		}

		// Applies the hidden state to the password field and icon right away, so a recreated view
		// never keeps plain-text mode.
		mShowPassword = false;
		updateShowPasswordState();
		return contentView;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		mCaptchaDialogController = new CaptchaDialogController(getActivity(),
				this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
			// Matches the request code used when the country picker is started in onClick.
			case 16 :
				if (Activity.RESULT_OK == resultCode) {
					mLocaleRegion = data.getStringExtra("country_iso");
					// Keeping the region in the arguments carries it forward, because the success
					// path copies these arguments into the next screen's intent.
					getArguments().putString("extra_build_region_info",
							mLocaleRegion);
					PhoneNumUtil.CountryPhoneNumData countryData = PhoneNumUtil
							.getCounrtyPhoneDataFromIso(mLocaleRegion);
					mUserRegionView.setText(countryData.countryName);
				}
				break;
			default :
				super.onActivityResult(requestCode, resultCode, data);
				break;
		}
	}

	/**
	 * Ignores its parameters and rereads both fields, so a retry after a captcha sends whatever
	 * the user has typed since.
	 */
	public void tryCaptcha(String email, String pwd) {
		onEmailRegister();
	}

	public void onCaptchaRequired() {
		mCaptchaDialogController.triggerNewCaptchaTask();
	}

	public void onCaptchaFinished() {
		mCaptchaDialogController.dismiss();
	}

	public void onClick(View view) {
		if (view == mShowPwdImageView) {
			mShowPassword = !mShowPassword;
			updateShowPasswordState();
		} else if (view == mConfirmBtn || view == mContinueBtn) {
			statEmailRegisterCountEvent("click_email_reg_btn");
			onEmailRegister();
		} else if (view == mCountryAreaView) {
			// The picker is limited to this app's package, and it is told whether the setup guide
			// is running.
			Intent countryIntent = new Intent(
					"com.xiaomi.account.action.XIAOMI_ACCOUNT_AREA_CODE");
			countryIntent.putExtra("extra_show_skip_login", mOnSetupGuide);
			countryIntent.putExtra("show_country_code", false);
			countryIntent.setPackage(getActivity().getPackageName());
			startActivityForResult(countryIntent, 16);
		}
	}

	public void onEmailRegister() {
		String email = mEmailView.getText().toString();
		String password = mPasswordView.getText().toString();
		// Nothing is sent unless every local check passes; a failed check only sets an error on
		// the field.
		if (checkEmailPassword(email, password)) {
			asyncRegByEmail(email, password, mCaptchaDialogController);
		}
	}

	private void asyncRegByEmail(final String email, final String password,
			CaptchaDialogController controller) {
		// Cancelling first keeps at most one registration request running from this fragment.
		if (mRegByEmailTask != null) {
			mRegByEmailTask.cancel(true);
		}
		// When the controller demands a fresh captcha, no request is sent on this call; the user
		// solves the captcha and the retry comes back through tryCaptcha.
		if (controller.shouldForceNewCaptcha()) {
			controller.triggerNewCaptchaTask();
		} else {
			// The captcha values are read on the UI thread before the task starts, so the
			// background request uses the values as they were at submission.
			final String ick = controller.getIck();
			final String code = controller.getCaptchaCode();

			mRegByEmailTask = new RegisterRelatedTask.Builder(getActivity())
					.setRegRelatedRunnable(
							new RegisterRelatedTask.RegisterRelatedRunnable() {
								public int run() {
									// Stays null on success and for an email already in use, so
									// the finally block records a failure reason only for network,
									// server and captcha errors.
									String statFailureReason = null;
									try {
										String userId = XMPassport
												.regByEmail(new EmailRegisterParams.Builder()
														.email(email)
														.password(password)
														.captchaCode(code, ick)
														.application(
																getActivity()
																		.getApplication())
														.region(mLocaleRegion)
														.build());
										RegAccountInfo regAccount = new RegAccountInfo(
												userId, password, "reg_email", email);
										// The new account is stored in SetupData before 0 is
										// returned, so the success runnable's next screen can find
										// it.
										SetupData.setRegAccount(regAccount);
										return 0;
									} catch (IOException e) {
										AccountLog.e(TAG,
												"RegByEmailTask error", e);
										statFailureReason = "network_error";
										return 1;
									} catch (InvalidResponseException e) {
										AccountLog.e(TAG,
												"RegByEmailTask error", e);
										statFailureReason = "server_error";
										return 2;
									} catch (NeedCaptchaException e) {
										AccountLog.e(TAG,
												"RegByEmailTask error", e);
										statFailureReason = "captcha_error";
										return 7;
									} catch (UsedEmailAddressException e) {
										AccountLog.e(TAG,
												"RegByEmailTask error", e);
										return 10;
									} finally {
										// Runs after the return value is fixed, so recording the
										// reason never changes the code the task receives.
										if (statFailureReason != null) {
											PassportStatHelper
													.statEmailRegFailureReasonCountEvent(statFailureReason);
										}
									}
								}
							})
					.setRegSuccessRunnable(new Runnable() {
						public void run() {
							statEmailRegisterCountEvent("email_reg_success_but_unactivated");
							// The unactivated-account screen gets this fragment's arguments,
							// including the region stored by the picker result, and the activity
							// is finished after it is started.
							Intent intent = new Intent();
							intent.setAction("com.xiaomi.account.action.XIAOMI_ACCOUNT_UNACTIVATED");
							intent.putExtras(getArguments());
							intent.setPackage(getActivity().getPackageName());
							startActivity(intent);
							onCaptchaFinished();
							getActivity().finish();
						}
					})
					.setNeedCaptchaRunnable(new Runnable() {
						public void run() {
							PassportStatHelper
									.statEmailRegFailureReasonCountEvent("email_reg_need_captcha");
							// Starts a new captcha rather than resending the request; the request
							// is sent again once the captcha is done.
							onCaptchaRequired();
						}
					})
					.setEmailRegisteredBeforeRunnable(new Runnable() {
						public void run() {
							// The captcha dialog is dismissed before the duplicate-email dialog
							// opens, so only one dialog is on screen.
							onCaptchaFinished();
							statEmailRegisterCountEvent("email_registered");
							showRegisteredEmailDialog();
						}
					}).build();

			// The task runs on a shared passport executor rather than on AsyncTask's default one.
			mRegByEmailTask.executeOnExecutor(
					XiaomiPassportExecutor.getSingleton(),
					new Void[]{});
		}
	}

	private boolean checkEmailPassword(final String email, final String password) {
		// Only the first failing check reports an error: with an empty email and an empty
		// password, only the email field gets an error.
		if (TextUtils.isEmpty(email)) {
			setErrorMsgOnUi(mEmailView,
					getString(R.string.passport_error_empty_email));
		} else if (!Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
			setErrorMsgOnUi(mEmailView,
					getString(R.string.passport_error_email));
		} else if (TextUtils.isEmpty(password)) {
			setErrorMsgOnUi(mPasswordView,
					getString(R.string.passport_error_empty_pwd));
		} else if (!SysHelper.checkPasswordPattern(password)) {
			setErrorMsgOnUi(mPasswordView,
					getString(R.string.passport_error_illegal_pwd));
		} else {
			return true;
		}
		return false;
	}

	final boolean findPasswordOnPc() {
		// Returns false when there are no arguments or the flag is absent.
		if (getArguments() != null) {
			return getArguments().getBoolean("extra_find_pwd_on_pc", false);
		} else {
			return false;
		}
	}

	@Override
	public void onDestroy() {
		if (mRegByEmailTask != null) {
			mRegByEmailTask.cancel(true);
			mRegByEmailTask = null;
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		Activity activity;
		super.onResume();
		// Focus and the soft keyboard go to the email field while it is empty, otherwise to the
		// password field, so a returning user lands on the next field to fill.
		if (TextUtils.isEmpty(mEmailView.getText())) {
			activity = getActivity();
			SysHelper.displaySoftInputIfNeed(activity, mEmailView, true);
			mEmailView.requestFocus();
		} else {
			activity = getActivity();
			SysHelper.displaySoftInputIfNeed(activity, mPasswordView, true);
			mPasswordView.requestFocus();
		}
	}

	private void setErrorMsgOnUi(final EditText edit, final String msg) {
		// Goes through runOnUiThread so the error can be set from any thread; on the UI thread it
		// runs at once.
		getActivity().runOnUiThread(new Runnable() {
			public void run() {
				edit.setError(msg);
			}
		});
	}

	final void showFindPasswordOnWebDialog() {
		SimpleDialogFragment.AlertDialogFragmentBuilder builder = new SimpleDialogFragment.AlertDialogFragmentBuilder(
				SimpleDialogFragment.TYPE_ALERT);
		SimpleDialogFragment dialogFragment = builder
				.setTitle(
						getActivity()
								.getString(R.string.passport_forget_password))
				.setMessage(
						getActivity()
								.getString(R.string.passport_find_password_on_web_msg))
				.create();
		dialogFragment.setNegativeButton(R.string.passport_re_register, null);
		dialogFragment.setPositiveButton(R.string.passport_skip_register,
				new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface paramDialogInterface,
							int paramInt) {
						// -1 is Activity.RESULT_OK, so skipping registration ends the flow with a
						// success result.
						finishOnResult(-1);
					}
				});
		dialogFragment.show(getActivity().getFragmentManager(),
				"FindPassword");
	}

	final void showRegisteredEmailDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		View dialogView = LayoutInflater.from(getActivity()).inflate(
				R.layout.passport_reg_failed_used_email_dialog, null);
		final AlertDialog dialog = builder
				.setTitle(R.string.passport_reg_failed)
				.setMessage(R.string.passport_error_dup_email)
				.setView(dialogView).create();
		dialogView.findViewById(R.id.passport_login_instead_reg)
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						Intent intent = new Intent(
								"com.xiaomi.account.action.XIAOMI_ACCOUNT_LOGIN");
						intent.setPackage(getActivity().getPackageName());
						intent.putExtras(getActivity().getIntent());
						// Started from the activity, so the login result reaches the activity's
						// onActivityResult, not this fragment's.
						getActivity().startActivityForResult(intent, 256);
					}
				});
		dialogView.findViewById(R.id.passport_get_back_pwd)
				.setOnClickListener(new View.OnClickListener() {
					public void onClick(View view) {
						// The extra_find_pwd_on_pc argument chooses between a dialog pointing to
						// password recovery on the web and the in-app recovery flow.
						if (findPasswordOnPc()) {
							showFindPasswordOnWebDialog();
						} else {
							GetBackPasswordExecutor
									.execute(getActivity());
						}
					}
				});
		dialogView.findViewById(R.id.cancel).setOnClickListener(
				new View.OnClickListener() {
					public void onClick(View view) {
						// The dialog is created before the listeners are attached, so the cancel
						// button can close it through this final reference.
						dialog.dismiss();
					}
				});
		dialog.show();
	}

	private void updateShowPasswordState() {
		// Shares the toggle logic with other screens through SysHelper, which updates both the
		// field and the icon.
		SysHelper.updateShowPasswordState(mPasswordView, mShowPwdImageView,
				mShowPassword, getResources());
	}
}
