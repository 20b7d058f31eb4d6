package com.obsavio.forever21.f21.ui.sign;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.UserServiceApi;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.Sign.JoinInData;
import com.obsavio.forever21.f21.data.Sign.NewsLetterRequest;
import com.obsavio.forever21.f21.data.SignInData;
import com.obsavio.forever21.f21.data.localizing.F21SigninStringModel;
import com.obsavio.forever21.f21.event.SignInEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.common.CommonDialog;
import com.obsavio.forever21.f21.ui.common.CustomEdit;
import com.obsavio.forever21.f21.ui.common.KeyboardAppearanceStatusListener;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.common.TwoPickerDialog;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.utils.LogUtils;
import com.obsavio.forever21.f21.utils.SharedPrefManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.Call;
import retrofit2.Response;

public class JoinActivity extends BaseActivity implements KeyboardAppearanceStatusListener {

    private TextView joinBtn;
    private TextView footer;
    private Button dayBtn;
    /**
     * These tags are passed with each request and come back as callNum in the shared callback.
     */
    private static int CALL_JOIN = 0;
    private static int CALL_SIGN = 1;

    private CustomEdit customEmailEdit;
    private CustomEdit customFirstNameEdit;
    private CustomEdit customLastNameEdit;
    private CustomEdit customPasswordEdit;
    private LinearLayout radioFemale;
    private LinearLayout radioMale;

    private PopupWindow autoCompletePopup;
    private EmailAutoCompletAdapter autoCompleteAdapter;
    private String[] emailForm = new String[3];
    private ArrayList<String> autoCompleteData;

    private Linkify.TransformFilter transformFilter = new Linkify.TransformFilter() {
        public String transformUrl(final Matcher match, String url) {
            return "";
        }
    };

    private static final int DATE_MONTH = 1002;
    private static final int DATE_DAY = 1003;

    private int currentMonth;
    private int currentDay;
    private String currentMonthName;
    ArrayList<String> monthDisplay;
    ArrayList<String> dayDisplay;
    private Button newsletterBtn;
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.btn_day:
                    showDateDialog();
                    break;

                case R.id.btn_radio_female:
                    // Tapping the option that is already selected does nothing, so once chosen,
                    // gender can only be switched, never cleared.
                    if (!radioFemale.isSelected()) {
                        radioFemale.setSelected(true);
                        radioMale.setSelected(false);
                    }
                    break;

                case R.id.btn_radio_male:
                    if (!radioMale.isSelected()) {
                        radioMale.setSelected(true);
                        radioFemale.setSelected(false);
                    }
                    break;

                case R.id.btn_newsletter:
                    if (newsletterBtn.isSelected()) {
                        newsletterBtn.setSelected(false);
                    } else {
                        newsletterBtn.setSelected(true);
                    }
                    break;

                case R.id.tv_join_submit:

                    // Every field is validated into its own flag before the flags are combined, so
                    // no check is skipped by short-circuiting.
                    boolean ck1 = customEmailEdit.isValidity();
                    boolean ck2 = customFirstNameEdit.isValidity();
                    boolean ck3 = customLastNameEdit.isValidity();
                    boolean ck4 = customPasswordEdit.isValidity();
                    boolean ck5;
                    TextView checkDayOfMonth = (TextView) findViewById(R.id.tv_check_day_of_month);
                    // Birth date is optional. Neither part set passes, both set passes only if the
                    // day fits the month, and only one part set fails.
                    if (isMonthDate || isDayDate) {
                        if (isMonthDate && isDayDate) {
                            Calendar cal = Calendar.getInstance();
                            // The birth date has no year, so a fixed year stands in for month
                            // length. 1990 is not a leap year, so February allows 28 days and
                            // February 29 fails. The day is set to 1 so that setting the month
                            // never rolls over into the next one. monthPosition is used directly
                            // as a zero-based Calendar month, so index 0 of the month list must be
                            // January.
                            cal.set(1990, monthPosition, 1);
                            int daySize = cal.getActualMaximum(Calendar.DAY_OF_MONTH);
                            // dayPosition is zero-based. For example, monthPosition 1 with
                            // dayPosition 29 means day 30, which is more than 28, so the error is
                            // shown.
                            if (dayPosition + 1 > daySize) {
                                checkDayOfMonth.setVisibility(View.VISIBLE);
                                checkDayOfMonth.setText(stringModel.getValidBirthDate());
                                ck5 = false;
                            } else {
                                checkDayOfMonth.setVisibility(View.GONE);
                                ck5 = true;
                            }
                        } else {
                            checkDayOfMonth.setVisibility(View.VISIBLE);
                            checkDayOfMonth.setText(stringModel.getValidBirthDate());
                            ck5 = false;
                        }
                    } else {
                        checkDayOfMonth.setVisibility(View.GONE);
                        ck5 = true;
                    }
                    if (ck1 && ck2 && ck3 && ck4 && ck5) {
                        join();
                    }
                    break;
            }
        }
    };

    private F21SigninStringModel stringModel;
    private TwoPickerDialog twoPickerDialog;
    private boolean isMonthDate = false;
    private boolean isDayDate = false;

    private int monthPosition = 0;
    private int dayPosition = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        setEnterAnim(R.anim.activity_up);
        setExitAnim(R.anim.activity_down);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join);

        initTopNavi();
        getTopNavi().setVisibleBackBtn(false);
        getTopNavi().setVisibleRightBtn(true);
        getTopNavi().setOnTopRightBtnClickListener(onTopRightBtnClickListener);
        getTopNavi().setRightBtnImg(R.drawable.ic_cancellation);

        if (getIntent() != null) {
            // When opened from sign in, back closes without a result. The close button replaces
            // the default listener, returns RESULT_OK and closes.
            if (getIntent().getBooleanExtra("EXTRA_FROM_SIGN_IN", false))
            {
                getTopNavi().setVisibleBackBtn(true);
                getTopNavi().setOnTopBackClickListener(new TopNavi.OnTopBackClickListener() {
                    @Override
                    public void onClickBack() {
                        finish();
                    }
                });

                getTopNavi().setOnTopRightBtnClickListener(new TopNavi.OnTopRightBtnClickListener() {
                    @Override
                    public void onClickRight() {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
            }
        }

        joinBtn = (TextView) findViewById(R.id.tv_join_submit);
        footer = (TextView) findViewById(R.id.tv_footer);
        dayBtn = (Button) findViewById(R.id.btn_day);
        customEmailEdit = (CustomEdit) findViewById(R.id.cet_email_title);
        customEmailEdit.setKeyboardAppearanceStatusListener(this);
        customFirstNameEdit = (CustomEdit) findViewById(R.id.cet_first_name_title);
        customLastNameEdit = (CustomEdit) findViewById(R.id.cet_last_name_title);
        customPasswordEdit = (CustomEdit) findViewById(R.id.cet_password_title);
        radioFemale = (LinearLayout) findViewById(R.id.btn_radio_female);
        radioMale = (LinearLayout) findViewById(R.id.btn_radio_male);
        newsletterBtn = (Button) findViewById(R.id.btn_newsletter);


        radioFemale.setSelected(false);
        radioMale.setSelected(false);
        // The newsletter opt-in starts selected, and each tap toggles it.
        newsletterBtn.setSelected(true);
        initString();

        joinBtn.setOnClickListener(onClickListener);
        dayBtn.setOnClickListener(onClickListener);
        radioFemale.setOnClickListener(onClickListener);
        radioMale.setOnClickListener(onClickListener);
        newsletterBtn.setOnClickListener(onClickListener);


        initializeCalendar();


        autoCompletePopup = new PopupWindow();
        // The popup doesn't take focus, so typing stays in the email field. The background
        // drawable is what lets outside touches dismiss it.
        autoCompletePopup.setFocusable(false);
        autoCompletePopup.setOutsideTouchable(true);
        autoCompletePopup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        autoCompletePopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View v = View.inflate(this, R.layout.layout_auto_complete_google, null);
        RecyclerView autoCompleteList = (RecyclerView) v.findViewById(R.id.rv_address_auto_complete);
        ImageView poweredGoogle = (ImageView) v.findViewById(R.id.iv_powered_by_google);
        autoCompleteList.setBackgroundColor(Color.parseColor("#f5f5f5"));
        poweredGoogle.setVisibility(View.GONE);
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        autoCompleteList.setLayoutManager(llm);
        autoCompleteAdapter = new EmailAutoCompletAdapter(this);
        autoCompleteAdapter.setOnClickPositionListener(onClickPositionListener);
        autoCompleteData = new ArrayList<>();
        autoCompleteData.add(String.format(emailForm[0], ""));
        autoCompleteData.add(String.format(emailForm[1], ""));
        autoCompleteData.add(String.format(emailForm[2], ""));
        autoCompleteAdapter.setData(autoCompleteData);
        autoCompleteList.setAdapter(autoCompleteAdapter);

        autoCompletePopup.setContentView(v);

        customEmailEdit.setTextWatcher(false);
        customEmailEdit.getInputField().addTextChangedListener(textWatcher);
        // Focus is requested from a posted task, so it runs after the current layout work has
        // finished.
        customEmailEdit.getInputField().post(new Runnable() {
            @Override
            public void run() {
                customEmailEdit.getInputField().requestFocus();
            }
        });
        customPasswordEdit.getEditTextBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onPasswordEditBtn();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is set on every resume and cleared only in onDestroy, so it stays true while
        // the screen is paused.
        App.rejectReceive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (autoCompletePopup != null) {
            // The popup is dismissed on pause so it isn't left showing over a window that has gone
            // to the background.
            autoCompletePopup.dismiss();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        App.rejectReceive = false;
    }

    private TopNavi.OnTopRightBtnClickListener onTopRightBtnClickListener = new TopNavi.OnTopRightBtnClickListener() {
        @Override
        public void onClickRight() {
            finish();
        }
    };

    private void initString() {
        stringModel = new F21SigninStringModel();
        getTopNavi().setTitle(stringModel.getJoinF21());
        TextView dateTitle = (TextView) findViewById(R.id.tv_join_date_title);
        TextView genderTitle = (TextView) findViewById(R.id.tv_join_gender_title);
        TextView femaleTitle = (TextView) findViewById(R.id.tv_join_female_title);
        TextView maleTitle = (TextView) findViewById(R.id.tv_join_male_title);
        TextView saveLetterTitle = (TextView) findViewById(R.id.tv_join_save_letter_title);
        // The optional label follows the title, separated by a space.
        dateTitle.setText(String.format(stringModel.getBirthDate() + " %s", stringModel.getOptional()));
        genderTitle.setText(String.format(stringModel.getGender() + " %s", stringModel.getOptional()));
        femaleTitle.setText(stringModel.getFemale());
        maleTitle.setText(stringModel.getMale());
        saveLetterTitle.setText(stringModel.getSignUpNewsletter());
        joinBtn.setText(stringModel.getJoin());
        customEmailEdit.initString(stringModel);
        customFirstNameEdit.initString(stringModel);
        customLastNameEdit.initString(stringModel);
        customPasswordEdit.initString(stringModel);

        customEmailEdit.setEditMaxLength(50, 1) ;
        customFirstNameEdit.setEditMaxLength(50, 1) ;
        customLastNameEdit.setEditMaxLength(50, 1) ;
        customPasswordEdit.setEditMaxLength(25, 1) ;

        customEmailEdit.setLayout(stringModel.getEmailAddress(), 1);
        customFirstNameEdit.setLayout(stringModel.getFirstName(), 0);
        customLastNameEdit.setLayout(stringModel.getLastName(), 0);
        customPasswordEdit.setLayout(stringModel.getPassword(), 2);
        customFirstNameEdit.setNormalTypeMinCharter(3);
        customLastNameEdit.setNormalTypeMinCharter(3);

        // Each suggestion is a format whose %s gets the local part of the typed address.
        // initString must run before the adapter data is built in onCreate, or the formats are
        // still null.
        emailForm[0] = "%s" + stringModel.getEmailSuggest1();
        emailForm[1] = "%s" + stringModel.getEmailSuggest2();
        emailForm[2] = "%s" + stringModel.getEmailSuggest3();

        footer.setText(stringModel.getJoinF21Description());
        footer.setLinkTextColor(Color.parseColor("#000000"));
        // The transform filter returns an empty string, so each link's URL is exactly the URL
        // passed as the scheme with nothing appended. The link text is found by compiling the
        // localized label as a pattern.
        Linkify.addLinks(footer, Pattern.compile(stringModel.getPrivacyPolicy()), stringModel.getPrivacyPolicyURL(), null, transformFilter);
        Linkify.addLinks(footer, Pattern.compile(stringModel.getTermsCondition()), stringModel.getTermsConditionURL(), null, transformFilter);
    }

    private void onPasswordEditBtn() {
        // Selected means the password is visible. The button then reads Hide, otherwise Show.
        if (customPasswordEdit.getEditTextBtn().isSelected()) {
            customPasswordEdit.getEditTextBtn().setSelected(false);
            customPasswordEdit.getEditTextBtn().setText(stringModel.getShow());
            customPasswordEdit.getInputField().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        } else {
            customPasswordEdit.getEditTextBtn().setSelected(true);
            customPasswordEdit.getEditTextBtn().setText(stringModel.getHide());
            customPasswordEdit.getInputField().setInputType(InputType.TYPE_CLASS_TEXT);
        }
        // Changing the input type can move the caret, so it is put back at the end of the
        // password.
        customPasswordEdit.getInputField().setSelection(customPasswordEdit.getInputField().length());
    }

    private void initializeCalendar() {
        Calendar calendar = Calendar.getInstance();
        // Calendar months are zero-based, so currentMonth is 1 to 12. currentDay starts as today's
        // date and is replaced once a date is picked.
        currentMonth = calendar.get(Calendar.MONTH) + 1;
        currentDay = calendar.get(Calendar.DATE);

        monthDisplay = new ArrayList<>(Arrays.asList(getDisplayList(Calendar.MONTH)));
        dayDisplay = new ArrayList<>(Arrays.asList(getDisplayList(Calendar.DATE)));
    }

    private void updateBirthDate() {
        String[] monthDisplay = getDisplayList(Calendar.MONTH);
        // monthPosition indexes the month list and must lie within it.
        currentMonthName = monthDisplay[monthPosition];
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.MONTH, monthPosition);
        calendar.getActualMaximum(Calendar.DATE);
        // Converts the zero-based picker position to a day of month, so position 0 is day 1.
        currentDay = dayPosition + 1;
        updateDate();
    }

    private void updateDate() {
        // Both flags are always set together, once a date has been picked.
        isMonthDate = true;
        isDayDate = true;
        dayBtn.setText(currentMonthName + "/" + String.valueOf(currentDay));
    }


    private void showDateDialog() {
        // The lists are rebuilt each time the picker opens, and the dialog opens at the last
        // chosen positions.
        ArrayList<String> monthDisplay = new ArrayList<>(Arrays.asList(getDisplayList(Calendar.MONTH)));
        ArrayList<String> dayDisplay = new ArrayList<>(Arrays.asList(getDisplayList(Calendar.DATE)));
        if (dayDisplay != null && monthDisplay != null) {
            twoPickerDialog = new TwoPickerDialog(this, dateListener);
            twoPickerDialog.setPositiveString(stringModel.getDone());
            twoPickerDialog.setRightList(dayDisplay, dayPosition);
            twoPickerDialog.setLeftList(monthDisplay, monthPosition);
            twoPickerDialog.show();
        }
    }

    TwoPickerDialog.OnClickTwoPickerDialogItem dateListener = new TwoPickerDialog.OnClickTwoPickerDialogItem() {
        @Override
        public void onClickItem(int which) {
            if (twoPickerDialog != null) {
                if (monthDisplay != null && monthDisplay.size() > monthPosition) {
                    if (dayDisplay != null && dayDisplay.size() > dayPosition) {
                        if (dayBtn != null) {
                            // Both picker positions are read only when the dialog's button is
                            // pressed. The date is then updated and the dialog closed.
                            dayPosition = twoPickerDialog.getRightPickerPosition();
                            monthPosition = twoPickerDialog.getLeftPickerPosition();
                            updateBirthDate();
                            twoPickerDialog.dismiss();
                        }
                    }
                }
            }
        }
    };


    private String[] getDisplayList(int field) {

        String[] result = null;

        switch (field) {

            case Calendar.MONTH:
                result = getResources().getStringArray(R.array.calendar_month_list);
                break;
            case Calendar.DATE:
                result = getResources().getStringArray(R.array.calendar_day_list_set);
                break;
        }
        return result;
    }

    private void join() {
        showProgress();
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, this);
        final Call<JoinInData> call = userServiceApi.joinIn(getJoinData());
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        if(NetworkChangeReceiver.thereIsInternet(getBaseContext())) {
            serviceGenerator.setCallback(call, CALL_JOIN);
        } else {
            noInternetConnection();
        }
    }

    private JoinInData getJoinData() {
        String email = customEmailEdit.getEditString();
        String pass = customPasswordEdit.getEditString();
        String firstName = customFirstNameEdit.getEditString();
        String lastName = customLastNameEdit.getEditString();
        String birthDate = getBirthDateFormat();
        int gender = getGender();
        NewsLetterRequest newsLetterRequest = getNewsLetterRequest();
        // Only the forever21 flag follows the checkbox. Every other newsletter flag is sent as
        // false.
        if (newsletterBtn.isSelected()) {
            newsLetterRequest.setForever21(true);
        }
        JoinInData joinInData = new JoinInData();
        joinInData.setEmail(email);
        joinInData.setPassword(pass);
        joinInData.setFirstName(firstName);
        joinInData.setLastName(lastName);
        joinInData.setBirthDate(birthDate);
        // -1 means neither gender was chosen, and then the field is left unset.
        if (gender != -1) {
            joinInData.setGender(gender);
        }
        joinInData.setNewsLetterRequest(newsLetterRequest);
        return joinInData;
    }

    private String getBirthDateFormat() {
        String birthDate = "";
        if (isMonthDate && isDayDate) {
            // Produces "<month name>-<day>-1901". For example, day position 4 gives day 5. The
            // result stays empty when no date was picked.
            birthDate = currentMonthName + "-" + String.valueOf(currentDay) + "-" + "1901";
        }
        return birthDate;
    }

    private int getGender() {
        // Male maps to 2, female to 1, and no selection to -1.
        int gender = -1;
        if (radioMale.isSelected()) {
            gender = 2;
        } else if (radioFemale.isSelected()) {
            gender = 1;
        }
        return gender;
    }

    private NewsLetterRequest getNewsLetterRequest() {
        String email = customEmailEdit.getEditString();
        NewsLetterRequest newsLetterRequest = new NewsLetterRequest();
        newsLetterRequest.setEmail(email);
        newsLetterRequest.setForever21(false);
        newsLetterRequest.setForever21Contemporary(false);
        newsLetterRequest.setForever21Kids(false);
        newsLetterRequest.setForever21Men(false);
        newsLetterRequest.setForever21Plus(false);
        newsLetterRequest.setNewArrival(false);
        return newsLetterRequest;
    }

    /**
     * This callback is shared by join() and signIn(). callNum, either CALL_JOIN or CALL_SIGN,
     * tells which request is answering.
     */
    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {

            if (callNum == CALL_JOIN) {
                JoinInData joinInData = (JoinInData) responseResult.body();
                String returnCode = joinInData.getReturnCode();

                // On "00" the account is signed in with the same email and password while the
                // success dialog shows. Any other code only logs, and "04" also puts the
                // registered-address message on the email field.
                if ("00".equalsIgnoreCase(returnCode)) {
                    signIn();

                    final CommonDialog commonDialog = new CommonDialog(JoinActivity.this);
                    // The dialog can't be cancelled, so Shop Now is its only exit. That button
                    // sets RESULT_OK, posts HomeLandingEvent and closes the screen.
                    commonDialog.setCancelable(false);
                    commonDialog.setTitle(true, getString(R.string.join_success_title));
                    commonDialog.setDescriptionString(getString(R.string.join_success_msg));
                    commonDialog.setNegativeBtn(false, "", null);
                    commonDialog.setPositiveBtn(true, stringModel.getShopNowUpper(), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            commonDialog.dismiss();
                            setResult(RESULT_OK);
                            HomeLandingEvent event = new HomeLandingEvent();
                            BusProvider.getInstance().post(event);
                            finish();
                        }
                    });
                    commonDialog.show();

                } else {
                    LogUtils.LOGD("Join ErrorMessage Code : " + returnCode);
                    joinInData.getErrorMessage();
                    if ("04".equalsIgnoreCase(returnCode)) {
                        customEmailEdit.setErrorMsg(stringModel.getValidRegistered());
                    }
                }
            } else if (callNum == CALL_SIGN) {

                SignInData signInData = (SignInData) responseResult.body();
                String returnCode = signInData.getReturnCode();

                if ("00".equalsIgnoreCase(returnCode)) {
                    String userId = signInData.getUserId();
                    String firstName = signInData.getFirstName();
                    String lastName = signInData.getLastName();
                    String email = signInData.getEmail();
                    boolean isRegisterUser = signInData.getIsRegisterUser();

                    // The signed-in user's details are stored before SignInEvent is posted, and
                    // the temporary user id is cleared.
                    SharedPrefManager.getInstance(JoinActivity.this).setStringSharedKey("SHARED_USER_ID", userId);
                    SharedPrefManager.getInstance(JoinActivity.this).setStringSharedKey("FIRST_NAME", firstName);
                    SharedPrefManager.getInstance(JoinActivity.this).setStringSharedKey("LAST_NAME", lastName);
                    SharedPrefManager.getInstance(JoinActivity.this).setStringSharedKey("SHARED_EMAIL", email);
                    SharedPrefManager.getInstance(JoinActivity.this).setBooleanSharedKey("SHARED_IS_REGISTER_USER", isRegisterUser);

                    App.tempUserId = "";
                    SignInEvent signInEvent = new SignInEvent();
                    signInEvent.setSignIn(true);
                    BusProvider.getInstance().post(signInEvent);

                } else {
                    LogUtils.LOGD("SignIn ErrorMessage Code : " + returnCode);
                    Toast.makeText(JoinActivity.this, signInData.getErrorMessage(), Toast.LENGTH_LONG).show();
                }

            }
        }

        @Override
        public void onFailure() {
            LogUtils.LOGD("Join ErrorMessage Failed");
            // Any failed request, whether join or sign in, closes this screen.
            finish();
        }

        @Override
        public void onFinish() {
            LogUtils.LOGD("Join ErrorMessage Finish");
            // Hides the progress indicator that join() and signIn() show.
            dismissProgress();
        }
    };


    public void signIn() {
        showProgress();
        String email = customEmailEdit.getEditString();
        String pass = customPasswordEdit.getEditString();
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, this);
        HashMap<String, String> params = new HashMap<>();
        params.put("ID", email);
        params.put("Password", pass);
        final Call<SignInData> call = userServiceApi.signIn(params);
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);
        if(NetworkChangeReceiver.thereIsInternet(getBaseContext())) {
            serviceGenerator.setCallback(call, CALL_SIGN);
        }  else {
            noInternetConnection();
        }
    }

    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String email = s.toString();
            // Keeps only the text before the first "@", so "abc@gm" becomes "abc". A leading "@"
            // is not stripped because pos must be above 0. Empty input gives the bare suggestions.
            if (email != null && !email.equals("")) {
                int pos = email.indexOf("@");
                if (pos > 0) {
                    email = email.substring(0, pos);
                }
            }
            // The list always holds exactly three entries, in emailForm order, so click positions
            // line up with emailForm.
            autoCompleteData.clear();
            autoCompleteData.add(String.format(emailForm[0], email));
            autoCompleteData.add(String.format(emailForm[1], email));
            autoCompleteData.add(String.format(emailForm[2], email));
            autoCompleteAdapter.setData(autoCompleteData);
            autoCompleteAdapter.notifyDataSetChanged();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    private OnClickPositionListener onClickPositionListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            // Setting the text fires the text watcher again, which rebuilds the suggestions from
            // the chosen address's local part.
            String email = autoCompleteData.get(position);
            customEmailEdit.getInputField().setText(email);
            autoCompletePopup.dismiss();
        }
    };

    @Override
    public void onShow(CustomEdit editText) {
        // Showing a popup against a view with no window token throws, so nothing is shown once the
        // field is detached or the activity is finishing.
        if (customEmailEdit.getWindowToken() == null || isFinishing() == true) {
            return;
        }
        autoCompletePopup.setWidth(customEmailEdit.getWidth());
        autoCompletePopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        autoCompletePopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // From N on, the popup is placed at absolute screen coordinates just under the field. For
        // example, a field at y 400 with height 120 puts the popup at y 520. Older versions anchor
        // it as a drop-down instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            int[] location = new int[2];
            customEmailEdit.getLocationOnScreen(location);
            int x = location[0];
            int y = location[1];
            autoCompletePopup.showAtLocation(customEmailEdit, 0, x, customEmailEdit.getHeight() + y);
        } else {
            PopupWindowCompat.showAsDropDown(autoCompletePopup, customEmailEdit, 0, 0, Gravity.CENTER);
        }
    }

    @Override
    public void onHide(CustomEdit editText) {
        autoCompletePopup.dismiss();
    }
}
