/*
 * Runs a phone-bill payment screen, from the initial order request to a result screen and a
 * callback to the caller. onCreate reads the order from the launching intent, registers an SMS
 * status receiver and sends the first order request; the server callbacks and click listeners then
 * call the static helpers here, which send more requests, send the payment SMS or call
 * changeState. Every screen change goes through switchState, which replaces the layout and rebinds
 * the cached views. finishWithResult reports paySuccess and payResultCode to the static listener
 * and to the calling activity, then closes the screen.
 */
package com.dallanex.huafubao.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallanex.huafubao.HuafubaoListener;
import com.dallanex.huafubao.PayType;
import com.dallanex.huafubao.model.ConfigInfo;
import com.dallanex.huafubao.model.OrderInfo;
import com.dallanex.huafubao.model.PayState;
import com.dallanex.huafubao.net.HttpClient2;
import com.dallanex.huafubao.net.HttpRequest;
import com.dallanex.huafubao.net.RequestCallback;
import com.dallanex.huafubao.net.RequestType;
import com.dallanex.huafubao.receivers.SMSStatusReceiver;
import com.dallanex.huafubao.receivers.SmsEventListener;
import com.dallanex.huafubao.util.DialogUtil;
import com.dallanex.huafubao.util.ResourceUtil;
import com.dallanex.huafubao.util.SmsRegistry;
import com.dallanex.huafubao.view.CountDownButton;
import com.dallanex.huafubao.view.CountDownListener;

import java.lang.reflect.Method;

/**
 * Helper classes get at its package-private fields through the static methods below, which take
 * the activity as their first argument.
 */
public class BillingActivity extends Activity {
	
	//支付状态
	private int state = BillingState.START;
	
	/**
	 * These view fields are looked up again by setLayout after each layout change, so they always
	 * point into the current content view; any view missing from a layout ends up null.
	 */
	private TextView titleView;
	private TextView goodsNameView;
	private TextView amountView;
	private TextView phoneView;
	private TextView goodsInfoView;
	private TextView smsInfoView;
	private TextView smsInfoView2;
	private TextView infoView;
	private TextView resultView;
	/**
	 * The phone and code inputs are package-private so helpers can read them; requestVerifyPay
	 * reads the phone from phoneInput directly.
	 */
	EditText phoneInput;
	EditText codeInput;
	private CountDownButton codeButton;
	private Button payButton;
	private Button returnButton;
	private Button queryButton;
	private LinearLayout phoneLayout;
	private LinearLayout codeLayout;
	
	/**
	 * A stored reference to this activity, used where code needs the Activity itself as a context.
	 */
	Activity activity = this;
	Dialog progressDialog = null;
	/**
	 * Static, so it is shared by every instance and is not cleared when an activity finishes;
	 * setListener replaces it for all.
	 */
	private static HuafubaoListener huafubaoListener;
	
	//定义支付基本信息
	OrderInfo orderInfo = null;
	/**
	 * Holds the name and amount shown on screen; refreshViews copies the amount into it from
	 * orderInfo.
	 */
	PayState payState = null;
	ConfigInfo config = null;
	
	//是否正在提交订单
	boolean isOrderSubmitting = true;
	/**
	 * Set true in onStart and false in onStop and onDestroy.
	 */
	boolean isForeground = true;
	
	/**
	 * Set true by markSmsSent; paySuccess picks the colour, icon and text of the result screen and
	 * is returned as "succ".
	 */
	boolean isSmsSent = false;
	boolean paySuccess = false;
	private boolean pending = false;
	
	//默认支付结果标号
	String payResultCode = "1";  	
	//下发短信的号码
	String mobileNumber;
	/**
	 * Read and increased only through getAndIncrementRetry.
	 */
	int retryCount = 0;
	//短信状态广播过滤器
	private IntentFilter statusFilter;
	/**
	 * Both filters go to the same receiver instance, so one unregister call stops both.
	 */
	private IntentFilter queryFilter;
	private SMSStatusReceiver smsReceiver;
	
	/**
	 * 刷新页面
	 * 
	 */
	private void refreshViews() {
		// The amount is copied first so getAmountText in the next lines formats the amount of the
		// current order.
		payState.amount = orderInfo.amount;
		goodsNameView.setText(payState.goodsName);
		amountView.setText(ResourceUtil.highlight(String.format("",payState.getAmountText()), payState.getAmountText()));
		phoneView.setText("");
		phoneInput.setHint("限中国移动手机号");
		// goodsInfo is cut to its first 60 characters: a 75-character text shows characters 0 to
		// 59, a text of exactly 60 is kept whole, and a null or empty one shows an empty string.
		ResourceUtil.showText(goodsInfoView, TextUtils.isEmpty(orderInfo.goodsInfo) ? "" : (orderInfo.goodsInfo.length() >= 60 ? orderInfo.goodsInfo.substring(0, 60) : orderInfo.goodsInfo));
		smsInfoView.setText(ResourceUtil.highlight("点击“确认支付”即同意向10658008发送短信以完成支付；费用由本机话费扣除。",""));
		smsInfoView2.setText("* 10658008是中国移动通信账户支付专用短信特服号码");
	}
	
	/**
	 * 短信状态监听
	 * 
	 */
	SmsEventListener smsListener = new BillingSmsListener(this);

	/**
	 * 返回按钮点击事件
	 * 
	 */
	private View.OnClickListener returnClickListener = new ReturnClickListener(this);

	/**
	 * 提示框按钮监听函数
	 * 
	 */
	DialogInterface.OnClickListener errorDialogListener = new ErrorDialogListener(this);
	
	/**
	 * 请求对话框取消触发函数
	 * 
	 */
	private DialogInterface.OnCancelListener dialogCancelListener = new DialogCancelListener(this);
	
	/**
	 * 重试对话监听器
	 * 
	 */
	DialogInterface.OnClickListener retryDialogListener = new RetryDialogListener(this);

	/**
	 * Call this before starting the activity, because finishWithResult only notifies the listener
	 * that is set at that time.
	 */
	public static void setListener(HuafubaoListener listener) {
		huafubaoListener = listener;
	}

	/**
	 * 切换界面显示状态
	 * 
	 *
	 */
	private void switchState(int newState) {
		// The open dialog is closed before the layout is replaced, and state is updated before any
		// view is built, so onKeyDown already sees the new state.
		ResourceUtil.dismissDialog(progressDialog);
		state = newState;
		// newState is used as a 1-based index into StateSwitchMap.cases, so a value below 1 or
		// above the array length throws ArrayIndexOutOfBoundsException.
		switch (StateSwitchMap.cases[newState - 1]) {
		// 直接短信支付
		case 1:
			setLayout(ResourceUtil.getLayoutId(activity, "hfb_billingcode"));
			
			phoneLayout.setVisibility(View.GONE);
			codeLayout.setVisibility(View.GONE);
			// A fresh listener is set on each switch because setLayout has just created a new pay
			// button.
			payButton.setOnClickListener(new SmsPayClickListener(this));
			
			this.refreshViews();
			break;
		// 支付结果
		case 2:
			setLayout(ResourceUtil.getLayoutId(activity, "hfb_success"));
			if (paySuccess) {
				titleView.setTextColor(Color.parseColor(""));
			} else {
				titleView.setTextColor(Color.parseColor(""));
			}
			
			returnButton.setOnClickListener(returnClickListener);
			queryButton.setVisibility(View.GONE);
			
			// getDrawable returns the icon for the success or failure result, picked by the same
			// paySuccess flag as the title text.
			Drawable drawable = activity.getResources().getDrawable( 
					ResourceUtil.getDrawableId(activity, paySuccess ? "" : ""));
			titleView.setText(paySuccess ? "" : ""); 
			// setCompoundDrawables draws a drawable with the bounds it already has, so without
			// setBounds the icon would have no size and would not show.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable 
					.getMinimumHeight());
			titleView.setCompoundDrawables(drawable, null, null, null);
			infoView.setText(paySuccess ? String.format("",
							ResourceUtil.emphasize(payState.goodsName), ResourceUtil.formatAmount(payState.amount)) 
					         : "具体原因请注意查收10658008下发的通知短信。\n支付服务客服：4000000000");
			
			break;
		// 未查询到支付结果
		case 3:
			setLayout(ResourceUtil.getLayoutId(activity, "hfb_success"));
			titleView.setTextColor(Color.parseColor(""));
			
			// This code is what finishWithResult passes to the listener's onResult in place of the
			// default "1".
			payResultCode = "2";
			
			queryButton.setVisibility(View.VISIBLE);
			returnButton.setVisibility(View.VISIBLE);
			returnButton.setOnClickListener(returnClickListener);
			// The query button on this screen lets the user start a new query of the order result.
			queryButton.setOnClickListener(new QueryClickListener(this));
			
			Drawable drawableFailed = activity.getResources().getDrawable( 
					ResourceUtil.getDrawableId(activity, "hfb_" + "query"));
			titleView.setText("未查询到支付结果"); 
			drawableFailed.setBounds(0, 0, drawableFailed.getMinimumWidth(), drawableFailed 
					.getMinimumHeight());
			titleView.setCompoundDrawables(drawableFailed, null, null, null);
			infoView.setText(Html.fromHtml(""));
			break;
		// 手机号和验证码支付
		case 4:
			setLayout(ResourceUtil.getLayoutId(activity, "hfb_billingcode"));
			
			phoneLayout.setVisibility(View.VISIBLE);
			codeLayout.setVisibility(View.VISIBLE);
			this.refreshViews();
			// The countdown listener must be attached before the click listener, so the button can
			// run its countdown once a code is requested.
			codeButton.setOnCountDownListener(new CountDownListener(""));
			codeButton.setOnClickListener(new GetCodeClickListener(this));
			payButton.setOnClickListener(new CodePayClickListener(this));
			
			break;
		// 仅手机号支付
		case 5:
			setLayout(ResourceUtil.getLayoutId(activity, "hfb_billingcode"));
			
			phoneLayout.setVisibility(View.VISIBLE);
			codeLayout.setVisibility(View.GONE);
			this.refreshViews();
			
			payButton.setOnClickListener(new PhonePayClickListener(this));
			break;
		// 查询支付结果
		case 6:
			// setContentView is called directly here instead of setLayout, so the cached view
			// fields still point into the previous layout and only resultView is newly bound.
			setContentView(ResourceUtil.getLayoutId(activity, "hfb_padquery"));
			
			resultView = (TextView) findViewById(ResourceUtil.getViewId(activity, "tv_result"));
			resultView.setText(ResourceUtil.highlight(String.format("请查收%s下发的短信", mobileNumber), mobileNumber));
			CountDownButton smsButton = (CountDownButton) findViewById(ResourceUtil.getViewId(activity, "btn_sms"));
			smsButton.setOnCountDownListener(new CountDownListener(""));
			smsButton.setOnClickListener(new ResendSmsClickListener(this));
			
			// This local variable hides the queryButton field, which keeps pointing at the
			// previous layout's button.
			Button queryButton = (Button) findViewById(ResourceUtil.getViewId(activity, "btn_query"));
			queryButton.setOnClickListener(new PadQueryClickListener(this));
			
			break;
		default:
			break;
		}
	}

	/**
	 * 切换界面显示状态
	 * 
	 */
	static void changeState(BillingActivity billing, int newState) {
		// Lets helper classes change the screen without access to the private switchState.
		billing.switchState(newState);
	}

	/**
	 * 请求短信验证码
	 * 
	 */
	static void requestVerifyCode(BillingActivity billing, String mobileId) {
		// The phone number is stored on the shared order before the request, so later requests
		// send the same mobileId.
		billing.orderInfo.mobileId = mobileId;
		OrderInfo order = billing.orderInfo;
		HttpRequest request = new HttpRequest(billing, RequestType.DO_verifyCode);
		request.addParam("", order.merchantId);
		request.addParam("orderId", order.orderId);
		request.addParam("", order.orderDate);
		request.addParam("goodsId", order.goodsId);
		request.addParam("mobileId", order.mobileId);
		request.addParam("amount", order.amount);
		// The activity is passed twice, once as context and once as the billing screen that the
		// callback updates.
		RequestCallback callback = new VerifyCodeCallback(billing, billing);
		callback.setProgressMessage("");
		callback.setPositiveButton("", DialogUtil.defaultListener);
		HttpClient2.execute(request, callback);
	}

	/**
	 * 发送支付短信
	 * 
	 */
	static void sendPaySms(BillingActivity billing, String number, String content) {
		// Any earlier dialog is closed first so that only one dialog belongs to progressDialog.
		ResourceUtil.dismissDialog(billing.progressDialog);
		if (TextUtils.isEmpty(number)) {
			billing.progressDialog = DialogUtil.showAlert(billing.activity,
					"下单失败，请重新操作!", "",
					billing.errorDialogListener);
		} else {
			// isOrderSubmitting only selects the progress text: the first send submits the order,
			// later sends complete the payment.
			if (billing.isOrderSubmitting) {
				billing.progressDialog = DialogUtil.showProgress(billing,
						"正在发送短信提交订单...");
			} else {
				billing.progressDialog = DialogUtil.showProgress(billing,
						"正在发送短信完成支付...");
			}
			// The timeout is posted before the send and is not removed on failure, so
			// SmsTimeoutRunnable runs 17 seconds later in either case; new Handler() binds to the
			// calling thread's Looper, so this must run on a thread that has one.
			new Handler().postDelayed(new SmsTimeoutRunnable(billing), 17000L);
			try {
				ResourceUtil.sendSms(billing.activity, number, content);
			} catch (Exception e) {
				// On a failed send the flag is cleared, so a retried send shows the completion
				// text.
				billing.isOrderSubmitting = false;
				ResourceUtil.dismissDialog(billing.progressDialog);
				billing.progressDialog = DialogUtil.showMessage(billing,
						"", billing.errorDialogListener);
			}
		}
	}

	/**
	 * 刷新layout
	 * 
	 */
	private void setLayout(int layoutId) {
		// Replaces the whole view tree, so every view reference from the previous layout is looked
		// up again here.
		setContentView(layoutId);
		titleView = (TextView) findViewById(ResourceUtil.getViewId(activity, "tv_title"));
		goodsNameView = (TextView) findViewById(ResourceUtil.getViewId(activity, "tv_goodsName"));
		amountView = (TextView) findViewById(ResourceUtil.getViewId(activity, "tv_amount"));
		phoneView = (TextView) findViewById(ResourceUtil.getViewId(activity, "tv_cusphone"));
		goodsInfoView = (TextView) findViewById(ResourceUtil.getViewId(activity, "tv_goodsInfo"));
		smsInfoView = (TextView) findViewById(ResourceUtil.getViewId(activity, "tv_smsInfo"));
		smsInfoView2 = (TextView) findViewById(ResourceUtil.getViewId(activity, "tv_smsInfo2"));
		phoneInput = (EditText) findViewById(ResourceUtil.getViewId(activity, "et_phone"));
		codeInput = (EditText) findViewById(ResourceUtil.getViewId(activity, "et_code"));
		codeButton = (CountDownButton) findViewById(ResourceUtil.getViewId(activity, "btn_code"));
		payButton = (Button) findViewById(ResourceUtil.getViewId(activity, "btn_pay"));
		phoneLayout = (LinearLayout) findViewById(ResourceUtil.getViewId(activity, "ll_phone"));
		codeLayout = (LinearLayout) findViewById(ResourceUtil.getViewId(activity, "ll_code"));
		infoView = (TextView) findViewById(ResourceUtil.getViewId(activity, "tv_info"));
		returnButton = (Button) findViewById(ResourceUtil.getViewId(activity, "btn_return"));
		queryButton = (Button) findViewById(ResourceUtil.getViewId(activity, "btn_query"));
	}

	/**
	 * 校验手机号和验证码后提交支付
	 * 
	 */
	static void requestVerifyPay(BillingActivity billing, String verifyCode) {
		// If the phone number is not valid or the code is empty, no request is sent; the phone
		// number is stored on the order only once it passes the check.
		String phone = billing.phoneInput.getText().toString();
		if (ResourceUtil.isValidPhone(billing.activity, phone)) {
			billing.orderInfo.mobileId = phone;
			if (!ResourceUtil.isEmptyInput(billing.activity, verifyCode, "")) {
				OrderInfo order = billing.orderInfo;
				HttpRequest request = new HttpRequest(billing, RequestType.DO_verifyPay);
				request.addParam("", order.merchantId);
				request.addParam("orderId", order.orderId);
				request.addParam("", order.orderDate);
				request.addParam("goodsId", order.goodsId);
				request.addParam("mobileId", order.mobileId);
				request.addParam("amount", order.amount);
				request.addParam("verifyCode", verifyCode);
				request.addParam("", order.merchantPrivate);
				request.addParam("expand", order.expand);
				RequestCallback callback = new VerifyPayCallback(billing, billing);
				callback.setProgressMessage("");
				callback.setPositiveButton("", DialogUtil.defaultListener);
				HttpClient2.execute(request, callback);
			}
		}
	}

	/**
	 * 查询支付结果
	 * 
	 */
	static void queryOrder(BillingActivity billing) {
		ResourceUtil.dismissDialog(billing.progressDialog);
		OrderInfo order = billing.orderInfo;
		HttpRequest request = new HttpRequest(billing, RequestType.DO_WxQueryOrder);
		request.addParam("", order.merchantId);
		request.addParam("orderId", order.orderId);
		request.addParam("", order.orderDate);
		RequestCallback callback = new QueryOrderCallback(billing, billing);
		callback.setProgressMessage("正在查询支付结果...");
		// The query cannot be cancelled by the user; on error the dialog offers a retry through
		// QueryRetryListener or errorDialogListener.
		callback.cancelable = false;
		callback.retryOnError = true;
		callback.setPositiveButton("", new QueryRetryListener(billing));
		callback.negativeText = "";
		callback.negativeListener = billing.errorDialogListener;
		// The request and callback go to executeWithRetry together with the count 2.
		HttpClient2.executeWithRetry(request, callback, 2);
	}

	/**
	 * 提交话费订单
	 * 
	 */
	static void requestHfOrder(BillingActivity billing, String mobileId) {
		billing.orderInfo.mobileId = mobileId;
		OrderInfo order = billing.orderInfo;
		HttpRequest request = new HttpRequest(billing, RequestType.DO_WxHforder);
		request.addParam("", order.merchantId);
		request.addParam("goodsId", order.goodsId);
		request.addParam("orderId", order.orderId);
		request.addParam("", order.orderDate);
		request.addParam("mobileId", order.mobileId);
		RequestCallback callback = new HfOrderCallback(billing, billing);
		callback.setProgressMessage("");
		callback.setPositiveButton("", DialogUtil.defaultListener);
		HttpClient2.execute(request, callback);
	}

	/**
	 * 请求下发短信
	 * 
	 */
	static void requestSms(BillingActivity billing) {
		OrderInfo order = billing.orderInfo;
		HttpRequest request = new HttpRequest(billing, RequestType.DO_WxSms);
		request.addParam("", order.merchantId);
		request.addParam("orderId", order.orderId);
		request.addParam("", order.orderDate);
		// A plain RequestCallback is used, so no result handler specific to this screen runs when
		// the answer arrives.
		RequestCallback callback = new RequestCallback(billing);
		callback.setProgressMessage("");
		callback.setPositiveButton("", DialogUtil.defaultListener);
		HttpClient2.execute(request, callback);
	}

	/**
	 * 短信发送失败提示
	 * 
	 */
	static void showSmsFailed(BillingActivity billing) {
		ResourceUtil.dismissDialog(billing.progressDialog);
		// The confirm dialog offers a retry through retryDialogListener or closes with the default
		// listener.
		billing.progressDialog = DialogUtil.showConfirm(billing, "短信发送失败！", "",
				billing.retryDialogListener, "", DialogUtil.defaultListener);
	}

	/**
	 * 返回当前计数并加一
	 * 
	 */
	static int getAndIncrementRetry(BillingActivity billing) {
		// Post-increment: the first call returns 0 and leaves retryCount at 1.
		return billing.retryCount++;
	}

	static void showQueryState(BillingActivity billing) {
		// Closes any open dialog before switching to the query screen.
		ResourceUtil.dismissDialog(billing.progressDialog);
		billing.switchState(BillingState.QUERY);
	}

	/**
	 * Always returns false, so the call can sit inside a boolean expression while it clears the
	 * flag.
	 */
	static boolean clearOrderSubmitting(BillingActivity billing) {
		billing.isOrderSubmitting = false;
		return false;
	}

	/**
	 * Always returns true after setting the flag, so it too can be used inside a condition.
	 */
	static boolean markSmsSent(BillingActivity billing) {
		billing.isSmsSent = true;
		return true;
	}
	
	/**
	 * 页面初始化
	 * 
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before the first setContentView, or Android throws an
		// exception.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
				| WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		setContentView(ResourceUtil.getLayoutId(this, "hfb_billingcode"));
		// On API levels above 9 the thread policy allows everything, including network calls on
		// the main thread.
		if (android.os.Build.VERSION.SDK_INT > 9) {
			StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
			StrictMode.setThreadPolicy(policy);
		}
		
		statusFilter = new IntentFilter(ResourceUtil.ACTION_SMS_STATUS);
		queryFilter = new IntentFilter(ResourceUtil.ACTION_SMS_QUERY);
		SmsRegistry.register(this);
		// The receiver is created once and given smsListener, so SMS events reach
		// BillingSmsListener for this activity.
		if(smsReceiver == null){
			smsReceiver = new SMSStatusReceiver();
			smsReceiver.listener = smsListener;
		}
		// Registered on the application context, so it must be unregistered there too, as
		// finishWithResult and onDestroy do.
		getApplicationContext().registerReceiver(smsReceiver, statusFilter);
		getApplicationContext().registerReceiver(smsReceiver, queryFilter);
		
		payState = new PayState();
		config = new ConfigInfo();
		orderInfo = new OrderInfo(this);
		
		// getExtras is used without a null check, so the activity must be started with extras.
		Bundle bundle = getIntent().getExtras();
		orderInfo.merchantId = bundle.getString("");
		orderInfo.goodsId = bundle.getString("goodsId");
		orderInfo.orderId = bundle.getString("orderId");
		orderInfo.orderDate = bundle.getString("");
		orderInfo.amount = bundle.getString("amount");
		orderInfo.merchantPrivate = bundle.getString("");
		orderInfo.expand = bundle.getString("expand");
		orderInfo.netResult = bundle.getBoolean("isNetResult");
		orderInfo.goodsInfo = bundle.getString("goodsInf");
		// valueOf throws when "paytype" is missing or does not name a PayType constant.
		orderInfo.payType = PayType.valueOf(bundle.getString("paytype"));
		
		// An HFB order falls back to CARDPAY when isHfbAvailable reports that HFB is not
		// available.
		if (!ResourceUtil.isHfbAvailable(this)
				&& (orderInfo.payType == PayType.HFB)) {
			orderInfo.payType = PayType.CARDPAY;
		}
		
		// The first screen is shown before the order request, so the progress dialog appears over
		// a built layout.
		switchState(BillingState.START);
		
		final OrderInfo order = orderInfo;
		final HttpRequest request = new HttpRequest(BillingActivity.this, RequestType.DO_WxOrder);
		request.addParam("", order.merchantId);
		request.addParam("goodsId", order.goodsId);
		request.addParam("orderId", order.orderId);
		request.addParam("", order.orderDate);
		request.addParam("amount", order.amount);
		// A null or empty merchantPrivate is sent as an empty string; a null or empty expand is
		// sent as the literal "expand".
		request.addParam("", !"".equals(order.merchantPrivate) && order.merchantPrivate != null ? order.merchantPrivate : "");
		request.addParam("expand", !"".equals(order.expand) && order.expand != null ? order.expand : "expand");
		RequestCallback callback = new OrderCallback(this, this);
		// Cancelling this first request's dialog goes to dialogCancelListener, and its button goes
		// to errorDialogListener.
		callback.cancelListener = dialogCancelListener;
		callback.setProgressMessage("");
		callback.setPositiveButton("", errorDialogListener);
		HttpClient2.execute(request, callback);
	}
	
	final void finishWithResult() {
		// Pending requests are cancelled before the result is reported, so no late callback
		// updates a finishing screen.
		HttpClient2.cancelAll(activity);
		if (smsReceiver != null) {
			getApplicationContext().unregisterReceiver(smsReceiver);
			// Setting the field to null stops onDestroy from unregistering again, which would
			// throw IllegalArgumentException.
			smsReceiver = null;
		}
		Bundle bundle = new Bundle();
		bundle.putBoolean("succ", paySuccess);
		bundle.putString("orderId", orderInfo.orderId);
		if (huafubaoListener != null) {
			try {
				// onResult(String, String) is found and called by reflection; any failure is
				// caught and ignored, so the activity still returns its result and finishes.
				Method notifyMethodMethod = huafubaoListener.getClass().getMethod("onResult", new Class[] {String.class, String.class});
				notifyMethodMethod.setAccessible(true);
				notifyMethodMethod.invoke(huafubaoListener, payResultCode, orderInfo.orderId);
			} catch (Exception e) {
			}
		}
		// Result code 5556 carries the launching intent with "succ" and "orderId" added.
		activity.setResult(5556, activity.getIntent().putExtras(bundle));
		activity.finish();
	}

	@Override
	protected void onDestroy() {
		isForeground = false;
		// Unregisters only if finishWithResult has not already done so.
		if (smsReceiver != null){
			getApplicationContext().unregisterReceiver(smsReceiver);
			smsReceiver = null;
		}
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean res = false;

		// Outside the result state the back key shows an alert handled by errorDialogListener
		// instead of leaving; in the result state it finishes with the result. The method always
		// returns false.
		if ((keyCode == KeyEvent.KEYCODE_BACK)) {
			if (state != BillingState.RESULT) {
				ResourceUtil.dismissDialog(progressDialog);
				DialogUtil.showAlert(activity, "", 
						"", errorDialogListener);
			} else {			
					finishWithResult();
			}
		}
		return res;
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		isForeground = true;
		super.onStart();
	}

	@Override
	protected void onStop() {
		// Leaving the foreground also cancels this activity's pending requests.
		isForeground = false;
		super.onStop();
		HttpClient2.cancelAll(activity);
	}
	
}
