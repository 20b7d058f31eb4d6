package com.obsavio.forever21.f21.ui.main;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Base64;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.app.ui.init.ActivityInit;
import com.obsavio.forever21.f21.api.CategoryApi;
import com.obsavio.forever21.f21.api.OrderServiceApi;
import com.obsavio.forever21.f21.api.UserServiceApi;
import com.obsavio.forever21.f21.data.DefaultResponseData;
import com.obsavio.forever21.f21.data.F21AppUpdateInfoModel;
import com.obsavio.forever21.f21.data.product.CatalogProducts;
import com.obsavio.forever21.f21.data.product.ProductData;
import com.obsavio.forever21.f21.event.BottomNaviEvent;
import com.obsavio.forever21.f21.event.CartCountEvent;
import com.obsavio.forever21.f21.event.CartRefreshEvent;
import com.obsavio.forever21.f21.event.DeepLinkEvent;
import com.obsavio.forever21.event.common.PushNotiEvent;
import com.obsavio.forever21.f21.event.SignInEvent;
import com.obsavio.forever21.f21.event.TabChangeEvent;
import com.obsavio.forever21.f21.event.WishCountEvent;
import com.obsavio.forever21.f21.event.WishRefreshEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.barcode.BarcodeActivity;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.base.MainFragment;
import com.obsavio.forever21.f21.ui.base.RootFragment;
import com.obsavio.forever21.f21.ui.base.onKeyBackPressedListener;
import com.obsavio.forever21.f21.ui.common.BottomNavi;
import com.obsavio.forever21.f21.ui.common.MainViewPager;
import com.obsavio.forever21.f21.ui.dialog.UpdateDialog;
import com.obsavio.forever21.f21.ui.sign.HomeLandingEvent;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.utils.LogUtils;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.f21.utils.Utils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

/*
* Native 구현 시 MainActivity
*/
public class MainActivity extends BaseActivity {

    //메인 하단 Navi 위치 순서
    public static final int BOTTOM_NAVI_HOME = 0;
    public static final int BOTTOM_NAVI_CATE = 1;
    public static final int BOTTOM_NAVI_WISH = 2;
    public static final int BOTTOM_NAVI_CART = 3;
    public static final int BOTTOM_NAVI_ACCOUT = 4;

    private static final int DEEP_LINK_SHOW_DELAY = 500;
    private static final int TAB_SIZE = 5;

    //Rest api 호출시 CallBack 보낼호출 value
    private static final int GET_WISH_COUNT = 0;
    private static final int GET_CART_COUNT = 1;
    private static final int GET_UPDATE_CHECK = 2;
    /**
     * PRODUCT_COUNT_CALL has the same value as GET_UPDATE_CHECK (2). They never clash because the
     * product call goes through its own ServiceGenerator, which is wired to
     * onCallBackResponseProducts and not to onCallBackResponse.
     */
    private static final int PRODUCT_COUNT_CALL = 2;

    private MainViewPager mainPager;
    private MainPagerAdapter mainPagerAdapter;

    //업데이트 다이얼로그
    private UpdateDialog updateDialog;

    private int initFlag;

    //Rest Api Class
    private ServiceGenerator serviceGenerator;

    private onKeyBackPressedListener onKeyBackPressedListener;

    //Deeplink 했을시 카테고리 ID, 타이틀 값 받아오는 변수
    String categoryId = "";
    String categoryTitle = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        //액티비티 전환애니메이션 제거
        setEnterAnim(0);
        setExitAnim(0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_native); //메인 레이아웃 설정

        //APP_INIT 값을 읽고 삭제한다. initFlag가 0이면 onResume에서 init 화면으로 재시작
        Intent intent = getIntent();
        // APP_INIT is read and then removed right away. Any later onCreate that runs without the
        // key being written again sees 0, and onResume then restarts the init screen.
        initFlag = SharedPrefManager.getInstance(this).getIntSharedKey("APP_INIT", 0);
        SharedPrefManager.getInstance(this).removeSharedKey("APP_INIT");

        //5개의 fragment를 ViewPager로 생성한다.
        mainPager = (MainViewPager) findViewById(R.id.vp_main_pager);
        // With a limit of TAB_SIZE, every one of the five pages stays attached, so switching tabs
        // does not destroy a page's fragment stack.
        mainPager.setOffscreenPageLimit(TAB_SIZE);
        //뷰페이져의 PagerChangeEvent의 리스너 선언
        mainPager.addOnPageChangeListener(onPageChangeListener);
        mainPagerAdapter = new MainPagerAdapter(getSupportFragmentManager());
        mainPager.setAdapter(mainPagerAdapter);

        //하단 탭메뉴 초기 설정
        initBottomNavi();
        //하단 탭메뉴 리스너 선언
        getBottomNavi().setOnBottomClickListener(onBottomClickListener);

        //ServiceGenerator 클래스 생성
        serviceGenerator = new ServiceGenerator();
        // The callback is attached before checkPushMessage and checkUpdate, which may start calls
        // whose results are routed through it.
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        // This must run after mainPager is set up, because both the push branch and the deep link
        // branch call setCurrentItem on it.
        checkPushMessage(intent); //푸시메세지 확인.
        checkUpdate(); //업데이트 확인이 필요하면 띄운다.

    }

    @Override
    public void onResume() {
        super.onResume();
        // A 0 here means this instance was created without APP_INIT set. The activity restarts
        // ActivityInit with CLEAR_TOP and finishes itself instead of running with uninitialised
        // state.
        if (initFlag == 0) {
            //앱이 죽었다 살아나면 init을 다시 생성 (먹통이됨)
            Intent restartIntent = new Intent(this, ActivityInit.class);
            restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(restartIntent);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // The guest user id and the leftover string map are cleared when this activity goes away.
        App.tempUserId = "";

        //stringMap에 남아 있는 데이터 삭제
        if (App.stringMap != null && !App.stringMap.isEmpty()) {
            App.stringMap.clear();
        }

        //업데이트 다이얼로그가 유지된다면 초기화 시켜준다.
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }

        super.onDestroy();
    }

    /**
     * 하단 바 선택된 탭 하이라이트 설정
     */
    public void setSelectedTab(int position) {
        getBottomNavi().setSelectedTab(position);
    }

    /**
     * 하단 탭메뉴 선택시 이벤트 수신
     */
    @Subscribe
    public void getTabEvent(BottomNaviEvent event) {
        if (event.isChangeTabPosition()) {
            int tabPosition = event.getPosition();
            getBottomNavi().setSelectedTab(tabPosition);
            getBottomNavi().setVisibleBottomNavi(true);
        }

    }

    /**
     * 로그인 이벤트 수신
     */
    @Subscribe
    public void getSignInEvent(SignInEvent signInEvent) {
        if (!signInEvent.isSignIn()) {
            //비로그인시 wish 와 장바구니 카운트 0 설정
            getBottomNavi().setWishCount(0);
            getBottomNavi().setCartCount(0);
        }
    }

    /**
     * 위시 리스트 개수 업데이트 수신
     */
    @Subscribe
    public void getWishCountEvent(WishCountEvent wishCountEvent) {
        // Only signed-in users have a wish count. Without a connection, no request is made and the
        // no-internet message is shown.
        if (Utils.isSignIn(this)) {
            String userId = SharedPrefManager.getInstance(this).getStringSharedKey("SHARED_USER_ID", "");
            UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, this);
            Call<DefaultResponseData> callWishCount = userServiceApi.getWishCount(userId);
            if (NetworkChangeReceiver.thereIsInternet(this)) {
                serviceGenerator.setCallback(callWishCount, GET_WISH_COUNT);
            } else {
                noInternetConnection();
            }
        }
    }

    /**
     * 장바구니 개수 업데이트 수신
     */
    @Subscribe
    public void getCartCountEvent(CartCountEvent cartCountEvent) {
        final boolean isSignIn = Utils.isSignIn(this); // 일반회원 소셜로그인
        final boolean isTempUser = Utils.isTempUser(); // 비회원 장바구니
        // Guest users also have a cart, so the count is fetched for them too. Utils.getUserId is
        // used instead of SHARED_USER_ID for that reason.
        if (isSignIn || isTempUser) {
            String userId = Utils.getUserId();
            OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, this);
            Call<DefaultResponseData> callBagCount = orderServiceApi.getCartCount(userId);
            if (NetworkChangeReceiver.thereIsInternet(this)) {
                serviceGenerator.setCallback(callBagCount, GET_CART_COUNT);
            } else {
                this.noInternetConnection();
            }
        }
    }

    /**
     * Home화면으로 이동
     */
    @Subscribe
    public void setHomeLandingEvent(HomeLandingEvent event) {
        // The bar highlight and the pager are both moved to Home, because setCurrentItem alone
        // would leave the highlight to onPageSelected.
        getBottomNavi().setSelectedCurrentPosition(0);
        mainPager.setCurrentItem(MainActivity.BOTTOM_NAVI_HOME);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        LogUtils.LOGD("MainActivity onNewIntent... ");
        // setIntent makes later getIntent calls return this newer intent.
        setIntent(intent);
        checkPushMessage(intent); //푸시메세지 확인. RichPush 확인을 위해서
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        LogUtils.LOGD("onRequestPermissionsResult");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // 바코드 실행시 camera 권한 획득
            case 1001:
                // grantResults can be empty when the permission request is interrupted, so its
                // length is checked before the barcode screen opens.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Intent intent = new Intent(this, BarcodeActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * 업데이트 확인
     */
    private void checkUpdate() {
        try {
            // The installed versionName is sent with the "android" platform. If the package lookup
            // throws, no update check is made.
            String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            Call<F21AppUpdateInfoModel> call = serviceGenerator.createService(UserServiceApi.class, this).updateCheck("android", version);
            if (NetworkChangeReceiver.thereIsInternet(this)) {
                serviceGenerator.setCallback(call, GET_UPDATE_CHECK);
            } else {
                noInternetConnection();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 푸시가 왔을 경우 처리
     */
    private void checkPushMessage(Intent intent) {
        // While App.rejectReceive is true, neither rich push nor deep link handling runs.
        if (intent != null && !App.rejectReceive) {
            boolean hasRichPush = intent.getBooleanExtra("EXTRA_PUSH_MSG_ID", false);
            LogUtils.LOGD("checkPushMessage Push Message Center : " + hasRichPush);
            if (hasRichPush) {
                mainPager.setCurrentItem(MainActivity.BOTTOM_NAVI_ACCOUT);
                // The account tab is selected first, and PushNotiEvent is posted 500 ms later,
                // after that page change has been issued.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PushNotiEvent pushNotiEvent = new PushNotiEvent();
                        pushNotiEvent.setHasMessage(true);
                        BusProvider.getInstance().post(pushNotiEvent);
                    }
                }, 500L);
            } else {
                String deeplink = getDeeplinkString(intent);
                if (deeplink != null) moveDeepLink(deeplink);
            }
        }
    }

    /**
     * 딥링크 스키마 정보 얻기
     * @see Intent#getData()
     * @return Uri String value
     */
    private String getDeeplinkString(Intent intent) {
        String result = null;
        if (intent != null) {
            Uri deeplink = intent.getData();
            if (deeplink != null) {
                String deepLinkString = deeplink.toString();
                // Returns null unless the data URI string starts with "f21". Any other scheme is
                // ignored.
                if (deepLinkString != null && !deepLinkString.isEmpty() && deepLinkString.startsWith("f21")) {
                    result = deepLinkString;
                }
            }
        }
        return result;
    }

    /**
     * 딥링크 처리
     *
     * @param deepLinkString
     */
    public void moveDeepLink(String deepLinkString) {
        // This public entry point repeats the "f21" prefix check, because callers may pass strings
        // that did not come through getDeeplinkString.
        if (deepLinkString == null || deepLinkString.isEmpty() || !deepLinkString.startsWith("f21")) return;
        //이동에 필요한 정보 초기화
        String categoryParam = "category=";
        String categoryTitleParam = "t=";
        String catergoryTitleDefault = "PROMOTION";
        String[] splitArray = deepLinkString.split("&");

        // & 으로 분할한 각 항목에서 카테고리 아이디와 타이틀 값 얻기
        if (splitArray == null || splitArray.length <=0) return;
        // Both fields are reset so that values from an earlier deep link cannot carry into this
        // one.
        categoryId = "";
        categoryTitle = "";

        for (String split : splitArray) {
            if (split.toLowerCase().contains(categoryParam)) {
                //카테고리 아이디 값 따오기
                categoryId = split.substring(split.toLowerCase().indexOf(categoryParam) + categoryParam.length());
            } else if (split.toLowerCase().contains(categoryTitleParam)) {
                //카테고리 이름 값 따오기
                String categoryTitleValue = split.substring(split.toLowerCase().indexOf(categoryTitleParam) + categoryTitleParam.length());
                //category title base64 encoding string decoding
                try {
                    // A title that is empty after decoding, or that fails to decode, falls back to
                    // "PROMOTION". With no t= segment at all, the title stays "" and moveCategory
                    // applies the same default.
                    categoryTitle = new String(Base64.decode(categoryTitleValue, Base64.NO_WRAP), "utf-8");
                    if (categoryTitle == null || categoryTitle.isEmpty()) categoryTitle = catergoryTitleDefault;
                }
                catch(Exception ex) {
                    LogUtils.LOGD("moveDeepLink title  base64 decoding failed...");
                    categoryTitle = catergoryTitleDefault;
                }
            }
        }

        // A missing category id, or the value "no-category-error", sends the user to Home instead
        // of looking up products.
        if (categoryId != null && !categoryId.isEmpty() && !categoryId.equalsIgnoreCase("no-category-error")) {
            //카테고리 아이디가 존재 할시에만.
            checkProduct(); //아이템이 존재하는지 확인한다.

        } else {
            //카테고리 아이디가 없으면 Home 화면으로 간다.
            HomeLandingEvent event = new HomeLandingEvent();
            BusProvider.getInstance().post(event);
        }
    }

    /**
     * 상품이 있는지 여부 확인
     * 상품이 존재하면 move카테고리로 넘어가고 그렇지 않으면 HomeLanding으로 보냄.
     */
    private void checkProduct() {
        showProgress();
        //카테고리 api 호출한다. call num을 공유
        ServiceGenerator serviceGeneratorProduct = new ServiceGenerator();
        serviceGeneratorProduct.setOnCallBackResponse(onCallBackResponseProducts);
        CategoryApi categoryApi = serviceGeneratorProduct.createService(CategoryApi.class, this);
        serviceGeneratorProduct.setBaseUrl("https://shop.example/us/core/api/"); //일단 여기서 base URL 바꿔준다.
        // This requests page 1 with up to 60 items. Only whether the returned list is non-empty is
        // used.
        Call<ProductData> call = categoryApi.getProductList(1, 60, categoryId, "", "");
        serviceGeneratorProduct.setCallback(call, PRODUCT_COUNT_CALL);
    }

    /**
     * 딥링크시 카테고리 이동
     */
    private void moveCategory() {
        if (categoryId != null && !categoryId.isEmpty()) {
            // This repeats the title default, because moveCategory is reached from the response
            // callback rather than directly after parsing.
            if (categoryTitle.isEmpty()) categoryTitle = "PROMOTION";
            LogUtils.LOGD("moveDeepLink title  categoryId : " + categoryId);
            LogUtils.LOGD("moveDeepLink title  categoryTitle : " + categoryTitle);
            mainPager.setCurrentItem(MainActivity.BOTTOM_NAVI_CATE);
            // The tab switch is issued first and DeepLinkEvent is posted DEEP_LINK_SHOW_DELAY (500
            // ms) later. The runnable reads categoryId and categoryTitle when it runs, so a newer
            // deep link inside that window changes what is sent.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    DeepLinkEvent deepEvent = new DeepLinkEvent();
                    deepEvent.setCategoryId(categoryId);
                    deepEvent.setCategoryTitle(categoryTitle);
                    BusProvider.getInstance().post(deepEvent);
                }
            }, DEEP_LINK_SHOW_DELAY);
        }
    }

    /**
     * 현재 위치 얻기
     *
     * @return current position
     */
    public int getCurrentPosition() {
        return mainPager.getCurrentItem();
    }

    public void setOnKeyBackPressedListener(onKeyBackPressedListener onKeyBackPressedListener) {
        this.onKeyBackPressedListener = onKeyBackPressedListener;
    }

    @Override
    public void onBackPressed() {
        // Without a listener, back is always handled. With one, it can veto the press entirely.
        boolean canGoBack = true;
        if (onKeyBackPressedListener != null) {
            canGoBack = onKeyBackPressedListener.canGoBack(); //리스너가 허용할 때만 Back 처리를 한다.
        }

        if (canGoBack) {
            //해당 fragment를 구하고 그 중에 pop back stack한다.
            //Main Pager 5개 중 현재 포지션 (0~4) 의 fragment 에서 back stack 을 처리
            int tabCurrentPosition = mainPager.getCurrentItem();
            RootFragment rootFragment = (RootFragment) mainPagerAdapter.getItem(tabCurrentPosition);

            // true means the current tab has nothing left to pop, so the press falls through to
            // the activity's default back behaviour.
            boolean isNoStack = rootFragment.setBackPressed();
            if (isNoStack) {
                super.onBackPressed();
            }
        }
    }


    /**
     * 뷰페이져의 PagerChangeEvent의
     * onPageChangeListener
     */
    private ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Focus is taken back on every scroll callback, not once per page change.
            mainPager.requestFocus();
        }

        //메인 하단 패스 네비 클릭 시 VP 전환
        @Override
        public void onPageSelected(final int position) {
            getBottomNavi().setSelectedCurrentPosition(position);

            TabChangeEvent event = new TabChangeEvent();
            event.setTabIndex(position);
            BusProvider.getInstance().post(event);

            //탭 변경시에 항상 하단 탭메뉴 보여준다.
            //하단 바가 숨겨졌다면 다시 살린다
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!getBottomNavi().isVisibleBottomNavi()) {
                        getBottomNavi().setVisibleBottomNavi(true);
                    }
                }
            }, 200);
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * 하단 네비 리스너
     */
    private BottomNavi.OnBottomClickListener onBottomClickListener = new BottomNavi.OnBottomClickListener() {
        @Override
        public void onBottomClick(int pos) {
            //현재 클릭한 position에 대한 메인 프레그먼트 ( 5개의 MainFragment 1개씩 )
            RootFragment rootFragment = (RootFragment) mainPagerAdapter.getItem(pos);
            //pos는 선택한 것
            if (pos == BOTTOM_NAVI_WISH) {
                rootFragment.popAllStack();
                BusProvider.getInstance().post(new WishRefreshEvent());
            } else if (pos == BOTTOM_NAVI_CART) {
                rootFragment.popAllStack();
                BusProvider.getInstance().post(new CartRefreshEvent());
            } else {
                //MainViewPager의 현재 포지션을 받아와서 현재 포지션이 클릭한 pos와 같으면 pop all stack
                if (mainPager.getCurrentItem() == pos) {
                    //remove whole stack except root fragment
                    rootFragment.popAllStack();
                }
            }
            //뷰페이져의 pos 아이템을 연다.
            mainPager.setCurrentItem(pos);
        }
    };

    /**
     * ViewPager 에 표시할 페이지들을 갖는 클래스
     * 각 페이지를 관리하기 위한 레퍼런스 유지 할 필요가 있다.
     */
    private class MainPagerAdapter extends FragmentPagerAdapter {
        /**
         * Each page fragment is created once per adapter, and getItem returns these same instances
         * on every call. onBackPressed and onBottomClick rely on that to reach the page's live
         * back stack.
         */
        private MainFragment homeFrag = new MainFragment();
        private MainFragment cateFrag = new MainFragment();
        private MainFragment wishFrag = new MainFragment();
        private MainFragment cartFrag = new MainFragment();
        private MainFragment accountFrag = new MainFragment();

        MainPagerAdapter(FragmentManager fm) {
            super(fm);
            homeFrag.setPosition(BOTTOM_NAVI_HOME);
            cateFrag.setPosition(BOTTOM_NAVI_CATE);
            wishFrag.setPosition(BOTTOM_NAVI_WISH);
            cartFrag.setPosition(BOTTOM_NAVI_CART);
            accountFrag.setPosition(BOTTOM_NAVI_ACCOUT);
        }

        //onCreate에서 MainViewPager만 만들어 놓고 어댑터로 각각의 Fragment에
        //접근할 수 있도록 하자
        @Override
        public Fragment getItem(int position) {
            // Positions outside 0..4 return null.
            MainFragment fragment = null;
            switch (position) {
                case BOTTOM_NAVI_HOME:
                    fragment = homeFrag;
                    break;
                case BOTTOM_NAVI_CATE:
                    fragment = cateFrag;
                    break;
                case BOTTOM_NAVI_WISH:
                    fragment = wishFrag;
                    break;
                case BOTTOM_NAVI_CART:
                    fragment = cartFrag;
                    break;
                case BOTTOM_NAVI_ACCOUT:
                    fragment = accountFrag;
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return TAB_SIZE;
        }
    }

    /**
    *상품리스트를 가져오기 위한
    *default가 상품이 1개라도 있는지 확인만 하기 위해서 나머지 값들이 default 값
    *캬테고리를 읽는다.
    */
    private ServiceGenerator.OnCallBackResponse onCallBackResponseProducts = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            switch (callNum) {
                case PRODUCT_COUNT_CALL:
                    // With a null body or a null product list, nothing navigates. onFailure is
                    // empty too, so on error the user stays on the current screen. The progress
                    // shown in checkProduct is dismissed in onFinish either way.
                    ProductData productData = (ProductData) responseResult.body();
                    if (productData != null) {
                        ArrayList<CatalogProducts> listCatalogProducts = productData.getCatalogProducts();
                        if (listCatalogProducts != null) {
                            int listCatalogProductSize = listCatalogProducts.size();
                            //리스트가 1이상 있어야 패스
                            if(listCatalogProductSize>0) moveCategory(); // 즉, 아이템이 1개 이상 될때만 move category해준다.

                            else {
                                HomeLandingEvent event = new HomeLandingEvent();
                                BusProvider.getInstance().post(event);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onFailure() {
        }

        @Override
        public void onFinish() {
            dismissProgress();
        }

    };

    /**
     * api response call back 처리.
     */
    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            switch (callNum) {
                case GET_WISH_COUNT:
                    //위시리스트 개수 조회
                    DefaultResponseData wishCountInfo =(DefaultResponseData)responseResult.body();
                    int wishCount = wishCountInfo.getCount();
                    getBottomNavi().setWishCount(wishCount); //하단바 Wish 업데이트
                    break;
                case GET_CART_COUNT:
                    //장바구니 개수 조회
                    DefaultResponseData cartCountInfo =(DefaultResponseData)responseResult.body();
                    int cartCount = cartCountInfo.getCount();
                    getBottomNavi().setCartCount(cartCount); //하단바 Cart 업데이트
                    break;
                case GET_UPDATE_CHECK: // 업데이트 체크
                    F21AppUpdateInfoModel updateInfoModel = (F21AppUpdateInfoModel) responseResult.body();
                    String returnCode = updateInfoModel.getReturnCode();
                    // "00" is the only accepted return code. Any non-blank checkUpdate value shows
                    // the dialog: "Mandatory" (any case) selects that option, and every other
                    // value becomes "Optional".
                    if ("00".equalsIgnoreCase(returnCode)) {
                        if (updateInfoModel.getCheckUpdate() != null && !updateInfoModel.getCheckUpdate().trim().isEmpty()) {
                            String checkUpdate = updateInfoModel.getCheckUpdate();
                            updateDialog = new UpdateDialog(MainActivity.this);
                            if (checkUpdate.equalsIgnoreCase("Mandatory")) {
                                updateDialog.setUpdateOption("Mandatory");
                            } else {
                                updateDialog.setUpdateOption("Optional");
                            }
                            updateDialog.setOnClickUpdateListener(new UpdateDialog.OnClickUpdateListener() {
                                @Override
                                public void onUpdate() {
                                    // 스토어 접속
                                    try {
                                        // The store app link is tried first. If no activity
                                        // handles it, the same listing opens as a web page.
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri.parse("market://details?id=com.obsavio.forever21"));
                                        startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.setData(Uri
                                                .parse("http://play.google.com/store/apps/details?id=com.obsavio.forever21"));
                                        startActivity(intent);
                                    }
                                }
                            });
                            updateDialog.show();
                        }
                    }
                    break;
            }
        }

        @Override
        public void onFailure() {
        }

        @Override
        public void onFinish() {

        }
    };
}
