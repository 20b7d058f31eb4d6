package com.obsavio.forever21.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializable holder for the "data" object of a JSON response that Gson maps onto the String
 * fields of Data. It is also written and read with Java serialization, which is why it and Data
 * each pin a serialVersionUID.
 */
public class Strings implements Serializable {

	/**
	 * Fixed so that Strings objects written earlier by Java serialization can still be read after
	 * compatible edits. Changing it makes reading those older streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -4280924021317216455L;

	@Expose
	private Data data;

	/**
	 * Never returns null. The data field is null when the JSON had no "data" key or after
	 * setData(null), and in either case it is replaced by an empty Data whose getters all return
	 * "". The new Data is stored, so later calls return the same instance and values set on it are
	 * kept.
	 */
	public Data getData() {

		// Covers both a response that never supplied "data" and an explicit setData(null); without
		// this check callers would need their own null test before every string lookup.
		if (data == null) {
			// Creates the Data with this Strings as its enclosing instance. Storing it, instead of
			// returning a throwaway object, keeps values set on the returned Data across calls.
			data = this.new Data();
		}
		return data;
	}

	/**
	 * Stores the argument as given, null included; the replacement with an empty Data happens only
	 * on the next getData call.
	 */
	public void setData(Data data) {
		this.data = data;
	}

	/**
	 * Data is an inner class, not a static nested one, so every instance made with this.new Data()
	 * carries a hidden reference to the Strings that created it. When a Data is written with Java
	 * serialization, that enclosing Strings is written too. This is one reason Strings itself must
	 * stay Serializable.
	 */
	public class Data implements Serializable
	{

		/**
		 * This plays the same role for Data. While it stays the same, adding or removing String
		 * fields keeps older streams readable. Fields absent from the stream are left null and so
		 * read back as "" through the getters.
		 */
		private static final long serialVersionUID = 3036133835054809808L;

		@Expose
		@SerializedName("STORE_OPEN_TODAY")
		private String STOREOPENTODAY;
		@Expose
		@SerializedName("STORE_HOURS")
		private String STOREHOURS;
		@Expose
		@SerializedName("STORE_FAVORITE_SAVED")
		private String STOREFAVORITESAVED;
		@Expose
		@SerializedName("STORE_FILTER_NO_RESULTS")
		private String STOREFILTERNORESULTS;
		@Expose
		@SerializedName("SHOW_HOLIDAY_HOURS")
		private String SHOWHOLIDAYHOURS;
		@Expose
		@SerializedName("SHOPPING_BAG_URL")
		private String SHOPPINGBAGURL;
		@Expose
		@SerializedName("ONBOARDING_MESSAGE_3")
		private String ONBOARDINGMESSAGE3;
		@Expose
		@SerializedName("ONBOARDING_MESSAGE_2")
		private String ONBOARDINGMESSAGE2;
		@Expose
		@SerializedName("BARCODE_SCANNER")
		private String BARCODESCANNER;
		@Expose
		@SerializedName("VIEW_FULLSCREEN_MAP_TEXT")
		private String VIEWFULLSCREENMAPTEXT;
		@Expose
		@SerializedName("VIEW_ALL_VIDEOS")
		private String VIEWALLVIDEOS;
		@Expose
		@SerializedName("VIEW_ALL_OUTFITS")
		private String VIEWALLOUTFITS;
		@Expose
		@SerializedName("VIEW_ALL_LOOKBOOKS")
		private String VIEWALLLOOKBOOKS;
		@Expose
		@SerializedName("URL_SHARE_MESSAGE")
		private String URLSHAREMESSAGE;
		@Expose
		@SerializedName("URL_SCAN_SUCCESS")
		private String URLSCANSUCCESS;
		@Expose
		@SerializedName("USE_MY_CURRENT_LOCATION")
		private String USEMYCURRENTLOCATION;
		/**
		 * TRACK_ORDERS_URL here and TRACK_ORDER_URL further down are separate keys bound to
		 * separate fields with separate getters. Neither falls back to the other, so a response
		 * that has only one of them leaves the other reading as "".
		 */
		@Expose
		@SerializedName("TRACK_ORDERS_URL")
		private String TRACKORDERSURL;
		@Expose
		@SerializedName("TOO_MANY_RESULTS")
		private String TOOMANYRESULTS;
		@Expose
		@SerializedName("SYSTEM_MESSAGE")
		private String SYSTEMMESSAGE;
		@Expose
		@SerializedName("STORE_FAVORITE")
		private String STOREFAVORITE;
		@Expose
		@SerializedName("STORE_BRANDS")
		private String STOREBRANDS;
		@Expose
		@SerializedName("SKIP_TEXT")
		private String SKIPTEXT;
		@Expose
		@SerializedName("SIGN_UP")
		private String SIGNUP;
		@Expose
		@SerializedName("SIGN_OUT")
		private String SIGNOUT;
		@Expose
		@SerializedName("SIGN_IN")
		private String SIGNIN;
		@Expose
		@SerializedName("SELECT_ALL")
		private String SELECTALL;
		@Expose
		@SerializedName("SETTINGS_MANAGE_REGIONS_BUTTON")
		private String SETTINGSMANAGEREGIONSBUTTON;
		@Expose
		@SerializedName("SETTINGS_MANAGE_REGIONS")
		private String SETTINGSMANAGEREGIONS;
		@Expose
		private String SEARCH;
		@Expose
		@SerializedName("SEARCH_URL")
		private String SEARCHURL;
		@Expose
		@SerializedName("SEARCH_STORE_LOCATOR")
		private String SEARCHSTORELOCATOR;
		@Expose
		@SerializedName("SEARCH_FOR_PRODUCTS")
		private String SEARCHFORPRODUCTS;
		@Expose
		@SerializedName("SEARCH_DONE")
		private String SEARCHDONE;
		@Expose
		@SerializedName("SEARCH_CLEAR_HISTORY")
		private String SEARCHCLEARHISTORY;
		@Expose
		@SerializedName("SCANNER_DIRECTIONS")
		private String SCANNERDIRECTIONS;
		@Expose
		private String LIST;
		@Expose
		@SerializedName("SCAN_HISTORY")
		private String SCANHISTORY;
		@Expose
		@SerializedName("SCAN_FAILED")
		private String SCANFAILED;
		@Expose
		@SerializedName("SCAN_CAMERA_ACCESS")
		private String SCANCAMERAACCESS;
		@Expose
		@SerializedName("PROMPT_CHANGE_REGION")
		private String PROMPTCHANGEREGION;
		@Expose
		@SerializedName("PRIVACY_POLICY")
		private String PRIVACYPOLICY;
		@Expose
		@SerializedName("ONBOARDING_TITLE_3")
		private String ONBOARDINGTITLE3;
		@Expose
		@SerializedName("ONBOARDING_TITLE_2")
		private String ONBOARDINGTITLE2;
		@Expose
		@SerializedName("FOREVER_21_TEXT")
		private String FOREVER21TEXT;
		@Expose
		@SerializedName("WISHLIST_URL")
		private String WISHLISTURL;
		@Expose
		@SerializedName("TRACK_ORDER_URL")
		private String TRACKORDERURL;
		@Expose
		@SerializedName("MY_ACCOUNT")
		private String MYACCOUNT;
		@Expose
		private String TUESDAY;
		@Expose
		@SerializedName("TRACK_ORDERS")
		private String TRACKORDERS;
		@Expose
		private String STOREHOURSURL;
		@Expose
		private String SUNDAY;
		@Expose
		@SerializedName("STORE_LOCATOR")
		private String STORELOCATOR;
		
		@Expose
		@SerializedName("SOCIAL_LOGIN_URL")
		private String SOCIALLOGINURL;
		@Expose
		@SerializedName("SOCIAL_FEED_URL")
		private String SOCIALFEEDURL;
		@Expose
		private String SETTINGS;
		@Expose
		@SerializedName("SHOP_BY_OUTFIT")
		private String SHOPBYOUTFIT;
		@Expose
		@SerializedName("SHOP_BY_CATEGORY")
		private String SHOPBYCATEGORY;
		@Expose
		@SerializedName("SIGN_IN_JOIN")
		private String SIGNINJOIN;
		@Expose
		@SerializedName("RETURN_POLICY")
		private String RETURNPOLICY;
		@Expose
		@SerializedName("REGION_LABEL")
		private String REGIONLABEL;
		@Expose
		@SerializedName("NO_STORES_FOUND_LINE2")
		private String NOSTORESFOUNDLINE2;
		@Expose
		@SerializedName("PHONE_CANCEL")
		private String PHONECANCEL;
		@Expose
		@SerializedName("PHONE_CALL")
		private String PHONECALL;
		@Expose
		@SerializedName("FIX_BARCODE")
		private String FIXBARCODE;
		@Expose
		@SerializedName("FILTER_BY_BRAND")
		private String FILTERBYBRAND;
		@Expose
		@SerializedName("CHOOSE_YOUR_COUNTRY")
		private String CHOOSEYOURCOUNTRY;
		@Expose
		private String BRANDS;
		@Expose
		@SerializedName("APPLE_MAPS")
		private String APPLEMAPS;
		@Expose
		@SerializedName("ADJUST_LOCATION")
		private String ADJUSTLOCATION;
		@Expose
		private String WEDNESDAY;
		@Expose
		@SerializedName("WISH_LIST")
		private String WISHLIST;
		@Expose
		private String THURSDAY;
		@Expose
		private String SATURDAY;
		@Expose
		private String PAYMENT;
		@Expose
		@SerializedName("OPEN_NOW")
		private String OPENNOW;
		@Expose
		@SerializedName("OPEN_TODAY")
		private String OPENTODAY;
		@Expose
		private String OK;
		@Expose
		private String OOPS;
		@Expose
		private String OR;
		@Expose
		@SerializedName("NO_STORES_FOUND")
		private String NOSTORESFOUND;
		@Expose
		@SerializedName("NO_RESULTS")
		private String NORESULTS;
		@Expose
		@SerializedName("NAV_MORE")
		private String NAVMORE;
		@Expose
		@SerializedName("NAV_INSPIRATION")
		private String NAVINSPIRATION;
		@Expose
		@SerializedName("NAV_INBOX")
		private String NAVINBOX;
		@Expose
		@SerializedName("NAV_FEED")
		private String NAVFEED;
		@Expose
		@SerializedName("NAV_CLOSE")
		private String NAVCLOSE;
		@Expose
		@SerializedName("NAV_BACK")
		private String NAVBACK;
		@Expose
		@SerializedName("NAV_SHOP")
		private String NAVSHOP;
		@Expose
		@SerializedName("NOTIFY_EVENT")
		private String NOTIFYEVENT;
		@Expose
		@SerializedName("NOTIFY_SALE")
		private String NOTIFYSALE;
		@Expose
		@SerializedName("NOTIFY_PROMOTION")
		private String NOTIFYPROMOTION;
		@Expose
		@SerializedName("NOTIFY_NEW_STORE")
		private String NOTIFYNEWSTORE;
		@Expose
		@SerializedName("NOTIFY_GENERAL")
		private String NOTIFYGENERAL;
		@Expose
		private String MONDAY;
		@Expose
		private String MAP;
		@Expose
		@SerializedName("MANAGE_NOTIFICATIONS")
		private String MANAGENOTIFICATIONS;
		@Expose
		private String LOOKBOOKS;
		@Expose
		@SerializedName("LOGOUT_URL")
		private String LOGOUTURL;
		@Expose
		@SerializedName("LOGIN_URL")
		private String LOGINURL;
		@Expose
		@SerializedName("LOGIN_OPTIONS")
		private String LOGINOPTIONS;
		@Expose
		@SerializedName("LOGIN_FB")
		private String LOGINFB;
		@Expose
		@SerializedName("LOGIN_F21_ACCOUNT")
		private String LOGINF21ACCOUNT;
		@Expose
		@SerializedName("INVALID_BARCODE_SMALL")
		private String INVALIDBARCODESMALL;
		@Expose
		@SerializedName("INVALID_BARCODE_LARGE")
		private String INVALIDBARCODELARGE;
		/**
		 * INBOX_WEEKS_AGO and INBOX_WEEK_AGO, like the other singular and plural INBOX pairs, are
		 * distinct keys with distinct getters. A missing one reads as "" whether or not its pair
		 * is present.
		 */
		@Expose
		@SerializedName("INBOX_WEEKS_AGO")
		private String INBOXWEEKSAGO;
		@Expose
		@SerializedName("INBOX_WEEK_AGO")
		private String INBOXWEEKAGO;
		@Expose
		@SerializedName("INBOX_SELECT_NONE")
		private String INBOXSELECTNONE;
		@Expose
		@SerializedName("INBOX_NO_MESSAGES")
		private String INBOXNOMESSAGES;
		@Expose
		@SerializedName("INBOX_MONTHS_AGO")
		private String INBOXMONTHSAGO;
		@Expose
		@SerializedName("INBOX_MONTH_AGO")
		private String INBOXMONTHAGO;
		@Expose
		@SerializedName("INBOX_MINUTES_AGO")
		private String INBOXMINUTESAGO;
		@Expose
		@SerializedName("INBOX_MARK_READ")
		private String INBOXMARKREAD;
		@Expose
		@SerializedName("INBOX_JUST_NOW")
		private String INBOXJUSTNOW;
		@Expose
		@SerializedName("INBOX_HOURS_AGO")
		private String INBOXHOURSAGO;
		@Expose
		@SerializedName("INBOX_HOUR_AGO")
		private String INBOXHOURAGO;
		@Expose
		@SerializedName("INBOX_DELETE")
		private String INBOXDELETE;
		@Expose
		@SerializedName("INBOX_DAY_AGO")
		private String INBOXDAYAGO;
		@Expose
		@SerializedName("INBOX_DAYS_AGO")
		private String INBOXDAYSAGO;
		@Expose
		@SerializedName("INBOX_CANCEL")
		private String INBOXCANCEL;
		@Expose
		@SerializedName("HOLIDAY_STORE_HOURS")
		private String HOLIDAYSTOREHOURS;
		@Expose
		@SerializedName("GOOGLE_MAPS")
		private String GOOGLEMAPS;
		@Expose
		@SerializedName("GIFT_CARDS")
		private String GIFTCARDS;
		@Expose
		@SerializedName("GET_DIRECTIONS")
		private String GETDIRECTIONS;
		@Expose
		private String FRIDAY;
		@Expose
		@SerializedName("FOREVER_21_VIDEOS")
		private String FOREVER21VIDEOS;
		@Expose
		private String FILTER;
		@Expose
		private String DONE;
		@Expose
		@SerializedName("ONBOARDING_TITLE_1")
		private String ONBOARDINGTITLE1;
		@Expose
		@SerializedName("MY_ACCOUNT_URL")
		private String MYACCOUNTURL;
		@Expose
		@SerializedName("DO_NOT_ALLOW")
		private String DONOTALLOW;
		@Expose
		@SerializedName("DESELECT_ALL")
		private String DESELECTALL;
		@Expose
		@SerializedName("DEVICE_NOT_SUPPORTED")
		private String DEVICENOTSUPPORTED;
		@Expose
		@SerializedName("CUSTOMER_SERVICE_URL")
		private String CUSTOMERSERVICEURL;
		@Expose
		@SerializedName("CUSTOMER_SERVICE")
		private String CUSTOMERSERVICE;
		@Expose
		@SerializedName("CURRENT_LOCATION")
		private String CURRENTLOCATION;
		@Expose
		@SerializedName("CONTENT_UNAVAILABLE")
		private String CONTENTUNAVAILABLE;
		@Expose
		private String CLOSE;
		@Expose
		@SerializedName("CLOSED_NOW")
		private String CLOSEDNOW;
		@Expose
		@SerializedName("CONNECT_TWITTER")
		private String CONNECTTWITTER;
		@Expose
		@SerializedName("CONNECT_SOCIAL")
		private String CONNECTSOCIAL;
		@Expose
		@SerializedName("CONNECT_OTHER_SOCIAL")
		private String CONNECTOTHERSOCIAL;
		@Expose
		@SerializedName("CONNECT_INSTAGRAM")
		private String CONNECTINSTAGRAM;
		@Expose
		@SerializedName("CONNECT_FACEBOOK")
		private String CONNECTFACEBOOK;
		@Expose
		private String CANCEL;
		@Expose
		private String CALL;

		@Expose
		@SerializedName("ONBOARDING_MESSAGE_1")
		private String ONBOARDINGMESSAGE1;
		@Expose
		@SerializedName("ACTION_SHARE")
		private String ACTIONSHARE;
		@Expose
		@SerializedName("ACTION_EDIT")
		private String ACTIONEDIT;
		@Expose
		@SerializedName("ACTION_DONE")
		private String ACTIONDONE;
		@Expose
		@SerializedName("ACTION_DELETE")
		private String ACTIONDELETE;
		@Expose
		@SerializedName("ACTION_CLEAR_ALL")
		private String ACTIONCLEARALL;
		@Expose
		private String ACCOUNT;
		@Expose
		@SerializedName("ACCESS_LOCATION_PROMPT")
		private String ACCESSLOCATIONPROMPT;

		/**
		 * COOKIE_DOMAIN is parsed like the display strings around it. When the key is absent,
		 * getCOOKIEDOMAIN returns "" rather than null, so code that uses the value must handle the
		 * empty case itself.
		 */
		@Expose
		@SerializedName("COOKIE_DOMAIN")
		private String COOKIEDOMAIN;

		/**
		 * Returns "" when the key was absent or null. The getter's name ends in S and the setter's
		 * does not, so search for both names when renaming or looking for usages.
		 */
		public String getSTOREHOURSURLS() {

			return STOREHOURSURL==null?"":STOREHOURSURL;
		}

		/**
		 * Pairs with getSTOREHOURSURLS above despite the different name ending.
		 */
		public void setSTOREHOURSURL(String sTOREHOURSURL) {
			STOREHOURSURL = sTOREHOURSURL;
		}

		/**
		 * Like every getter in this class, it maps null to "". Callers therefore never receive
		 * null, but they also cannot tell a missing key from an empty value. Test isEmpty() rather
		 * than null where the difference matters.
		 */
		public String getCHOOSEYOURCOUNTRY() {

			return CHOOSEYOURCOUNTRY==null?"":CHOOSEYOURCOUNTRY;
		}

		/**
		 * Like every setter here, it stores the value unchanged, null included; the null-to-""
		 * mapping happens only when the value is read.
		 */
		public void setCHOOSEYOURCOUNTRY(String cHOOSEYOURCOUNTRY) {
			CHOOSEYOURCOUNTRY = cHOOSEYOURCOUNTRY;
		}

		public String getUSEMYCURRENTLOCATION() {

			return USEMYCURRENTLOCATION==null?"":USEMYCURRENTLOCATION;
		}

		public void setUSEMYCURRENTLOCATION(String uSEMYCURRENTLOCATION) {
			USEMYCURRENTLOCATION = uSEMYCURRENTLOCATION;
		}

		public String getCONNECTFACEBOOK() {

			return CONNECTFACEBOOK==null?"":CONNECTFACEBOOK;
		}

		public void setCONNECTFACEBOOK(String cONNECTFACEBOOK) {
			CONNECTFACEBOOK = cONNECTFACEBOOK;
		}

		public String getSIGNIN() {

			return SIGNIN==null?"":SIGNIN;
		}

		public void setSIGNIN(String sIGNIN) {
			SIGNIN = sIGNIN;
		}

		public String getSIGNUP() {

			return SIGNUP==null?"":SIGNUP;
		}

		public void setSIGNUP(String sIGNUP) {
			SIGNUP = sIGNUP;
		}

		public String getSKIPTEXT() {

			return SKIPTEXT==null?"":SKIPTEXT;
		}

		public void setSKIPTEXT(String sKIPTEXT) {
			SKIPTEXT = sKIPTEXT;
		}

		public String getNAVINSPIRATION() {

			return NAVINSPIRATION==null?"":NAVINSPIRATION;
		}

		public void setNAVINSPIRATION(String nAVINSPIRATION) {
			NAVINSPIRATION = nAVINSPIRATION;
		}

		public String getNAVFEED() {

			return NAVFEED==null?"":NAVFEED;
		}

		public void setNAVFEED(String nAVFEED) {
			NAVFEED = nAVFEED;
		}

		public String getNAVSHOP() {

			return NAVSHOP==null?"":NAVSHOP;
		}

		public void setNAVSHOP(String nAVSHOP) {
			NAVSHOP = nAVSHOP;
		}

		public String getNAVINBOX() {

			return NAVINBOX==null?"":NAVINBOX;
		}

		public void setNAVINBOX(String nAVINBOX) {
			NAVINBOX = nAVINBOX;
		}

		public String getNAVMORE() {

			return NAVMORE==null?"":NAVMORE;
		}

		public void setNAVMORE(String nAVMORE) {
			NAVMORE = nAVMORE;
		}

		public String getNAVBACK() {

			return NAVBACK==null?"":NAVBACK;
		}

		public void setNAVBACK(String nAVBACK) {
			NAVBACK = nAVBACK;
		}

		public String getNAVCLOSE() {

			return NAVCLOSE==null?"":NAVCLOSE;
		}

		public void setNAVCLOSE(String nAVCLOSE) {
			NAVCLOSE = nAVCLOSE;
		}

		public String getACTIONEDIT() {

			return ACTIONEDIT==null?"":ACTIONEDIT;
		}

		public void setACTIONEDIT(String aCTIONEDIT) {
			ACTIONEDIT = aCTIONEDIT;
		}

		public String getACTIONSHARE() {

			return ACTIONSHARE==null?"":ACTIONSHARE;
		}

		public void setACTIONSHARE(String aCTIONSHARE) {
			ACTIONSHARE = aCTIONSHARE;
		}

		public String getACTIONDELETE() {

			return ACTIONDELETE==null?"":ACTIONDELETE;
		}

		public void setACTIONDELETE(String aCTIONDELETE) {
			ACTIONDELETE = aCTIONDELETE;
		}

		public String getACTIONDONE() {

			return ACTIONDONE==null?"":ACTIONDONE;
		}

		public void setACTIONDONE(String aCTIONDONE) {
			ACTIONDONE = aCTIONDONE;
		}

		public String getACTIONCLEARALL() {

			return ACTIONCLEARALL==null?"":ACTIONCLEARALL;
		}

		public void setACTIONCLEARALL(String aCTIONCLEARALL) {
			ACTIONCLEARALL = aCTIONCLEARALL;
		}

		public String getLOOKBOOKS() {

			return LOOKBOOKS==null?"":LOOKBOOKS;
		}

		public void setLOOKBOOKS(String lOOKBOOKS) {
			LOOKBOOKS = lOOKBOOKS;
		}

		public String getSHOPBYOUTFIT() {

			return SHOPBYOUTFIT==null?"":SHOPBYOUTFIT;
		}

		public void setSHOPBYOUTFIT(String sHOPBYOUTFIT) {
			SHOPBYOUTFIT = sHOPBYOUTFIT;
		}

		public String getFOREVER21VIDEOS() {

			return FOREVER21VIDEOS==null?"":FOREVER21VIDEOS;
		}

		public void setFOREVER21VIDEOS(String fOREVER21VIDEOS) {
			FOREVER21VIDEOS = fOREVER21VIDEOS;
		}

		public String getSHOPBYCATEGORY() {

			return SHOPBYCATEGORY==null?"":SHOPBYCATEGORY;
		}

		public void setSHOPBYCATEGORY(String sHOPBYCATEGORY) {
			SHOPBYCATEGORY = sHOPBYCATEGORY;
		}

		public String getSTORELOCATOR() {

			return STORELOCATOR==null?"":STORELOCATOR;
		}

		public void setSTORELOCATOR(String sTORELOCATOR) {
			STORELOCATOR = sTORELOCATOR;
		}

		public String getWISHLIST() {

			return WISHLIST==null?"":WISHLIST;
		}

		public void setWISHLIST(String wISHLIST) {
			WISHLIST = wISHLIST;
		}

		public String getACCOUNT() {

			return ACCOUNT==null?"":ACCOUNT;
		}

		public void setACCOUNT(String aCCOUNT) {
			ACCOUNT = aCCOUNT;
		}

		public String getPAYMENT() {

			return PAYMENT==null?"":PAYMENT;
		}

		public void setPAYMENT(String pAYMENT) {
			PAYMENT = pAYMENT;
		}

		public String getTRACKORDERS() {

			return TRACKORDERS==null?"":TRACKORDERS;
		}

		public void setTRACKORDERS(String tRACKORDERS) {
			TRACKORDERS = tRACKORDERS;
		}

		public String getGIFTCARDS() {

			return GIFTCARDS==null?"":GIFTCARDS;
		}

		public void setGIFTCARDS(String gIFTCARDS) {
			GIFTCARDS = gIFTCARDS;
		}

		public String getCUSTOMERSERVICE() {

			return CUSTOMERSERVICE==null?"":CUSTOMERSERVICE;
		}

		public void setCUSTOMERSERVICE(String cUSTOMERSERVICE) {
			CUSTOMERSERVICE = cUSTOMERSERVICE;
		}

		public String getSETTINGS() {

			return SETTINGS==null?"":SETTINGS;
		}

		public void setSETTINGS(String sETTINGS) {
			SETTINGS = sETTINGS;
		}

		public String getACCESSLOCATIONPROMPT() {

			return ACCESSLOCATIONPROMPT==null?"":ACCESSLOCATIONPROMPT;
		}

		public void setACCESSLOCATIONPROMPT(String aCCESSLOCATIONPROMPT) {
			ACCESSLOCATIONPROMPT = aCCESSLOCATIONPROMPT;
		}

		public String getDONOTALLOW() {

			return DONOTALLOW==null?"":DONOTALLOW;
		}

		public void setDONOTALLOW(String dONOTALLOW) {
			DONOTALLOW = dONOTALLOW;
		}

		public String getOK() {

			return OK==null?"":OK;
		}

		public void setOK(String oK) {
			OK = oK;
		}

		public String getFILTER() {

			return FILTER==null?"":FILTER;
		}

		public void setFILTER(String fILTER) {
			FILTER = fILTER;
		}

		public String getCANCEL() {

			return CANCEL==null?"":CANCEL;
		}

		public void setCANCEL(String cANCEL) {
			CANCEL = cANCEL;
		}

		public String getDONE() {

			return DONE==null?"":DONE;
		}

		public void setDONE(String dONE) {
			DONE = dONE;
		}

		public String getMAP() {

			return MAP==null?"":MAP;
		}

		public void setMAP(String mAP) {
			MAP = mAP;
		}

		public String getFILTERBYBRAND() {

			return FILTERBYBRAND==null?"":FILTERBYBRAND;
		}

		public void setFILTERBYBRAND(String fILTERBYBRAND) {
			FILTERBYBRAND = fILTERBYBRAND;
		}

		public String getDESELECTALL() {

			return DESELECTALL==null?"":DESELECTALL;
		}

		public void setDESELECTALL(String dESELECTALL) {
			DESELECTALL = dESELECTALL;
		}

		public String getVIEWFULLSCREENMAPTEXT() {

			return VIEWFULLSCREENMAPTEXT==null?"":VIEWFULLSCREENMAPTEXT;
		}

		public void setVIEWFULLSCREENMAPTEXT(String vIEWFULLSCREENMAPTEXT) {
			VIEWFULLSCREENMAPTEXT = vIEWFULLSCREENMAPTEXT;
		}

		public String getGETDIRECTIONS() {

			return GETDIRECTIONS==null?"":GETDIRECTIONS;
		}

		public void setGETDIRECTIONS(String gETDIRECTIONS) {
			GETDIRECTIONS = gETDIRECTIONS;
		}

		public String getCALL() {

			return CALL==null?"":CALL;
		}

		public void setCALL(String cALL) {
			CALL = cALL;
		}

		public String getSHOWHOLIDAYHOURS() {

			return SHOWHOLIDAYHOURS==null?"":SHOWHOLIDAYHOURS;
		}

		public void setSHOWHOLIDAYHOURS(String sHOWHOLIDAYHOURS) {
			SHOWHOLIDAYHOURS = sHOWHOLIDAYHOURS;
		}

		public String getOPENNOW() {

			return OPENNOW==null?"":OPENNOW;
		}

		public void setOPENNOW(String oPENNOW) {
			OPENNOW = oPENNOW;
		}

		public String getCLOSEDNOW() {

			return CLOSEDNOW==null?"":CLOSEDNOW;
		}

		public void setCLOSEDNOW(String cLOSEDNOW) {
			CLOSEDNOW = cLOSEDNOW;
		}

		public String getCURRENTLOCATION() {

			return CURRENTLOCATION==null?"":CURRENTLOCATION;
		}

		public void setCURRENTLOCATION(String cURRENTLOCATION) {
			CURRENTLOCATION = cURRENTLOCATION;
		}

		public String getNOSTORESFOUND() {

			return NOSTORESFOUND==null?"":NOSTORESFOUND;
		}

		public void setNOSTORESFOUND(String nOSTORESFOUND) {
			NOSTORESFOUND = nOSTORESFOUND;
		}

		public String getCONNECTSOCIAL() {

			return CONNECTSOCIAL==null?"":CONNECTSOCIAL;
		}

		public void setCONNECTSOCIAL(String cONNECTSOCIAL) {
			CONNECTSOCIAL = cONNECTSOCIAL;
		}

		public String getCONNECTTWITTER() {

			return CONNECTTWITTER==null?"":CONNECTTWITTER;
		}

		public void setCONNECTTWITTER(String cONNECTTWITTER) {
			CONNECTTWITTER = cONNECTTWITTER;
		}

		public String getMANAGENOTIFICATIONS() {

			return MANAGENOTIFICATIONS==null?"":MANAGENOTIFICATIONS;
		}

		public void setMANAGENOTIFICATIONS(String mANAGENOTIFICATIONS) {
			MANAGENOTIFICATIONS = mANAGENOTIFICATIONS;
		}

		public String getNOTIFYPROMOTION() {

			return NOTIFYPROMOTION==null?"":NOTIFYPROMOTION;
		}

		public void setNOTIFYPROMOTION(String nOTIFYPROMOTION) {
			NOTIFYPROMOTION = nOTIFYPROMOTION;
		}

		public String getNOTIFYEVENT() {

			return NOTIFYEVENT==null?"":NOTIFYEVENT;
		}

		public void setNOTIFYEVENT(String nOTIFYEVENT) {
			NOTIFYEVENT = nOTIFYEVENT;
		}

		public String getNOTIFYSALE() {

			return NOTIFYSALE==null?"":NOTIFYSALE;
		}

		public void setNOTIFYSALE(String nOTIFYSALE) {
			NOTIFYSALE = nOTIFYSALE;
		}

		public String getNOTIFYNEWSTORE() {

			return NOTIFYNEWSTORE==null?"":NOTIFYNEWSTORE;
		}

		public void setNOTIFYNEWSTORE(String nOTIFYNEWSTORE) {
			NOTIFYNEWSTORE = nOTIFYNEWSTORE;
		}

		public String getNOTIFYGENERAL() {

			return NOTIFYGENERAL==null?"":NOTIFYGENERAL;
		}

		public void setNOTIFYGENERAL(String nOTIFYGENERAL) {
			NOTIFYGENERAL = nOTIFYGENERAL;
		}

		public String getRETURNPOLICY() {

			return RETURNPOLICY==null?"":RETURNPOLICY;
		}

		public void setRETURNPOLICY(String rETURNPOLICY) {
			RETURNPOLICY = rETURNPOLICY;
		}

		public String getPRIVACYPOLICY() {

			return PRIVACYPOLICY==null?"":PRIVACYPOLICY;
		}

		public void setPRIVACYPOLICY(String pRIVACYPOLICY) {
			PRIVACYPOLICY = pRIVACYPOLICY;
		}

		public String getSEARCH() {

			return SEARCH==null?"":SEARCH;
		}

		public void setSEARCH(String sEARCH) {
			SEARCH = sEARCH;
		}

		public String getNORESULTS() {

			return NORESULTS==null?"":NORESULTS;
		}

		public void setNORESULTS(String nORESULTS) {
			NORESULTS = nORESULTS;
		}

		public String getSCANHISTORY() {

			return SCANHISTORY==null?"":SCANHISTORY;
		}

		public void setSCANHISTORY(String sCANHISTORY) {
			SCANHISTORY = sCANHISTORY;
		}

		public String getOR() {

			return OR==null?"":OR;
		}

		public void setOR(String oR) {
			OR = oR;
		}

		public String getENTERBARCODE() {

			return ENTERBARCODE==null?"":ENTERBARCODE;
		}

		public void setENTERBARCODE(String eNTERBARCODE) {
			ENTERBARCODE = eNTERBARCODE;
		}

		public String getSCANFAILED() {

			return SCANFAILED==null?"":SCANFAILED;
		}

		public void setSCANFAILED(String sCANFAILED) {
			SCANFAILED = sCANFAILED;
		}

		public String getFIXBARCODE() {

			return FIXBARCODE==null?"":FIXBARCODE;
		}

		public void setFIXBARCODE(String fIXBARCODE) {
			FIXBARCODE = fIXBARCODE;
		}

		public String getNOINTERNETCONNECTION() {

			return NOINTERNETCONNECTION==null?"":NOINTERNETCONNECTION;
		}

		public void setNOINTERNETCONNECTION(String nOINTERNETCONNECTION) {
			NOINTERNETCONNECTION = nOINTERNETCONNECTION;
		}

		public String getCONTENTUNAVAILABLE() {

			return CONTENTUNAVAILABLE==null?"":CONTENTUNAVAILABLE;
		}

		public void setCONTENTUNAVAILABLE(String cONTENTUNAVAILABLE) {
			CONTENTUNAVAILABLE = cONTENTUNAVAILABLE;
		}

		public String getSYSTEMMESSAGE() {

			return SYSTEMMESSAGE==null?"":SYSTEMMESSAGE;
		}

		public void setSYSTEMMESSAGE(String sYSTEMMESSAGE) {
			SYSTEMMESSAGE = sYSTEMMESSAGE;
		}

		/**
		 * These fields are declared after the methods that use them. Java allows that, and Gson
		 * binds by name, so their position has no effect on parsing.
		 */
		@Expose
		@SerializedName("ENTER_BARCODE")
		private String ENTERBARCODE;
		@Expose
		@SerializedName("ENTER_BARCODE_DIGITS")
		private String ENTERBARCODEDIGITS;
		@Expose
		@SerializedName("ENABLE_LOCATION_SERVICES")
		private String ENABLELOCATIONSERVICES;
		/**
		 * NO_INTERNET_CONNECTION is read the same way as the fields above. Its getter appears
		 * earlier in the class, which Java permits.
		 */
		@Expose
		@SerializedName("NO_INTERNET_CONNECTION")
		private String NOINTERNETCONNECTION;


		public String getONBOARDINGMESSAGE1() {

			return ONBOARDINGMESSAGE1==null?"":ONBOARDINGMESSAGE1;
		}

		public void setONBOARDINGMESSAGE1(String oNBOARDINGMESSAGE1) {
			ONBOARDINGMESSAGE1 = oNBOARDINGMESSAGE1;
		}

		public String getONBOARDINGMESSAGE2() {

			return ONBOARDINGMESSAGE2==null?"":ONBOARDINGMESSAGE2;
		}

		public void setONBOARDINGMESSAGE2(String oNBOARDINGMESSAGE2) {
			ONBOARDINGMESSAGE2 = oNBOARDINGMESSAGE2;
		}

		public String getONBOARDINGMESSAGE3() {

			return ONBOARDINGMESSAGE3==null?"":ONBOARDINGMESSAGE3;
		}

		public void setONBOARDINGMESSAGE3(String oNBOARDINGMESSAGE3) {
			ONBOARDINGMESSAGE3 = oNBOARDINGMESSAGE3;
		}

		public String getLOGINURL() {

			return LOGINURL==null?"":LOGINURL;
		}

		public void setLOGINURL(String lOGINURL) {
			LOGINURL = lOGINURL;
		}

		public String getSOCIALFEEDURL() {

			return SOCIALFEEDURL==null?"":SOCIALFEEDURL;
		}

		public void setSOCIALFEEDURL(String sOCIALFEEDURL) {
			SOCIALFEEDURL = sOCIALFEEDURL;
		}

		public String getMYACCOUNTURL() {

			return MYACCOUNTURL==null?"":MYACCOUNTURL;
		}

		public void setMYACCOUNTURL(String mYACCOUNTURL) {
			MYACCOUNTURL = mYACCOUNTURL;
		}

		public String getTRACKORDERURL() {

			return TRACKORDERURL==null?"":TRACKORDERURL;
		}

		public void setTRACKORDERURL(String tRACKORDERURL) {
			TRACKORDERURL = tRACKORDERURL;
		}

		public String getCUSTOMERSERVICEURL() {

			return CUSTOMERSERVICEURL==null?"":CUSTOMERSERVICEURL;
		}

		public void setCUSTOMERSERVICEURL(String cUSTOMERSERVICEURL) {
			CUSTOMERSERVICEURL = cUSTOMERSERVICEURL;
		}

		public String getWISHLISTURL() {

			return WISHLISTURL==null?"":WISHLISTURL;
		}

		public void setWISHLISTURL(String wISHLISTURL) {
			WISHLISTURL = wISHLISTURL;
		}

		public String getONBOARDINGTITLE1() {

			return ONBOARDINGTITLE1==null?"":ONBOARDINGTITLE1;
		}

		public void setONBOARDINGTITLE1(String oNBOARDINGTITLE1) {
			ONBOARDINGTITLE1 = oNBOARDINGTITLE1;
		}

		public String getONBOARDINGTITLE2() {

			return ONBOARDINGTITLE2==null?"":ONBOARDINGTITLE2;
		}

		public void setONBOARDINGTITLE2(String oNBOARDINGTITLE2) {
			ONBOARDINGTITLE2 = oNBOARDINGTITLE2;
		}

		public String getONBOARDINGTITLE3() {

			return ONBOARDINGTITLE3==null?"":ONBOARDINGTITLE3;
		}

		public void setONBOARDINGTITLE3(String oNBOARDINGTITLE3) {
			ONBOARDINGTITLE3 = oNBOARDINGTITLE3;
		}

		public String getFOREVER21TEXT() {

			return FOREVER21TEXT==null?"":FOREVER21TEXT;
		}

		public void setFOREVER21TEXT(String fOREVER21TEXT) {
			FOREVER21TEXT = fOREVER21TEXT;
		}

		public String getLOGINF21ACCOUNT() {

			return LOGINF21ACCOUNT==null?"":LOGINF21ACCOUNT;
		}

		public void setLOGINF21ACCOUNT(String lOGINF21ACCOUNT) {
			LOGINF21ACCOUNT = lOGINF21ACCOUNT;
		}

		public String getCONNECTINSTAGRAM() {

			return CONNECTINSTAGRAM==null?"":CONNECTINSTAGRAM;
		}

		public void setCONNECTINSTAGRAM(String cONNECTINSTAGRAM) {
			CONNECTINSTAGRAM = cONNECTINSTAGRAM;
		}

		public String getLOGINOPTIONS() {

			return LOGINOPTIONS==null?"":LOGINOPTIONS;
		}

		public void setLOGINOPTIONS(String lOGINOPTIONS) {
			LOGINOPTIONS = lOGINOPTIONS;
		}

		public String getVIEWALLLOOKBOOKS() {

			return VIEWALLLOOKBOOKS==null?"":VIEWALLLOOKBOOKS;
		}

		public void setVIEWALLLOOKBOOKS(String vIEWALLLOOKBOOKS) {
			VIEWALLLOOKBOOKS = vIEWALLLOOKBOOKS;
		}

		public String getVIEWALLOUTFITS() {

			return VIEWALLOUTFITS==null?"":VIEWALLOUTFITS;
		}

		public void setVIEWALLOUTFITS(String vIEWALLOUTFITS) {
			VIEWALLOUTFITS = vIEWALLOUTFITS;
		}

		public String getVIEWALLVIDEOS() {

			return VIEWALLVIDEOS==null?"":VIEWALLVIDEOS;
		}

		public void setVIEWALLVIDEOS(String vIEWALLVIDEOS) {
			VIEWALLVIDEOS = vIEWALLVIDEOS;
		}

		public String getSEARCHFORPRODUCTS() {

			return SEARCHFORPRODUCTS==null?"":SEARCHFORPRODUCTS;
		}

		public void setSEARCHFORPRODUCTS(String sEARCHFORPRODUCTS) {
			SEARCHFORPRODUCTS = sEARCHFORPRODUCTS;
		}

		public String getSEARCHDONE() {

			return SEARCHDONE==null?"":SEARCHDONE;
		}

		public void setSEARCHDONE(String sEARCHDONE) {
			SEARCHDONE = sEARCHDONE;
		}

		public String getSEARCHCLEARHISTORY() {

			return SEARCHCLEARHISTORY==null?"":SEARCHCLEARHISTORY;
		}

		public void setSEARCHCLEARHISTORY(String sEARCHCLEARHISTORY) {
			SEARCHCLEARHISTORY = sEARCHCLEARHISTORY;
		}

		public String getSEARCHSTORELOCATOR() {

			return SEARCHSTORELOCATOR==null?"":SEARCHSTORELOCATOR;
		}

		public void setSEARCHSTORELOCATOR(String sEARCHSTORELOCATOR) {
			SEARCHSTORELOCATOR = sEARCHSTORELOCATOR;
		}

		public String getSELECTALL() {

			return SELECTALL==null?"":SELECTALL;
		}

		public void setSELECTALL(String sELECTALL) {
			SELECTALL = sELECTALL;
		}

		public String getLIST() {

			return LIST==null?"":LIST;
		}

		public void setLIST(String lIST) {
			LIST = lIST;
		}

		public String getADJUSTLOCATION() {

			return ADJUSTLOCATION==null?"":ADJUSTLOCATION;
		}

		public void setADJUSTLOCATION(String aDJUSTLOCATION) {
			ADJUSTLOCATION = aDJUSTLOCATION;
		}

		public String getOPENTODAY() {

			return OPENTODAY==null?"":OPENTODAY;
		}

		public void setOPENTODAY(String oPENTODAY) {
			OPENTODAY = oPENTODAY;
		}

		public String getMONDAY() {

			return MONDAY==null?"":MONDAY;
		}

		public void setMONDAY(String mONDAY) {
			MONDAY = mONDAY;
		}

		public String getTUESDAY() {

			return TUESDAY==null?"":TUESDAY;
		}

		public void setTUESDAY(String tUESDAY) {
			TUESDAY = tUESDAY;
		}

		public String getWEDNESDAY() {

			return WEDNESDAY==null?"":WEDNESDAY;
		}

		public void setWEDNESDAY(String wEDNESDAY) {
			WEDNESDAY = wEDNESDAY;
		}

		public String getTHURSDAY() {

			return THURSDAY==null?"":THURSDAY;
		}

		public void setTHURSDAY(String tHURSDAY) {
			THURSDAY = tHURSDAY;
		}

		public String getFRIDAY() {

			return FRIDAY==null?"":FRIDAY;
		}

		public void setFRIDAY(String fRIDAY) {
			FRIDAY = fRIDAY;
		}

		public String getSATURDAY() {

			return SATURDAY==null?"":SATURDAY;
		}

		public void setSATURDAY(String sATURDAY) {
			SATURDAY = sATURDAY;
		}

		public String getSUNDAY() {

			return SUNDAY==null?"":SUNDAY;
		}

		public void setSUNDAY(String sUNDAY) {
			SUNDAY = sUNDAY;
		}

		public String getAPPLEMAPS() {

			return APPLEMAPS==null?"":APPLEMAPS;
		}

		public void setAPPLEMAPS(String aPPLEMAPS) {
			APPLEMAPS = aPPLEMAPS;
		}

		public String getGOOGLEMAPS() {

			return GOOGLEMAPS==null?"":GOOGLEMAPS;
		}

		public void setGOOGLEMAPS(String gOOGLEMAPS) {
			GOOGLEMAPS = gOOGLEMAPS;
		}

		public String getBRANDS() {

			return BRANDS==null?"":BRANDS;
		}

		public void setBRANDS(String bRANDS) {
			BRANDS = bRANDS;
		}

		public String getPHONECALL() {

			return PHONECALL==null?"":PHONECALL;
		}

		public void setPHONECALL(String pHONECALL) {
			PHONECALL = pHONECALL;
		}

		public String getPHONECANCEL() {

			return PHONECANCEL==null?"":PHONECANCEL;
		}

		public void setPHONECANCEL(String pHONECANCEL) {
			PHONECANCEL = pHONECANCEL;
		}

		public String getSTOREFAVORITE() {

			return STOREFAVORITE==null?"":STOREFAVORITE;
		}

		public void setSTOREFAVORITE(String sTOREFAVORITE) {
			STOREFAVORITE = sTOREFAVORITE;
		}

		public String getSTOREOPENTODAY() {

			return STOREOPENTODAY==null?"":STOREOPENTODAY;
		}

		public void setSTOREOPENTODAY(String sTOREOPENTODAY) {
			STOREOPENTODAY = sTOREOPENTODAY;
		}

		public String getSTOREHOURS() {

			return STOREHOURS==null?"":STOREHOURS;
		}

		public void setSTOREHOURS(String sTOREHOURS) {
			STOREHOURS = sTOREHOURS;
		}

		public String getSTOREBRANDS() {

			return STOREBRANDS==null?"":STOREBRANDS;
		}

		public void setSTOREBRANDS(String sTOREBRANDS) {
			STOREBRANDS = sTOREBRANDS;
		}

		public String getENTERBARCODEDIGITS() {

			return ENTERBARCODEDIGITS==null?"":ENTERBARCODEDIGITS;
		}

		public void setENTERBARCODEDIGITS(String eNTERBARCODEDIGITS) {
			ENTERBARCODEDIGITS = eNTERBARCODEDIGITS;
		}

		public String getSCANCAMERAACCESS() {

			return SCANCAMERAACCESS==null?"":SCANCAMERAACCESS;
		}

		public void setSCANCAMERAACCESS(String sCANCAMERAACCESS) {
			SCANCAMERAACCESS = sCANCAMERAACCESS;
		}

		public String getMYACCOUNT() {

			return MYACCOUNT==null?"":MYACCOUNT;
		}

		public void setMYACCOUNT(String mYACCOUNT) {
			MYACCOUNT = mYACCOUNT;
		}

		public String getTRACKORDERSURL() {

			return TRACKORDERSURL==null?"":TRACKORDERSURL;
		}

		public void setTRACKORDERSURL(String tRACKORDERSURL) {
			TRACKORDERSURL = tRACKORDERSURL;
		}

		public String getCLOSE() {

			return CLOSE==null?"":CLOSE;
		}

		public void setCLOSE(String cLOSE) {
			CLOSE = cLOSE;
		}

		public String getOOPS() {

			return OOPS==null?"":OOPS;
		}

		public void setOOPS(String oOPS) {
			OOPS = oOPS;
		}

		public String getDEVICENOTSUPPORTED() {

			return DEVICENOTSUPPORTED==null?"":DEVICENOTSUPPORTED;
		}

		public void setDEVICENOTSUPPORTED(String dEVICENOTSUPPORTED) {
			DEVICENOTSUPPORTED = dEVICENOTSUPPORTED;
		}

		public String getSHOPPINGBAGURL() {

			return SHOPPINGBAGURL==null?"":SHOPPINGBAGURL;
		}

		public void setSHOPPINGBAGURL(String sHOPPINGBAGURL) {
			SHOPPINGBAGURL = sHOPPINGBAGURL;
		}

		public String getINBOXNOMESSAGES() {

			return INBOXNOMESSAGES==null?"":INBOXNOMESSAGES;
		}

		public void setINBOXNOMESSAGES(String iNBOXNOMESSAGES) {
			INBOXNOMESSAGES = iNBOXNOMESSAGES;
		}

		public String getINBOXSELECTNONE() {

			return INBOXSELECTNONE==null?"":INBOXSELECTNONE;
		}

		public void setINBOXSELECTNONE(String iNBOXSELECTNONE) {
			INBOXSELECTNONE = iNBOXSELECTNONE;
		}

		public String getINBOXDELETE() {

			return INBOXDELETE==null?"":INBOXDELETE;
		}

		public void setINBOXDELETE(String iNBOXDELETE) {
			INBOXDELETE = iNBOXDELETE;
		}

		public String getINBOXCANCEL() {

			return INBOXCANCEL==null?"":INBOXCANCEL;
		}

		public void setINBOXCANCEL(String iNBOXCANCEL) {
			INBOXCANCEL = iNBOXCANCEL;
		}

		public String getINBOXJUSTNOW() {

			return INBOXJUSTNOW==null?"":INBOXJUSTNOW;
		}

		public void setINBOXJUSTNOW(String iNBOXJUSTNOW) {
			INBOXJUSTNOW = iNBOXJUSTNOW;
		}

		public String getINBOXMINUTESAGO() {

			return INBOXMINUTESAGO==null?"":INBOXMINUTESAGO;
		}

		public void setINBOXMINUTESAGO(String iNBOXMINUTESAGO) {
			INBOXMINUTESAGO = iNBOXMINUTESAGO;
		}

		public String getINBOXHOURAGO() {

			return INBOXHOURAGO==null?"":INBOXHOURAGO;
		}

		public void setINBOXHOURAGO(String iNBOXHOURAGO) {
			INBOXHOURAGO = iNBOXHOURAGO;
		}

		public String getINBOXHOURSAGO() {

			return INBOXHOURSAGO==null?"":INBOXHOURSAGO;
		}

		public void setINBOXHOURSAGO(String iNBOXHOURSAGO) {
			INBOXHOURSAGO = iNBOXHOURSAGO;
		}

		public String getINBOXDAYAGO() {

			return INBOXDAYAGO==null?"":INBOXDAYAGO;
		}

		public void setINBOXDAYAGO(String iNBOXDAYAGO) {
			INBOXDAYAGO = iNBOXDAYAGO;
		}

		public String getINBOXWEEKAGO() {

			return INBOXWEEKAGO==null?"":INBOXWEEKAGO;
		}

		public void setINBOXWEEKAGO(String iNBOXWEEKAGO) {
			INBOXWEEKAGO = iNBOXWEEKAGO;
		}

		public String getINBOXWEEKSAGO() {

			return INBOXWEEKSAGO==null?"":INBOXWEEKSAGO;
		}

		public void setINBOXWEEKSAGO(String iNBOXWEEKSAGO) {
			INBOXWEEKSAGO = iNBOXWEEKSAGO;
		}

		public String getINBOXMONTHAGO() {

			return INBOXMONTHAGO==null?"":INBOXMONTHAGO;
		}

		public void setINBOXMONTHAGO(String iNBOXMONTHAGO) {
			INBOXMONTHAGO = iNBOXMONTHAGO;
		}

		public String getINBOXMONTHSAGO() {

			return INBOXMONTHSAGO==null?"":INBOXMONTHSAGO;
		}

		public void setINBOXMONTHSAGO(String iNBOXMONTHSAGO) {
			INBOXMONTHSAGO = iNBOXMONTHSAGO;
		}

		public String getSEARCHURL() {

			return SEARCHURL==null?"":SEARCHURL;
		}

		public void setSEARCHURL(String sEARCHURL) {
			SEARCHURL = sEARCHURL;
		}

		public String getINBOXDAYSAGO() {

			return INBOXDAYSAGO==null?"":INBOXDAYSAGO;
		}

		public void setINBOXDAYSAGO(String iNBOXDAYSAGO) {
			INBOXDAYSAGO = iNBOXDAYSAGO;
		}

		public String getINBOXMARKREAD() {

			return INBOXMARKREAD==null?"":INBOXMARKREAD;
		}

		public void setINBOXMARKREAD(String iNBOXMARKREAD) {
			INBOXMARKREAD = iNBOXMARKREAD;
		}

		public String getSIGNOUT() {

			return SIGNOUT==null?"":SIGNOUT;
		}

		public void setSIGNOUT(String sIGNOUT) {
			SIGNOUT = sIGNOUT;
		}

		public String getTOOMANYRESULTS() {

			return TOOMANYRESULTS==null?"":TOOMANYRESULTS;
		}

		public void setTOOMANYRESULTS(String tOOMANYRESULTS) {
			TOOMANYRESULTS = tOOMANYRESULTS;
		}

		public String getLOGINFB() {

			return LOGINFB==null?"":LOGINFB;
		}

		public void setLOGINFB(String lOGINFB) {
			LOGINFB = lOGINFB;
		}

		public String getCONNECTOTHERSOCIAL() {

			return CONNECTOTHERSOCIAL==null?"":CONNECTOTHERSOCIAL;
		}

		public void setCONNECTOTHERSOCIAL(String cONNECTOTHERSOCIAL) {
			CONNECTOTHERSOCIAL = cONNECTOTHERSOCIAL;
		}

		public String getNOSTORESFOUNDLINE2() {

			return NOSTORESFOUNDLINE2==null?"":NOSTORESFOUNDLINE2;
		}

		public void setNOSTORESFOUNDLINE2(String nOSTORESFOUNDLINE2) {
			NOSTORESFOUNDLINE2 = nOSTORESFOUNDLINE2;
		}

		public String getLOGOUTURL() {

			return LOGOUTURL==null?"":LOGOUTURL;
		}

		public void setLOGOUTURL(String lOGOUTURL) {
			LOGOUTURL = lOGOUTURL;
		}

		public String getSOCIALLOGINURL() {

			return SOCIALLOGINURL==null?"":SOCIALLOGINURL;
		}

		public void setSOCIALLOGINURL(String sOCIALLOGINURL) {
			SOCIALLOGINURL = sOCIALLOGINURL;
		}

		public String getBARCODESCANNER() {

			return BARCODESCANNER==null?"":BARCODESCANNER;
		}

		public void setBARCODESCANNER(String bARCODESCANNER) {
			BARCODESCANNER = bARCODESCANNER;
		}

		public String getENABLELOCATIONSERVICES() {

			return ENABLELOCATIONSERVICES==null?"":ENABLELOCATIONSERVICES;
		}

		public void setENABLELOCATIONSERVICES(String eNABLELOCATIONSERVICES) {
			ENABLELOCATIONSERVICES = eNABLELOCATIONSERVICES;
		}

		public String getHOLIDAYSTOREHOURS() {

			return HOLIDAYSTOREHOURS==null?"":HOLIDAYSTOREHOURS;
		}

		public void setHOLIDAYSTOREHOURS(String hOLIDAYSTOREHOURS) {
			HOLIDAYSTOREHOURS = hOLIDAYSTOREHOURS;
		}

		public String getINVALIDBARCODELARGE() {

			return INVALIDBARCODELARGE==null?"":INVALIDBARCODELARGE;
		}

		public void setINVALIDBARCODELARGE(String iNVALIDBARCODELARGE) {
			INVALIDBARCODELARGE = iNVALIDBARCODELARGE;
		}

		public String getINVALIDBARCODESMALL() {

			return INVALIDBARCODESMALL==null?"":INVALIDBARCODESMALL;
		}

		public void setINVALIDBARCODESMALL(String iNVALIDBARCODESMALL) {
			INVALIDBARCODESMALL = iNVALIDBARCODESMALL;
		}

		public String getSCANNERDIRECTIONS() {

			return SCANNERDIRECTIONS==null?"":SCANNERDIRECTIONS;
		}

		public void setSCANNERDIRECTIONS(String sCANNERDIRECTIONS) {
			SCANNERDIRECTIONS = sCANNERDIRECTIONS;
		}

		public String getSIGNINJOIN() {

			return SIGNINJOIN==null?"":SIGNINJOIN;
		}

		public void setSIGNINJOIN(String sIGNINJOIN) {
			SIGNINJOIN = sIGNINJOIN;
		}

		public String getSTOREFAVORITESAVED() {

			return STOREFAVORITESAVED==null?"":STOREFAVORITESAVED;
		}

		public void setSTOREFAVORITESAVED(String sTOREFAVORITESAVED) {
			STOREFAVORITESAVED = sTOREFAVORITESAVED;
		}

		public String getSTOREFILTERNORESULTS() {

			return STOREFILTERNORESULTS==null?"":STOREFILTERNORESULTS;
		}

		public void setSTOREFILTERNORESULTS(String sTOREFILTERNORESULTS) {
			STOREFILTERNORESULTS = sTOREFILTERNORESULTS;
		}

		public String getURLSCANSUCCESS() {

			return URLSCANSUCCESS==null?"":URLSCANSUCCESS;
		}

		public void setURLSCANSUCCESS(String uRLSCANSUCCESS) {
			URLSCANSUCCESS = uRLSCANSUCCESS;
		}

		public String getURLSHAREMESSAGE() {

			return URLSHAREMESSAGE==null?"":URLSHAREMESSAGE;
		}

		public void setURLSHAREMESSAGE(String uRLSHAREMESSAGE) {
			URLSHAREMESSAGE = uRLSHAREMESSAGE;
		}

		public String getSETTINGSMANAGEREGIONS() {

			return SETTINGSMANAGEREGIONS==null?"":SETTINGSMANAGEREGIONS;
		}

		public void setSETTINGSMANAGEREGIONS(String sETTINGSMANAGEREGIONS) {
			SETTINGSMANAGEREGIONS = sETTINGSMANAGEREGIONS;
		}

		public String getSETTINGSMANAGEREGIONSBUTTON() {

			return SETTINGSMANAGEREGIONSBUTTON==null?"":SETTINGSMANAGEREGIONSBUTTON;
		}

		public void setSETTINGSMANAGEREGIONSBUTTON(String sETTINGSMANAGEREGIONSBUTTON) {
			SETTINGSMANAGEREGIONSBUTTON = sETTINGSMANAGEREGIONSBUTTON;
		}

		public String getREGIONLABEL() {

			return REGIONLABEL==null?"":REGIONLABEL;
		}

		public void setREGIONLABEL(String rEGIONLABEL) {
			REGIONLABEL = rEGIONLABEL;
		}

		public String getLANGUAGELABEL() {

			return LANGUAGELABEL==null?"":LANGUAGELABEL;
		}

		public void setLANGUAGELABEL(String lANGUAGELABEL) {
			LANGUAGELABEL = lANGUAGELABEL;
		}

		public String getPROMPTCHANGEREGION() {

			return PROMPTCHANGEREGION==null?"":PROMPTCHANGEREGION;
		}

		public void setPROMPTCHANGEREGION(String pROMPTCHANGEREGION) {
			PROMPTCHANGEREGION = pROMPTCHANGEREGION;
		}

		public String getCOOKIEDOMAIN() {

			return COOKIEDOMAIN==null?"":COOKIEDOMAIN;
		}

		public void setCOOKIEDOMAIN(String cOOKIEDOMAIN) {
			COOKIEDOMAIN = cOOKIEDOMAIN;
		}

		/**
		 * This field is declared after its accessors. Its position in the class does not change
		 * which JSON key Gson reads.
		 */
		@Expose
		@SerializedName("LANGUAGE_LABEL")
		private String LANGUAGELABEL;
		
	}

}
