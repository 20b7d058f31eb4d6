package com.obsavio.forever21;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.databinding.ActivityAdyenCheckOutBindingImpl;
import com.obsavio.forever21.databinding.ActivityAppUpdateBindingImpl;
import com.obsavio.forever21.databinding.ActivityBarcodeScanBindingImpl;
import com.obsavio.forever21.databinding.ActivityCheckBalanceBindingImpl;
import com.obsavio.forever21.databinding.ActivityCheckBalanceResultBindingImpl;
import com.obsavio.forever21.databinding.ActivityCheckoutBindingImpl;
import com.obsavio.forever21.databinding.ActivityCountryBindingImpl;
import com.obsavio.forever21.databinding.ActivityDoNotSellMyInfoBindingImpl;
import com.obsavio.forever21.databinding.ActivityEgiftBasketBindingImpl;
import com.obsavio.forever21.databinding.ActivityEnterBarcodeBindingImpl;
import com.obsavio.forever21.databinding.ActivityFindStoreBindingImpl;
import com.obsavio.forever21.databinding.ActivityForgotPasswordBindingImpl;
import com.obsavio.forever21.databinding.ActivityForgotResultBindingImpl;
import com.obsavio.forever21.databinding.ActivityFullImgBindingImpl;
import com.obsavio.forever21.databinding.ActivityGlobalECheckoutBindingImpl;
import com.obsavio.forever21.databinding.ActivityInitBindingImpl;
import com.obsavio.forever21.databinding.ActivityInputZipcodeBindingImpl;
import com.obsavio.forever21.databinding.ActivityJoinBindingImpl;
import com.obsavio.forever21.databinding.ActivityMainBindingImpl;
import com.obsavio.forever21.databinding.ActivityOnboardBindingImpl;
import com.obsavio.forever21.databinding.ActivityOnboardingMainBindingImpl;
import com.obsavio.forever21.databinding.ActivityOnboardingMainV2BindingImpl;
import com.obsavio.forever21.databinding.ActivityOnboardingSubBindingImpl;
import com.obsavio.forever21.databinding.ActivityOnboardingSubV2BindingImpl;
import com.obsavio.forever21.databinding.ActivityOrderTrackBindingImpl;
import com.obsavio.forever21.databinding.ActivityPhotoReviewBindingImpl;
import com.obsavio.forever21.databinding.ActivityPlaceOrderBindingImpl;
import com.obsavio.forever21.databinding.ActivityRefineByBindingImpl;
import com.obsavio.forever21.databinding.ActivityRefineItemBindingImpl;
import com.obsavio.forever21.databinding.ActivityRefinePriceItemBindingImpl;
import com.obsavio.forever21.databinding.ActivityResultBarcodeScanBindingImpl;
import com.obsavio.forever21.databinding.ActivityReviewBindingImpl;
import com.obsavio.forever21.databinding.ActivitySignInBindingImpl;
import com.obsavio.forever21.databinding.ActivitySignInMainBindingImpl;
import com.obsavio.forever21.databinding.ActivitySizeChartBindingImpl;
import com.obsavio.forever21.databinding.ActivityUserEmailBarcodeBindingImpl;
import com.obsavio.forever21.databinding.ActivityWaitListBindingImpl;
import com.obsavio.forever21.databinding.ActivityWebviewBindingImpl;
import com.obsavio.forever21.databinding.FragmentAddressBindingImpl;
import com.obsavio.forever21.databinding.FragmentAddressEditBindingImpl;
import com.obsavio.forever21.databinding.FragmentAdyenCheckOutBindingImpl;
import com.obsavio.forever21.databinding.FragmentCenterListBindingImpl;
import com.obsavio.forever21.databinding.FragmentCenterMessageBindingImpl;
import com.obsavio.forever21.databinding.FragmentChaseWebBindingImpl;
import com.obsavio.forever21.databinding.FragmentCountryBindingImpl;
import com.obsavio.forever21.databinding.FragmentCountryMainBindingImpl;
import com.obsavio.forever21.databinding.FragmentCurrencyBindingImpl;
import com.obsavio.forever21.databinding.FragmentDetailBindingImpl;
import com.obsavio.forever21.databinding.FragmentDetailProductSetBindingImpl;
import com.obsavio.forever21.databinding.FragmentDoNotSellMyInfoBindingImpl;
import com.obsavio.forever21.databinding.FragmentEditCreditBindingImpl;
import com.obsavio.forever21.databinding.FragmentEditForeverCreditBindingImpl;
import com.obsavio.forever21.databinding.FragmentF21xmeBindingImpl;
import com.obsavio.forever21.databinding.FragmentF21xmeDetailBindingImpl;
import com.obsavio.forever21.databinding.FragmentGiftDetailBindingImpl;
import com.obsavio.forever21.databinding.FragmentInputEmailBindingImpl;
import com.obsavio.forever21.databinding.FragmentInputPasswordBindingImpl;
import com.obsavio.forever21.databinding.FragmentInputZipcodeBindingImpl;
import com.obsavio.forever21.databinding.FragmentJoinBindingImpl;
import com.obsavio.forever21.databinding.FragmentLanguageBindingImpl;
import com.obsavio.forever21.databinding.FragmentMainAccountBindingImpl;
import com.obsavio.forever21.databinding.FragmentMainCartBindingImpl;
import com.obsavio.forever21.databinding.FragmentMainHomeBindingImpl;
import com.obsavio.forever21.databinding.FragmentMainOffersBindingImpl;
import com.obsavio.forever21.databinding.FragmentMainShopBindingImpl;
import com.obsavio.forever21.databinding.FragmentMainWishBindingImpl;
import com.obsavio.forever21.databinding.FragmentManagerBindingImpl;
import com.obsavio.forever21.databinding.FragmentMyBagBindingImpl;
import com.obsavio.forever21.databinding.FragmentMyorderBindingImpl;
import com.obsavio.forever21.databinding.FragmentNewsletterBindingImpl;
import com.obsavio.forever21.databinding.FragmentNewsletterDetailBindingImpl;
import com.obsavio.forever21.databinding.FragmentOrderDetailBindingImpl;
import com.obsavio.forever21.databinding.FragmentPasswordBindingImpl;
import com.obsavio.forever21.databinding.FragmentPaymentBindingImpl;
import com.obsavio.forever21.databinding.FragmentPaymentWebBindingImpl;
import com.obsavio.forever21.databinding.FragmentPreferenceBindingImpl;
import com.obsavio.forever21.databinding.FragmentProductBindingImpl;
import com.obsavio.forever21.databinding.FragmentProfileBindingImpl;
import com.obsavio.forever21.databinding.FragmentPromotionBindingImpl;
import com.obsavio.forever21.databinding.FragmentSelectCardBindingImpl;
import com.obsavio.forever21.databinding.FragmentSettingBindingImpl;
import com.obsavio.forever21.databinding.FragmentShipToStoreDetailBindingImpl;
import com.obsavio.forever21.databinding.FragmentShiptostoreBindingImpl;
import com.obsavio.forever21.databinding.FragmentStoreListBindingImpl;
import com.obsavio.forever21.databinding.FragmentStoreSearchBindingImpl;
import com.obsavio.forever21.databinding.FragmentMelrifenOutfitBindingImpl;
import com.obsavio.forever21.databinding.FragmentTrackOrderBindingImpl;
import com.obsavio.forever21.databinding.FragmentUserBarcodeBindingImpl;
import com.obsavio.forever21.databinding.FragmentVerifyAddressBindingImpl;
import com.obsavio.forever21.databinding.FragmentWebViewBindingImpl;
import com.obsavio.forever21.databinding.ItemAccountBindingImpl;
import com.obsavio.forever21.databinding.ItemAddressBindingImpl;
import com.obsavio.forever21.databinding.ItemBopisStoreListBindingImpl;
import com.obsavio.forever21.databinding.ItemBrandListBindingImpl;
import com.obsavio.forever21.databinding.ItemCartDonationBindingImpl;
import com.obsavio.forever21.databinding.ItemCartGwpBindingImpl;
import com.obsavio.forever21.databinding.ItemCartRecommendationBindingImpl;
import com.obsavio.forever21.databinding.ItemCheckoutPickupinstoreBindingImpl;
import com.obsavio.forever21.databinding.ItemCountryBindingImpl;
import com.obsavio.forever21.databinding.ItemCreditCardBindingImpl;
import com.obsavio.forever21.databinding.ItemCurrencyBindingImpl;
import com.obsavio.forever21.databinding.ItemDetailColorListBindingImpl;
import com.obsavio.forever21.databinding.ItemDetailDonationPriceBindingImpl;
import com.obsavio.forever21.databinding.ItemDetailMoreBindingImpl;
import com.obsavio.forever21.databinding.ItemDetailMoreOosBindingImpl;
import com.obsavio.forever21.databinding.ItemDetailPhotoReviewBindingImpl;
import com.obsavio.forever21.databinding.ItemDetailProductSetBindingImpl;
import com.obsavio.forever21.databinding.ItemDetailSizeListBindingImpl;
import com.obsavio.forever21.databinding.ItemDetailMelrifenBindingImpl;
import com.obsavio.forever21.databinding.ItemDetailMelrifenOutfitBindingImpl;
import com.obsavio.forever21.databinding.ItemEmailAutoCompleteBindingImpl;
import com.obsavio.forever21.databinding.ItemF21xmeBindingImpl;
import com.obsavio.forever21.databinding.ItemF21xmeDatailBindingImpl;
import com.obsavio.forever21.databinding.ItemF21xmeLandingBindingImpl;
import com.obsavio.forever21.databinding.ItemGiftCardBindingImpl;
import com.obsavio.forever21.databinding.ItemHomeBannerBindingImpl;
import com.obsavio.forever21.databinding.ItemJoinLanguageBindingImpl;
import com.obsavio.forever21.databinding.ItemMyorderBindingImpl;
import com.obsavio.forever21.databinding.ItemOffersDetailBindingImpl;
import com.obsavio.forever21.databinding.ItemOnboardCategoryBindingImpl;
import com.obsavio.forever21.databinding.ItemOnboardLanguageBindingImpl;
import com.obsavio.forever21.databinding.ItemOnboardPreferenceBindingImpl;
import com.obsavio.forever21.databinding.ItemOnboardingPagerBindingImpl;
import com.obsavio.forever21.databinding.ItemPasswordValidationBindingImpl;
import com.obsavio.forever21.databinding.ItemPaymentTypeBindingImpl;
import com.obsavio.forever21.databinding.ItemPreferenceCategoryBindingImpl;
import com.obsavio.forever21.databinding.ItemProductCartBindingImpl;
import com.obsavio.forever21.databinding.ItemProductColorChipBindingImpl;
import com.obsavio.forever21.databinding.ItemProductListBindingImpl;
import com.obsavio.forever21.databinding.ItemProductOrderDetailBindingImpl;
import com.obsavio.forever21.databinding.ItemProductTitleBindingImpl;
import com.obsavio.forever21.databinding.ItemProductWishCartBindingImpl;
import com.obsavio.forever21.databinding.ItemPromotionBindingImpl;
import com.obsavio.forever21.databinding.ItemRecentSearchBindingImpl;
import com.obsavio.forever21.databinding.ItemRefineByBindingImpl;
import com.obsavio.forever21.databinding.ItemRefineListBindingImpl;
import com.obsavio.forever21.databinding.ItemSearchRefineListBindingImpl;
import com.obsavio.forever21.databinding.ItemSettingLanguageBindingImpl;
import com.obsavio.forever21.databinding.ItemShippingMethodBindingImpl;
import com.obsavio.forever21.databinding.ItemSortListBindingImpl;
import com.obsavio.forever21.databinding.ItemSpecialOfferBindingImpl;
import com.obsavio.forever21.databinding.ItemStoreListBindingImpl;
import com.obsavio.forever21.databinding.ItemSubCategoryListBindingImpl;
import com.obsavio.forever21.databinding.ItemYellowBtnBindingImpl;
import com.obsavio.forever21.databinding.LayoutBottomNaviBindingImpl;
import com.obsavio.forever21.databinding.LayoutCartFreeShippingBindingImpl;
import com.obsavio.forever21.databinding.LayoutCartOrderSummaryBindingImpl;
import com.obsavio.forever21.databinding.LayoutCategoryCarouselBindingImpl;
import com.obsavio.forever21.databinding.LayoutCheckoutAddressBindingImpl;
import com.obsavio.forever21.databinding.LayoutCheckoutAmountBindingImpl;
import com.obsavio.forever21.databinding.LayoutCheckoutMybagBindingImpl;
import com.obsavio.forever21.databinding.LayoutCheckoutPaymentBindingImpl;
import com.obsavio.forever21.databinding.LayoutCheckoutPickupinstoreBindingImpl;
import com.obsavio.forever21.databinding.LayoutCommonDialogBindingImpl;
import com.obsavio.forever21.databinding.LayoutCommonDialogWebBindingImpl;
import com.obsavio.forever21.databinding.LayoutCommonSimpleDialogBindingImpl;
import com.obsavio.forever21.databinding.LayoutDetailBottomMenuBindingImpl;
import com.obsavio.forever21.databinding.LayoutDetailInfoBindingImpl;
import com.obsavio.forever21.databinding.LayoutDonationInfomationBindingImpl;
import com.obsavio.forever21.databinding.LayoutGuestDialogBindingImpl;
import com.obsavio.forever21.databinding.LayoutHomeNavigationBindingImpl;
import com.obsavio.forever21.databinding.LayoutIdmeInfoDialogBindingImpl;
import com.obsavio.forever21.databinding.LayoutItemAddressBindingImpl;
import com.obsavio.forever21.databinding.LayoutItemCategory3depthBindingImpl;
import com.obsavio.forever21.databinding.LayoutItemOptionBindingImpl;
import com.obsavio.forever21.databinding.LayoutNewGuestLoginBindingImpl;
import com.obsavio.forever21.databinding.LayoutPasswordEditBindingImpl;
import com.obsavio.forever21.databinding.LayoutPaymentDialogBindingImpl;
import com.obsavio.forever21.databinding.LayoutQrPassDialogBindingImpl;
import com.obsavio.forever21.databinding.LayoutRecentlyViewBindingImpl;
import com.obsavio.forever21.databinding.LayoutResidentsWarningBindingImpl;
import com.obsavio.forever21.databinding.LayoutSearchBarBindingImpl;
import com.obsavio.forever21.databinding.LayoutSelectorBopisBindingImpl;
import com.obsavio.forever21.databinding.LayoutShippingMethodBindingImpl;
import com.obsavio.forever21.databinding.LayoutSignAutoCompleteBindingImpl;
import com.obsavio.forever21.databinding.LayoutSpecialOfferDialogBindingImpl;
import com.obsavio.forever21.databinding.LayoutTopNaviBindingImpl;
import com.obsavio.forever21.databinding.LayoutWishEmptyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layouts to their binding classes in three directions. Layout id plus root view gives a new
 * binding, tag string gives a layout id, and variable id gives a variable name. The tables below
 * must agree: 178 layout ids, 178 internal numbers, 178 cases and 178 tag strings.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers for every bindable layout. They must stay unique, start at 1 and fall in the
   * bucket whose helper method holds their case. Numbers 1 to 50 belong to the bucket 0 method, 51
   * to 100 to bucket 1, 101 to 150 to bucket 2 and 151 onward to bucket 3. They follow the
   * alphabetical order of the layout names. Inserting a layout in the middle shifts every later
   * number and can push a layout across a boundary of 50, so its case has to move to the
   * neighbouring method as well.
   */
  private static final int LAYOUT_ACTIVITYADYENCHECKOUT = 1;

  private static final int LAYOUT_ACTIVITYAPPUPDATE = 2;

  private static final int LAYOUT_ACTIVITYBARCODESCAN = 3;

  private static final int LAYOUT_ACTIVITYCHECKBALANCE = 4;

  private static final int LAYOUT_ACTIVITYCHECKBALANCERESULT = 5;

  private static final int LAYOUT_ACTIVITYCHECKOUT = 6;

  private static final int LAYOUT_ACTIVITYCOUNTRY = 7;

  private static final int LAYOUT_ACTIVITYEGIFTBASKET = 8;

  private static final int LAYOUT_ACTIVITYENTERBARCODE = 9;

  private static final int LAYOUT_ACTIVITYFINDSTORE = 10;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 11;

  private static final int LAYOUT_ACTIVITYFORGOTRESULT = 12;

  private static final int LAYOUT_ACTIVITYFULLIMG = 13;

  private static final int LAYOUT_ACTIVITYGLOBALECHECKOUT = 14;

  private static final int LAYOUT_ACTIVITYINIT = 15;

  private static final int LAYOUT_ACTIVITYINPUTZIPCODE = 16;

  private static final int LAYOUT_ACTIVITYMAIN = 17;

  private static final int LAYOUT_ACTIVITYONBOARD = 18;

  private static final int LAYOUT_ACTIVITYONBOARDINGMAIN = 19;

  private static final int LAYOUT_ACTIVITYONBOARDINGMAINV2 = 20;

  private static final int LAYOUT_ACTIVITYONBOARDINGSUB = 21;

  private static final int LAYOUT_ACTIVITYONBOARDINGSUBV2 = 22;

  private static final int LAYOUT_ACTIVITYORDERTRACK = 23;

  private static final int LAYOUT_ACTIVITYPHOTOREVIEW = 24;

  private static final int LAYOUT_ACTIVITYPLACEORDER = 25;

  private static final int LAYOUT_ACTIVITYREFINEBY = 26;

  private static final int LAYOUT_ACTIVITYREFINEITEM = 27;

  private static final int LAYOUT_ACTIVITYREFINEPRICEITEM = 28;

  private static final int LAYOUT_ACTIVITYRESULTBARCODESCAN = 29;

  private static final int LAYOUT_ACTIVITYREVIEW = 30;

  private static final int LAYOUT_ACTIVITYSIGNINMAIN = 31;

  private static final int LAYOUT_ACTIVITYSIZECHART = 32;

  private static final int LAYOUT_ACTIVITYUSEREMAILBARCODE = 33;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 34;

  /**
   * Fragment layouts take numbers 35 to 79 (45 entries). The first 16 of them fall in bucket 0,
   * the rest in bucket 1.
   */
  private static final int LAYOUT_FRAGMENTADDRESS = 35;

  private static final int LAYOUT_FRAGMENTADDRESSEDIT = 36;

  private static final int LAYOUT_FRAGMENTADYENCHECKOUT = 37;

  private static final int LAYOUT_FRAGMENTCENTERMESSAGE = 38;

  private static final int LAYOUT_FRAGMENTCOUNTRY = 39;

  private static final int LAYOUT_FRAGMENTCOUNTRYMAIN = 40;

  private static final int LAYOUT_FRAGMENTCURRENCY = 41;

  private static final int LAYOUT_FRAGMENTDETAIL = 42;

  private static final int LAYOUT_FRAGMENTDETAILPRODUCTSET = 43;

  private static final int LAYOUT_FRAGMENTEDITCREDIT = 44;

  private static final int LAYOUT_FRAGMENTEDITFOREVERCREDIT = 45;

  private static final int LAYOUT_FRAGMENTGIFTDETAIL = 46;

  private static final int LAYOUT_FRAGMENTINPUTEMAIL = 47;

  private static final int LAYOUT_FRAGMENTINPUTPASSWORD = 48;

  private static final int LAYOUT_FRAGMENTINPUTZIPCODE = 49;

  /**
   * The last number in bucket 0: (50 - 1) / 50 = 0. Its case must stay in the bucket 0 method.
   */
  private static final int LAYOUT_FRAGMENTJOIN = 50;

  /**
   * The first number in bucket 1: (51 - 1) / 50 = 1. Its case opens the bucket 1 method.
   */
  private static final int LAYOUT_FRAGMENTLANGUAGE = 51;

  private static final int LAYOUT_FRAGMENTMAINACCOUNT = 52;

  private static final int LAYOUT_FRAGMENTMAINCART = 53;

  private static final int LAYOUT_FRAGMENTMAINHOME = 54;

  private static final int LAYOUT_FRAGMENTMAINOFFERS = 55;

  private static final int LAYOUT_FRAGMENTMAINSHOP = 56;

  private static final int LAYOUT_FRAGMENTMAINWISH = 57;

  private static final int LAYOUT_FRAGMENTMANAGER = 58;

  private static final int LAYOUT_FRAGMENTMYBAG = 59;

  private static final int LAYOUT_FRAGMENTMYORDER = 60;

  private static final int LAYOUT_FRAGMENTNEWSLETTER = 61;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 62;

  private static final int LAYOUT_FRAGMENTPASSWORD = 63;

  private static final int LAYOUT_FRAGMENTPAYMENT = 64;

  private static final int LAYOUT_FRAGMENTPAYMENTWEB = 65;

  private static final int LAYOUT_FRAGMENTPREFERENCE = 66;

  private static final int LAYOUT_FRAGMENTPRODUCT = 67;

  private static final int LAYOUT_FRAGMENTPROFILE = 68;

  private static final int LAYOUT_FRAGMENTPROMOTION = 69;

  private static final int LAYOUT_FRAGMENTSELECTCARD = 70;

  private static final int LAYOUT_FRAGMENTSETTING = 71;

  /**
   * Numbered before fragment_shiptostore because "_" sorts before "t" in the layout names. The two
   * tags differ only in underscores, so each case must keep its own literal.
   */
  private static final int LAYOUT_FRAGMENTSHIPTOSTOREDETAIL = 72;

  private static final int LAYOUT_FRAGMENTSHIPTOSTORE = 73;

  private static final int LAYOUT_FRAGMENTSTORESEARCH = 74;

  private static final int LAYOUT_FRAGMENTSTYLITICSOUTFIT = 75;

  private static final int LAYOUT_FRAGMENTTRACKORDER = 76;

  private static final int LAYOUT_FRAGMENTUSERBARCODE = 77;

  private static final int LAYOUT_FRAGMENTVERIFYADDRESS = 78;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 79;

  /**
   * Item layouts take numbers 80 to 131 (52 entries), spread over buckets 1 and 2.
   */
  private static final int LAYOUT_ITEMACCOUNT = 80;

  private static final int LAYOUT_ITEMADDRESS = 81;

  private static final int LAYOUT_ITEMBOPISSTORELIST = 82;

  private static final int LAYOUT_ITEMBRANDLIST = 83;

  private static final int LAYOUT_ITEMCARTDONATION = 84;

  private static final int LAYOUT_ITEMCARTGWP = 85;

  private static final int LAYOUT_ITEMCARTRECOMMENDATION = 86;

  private static final int LAYOUT_ITEMCHECKOUTPICKUPINSTORE = 87;

  private static final int LAYOUT_ITEMCOUNTRY = 88;

  private static final int LAYOUT_ITEMCREDITCARD = 89;

  private static final int LAYOUT_ITEMCURRENCY = 90;

  private static final int LAYOUT_ITEMDETAILCOLORLIST = 91;

  private static final int LAYOUT_ITEMDETAILDONATIONPRICE = 92;

  private static final int LAYOUT_ITEMDETAILMORE = 93;

  private static final int LAYOUT_ITEMDETAILMOREOOS = 94;

  private static final int LAYOUT_ITEMDETAILPHOTOREVIEW = 95;

  private static final int LAYOUT_ITEMDETAILPRODUCTSET = 96;

  private static final int LAYOUT_ITEMDETAILSIZELIST = 97;

  private static final int LAYOUT_ITEMDETAILSTYLITICS = 98;

  private static final int LAYOUT_ITEMDETAILSTYLITICSOUTFIT = 99;

  /**
   * The last number in bucket 1: (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMEMAILAUTOCOMPLETE = 100;

  /**
   * The first number in bucket 2: (101 - 1) / 50 = 2.
   */
  private static final int LAYOUT_ITEMF21XME = 101;

  private static final int LAYOUT_ITEMGIFTCARD = 102;

  private static final int LAYOUT_ITEMHOMEBANNER = 103;

  private static final int LAYOUT_ITEMJOINLANGUAGE = 104;

  private static final int LAYOUT_ITEMMYORDER = 105;

  private static final int LAYOUT_ITEMOFFERSDETAIL = 106;

  private static final int LAYOUT_ITEMONBOARDCATEGORY = 107;

  private static final int LAYOUT_ITEMONBOARDLANGUAGE = 108;

  private static final int LAYOUT_ITEMONBOARDPREFERENCE = 109;

  private static final int LAYOUT_ITEMONBOARDINGPAGER = 110;

  private static final int LAYOUT_ITEMPASSWORDVALIDATION = 111;

  private static final int LAYOUT_ITEMPAYMENTTYPE = 112;

  private static final int LAYOUT_ITEMPREFERENCECATEGORY = 113;

  private static final int LAYOUT_ITEMPRODUCTCART = 114;

  private static final int LAYOUT_ITEMPRODUCTCOLORCHIP = 115;

  private static final int LAYOUT_ITEMPRODUCTLIST = 116;

  private static final int LAYOUT_ITEMPRODUCTORDERDETAIL = 117;

  private static final int LAYOUT_ITEMPRODUCTTITLE = 118;

  private static final int LAYOUT_ITEMPRODUCTWISHCART = 119;

  private static final int LAYOUT_ITEMPROMOTION = 120;

  private static final int LAYOUT_ITEMRECENTSEARCH = 121;

  private static final int LAYOUT_ITEMREFINEBY = 122;

  private static final int LAYOUT_ITEMREFINELIST = 123;

  private static final int LAYOUT_ITEMSEARCHREFINELIST = 124;

  private static final int LAYOUT_ITEMSETTINGLANGUAGE = 125;

  private static final int LAYOUT_ITEMSHIPPINGMETHOD = 126;

  private static final int LAYOUT_ITEMSORTLIST = 127;

  private static final int LAYOUT_ITEMSPECIALOFFER = 128;

  private static final int LAYOUT_ITEMSTORELIST = 129;

  private static final int LAYOUT_ITEMSUBCATEGORYLIST = 130;

  private static final int LAYOUT_ITEMYELLOWBTN = 131;

  /**
   * Layouts named layout_* take numbers 132 to 164 (33 entries). Together with 34 activities, 45
   * fragments and 52 items this gives 164; the 14 bindings numbered 165 to 178 make
   * the 178 used as capacity in both lookup tables.
   */
  private static final int LAYOUT_LAYOUTBOTTOMNAVI = 132;

  private static final int LAYOUT_LAYOUTCARTFREESHIPPING = 133;

  private static final int LAYOUT_LAYOUTCARTORDERSUMMARY = 134;

  private static final int LAYOUT_LAYOUTCATEGORYCAROUSEL = 135;

  private static final int LAYOUT_LAYOUTCHECKOUTADDRESS = 136;

  private static final int LAYOUT_LAYOUTCHECKOUTAMOUNT = 137;

  private static final int LAYOUT_LAYOUTCHECKOUTMYBAG = 138;

  private static final int LAYOUT_LAYOUTCHECKOUTPAYMENT = 139;

  private static final int LAYOUT_LAYOUTCHECKOUTPICKUPINSTORE = 140;

  private static final int LAYOUT_LAYOUTCOMMONDIALOG = 141;

  private static final int LAYOUT_LAYOUTCOMMONDIALOGWEB = 142;

  private static final int LAYOUT_LAYOUTCOMMONSIMPLEDIALOG = 143;

  private static final int LAYOUT_LAYOUTDETAILINFO = 144;

  private static final int LAYOUT_LAYOUTDONATIONINFOMATION = 145;

  private static final int LAYOUT_LAYOUTGUESTDIALOG = 146;

  private static final int LAYOUT_LAYOUTHOMENAVIGATION = 147;

  private static final int LAYOUT_LAYOUTIDMEINFODIALOG = 148;

  private static final int LAYOUT_LAYOUTITEMADDRESS = 149;

  /**
   * The last number in bucket 2: (150 - 1) / 50 = 2.
   */
  private static final int LAYOUT_LAYOUTITEMCATEGORY3DEPTH = 150;

  /**
   * The first number in bucket 3: (151 - 1) / 50 = 3.
   */
  private static final int LAYOUT_LAYOUTITEMOPTION = 151;

  private static final int LAYOUT_LAYOUTNEWGUESTLOGIN = 152;

  private static final int LAYOUT_LAYOUTPASSWORDEDIT = 153;

  private static final int LAYOUT_LAYOUTPAYMENTDIALOG = 154;

  private static final int LAYOUT_LAYOUTQRPASSDIALOG = 155;

  private static final int LAYOUT_LAYOUTRECENTLYVIEW = 156;

  private static final int LAYOUT_LAYOUTRESIDENTSWARNING = 157;

  private static final int LAYOUT_LAYOUTSEARCHBAR = 158;

  private static final int LAYOUT_LAYOUTSELECTORBOPIS = 159;

  private static final int LAYOUT_LAYOUTSHIPPINGMETHOD = 160;

  private static final int LAYOUT_LAYOUTSIGNAUTOCOMPLETE = 161;

  private static final int LAYOUT_LAYOUTSPECIALOFFERDIALOG = 162;

  private static final int LAYOUT_LAYOUTTOPNAVI = 163;

  /**
   * The highest internal number. It must equal the entry count used for the capacities above, and
   * stay at or below 200 so that it still maps to bucket 3.
   */
  private static final int LAYOUT_LAYOUTWISHEMPTY = 164;
  // The bindings of these layouts number their variables on their own (their callers match).
  private static final int LAYOUT_ACTIVITYDONOTSELLMYINFO = 165;
  private static final int LAYOUT_ACTIVITYJOIN = 166;
  private static final int LAYOUT_ACTIVITYSIGNIN = 167;
  private static final int LAYOUT_ACTIVITYWAITLIST = 168;
  private static final int LAYOUT_FRAGMENTCENTERLIST = 169;
  private static final int LAYOUT_FRAGMENTCHASEWEB = 170;
  private static final int LAYOUT_FRAGMENTDONOTSELLMYINFO = 171;
  private static final int LAYOUT_FRAGMENTF21XME = 172;
  private static final int LAYOUT_FRAGMENTF21XMEDETAIL = 173;
  private static final int LAYOUT_FRAGMENTNEWSLETTERDETAIL = 174;
  private static final int LAYOUT_FRAGMENTSTORELIST = 175;
  private static final int LAYOUT_ITEMF21XMEDATAIL = 176;
  private static final int LAYOUT_ITEMF21XMELANDING = 177;
  private static final int LAYOUT_LAYOUTDETAILBOTTOMMENU = 178;

  /**
   * Maps each layout id to its internal number. The initial capacity of 178 equals the number of
   * entries put below, so filling it never grows the backing arrays. If two puts used the same
   * layout id, the later number would replace the earlier one.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(178);

  static {
    // Every layout id here needs a matching case in one of the four helper methods, and a matching
    // tag string in InnerLayoutIdLookup. An entry with no case makes getDataBinder return null for
    // that layout instead of throwing, even though the lookup succeeded.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_adyen_check_out, LAYOUT_ACTIVITYADYENCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_update, LAYOUT_ACTIVITYAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_barcode_scan, LAYOUT_ACTIVITYBARCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_balance, LAYOUT_ACTIVITYCHECKBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_check_balance_result, LAYOUT_ACTIVITYCHECKBALANCERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_checkout, LAYOUT_ACTIVITYCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country, LAYOUT_ACTIVITYCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_egift_basket, LAYOUT_ACTIVITYEGIFTBASKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enter_barcode, LAYOUT_ACTIVITYENTERBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_find_store, LAYOUT_ACTIVITYFINDSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_result, LAYOUT_ACTIVITYFORGOTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_img, LAYOUT_ACTIVITYFULLIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_global_e_checkout, LAYOUT_ACTIVITYGLOBALECHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_init, LAYOUT_ACTIVITYINIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input_zipcode, LAYOUT_ACTIVITYINPUTZIPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboard, LAYOUT_ACTIVITYONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_main, LAYOUT_ACTIVITYONBOARDINGMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_main_v2, LAYOUT_ACTIVITYONBOARDINGMAINV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_sub, LAYOUT_ACTIVITYONBOARDINGSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding_sub_v2, LAYOUT_ACTIVITYONBOARDINGSUBV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_track, LAYOUT_ACTIVITYORDERTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_photo_review, LAYOUT_ACTIVITYPHOTOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_place_order, LAYOUT_ACTIVITYPLACEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refine_by, LAYOUT_ACTIVITYREFINEBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refine_item, LAYOUT_ACTIVITYREFINEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refine_price_item, LAYOUT_ACTIVITYREFINEPRICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_barcode_scan, LAYOUT_ACTIVITYRESULTBARCODESCAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_review, LAYOUT_ACTIVITYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in_main, LAYOUT_ACTIVITYSIGNINMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_size_chart, LAYOUT_ACTIVITYSIZECHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_email_barcode, LAYOUT_ACTIVITYUSEREMAILBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address, LAYOUT_FRAGMENTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_address_edit, LAYOUT_FRAGMENTADDRESSEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_adyen_check_out, LAYOUT_FRAGMENTADYENCHECKOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_center_message, LAYOUT_FRAGMENTCENTERMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country, LAYOUT_FRAGMENTCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_country_main, LAYOUT_FRAGMENTCOUNTRYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_currency, LAYOUT_FRAGMENTCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_detail_product_set, LAYOUT_FRAGMENTDETAILPRODUCTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_credit, LAYOUT_FRAGMENTEDITCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_forever_credit, LAYOUT_FRAGMENTEDITFOREVERCREDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_detail, LAYOUT_FRAGMENTGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_email, LAYOUT_FRAGMENTINPUTEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_password, LAYOUT_FRAGMENTINPUTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_input_zipcode, LAYOUT_FRAGMENTINPUTZIPCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join, LAYOUT_FRAGMENTJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_account, LAYOUT_FRAGMENTMAINACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_cart, LAYOUT_FRAGMENTMAINCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_home, LAYOUT_FRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_offers, LAYOUT_FRAGMENTMAINOFFERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_shop, LAYOUT_FRAGMENTMAINSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_wish, LAYOUT_FRAGMENTMAINWISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manager, LAYOUT_FRAGMENTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_bag, LAYOUT_FRAGMENTMYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_myorder, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newsletter, LAYOUT_FRAGMENTNEWSLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_password, LAYOUT_FRAGMENTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment, LAYOUT_FRAGMENTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_web, LAYOUT_FRAGMENTPAYMENTWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preference, LAYOUT_FRAGMENTPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_product, LAYOUT_FRAGMENTPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_promotion, LAYOUT_FRAGMENTPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_card, LAYOUT_FRAGMENTSELECTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ship_to_store_detail, LAYOUT_FRAGMENTSHIPTOSTOREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shiptostore, LAYOUT_FRAGMENTSHIPTOSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_search, LAYOUT_FRAGMENTSTORESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_melrifen_outfit, LAYOUT_FRAGMENTSTYLITICSOUTFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track_order, LAYOUT_FRAGMENTTRACKORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_barcode, LAYOUT_FRAGMENTUSERBARCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_address, LAYOUT_FRAGMENTVERIFYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account, LAYOUT_ITEMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bopis_store_list, LAYOUT_ITEMBOPISSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_brand_list, LAYOUT_ITEMBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_donation, LAYOUT_ITEMCARTDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_gwp, LAYOUT_ITEMCARTGWP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart_recommendation, LAYOUT_ITEMCARTRECOMMENDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_checkout_pickupinstore, LAYOUT_ITEMCHECKOUTPICKUPINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_credit_card, LAYOUT_ITEMCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_currency, LAYOUT_ITEMCURRENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_color_list, LAYOUT_ITEMDETAILCOLORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_donation_price, LAYOUT_ITEMDETAILDONATIONPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_more, LAYOUT_ITEMDETAILMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_more_oos, LAYOUT_ITEMDETAILMOREOOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_photo_review, LAYOUT_ITEMDETAILPHOTOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_product_set, LAYOUT_ITEMDETAILPRODUCTSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_size_list, LAYOUT_ITEMDETAILSIZELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_melrifen, LAYOUT_ITEMDETAILSTYLITICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_detail_melrifen_outfit, LAYOUT_ITEMDETAILSTYLITICSOUTFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_email_auto_complete, LAYOUT_ITEMEMAILAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_f21xme, LAYOUT_ITEMF21XME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_card, LAYOUT_ITEMGIFTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_banner, LAYOUT_ITEMHOMEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_join_language, LAYOUT_ITEMJOINLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myorder, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_offers_detail, LAYOUT_ITEMOFFERSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboard_category, LAYOUT_ITEMONBOARDCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboard_language, LAYOUT_ITEMONBOARDLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboard_preference, LAYOUT_ITEMONBOARDPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_onboarding_pager, LAYOUT_ITEMONBOARDINGPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_password_validation, LAYOUT_ITEMPASSWORDVALIDATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_type, LAYOUT_ITEMPAYMENTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_preference_category, LAYOUT_ITEMPREFERENCECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_cart, LAYOUT_ITEMPRODUCTCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_color_chip, LAYOUT_ITEMPRODUCTCOLORCHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_list, LAYOUT_ITEMPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_order_detail, LAYOUT_ITEMPRODUCTORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_title, LAYOUT_ITEMPRODUCTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product_wish_cart, LAYOUT_ITEMPRODUCTWISHCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_promotion, LAYOUT_ITEMPROMOTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_search, LAYOUT_ITEMRECENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refine_by, LAYOUT_ITEMREFINEBY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_refine_list, LAYOUT_ITEMREFINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_refine_list, LAYOUT_ITEMSEARCHREFINELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_setting_language, LAYOUT_ITEMSETTINGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shipping_method, LAYOUT_ITEMSHIPPINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sort_list, LAYOUT_ITEMSORTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_special_offer, LAYOUT_ITEMSPECIALOFFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_store_list, LAYOUT_ITEMSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sub_category_list, LAYOUT_ITEMSUBCATEGORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_yellow_btn, LAYOUT_ITEMYELLOWBTN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_navi, LAYOUT_LAYOUTBOTTOMNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cart_free_shipping, LAYOUT_LAYOUTCARTFREESHIPPING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cart_order_summary, LAYOUT_LAYOUTCARTORDERSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_category_carousel, LAYOUT_LAYOUTCATEGORYCAROUSEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkout_address, LAYOUT_LAYOUTCHECKOUTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkout_amount, LAYOUT_LAYOUTCHECKOUTAMOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkout_mybag, LAYOUT_LAYOUTCHECKOUTMYBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkout_payment, LAYOUT_LAYOUTCHECKOUTPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_checkout_pickupinstore, LAYOUT_LAYOUTCHECKOUTPICKUPINSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_dialog, LAYOUT_LAYOUTCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_dialog_web, LAYOUT_LAYOUTCOMMONDIALOGWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_common_simple_dialog, LAYOUT_LAYOUTCOMMONSIMPLEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_info, LAYOUT_LAYOUTDETAILINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_donation_infomation, LAYOUT_LAYOUTDONATIONINFOMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_guest_dialog, LAYOUT_LAYOUTGUESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_navigation, LAYOUT_LAYOUTHOMENAVIGATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_idme_info_dialog, LAYOUT_LAYOUTIDMEINFODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_address, LAYOUT_LAYOUTITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_category_3depth, LAYOUT_LAYOUTITEMCATEGORY3DEPTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_option, LAYOUT_LAYOUTITEMOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_guest_login, LAYOUT_LAYOUTNEWGUESTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_password_edit, LAYOUT_LAYOUTPASSWORDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_payment_dialog, LAYOUT_LAYOUTPAYMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_qr_pass_dialog, LAYOUT_LAYOUTQRPASSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_recently_view, LAYOUT_LAYOUTRECENTLYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_residents_warning, LAYOUT_LAYOUTRESIDENTSWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_search_bar, LAYOUT_LAYOUTSEARCHBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_selector_bopis, LAYOUT_LAYOUTSELECTORBOPIS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_shipping_method, LAYOUT_LAYOUTSHIPPINGMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_sign_auto_complete, LAYOUT_LAYOUTSIGNAUTOCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_special_offer_dialog, LAYOUT_LAYOUTSPECIALOFFERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top_navi, LAYOUT_LAYOUTTOPNAVI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_wish_empty, LAYOUT_LAYOUTWISHEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_do_not_sell_my_info, LAYOUT_ACTIVITYDONOTSELLMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join, LAYOUT_ACTIVITYJOIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_in, LAYOUT_ACTIVITYSIGNIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wait_list, LAYOUT_ACTIVITYWAITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_center_list, LAYOUT_FRAGMENTCENTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chase_web, LAYOUT_FRAGMENTCHASEWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_do_not_sell_my_info, LAYOUT_FRAGMENTDONOTSELLMYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_f21xme, LAYOUT_FRAGMENTF21XME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_f21xme_detail, LAYOUT_FRAGMENTF21XMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_newsletter_detail, LAYOUT_FRAGMENTNEWSLETTERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_store_list, LAYOUT_FRAGMENTSTORELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_f21xme_datail, LAYOUT_ITEMF21XMEDATAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_f21xme_landing, LAYOUT_ITEMF21XMELANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_detail_bottom_menu, LAYOUT_LAYOUTDETAILBOTTOMMENU);
  }

  /**
   * Builds the binding for internal numbers 1 to 50, the layouts whose names sort from
   * activity_adyen_check_out through fragment_join. Called only from getDataBinder after the tag
   * has been checked for null. A case accepts the view only when its tag is exactly
   * "layout/<name>_0". Any other tag value, including one of a different type, makes it throw.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYADYENCHECKOUT: {
        // The literal is on the left of equals, so a null or non-String tag just compares false
        // and reaches the throw instead of raising a NullPointerException. Only the "_0" variant
        // of the tag is accepted. A view tagged for the same layout with a different suffix is
        // rejected.
        if ("layout/activity_adyen_check_out_0".equals(tag)) {
          return new ActivityAdyenCheckOutBindingImpl(component, view);
        }
        // Reached when the view's root was inflated from a different layout than the id the caller
        // passed, or when its tag was overwritten. The received tag is concatenated into the
        // message, so the wrong value shows up in the crash text. This path throws and never
        // returns null, unlike an unknown layout id.
        throw new IllegalArgumentException("The tag for activity_adyen_check_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPUPDATE: {
        if ("layout/activity_app_update_0".equals(tag)) {
          return new ActivityAppUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_app_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBARCODESCAN: {
        if ("layout/activity_barcode_scan_0".equals(tag)) {
          return new ActivityBarcodeScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_barcode_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKBALANCE: {
        if ("layout/activity_check_balance_0".equals(tag)) {
          return new ActivityCheckBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKBALANCERESULT: {
        if ("layout/activity_check_balance_result_0".equals(tag)) {
          return new ActivityCheckBalanceResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_balance_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHECKOUT: {
        if ("layout/activity_checkout_0".equals(tag)) {
          return new ActivityCheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOUNTRY: {
        if ("layout/activity_country_0".equals(tag)) {
          return new ActivityCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEGIFTBASKET: {
        if ("layout/activity_egift_basket_0".equals(tag)) {
          return new ActivityEgiftBasketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_egift_basket is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYENTERBARCODE: {
        if ("layout/activity_enter_barcode_0".equals(tag)) {
          return new ActivityEnterBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enter_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDSTORE: {
        if ("layout/activity_find_store_0".equals(tag)) {
          return new ActivityFindStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTRESULT: {
        if ("layout/activity_forgot_result_0".equals(tag)) {
          return new ActivityForgotResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLIMG: {
        if ("layout/activity_full_img_0".equals(tag)) {
          return new ActivityFullImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGLOBALECHECKOUT: {
        if ("layout/activity_global_e_checkout_0".equals(tag)) {
          return new ActivityGlobalECheckoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_global_e_checkout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINIT: {
        if ("layout/activity_init_0".equals(tag)) {
          return new ActivityInitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_init is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINPUTZIPCODE: {
        if ("layout/activity_input_zipcode_0".equals(tag)) {
          return new ActivityInputZipcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_zipcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARD: {
        if ("layout/activity_onboard_0".equals(tag)) {
          return new ActivityOnboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGMAIN: {
        if ("layout/activity_onboarding_main_0".equals(tag)) {
          return new ActivityOnboardingMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGMAINV2: {
        if ("layout/activity_onboarding_main_v2_0".equals(tag)) {
          return new ActivityOnboardingMainV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_main_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGSUB: {
        if ("layout/activity_onboarding_sub_0".equals(tag)) {
          return new ActivityOnboardingSubBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_sub is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARDINGSUBV2: {
        if ("layout/activity_onboarding_sub_v2_0".equals(tag)) {
          return new ActivityOnboardingSubV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboarding_sub_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERTRACK: {
        if ("layout/activity_order_track_0".equals(tag)) {
          return new ActivityOrderTrackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_track is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPHOTOREVIEW: {
        if ("layout/activity_photo_review_0".equals(tag)) {
          return new ActivityPhotoReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_photo_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPLACEORDER: {
        if ("layout/activity_place_order_0".equals(tag)) {
          return new ActivityPlaceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_place_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFINEBY: {
        if ("layout/activity_refine_by_0".equals(tag)) {
          return new ActivityRefineByBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refine_by is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFINEITEM: {
        if ("layout/activity_refine_item_0".equals(tag)) {
          return new ActivityRefineItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refine_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFINEPRICEITEM: {
        if ("layout/activity_refine_price_item_0".equals(tag)) {
          return new ActivityRefinePriceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refine_price_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESULTBARCODESCAN: {
        if ("layout/activity_result_barcode_scan_0".equals(tag)) {
          return new ActivityResultBarcodeScanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_result_barcode_scan is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREVIEW: {
        if ("layout/activity_review_0".equals(tag)) {
          return new ActivityReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNINMAIN: {
        if ("layout/activity_sign_in_main_0".equals(tag)) {
          return new ActivitySignInMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIZECHART: {
        if ("layout/activity_size_chart_0".equals(tag)) {
          return new ActivitySizeChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_size_chart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSEREMAILBARCODE: {
        if ("layout/activity_user_email_barcode_0".equals(tag)) {
          return new ActivityUserEmailBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_email_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESS: {
        if ("layout/fragment_address_0".equals(tag)) {
          return new FragmentAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDRESSEDIT: {
        if ("layout/fragment_address_edit_0".equals(tag)) {
          return new FragmentAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_address_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADYENCHECKOUT: {
        if ("layout/fragment_adyen_check_out_0".equals(tag)) {
          return new FragmentAdyenCheckOutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_adyen_check_out is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCENTERMESSAGE: {
        if ("layout/fragment_center_message_0".equals(tag)) {
          return new FragmentCenterMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_center_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRY: {
        if ("layout/fragment_country_0".equals(tag)) {
          return new FragmentCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOUNTRYMAIN: {
        if ("layout/fragment_country_main_0".equals(tag)) {
          return new FragmentCountryMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_country_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCURRENCY: {
        if ("layout/fragment_currency_0".equals(tag)) {
          return new FragmentCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAIL: {
        if ("layout/fragment_detail_0".equals(tag)) {
          return new FragmentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILPRODUCTSET: {
        if ("layout/fragment_detail_product_set_0".equals(tag)) {
          return new FragmentDetailProductSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_product_set is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITCREDIT: {
        if ("layout/fragment_edit_credit_0".equals(tag)) {
          return new FragmentEditCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEDITFOREVERCREDIT: {
        if ("layout/fragment_edit_forever_credit_0".equals(tag)) {
          return new FragmentEditForeverCreditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_edit_forever_credit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTDETAIL: {
        if ("layout/fragment_gift_detail_0".equals(tag)) {
          return new FragmentGiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTEMAIL: {
        if ("layout/fragment_input_email_0".equals(tag)) {
          return new FragmentInputEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTPASSWORD: {
        if ("layout/fragment_input_password_0".equals(tag)) {
          return new FragmentInputPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINPUTZIPCODE: {
        if ("layout/fragment_input_zipcode_0".equals(tag)) {
          return new FragmentInputZipcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_input_zipcode is invalid. Received: " + tag);
      }
      // The last case reachable through bucket 0. A case added after it must use a number of 50 or
      // less, or it has to go in the next method.
      case  LAYOUT_FRAGMENTJOIN: {
        if ("layout/fragment_join_0".equals(tag)) {
          return new FragmentJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_join is invalid. Received: " + tag);
      }
    }
    // Reached only when the internal number has no case in this method. With the current tables
    // every number from 1 to 50 has one, so null here means a constant was added or renumbered
    // without its case.
    return null;
  }

  /**
   * Same contract as the bucket 0 method, for internal numbers 51 to 100 (fragment_language
   * through item_email_auto_complete). Each case here must use a constant whose value is between
   * 51 and 100, or getDataBinder will never route to it.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case of bucket 1. Its constant is 51, matching the bucket's lower bound.
      case  LAYOUT_FRAGMENTLANGUAGE: {
        if ("layout/fragment_language_0".equals(tag)) {
          return new FragmentLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINACCOUNT: {
        if ("layout/fragment_main_account_0".equals(tag)) {
          return new FragmentMainAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINCART: {
        if ("layout/fragment_main_cart_0".equals(tag)) {
          return new FragmentMainCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINHOME: {
        if ("layout/fragment_main_home_0".equals(tag)) {
          return new FragmentMainHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINOFFERS: {
        if ("layout/fragment_main_offers_0".equals(tag)) {
          return new FragmentMainOffersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_offers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINSHOP: {
        if ("layout/fragment_main_shop_0".equals(tag)) {
          return new FragmentMainShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINWISH: {
        if ("layout/fragment_main_wish_0".equals(tag)) {
          return new FragmentMainWishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_wish is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMANAGER: {
        if ("layout/fragment_manager_0".equals(tag)) {
          return new FragmentManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_manager is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYBAG: {
        if ("layout/fragment_my_bag_0".equals(tag)) {
          return new FragmentMyBagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_bag is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDER: {
        if ("layout/fragment_myorder_0".equals(tag)) {
          return new FragmentMyorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_myorder is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLETTER: {
        if ("layout/fragment_newsletter_0".equals(tag)) {
          return new FragmentNewsletterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newsletter is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERDETAIL: {
        if ("layout/fragment_order_detail_0".equals(tag)) {
          return new FragmentOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPASSWORD: {
        if ("layout/fragment_password_0".equals(tag)) {
          return new FragmentPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENT: {
        if ("layout/fragment_payment_0".equals(tag)) {
          return new FragmentPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPAYMENTWEB: {
        if ("layout/fragment_payment_web_0".equals(tag)) {
          return new FragmentPaymentWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_payment_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCE: {
        if ("layout/fragment_preference_0".equals(tag)) {
          return new FragmentPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCT: {
        if ("layout/fragment_product_0".equals(tag)) {
          return new FragmentProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROMOTION: {
        if ("layout/fragment_promotion_0".equals(tag)) {
          return new FragmentPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTCARD: {
        if ("layout/fragment_select_card_0".equals(tag)) {
          return new FragmentSelectCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETTING: {
        if ("layout/fragment_setting_0".equals(tag)) {
          return new FragmentSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
      }
      // This tag has underscores between the words while the next case's tag does not. Swapping
      // the literals would reject both layouts at run time.
      case  LAYOUT_FRAGMENTSHIPTOSTOREDETAIL: {
        if ("layout/fragment_ship_to_store_detail_0".equals(tag)) {
          return new FragmentShipToStoreDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ship_to_store_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHIPTOSTORE: {
        if ("layout/fragment_shiptostore_0".equals(tag)) {
          return new FragmentShiptostoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shiptostore is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORESEARCH: {
        if ("layout/fragment_store_search_0".equals(tag)) {
          return new FragmentStoreSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTYLITICSOUTFIT: {
        if ("layout/fragment_melrifen_outfit_0".equals(tag)) {
          return new FragmentMelrifenOutfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_melrifen_outfit is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRACKORDER: {
        if ("layout/fragment_track_order_0".equals(tag)) {
          return new FragmentTrackOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_track_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUSERBARCODE: {
        if ("layout/fragment_user_barcode_0".equals(tag)) {
          return new FragmentUserBarcodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_user_barcode is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYADDRESS: {
        if ("layout/fragment_verify_address_0".equals(tag)) {
          return new FragmentVerifyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_address is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBVIEW: {
        if ("layout/fragment_web_view_0".equals(tag)) {
          return new FragmentWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNT: {
        if ("layout/item_account_0".equals(tag)) {
          return new ItemAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMADDRESS: {
        if ("layout/item_address_0".equals(tag)) {
          return new ItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBOPISSTORELIST: {
        if ("layout/item_bopis_store_list_0".equals(tag)) {
          return new ItemBopisStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bopis_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBRANDLIST: {
        if ("layout/item_brand_list_0".equals(tag)) {
          return new ItemBrandListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_brand_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTDONATION: {
        if ("layout/item_cart_donation_0".equals(tag)) {
          return new ItemCartDonationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_donation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTGWP: {
        if ("layout/item_cart_gwp_0".equals(tag)) {
          return new ItemCartGwpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_gwp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCARTRECOMMENDATION: {
        if ("layout/item_cart_recommendation_0".equals(tag)) {
          return new ItemCartRecommendationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cart_recommendation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHECKOUTPICKUPINSTORE: {
        if ("layout/item_checkout_pickupinstore_0".equals(tag)) {
          return new ItemCheckoutPickupinstoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_checkout_pickupinstore is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRY: {
        if ("layout/item_country_0".equals(tag)) {
          return new ItemCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCREDITCARD: {
        if ("layout/item_credit_card_0".equals(tag)) {
          return new ItemCreditCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCURRENCY: {
        if ("layout/item_currency_0".equals(tag)) {
          return new ItemCurrencyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_currency is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILCOLORLIST: {
        if ("layout/item_detail_color_list_0".equals(tag)) {
          return new ItemDetailColorListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_color_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILDONATIONPRICE: {
        if ("layout/item_detail_donation_price_0".equals(tag)) {
          return new ItemDetailDonationPriceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_donation_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILMORE: {
        if ("layout/item_detail_more_0".equals(tag)) {
          return new ItemDetailMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_more is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILMOREOOS: {
        if ("layout/item_detail_more_oos_0".equals(tag)) {
          return new ItemDetailMoreOosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_more_oos is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILPHOTOREVIEW: {
        if ("layout/item_detail_photo_review_0".equals(tag)) {
          return new ItemDetailPhotoReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_photo_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILPRODUCTSET: {
        if ("layout/item_detail_product_set_0".equals(tag)) {
          return new ItemDetailProductSetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_product_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSIZELIST: {
        if ("layout/item_detail_size_list_0".equals(tag)) {
          return new ItemDetailSizeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_size_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSTYLITICS: {
        if ("layout/item_detail_melrifen_0".equals(tag)) {
          return new ItemDetailMelrifenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_melrifen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDETAILSTYLITICSOUTFIT: {
        if ("layout/item_detail_melrifen_outfit_0".equals(tag)) {
          return new ItemDetailMelrifenOutfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_detail_melrifen_outfit is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEMAILAUTOCOMPLETE: {
        if ("layout/item_email_auto_complete_0".equals(tag)) {
          return new ItemEmailAutoCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_email_auto_complete is invalid. Received: " + tag);
      }
    }
    // As in the bucket 0 method, null here means an internal number between 51 and 100 with no
    // matching case.
    return null;
  }

  /**
   * Same contract for internal numbers 101 to 150 (item_f21xme through
   * layout_item_category_3depth). Both ends of this range sit on bucket boundaries: 101 is the
   * first number with (n - 1) / 50 = 2, and 150 is the last.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case of bucket 2. Its constant is 101.
      case  LAYOUT_ITEMF21XME: {
        if ("layout/item_f21xme_0".equals(tag)) {
          return new ItemF21xmeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f21xme is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTCARD: {
        if ("layout/item_gift_card_0".equals(tag)) {
          return new ItemGiftCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEBANNER: {
        if ("layout/item_home_banner_0".equals(tag)) {
          return new ItemHomeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMJOINLANGUAGE: {
        if ("layout/item_join_language_0".equals(tag)) {
          return new ItemJoinLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_join_language is invalid. Received: " + tag);
      }
      // Both this item layout and the fragment layout are named "myorder". They are told apart
      // only by the "item_" and "fragment_" prefixes in their tags.
      case  LAYOUT_ITEMMYORDER: {
        if ("layout/item_myorder_0".equals(tag)) {
          return new ItemMyorderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myorder is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOFFERSDETAIL: {
        if ("layout/item_offers_detail_0".equals(tag)) {
          return new ItemOffersDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_offers_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDCATEGORY: {
        if ("layout/item_onboard_category_0".equals(tag)) {
          return new ItemOnboardCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboard_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDLANGUAGE: {
        if ("layout/item_onboard_language_0".equals(tag)) {
          return new ItemOnboardLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboard_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDPREFERENCE: {
        if ("layout/item_onboard_preference_0".equals(tag)) {
          return new ItemOnboardPreferenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboard_preference is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMONBOARDINGPAGER: {
        if ("layout/item_onboarding_pager_0".equals(tag)) {
          return new ItemOnboardingPagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_onboarding_pager is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASSWORDVALIDATION: {
        if ("layout/item_password_validation_0".equals(tag)) {
          return new ItemPasswordValidationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_password_validation is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTTYPE: {
        if ("layout/item_payment_type_0".equals(tag)) {
          return new ItemPaymentTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPREFERENCECATEGORY: {
        if ("layout/item_preference_category_0".equals(tag)) {
          return new ItemPreferenceCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preference_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCART: {
        if ("layout/item_product_cart_0".equals(tag)) {
          return new ItemProductCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTCOLORCHIP: {
        if ("layout/item_product_color_chip_0".equals(tag)) {
          return new ItemProductColorChipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_color_chip is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTLIST: {
        if ("layout/item_product_list_0".equals(tag)) {
          return new ItemProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTORDERDETAIL: {
        if ("layout/item_product_order_detail_0".equals(tag)) {
          return new ItemProductOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTTITLE: {
        if ("layout/item_product_title_0".equals(tag)) {
          return new ItemProductTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_title is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTWISHCART: {
        if ("layout/item_product_wish_cart_0".equals(tag)) {
          return new ItemProductWishCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_product_wish_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPROMOTION: {
        if ("layout/item_promotion_0".equals(tag)) {
          return new ItemPromotionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_promotion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECENTSEARCH: {
        if ("layout/item_recent_search_0".equals(tag)) {
          return new ItemRecentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recent_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFINEBY: {
        if ("layout/item_refine_by_0".equals(tag)) {
          return new ItemRefineByBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refine_by is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREFINELIST: {
        if ("layout/item_refine_list_0".equals(tag)) {
          return new ItemRefineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_refine_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSEARCHREFINELIST: {
        if ("layout/item_search_refine_list_0".equals(tag)) {
          return new ItemSearchRefineListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_search_refine_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSETTINGLANGUAGE: {
        if ("layout/item_setting_language_0".equals(tag)) {
          return new ItemSettingLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_setting_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHIPPINGMETHOD: {
        if ("layout/item_shipping_method_0".equals(tag)) {
          return new ItemShippingMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shipping_method is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSORTLIST: {
        if ("layout/item_sort_list_0".equals(tag)) {
          return new ItemSortListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sort_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIALOFFER: {
        if ("layout/item_special_offer_0".equals(tag)) {
          return new ItemSpecialOfferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_special_offer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTORELIST: {
        if ("layout/item_store_list_0".equals(tag)) {
          return new ItemStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUBCATEGORYLIST: {
        if ("layout/item_sub_category_list_0".equals(tag)) {
          return new ItemSubCategoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sub_category_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYELLOWBTN: {
        if ("layout/item_yellow_btn_0".equals(tag)) {
          return new ItemYellowBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yellow_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMNAVI: {
        if ("layout/layout_bottom_navi_0".equals(tag)) {
          return new LayoutBottomNaviBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_navi is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARTFREESHIPPING: {
        if ("layout/layout_cart_free_shipping_0".equals(tag)) {
          return new LayoutCartFreeShippingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cart_free_shipping is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCARTORDERSUMMARY: {
        if ("layout/layout_cart_order_summary_0".equals(tag)) {
          return new LayoutCartOrderSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_cart_order_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCATEGORYCAROUSEL: {
        if ("layout/layout_category_carousel_0".equals(tag)) {
          return new LayoutCategoryCarouselBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_category_carousel is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHECKOUTADDRESS: {
        if ("layout/layout_checkout_address_0".equals(tag)) {
          return new LayoutCheckoutAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHECKOUTAMOUNT: {
        if ("layout/layout_checkout_amount_0".equals(tag)) {
          return new LayoutCheckoutAmountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_amount is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHECKOUTMYBAG: {
        if ("layout/layout_checkout_mybag_0".equals(tag)) {
          return new LayoutCheckoutMybagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_mybag is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHECKOUTPAYMENT: {
        if ("layout/layout_checkout_payment_0".equals(tag)) {
          return new LayoutCheckoutPaymentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_payment is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCHECKOUTPICKUPINSTORE: {
        if ("layout/layout_checkout_pickupinstore_0".equals(tag)) {
          return new LayoutCheckoutPickupinstoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_checkout_pickupinstore is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONDIALOG: {
        if ("layout/layout_common_dialog_0".equals(tag)) {
          return new LayoutCommonDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONDIALOGWEB: {
        if ("layout/layout_common_dialog_web_0".equals(tag)) {
          return new LayoutCommonDialogWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_dialog_web is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCOMMONSIMPLEDIALOG: {
        if ("layout/layout_common_simple_dialog_0".equals(tag)) {
          return new LayoutCommonSimpleDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_common_simple_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAILINFO: {
        if ("layout/layout_detail_info_0".equals(tag)) {
          return new LayoutDetailInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDONATIONINFOMATION: {
        if ("layout/layout_donation_infomation_0".equals(tag)) {
          return new LayoutDonationInfomationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_donation_infomation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGUESTDIALOG: {
        if ("layout/layout_guest_dialog_0".equals(tag)) {
          return new LayoutGuestDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_guest_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMENAVIGATION: {
        if ("layout/layout_home_navigation_0".equals(tag)) {
          return new LayoutHomeNavigationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_navigation is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTIDMEINFODIALOG: {
        if ("layout/layout_idme_info_dialog_0".equals(tag)) {
          return new LayoutIdmeInfoDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_idme_info_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTITEMADDRESS: {
        if ("layout/layout_item_address_0".equals(tag)) {
          return new LayoutItemAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_address is invalid. Received: " + tag);
      }
      // The last case reachable through bucket 2. Its constant is 150.
      case  LAYOUT_LAYOUTITEMCATEGORY3DEPTH: {
        if ("layout/layout_item_category_3depth_0".equals(tag)) {
          return new LayoutItemCategory3depthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_category_3depth is invalid. Received: " + tag);
      }
    }
    // Null here means an internal number between 101 and 150 with no matching case.
    return null;
  }

  /**
   * Same contract for internal numbers 151 to 178, the only bucket that is not full. Up to 22 more
   * layouts (179 to 200) could be added here before a fifth bucket and a fifth switch branch in
   * getDataBinder would be needed.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // The first case of bucket 3. Its constant is 151.
      case  LAYOUT_LAYOUTITEMOPTION: {
        if ("layout/layout_item_option_0".equals(tag)) {
          return new LayoutItemOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_option is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWGUESTLOGIN: {
        if ("layout/layout_new_guest_login_0".equals(tag)) {
          return new LayoutNewGuestLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_guest_login is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPASSWORDEDIT: {
        if ("layout/layout_password_edit_0".equals(tag)) {
          return new LayoutPasswordEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_password_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPAYMENTDIALOG: {
        if ("layout/layout_payment_dialog_0".equals(tag)) {
          return new LayoutPaymentDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_payment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTQRPASSDIALOG: {
        if ("layout/layout_qr_pass_dialog_0".equals(tag)) {
          return new LayoutQrPassDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_qr_pass_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRECENTLYVIEW: {
        if ("layout/layout_recently_view_0".equals(tag)) {
          return new LayoutRecentlyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_recently_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTRESIDENTSWARNING: {
        if ("layout/layout_residents_warning_0".equals(tag)) {
          return new LayoutResidentsWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_residents_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSEARCHBAR: {
        if ("layout/layout_search_bar_0".equals(tag)) {
          return new LayoutSearchBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_search_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTORBOPIS: {
        if ("layout/layout_selector_bopis_0".equals(tag)) {
          return new LayoutSelectorBopisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_selector_bopis is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHIPPINGMETHOD: {
        if ("layout/layout_shipping_method_0".equals(tag)) {
          return new LayoutShippingMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_shipping_method is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSIGNAUTOCOMPLETE: {
        if ("layout/layout_sign_auto_complete_0".equals(tag)) {
          return new LayoutSignAutoCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_sign_auto_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSPECIALOFFERDIALOG: {
        if ("layout/layout_special_offer_dialog_0".equals(tag)) {
          return new LayoutSpecialOfferDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_special_offer_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOPNAVI: {
        if ("layout/layout_top_navi_0".equals(tag)) {
          return new LayoutTopNaviBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_top_navi is invalid. Received: " + tag);
      }
      // Its constant is 164. The cases after it take 165 to 178, the highest values in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      case  LAYOUT_LAYOUTWISHEMPTY: {
        if ("layout/layout_wish_empty_0".equals(tag)) {
          return new LayoutWishEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wish_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDONOTSELLMYINFO: {
        if ("layout/activity_do_not_sell_my_info_0".equals(tag)) {
          return new ActivityDoNotSellMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_do_not_sell_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOIN: {
        if ("layout/activity_join_0".equals(tag)) {
          return new ActivityJoinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_sign_in_0".equals(tag)) {
          return new ActivitySignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_in is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWAITLIST: {
        if ("layout/activity_wait_list_0".equals(tag)) {
          return new ActivityWaitListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCENTERLIST: {
        if ("layout/fragment_center_list_0".equals(tag)) {
          return new FragmentCenterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_center_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHASEWEB: {
        if ("layout/fragment_chase_web_0".equals(tag)) {
          return new FragmentChaseWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chase_web is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDONOTSELLMYINFO: {
        if ("layout/fragment_do_not_sell_my_info_0".equals(tag)) {
          return new FragmentDoNotSellMyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_do_not_sell_my_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTF21XME: {
        if ("layout/fragment_f21xme_0".equals(tag)) {
          return new FragmentF21xmeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_f21xme is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTF21XMEDETAIL: {
        if ("layout/fragment_f21xme_detail_0".equals(tag)) {
          return new FragmentF21xmeDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_f21xme_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNEWSLETTERDETAIL: {
        if ("layout/fragment_newsletter_detail_0".equals(tag)) {
          return new FragmentNewsletterDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_newsletter_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTORELIST: {
        if ("layout/fragment_store_list_0".equals(tag)) {
          return new FragmentStoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMF21XMEDATAIL: {
        if ("layout/item_f21xme_datail_0".equals(tag)) {
          return new ItemF21xmeDatailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f21xme_datail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMF21XMELANDING: {
        if ("layout/item_f21xme_landing_0".equals(tag)) {
          return new ItemF21xmeLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_f21xme_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDETAILBOTTOMMENU: {
        if ("layout/layout_detail_bottom_menu_0".equals(tag)) {
          return new LayoutDetailBottomMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_detail_bottom_menu is invalid. Received: " + tag);
      }
    }
    // Null here means an internal number from 151 upward with no matching case, including any
    // number above 178 that is routed to bucket 3.
    return null;
  }

  /**
   * Creates the binding for a layout inflated as a single root view. The root view's tag must name
   * the same layout as layoutId. On a known layout it returns a new binding or throws; on an
   * unknown layout it returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Translates the incoming layout id into this class's dense 1..178 numbering. Only the numbers
    // put into INTERNAL_LAYOUT_ID_LOOKUP in the static block can come back non-zero.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold. That is why every internal number
    // starts at 1: 0 has to mean "this mapper does not know the layout". Any id not in the table
    // skips the tag check and falls through to the final null, so other mappers can answer for it.
    if(localizedLayoutId > 0) {
      // The tag is read before dispatch so that one null check covers all 178 cases. The per-case
      // checks then only have to distinguish a right tag from a wrong one.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is reported as a plain RuntimeException, while a present but wrong tag is
        // reported by the case as an IllegalArgumentException. The two failures can be told apart
        // by exception type.
        throw new RuntimeException("view must have a tag");
      }
      // Dispatch on the internal number, not the layout id: (n - 1) / 50 picks one of four helper
      // methods, each holding at most 50 cases. Worked numbers: 1 and 50 give bucket 0, 51 and 100
      // give bucket 1, 101 and 150 give bucket 2, and 151 through 178 give bucket 3 (177 / 50 =
      // 3). The subtraction of 1 matters. Without it, 50 would land in bucket 1 while its case
      // sits in the bucket 0 method, so that layout would silently come back as null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Internal numbers 51 to 100.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Internal numbers 101 to 150.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        // Internal numbers 151 to 178. The branch would also accept numbers up to 200 if more
        // layouts were added.
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layout ids absent from the lookup, and for any internal number whose bucket has
    // no branch above (201 or more would give bucket 4). A null here means "not handled by this
    // mapper", not a failed binding.
    return null;
  }

  /**
   * Multi-root variant: the views are the separate top-level views of one inflated layout. An
   * empty or null array returns null before any lookup. For a known layout the first view must
   * still carry a tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Guarding here keeps views[0] below from throwing ArrayIndexOutOfBoundsException on an empty
    // array, and from a NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked. The other views in the array are not
      // inspected here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so after the tag check the method returns null for every layout
      // in the table. None of the 178 layouts is built through the multi-root path.
      switch((localizedLayoutId-1)/50) {
      }
    }
    // Also reached for layout ids that are not in the lookup. In that case no tag check runs and
    // views[0] is never read.
    return null;
  }

  /**
   * Resolves a tag string such as "layout/item_account_0" back to its layout id. Null and unknown
   * tags both give 0, so callers must treat 0 as "no such layout" rather than as an id.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this early return a null tag would simply miss and
    // also give 0. The check avoids initialising InnerLayoutIdLookup just to look up null.
    if (tag == null) {
      return 0;
    }
    // First use of InnerLayoutIdLookup.sKeys triggers that class's static initialiser. The
    // 178-entry map is therefore built on the first getLayoutId call, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing is done only after the null test. Writing "return tmpVal;" directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding variable id, or null when the id has no entry. Valid
   * ids are exactly 0 to 28. A negative or larger id is not an error here, it just yields null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key. The null is passed through unchanged, and
    // the first call builds the InnerBrLookup table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variable ids are consulted alongside this one. Any
   * layout this class answers with null or 0 can still be resolved by a mapper in this list.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below. Adding another dependency means
    // adding another add call, and the list will grow on its own.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A new instance is created on every call, so callers that compare or cache the returned
    // mappers should not rely on identity between calls.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Variable ids to variable names, used by convertBrIdToString. Built lazily on the first access
   * to sKeys. After that the shown code only reads it.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 29 equals the number of puts below (ids 0 to 28), so the backing arrays
     * never grow. Ids are dense, and each name appears once.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(29);

    static {
      // Id 0 is "_all". The remaining names follow in sorted order, with the uppercase "R" ahead
      // of the lowercase names. Inserting a new name in that order would shift every later id by
      // one, so the ids must be kept in step with whatever code passes them in.
      sKeys.put(0, "_all");
      sKeys.put(1, "R");
      sKeys.put(2, "account");
      sKeys.put(3, "address");
      sKeys.put(4, "brand");
      sKeys.put(5, "card");
      sKeys.put(6, "catalog");
      sKeys.put(7, "childMenu");
      sKeys.put(8, "country");
      sKeys.put(9, "currency");
      sKeys.put(10, "donation");
      sKeys.put(11, "language");
      sKeys.put(12, "model");
      sKeys.put(13, "offerData");
      sKeys.put(14, "option");
      sKeys.put(15, "order");
      sKeys.put(16, "orderItem");
      sKeys.put(17, "picker");
      sKeys.put(18, "product");
      sKeys.put(19, "promoCode");
      sKeys.put(20, "shippingMethod");
      sKeys.put(21, "sizes");
      sKeys.put(22, "stringKey");
      sKeys.put(23, "type");
      sKeys.put(24, "validation");
      sKeys.put(25, "variants");
      sKeys.put(26, "view");
      sKeys.put(27, "viewmodel");
      sKeys.put(28, "vm");
    }
  }

  /**
   * Tag strings to layout ids, used by getLayoutId. The keys use the same "layout/<name>_0" form
   * that the helper methods check.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Tag string to layout id, the reverse of the per-case tag checks. The capacity of 178 rounds
     * up to a table of 256 slots with a resize threshold of 192 (256 × 0.75). So the 178 entries
     * fit without rehashing, and about 14 more could be added before the first resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(178);

    static {
      // Each key must be spelled exactly like the literal the matching case compares against in
      // the helper methods. A typo in one place only would let getLayoutId resolve a tag that
      // getDataBinder then rejects, or the other way round.
      sKeys.put("layout/activity_adyen_check_out_0", R.layout.activity_adyen_check_out);
      sKeys.put("layout/activity_app_update_0", R.layout.activity_app_update);
      sKeys.put("layout/activity_barcode_scan_0", R.layout.activity_barcode_scan);
      sKeys.put("layout/activity_check_balance_0", R.layout.activity_check_balance);
      sKeys.put("layout/activity_check_balance_result_0", R.layout.activity_check_balance_result);
      sKeys.put("layout/activity_checkout_0", R.layout.activity_checkout);
      sKeys.put("layout/activity_country_0", R.layout.activity_country);
      sKeys.put("layout/activity_egift_basket_0", R.layout.activity_egift_basket);
      sKeys.put("layout/activity_enter_barcode_0", R.layout.activity_enter_barcode);
      sKeys.put("layout/activity_find_store_0", R.layout.activity_find_store);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_forgot_result_0", R.layout.activity_forgot_result);
      sKeys.put("layout/activity_full_img_0", R.layout.activity_full_img);
      sKeys.put("layout/activity_global_e_checkout_0", R.layout.activity_global_e_checkout);
      sKeys.put("layout/activity_init_0", R.layout.activity_init);
      sKeys.put("layout/activity_input_zipcode_0", R.layout.activity_input_zipcode);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_onboard_0", R.layout.activity_onboard);
      sKeys.put("layout/activity_onboarding_main_0", R.layout.activity_onboarding_main);
      sKeys.put("layout/activity_onboarding_main_v2_0", R.layout.activity_onboarding_main_v2);
      sKeys.put("layout/activity_onboarding_sub_0", R.layout.activity_onboarding_sub);
      sKeys.put("layout/activity_onboarding_sub_v2_0", R.layout.activity_onboarding_sub_v2);
      sKeys.put("layout/activity_order_track_0", R.layout.activity_order_track);
      sKeys.put("layout/activity_photo_review_0", R.layout.activity_photo_review);
      sKeys.put("layout/activity_place_order_0", R.layout.activity_place_order);
      sKeys.put("layout/activity_refine_by_0", R.layout.activity_refine_by);
      sKeys.put("layout/activity_refine_item_0", R.layout.activity_refine_item);
      sKeys.put("layout/activity_refine_price_item_0", R.layout.activity_refine_price_item);
      sKeys.put("layout/activity_result_barcode_scan_0", R.layout.activity_result_barcode_scan);
      sKeys.put("layout/activity_review_0", R.layout.activity_review);
      sKeys.put("layout/activity_sign_in_main_0", R.layout.activity_sign_in_main);
      sKeys.put("layout/activity_size_chart_0", R.layout.activity_size_chart);
      sKeys.put("layout/activity_user_email_barcode_0", R.layout.activity_user_email_barcode);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/fragment_address_0", R.layout.fragment_address);
      sKeys.put("layout/fragment_address_edit_0", R.layout.fragment_address_edit);
      sKeys.put("layout/fragment_adyen_check_out_0", R.layout.fragment_adyen_check_out);
      sKeys.put("layout/fragment_center_message_0", R.layout.fragment_center_message);
      sKeys.put("layout/fragment_country_0", R.layout.fragment_country);
      sKeys.put("layout/fragment_country_main_0", R.layout.fragment_country_main);
      sKeys.put("layout/fragment_currency_0", R.layout.fragment_currency);
      sKeys.put("layout/fragment_detail_0", R.layout.fragment_detail);
      sKeys.put("layout/fragment_detail_product_set_0", R.layout.fragment_detail_product_set);
      sKeys.put("layout/fragment_edit_credit_0", R.layout.fragment_edit_credit);
      sKeys.put("layout/fragment_edit_forever_credit_0", R.layout.fragment_edit_forever_credit);
      sKeys.put("layout/fragment_gift_detail_0", R.layout.fragment_gift_detail);
      sKeys.put("layout/fragment_input_email_0", R.layout.fragment_input_email);
      sKeys.put("layout/fragment_input_password_0", R.layout.fragment_input_password);
      sKeys.put("layout/fragment_input_zipcode_0", R.layout.fragment_input_zipcode);
      sKeys.put("layout/fragment_join_0", R.layout.fragment_join);
      sKeys.put("layout/fragment_language_0", R.layout.fragment_language);
      sKeys.put("layout/fragment_main_account_0", R.layout.fragment_main_account);
      sKeys.put("layout/fragment_main_cart_0", R.layout.fragment_main_cart);
      sKeys.put("layout/fragment_main_home_0", R.layout.fragment_main_home);
      sKeys.put("layout/fragment_main_offers_0", R.layout.fragment_main_offers);
      sKeys.put("layout/fragment_main_shop_0", R.layout.fragment_main_shop);
      sKeys.put("layout/fragment_main_wish_0", R.layout.fragment_main_wish);
      sKeys.put("layout/fragment_manager_0", R.layout.fragment_manager);
      sKeys.put("layout/fragment_my_bag_0", R.layout.fragment_my_bag);
      sKeys.put("layout/fragment_myorder_0", R.layout.fragment_myorder);
      sKeys.put("layout/fragment_newsletter_0", R.layout.fragment_newsletter);
      sKeys.put("layout/fragment_order_detail_0", R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_password_0", R.layout.fragment_password);
      sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
      sKeys.put("layout/fragment_payment_web_0", R.layout.fragment_payment_web);
      sKeys.put("layout/fragment_preference_0", R.layout.fragment_preference);
      sKeys.put("layout/fragment_product_0", R.layout.fragment_product);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_promotion_0", R.layout.fragment_promotion);
      sKeys.put("layout/fragment_select_card_0", R.layout.fragment_select_card);
      sKeys.put("layout/fragment_setting_0", R.layout.fragment_setting);
      sKeys.put("layout/fragment_ship_to_store_detail_0", R.layout.fragment_ship_to_store_detail);
      sKeys.put("layout/fragment_shiptostore_0", R.layout.fragment_shiptostore);
      sKeys.put("layout/fragment_store_search_0", R.layout.fragment_store_search);
      sKeys.put("layout/fragment_melrifen_outfit_0", R.layout.fragment_melrifen_outfit);
      sKeys.put("layout/fragment_track_order_0", R.layout.fragment_track_order);
      sKeys.put("layout/fragment_user_barcode_0", R.layout.fragment_user_barcode);
      sKeys.put("layout/fragment_verify_address_0", R.layout.fragment_verify_address);
      sKeys.put("layout/fragment_web_view_0", R.layout.fragment_web_view);
      sKeys.put("layout/item_account_0", R.layout.item_account);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_bopis_store_list_0", R.layout.item_bopis_store_list);
      sKeys.put("layout/item_brand_list_0", R.layout.item_brand_list);
      sKeys.put("layout/item_cart_donation_0", R.layout.item_cart_donation);
      sKeys.put("layout/item_cart_gwp_0", R.layout.item_cart_gwp);
      sKeys.put("layout/item_cart_recommendation_0", R.layout.item_cart_recommendation);
      sKeys.put("layout/item_checkout_pickupinstore_0", R.layout.item_checkout_pickupinstore);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_credit_card_0", R.layout.item_credit_card);
      sKeys.put("layout/item_currency_0", R.layout.item_currency);
      sKeys.put("layout/item_detail_color_list_0", R.layout.item_detail_color_list);
      sKeys.put("layout/item_detail_donation_price_0", R.layout.item_detail_donation_price);
      sKeys.put("layout/item_detail_more_0", R.layout.item_detail_more);
      sKeys.put("layout/item_detail_more_oos_0", R.layout.item_detail_more_oos);
      sKeys.put("layout/item_detail_photo_review_0", R.layout.item_detail_photo_review);
      sKeys.put("layout/item_detail_product_set_0", R.layout.item_detail_product_set);
      sKeys.put("layout/item_detail_size_list_0", R.layout.item_detail_size_list);
      sKeys.put("layout/item_detail_melrifen_0", R.layout.item_detail_melrifen);
      sKeys.put("layout/item_detail_melrifen_outfit_0", R.layout.item_detail_melrifen_outfit);
      sKeys.put("layout/item_email_auto_complete_0", R.layout.item_email_auto_complete);
      sKeys.put("layout/item_f21xme_0", R.layout.item_f21xme);
      sKeys.put("layout/item_gift_card_0", R.layout.item_gift_card);
      sKeys.put("layout/item_home_banner_0", R.layout.item_home_banner);
      sKeys.put("layout/item_join_language_0", R.layout.item_join_language);
      sKeys.put("layout/item_myorder_0", R.layout.item_myorder);
      sKeys.put("layout/item_offers_detail_0", R.layout.item_offers_detail);
      sKeys.put("layout/item_onboard_category_0", R.layout.item_onboard_category);
      sKeys.put("layout/item_onboard_language_0", R.layout.item_onboard_language);
      sKeys.put("layout/item_onboard_preference_0", R.layout.item_onboard_preference);
      sKeys.put("layout/item_onboarding_pager_0", R.layout.item_onboarding_pager);
      sKeys.put("layout/item_password_validation_0", R.layout.item_password_validation);
      sKeys.put("layout/item_payment_type_0", R.layout.item_payment_type);
      sKeys.put("layout/item_preference_category_0", R.layout.item_preference_category);
      sKeys.put("layout/item_product_cart_0", R.layout.item_product_cart);
      sKeys.put("layout/item_product_color_chip_0", R.layout.item_product_color_chip);
      sKeys.put("layout/item_product_list_0", R.layout.item_product_list);
      sKeys.put("layout/item_product_order_detail_0", R.layout.item_product_order_detail);
      sKeys.put("layout/item_product_title_0", R.layout.item_product_title);
      sKeys.put("layout/item_product_wish_cart_0", R.layout.item_product_wish_cart);
      sKeys.put("layout/item_promotion_0", R.layout.item_promotion);
      sKeys.put("layout/item_recent_search_0", R.layout.item_recent_search);
      sKeys.put("layout/item_refine_by_0", R.layout.item_refine_by);
      sKeys.put("layout/item_refine_list_0", R.layout.item_refine_list);
      sKeys.put("layout/item_search_refine_list_0", R.layout.item_search_refine_list);
      sKeys.put("layout/item_setting_language_0", R.layout.item_setting_language);
      sKeys.put("layout/item_shipping_method_0", R.layout.item_shipping_method);
      sKeys.put("layout/item_sort_list_0", R.layout.item_sort_list);
      sKeys.put("layout/item_special_offer_0", R.layout.item_special_offer);
      sKeys.put("layout/item_store_list_0", R.layout.item_store_list);
      sKeys.put("layout/item_sub_category_list_0", R.layout.item_sub_category_list);
      sKeys.put("layout/item_yellow_btn_0", R.layout.item_yellow_btn);
      sKeys.put("layout/layout_bottom_navi_0", R.layout.layout_bottom_navi);
      sKeys.put("layout/layout_cart_free_shipping_0", R.layout.layout_cart_free_shipping);
      sKeys.put("layout/layout_cart_order_summary_0", R.layout.layout_cart_order_summary);
      sKeys.put("layout/layout_category_carousel_0", R.layout.layout_category_carousel);
      sKeys.put("layout/layout_checkout_address_0", R.layout.layout_checkout_address);
      sKeys.put("layout/layout_checkout_amount_0", R.layout.layout_checkout_amount);
      sKeys.put("layout/layout_checkout_mybag_0", R.layout.layout_checkout_mybag);
      sKeys.put("layout/layout_checkout_payment_0", R.layout.layout_checkout_payment);
      sKeys.put("layout/layout_checkout_pickupinstore_0", R.layout.layout_checkout_pickupinstore);
      sKeys.put("layout/layout_common_dialog_0", R.layout.layout_common_dialog);
      sKeys.put("layout/layout_common_dialog_web_0", R.layout.layout_common_dialog_web);
      sKeys.put("layout/layout_common_simple_dialog_0", R.layout.layout_common_simple_dialog);
      sKeys.put("layout/layout_detail_info_0", R.layout.layout_detail_info);
      sKeys.put("layout/layout_donation_infomation_0", R.layout.layout_donation_infomation);
      sKeys.put("layout/layout_guest_dialog_0", R.layout.layout_guest_dialog);
      sKeys.put("layout/layout_home_navigation_0", R.layout.layout_home_navigation);
      sKeys.put("layout/layout_idme_info_dialog_0", R.layout.layout_idme_info_dialog);
      sKeys.put("layout/layout_item_address_0", R.layout.layout_item_address);
      sKeys.put("layout/layout_item_category_3depth_0", R.layout.layout_item_category_3depth);
      sKeys.put("layout/layout_item_option_0", R.layout.layout_item_option);
      sKeys.put("layout/layout_new_guest_login_0", R.layout.layout_new_guest_login);
      sKeys.put("layout/layout_password_edit_0", R.layout.layout_password_edit);
      sKeys.put("layout/layout_payment_dialog_0", R.layout.layout_payment_dialog);
      sKeys.put("layout/layout_qr_pass_dialog_0", R.layout.layout_qr_pass_dialog);
      sKeys.put("layout/layout_recently_view_0", R.layout.layout_recently_view);
      sKeys.put("layout/layout_residents_warning_0", R.layout.layout_residents_warning);
      sKeys.put("layout/layout_search_bar_0", R.layout.layout_search_bar);
      sKeys.put("layout/layout_selector_bopis_0", R.layout.layout_selector_bopis);
      sKeys.put("layout/layout_shipping_method_0", R.layout.layout_shipping_method);
      sKeys.put("layout/layout_sign_auto_complete_0", R.layout.layout_sign_auto_complete);
      sKeys.put("layout/layout_special_offer_dialog_0", R.layout.layout_special_offer_dialog);
      sKeys.put("layout/layout_top_navi_0", R.layout.layout_top_navi);
      sKeys.put("layout/layout_wish_empty_0", R.layout.layout_wish_empty);
      sKeys.put("layout/activity_do_not_sell_my_info_0", R.layout.activity_do_not_sell_my_info);
      sKeys.put("layout/activity_join_0", R.layout.activity_join);
      sKeys.put("layout/activity_sign_in_0", R.layout.activity_sign_in);
      sKeys.put("layout/activity_wait_list_0", R.layout.activity_wait_list);
      sKeys.put("layout/fragment_center_list_0", R.layout.fragment_center_list);
      sKeys.put("layout/fragment_chase_web_0", R.layout.fragment_chase_web);
      sKeys.put("layout/fragment_do_not_sell_my_info_0", R.layout.fragment_do_not_sell_my_info);
      sKeys.put("layout/fragment_f21xme_0", R.layout.fragment_f21xme);
      sKeys.put("layout/fragment_f21xme_detail_0", R.layout.fragment_f21xme_detail);
      sKeys.put("layout/fragment_newsletter_detail_0", R.layout.fragment_newsletter_detail);
      sKeys.put("layout/fragment_store_list_0", R.layout.fragment_store_list);
      sKeys.put("layout/item_f21xme_datail_0", R.layout.item_f21xme_datail);
      sKeys.put("layout/item_f21xme_landing_0", R.layout.item_f21xme_landing);
      sKeys.put("layout/layout_detail_bottom_menu_0", R.layout.layout_detail_bottom_menu);
    }
  }
}
