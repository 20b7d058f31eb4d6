package com.obsavio.forever21.f21.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.api.OrderServiceApi;
import com.obsavio.forever21.f21.api.ProductApi;
import com.obsavio.forever21.f21.api.UserServiceApi;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.common.OnClickPositionListener;
import com.obsavio.forever21.f21.data.DataHolder;
import com.obsavio.forever21.f21.data.DefaultResponseData;
import com.obsavio.forever21.f21.data.ProductImgData;
import com.obsavio.forever21.f21.data.SignInData;
import com.obsavio.forever21.f21.data.localizing.F21BasketStringModel;
import com.obsavio.forever21.f21.data.localizing.F21ProductStringModel;
import com.obsavio.forever21.f21.data.localizing.F21SigninStringModel;
import com.obsavio.forever21.f21.data.product.CatalogProducts;
import com.obsavio.forever21.f21.data.product.RelatedData;
import com.obsavio.forever21.f21.data.product.Sizes;
import com.obsavio.forever21.f21.data.product.Variants;
import com.obsavio.forever21.f21.data.wish.F21WishListDeleteRequestModel;
import com.obsavio.forever21.f21.data.wish.F21WishListInsertRequestModel;
import com.obsavio.forever21.f21.data.wish.WishData;
import com.obsavio.forever21.f21.data.wish.WishListDetails;
import com.obsavio.forever21.f21.event.BottomNaviEvent;
import com.obsavio.forever21.f21.event.CartCountEvent;
import com.obsavio.forever21.f21.event.CartRefreshEvent;
import com.obsavio.forever21.f21.event.ProductWishEvent;
import com.obsavio.forever21.f21.event.RecentlyEvent;
import com.obsavio.forever21.f21.event.WishCountEvent;
import com.obsavio.forever21.f21.event.WishRefreshEvent;
import com.obsavio.forever21.f21.rest.ServiceGenerator;
import com.obsavio.forever21.f21.ui.base.BaseActivity;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.base.RootFragment;
import com.obsavio.forever21.f21.ui.base.onKeyBackPressedListener;
import com.obsavio.forever21.f21.ui.common.CommonDialog;
import com.obsavio.forever21.f21.ui.common.DetailNestedScrollView;
import com.obsavio.forever21.f21.ui.common.PagerIndicator;
import com.obsavio.forever21.f21.ui.common.SizeDialog;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.common.VariantDialog;
import com.obsavio.forever21.f21.ui.common.WebViewFragment;
import com.obsavio.forever21.f21.ui.main.MainActivity;
import com.obsavio.forever21.f21.ui.product.ProductInfoFragment;
import com.obsavio.forever21.f21.ui.sign.SignInActivity;
import com.obsavio.forever21.f21.ui.wait.WaitListActivity;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.utils.LogUtils;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.f21.utils.Utils;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 상세 Fragment
 * - 작업 내용
 *  - View Pager , Recycler View ,Call Back
 */

public class DetailFragment extends BaseFragment implements onKeyBackPressedListener {

    // FIELDS -------------------------------------------------------------------------------
    // Request - Code
    private static final int RELATED_LIST_CALL = 0;
    /**
     * Each request code tags one call and picks its branch in onCallBackResponse, so the codes
     * must stay distinct.
     */
    private static final int COMPLETE_LIST_CALL = 1;
    private static final int PRODUCT_CALL = 2;
    private static final int PRODUCT_CALL_BOTTOM = 3;
    private static final int ADD_WISH_PRODUCT = 4;
    private static final int DEL_WISH_PRODUCT = 5;
    private static final int GET_WISH_PRODUCT = 6;
    private static final int ADD_CART_PRODUCT = 7;
    private static final int GET_GUEST_TEMP_USER = 8;

    private static final int FULL_IMG_REQUEST_CODE = 1001;
    private static final int EGIFT_REQUEST_CODE = 1002;

    private static final int ANIM_DURATION = 300;

    // Data
    private String productId;
    private String categoryId;
    private String extraColorId;    // 값이 있으면 해당 컬러로 상품 이미지 보여줌
    private String eGiftColorCode;  // GiftCard color Code
    private ArrayList<String> imgData;
    private ArrayList<Variants> variantData;
    private ArrayList<CatalogProducts> alsoLikeData;
    private ArrayList<CatalogProducts> completeData;
    private ArrayList<Sizes> sizeData;
    private Bitmap imgBitmap;
    private CatalogProducts productData;
    private F21ProductStringModel productStringModel;
    private F21SigninStringModel signInStringModel;
    private F21BasketStringModel basketStringModel;

    private boolean isGiftCard = false;
    private boolean isEGiftCard = false;

    //gift
    private String giftPrice;

    // View
    private DetailNestedScrollView scrollView;
    private ViewPager detailPager;
    private ImageView animationImg;
    private boolean isImgEnable;
    private PagerIndicator pagerIndicator;
    private VariantDialog variantDialog;
    private SizeDialog sizeDialog;
    private ServiceGenerator serviceGenerator;
    private boolean isScrollChangeEnable = true;
    private TextView sizeTitleText;
    private TextView priceText;
    private TextView salePriceText;
    private TextView titleText;
    private TextView titleReviewCountText;
    private TextView variantTitleText;
    private TextView addToCartBtn;
    private TextView detailMsgText;
    private TextView reviewTitleText;
    private TextView sizeGuideBtn;
    private TextView noLongerAvailable;
    private View cartMessageUnderLine;
    private View sizeGuideLine;
    private ImageView variantIcon;
    private ImageView sizeIcon;
    private RecyclerView completeLookList;
    private RecyclerView alsoLikeList;
    private LinearLayout completeLookContainer;
    private LinearLayout alsoLikeLookContainer;
    private RatingBar titleRating;
    private RatingBar reviewRating;
    private LinearLayout wishListBtn;
    private LinearLayout videoBtn;
    private LinearLayout shareBtn;
    private TextView productInfoBtn;
    private RelativeLayout variantBtn;
    private RelativeLayout sizeBtn;
    private LinearLayout waitList;

    // Animation Data
    private int leftDelta;
    private int topDelta;
    private float widthScale;
    private float heightScale;

    // wish request able
    private Boolean wishRequestAble = true;

    private int sizePosition;
    private int variantPosition;

    private long mLastClickTime = 0;

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Taps within 1000 ms of the last accepted tap are dropped, across all buttons that
            // share this listener.
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();

            switch (v.getId()) {
                case R.id.tv_detail_cart_btn:
                    //E-Gift -> Add to cart
                    if(isEGiftCard)
                    {
                        addCartEGiftCard();
                    }
                    else
                    {
                        addCartProduct();
                    }
                    break;

                case R.id.tv_detail_size_guide_btn:
                    //Size chart
                    sizeChartProduct();
                    break;

                case R.id.ll_detail_wish_btn:
                    //wish btn
                    if (Utils.isSignIn(getActivity())) {
                        setAddWishProduct();
                    } else {
                        showSignInDialog();
                    }
                    break;

                case R.id.ll_detail_video_btn:
                    //video Intent
                    if (productData != null && variantData != null) {
                        String itemCode = productData.getItemCode();
                        // The video URL is built for the currently selected colour.
                        String colorCode = variantData.get(variantPosition).getColorId();
                        String path = Utils.makeDetailVideoUrl(itemCode, colorCode);

                        Intent videoIntent = new Intent(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(path);
                        videoIntent.setDataAndType(uri, "video/*");
                        startActivity(videoIntent);
                    }
                    break;

                case R.id.ll_detail_share_btn:
                    //share
                    shareProduct();
                    break;

                case R.id.ll_detail_review_btn:
                case R.id.ll_detail_rating_bar_btn:
                    //rating
                    reviewProduct();
                    break;

                case R.id.tv_detail_product_info_btn:
                    //Product info
                    if (productData != null) {
                        ProductInfoFragment pif = new ProductInfoFragment();
                        Bundle pifBundle = new Bundle();
                        pifBundle.putString("EXTRA_PRODUCT_ID", productData.getProductId());
                        pifBundle.putString("EXTRA_PRODUCT_INFO", productData.getDescription());
                        pif.setArguments(pifBundle);
                        pushFragment(DetailFragment.this, pif, 0);
                    }
                    break;

                case R.id.rl_detail_variant_btn:
                    //variant btn
                    showVariantDialog();
                    break;

                case R.id.rl_detail_size_btn:
                    //size btn
                    showSizeDialog(false);
                    break;

                case R.id.ll_wait_list:
                    Intent intent = new Intent(getActivity(), WaitListActivity.class);
                    intent.putExtra("EXTRA_PRODUCT_DATA",productData);
                    // Colour and size positions are passed only when ItemAttr8 is empty. Otherwise
                    // the wait-list screen gets only the product.
                    if(productData.getItemAttr8() == null || productData.getItemAttr8().equals(""))
                    {
                        intent.putExtra("EXTRA_PRODUCT_COLOR_POSITION", variantPosition);
                        intent.putExtra("EXTRA_PRODUCT_SIZE_POSITION", sizePosition);
                    }
                    startActivity(intent);


                    break;

            }
        }
    };

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            // Scroll reactions are turned off first so that the navigation bars are not animated
            // while the screen closes.
            isScrollChangeEnable = false;
            // 바텀 네비게이션이 있는 액티비티이면...
            ((BaseActivity) getActivity()).getBottomNavi().setVisibleBottomNavi(true);
            popFragment();
        }
    };

    private NestedScrollView.OnScrollChangeListener onScrollChangeListener = new NestedScrollView.OnScrollChangeListener() {
        @Override
        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
            if (isScrollChangeEnable && getTopNavi() != null && getActivity() != null && ((BaseActivity) getActivity()).getBottomNavi() != null) {

                // 상단이면, 바닥 네비게이션 표시.
                if (v.getScrollY() == 0) {
                    getTopNavi().setVisibleTopNavi();
                    ((BaseActivity) getActivity()).getBottomNavi().setVisibleBottomNavi(true);
                } else {
                    int scrollDy = scrollY - oldScrollY;

                    // 위로 올라 오면, UP 상태...
                    if (scrollDy < 0) {
                        getTopNavi().animateTopNavi(true);
                        ((BaseActivity) getActivity()).getBottomNavi().animateBottomNavi(true);
                    } else {
                        getTopNavi().animateTopNavi(false);
                        ((BaseActivity) getActivity()).getBottomNavi().animateBottomNavi(false);
                    }
                }
            }
        }
    };

    private OnClickPositionListener onClickAlsoPositionListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            String productId = alsoLikeData.get(position).getProductId();
            getProduct(productId, PRODUCT_CALL_BOTTOM);
        }
    };

    private OnClickPositionListener onClickCompletePositionListener = new OnClickPositionListener() {
        @Override
        public void onClick(int position) {
            String productId = completeData.get(position).getProductId();
            getProduct(productId, PRODUCT_CALL_BOTTOM);
        }
    };

    private ServiceGenerator.OnCallBackResponse onCallBackResponse = new ServiceGenerator.OnCallBackResponse() {
        @Override
        public void onResponse(Response responseResult, int callNum) {
            // Responses that arrive after the fragment is detached are ignored, because the views
            // and getActivity() may be gone by then.
            if (isAdded()) {


                switch (callNum) {
                    case RELATED_LIST_CALL:
                        try {
                            RelatedData alsoLike = (RelatedData) responseResult.body();
                            alsoLikeData = alsoLike.getRelatedProductList();

                            if (alsoLikeData == null || alsoLikeData.size() == 0) {
                                alsoLikeLookContainer.setVisibility(View.GONE);

                            } else {
                                alsoLikeLookContainer.setVisibility(View.VISIBLE);

                                DetailMoreListAdapter alsoAdapter = new DetailMoreListAdapter(getActivity(), alsoLikeData);
                                alsoAdapter.setOnClickPositionListener(onClickAlsoPositionListener);
                                alsoLikeList.setAdapter(alsoAdapter);
                            }
                        } catch (Exception e) {
                            // If parsing fails, an empty, visible list is shown, with no click
                            // listener attached.
                            alsoLikeData = new ArrayList<CatalogProducts>();
                            alsoLikeLookContainer.setVisibility(View.VISIBLE);
                            DetailMoreListAdapter alsoAdapter = new DetailMoreListAdapter(getActivity(), alsoLikeData);
                            alsoLikeList.setAdapter(alsoAdapter);
                        }

                        break;

                    case COMPLETE_LIST_CALL:
                        RelatedData complete = (RelatedData) responseResult.body();
                        completeData = complete.getRelatedProductList();

                        if (completeData == null || completeData.size() == 0) {
                            completeLookContainer.setVisibility(View.GONE);
                        } else {
                            completeLookContainer.setVisibility(View.VISIBLE);

                            DetailMoreListAdapter completeAdapter = new DetailMoreListAdapter(getActivity(), completeData);
                            completeAdapter.setOnClickPositionListener(onClickCompletePositionListener);
                            completeLookList.setAdapter(completeAdapter);
                        }
                        break;

                    case PRODUCT_CALL:
                        try {
                            productData = (CatalogProducts) responseResult.body();
                            // A null body or a missing product id is treated as out of stock or
                            // not found. The screen is closed and an error is shown.
                            if (productData == null || productData.getProductId() == null) {
                                // OOS or NOT FOUND
                                ((BaseActivity) getActivity()).getBottomNavi().setVisibleBottomNavi(true);
                                popFragment();
                                showErrorMsg(productStringModel.getOhNo(), productStringModel.getOutOfStockMessage());
                            } else {
                                // 값이 있으면 해당 컬러로 상품 이미지 보여줌
                                initializeImg();
                                initSizeData();

                                // initialize data
                                initialize();

                                setRecentlyView(productData);
                            }

                            // Wish state is loaded whether or not the product was found.
                            getWishData();
                        } catch (Exception e) {
                            LogUtils.LOGD("CallBack Exception");
                            ((BaseActivity) getActivity()).getBottomNavi().setVisibleBottomNavi(true);
                            popFragment();
                            showErrorMsg(productStringModel.getOhNo(), productStringModel.getOutOfStockMessage());
                        }
                        break;

                    case PRODUCT_CALL_BOTTOM:
                        CatalogProducts catalogProducts = (CatalogProducts) responseResult.body();
                        if (catalogProducts.getProductId() != null) {
                            /// check memory
                            if (!checkAvailableMemory()) {
                                ((BaseActivity) getActivity()).getBottomNavi().setVisibleBottomNavi(true);
                                RootFragment rootFragment = (RootFragment) getParentFragment();
                                rootFragment.popAllStackClearMem();
                            }

                            // 다음, 상품 데이터...
                            Bundle bundle = new Bundle();
                            // A detail screen opened from the lists below skips the enter
                            // animation and loads its data at once.
                            bundle.putBoolean("EXTRA_DETAIL_IMG_ENABLE", false);
                            bundle.putString("EXTRA_PRODUCT_ID", catalogProducts.getProductId());
                            bundle.putString("EXTRA_PRODUCT_CATEGORY_ID", catalogProducts.getCategoryName());
                            // The real arguments are stored in DataHolder, and only the key
                            // travels in the fragment's arguments. getBundleData reverses this.
                            String holderKey = DataHolder.sharedInstance().put(bundle);

                            Bundle keyBundle = new Bundle();
                            keyBundle.putString("DATA_HOLDER_KEY", holderKey);

                            DetailFragment detailFragment = new DetailFragment();
                            detailFragment.setArguments(keyBundle);
                            pushFragment(DetailFragment.this, detailFragment, 0);
                        } else {
                            showErrorMsg(productStringModel.getOhNo(), productStringModel.getOutOfStockMessage());
                        }
                        break;

                    case ADD_WISH_PRODUCT:
                    case DEL_WISH_PRODUCT:
                    case GET_WISH_PRODUCT:
                        synchronized (wishRequestAble) {
                            WishData wishData = (WishData) responseResult.body();
                            // Code "00" stores the returned wish list and tells other screens to
                            // refresh. Code "01" shows the server's own error, and "12" means the
                            // wish list is full.
                            if (wishData.getReturnCode().equals("00")) {
                                // Set Wish Data
                                SharedPrefManager.getInstance(getContext()).setWishData(wishData);
                                if (callNum == DEL_WISH_PRODUCT) {
                                    // After a delete the server can return no details at all, and
                                    // setWishMark ignores a null list, so the wished state is
                                    // cleared here instead.
                                    if (wishData.getWishListDetails() == null) {
                                        if (productData != null && wishListBtn != null) {
                                            productData.setWishItem(false);
                                            wishListBtn.setSelected(false);
                                        }
                                    }
                                }
                                setWishMark(wishData);

                                //저장된 Wish데이터를 가지고 제품과 매칭을 시켜야하기에 해당 Event를 날려줌.
                                ProductWishEvent wishShareEvent = new ProductWishEvent();
                                BusProvider.getInstance().post(wishShareEvent);

                                // space Activity Wish count 이벤트를 날린다.
                                BusProvider.getInstance().post(new WishCountEvent());
                                // WishFragment refresh
                                BusProvider.getInstance().post(new WishRefreshEvent());
                            } else if (wishData.getReturnCode().equals("01")) {
                                String errorTitle = wishData.getErrorTitle();
                                String errorMsg = wishData.getErrorMessage();
                                showAlert(errorMsg, errorTitle);
                            }
                            else if (wishData.getReturnCode().equals("12")) {
                                String errorTitle = basketStringModel.getMaximumWishlistBar();
                                String errorMsg = getString(R.string.wish_limit_over);
                                // Choosing OK switches the bottom navigation to tab index 2.
                                showWishAlertAction(errorTitle, errorMsg);
                            } else {
                                showAlert(wishData.getErrorMessage(), "");
                            }

                            // The wish flag is cleared before each wish request and set back here,
                            // or when the request is not sent or fails. While it is false,
                            // setAddWishProduct ignores taps.
                            wishRequestAble = true;


                        }

                        break;

                    case ADD_CART_PRODUCT:
                        DefaultResponseData dsd = (DefaultResponseData) responseResult.body();
                        String returnCode = dsd.getReturnCode();

                        // A successful add closes this screen and tells the cart badge and the
                        // cart list to refresh.
                        if (returnCode.equalsIgnoreCase("00")) {
                            ((BaseActivity) getActivity()).getBottomNavi().animateBottomNavi(true);
                            popFragment();

                            // product list - cart 갱신
                            BusProvider.getInstance().post(new CartCountEvent());
                            // 장바구니 갱신
                            BusProvider.getInstance().post(new CartRefreshEvent());

                        } else if (returnCode.equalsIgnoreCase("27")) {
                            String errorTitle = getString(R.string.cart_limit_over);
                            String errorMsg = basketStringModel.getMaximumCart();
                            // Code "27" means the cart is full. Choosing OK switches the bottom
                            // navigation to tab index 3.
                            showCartAlertAction(errorMsg, errorTitle);
                        } else {
                            String errorTitle = dsd.getErrorTitle();
                            String errorMsg = dsd.getErrorMessage();
                            showErrorMsg(errorTitle, errorMsg);
                        }
                        break;

                    case GET_GUEST_TEMP_USER:
                        SignInData signInData = (SignInData) responseResult.body();
                        String tempUserReturnCode = signInData.getReturnCode();

                        if (tempUserReturnCode.equalsIgnoreCase("00")) {
                            // The temp user id is kept app-wide, so later adds skip this step.
                            App.tempUserId = signInData.getUserId();

                            //addProductCall after TempUser;
                            addCartProduct();
                        } else {
                            String errorTitle = signInData.getErrorTitle();
                            String errorMsg = signInData.getErrorMessage();
                            showErrorMsg(errorTitle, errorMsg);
                        }
                        break;
                }
            }
        }

        @Override
        public void onFailure() {
            wishRequestAble = true;
        }

        @Override
        public void onFinish() {
            dismissProgress();
        }

    };

    // METHODS -------------------------------------------------------------------------------
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_detail, container, false);

        // Activity Intent Data
        Bundle bundle = getBundleData();

        //  서비스 제너레이터 생성
        serviceGenerator = new ServiceGenerator();
        serviceGenerator.setOnCallBackResponse(onCallBackResponse);

        // Initialize Views
        initTopNavi(v);
        initProgress(v);
        getTopNavi().setTopNaviTransparent();
        getTopNavi().setVisibleTitle(false);
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);
        initLayout(v);
        initString(v);

        // bottomNaVi
        ((BaseActivity) getActivity()).getBottomNavi().animateBottomNavi(false);

        if (bundle != null) {
            // Get Args
            isImgEnable = bundle.getBoolean("EXTRA_DETAIL_IMG_ENABLE", false);
            productId = bundle.getString("EXTRA_PRODUCT_ID");
            categoryId = bundle.getString("EXTRA_PRODUCT_CATEGORY_ID");
            // An empty default means no colour was requested, so the default variant is used.
            extraColorId = bundle.getString("EXTRA_VARIANTS_ID", "");

            //GiftCard 관련 변수
            if (Utils.isGiftCard(productId)) {
                isGiftCard = true;
            } else if (Utils.isEGiftCard(productId)) {
                // GiftCard E-Card
                isEGiftCard = true;
                eGiftColorCode = bundle.getString("EXTRA_E_COLOR_CODE");
            }

            // Request Product data and Related data
            LogUtils.LOGE("Product detail : " + productId);


            // With the image enabled, the thumbnail animates into place first and the data is
            // requested when the animation ends. Otherwise the pager gets a white background and
            // loading starts at once.
            if (isImgEnable) {
                // Detail Image Set
                ProductImgData pid = bundle.getParcelable("EXTRA_IMG_BITMAP");
                int left = pid.getLeft();
                int top = pid.getTop();
                int width = pid.getWidth();
                int height = pid.getHeight();

                // get Byte
                imgBitmap = BitmapFactory.decodeByteArray(pid.getBitmapByteArray(), 0, pid.getBitmapByteArray().length);

                // set imgBitmap
                animationImg.setImageBitmap(imgBitmap);
                final ViewTreeObserver observer = animationImg.getViewTreeObserver();
                observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // The listener removes itself so that the measurement and animation run
                        // once, on the first frame where the view has a size.
                        animationImg.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Figure out where the thumbnail and full size versions are, relative
                        // to the screen and each other
                        int[] screenLocation = new int[2];
                        animationImg.getLocationOnScreen(screenLocation);

                        // The offset from this view's screen position to the thumbnail's, used as
                        // the animation's starting translation.
                        leftDelta = left - screenLocation[0];
                        topDelta = top - screenLocation[1];

                        // Scale factors to make the large version the same size as the thumbnail
                        widthScale = (float) width / animationImg.getWidth();
                        heightScale = (float) height / animationImg.getHeight();

                        runEnterAnimation();

                        return true;
                    }
                });
            } else {
                detailPager.setBackgroundColor(Color.parseColor("#ffffff"));
                animationImg.setVisibility(View.GONE);

                // Request AS-IS Data
                getProduct(productId, PRODUCT_CALL);
                getRelatedProductList();
            }
        }
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        ((MainActivity) getActivity()).setOnKeyBackPressedListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((MainActivity) getActivity()).setOnKeyBackPressedListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        ((MainActivity) getActivity()).setOnKeyBackPressedListener(null);

        // bitmap recycle --> add to accidental finish
        if (animationImg.getVisibility() == View.GONE) {
            if (imgBitmap != null && !imgBitmap.isRecycled()) {
                imgBitmap.recycle();
                imgBitmap = null;
                System.gc();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The back listener is registered only while this fragment is visible, so a hidden detail
        // screen does not handle back.
        if (hidden) {
            ((MainActivity) getActivity()).setOnKeyBackPressedListener(null);
        } else {
            ((MainActivity) getActivity()).setOnKeyBackPressedListener(this);
        }
    }

    @Override
    public boolean canGoBack() {
        // Back is always allowed. The bottom navigation is restored before this screen closes.
        isScrollChangeEnable = false;
        ((BaseActivity) getActivity()).getBottomNavi().setVisibleBottomNavi(true);
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FULL_IMG_REQUEST_CODE) {
                int pagerPosition = data.getIntExtra("EXTRA_DETAIL_IMG_POSITION", 0);
                detailPager.setCurrentItem(pagerPosition, false);
            } else if (requestCode == EGIFT_REQUEST_CODE) {
                Handler hd = new Handler(Looper.getMainLooper());
                // Posting with no delay runs the refresh and pop on a later pass of the main loop,
                // after onActivityResult has returned.
                hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //장바구니 갱신
                        CartRefreshEvent event = new CartRefreshEvent();
                        BusProvider.getInstance().post(event);

                        popFragment();

                    }
                }, 0);
            }
        }
    }

    //----------------------- Initialized METHODS
    private void initLayout(View v) {
        // Full scrollView
        scrollView = (DetailNestedScrollView) v.findViewById(R.id.sv_detail_scroll_container);

        // Image animation
        detailPager = (ViewPager) v.findViewById(R.id.vp_detail_img_pager);
        animationImg = (ImageView) v.findViewById(R.id.iv_animation_img);
        // Pager Indicator
        pagerIndicator = (PagerIndicator) v.findViewById(R.id.pi_detail_img_pager_indicator);
        // price Text
        priceText = (TextView) v.findViewById(R.id.tv_detail_item_price);
        salePriceText = (TextView) v.findViewById(R.id.tv_detail_item_sale_price);
        // Title Text
        titleText = (TextView) v.findViewById(R.id.tv_detail_title);
        titleReviewCountText = (TextView) v.findViewById(R.id.tv_detail_rating_count);
        //Variant Title Text
        variantTitleText = (TextView) v.findViewById(R.id.tv_detail_variant_title);
        //Size Title Text;
        sizeTitleText = (TextView) v.findViewById(R.id.tv_detail_size_title);
        // Add to cart btn
        addToCartBtn = (TextView) v.findViewById(R.id.tv_detail_cart_btn);
        // Cart msg
        detailMsgText = (TextView) v.findViewById(R.id.tv_detail_cart_msg);
        // Review Text
        reviewTitleText = (TextView) v.findViewById(R.id.tv_detail_review_title);
        // Size Guide Text
        sizeGuideBtn = (TextView) v.findViewById(R.id.tv_detail_size_guide_btn);
        //Under Line for above
        sizeGuideLine = v.findViewById(R.id.v_detail_size_guide_line);
        //wait List Text
        waitList = (LinearLayout) v.findViewById(R.id.ll_wait_list);
        // DropDown Img
        variantIcon = (ImageView) v.findViewById(R.id.iv_detail_variant_dropdown);
        sizeIcon = (ImageView) v.findViewById(R.id.iv_detail_size_dropdown);
        // RatingBar Top
        titleRating = (RatingBar) v.findViewById(R.id.rb_detail_rating_bar);
        // RatingBar Review
        reviewRating = (RatingBar) v.findViewById(R.id.rb_detail_rating_bar_reviews);
        // Wish list
        wishListBtn = (LinearLayout) v.findViewById(R.id.ll_detail_wish_btn);
        // Video
        videoBtn = (LinearLayout) v.findViewById(R.id.ll_detail_video_btn);
        // Share
        shareBtn = (LinearLayout) v.findViewById(R.id.ll_detail_share_btn);
        cartMessageUnderLine = v.findViewById(R.id.tv_detail_cart_msg_under_line);
        noLongerAvailable = (TextView) v.findViewById(R.id.tv_detail_msg);
        // Review Button Click
        LinearLayout reviewBtn = (LinearLayout) v.findViewById(R.id.ll_detail_review_btn);
        LinearLayout titleReviewBtn = (LinearLayout) v.findViewById(R.id.ll_detail_rating_bar_btn);
        // Product Info
        productInfoBtn = (TextView) v.findViewById(R.id.tv_detail_product_info_btn);
        // Variant Btn
        variantBtn = (RelativeLayout) v.findViewById(R.id.rl_detail_variant_btn);
        // Size Btn
        sizeBtn = (RelativeLayout) v.findViewById(R.id.rl_detail_size_btn);


        // Recycler View
        completeLookContainer = (LinearLayout) v.findViewById(R.id.ll_detail_complete_look_container);
        alsoLikeLookContainer = (LinearLayout) v.findViewById(R.id.ll_detail_also_like_container);
        completeLookList = (RecyclerView) v.findViewById(R.id.rv_detail_complete_list);
        alsoLikeList = (RecyclerView) v.findViewById(R.id.rv_detail_also_like_list);

        LinearLayoutManager completeManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        LinearLayoutManager alsoLikeManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        completeLookList.setLayoutManager(completeManager);
        alsoLikeList.setLayoutManager(alsoLikeManager);

        // Initialized Data
        detailPager.setCurrentItem(0);
        // Listener Set
        scrollView.setOnScrollChangeListener(onScrollChangeListener);
        addToCartBtn.setOnClickListener(onClickListener);
        sizeGuideBtn.setOnClickListener(onClickListener);
        wishListBtn.setOnClickListener(onClickListener);
        videoBtn.setOnClickListener(onClickListener);
        shareBtn.setOnClickListener(onClickListener);
        reviewBtn.setOnClickListener(onClickListener);
        titleReviewBtn.setOnClickListener(onClickListener);
        productInfoBtn.setOnClickListener(onClickListener);
        variantBtn.setOnClickListener(onClickListener);
        sizeBtn.setOnClickListener(onClickListener);
        waitList.setOnClickListener(onClickListener);

    }

    private void initString(View v) {
        productStringModel = new F21ProductStringModel();
        signInStringModel = new F21SigninStringModel();
        basketStringModel = new F21BasketStringModel();

        TextView wishTitle = (TextView) v.findViewById(R.id.tv_detail_wish_title);
        TextView videoTitle = (TextView) v.findViewById(R.id.tv_detail_video_title);
        TextView shareTitle = (TextView) v.findViewById(R.id.tv_detail_share_title);
        TextView completeTitle = (TextView) v.findViewById(R.id.tv_detail_complete_title);
        TextView alsoMightTitle = (TextView) v.findViewById(R.id.tv_detail_might_title);
        TextView waitListTitle = (TextView) v.findViewById(R.id.tv_wait_list_title);

        wishTitle.setText(productStringModel.getWishList());
        videoTitle.setText(productStringModel.getVideo());
        shareTitle.setText(productStringModel.getShare());
        completeTitle.setText(productStringModel.getCompleteLook());
        alsoMightTitle.setText(productStringModel.getYouAlsoLike());
        waitListTitle.setText(productStringModel.getWaitList());
        addToCartBtn.setText(productStringModel.getAddToCart());
        sizeGuideBtn.setText(productStringModel.getSizeGuide());
        productInfoBtn.setText(productStringModel.getProductInformation());
    }

    @Subscribe
    public void getPdpWishEvent(ProductWishEvent event) {
        getWishData();
    }

    //색깔 초기 세팅
    private void initializeImg() {
        variantData = productData.getVariants();

        for (int i = 0; i < variantData.size(); i++) {
            Variants variants = variantData.get(i);

            //컬러 인자 값이 있을경우
            if (extraColorId.trim().length() > 0) {
                if (extraColorId.equalsIgnoreCase(variants.getColorId())) {
                    variantPosition = i;
                    break;
                }
            }
            //텟폴트값으로
            else if (variants.isDefault()) {
                variantPosition = i;
                break;
            }
        }

        setVariantData(variantPosition);
    }

    public void hideAnimationImage() {
        if (isImgEnable && animationImg != null) {
            animationImg.setVisibility(View.GONE);
        }
        // Scrolling stays disabled from the start of the enter animation until this call.
        scrollView.setEnabledScroll(true);
    }

    private void initialize() {
        // Receive Data
        if (productData != null) {
            float price = productData.getOriginalPrice();
            float salePrice = productData.getListPrice();
            String title = productData.getDisplayName();
            String review = productData.getItemAttr10();
            String reviewCount = productData.getWeight();
            String detailMsg = productData.getDescriptionOfDeal();
            String shareLink = productData.getProductShareLinkUrl();

            // Title
            if (isGiftCard || isEGiftCard) {
                titleText.setText(Utils.getGiftCardTitle(title));
            } else {
                titleText.setText(title);
            }

            // Price
            if (isGiftCard || isEGiftCard) {
                priceText.setText(giftPrice);
            } else {
                priceText.setText(String.format(getString(R.string.product_price), price));
                // Equal prices show one plain price. Otherwise the original price is struck
                // through and the sale price is shown below it.
                if (price == salePrice) {
                    priceText.setPaintFlags(priceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                    salePriceText.setVisibility(View.GONE);
                } else {
                    priceText.setPaintFlags(priceText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    salePriceText.setVisibility(View.VISIBLE);
                    salePriceText.setText(String.format(getString(R.string.product_price), salePrice));
                }
            }

            // Rating Bar
            if (review != null && review.trim().length() > 1) {
                float rating = Utils.parseRatingValue(review);
                titleRating.setRating(rating);
                reviewRating.setRating(rating);
            } else {
                titleRating.setRating(0);
                reviewRating.setRating(0);
            }

            // The review count is read from getWeight, and an empty value is shown as 0.
            if (reviewCount != null && reviewCount.trim().length() > 0) {
                titleReviewCountText.setText(String.format(getString(R.string.detail_rating_count_title), reviewCount));
                reviewTitleText.setText(String.format(productStringModel.getReviews() +"(%1$s)", reviewCount));
            } else {
                titleReviewCountText.setText(String.format(getString(R.string.detail_rating_count_title), "0"));
                reviewTitleText.setText(String.format(productStringModel.getReviews() +"(%1$s)", "0"));
            }

            // Message
            if (detailMsg != null && detailMsg.trim().length() > 0) {
                detailMsgText.setVisibility(View.VISIBLE);
                detailMsgText.setText(Utils.capitalizeWord(detailMsg));
            } else {
                detailMsgText.setVisibility(View.GONE);
            }

            // Share
            if(isEGiftCard) {
                shareBtn.setAlpha(0.4f);
                shareBtn.setClickable(false);
            }
            else if (shareLink != null && shareLink.trim().length() > 0) {
                shareBtn.setAlpha(1.0f);
                shareBtn.setClickable(true);
            } else {
                shareBtn.setAlpha(0.4f);
                shareBtn.setClickable(false);
            }

            // Wish
            if(isEGiftCard) {
                wishListBtn.setAlpha(0.4f);
                wishListBtn.setClickable(false);
            }
            else {
                wishListBtn.setAlpha(1.0f);
                wishListBtn.setClickable(true);
            }

            //OOS check
            if (productData.isOOS()) {
                addToCartBtn.setVisibility(View.GONE);
                waitList.setVisibility(View.GONE);
                priceText.setPaintFlags(priceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
                priceText.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
                priceText.setText(productStringModel.getOutOfStock());
                salePriceText.setVisibility(View.GONE);
                noLongerAvailable.setText(productStringModel.getOutOfStockMessage());
                noLongerAvailable.setVisibility(View.VISIBLE);
                variantBtn.setClickable(false);
                variantBtn.setEnabled(false);
                sizeBtn.setClickable(false);
                sizeBtn.setEnabled(false);
                variantBtn.setAlpha(0.4f);
                sizeBtn.setAlpha(0.4f);
                variantTitleText.setText(productStringModel.getColor());
                variantTitleText.setAllCaps(true);
                sizeTitleText.setText(productStringModel.getSizeUpper());
                sizeTitleText.setAllCaps(true);
                variantIcon.setVisibility(View.INVISIBLE);
                sizeIcon.setVisibility(View.INVISIBLE);
                detailMsgText.setVisibility(View.GONE);
                cartMessageUnderLine.setVisibility(View.GONE);
                wishListBtn.setClickable(false);
                videoBtn.setClickable(false);
                shareBtn.setClickable(false);

                wishListBtn.setEnabled(false);
                videoBtn.setEnabled(false);
                shareBtn.setEnabled(false);

                wishListBtn.setAlpha(0.4f);
                videoBtn.setAlpha(0.4f);
                shareBtn.setAlpha(0.4f);
            }
            // This is checked after the out-of-stock block, so a non-empty ItemAttr8 shows the
            // wait-list message and button even on an out-of-stock product.
            if(productData.getItemAttr8() != null && !productData.getItemAttr8().equals("")) {
                noLongerAvailable.setText(productStringModel.getWaitListMessage());
                noLongerAvailable.setVisibility(View.VISIBLE);
                addToCartBtn.setVisibility(View.GONE);
                waitList.setVisibility(View.VISIBLE);
            }
        }
    }

    private void initSizeData() {
        sizeData = variantData.get(variantPosition).getSizes();

        // init size

        sizePosition = 0;
        int sizeLength = sizeData.size();
        String sizeTitle = sizeData.get(sizePosition).getSizeName();

        if (sizeTitleText != null) {
            sizeTitleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.default_dark));
            sizeTitleText.setPaintFlags(sizeTitleText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        if (addToCartBtn != null && waitList != null && productData.getItemAttr8() != null && !productData.getItemAttr8().equals("")) {
            addToCartBtn.setVisibility(View.GONE);
            waitList.setVisibility(View.VISIBLE);
        }else{
            addToCartBtn.setVisibility(View.VISIBLE);
            waitList.setVisibility(View.GONE);
        }
        // With more than one size, the label shows the size or value placeholder until the user
        // picks one.
        if (sizeLength > 1) {
            if (!isGiftCard && !isEGiftCard) {
                sizeTitleText.setText(productStringModel.getSizeUpper());
            } else {
                //gift Card 이면
                sizeTitleText.setText(productStringModel.getValue());

            }

            // GiftCard: 금액 정렬 후 가격 범위 표시
            if ((isGiftCard || isEGiftCard)) {
                // Gift-card values are sorted so that the first and last entries give the price
                // range shown in place of a price.
                sizeData = Utils.sortArrayGiftValue(sizeData);
                String forward = sizeData.get(0).getSizeName();
                String backward = sizeData.get(sizeLength - 1).getSizeName();
                giftPrice = Utils.makeGiftDisplayName(forward, backward);
            }

            sizeIcon.setVisibility(View.VISIBLE);
            sizeBtn.setClickable(true);
        } else {
            sizeTitleText.setText(sizeTitle);
            sizeIcon.setVisibility(View.GONE);
            sizeBtn.setClickable(false);
        }

        if (!isGiftCard && !isEGiftCard) {
            // A single size other than "ONE SIZE" is selected automatically, and the picker is
            // disabled.
            if (sizeLength == 1 && !sizeTitle.equalsIgnoreCase("ONE SIZE")) {
                setSizeData(0);
                sizeIcon.setVisibility(View.GONE);
                sizeBtn.setClickable(false);

                sizeGuideBtn.setVisibility(View.VISIBLE);
                sizeGuideLine.setVisibility(View.VISIBLE);
            } else if (sizeLength > 1 && !sizeTitle.equalsIgnoreCase("ONE SIZE")) {
                sizeGuideBtn.setVisibility(View.VISIBLE);
                sizeGuideLine.setVisibility(View.VISIBLE);
            } else {
                sizeGuideBtn.setVisibility(View.GONE);
                sizeGuideLine.setVisibility(View.GONE);
            }
        } else {
            //gift card 는 size guide 필요없음.
            sizeGuideBtn.setVisibility(View.GONE);
            sizeGuideLine.setVisibility(View.GONE);
        }
    }

    //----------------------- GET DIALOG
    private void showVariantDialog() {

        if (variantData != null) {
            variantDialog = new VariantDialog(getContext(), variantData, variantPosition, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Changing colour reloads its images and resets the size to the first size of
                    // the new colour.
                    int position = variantDialog.getPickerPosition();
                    variantPosition = position;
                    setVariantData(position);
                    initSizeData();

                    variantDialog.dismiss();
                }
            });
            variantDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Dialogs are shown only while App.rejectReceive is false.
            if (!App.rejectReceive) {
                variantDialog.show();
            }
        }
    }

    private void showSizeDialog(final boolean isAddToBtn) {
        if (sizeData != null) {

            sizeDialog = new SizeDialog(getContext(), sizeData, sizePosition, new SizeDialog.OnClickSizeDialogItem() {
                @Override
                public void onClickItem(int which) {
                    switch (which) {
                        case 0:
                            int position = sizeDialog.getPickerPosition();
                            sizePosition = position;
                            boolean isAvailable = false;
                            if (sizeData != null) {
                                if (sizeData.get(position) != null) {
                                    isAvailable = sizeData.get(position).isAvailable();
                                }
                            }
                            setSizeData(position);
                            sizeDialog.dismiss();

                            // The item is added to the cart only when the dialog was opened from
                            // the cart button and the picked size is available. An unavailable
                            // pick only updates the label and buttons.
                            if (isAddToBtn && isAvailable) {
                                //E-Gift -> Add to cart
                                if(isEGiftCard)
                                {
                                    addCartEGiftCard();
                                }
                                else
                                {
                                    addCartProduct();
                                }
                            }
                            break;
                        // Index 1 is the negative button, which shows the size guide.
                        case 1:
                            sizeDialog.dismiss();
                            sizeChartProduct();
                            break;
                    }
                }
            });

            if (isAddToBtn) {
                sizeDialog.setPositiveString(productStringModel.getAddToCart());
            } else {
                sizeDialog.setPositiveString(productStringModel.getDone());
            }

            if (isGiftCard || isEGiftCard) {
                sizeDialog.setNegativeBtn(false);
            } else {
                String sizeTitle = sizeData.get(0).getSizeName();

                // The size-guide button appears only for non-gift products with more than one size
                // whose first size is not "ONE SIZE".
                if (sizeData.size() > 1 && !sizeTitle.equalsIgnoreCase("ONE SIZE")) {
                    sizeDialog.setNegativeBtn(true);
                    sizeDialog.setNegativeString(productStringModel.getSizeGuideUpper());
                } else {
                    sizeDialog.setNegativeBtn(false);
                }
            }

            sizeDialog.setDefaultPosition(sizePosition);
            sizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (!App.rejectReceive) {
                sizeDialog.show();
            }
        }
    }

    private void showSizeDialogGiftWish() {
        if (sizeData != null) {

            sizeDialog = new SizeDialog(getContext(), sizeData, sizePosition, new SizeDialog.OnClickSizeDialogItem() {
                @Override
                public void onClickItem(int which) {
                    switch (which) {
                        case 0:
                            int position = sizeDialog.getPickerPosition();
                            sizePosition = position;
                            setSizeData(position);
                            sizeDialog.dismiss();
                            // For gift cards, picking a value sends the wish request straight
                            // away.
                            setAddWishProduct();
                            break;
                    }
                }
            });

            sizeDialog.setPositiveString(productStringModel.getAddToWishlist());
            sizeDialog.setNegativeBtn(false);

            sizeDialog.setDefaultPosition(sizePosition);
            sizeDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (!App.rejectReceive) {
                sizeDialog.show();
            }
        }
    }

    //----------------------- SET DATA METHOD
    private void setVariantData(int position) {

        if (imgData == null) {
            imgData = new ArrayList<>();
        } else if (imgData.size() != 0) {
            imgData.clear();
        }

        Variants variants = variantData.get(position);
        sizeData = variants.getSizes();
        String[] imgFolderArray = getResources().getStringArray(R.array.img_folder_list);
        String itemCode = productData.getItemCode();
        int variantLength = variantData.size();
        // This reads variantPosition rather than the position argument, so callers set
        // variantPosition before calling.
        boolean hasVideo = variantData.get(variantPosition).isHasVideo();

        String variantTitle = variants.getColorName();
        String imgPairString = variants.getImageFolders();
        String colorCode = variants.getColorId();


        variantTitleText.setText(variantTitle);

        if (variantLength > 1) {
            variantIcon.setVisibility(View.VISIBLE);
            variantBtn.setClickable(true);
        } else {
            variantIcon.setVisibility(View.GONE);
            variantBtn.setClickable(false);
        }

        if (hasVideo) {
            videoBtn.setAlpha(1.0f);
            videoBtn.setClickable(true);
        } else {
            videoBtn.setAlpha(0.4f);
            videoBtn.setClickable(false);
        }

        //e-gift 일 경우
        if (isEGiftCard) {
            // E-gift cards take their image colour from the code passed in the arguments, not from
            // the selected variant.
            colorCode = eGiftColorCode;
        }
        // make color
        if (itemCode != null && colorCode != null) {
            if (imgPairString != null) {
                int length = imgPairString.length();
                for (int i = 0; i < length; i++) {
                    // Character i of the folder string decides whether imgFolderArray[i] is used.
                    // For example, "YNY" builds two URLs, from folders 0 and 2. The array must
                    // have at least as many entries as the string has characters.
                    if ("Y".equalsIgnoreCase(String.valueOf(imgPairString.charAt(i)))) {
                        String folder = imgFolderArray[i];
                        String imgPath = Utils.makeImgUrl(folder, itemCode, colorCode);
                        imgData.add(imgPath);
                    }
                }
                // If no character is "Y", a single default image is used so the pager is never
                // empty.
                if (imgData.size() == 0) {
                    String imgPath = Utils.makeDefaultImgUrl(itemCode, colorCode);
                    imgData.add(imgPath);
                }
            } else {
                // no image folder info
                String imgPath = Utils.makeDefaultImgUrl(itemCode, colorCode);
                imgData.add(imgPath);
            }
        }

        detailPager.setAdapter(new DetailImgPagerAdapter());

        // With a null item code or colour code, no URLs are added and the pager gets no pages.
        if (pagerIndicator.getChildCount() > 0) pagerIndicator.removeAllIndicator();
        if (imgData != null && imgData.size() > 1) {
            // The indicator is cleared for each colour, and rebuilt only when there is more than
            // one image.
            pagerIndicator.setCount(imgData.size());
            pagerIndicator.setDefaultImg(R.drawable.icon_pdp_scroll);
            pagerIndicator.setSelectedImg(R.drawable.icon_pdp_scroll_act);
            pagerIndicator.setIconMarginDp(R.dimen.pager_indicator_margin);
            pagerIndicator.setCurrentPosition(0);
            pagerIndicator.setViewPager(detailPager);
            pagerIndicator.setIndicator();
        }
    }

    private void setSizeData(int position) {
        Sizes sizes = sizeData.get(position);
        String title = sizes.getSizeName();
        boolean isAvailable = sizeData.get(position).isAvailable();

        if (!isAvailable) {
            if (sizeTitleText != null) {
                sizeTitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.f21_red));
                sizeTitleText.setPaintFlags(sizeTitleText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }

            if (addToCartBtn != null && waitList != null) {
                addToCartBtn.setVisibility(View.GONE);
                waitList.setVisibility(View.VISIBLE);
            }
        } else {
            if (sizeTitleText != null) {
                sizeTitleText.setTextColor(ContextCompat.getColor(getContext(), R.color.default_dark));
                sizeTitleText.setPaintFlags(sizeTitleText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }

            if (addToCartBtn != null && waitList != null) {
                addToCartBtn.setVisibility(View.VISIBLE);
                waitList.setVisibility(View.GONE);
            }
        }


        // This runs after the availability branch so that a non-empty ItemAttr8 always ends in
        // wait-list mode, even when the chosen size is available.
        if (addToCartBtn != null && waitList != null && productData.getItemAttr8() != null && !productData.getItemAttr8().equals("")) {
            addToCartBtn.setVisibility(View.GONE);
            waitList.setVisibility(View.VISIBLE);
        }

        sizeTitleText.setText(title);
    }

    //----------------------- REQUEST DATA METHODS
    private void getProduct(String productId, int call) {
        // Only loads started from the lists below show a progress indicator. The first load relies
        // on the screen's own loading state.
        if (call == PRODUCT_CALL_BOTTOM) showProgress();

        ProductApi productApi = serviceGenerator.createService(ProductApi.class, getActivity());
        Call<CatalogProducts> callProduct = productApi.getProduct(productId);

        if (NetworkChangeReceiver.thereIsInternet(getContext())) {
            serviceGenerator.setCallback(callProduct, call);
        } else {
            noInternetConnection();
        }
    }

    private void getRelatedProductList() {
        // GiftCard
        if (!isGiftCard && !isEGiftCard) {
            // Related products are never requested for gift cards. The related list asks for up to
            // 5 English results.
            String lang = "EN";
            String count = "5";
            ProductApi productApi = serviceGenerator.createService(ProductApi.class, getActivity());
            Call<RelatedData> callRelated = productApi.getRelatedProduct(categoryId, productId, lang, count);
            Call<RelatedData> callComplete = productApi.getCompleteTheLook(productId);

            if (NetworkChangeReceiver.thereIsInternet(getContext())) {
                serviceGenerator.setCallback(callRelated, RELATED_LIST_CALL);
                serviceGenerator.setCallback(callComplete, COMPLETE_LIST_CALL);
            } else {
                noInternetConnection();
            }
        }
    }

    private void getTempUserId() {
        showProgress();
        UserServiceApi userServiceApi = serviceGenerator.createService(UserServiceApi.class, getActivity());
        Call<SignInData> callTempUser = userServiceApi.getTempUserId();

        if (NetworkChangeReceiver.thereIsInternet(App.applicationContext)) {
            serviceGenerator.setCallback(callTempUser, GET_GUEST_TEMP_USER);
        } else {
            noInternetConnection();
        }
    }

    private void addCartProduct() {
        if (sizeTitleText != null) {
            String sizeTitle = sizeTitleText.getText().toString();

            // A label that still reads the size or value placeholder means nothing has been
            // picked. The picker opens in add-to-cart mode and adds the item once a size is
            // chosen.
            if (sizeTitle.equalsIgnoreCase(productStringModel.getSizeUpper()) || sizeTitle.equalsIgnoreCase(productStringModel.getValue())) {
                showSizeDialog(true);
            } else {
                //로그인했거나,  로그인 안했지만 temp user id가 있는 상태라면 바로 add to cart 진행,
                //머지까지 된게 아니라면  temp user id를 새로 받아옴
                if(!Utils.isSignIn(App.applicationContext) && !Utils.isTempUser())
                    getTempUserId();
                else{
                    if ((productData != null && productData.getVariants().size() > variantPosition && productData.getVariants().get(variantPosition) != null)
                            && (productData.getVariants().get(variantPosition).getSizes() != null
                                && productData.getVariants().get(variantPosition).getSizes().get(sizePosition)!=null)
                            ) {
                        showProgress();
                        String userId = Utils.getUserId();
                        String productId =  productData.getProductId();
                        String variantId =  productData.getVariants().get(variantPosition).getColorId();
                        String sizeId =  productData.getVariants().get(variantPosition).getSizes().get(sizePosition).getSizeId();
                        String qty = "1";

                        if (productId != null && variantId != null && sizeId != null) {
                            OrderServiceApi orderServiceApi = serviceGenerator.createService(OrderServiceApi.class, getActivity());

                            HashMap<String, String> params = new HashMap<String, String>();
                            params.put("UserId", userId);
                            params.put("ProductId", productId);
                            // The server takes one variant id, made by joining the colour id and
                            // the size id with no separator.
                            params.put("VariantId", variantId + sizeId);
                            params.put("Quantity", qty);

                            Call<DefaultResponseData> callAddCart;
                            //게스터 일 경우 callAddCart 를 태운다.
                            if (Utils.isTempUser()) {
                                callAddCart = orderServiceApi.addGuestCart(params);
                            } else {
                                callAddCart = orderServiceApi.addCart(params);
                            }

                            if (NetworkChangeReceiver.thereIsInternet(getContext())) {
                                serviceGenerator.setCallback(callAddCart, ADD_CART_PRODUCT);
                            } else {
                                noInternetConnection();
                            }
                        }

                    }
                }


            }
        }
    }

    private void addCartEGiftCard() {
        if(sizeTitleText != null)
        {
            String sizeTitle = sizeTitleText.getText().toString();
            // E-gift cards use the same placeholder check. Once a value is chosen, checkout
            // continues in a separate screen whose result closes this one.
            if (sizeTitle.equalsIgnoreCase(productStringModel.getSizeUpper()) || sizeTitle.equalsIgnoreCase(productStringModel.getValue())) {
                showSizeDialog(true);
            }
            else {
                if ((productData != null && productData.getVariants() != null)
                        && productData.getVariants().get(variantPosition) != null
                        && (productData.getVariants().get(variantPosition).getSizes() != null
                        && productData.getVariants().get(variantPosition).getSizes().get(sizePosition) != null))
                {
                    String sizeId =  productData.getVariants().get(variantPosition).getSizes().get(sizePosition).getSizeId();
                    String variantsId = productData.getVariants().get(variantPosition).getColorId();
                    if(sizeId != null && variantsId != null) {
                        Intent intent = new Intent(getActivity(), EGiftBasketActivity.class);
                        intent.putExtra("EXTRA_EGIFT_CARD_TYPE",eGiftColorCode);
                        // As with the cart, the colour id and size id are joined into one id.
                        intent.putExtra("EXTRA_EGFIT_COLOR_ID",variantsId+sizeId);
                        intent.putExtra("EXTRA_EGFIT_PRICE",sizeTitle);
                        startActivityForResult(intent, EGIFT_REQUEST_CODE);
                    }

                }
            }
        }
    }
    private synchronized void setAddWishProduct() {
        synchronized (wishRequestAble) {
            if (wishRequestAble) {
                if (variantData != null && sizeData != null && sizeTitleText != null ) {
                    String colorCode = variantData.get(variantPosition).getColorId();
                    String sizeCode = sizeData.get(sizePosition).getSizeId();
                    String sizeTitle = sizeTitleText.getText().toString();

                    if (isGiftCard) {
                        // && binds tighter than ||, so the value picker opens whenever the label
                        // still shows the size placeholder. It opens for the value placeholder
                        // only when the card is not already wished. In every other case the
                        // request goes out with the current colour and size codes.
                        if (sizeTitle.equalsIgnoreCase(productStringModel.getSizeUpper()) ||
                                sizeTitle.equalsIgnoreCase(productStringModel.getValue()) && !wishListBtn.isSelected()) {
                            showSizeDialogGiftWish();
                        } else {
                            // The flag is cleared before sending so that a second tap cannot send
                            // a duplicate request.
                            wishRequestAble = false;
                            addWishProduct(colorCode, sizeCode);
                        }
                    } else {

                        // Non-gift products can be wished without a size. When the label still
                        // shows a placeholder, null codes are sent.
                        wishRequestAble = false;
                        if (sizeTitle.equalsIgnoreCase(productStringModel.getSizeUpper()) || sizeTitle.equalsIgnoreCase(productStringModel.getValue())) {
                            addWishProduct(null, null);
                        } else {
                            addWishProduct(colorCode, sizeCode);
                        }
                    }
                }
            }
        }
    }

    private synchronized void addWishProduct(String colorCode, String sizeCode) {

        String userId = SharedPrefManager.getInstance(getContext()).getStringSharedKey("SHARED_USER_ID", null);
        // Nothing is sent unless a user id is stored.
        if (userId != null) {
            showProgress();

                // The wish button toggles the wish state. A product already on the list is
                // deleted, otherwise it is inserted.
                if(productData.isWishItem()){
                    F21WishListDeleteRequestModel request = new F21WishListDeleteRequestModel();
                    request.setUserId(userId);
                    request.setProductId(productData.getProductId());

                    UserServiceApi categoryApi = serviceGenerator.createService(UserServiceApi.class, getActivity());
                    serviceGenerator.setBaseUrl("https://www.store.example/us/core/api/");
                    Call<WishData> call = categoryApi.deleteWishList(request);
                    if (NetworkChangeReceiver.thereIsInternet(getContext())) {
                        serviceGenerator.setCallback(call, DEL_WISH_PRODUCT);
                    } else {
                        wishRequestAble = true;
                        noInternetConnection();
                    }
                }else{
                    F21WishListInsertRequestModel request = new F21WishListInsertRequestModel(productData, categoryId, colorCode, sizeCode);
                    request.setUserId(userId);

                    UserServiceApi categoryApi = serviceGenerator.createService(UserServiceApi.class, getActivity());
                    serviceGenerator.setBaseUrl("https://www.store.example/us/core/api/");
                    Call<WishData> call = categoryApi.wishProduct(request);
                    if (NetworkChangeReceiver.thereIsInternet(getContext())) {
                        serviceGenerator.setCallback(call, ADD_WISH_PRODUCT);
                    } else {
                        wishRequestAble = true;
                        noInternetConnection();
                    }
                }

        } else {
            wishRequestAble = true;
        }
    }

    private synchronized void runEnterAnimation() {
        scrollView.setEnabledScroll(false);
        float translateX = 0.0f;

        int fullWidth = Utils.getDisplayPixelWidth(getActivity());
        int imgWidth = animationImg.getWidth();

        if(imgWidth < fullWidth) {
            // The image is centred horizontally when it is narrower than the screen. For example,
            // a screen 1080 px wide and an image 720 px wide give (1080 − 720) / 2 = 180. The
            // division is done on ints, so an odd difference drops the half pixel.
            translateX = (fullWidth - imgWidth) / 2;
        }

        // The pivot is the top-left corner, so the scale does not move that corner and the
        // translation alone places it on the thumbnail's screen position.
        animationImg.setPivotX(0.0f);
        animationImg.setPivotY(0.0f);
        animationImg.setScaleX(widthScale);
        animationImg.setScaleY(heightScale);
        animationImg.setTranslationX(leftDelta);
        animationImg.setTranslationY(topDelta);

        animationImg.animate()
                .setDuration(ANIM_DURATION)
                .scaleX(1).scaleY(1)
                .translationX(translateX)
                .translationY(0.0f)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // The product and related lists are requested only after the animation
                        // ends, so the pager fills in behind a finished overlay.
                        getProduct(productId, PRODUCT_CALL);
                        getRelatedProductList();
                    }
                });
    }

    // EVENTS 이벤트 --------------------------------------------------------------------------
    private void shareProduct() {
        if (productData != null) {
            String title = productData.getDisplayName();
            String shareLink = productData.getProductShareLinkUrl();

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");

            // On API 21 and above, the share chooser opens as a new document. Older versions use
            // the pre-21 flag.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                share.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
            } else {
                share.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
            }

            share.putExtra(Intent.EXTRA_SUBJECT, title);
            share.putExtra(Intent.EXTRA_TEXT, shareLink);
            startActivity(share);
        }
    }

    private void reviewProduct() {
        if (productData != null && reviewTitleText != null) {
            String reviewCount = productData.getWeight();
            String productId = productData.getProductId();

            // Reviews open only when the count is present and not "0".
            if (productId != null && reviewCount != null && !reviewCount.equalsIgnoreCase("0")) {
                String title = reviewTitleText.getText().toString();
                String url = productStringModel.getReviewURL() + productId;

                Bundle bundle = new Bundle();
                bundle.putString("title", title);
                bundle.putString("url", url);

                WebViewFragment webViewFragment = new WebViewFragment();
                webViewFragment.setArguments(bundle);
                pushFragment(DetailFragment.this, webViewFragment, 0);
            }
        }
    }

    private void sizeChartProduct() {
        // Nothing happens when the product has no size chart.
        if (productData != null && productData.getProductSizeChart() != null) {
            Intent sizeChartIntent = new Intent(getActivity(), SizeChartActivity.class);
            sizeChartIntent.putExtra("EXTRA_BRAND", productData.getProductSizeChart());
            startActivity(sizeChartIntent);
        }
    }

    private void showSignInDialog() {
        CommonDialog commonDialog = new CommonDialog(getActivity());
        commonDialog.setTitle(false, "");
        commonDialog.setDescriptionString(signInStringModel.getSignInAlert());
        commonDialog.setPositiveBtn(true, productStringModel.getSignIn(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SignInActivity.class);
                startActivity(intent);

                commonDialog.dismiss();
            }
        });
        commonDialog.setNegativeBtn(true, productStringModel.getCancel(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    private boolean checkAvailableMemory() {
        Runtime runtime = Runtime.getRuntime();
        // Dividing by 1048576 (1024 × 1024) converts bytes to whole megabytes, rounding down.
        long usedMemInMB = (runtime.totalMemory() - runtime.freeMemory()) / 1048576L;
        long maxHeapSizeInMB = runtime.maxMemory() / 1048576L;
        long availHeapSizeInMB = maxHeapSizeInMB - usedMemInMB;

        LogUtils.LOGE("usedMemInMB : " + usedMemInMB);
        LogUtils.LOGE("maxHeapSizeInMB : " + maxHeapSizeInMB);
        LogUtils.LOGE("availHeapSizeInMB : " + availHeapSizeInMB);

        // Opening another detail screen needs more than 150 MB of free heap. For example, a 256 MB
        // max with 90 MB used leaves 166 MB, which passes. With 120 MB used it leaves 136 MB,
        // which fails.
        return availHeapSizeInMB > 150L;
    }

    private void getWishData() {
        String userId = SharedPrefManager.getInstance(getContext()).getStringSharedKey("SHARED_USER_ID", null);
        if (userId != null) {
            WishData savedWishData = SharedPrefManager.getInstance(getContext()).getWishData();

            // A cached wish list is used when present. Only a missing cache triggers a request.
            if (savedWishData != null) {
                setWishMark(savedWishData);
            } else {
                UserServiceApi categoryApi = serviceGenerator.createService(UserServiceApi.class, getActivity());
                serviceGenerator.setBaseUrl("https://www.store.example/us/core/api/");
                Call<WishData> call = categoryApi.getWishList(userId);
                if (NetworkChangeReceiver.thereIsInternet(getContext())) {
                    serviceGenerator.setCallback(call, GET_WISH_PRODUCT);
                } else {
                    noInternetConnection();
                }
            }
        }
    }

    private synchronized void setWishMark(WishData wishData) {
        if (wishData != null && wishData.getWishListDetails() != null) {
            // The mark ends selected if any entry matches this product and deselected if none
            // does. A null list leaves the mark untouched, which is why the delete response clears
            // it separately when the list comes back empty.
            for (WishListDetails d : wishData.getWishListDetails()) {
                if (productData != null && productData.getProductId() != null) {
                    if (d.getProductId().equals(productData.getProductId())) {
                        productData.setWishItem(true);
                        wishListBtn.setSelected(true);
                        break;
                    }
                    productData.setWishItem(false);
                    wishListBtn.setSelected(false);
                }
            }
        }
    }

    private void showAlert(String errorMessage, String title) {

        CommonDialog commonDialog = new CommonDialog(getActivity());
        commonDialog.setTitle(true, title);
        commonDialog.setDescriptionString(errorMessage);
        commonDialog.setPositiveBtn(true, productStringModel.getOk(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    private void showWishAlertAction(String errorMessage, String title) {

        CommonDialog commonDialog = new CommonDialog(getActivity());
        commonDialog.setTitle(true, title);
        commonDialog.setDescriptionString(errorMessage);
        commonDialog.setPositiveBtn(true, productStringModel.getOk(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomNaviEvent navi = new BottomNaviEvent();
                navi.setChangeTabPosition(true);
                navi.setPosition(2);   //아래 바 이동
                BusProvider.getInstance().post(navi);

                commonDialog.dismiss();
            }
        });
        commonDialog.setNegativeBtn(true, getResources().getString(R.string.cancel), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    private void showCartAlertAction(String errorMessage, String title) {
        CommonDialog commonDialog = new CommonDialog(getActivity());
        commonDialog.setTitle(true, title);
        commonDialog.setDescriptionString(errorMessage);
        commonDialog.setPositiveBtn(true, productStringModel.getOk(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomNaviEvent navi = new BottomNaviEvent();
                navi.setChangeTabPosition(true);
                navi.setPosition(3);   //아래 바 이동
                BusProvider.getInstance().post(navi);

                commonDialog.dismiss();
            }
        });
        commonDialog.setNegativeBtn(true, productStringModel.getCancel(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
            }
        });
        commonDialog.show();
    }

    public Bundle getBundleData() {
        // Arguments hold only a DataHolder key. The Bundle returned can be null, and onCreateView
        // then skips all loading.
        String holderKey = getArguments().getString("DATA_HOLDER_KEY");
        return DataHolder.sharedInstance().get(holderKey);
    }

    // ETC FUNC
    // -------------------------------------
    private void setRecentlyView(CatalogProducts catalogProducts) {
        // Gift cards are never added to the recently viewed list.
        if (!isGiftCard && !isEGiftCard) {
            ArrayList<CatalogProducts> recentDataArrayList;
            String resultJson;

            // Json
            String recentJson = SharedPrefManager.getInstance(getContext()).getStringSharedKey("SHARED_RECENT_VIEW", "");

            Gson gson = new Gson();

            // if exist shared data.
            if (recentJson.trim().length() > 0) {
                // json to davaBean
                recentDataArrayList = gson.fromJson(recentJson, new TypeToken<ArrayList<CatalogProducts>>() {
                }.getType());

                // 이미 들어와 있는 상품이면 삭제해 준뒤 맨앞에 넣어줌.
                int i = 0;
                int removePosition = -1;
                for (; i < recentDataArrayList.size(); i++) {
                    CatalogProducts data = recentDataArrayList.get(i);
                    // Null entries in the stored JSON are skipped, not matched.
                    if (data == null)
                        continue;

                    String dataId = data.getProductId();

                    if (catalogProducts != null && catalogProducts.getProductId() != null && dataId != null &&
                            catalogProducts.getProductId().equalsIgnoreCase(dataId)) {
                        removePosition = i;
                        break;
                    }
                }

                if (removePosition != -1) {
                    recentDataArrayList.remove(removePosition);
                }

                // The recently viewed list holds at most 15 items, newest first. An item already
                // in the list is removed first and then inserted again at the front. With 15
                // distinct items, index 14 (the oldest) is dropped, so the size stays 15.
                if (recentDataArrayList.size() < Define.RECENTLY_VIEW_MAX) {
                    recentDataArrayList.add(0, catalogProducts);
                    resultJson = gson.toJson(recentDataArrayList);
                } else {
                    recentDataArrayList.remove(14);
                    recentDataArrayList.add(0, catalogProducts);
                    resultJson = gson.toJson(recentDataArrayList);
                }
            }
            // if not exist
            else {
                // With nothing stored yet, the list starts with just this product.
                recentDataArrayList = new ArrayList<>();
                recentDataArrayList.add(catalogProducts);
                resultJson = gson.toJson(recentDataArrayList);
            }

            // Set New Data
            SharedPrefManager.getInstance(getContext()).setStringSharedKey("SHARED_RECENT_VIEW", resultJson);
            RecentlyEvent event = new RecentlyEvent();
            event.setRecentDataArrayList(recentDataArrayList);
            BusProvider.getInstance().post(event);
        }
    }





    private class DetailImgPagerAdapter extends PagerAdapter {
        // Listener
        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), FullScreenImgActivity.class);
                intent.putExtra("EXTRA_DETAIL_IMG_POSITION", detailPager.getCurrentItem());
                intent.putStringArrayListExtra("EXTRA_DETAIL_IMG", imgData);
                startActivityForResult(intent, FULL_IMG_REQUEST_CODE);
            }
        };

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            View v = View.inflate(getActivity(), R.layout.item_detail_pager, null);

            final ImageView detailImg = (ImageView) v.findViewById(R.id.iv_detail_pager_img);
            final ProgressBar progress = (ProgressBar) v.findViewById(R.id.pb_detail_pager_progress);
            progress.getIndeterminateDrawable().setColorFilter(Color.parseColor("#969696"), PorterDuff.Mode.SRC_IN);

            if (imgData != null) {
                Glide.with(getContext()).load(imgData.get(position))
                        .dontAnimate()
                        .dontTransform()
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onLoadFailed(Drawable errorDrawable) {
                                super.onLoadFailed(errorDrawable);
                                progress.setVisibility(View.GONE);
                                // A failed load also hides the overlay, so scrolling cannot stay
                                // disabled after an error.
                                hideAnimationImage();
                            }

                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> glideAnimation) {
                                detailImg.setImageDrawable(resource);
                                progress.setVisibility(View.GONE);

                                // The overlay image stays until the first page has loaded, or
                                // until any page fails to load. Only then is it hidden and
                                // scrolling enabled again.
                                if (position == 0) {
                                    hideAnimationImage();
                                }
                            }
                        });

            }

            v.setOnClickListener(onClickListener);
            container.addView(v);
            return v;
        }

        @Override
        public int getCount() {
            // imgData must be non-null here. setVariantData creates it before the adapter is set.
            return imgData.size();
        }

        @Override
        public boolean isViewFromObject(View v, Object o) {
            return v.equals(o);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object o) {
            container.removeView((View) o);
        }
    }
}
