package com.obsavio.forever21.f21.ui.account;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.AppBaseApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.payment.F21CreditCardBillingAddrRequest;
import com.obsavio.forever21.f21.data.payment.F21CreditCardInfoResultModel;
import com.obsavio.forever21.f21.data.payment.F21CreditCardRequestModel;
import com.obsavio.forever21.f21.data.payment.F21CreditCardListResultModel;
import com.obsavio.forever21.f21.event.CheckoutEvent;
import com.obsavio.forever21.f21.event.CreditCardEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.CustomEdit;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.common.TwoPickerDialog;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.SharedPrefManager;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.util.ArrayList;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Manages one saved credit card. Submitting deletes every default card the server reports, one per
 * round trip, and only then saves the entered card, so the user ends up with the new card as the
 * only default.
 */
public class CreditCardFragment extends BaseFragment {

	private final static int UPDATE_CALL_BACK = 0;
	private final static int GET_CALL_BACK = 1;
	private final static int DELETE_CALL_BACK = 2;

	private final static int CARD_NUM_MIN_CHARACTER = 5;
	private final static int NAME_MIN_CHARACTER = 1;

	private final static int MONTH_LENGTH = 2;

	private CustomEdit cardNumEdit, nameOnCard;
	private TextView expirationDate;
	private RelativeLayout expirationDateLayout;

	private final static int REQUEST_SCAN = 100;

	private TwoPickerDialog twoPickerDialog;
	private ArrayList<String> monthDisplay, yearDisplay;

	private int yearMin, yearMax, yearSize, yearPosition = 0;
	private int monthMin, monthMax, monthSize, monthPosition = 0;
	private int currentYear, currentMonth, currentDay;
	private String currentMonthName;

	private TextView submit;

	private int type = 0;

	/**
	 * Shared by all three requests; callNum tells them apart. GET and DELETE form a loop: GET "00"
	 * deletes that card, DELETE "00" runs GET again, and GET "07" ends the loop by saving the new
	 * card.
	 */
	private ServiceGenerator.OnCallBackResponse callBackResponse = new ServiceGenerator.OnCallBackResponse() {
		@Override
		public void onResponse(Response responseResult, int callNum) {

			// A response can arrive after the fragment is detached; touching views or popping then
			// would fail, so it is dropped.
			if (!isAdded())
				return;

			switch (callNum) {
				case UPDATE_CALL_BACK:

					F21CreditCardInfoResultModel updateResultInfo = (F21CreditCardInfoResultModel) responseResult.body();

					String returnCode = updateResultInfo.getReturnCode();

					if ("00".equalsIgnoreCase(returnCode)) {

						// The screen is popped before the events are posted, so subscribers react
						// after this fragment is gone.
						popFragment();

						// Type 1 is the checkout entry; only then is the new card handed to
						// checkout via CheckoutEvent.
						if (type == 1) {
							CheckoutEvent checkoutEvent = new CheckoutEvent();
							checkoutEvent.setCreditCardInfo(updateResultInfo.getCardInfo());
							checkoutEvent.setEventType(Define.EventType.PAYMENT);
							checkoutEvent.setCreditType(0);
							BusProvider.getInstance().post(checkoutEvent);
						}

						final CreditCardEvent creditCardEvent = new CreditCardEvent();
						creditCardEvent.setChangeCard(true);
						BusProvider.getInstance().post(creditCardEvent);

					} else {

						String errorTitle = updateResultInfo.getErrorTitle();
						String errorMsg = updateResultInfo.getErrorMessage();
						showErrorMsg(errorTitle, errorMsg);

					}

					// Progress is shown in getCardInfo and stays up across the whole GET/DELETE
					// loop; it is hidden only here or on an error or failure branch.
					dismissProgress();

					break;
				case GET_CALL_BACK:

					F21CreditCardInfoResultModel getResultInfo = (F21CreditCardInfoResultModel) responseResult.body();

					String returnCodeGet = getResultInfo.getReturnCode();

					if ("00".equalsIgnoreCase(returnCodeGet)) {

						// Removes the current default card; DELETE_CALL_BACK then asks again, so
						// several stored cards are removed one at a time.
						deleteCardInfo(getResultInfo.getCardInfo().getCreditCardId());

					} else if ("07".equalsIgnoreCase(returnCodeGet)) {

						// "07" ends the loop and the entered card is saved.
						updateCardInfo();

					} else {

						dismissProgress();

						String errorTitle = getResultInfo.getErrorTitle();
						String errorMsg = getResultInfo.getErrorMessage();
						showErrorMsg(errorTitle, errorMsg);

					}

					break;
				case DELETE_CALL_BACK:

					F21CreditCardListResultModel deleteResultInfo = (F21CreditCardListResultModel) responseResult.body();

					String returnCodeDelete = deleteResultInfo.getReturnCode();

					if ("00".equalsIgnoreCase(returnCodeDelete)) {

						getCardInfo();

					} else {

						dismissProgress();

						String errorTitle = deleteResultInfo.getErrorTitle();
						String errorMsg = deleteResultInfo.getErrorMessage();
						showErrorMsg(errorTitle, errorMsg);

					}

					break;
			}
		}

		@Override
		public void onFailure() {
			dismissProgress();
		}

		@Override
		public void onFinish() {

		}
	};

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.fragment_credit_card, container, false);

		initTopNavi(v);

		getTopNavi().setTitle(R.string.credit_card);
		getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

		initProgress(v);

		Bundle bundle = getArguments();

		RelativeLayout creditContainer = (RelativeLayout) v.findViewById(R.id.rl_credit_container);

		FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) creditContainer.getLayoutParams();

		// Type 1 removes the bottom margin and posts CheckoutEvent on save. It also keeps
		// App.rejectReceive set after detach.
		type = bundle.getInt("EXTRA_CARD_TYPE", 0);

		if (type == 1) {
			params.bottomMargin = 0;
			creditContainer.setLayoutParams(params);
		}

		cardNumEdit = (CustomEdit) v.findViewById(R.id.cet_card_number);
		cardNumEdit.setNormalTypeMinCharter(CARD_NUM_MIN_CHARACTER);
		cardNumEdit.setLayout(getString(R.string.card_number), CARD_NUM_MIN_CHARACTER);
		cardNumEdit.setEditMaxLength(20, 1);
		cardNumEdit.getInputField().setSingleLine(true);
		// Returning false lets the field's normal touch handling still run after the cursor is
		// shown.
		cardNumEdit.getInputField().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (cardNumEdit != null) {
					cardNumEdit.getInputField().setCursorVisible(true);
					cardNumEdit.getInputField().requestFocus();
				}
				return false;
			}
		});

		cardNumEdit.getEditBtn().setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onScan();
			}
		});

		expirationDateLayout = (RelativeLayout) v.findViewById(R.id.rl_expiration_date);
		expirationDate = (TextView) v.findViewById(R.id.tv_expiration_date);

		expirationDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				twoPickerDialog = new TwoPickerDialog(getContext(), dateListener);
				twoPickerDialog.setPositiveString(getString(R.string.done));
				twoPickerDialog.setLeftList(monthDisplay, monthPosition);
				twoPickerDialog.setRightList(yearDisplay, yearPosition);

				twoPickerDialog.show();

				// Set on every open, so the border reflects whether a date has been picked, red if
				// not, however the dialog closes.
				twoPickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
					@Override
					public void onDismiss(final DialogInterface dialog) {

						if (null != expirationDateLayout) {
							if (!isSetDate()) {
								expirationDateLayout.setBackgroundResource(R.drawable.lined_background_red);
							} else {
								expirationDateLayout.setBackgroundResource(R.drawable.lined_background_grey);
							}
						}

						if (cardNumEdit == null || nameOnCard == null) {
							return;
						}

						cardNumEdit.getInputField().clearFocus();
						cardNumEdit.getInputField().setCursorVisible(false);

						nameOnCard.getInputField().clearFocus();
						nameOnCard.getInputField().setCursorVisible(false);

					}
				});

			}
		});

		nameOnCard = (CustomEdit) v.findViewById(R.id.cet_name_on_card);
		nameOnCard.setNormalTypeMinCharter(NAME_MIN_CHARACTER);
		nameOnCard.setCancelBtn();
		nameOnCard.setLayout(getString(R.string.name_on_card), 8);
		nameOnCard.getInputField().setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {

				if (nameOnCard == null || nameOnCard.getInputField() == null) {
					return false;
				}

				nameOnCard.getInputField().setCursorVisible(true);
				nameOnCard.getInputField().requestFocus();

				return false;
			}
		});

		// Prefill joins the stored names with a space. If both are empty the field holds " ",
		// which trims to length 0 at submit and fails NAME_MIN_CHARACTER.
		String userName = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("FIRST_NAME", "");
		String lastName = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("LAST_NAME", "");

		if (null != nameOnCard && null != nameOnCard.getInputField()) {
			nameOnCard.getInputField().setText(userName + " " + lastName);
		}

		submit = (TextView) v.findViewById(R.id.tv_credit_card_submit);

		submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				submit();

			}
		});

		initializeCalendar();

		// Set while this screen is shown. onDetach clears it again, but only when type is not 1.
		App.rejectReceive = true;

		return v;
	}

	@Override
	public void onDetach() {
		super.onDetach();
		if (type != 1) App.rejectReceive = false;
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		cardNumEdit.getInputField().requestFocus();
		showKeyboard();
	}

	private void showKeyboard() {
		InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
		imm.showSoftInput(cardNumEdit.getInputField(), InputMethodManager.SHOW_IMPLICIT);
	}

	private void hideKeyboard() {
		// Without a focused view there is no window token to hide the keyboard from.
		if (getActivity().getWindow().getCurrentFocus() != null) {
			InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(getActivity().getWindow().getCurrentFocus().getWindowToken(), 0);
		}
	}

	private void submit() {

		int cardNumEditLength = 0;

		if (null != cardNumEdit && null != cardNumEdit.getInputField()) {
			cardNumEditLength = cardNumEdit.getInputField().getText().toString().trim().length();
		}

		int nameOnCardLength = 0;

		if (null != nameOnCard && null != nameOnCard.getInputField()) {
			nameOnCardLength = nameOnCard.getInputField().getText().toString().trim().length();
		}

		// Every field is re-validated so all failing ones are marked at once, not just the first.
		if (cardNumEditLength < CARD_NUM_MIN_CHARACTER || !isSetDate() || isExpiredDate() || nameOnCardLength < NAME_MIN_CHARACTER) {

			if ((!isSetDate() || isExpiredDate()) && null != expirationDateLayout) {
				expirationDateLayout.setBackgroundResource(R.drawable.lined_background_red);
			}

			if (null != cardNumEdit) {
				cardNumEdit.isValidityInCreditCard();
			}

			if (null != nameOnCard) {
				nameOnCard.isValidityInCreditCard();
			}

		} else {

			// Starts with GET rather than saving directly, so any existing default card is removed
			// first.
			getCardInfo();

		}
	}

	private void updateCardInfo() {

		ServiceGenerator serviceGenerator = new ServiceGenerator();
		serviceGenerator.setOnCallBackResponse(callBackResponse);

		AppBaseApi appBaseApi = serviceGenerator.createService(AppBaseApi.class, getActivity());

		String userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");

		// If a view or a picker list is missing, nothing is sent.
		if (null != cardNumEdit && null != cardNumEdit.getInputField() &&
				null != nameOnCard && null != nameOnCard.getInputField() &&
				null != monthDisplay
				&& monthDisplay.size() > monthPosition
				&& null != yearDisplay
				&& yearDisplay.size() > yearPosition
				) {

		} else {
			return;
		}

		F21CreditCardRequestModel f21CreditCardRequestModel = new F21CreditCardRequestModel();
		f21CreditCardRequestModel.setUserId(userId);
		// An empty id asks the server to save the number as a new card.
		f21CreditCardRequestModel.setCreditCardId("");
		f21CreditCardRequestModel.setCardNumber(cardNumEdit.getInputField().getText().toString().trim());
		f21CreditCardRequestModel.setCardHolder(nameOnCard.getInputField().getText().toString().trim());
		// The month is sent unpadded, "1" to "12". The leading zero is added only to the displayed
		// text.
		f21CreditCardRequestModel.setExpirationMonth(monthDisplay.get(monthPosition));
		f21CreditCardRequestModel.setExpirationYear(yearDisplay.get(yearPosition));

		Call<F21CreditCardInfoResultModel> call = appBaseApi.updateCreditCardInfo(f21CreditCardRequestModel);

		if (NetworkChangeReceiver.thereIsInternet(getContext())) {
			serviceGenerator.setCallback(call, UPDATE_CALL_BACK);
		} else {
			noInternetConnection();
		}

	}

	private void getCardInfo() {

		showProgress();

		ServiceGenerator serviceGenerator = new ServiceGenerator();
		serviceGenerator.setOnCallBackResponse(callBackResponse);

		AppBaseApi appBaseApi = serviceGenerator.createService(AppBaseApi.class, getActivity());

		String userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");

		Call<F21CreditCardInfoResultModel> call = appBaseApi.getDefaultCreditCardInfo(userId);

		if (NetworkChangeReceiver.thereIsInternet(getContext())) {
			serviceGenerator.setCallback(call, GET_CALL_BACK);
		} else {
			noInternetConnection();
		}

	}

	private void deleteCardInfo(String cardId) {

		ServiceGenerator serviceGenerator = new ServiceGenerator();
		serviceGenerator.setOnCallBackResponse(callBackResponse);

		AppBaseApi appBaseApi = serviceGenerator.createService(AppBaseApi.class, getActivity());

		String userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");

		F21CreditCardBillingAddrRequest f21CreditCardBillingAddrRequest = new F21CreditCardBillingAddrRequest();
		f21CreditCardBillingAddrRequest.setUserId(userId);
		f21CreditCardBillingAddrRequest.setCreditCardId(cardId);

		Call<F21CreditCardListResultModel> call = appBaseApi.deleteCreditCardInfo(f21CreditCardBillingAddrRequest);

		if (NetworkChangeReceiver.thereIsInternet(getContext())) {
			serviceGenerator.setCallback(call, DELETE_CALL_BACK);
		} else {
			noInternetConnection();
		}

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if (requestCode == REQUEST_SCAN) {
			// Only the card number is filled from a scan. The expiry date still has to be picked
			// by hand.
			if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
				if (null != cardNumEdit) {
					CreditCard result = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
					cardNumEdit.getInputField().setText(result.cardNumber);
				}
			}
		}

	}

	public void onScan() {
		Intent intent = new Intent(getActivity(), CardIOActivity.class);
		// Both flags make card.io return straight after capture, without its own entry or
		// confirmation screens.
		intent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
		intent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true);
		startActivityForResult(intent, REQUEST_SCAN);
	}

	/**
	 * Returns false while the text is empty or still contains 'Y' or 'N', so unpicked text counts
	 * as unset. Returns true when the view is missing.
	 */
	public boolean isSetDate() {

		if (null != expirationDate) {
			String dateStr = expirationDate.getText().toString().trim();

			if (dateStr.contains("Y") || dateStr.contains("N") || dateStr.length() == 0) {
				return false;
			}
		}

		return true;
	}

	private boolean isExpiredDate() {
		return yearPosition == 0 && monthPosition + 1 < currentMonth;
	}

	private ArrayList<String> getDisplayList(int field) {

		ArrayList<String> result = new ArrayList<String>();

		switch (field) {
			case Calendar.YEAR:
				// Consecutive years from yearMin, yearSize entries. With yearSize 20 that is Y
				// through Y+19.
				int tempYearMin = yearMin;
				for (int i = 0; i < yearSize; i++) {
					result.add(String.valueOf(tempYearMin++));
				}
				break;
			case Calendar.MONTH:
				int tempMonthMax = monthMax;
				// Labels are always 1-based, "1" to "12", whatever monthMin and monthMax hold.
				for (int i = 0; i < monthSize; i++) {
					result.add(String.valueOf(i + 1));
				}
				break;
		}

		return result;
	}

	private void initializeCalendar() {

		Calendar calendar = Calendar.getInstance();

		currentYear = calendar.get(Calendar.YEAR);
		// Calendar.MONTH is 0-based, so 1 is added to get 1 to 12.
		currentMonth = calendar.get(Calendar.MONTH) + 1;

		yearMin = calendar.get(Calendar.YEAR);
		// Cards can be given an expiry from this year up to 19 years ahead, 20 entries in all.
		yearMax = calendar.get(Calendar.YEAR) + 19;
		yearSize = yearMax - yearMin + 1;
		yearPosition = 0;

		// On a Gregorian calendar this gives monthMin 0 and monthMax 11 + 1 = 12, so monthSize is
		// 12.
		monthMin = calendar.getActualMinimum(Calendar.MONTH);
		monthMax = calendar.getActualMaximum(Calendar.MONTH) + 1;
		monthSize = monthMax - monthMin;
		monthPosition = 0;

		yearDisplay = getDisplayList(Calendar.YEAR);
		monthDisplay = getDisplayList(Calendar.MONTH);

	}

	TwoPickerDialog.OnClickTwoPickerDialogItem dateListener = new TwoPickerDialog.OnClickTwoPickerDialogItem() {
		@Override
		public void onClickItem(int which) {
			if (twoPickerDialog == null || monthDisplay == null || monthDisplay.size() <= monthPosition || yearDisplay == null || yearDisplay.size() <= yearPosition || expirationDate == null) {
				return;
			}

			monthPosition = twoPickerDialog.getLeftPickerPosition();
			yearPosition = twoPickerDialog.getRightPickerPosition();

			// The text is built from the labels, not from a date object, so it matches exactly
			// what the picker showed.
			String dateText = monthDisplay.get(monthPosition) + "/" + yearDisplay.get(yearPosition);

			// Pads a single-digit month, so "3" and year Y display as "03/Y".
			if (monthDisplay.get(monthPosition).trim().length() < MONTH_LENGTH) {
				dateText = "0" + dateText;
			}

			expirationDate.setText(dateText);

			twoPickerDialog.dismiss();
		}
	};


	private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
		@Override
		public void onClickBack() {
			hideKeyboard();
			popFragment();
		}
	};

}
