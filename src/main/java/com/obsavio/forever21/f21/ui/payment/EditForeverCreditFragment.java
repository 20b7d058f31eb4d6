package com.obsavio.forever21.f21.ui.payment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.AddressApi;
import com.obsavio.forever21.f21.api.AppBaseApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.address.F21AddressInfoResultModel;
import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;
import com.obsavio.forever21.f21.data.localizing.F21CheckoutStringModel;
import com.obsavio.forever21.f21.data.payment.F21CreditCardInfoResultModel;
import com.obsavio.forever21.f21.data.payment.F21CreditCardRequestModel;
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
 * Screen for entering or editing a card. Arguments choose the entry type, the payment type, an
 * existing card id and a billing address id; a result is posted on the bus.
 */
public class EditForeverCreditFragment extends BaseFragment {

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            hideKeyboard();
            popFragment();
        }
    };

    private static final int NAME_MIN_CHARACTER = 1;
    private static final int CARD_NUM_MIN_CHARACTER = 5;
    private static final int REQUEST_SCAN = 100;

    private CustomEdit cardNumEdit, nameOnCard;
    private TextView billingEditBtn, defaultPaymentTitle;

    private CheckBox defaultCardCheck;
    private int type = 0;
    private int paymentType = 0;
    private TextView submit, expirationDate;
    private RelativeLayout expirationDateLayout;
    private String cardId;
    private String addressId;

    private TwoPickerDialog twoPickerDialog;

    private ArrayList<String> monthDisplay;  // 옵션에 띄울 월(1월~12월)
    private ArrayList<String> yearDisplay;   // 옵션에 띄울 년
    private int yearMin;                     // 년의 최소값
    private int yearSize;                    // 년의 개수
    private int monthSize;                   // 월의 개수

    private int yearPosition = 0;            // 년 옵션의 포지션
    private int monthPosition = 0;           // 월 옵션의 포지션

    private F21CheckoutStringModel stringModel;

    private F21AddressInformationModel addressInfo;

    private static final int MONTH_LENGTH = 2;

    private boolean isPossibleCreditCard = false;
    private ServiceGenerator serviceGenerator;

    /**
     * Request codes that tell onCallBackResponse which call a response belongs to.
     */
    private static final int CALL_INSERT_CARD = 0;
    private static final int CALL_ADDRESS_INFO = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_edit_forever_credit, container, false);
        initTopNavi(v);
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);
        initProgress(v);
        serviceGenerator = new ServiceGenerator();
        RelativeLayout creditContainer = (RelativeLayout) v.findViewById(R.id.rl_credit_container);
        submit = (TextView) v.findViewById(R.id.tv_credit_card_update);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Payment type 0 requires an expiry date; the other path skips it and sends fixed
                // values.
                if (paymentType == 0) submitCreditCard();
                else submitForeverCreditCard();
            }
        });

        cardNumEdit = (CustomEdit) v.findViewById(R.id.cet_card_number);
        nameOnCard = (CustomEdit) v.findViewById(R.id.cet_name_on_card);
        billingEditBtn = (TextView) v.findViewById(R.id.tv_edit_billing_btn);
        defaultPaymentTitle = (TextView) v.findViewById(R.id.tv_credit_card_default_title);
        defaultCardCheck = (CheckBox) v.findViewById(R.id.cb_credit_card_default);
        expirationDateLayout = (RelativeLayout) v.findViewById(R.id.rl_expiration_date);
        LinearLayout expContainer = (LinearLayout) v.findViewById(R.id.ll_exp_container);
        expirationDate = (TextView) v.findViewById(R.id.tv_expiration_date);
        defaultCardCheck.setSelected(true);
        defaultCardCheck.setOnClickListener(onSaveCheckListener);
        expirationDateLayout.setOnClickListener(onClickExpDateListener);

        Bundle bundle = getArguments();
        type = bundle.getInt("EXTRA_CARD_ENTER_TYPE", 0);
        cardId = bundle.getString("EXTRA_ADDRESS_CARD_ID", null);
        paymentType = bundle.getInt("EXTRA_PAYMENT_TYPE");
        addressId = bundle.getString("EXTRA_BILLING_ADDRESS_ID", "");

        // Type 2 is entry from checkout: the bottom margin is removed and App.rejectReceive is
        // raised for the lifetime of this screen.
        if (type == 2) {
            // 결제 하는 과정에서 신용카드를 입력하러 들어온 경우
            defaultCardCheck.setSelected(true);
            defaultCardCheck.setOnClickListener(onSaveCheckListener);
            FrameLayout.LayoutParams creditParams = (FrameLayout.LayoutParams) creditContainer.getLayoutParams();
            creditParams.bottomMargin = 0;
            creditContainer.setLayoutParams(creditParams);
            App.rejectReceive = true;
        }

        // Only payment type 0 lets the user pick an expiry date; other types dim the row and block
        // clicks.
        if (paymentType == 0) {
            expContainer.setAlpha(1);
            expirationDateLayout.setClickable(true);
        } else {
            expContainer.setAlpha(0.4f);
            expirationDateLayout.setClickable(false);
        }

        initString(v);
        initializeEdit();
        initializeCalendar();
        // addressId defaults to an empty string when the argument is missing, and the request is
        // still made with it.
        getAddressInfo(addressId);

        return v;
    }

    private View.OnClickListener onSaveCheckListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Toggles the selected state, not the checked state; the request reads isSelected, so
            // both must stay on selection.
            if (defaultCardCheck.isSelected()) defaultCardCheck.setSelected(false);
            else defaultCardCheck.setSelected(true);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == REQUEST_SCAN) {
            // A cancelled scan returns no scan extra, leaving the field unchanged.
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT) && cardNumEdit != null) {
                CreditCard result = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
                cardNumEdit.getInputField().setText(result.cardNumber);
            }
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The flag is set in onCreateView only for type 2, and it is left set for type 2 when the
        // fragment detaches.
        if (type != 2) App.rejectReceive = false;
    }

    private void initString(View v) {
        stringModel = new F21CheckoutStringModel();

        TextView billingTitle = (TextView) v.findViewById(R.id.tv_edit_billing_title);
        getTopNavi().setTitle(stringModel.getCreditCard());
        billingTitle.setText(stringModel.getBillingAddress());

        cardNumEdit.initString(stringModel);
        nameOnCard.initString(stringModel);

        cardNumEdit.setTitle(stringModel.getCardNumber());
        nameOnCard.setTitle(stringModel.getNameOnCard());
        submit.setText(stringModel.getSubmit());
        billingEditBtn.setText(stringModel.getEdit());

        // Type 3 shows the plain default-payment label; other types show the save-as-default
        // label.
        if (type == 3) defaultPaymentTitle.setText(stringModel.getDefaultPayment());
        else defaultPaymentTitle.setText(stringModel.getSaveDefaultPayment());
    }

    private void initializeEdit () {
        cardNumEdit.setNormalTypeMinCharter(CARD_NUM_MIN_CHARACTER);
        // Card number field: type 5, length capped at 20, validation off here because the text
        // watcher sets its errors.
        cardNumEdit.setType(5);
        cardNumEdit.setValidateCheck(false);
        cardNumEdit.setEditMaxLength(20, 1);
        cardNumEdit.getInputField().setSingleLine(true);
        cardNumEdit.getInputField().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(cardNumEdit != null) {
                    cardNumEdit.getInputField().setCursorVisible(true);
                    cardNumEdit.getInputField().requestFocus();
                }
                // Returning false lets the field handle the touch normally after the cursor is
                // shown.
                return false;
            }
        });
        if (cardId != null) {
            String cardNumber = getArguments().getString("EXTRA_ADDRESS_CARD_NUMBER", "");
            String displayNumber;

            if (!cardNumber.isEmpty()) {
                // Shows the stored number from its first '*' onward, dropping any characters
                // before the mask.
                int displayIndex = cardNumber.indexOf("*");
                displayNumber = cardNumber.substring(displayIndex);
            } else displayNumber = "";

            cardNumEdit.setEditString(displayNumber);
            cardNumEdit.disableEdit();
        } else {
            cardNumEdit.addTextWatcher(creditCardTextWatcher);
            cardNumEdit.getEditBtn().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onScan();
                }
            });
        }

        nameOnCard.setNormalTypeMinCharter(NAME_MIN_CHARACTER);
        nameOnCard.setValidateCheck(true);
        nameOnCard.setType(0);
        nameOnCard.setCancelBtn();
        nameOnCard.getInputField().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if(nameOnCard != null && nameOnCard.getInputField() != null) {
                    nameOnCard.getInputField().setCursorVisible(true);
                    nameOnCard.getInputField().requestFocus();
                }
                return false;
            }
        });
        if (cardId != null) {
            // Editing shows the stored holder; a new card is prefilled from the saved first and
            // last name.
            String cardHolder = getArguments().getString("EXTRA_ADDRESS_CARD_HOLDER", "");
            nameOnCard.setEditString(cardHolder);
        } else {
            String userName = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("FIRST_NAME", "");
            String lastName = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("LAST_NAME", "");
            if (nameOnCard != null && nameOnCard.getInputField() != null) {
                nameOnCard.setEditString(userName + " " + lastName);
            }
        }
    }

    private TextWatcher creditCardTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String editString = s.toString();
            int length = editString.trim().length();

            // Length is measured on trimmed text, so a field of only spaces counts as empty.
            if(length == 0) {
                cardNumEdit.setErrorMsg(stringModel.getValidRequire());
                isPossibleCreditCard = false;
            } else if(length < CARD_NUM_MIN_CHARACTER) {
                cardNumEdit.setErrorMsg(stringModel.getValidCardDate());
                isPossibleCreditCard = false;
            } else if (paymentType == 1) {
                // Forever 21 credit card numbers must start with this prefix
                if (length < "578097".length()) {
                    cardNumEdit.setErrorMsg(getString(R.string.forever_credit_card_error));
                    isPossibleCreditCard = false;
                } else {
                    // Compares the first six characters of the untrimmed text with the literal;
                    // only an exact prefix match enables submission for this payment type.
                    if (!editString.substring(0, "578097".length()).equalsIgnoreCase("578097")) {
                        cardNumEdit.setErrorMsg(getString(R.string.forever_credit_card_error));
                        isPossibleCreditCard = false;
                    } else {
                        cardNumEdit.setErrorVisibility(View.GONE);
                        isPossibleCreditCard = true;
                    }
                }
            } else {
                cardNumEdit.setErrorVisibility(View.GONE);
                isPossibleCreditCard = true;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    private void initializeCalendar () {
        Calendar calendar = Calendar.getInstance();
        yearMin = calendar.get(Calendar.YEAR);
        // Offers twenty years starting at the current one: yearMin Y gives Y through Y+19, so
        // yearSize is 20.
        int yearMax = yearMin + 19;
        yearSize = yearMax - yearMin + 1;
        yearPosition = 0;
        int monthMin = calendar.getActualMinimum(Calendar.MONTH);
        // MONTH is zero-based, so the minimum is 0 and the maximum 11 plus 1 gives monthSize 12,
        // displayed as "1" to "12".
        int monthMax = calendar.getActualMaximum(Calendar.MONTH)+1;
        monthSize = monthMax - monthMin;
        monthPosition = 0;

        yearDisplay = getDisplayList(Calendar.YEAR);
        monthDisplay = getDisplayList(Calendar.MONTH);
    }

    private ArrayList<String> getDisplayList(int field) {
        ArrayList<String> result = new ArrayList<>();

        switch (field) {
            case Calendar.MONTH:
                for(int index=0; index < monthSize; index++) {
                    result.add(String.valueOf(index + 1));
                }
                break;
            case Calendar.YEAR:
                int tempYearMin = yearMin;
                for(int index=0; index < yearSize; index++) {
                    result.add(String.valueOf(tempYearMin++));
                }
                break;
        }

        return result;
    }

    private void onScan() {
        Intent intent = new Intent(getActivity(), CardIOActivity.class);
        // Skips the scanner's manual-entry and confirmation screens, so the result comes back
        // right after capture.
        intent.putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true);
        intent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true);
        startActivityForResult(intent, REQUEST_SCAN);
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(cardNumEdit.getInputField(), InputMethodManager.SHOW_IMPLICIT);
    }

    private void hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard with.
        if (getActivity().getWindow().getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(getActivity().getWindow().getCurrentFocus().getWindowToken(), 0);
        }
    }

    private View.OnClickListener onClickExpDateListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            twoPickerDialog = new TwoPickerDialog(getContext(), dateListener);
            twoPickerDialog.setPositiveString(stringModel.getDone());
            twoPickerDialog.setLeftList(monthDisplay, monthPosition);
            twoPickerDialog.setRightList(yearDisplay, yearPosition);
            twoPickerDialog.show();

            twoPickerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (expirationDateLayout != null) {
                        // Marks the row red whenever the picker closes without a date set,
                        // including on cancel.
                        if (!isSetDate()) {
                            expirationDateLayout.setBackgroundResource(R.drawable.lined_background_red);
                        } else {
                            expirationDateLayout.setBackgroundResource(R.drawable.lined_background_grey);
                        }
                    }

                    // Focus and cursor are cleared on both fields so the keyboard does not return
                    // after the picker closes.
                    if (cardNumEdit == null || nameOnCard == null) return;
                    cardNumEdit.getInputField().clearFocus();
                    cardNumEdit.getInputField().setCursorVisible(false);
                    nameOnCard.getInputField().clearFocus();
                    nameOnCard.getInputField().setCursorVisible(false);
                }
            });
        }
    };

    private TwoPickerDialog.OnClickTwoPickerDialogItem dateListener = new TwoPickerDialog.OnClickTwoPickerDialogItem() {
        @Override
        public void onClickItem(int which) {
            // The guard checks the list sizes against the previous positions; the new positions
            // are then read from the picker and used without a further bounds check.
            if (twoPickerDialog != null && monthDisplay != null && monthDisplay.size() > monthPosition &&
                    yearDisplay != null && yearDisplay.size() > yearPosition) {
                monthPosition = twoPickerDialog.getLeftPickerPosition();
                yearPosition = twoPickerDialog.getRightPickerPosition();
                String dateText = monthDisplay.get(monthPosition) + "/" + yearDisplay.get(yearPosition);

                // Prefixing the whole string pads the month, e.g. "3" and year Y give "03/Y",
                // while "11" stays "11/Y".
                if (monthDisplay.get(monthPosition).trim().length() < MONTH_LENGTH) {
                    dateText = "0" + dateText;
                }

                expirationDate.setText(dateText);
                twoPickerDialog.dismiss();
            }
        }
    };

    private void submitForeverCreditCard() {

        int cardNumEditLength = cardNumEdit.getInputField().getText().toString().trim().length();

        // The card-number field is disabled for an existing card and the text watcher is only
        // attached for new cards, so the flag is forced true here or an existing card could never
        // pass.
        if (cardId != null) isPossibleCreditCard = true;

        if (isPossibleCreditCard && cardNumEditLength >= CARD_NUM_MIN_CHARACTER
                && nameOnCard.isValidity() && addressId != null) {

            updateCreditCard();
        } else if (cardNumEditLength == 0){
            cardNumEdit.setErrorMsg(stringModel.getValidRequire());
        }
    }

    private void submitCreditCard() {
        int cardNumEditLength = cardNumEdit.getInputField().getText().toString().trim().length();


        // On failure only the date row and an empty card number get feedback; other invalid fields
        // keep their own error state.
        if (isPossibleCreditCard && isSetDate() && cardNumEditLength >= CARD_NUM_MIN_CHARACTER
                && nameOnCard.isValidity() && addressId != null) {

            updateCreditCard();
        } else {
            if(!isSetDate()) expirationDateLayout.setBackgroundResource(R.drawable.lined_background_red);
            if (cardNumEditLength == 0) {
                cardNumEdit.setErrorMsg(stringModel.getValidRequire());
            }
        }
    }

    private void updateCreditCard() {

        showProgress();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        AppBaseApi appBaseApi = serviceGenerator.createService(AppBaseApi.class, getActivity());
        String userId = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("SHARED_USER_ID", "");
        F21CreditCardRequestModel f21CreditCardRequestModel = new F21CreditCardRequestModel();
        f21CreditCardRequestModel.setUserId(userId);

        // An existing card is sent by id with an empty number; a new card is sent by number with
        // an empty id.
        if (cardId != null) {
            f21CreditCardRequestModel.setCreditCardId(cardId);
            f21CreditCardRequestModel.setCardNumber("");
        } else {
            f21CreditCardRequestModel.setCreditCardId("");
            f21CreditCardRequestModel.setCardNumber(cardNumEdit.getEditString());
        }

        f21CreditCardRequestModel.setCardHolder(nameOnCard.getInputField().getText().toString().trim());

        if (paymentType == 0) {
            f21CreditCardRequestModel.setExpirationMonth(monthDisplay.get(monthPosition));
            f21CreditCardRequestModel.setExpirationYear(yearDisplay.get(yearPosition));
        } else {
            // This payment type has the date picker disabled, so a fixed month and year are always
            // sent instead of the picker positions.
            f21CreditCardRequestModel.setExpirationMonth("12");
            f21CreditCardRequestModel.setExpirationYear("1999");
        }

        // Type 3 always asks the server to save the card; other types save only when the default
        // box is selected.
        if (type == 3) f21CreditCardRequestModel.setSaveYn(true);
        else f21CreditCardRequestModel.setSaveYn(defaultCardCheck.isSelected());

        f21CreditCardRequestModel.setDefault(defaultCardCheck.isSelected());
        f21CreditCardRequestModel.setBillingAddressId(addressId);

        // The address is loaded asynchronously; if it has not arrived, only the billing address id
        // is sent.
        if (addressInfo != null) f21CreditCardRequestModel.setBillingAddress(addressInfo);

        Call<F21CreditCardInfoResultModel> call;
        if (cardId != null) call = appBaseApi.updateCreditCardInfo(f21CreditCardRequestModel);
        else call = appBaseApi.insertCreditCardInfo(f21CreditCardRequestModel);

        // The call object is built either way, but it is only enqueued when a connection exists.
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, CALL_INSERT_CARD);
        } else {
            noInternetConnection();
        }
    }

    private void getAddressInfo (String addressId) {
        showProgress();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        AddressApi addressApi = serviceGenerator.createService(AddressApi.class, getContext());
        Call<F21AddressInfoResultModel> call = addressApi.getAddress(addressId);
        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(call, CALL_ADDRESS_INFO);
        } else {
            noInternetConnection();
        }
    }

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            // The response can arrive after the fragment is detached, when popping or reading
            // resources would fail, so it is ignored then.
            if (isAdded()) {
                switch (callNum) {
                    // Insert and update both report under CALL_INSERT_CARD, since they share the
                    // same result handling.
                    case CALL_INSERT_CARD:
                        F21CreditCardInfoResultModel resultCardInfo = (F21CreditCardInfoResultModel) responseResult.body();
                        String cardReturnCode = resultCardInfo.getReturnCode();
                        // "00" is the only return code treated as success; anything else shows the
                        // server's error title and message.
                        if ("00".equalsIgnoreCase(cardReturnCode)) {
                            // Listeners receive the event with this screen's type; type 2 also
                            // gets a checkout event carrying the card returned by the server.
                            popFragment();

                            CreditCardEvent event = new CreditCardEvent();
                            event.setType(type);
                            BusProvider.getInstance().post(event);

                            if (type == 2) {
                                CheckoutEvent checkOutEvent = new CheckoutEvent();
                                checkOutEvent.setCreditCardInfo(resultCardInfo.getCardInfo());
                                checkOutEvent.setEventType(Define.EventType.PAYMENT);
                                checkOutEvent.setCreditType(0);
                                BusProvider.getInstance().post(checkOutEvent);
                            }

                        } else {
                            String errorTitle = resultCardInfo.getErrorTitle();
                            String errorMsg = resultCardInfo.getErrorMessage();
                            showErrorMsg(errorTitle, errorMsg);
                        }
                        break;
                    case CALL_ADDRESS_INFO:
                        F21AddressInfoResultModel addressResult = (F21AddressInfoResultModel) responseResult.body();
                        if ("00".equalsIgnoreCase(addressResult.getReturnCode())) {
                            addressInfo = addressResult.getAddressInformation();
                        } else {
                            String errorTitle = addressResult.getErrorTitle();
                            String errorMsg = addressResult.getErrorMessage();
                            showErrorMsg(errorTitle, errorMsg);
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailure() {

        }

        @Override
        public void onFinish() {
            // Runs after both calls, balancing the showProgress in updateCreditCard and
            // getAddressInfo.
            dismissProgress();
        }
    };

    public boolean isSetDate() {
        String dateStr = expirationDate.getText().toString().trim();

        // Picker output is only digits and "/", so any text containing "Y" or "N", or blank text,
        // counts as no date chosen yet.
        return !dateStr.contains("Y") && !dateStr.contains("N") && !dateStr.trim().isEmpty();
    }

}
