package com.obsavio.forever21.f21.ui.sign;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.UserServiceApi;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.SignInData;
import com.obsavio.forever21.f21.data.localizing.F21SigninStringModel;
import com.obsavio.forever21.f21.event.SignInEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.CustomEdit;
import com.obsavio.forever21.f21.ui.common.KeyboardAppearanceStatusListener;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.f21.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

public class SignInActivity extends BaseActivity implements KeyboardAppearanceStatusListener {

	private static final int REQUEST_ACCOUNT = 100;

	private TextView singInBtn;
	private TextView passwordInfoText;
	private TextView anAccountText;

	private CustomEdit customEmailEdit;
	private CustomEdit customPasswordEdit;

	private String[] emailForm = new String[3];

	private PopupWindow autoCompletePopup;
	private EmailAutoCompletAdapter autoCompleteAdapter;
	private ArrayList<String> autoCompleteData;

	private ImageView rememberBtn;
	private boolean isGuestSignIn = false;
	private boolean isAccountSignIn = false;

	private F21SigninStringModel stringModel;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		setEnterAnim(R.anim.activity_up);
		setExitAnim(R.anim.activity_down);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_signin);

		initTopNavi();
		getTopNavi().setVisibleBackBtn(false);
		getTopNavi().setVisibleRightBtn(true);
		getTopNavi().setOnTopRightBtnClickListener(onTopRightBtnClickListener);
		getTopNavi().setRightBtnImg(R.drawable.ic_cancellation);

		if(getIntent() != null) {
			isAccountSignIn = getIntent().getBooleanExtra("ACCOUNT_SIGN", false);
		}

		singInBtn = (TextView)findViewById(R.id.tv_singin_submit);
		passwordInfoText = (TextView)findViewById(R.id.tv_password_info);
		anAccountText = (TextView)findViewById(R.id.tv_an_account);
		customEmailEdit = (CustomEdit)findViewById(R.id.cet_email_title);
		customPasswordEdit = (CustomEdit)findViewById(R.id.cet_password_title);
		rememberBtn = (ImageView)findViewById(R.id.iv_remember);

		// Must run before the suggestion list is built below, because it fills emailForm; an
		// unfilled entry would make String.format throw on a null pattern.
		initString();

		customEmailEdit.setKeyboardAppearanceStatusListener(this);
		customPasswordEdit.getEditTextBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onPasswordEditBtn();
			}
		});

		String email = SharedPrefManager.getInstance(this).getStringSharedKey("SHARED_EMAIL", "");

		// Remember me starts selected every time the screen opens, whether or not an email was
		// stored.
		rememberBtn.setSelected(true);
		if(email.trim().length() > 0) {
			customEmailEdit.setEditString(email);
		}

		passwordInfoText.setOnClickListener(onClickListener);
		anAccountText.setOnClickListener(onClickListener);
		singInBtn.setOnClickListener(onClickListener);
		rememberBtn.setOnClickListener(onClickListener);

		autoCompletePopup = new PopupWindow();
		autoCompletePopup.setFocusable(false);
		autoCompletePopup.setOutsideTouchable(true);
		autoCompletePopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		autoCompletePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

		View v = View.inflate(this, R.layout.layout_auto_complete_google, null);

		RecyclerView autoCompleteList = (RecyclerView)v.findViewById(R.id.rv_address_auto_complete);
		ImageView poweredGoogle = (ImageView)v.findViewById(R.id.iv_powered_by_google);
		autoCompleteList.setBackgroundColor(Color.parseColor("#f5f5f5"));
		poweredGoogle.setVisibility(View.GONE);

		LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
		autoCompleteList.setLayoutManager(llm);

		autoCompleteAdapter = new EmailAutoCompletAdapter(this);
		autoCompleteAdapter.setOnClickPositionListener(onClickPositionListener);
		autoCompleteData = new ArrayList<String>();
		// Before any typing, each suggestion is shown with an empty prefix.
		autoCompleteData.add(String.format(emailForm[0], ""));
		autoCompleteData.add(String.format(emailForm[1], ""));
		autoCompleteData.add(String.format(emailForm[2], ""));
		autoCompleteAdapter.setData(autoCompleteData);

		autoCompleteList.setAdapter(autoCompleteAdapter);

		autoCompletePopup.setContentView(v);

		customEmailEdit.setTextWatcher(false);
		customEmailEdit.getInputField().addTextChangedListener(textWatcher);

		// Focus is posted so the request runs after the views are attached. Focus goes to the
		// password field when a remembered email is already filled in.
		if(customEmailEdit.getEditString().trim().length() > 0) {
			customPasswordEdit.getInputField().post(new Runnable() {
				@Override
				public void run() {
					customPasswordEdit.getInputField().requestFocus();
				}
			});
		}else {
			customEmailEdit.getInputField().post(new Runnable() {
				@Override
				public void run() {
					customEmailEdit.getInputField().requestFocus();
				}
			});
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		// The popup is dismissed on pause so it is not left showing over a screen that is in the
		// background.
		autoCompletePopup.dismiss();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The flag stays set while this screen exists, not only while it is visible; onPause does
		// not clear it, and onDestroy or a finished account flow does.
		App.rejectReceive = true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		App.rejectReceive = false;
	}

	private void initString() {
		stringModel = new F21SigninStringModel();
		TextView rememberTitle = (TextView)findViewById(R.id.tv_remember_title);

		getTopNavi().setTitle(stringModel.getSignIn());
		rememberTitle.setText(stringModel.getRememberMe());
		singInBtn.setText(stringModel.getSignIn());
		passwordInfoText.setText(stringModel.getForgotPwBtn());
		anAccountText.setText(stringModel.getAccountBtn());
		customPasswordEdit.setEditMaxLength(25, 1);

		customEmailEdit.initString(stringModel);
		customPasswordEdit.initString(stringModel);
		customEmailEdit.setLayout(stringModel.getEmailAddress(), 1);
		customPasswordEdit.setLayout(stringModel.getPassword(), 2);
		passwordInfoText.setPaintFlags(passwordInfoText.getPaintFlags()| Paint.UNDERLINE_TEXT_FLAG );
		anAccountText.setPaintFlags(anAccountText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

		emailForm[0] = "%s"+stringModel.getEmailSuggest1();
		emailForm[1] = "%s"+stringModel.getEmailSuggest2();
		emailForm[2] = "%s"+stringModel.getEmailSuggest3();
	}

	public void signIn() {
		showProgress();
		String email = customEmailEdit.getEditString();
		String pass = customPasswordEdit.getEditString();

		Call<SignInData> call;
		ServiceGenerator serviceGenerator = new ServiceGenerator();
		UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, this);
		HashMap<String, String> params = new HashMap<>();
		params.put("ID", email);
		params.put("Password", pass);

		// A temporary user signs in through the migration call with the temp id attached, and
		// isGuestSignIn records which path was taken for the response handler.
		if(Utils.isTempUser()) {
			params.put("UserId", App.tempUserId);
			call = userServiceApi.signInMigration(params);
			isGuestSignIn = true;
		} else {
			call = userServiceApi.signIn(params);
			isGuestSignIn = false;
		}

		serviceGenerator.setOnCallBackResponse(onCallBackResponse);

		if(NetworkChangeReceiver.thereIsInternet(getBaseContext())) {
			serviceGenerator.setCallback(call, 0);
		} else {
			noInternetConnection();
		}

	}

	private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
		@Override
		public void onResponse(Response responseResult, int callNum) {
			SignInData signInData = (SignInData)responseResult.body();
			String returnCode = signInData.getReturnCode();
			// "00" is success. "03" and "02" show fixed local messages, and any other code shows
			// the title and message sent by the server. Codes are compared ignoring case.
			if("00".equalsIgnoreCase(returnCode)) {//로그인 성공

				String userId = signInData.getUserId();
				String email = signInData.getEmail();
				String firstName = signInData.getFirstName();
				String lastName = signInData.getLastName();
				boolean isRegisterUser = signInData.getIsRegisterUser();

				SharedPrefManager.getInstance(SignInActivity.this).setStringSharedKey("SHARED_USER_ID", userId);
				SharedPrefManager.getInstance(SignInActivity.this).setStringSharedKey("FIRST_NAME", firstName);
				SharedPrefManager.getInstance(SignInActivity.this).setStringSharedKey("LAST_NAME", lastName);
				SharedPrefManager.getInstance(SignInActivity.this).setBooleanSharedKey("SHARED_IS_REGISTER_USER", isRegisterUser);
				if(rememberBtn.isSelected()) {
					// The email returned by the server is stored, not the typed text. Clearing the
					// key leaves the field empty on the next launch.
					SharedPrefManager.getInstance(SignInActivity.this).setStringSharedKey("SHARED_EMAIL", email);
				} else {
					SharedPrefManager.getInstance(SignInActivity.this).removeSharedKey("SHARED_EMAIL");
				}

				SignInEvent signInEvent = new SignInEvent();
				// A sign-in started from the account flow always reports a non-guest sign-in,
				// whichever call was used.
				if(isAccountSignIn) {
					signInEvent.setGuestSignIn(false);
				} else {
					signInEvent.setGuestSignIn(isGuestSignIn);
				}
				signInEvent.setSignIn(true);
				BusProvider.getInstance().post(signInEvent);

				// The temp id is cleared only after a successful sign-in, so a failed migration
				// can be retried with it.
				App.tempUserId = "";
				finish();
			} else if("03".equalsIgnoreCase(returnCode)) {
				String errorTitle = getString(R.string.cant_sign_in);
				String errorMsg = stringModel.getSignInFailText();
				showErrorMsg(errorTitle, errorMsg);
			} else if("02".equalsIgnoreCase(returnCode)) {
				String errorTitle = getString(R.string.cant_verify);
				String errorMsg = getString(R.string.cant_verify_desc);
				showErrorMsg(errorTitle, errorMsg);
			} else {
				String errorMsg = signInData.getErrorMessage();
				String errorTitle = signInData.getErrorTitle();
				showErrorMsg(errorTitle, errorMsg);
			}
		}

		@Override
		public void onFailure() {
			// Any failed request closes the screen instead of leaving it open for a retry.
			finish();
		}

		@Override
		public void onFinish() {
			dismissProgress();
		}
	};


	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			switch(view.getId()) {
				case R.id.tv_singin_submit:
					// Both checks are evaluated before the test, so the password is checked even
					// when the email fails.
					boolean isEmailValidity = customEmailEdit.isValidity();
					boolean isPasswordValidity = customPasswordEdit.isValidity();
					if(isEmailValidity && isPasswordValidity) {
						signIn();
					}
					break;
				case R.id.tv_password_info:
					Intent intent = new Intent(SignInActivity.this, ForgetPasswordActivity.class);
					startActivity(intent);
					break;
				case R.id.tv_an_account:
					Intent joinIntent = new Intent(SignInActivity.this, JoinActivity.class);
					joinIntent.putExtra("EXTRA_FROM_SIGN_IN", true);
					startActivityForResult(joinIntent, REQUEST_ACCOUNT);
					break;
				case R.id.iv_remember:
					if(rememberBtn.isSelected()) {
						rememberBtn.setSelected(false);
					} else {
						rememberBtn.setSelected(true);
					}
					break;
			}
		}
	};

	private TopNavi.OnTopRightBtnClickListener onTopRightBtnClickListener = new TopNavi.OnTopRightBtnClickListener() {
		@Override
		public void onClickRight() {
			finish();
		}

	};

	private void onPasswordEditBtn() {
		// A selected button means the password is currently shown, so a click masks it again.
		if(customPasswordEdit.getEditTextBtn().isSelected()) { //mask the password
			customPasswordEdit.getEditTextBtn().setSelected(false);
			customPasswordEdit.getEditTextBtn().setText(stringModel.getShow());
			customPasswordEdit.getInputField().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
		} else { //reveal the password
			customPasswordEdit.getEditTextBtn().setSelected(true);
			customPasswordEdit.getEditTextBtn().setText(stringModel.getHide());
			customPasswordEdit.getInputField().setInputType(InputType.TYPE_CLASS_TEXT);
		}
		// Changing the input type can move the cursor, so it is placed back at the end of the
		// text.
		customPasswordEdit.getInputField().setSelection(customPasswordEdit.getInputField().length());
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A completed account creation closes sign-in as well. The flag is cleared here because
		// onDestroy runs only after finish.
		if(resultCode == RESULT_OK && requestCode == REQUEST_ACCOUNT) {
			App.rejectReceive = false;
			finish();
		}
	}

	@Override
	public void onShow(CustomEdit editText) {
		// Without a window token the field is not attached, and showing the popup would fail; it
		// is also skipped while the screen is closing.
		if(customEmailEdit.getWindowToken() != null) {
			if(!isFinishing()) {
				// Width is reset on every show so the popup matches the field's current width.
				autoCompletePopup.setWidth(customEmailEdit.getWidth());
				autoCompletePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
				autoCompletePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
				PopupWindowCompat.showAsDropDown(autoCompletePopup, customEmailEdit, 0, 0, Gravity.CENTER);
			}
		}
	}

	@Override
	public void onHide(CustomEdit editText) {
		autoCompletePopup.dismiss();
	}

	private OnClickPositionListener onClickPositionListener = new OnClickPositionListener() {
		@Override
		public void onClick(int position) {
			String email = autoCompleteData.get(position);
			customEmailEdit.getInputField().setText(email);
			autoCompletePopup.dismiss();
		}
	};

	private TextWatcher textWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
			String email = charSequence.toString();
			if(email != null && !email.equals("")) {
				// Only the part before the first "@" is kept, so "jane@ex" still yields "jane"
				// plus each suggestion. Text with no "@", or with "@" at index 0, is used whole,
				// and empty text gives the bare suggestions.
				int pos = email.indexOf("@");
				if(pos > 0) {
					email = email.substring(0, pos);
				}
			}
			// The list is refilled in place because the adapter and the click listener both read
			// this same instance; position N in a click maps to entry N here.
			autoCompleteData.clear();
			autoCompleteData.add(String.format(emailForm[0], email));
			autoCompleteData.add(String.format(emailForm[1], email));
			autoCompleteData.add(String.format(emailForm[2], email));
			autoCompleteAdapter.setData(autoCompleteData);
			autoCompleteAdapter.notifyDataSetChanged();
		}

		@Override
		public void afterTextChanged(Editable editable) {

		}
	};
}
