package com.obsavio.forever21.f21.ui.account;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.UserServiceApi;
import com.obsavio.forever21.f21.data.DefaultResponseData;
import com.obsavio.forever21.f21.data.Sign.NewsLetterRequest;
import com.obsavio.forever21.f21.data.Sign.Newsletter;
import com.obsavio.forever21.f21.data.account.ProfileData;
import com.obsavio.forever21.f21.data.account.RequestNewsPrefData;
import com.obsavio.forever21.f21.data.account.RequestUpdatePrefData;
import com.obsavio.forever21.f21.data.localizing.F21ProfileStringModel;
import com.obsavio.forever21.f21.event.NewsLetterEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.CustomEdit;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.common.TwoPickerDialog;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.SharedPrefManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Screen with two modes chosen by the "EXTRA_PREF_UPDATE" argument. Newsletter mode shows the zip
 * field and sends the stored email. Profile mode shows the birth date, loads the profile and
 * newsletter state first, and sends a full preference update.
 */
public class UpdatePreferenceFragment extends BaseFragment {


    /**
     * Request ids passed to ServiceGenerator.setCallback and handed back as callNum in
     * callBackResponse. Each call type needs its own value.
     */
    private static final int UPDATE_PREF_CALL = 0;
    private static final int UPDATE_NEWS_PREF_CALL = 1;
    private static final int GET_PROFILE_NEWSLETTER = 2;
    private static final int GET_PROFILE = 4;


    private final String PREF_GENDER_FEMALE = "1";
    private final String PREF_GENDER_MALE = "2";

    /**
     * Zero-based indexes into monthDisplay and dayDisplay. -1 means no birth date has been chosen.
     * Both stay -1 or both are set for the date to pass isUpdateDate.
     */
    private int monthPosition = -1;
    private int dayPosition = -1;


    ArrayList<String> monthDisplay;
    ArrayList<String> dayDisplay;

    private TwoPickerDialog twoPickerDialog;

    private boolean isUpdateNewsLetter;
    private String newsLetterEmail;

    private ProfileData profileData;
    /**
     * Back also clears App.rejectReceive, which onCreateView set to true for as long as this
     * screen is shown.
     */
    private final TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            App.rejectReceive = false;
            popFragment();
        }
    };


    private Button dayBtn;
    private TextView dateErrorText;
    /**
     * Takes both picker positions at once and shows them as "month/day" from the display lists,
     * then closes the dialog.
     */
    TwoPickerDialog.OnClickTwoPickerDialogItem dateListener = new TwoPickerDialog.OnClickTwoPickerDialogItem() {
        @Override
        public void onClickItem(int which) {
            if (null != twoPickerDialog && dayDisplay != null && monthDisplay != null) {
                if (monthDisplay.size() > monthPosition && dayDisplay.size() > dayPosition)
                    if(dayBtn != null ) {
                        dayPosition = twoPickerDialog.getRightPickerPosition();
                        monthPosition = twoPickerDialog.getLeftPickerPosition();

                        dayBtn.setText(monthDisplay.get(monthPosition) + "/" + dayDisplay.get(dayPosition));
                        twoPickerDialog.dismiss();
                    }
            }
        }
    };



    private RadioButton femaleBtn;
    private RadioButton maleBtn;


    private CheckBox womenCheck;
    private CheckBox menCheck;
    private CheckBox plusCheck;
    private CheckBox kidsCheck;

    private TextView update;
    private ScrollView prefContainer;

    private CustomEdit zipCodeEdit;

    /**
     * Brand rows toggle the checkbox's selected state, not its checked state. getNewsLetterRequest
     * and initializeNewsLetter read and write that same selected state, so switching one of them
     * to isChecked would break the round trip.
     */
    private View.OnClickListener prefBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.rv_women_container:
                    if (womenCheck.isSelected()) {
                        womenCheck.setSelected(false);
                    }else{
                        womenCheck.setSelected(true);
                    }
                    break;
                case R.id.rv_men_container:
                    if (menCheck.isSelected()) {
                        menCheck.setSelected(false);
                    }else{
                        menCheck.setSelected(true);
                    }

                    break;
                case R.id.rv_plus_container:
                    if (plusCheck.isSelected()) {
                        plusCheck.setSelected(false);
                    }else{
                        plusCheck.setSelected(true);
                    }

                    break;
                case R.id.rv_kids_container:
                    if (kidsCheck.isSelected()) {
                        kidsCheck.setSelected(false);
                    }else{
                        kidsCheck.setSelected(true);
                    }

                    break;
            }
        }
    };

    /**
     * Tapping a whole row sets both radio buttons directly, so exactly one gender stays checked
     * even though the buttons are in separate containers.
     */
    private View.OnClickListener genderBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.rv_female_container:
                    if(femaleBtn != null && maleBtn != null) {
                        femaleBtn.setChecked(true);
                        maleBtn.setChecked(false);
                    }
                    break;
                case R.id.rv_male_container:
                    if(femaleBtn != null && maleBtn != null) {
                        femaleBtn.setChecked(false);
                        maleBtn.setChecked(true);
                    }
                    break;
            }
        }
    };

    private View.OnClickListener birthBtnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()){
                case R.id.btn_update_pref_day:
                    showDateDialog();
                    break;
            }
        }
    };


    private F21ProfileStringModel stringModel;

    /**
     * A return code of "00" is treated as success; any other code shows the server's error title
     * and message. A null body shows nothing.
     */
    private ServiceGenerator.OnCallBackResponse callBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {

            switch (callNum){
                // Only a successful profile load sets profileData and fills the date and gender.
                // Until then profileData stays as it was, and updatePreference does not send from
                // an error response.
                case GET_PROFILE:
                    ProfileData loadedProfile = (ProfileData) responseResult.body();
                    if(null != loadedProfile) {
                        String returnCode = loadedProfile.getReturnCode();
                        if("00".equalsIgnoreCase(returnCode)){
                            profileData = loadedProfile;
                            initialize();
                            return;
                        }
                        String errorTitle = loadedProfile.getErrorTitle();
                        String errorMsg = loadedProfile.getErrorMessage();
                        showErrorMsg(errorTitle, errorMsg, true);
                    }

                    break;
                case GET_PROFILE_NEWSLETTER:
                    Newsletter newsletter = (Newsletter) responseResult.body();
                    if(null != newsletter) {
                        String returnCode = newsletter.getReturnCode();
                        if("00".equalsIgnoreCase(returnCode)){
                            initializeNewsLetter(newsletter);
                            return;
                        }
                        String errorTitle = newsletter.getErrorTitle();
                        String errorMsg = newsletter.getErrorMessage();
                        showErrorMsg(errorTitle, errorMsg, true);
                    }
                    break;
                case UPDATE_PREF_CALL:

                    ProfileData updateResult = (ProfileData) responseResult.body();
                    if(null != updateResult) {
                        String returnCode = updateResult.getReturnCode();
                        if("00".equalsIgnoreCase(returnCode)){
                            popFragment();
                            App.rejectReceive = false;
                            return;
                        }
                        String errorTitle = updateResult.getErrorTitle();
                        String errorMsg = updateResult.getErrorMessage();
                        showErrorMsg(errorTitle, errorMsg, true);
                    }
                    break;

                case UPDATE_NEWS_PREF_CALL:

                    // On success a NewsLetterEvent is posted before the fragment is popped, so
                    // listeners learn of the change while this screen closes.
                    DefaultResponseData drd = (DefaultResponseData) responseResult.body();
                    if(null == drd)
                        break;
                    String returnCode = drd.getReturnCode();
                    if("00".equalsIgnoreCase(returnCode)){
                        //isFavorites 수신거부 체크 결과리턴
                        NewsLetterEvent newsLetterEvent = new NewsLetterEvent();
                        BusProvider.getInstance().post(newsLetterEvent);

                        popFragment();
                        App.rejectReceive = false;
                        return;
                    }
                    String errorTitle = drd.getErrorTitle();
                    String errorMsg = drd.getErrorMessage();
                    showErrorMsg(errorTitle, errorMsg);
                    break;

            }
        }

        @Override
        public void onFailure() {

        }

        // Runs once for each finished call. getProfile starts two calls behind a single
        // showProgress.
        @Override
        public void onFinish() {
            dismissProgress();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_update_preference, container, false);
        initTopNavi(v);
        initProgress(v);
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        //USER의 아이디
        String userId = SharedPrefManager.getInstance( getActivity() ).getStringSharedKey("SHARED_USER_ID", "");

        // Expects an arguments bundle. Without "EXTRA_PREF_UPDATE" the screen opens in profile
        // mode, and the email defaults to "".
        isUpdateNewsLetter = getArguments().getBoolean("EXTRA_PREF_UPDATE", false);
        if(isUpdateNewsLetter){
            newsLetterEmail = getArguments().getString("EXTRA_NEWS_EMAIL", "");
        }


        LinearLayout dateContainer = (LinearLayout) v.findViewById(R.id.ll_update_pref_date_container);

        RelativeLayout female = (RelativeLayout)v.findViewById(R.id.rv_female_container);
        RelativeLayout male = (RelativeLayout)v.findViewById(R.id.rv_male_container);

        RelativeLayout women = (RelativeLayout)v.findViewById(R.id.rv_women_container);
        RelativeLayout plus = (RelativeLayout)v.findViewById(R.id.rv_plus_container);
        RelativeLayout men = (RelativeLayout)v.findViewById(R.id.rv_men_container);
        RelativeLayout kids = (RelativeLayout)v.findViewById(R.id.rv_kids_container);

        update = (TextView) v.findViewById(R.id.tv_update_pref_update);
        prefContainer = (ScrollView) v.findViewById(R.id.sv_update_pref_scroll);
        zipCodeEdit = (CustomEdit) v.findViewById(R.id.ce_update_pref_zip);
        dayBtn = (Button) v.findViewById(R.id.btn_update_pref_day);
        dateErrorText = (TextView) v.findViewById(R.id.tv_update_pref_date_error);
        femaleBtn = (RadioButton) v.findViewById(R.id.rb_female);
        maleBtn = (RadioButton) v.findViewById(R.id.rb_male);

        womenCheck = (CheckBox) v.findViewById(R.id.cb_update_pref_women);
        plusCheck = (CheckBox) v.findViewById(R.id.cb_update_pref_plus);
        menCheck = (CheckBox) v.findViewById(R.id.cb_update_pref_men);
        kidsCheck = (CheckBox) v.findViewById(R.id.cb_update_pref_kids);

        // Must run after update, dateErrorText and zipCodeEdit are found, because it sets their
        // text.
        initString(v);
        zipCodeEdit.setType(0);
        zipCodeEdit.setValidateCheck(false);
        dayBtn.setOnClickListener(birthBtnClickListener);
        female.setOnClickListener(genderBtnClickListener);
        male.setOnClickListener(genderBtnClickListener);

        women.setOnClickListener(prefBtnClickListener);
        plus.setOnClickListener(prefBtnClickListener);
        men.setOnClickListener(prefBtnClickListener);
        kids.setOnClickListener(prefBtnClickListener);

        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isUpdateNewsLetter)
                    updateNewsLetterPref();
                else
                    updatePreference();
            }
        });
        if(isUpdateNewsLetter) {
            zipCodeEdit.setVisibility(View.VISIBLE);
            dateContainer.setVisibility(View.GONE);
        }else{
            zipCodeEdit.setVisibility(View.GONE);
            dateContainer.setVisibility(View.VISIBLE);

            initializeCalendar();//월, 일 가져오기
            getProfile(userId);
        }


        if(isUpdateNewsLetter){

            // Posted so focus is requested once the field is attached, not while the view is still
            // being built.
            zipCodeEdit.getInputField().post(new Runnable() {
                @Override
                public void run() {
                    zipCodeEdit.getInputField().requestFocus();
                        }
                    });
            final InputMethodManager manager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);


            // Opens the keyboard for the zip field straight away in newsletter mode.
            manager.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        }

        // Cleared again on back, on a successful update and in onDetach, so leaving by any path
        // resets it.
        App.rejectReceive = true;
        return v;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        App.rejectReceive = false;
    }

    private void initString(View v) {
        stringModel = new F21ProfileStringModel();

        TextView dateTitle = (TextView) v.findViewById(R.id.tv_update_pref_date_title);
        TextView genderTitle = (TextView) v.findViewById(R.id.tv_update_pref_gender_title);
        TextView femaleTitle = (TextView) v.findViewById(R.id.tv_update_pref_female_title);
        TextView maleTitle = (TextView) v.findViewById(R.id.tv_update_pref_male_title);
        TextView brandTitle = (TextView) v.findViewById(R.id.tv_update_pref_brand_title);
        TextView womenTitle = (TextView) v.findViewById(R.id.tv_update_pref_women);
        TextView menTitle = (TextView) v.findViewById(R.id.tv_update_pref_men);
        TextView plusTitle = (TextView) v.findViewById(R.id.tv_update_pref_plus);
        TextView kidsTitle = (TextView) v.findViewById(R.id.tv_update_pref_kids);
        TextView prefMsg = (TextView) v.findViewById(R.id.tv_update_pref_msg);

        getTopNavi().setTitle(stringModel.getPreference());

        dateTitle.setText(stringModel.getBirthDate());
        genderTitle.setText(stringModel.getGender());
        femaleTitle.setText(stringModel.getFemale());
        maleTitle.setText(stringModel.getMale());
        brandTitle.setText(stringModel.getBrandPreference());
        womenTitle.setText(stringModel.getWomen());
        menTitle.setText(stringModel.getMen());
        plusTitle.setText(stringModel.getPlusSize());
        kidsTitle.setText(stringModel.getKids());
        prefMsg.setText(stringModel.getProfileDescription());

        update.setText(stringModel.getUpdateUpper());

        dateErrorText.setText(stringModel.getValidBirthDate());
        zipCodeEdit.initString(stringModel);
        // Title reads as the zip label, a space, then the zip description.
        zipCodeEdit.setTitle(String.format(stringModel.getZipCode()+ " %s", stringModel.getZipCodeDescription()));


    }

    /**
     * Fills the date and gender from profileData. Gender "1" and "2" match PREF_GENDER_FEMALE and
     * PREF_GENDER_MALE.
     */
    private void initialize() {
        //가져온 프로필 정보를 화면에 표기
        if( null != profileData ){

            //생년월일 설정
            String[] birth = profileData.getPersonalInfo().getBirDate().split("-");
            // The birth date is expected as "year-month-day". "1990-03-07" gives monthPosition 2
            // and dayPosition 6. A blank year or another shape leaves the date unset. If one part
            // fails to parse, the earlier values stay, and updateDay shows nothing unless both are
            // set.
            if(birth.length==3) {
                String year = birth[0];
                String month = birth[1];
                String day = birth[2];

                if (year.trim().length() > 0) {
                    try {
                        monthPosition = Integer.parseInt(month)-1;
                        dayPosition = Integer.parseInt(day)-1;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                    updateDay();
                }
            }

            //성별 설정.
            if(profileData.getPersonalInfo().getGender().equalsIgnoreCase("1")){
                femaleBtn.setChecked(true);
            }else if(profileData.getPersonalInfo().getGender().equalsIgnoreCase("2")){
                maleBtn.setChecked(true);
            }
        }
    }
    /**
     * Only selects brands the server reports as on. It never clears one, so it relies on all four
     * starting unselected.
     */
    private void initializeNewsLetter(Newsletter newsletter) {

        //STATE에 따른 초기화..
        if( null != newsletter ){

            if(newsletter.isForever21())
                womenCheck.setSelected(true);

            if(newsletter.isForever21Men())
                menCheck.setSelected(true);

            if(newsletter.isForever21Plus())
                plusCheck.setSelected(true);

            if(newsletter.isForever21Kids())
                kidsCheck.setSelected(true);


        }
    }

    private void initializeCalendar() {

        monthDisplay = new ArrayList<>(Arrays.asList(getDisplayList(Calendar.MONTH)));
        dayDisplay = new ArrayList<>(Arrays.asList(getDisplayList(Calendar.DAY_OF_MONTH)));
    }

    private void showDateDialog() {
        if(dayDisplay != null && monthDisplay != null){
            twoPickerDialog = new TwoPickerDialog(getContext(), dateListener);
            twoPickerDialog.setPositiveString(stringModel.getDone());
            twoPickerDialog.setRightList(dayDisplay, dayPosition);
            twoPickerDialog.setLeftList(monthDisplay, monthPosition);
            twoPickerDialog.show();
        }
    }

    /**
     * Returns null for any field other than MONTH or DAY_OF_MONTH.
     */
    private String[] getDisplayList(int field){
        String[] result = null;

        switch (field){
            case Calendar.MONTH:
                result = App.applicationContext.getResources().getStringArray(R.array.calendar_month_list);
                break;

            case Calendar.DAY_OF_MONTH:
                result =  App.applicationContext.getResources().getStringArray(R.array.calendar_day_list_set);
                break;
        }

        return result;
    }

    /**
     * Reads the arrays from resources again rather than from the fields. The positions must lie
     * inside those arrays.
     */
    private void updateDay() {

        if (dayPosition != -1 && monthPosition != -1){

            String[] dayDisplay = getDisplayList(Calendar.DAY_OF_MONTH);
            String[] monthDisplay = getDisplayList(Calendar.MONTH);

            String day = dayDisplay[dayPosition];
            String month = monthDisplay[monthPosition];

            dayBtn.setText(month+"/"+day);

        }

    }

    /**
     * The birth date is optional: both unset is valid. Only one set is invalid. With both set, the
     * day is checked against that month's length.
     */
    private boolean isUpdateDate() {

        boolean result = false;

        if(monthPosition == -1 && dayPosition == -1) {
            result = true;
            dateErrorText.setVisibility(View.GONE);
        }
        else{
            if(monthPosition != -1 && dayPosition != -1){

                // monthPosition is used directly as Calendar's zero-based month in 1900, which is
                // not a leap year. So February has 28 days: dayPosition 28 (day 29) shows the
                // error.
                Calendar calendar = Calendar.getInstance();

                calendar.set(1900, monthPosition, 1);
                int daySize = calendar.getActualMaximum(Calendar.DATE);
                if(dayPosition + 1 > daySize){
                    dateErrorText.setVisibility(View.VISIBLE);
                    result = false;
                }
                else{
                    dateErrorText.setVisibility(View.GONE);
                    result = true;
                }

            }else{
                result = false;
                dateErrorText.setVisibility(View.VISIBLE);
            }
        }

        return result;
    }


    /**
     * Maps the selected state of the four brand rows to the request. A missing view counts as not
     * selected.
     */
    private NewsLetterRequest getNewsLetterRequest(){
        //뉴스레터 체크.
        NewsLetterRequest newsLetterRequest = new NewsLetterRequest();
        if(womenCheck != null && womenCheck.isSelected())
            newsLetterRequest.setForever21(true);
        else
            newsLetterRequest.setForever21(false);

        //kids
        if(kidsCheck != null && kidsCheck.isSelected())
            newsLetterRequest.setForever21Kids(true);
        else
            newsLetterRequest.setForever21Kids(false);

        //men
        if(menCheck != null && menCheck.isSelected())
            newsLetterRequest.setForever21Men(true);
        else
            newsLetterRequest.setForever21Men(false);

        //plus
        if(plusCheck != null && plusCheck.isSelected())
            newsLetterRequest.setForever21Plus(true);
        else
            newsLetterRequest.setForever21Plus(false);

        //기본 false
        newsLetterRequest.setNewArrival(false);

        return newsLetterRequest;
    }

    /**
     * 기본 프로필 API
     * @param userId
     */
    private void getProfile(String userId) {

        showProgress();
        //USER SERVICE API생성
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, getActivity());
        Call<ProfileData> profileCall = userServiceApi.getProfile(userId);
        Call<Newsletter> newsletterCall = userServiceApi.getProfileNewsLetter(userId);
        serviceGenerator.setOnCallBackResponse(callBackResponse);

        if( NetworkChangeReceiver.thereIsInternet( getContext() ) ) {
            serviceGenerator.setCallback(profileCall, GET_PROFILE);
            serviceGenerator.setCallback(newsletterCall, GET_PROFILE_NEWSLETTER);
        } else{
            noInternetConnection();
        }

    }


    /**
     * Sends a full profile update: user id and names are copied from the loaded profile, and the
     * date, gender and brands come from the screen.
     */
    private void updatePreference() {

        //PROFILE GET 이전에는 수정할 수 없다.
        boolean updateDate = isUpdateDate();
        // On an invalid date, scroll to the top so the date error text is in view, and send
        // nothing.
        if(!updateDate){
            prefContainer.scrollTo(0, 0);
            return;
        }
        // The request copies user id and names from profileData, so nothing is sent before a
        // profile response arrives.
        if(profileData == null){
            return;
        }

        showProgress();
        //USER SERVICE API생성
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(callBackResponse);
        UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, getActivity());


        RequestUpdatePrefData requestUpdatePrefData = new RequestUpdatePrefData();

        //상태에서 가져온걸로 설정한다.
        requestUpdatePrefData.setUserId(profileData.getPersonalInfo().getUserId());
        requestUpdatePrefData.setFirstName(profileData.getPersonalInfo().getFirstName());
        requestUpdatePrefData.setLastName(profileData.getPersonalInfo().getLastName());

        // If neither button is checked, no gender is set on the request.
        if( femaleBtn != null && femaleBtn.isChecked() )
            requestUpdatePrefData.setGender(PREF_GENDER_FEMALE);
        else if(maleBtn != null && maleBtn.isChecked())
            requestUpdatePrefData.setGender(PREF_GENDER_MALE);

        if(monthPosition != -1 && dayPosition != -1){

            // The year is always sent as 1900. Month and day are the display strings at the chosen
            // positions, not numbers.
            requestUpdatePrefData.setBirthDate("1900-"+ monthDisplay.get(monthPosition) +"-"+dayDisplay.get(dayPosition));
        }


        NewsLetterRequest newsLetterRequest = getNewsLetterRequest();
        requestUpdatePrefData.setNewsLetterRequest(newsLetterRequest);



        Call<ProfileData> call = userServiceApi.getRequestUpdatePref(requestUpdatePrefData);
        if( NetworkChangeReceiver.thereIsInternet( getContext() ) )
            serviceGenerator.setCallback(call, UPDATE_PREF_CALL);
        else
            noInternetConnection();

    }

    /**
     * Newsletter-mode update. It carries the zip, gender and brands plus the email from the
     * arguments, but no birth date and no user id.
     */
    private void updateNewsLetterPref() {

        showProgress();
        //USER SERVICE API생성
        ServiceGenerator serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(callBackResponse);
        UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, getActivity());

        RequestNewsPrefData requestNewsPrefData = new RequestNewsPrefData();
        requestNewsPrefData.setPostalCode(zipCodeEdit.getEditString());


        if( femaleBtn != null && femaleBtn.isChecked() )
            requestNewsPrefData.setGender(PREF_GENDER_FEMALE);
        else if(maleBtn != null && maleBtn.isChecked())
            requestNewsPrefData.setGender(PREF_GENDER_MALE);


        NewsLetterRequest newsLetterRequest = getNewsLetterRequest();
        newsLetterRequest.setEmail(newsLetterEmail);

        requestNewsPrefData.setNewsLetterRequest(newsLetterRequest);


        Call<DefaultResponseData> call = userServiceApi.updateNewsLetterPref(requestNewsPrefData);
        if( NetworkChangeReceiver.thereIsInternet( getContext() ) )
            serviceGenerator.setCallback(call, UPDATE_NEWS_PREF_CALL);
        else
            noInternetConnection();
    }
}
