package com.obsavio.forever21.f21.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.util.Base64;
import android.view.Display;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.gson.Gson;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.RefineData;
import com.obsavio.forever21.f21.data.category.ChildMenus;
import com.obsavio.forever21.model.core.country.Country;
import com.obsavio.forever21.f21.data.address.F21CountryInfoModel;
import com.obsavio.forever21.f21.data.address.F21AddressCodeInfoModel;
import com.obsavio.forever21.model.core.country.CountrySetData;
import com.obsavio.forever21.model.core.country.Language;
import com.obsavio.forever21.f21.data.localizing.F21CategoryStringModel;
import com.obsavio.forever21.f21.data.localizing.F21GlobalResource;
import com.obsavio.forever21.model.azure.localizing.F21GlobalResourceItemModel;
import com.obsavio.forever21.f21.data.product.Filter;
import com.obsavio.forever21.model.azure.product.FilterItem;
import com.obsavio.forever21.f21.data.product.Sizes;
import com.obsavio.forever21.f21.data.product.Variants;

import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLDecoder;
import java.security.Key;
import java.security.KeyFactory;
import java.security.spec.KeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.crypto.Cipher;

public class Utils {

	private static Point getDisplayPixelSize(Context context) {
		WindowManager wm = (WindowManager) App.applicationContext
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		return size;
	}

	public static int getDisplayPixelWidth(Context context) {
		Point size = getDisplayPixelSize(context);
		return size.x;
	}

	public static int getDisplayPixelHeight(Context context) {
		Point size = getDisplayPixelSize(context);
		return size.y;
	}

	/**
	 * API 21 and up go through ContextCompat; older versions use Resources.getDrawable.
	 */
	public static Drawable getDrawable(Context context, int id) {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? ContextCompat.getDrawable(context, id)
				: context.getResources().getDrawable(id);
	}

	public static DecimalFormat priceFormat() {
		return new DecimalFormat("0.00");
	}
	
	/**
	 * Returns -1 when no country is stored.
	 */
	public static int getCountryRegionId(Context context) {
		return SharedPrefManager.getInstance(context).getIntSharedKey("SHARED_COUNTRY_ID", -1);
	}
	
	public static String makeDefaultImgUrl(String itemCode, String colorCode){
		return "https://www.forever21.com/images/default_750/"+itemCode+"-"+colorCode+".jpg";
	}
	
	public static String makeLowDefaultImgUrl(String itemCode, String colorCode){
		return "https://www.forever21.com/images/default_330/"+itemCode+"-"+colorCode+".jpg";
	}
	
	public static String makeImgUrl(String folderName, String itemCode, String colorCode){
		return "https://www.forever21.com/images/"+folderName+"/"+itemCode+"-"+colorCode+".jpg";
	}
	
	public static String makeDetailVideoUrl(String itemCode, String colorCode){
		return "https://forever21.akamaized.net/images//video/video_330/"+itemCode+"-"+colorCode+".mp4";
	}
	
	public static String getGiftCardTitle(String title) {
		return title.replace(" $10 and up", "");
	}
	
	/**
	 * Returns the two characters after the first '-'; for example, "x-01.jpg" gives "01". With no
	 * '-', the index is -1 and the first two characters are returned.
	 */
	public static String getGiftCardColorCodeInCart(String productImg) {
		int index =productImg.indexOf('-');
		return productImg.substring(index+1 ,index+3);
	}
	
	public static String makeGiftDisplayName(String forward, String backward) {
		return forward+" - "+backward;
	}
	
	/**
	 * Sorts in place by the numeric value left after removing "$". Plain string order would put
	 * "$100.00" before "$25.00". Trailing ".00" is stripped afterwards, so "$25.00" becomes "$25".
	 * A name that is not a number throws NumberFormatException.
	 */
	public static ArrayList<Sizes> sortArrayGiftValue(ArrayList<Sizes> data) {
		Collections.sort(data, new Comparator<Sizes>() {
			@Override
			public int compare(Sizes o1, Sizes o2) {
				
				String o1SizeName = o1.getSizeName();
				String o2SizeName = o2.getSizeName();
				
				float o1Float = Float.valueOf(o1SizeName.replace("$", ""));
				float o2Float = Float.valueOf(o2SizeName.replace("$", ""));
				
				return o1Float < o2Float ? -1 : o1Float > o2Float ? 1 : 0  ;
			}
		});

		for(Sizes size : data) {
			size.setSizeName(size.getSizeName().replace(".00", ""));
		}
		
		return data;
	}
	
	/**
	 * Inserts a decimal point after the first character, so "45" gives 4.5 and "4" gives 4.0. An
	 * empty string throws.
	 */
	public static float parseRatingValue(String rating){
		StringBuilder sb = new StringBuilder(rating);
		sb.insert(1, ".");
		return Float.valueOf(sb.toString());
	}
	
	/**
	 * Depth-first search for a node whose category and key both match, ignoring case, at depth
	 * above 1. The matched node is marked selected. A match at depth 3 or more with the same
	 * category is reported as the node one level up. For example, a depth-3 hit under a depth-2
	 * node X returns X. Any non-null result from a subtree ends the search.
	 */
	public static ChildMenus getCategoryInProduct(ArrayList<ChildMenus> data, String categoryId, String key) {
		ChildMenus returnMenu = null;
		
		//key 값이 없는 경우를 대비하여야 한다. category 값으로 찾아 key 값으로 바꿔 처리하도록 한다.
		
		if(key == null || key.trim().isEmpty()) {
			key = categoryId;
		}
		
		for(ChildMenus menu : data) {
			// Depth must be numeric, or NumberFormatException is thrown.
			int depth = Integer.valueOf(menu.getDepth());
			if(menu.getCategory().equalsIgnoreCase(categoryId) && menu.getKey().equalsIgnoreCase(key) && depth > 1) {
				menu.setSelected(true);
				return menu;
			}
			
			if(menu.getChildMenus() != null) {
				returnMenu =  getCategoryInProduct(menu.getChildMenus(), categoryId, key);
				
				if(returnMenu != null) {
					if(Integer.valueOf(returnMenu.getDepth()) > 2) {
						if(returnMenu.getCategory().equalsIgnoreCase(categoryId)) {
							return menu;
						}
					} else {
						return returnMenu;
					}
					
					return returnMenu;
				}
			}
		}
		
		return returnMenu;
	}
	
	/**
	 * Joins the selected items in list order, with keys separated by "," and display texts by ",
	 * ". Each text gets its first letter upper-cased. For example, keys S and M with texts "small"
	 * and "medium" give "S,M" and "Small, Medium". With nothing selected, both fields are set to
	 * empty strings. An empty text throws.
	 */
	public static RefineData getFilterString(ArrayList<FilterItem> data, RefineData refineData, int mode) {
		StringBuilder keyBuilder = new StringBuilder();
		StringBuilder textBuilder = new StringBuilder();
		
		for(int i =0; i<data.size(); i++) {
			final FilterItem filterItem = data.get(i);
			if(filterItem.isSelected()){
				String key = filterItem.getKey();
				String text = filterItem.getText();
				
				text = text.substring(0, 1).toUpperCase() + text.substring(1);

				if(keyBuilder.toString().trim().length() == 0) {
					keyBuilder.append(key);
					textBuilder.append(text);
				} else {
					key = ","+key;
					text = ", "+text;
					
					keyBuilder.append(key);
					textBuilder.append(text);
				}
			}
		}
		
		// Mode 1001 writes the size fields; every other mode writes the color fields.
		if(mode == Define.REFINE_SIZE) {
			refineData.setSize(keyBuilder.toString());
			refineData.setSizeText(textBuilder.toString());
		} else {
			refineData.setColor(keyBuilder.toString());
			refineData.setColorText(textBuilder.toString());
		}
		
		return refineData;
	}
	
	//UI상에서 filter의 상태와 global한 변수상의 filter 상태를 동기를 맞추는 method
	public static void matchingFilter(Filter beforeFilter, Filter newFilter) {
		matchingFilterData(beforeFilter.getSizeList(), newFilter.getSizeList());
		matchingFilterData(beforeFilter.getColorList(), newFilter.getColorList());
		
		beforeFilter.setMaxPrice(newFilter.getMaxPrice());
		beforeFilter.setMinPrice(newFilter.getMinPrice());
		beforeFilter.setPrice(newFilter.getPrice());
	}
	
	/**
	 * Lists of equal length are paired by index. Lists of different length get all new items
	 * appended after the existing ones, and nothing is removed.
	 */
	private static void matchingFilterData(ArrayList<FilterItem> beforeData, ArrayList<FilterItem> newData) {
		if(beforeData.size() == newData.size()) {
			for(int i=0; i<newData.size(); i++) {
				FilterItem beforeItem = beforeData.get(i);
				FilterItem newItem = newData.get(i);
				
				String beforeKey = beforeItem.getKey();
				String newKey = newItem.getKey();
				
				if(beforeKey.equalsIgnoreCase(newKey)) {
					beforeItem.setSelected(newItem.isSelected());
				}
			}
		} else {
			beforeData.addAll(newData);
		}
	}
	
	/**
	 * Users who are not signed in get App.tempUserId instead of the stored id.
	 */
	public static String getUserId() {
		String userId = "";
		
		if(isSignIn(App.applicationContext)) {
			userId = SharedPrefManager.
					getInstance(App.applicationContext).
					getStringSharedKey("SHARED_USER_ID", "");
		} else {
			userId = App.tempUserId;
		}
		
		return userId;
	}
	
	/**
	 * Signed in requires both a non-blank stored user id and the registered flag to be set.
	 */
	public static boolean isSignIn(Context context) {
		String userId = SharedPrefManager.getInstance(context).
				getStringSharedKey("SHARED_USER_ID", "");
		boolean isRegister = SharedPrefManager.getInstance(context).
				getBooleanShearedKey("SHARED_IS_REGISTER_USER", false);
		
		return !(userId.trim().isEmpty()) && (isRegister);
	}
	
	public static boolean isTempUser() {
		return !(isSignIn(App.applicationContext)) && !(App.tempUserId.trim().isEmpty());
	}
	
	public static Variants getSelectedVariants(String selectedColor, ArrayList<Variants> variantData) {
		Variants variant = null;
		
		for(Variants variants : variantData) {
			String colorId = variants.getColorId();
			
			if(selectedColor.equalsIgnoreCase(colorId)) {
				variant = variants;
				break;
			}
		}
		
		return variant;
	}
	
	public static Sizes getSelectedSize(String selectedSize, ArrayList<Sizes> sizeData) {
		Sizes sizes = null;
		
		if(sizeData != null) {
			for(Sizes size : sizeData) {
				String sizeId = size.getSizeId();
				
				if(selectedSize.equalsIgnoreCase(sizeId)) {
					sizes = size;
					break;
				}
			}
		}
		
		return sizes;
	}
	
	/**
	 * Keeps the text before the first space. Input without a space throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String getOrderDate(String date) {
		int index = date.indexOf(' ');
		return date.substring(0, index);
	}
	
	public static boolean isGiftCard(String productId) {
		return (productId != null) && (productId.equalsIgnoreCase("9000000000"));
	}
	
	public static boolean isEGiftCard(String productId) {
		return (productId != null) && (productId.equalsIgnoreCase("9000000001"));
	}
	
	/**
	 * Reads the whole asset with a single read sized by available() and decodes it with the
	 * platform default charset.
	 */
	public static String AssetJSONFile (String filename, Context context) throws IOException {

	    AssetManager manager = context.getAssets();
	    InputStream file = manager.open(filename);
	    byte[] formArray = new byte[file.available()];
	    file.read(formArray);
	    file.close();

	    return new String(formArray);
	}
	
	/**
	 * Matches the country code ignoring case, and returns the country only if it also lists
	 * langCode. The asset is re-read and re-parsed on every call. An IOException yields null.
	 */
	public static Country getCountryInfo(Context context, String country, String langCode) {
		Country countryInfo = null;
		
		try {
			String countryJson = AssetJSONFile("countries.json", context);
			Gson gson = new Gson();
			CountrySetData countrySetData = gson.fromJson(countryJson, CountrySetData.class);
			ArrayList<Country> countryData = countrySetData.getCountries();
			
			for(Country data : countryData) {
				String countryCode = data.getCode();
				
				if(countryCode.equalsIgnoreCase(country)) {
					for(Language language : data.getLanguage()) {
						if(langCode.equalsIgnoreCase(language.getCode())) {
							countryInfo = data;
							return countryInfo;
						}
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return null;
	}
	
	/**
	 * Blank text returns "" without encrypting. Any failure, including a null text reaching
	 * getBytes, is caught and also yields "". The result is RSA with PKCS#1 padding under the
	 * embedded public key, encoded as Base64 on one line.
	 */
	public static String encryptRSAToString(String text) {
		if ((text != null) && (text.trim().isEmpty())) {
			return "";
		}

		String strEncryInfoData = "";
		try {
			KeyFactory keyFac = KeyFactory.getInstance("RSA");
			KeySpec keySpec = new X509EncodedKeySpec(
					Base64.decode(publicRSAKey.getBytes("UTF-8"), Base64.NO_WRAP));
			Key mPublicKey = keyFac.generatePublic(keySpec);

			// get an RSA cipher object
			final Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");

			// encrypt the plain text using the public key
			cipher.init(Cipher.ENCRYPT_MODE, mPublicKey);
			byte[] cipherText = cipher.doFinal(text.getBytes("UTF-8"));
			strEncryInfoData = new String(Base64.encode(cipherText, Base64.NO_WRAP));

		} catch (Exception e) {
			e.printStackTrace();
		}

		// 줄바꿈 제거
		return strEncryInfoData.replaceAll("(\\r|\\n)", "");
	}
	
	/**
	 * An empty line throws.
	 */
	public static String capitalize(String line){
		return Character.toUpperCase(line.charAt(0)) + line.substring(1);
		
	}
	
	/**
	 * Splits on whitespace and rejoins with single spaces, so "new  arrivals" becomes "New
	 * Arrivals".
	 */
	public static String capitalizeWord(String line) {
		StringTokenizer stringTokenizer = new StringTokenizer(line);
		StringBuilder stringBuilder = new StringBuilder();
		
		while(stringTokenizer.hasMoreElements()) {
			String token = stringTokenizer.nextToken();
			
			token = token.substring(0, 1).toUpperCase() + token.substring(1, token.length());
			stringBuilder.append(token);
			
			if(stringTokenizer.hasMoreTokens()) {
				stringBuilder.append(" ");
			}
		}
		
		return stringBuilder.toString();
	}
	
	/**
	 * The URL must have a query, because split is called on it directly. Pairs without '=' are
	 * skipped. A repeated key keeps its first position, but the last value wins.
	 */
	public static Map<String, String> splitQuery(URL url) throws UnsupportedEncodingException {
	    Map<String, String> query_pairs = new LinkedHashMap<String, String>();
	    String query = url.getQuery();
	    
	    String[] pairs = query.split("&");
	    for (String pair : pairs) {
	        int idx = pair.indexOf("=");
	        if (idx != -1) {
	            query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
	        }
	    }
	    
	    return query_pairs;
	} 
	
	/**
	 * Repeated keys collect their values in order: the first value is stored as a String, the
	 * second turns it into an ArrayList, and later ones are appended. For example
	 * "a=1&a=2&a=3&b=4" gives {a=[1, 2, 3], b=4}. Pairs without '=' are skipped, and key order
	 * follows first appearance.
	 */
	public static Map<String, Object> splitQuery(String querysString) throws UnsupportedEncodingException {
	    Map<String, Object> query_pairs = new LinkedHashMap<String, Object>();
	    String[] pairs = querysString.split("&");
	    for (String pair : pairs) {
	        int idx = pair.indexOf("=");
	        if (idx != -1) {
	            final String key = URLDecoder.decode(pair.substring(0, idx), "UTF-8");
	            final Object value = query_pairs.get(key);
	            
	            if(query_pairs.get(key) != null) {
	            	// 짝수 일 때 String Class
	            	if(value.getClass().equals(String.class)) {
	            		List<String> values = new ArrayList<>();
	            		values.add((String)value);
	            		
	            		values.add(URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
	            		query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), values);
	            	} else if(value.getClass().equals(ArrayList.class)) { // 홀수 일 때는 ArrayList
	            		((ArrayList)value).add(URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
	            		query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), value);
	            	}
	            } else {
	            	query_pairs.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx + 1), "UTF-8"));
	            }
	        }
	    }
	    
	    return query_pairs;
	} 
	
	/**
	 * Both '&' and '=' must be present, so a single pair like "a=1" returns false.
	 */
	public static boolean isContainsQuery(String queryString) {
		return queryString.contains("&") && queryString.contains("=");
	}
	
	/**
	 * Returns null if decoding fails.
	 */
	public static String urlDecode(String encoded) {
		String decoded = null;
		
		try {
			decoded = URLDecoder.decode(encoded, "UTF-8");
		} catch (Exception e) {
		}
		return decoded;
	}
	
	private static final String publicRSAKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCiLZijjtoe7TaRXFyc9XokSqL2" +
			"NqW3dOI/Ko+YvnMuv6AdRvF3jNkgVr4/wB5rbu6ywbP4KL7ipRdh5W+Ss1urSx0v" +
			"N2VAVZJvmbuoPJzGEmlNdya5NuZa1iWUzJtJZkIwxzvIQPglNJU7FziszPiprg+v" +
			"EIXhKpyw4wzSE5+siwIDAQAB";

	public static ArrayList<Country> getCountryList(Context context) {
		ArrayList<Country> countries = null;
		
		try {
			String countryJson = AssetJSONFile("countries.json", context);
			Gson gson = new Gson();
			CountrySetData countrySetData = gson.fromJson(countryJson, CountrySetData.class);
			
			countries = countrySetData.getCountries();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return countries;
	}
	
	public static F21AddressCodeInfoModel getCountryListData(Context context) {
		F21AddressCodeInfoModel data = null;
		
		try {
			String countryJson = AssetJSONFile("countryList.json", context);
			Gson gson = new Gson();
			data = gson.fromJson(countryJson, F21AddressCodeInfoModel.class);
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return data;
	}
	
	/**
	 * 
	 * @param country 체킹하는 국가
	 * @param countryList 포에버에서 등록된 국가
	 */
	public static boolean isPossibleCountry(String country, ArrayList<F21CountryInfoModel> countryList) {
		boolean result = false;
		
		for(F21CountryInfoModel countryData :  countryList) {
			if(countryData.getCountryName().equalsIgnoreCase(country)) {
				result = true;
				break;
			}
		}
		
		return result;
	}
	
	/**
	 * method name : downKeyboard
	 * description : 키보드 숨기기
	 */
	public static void downKeyboard(Context context, EditText editText) {
		InputMethodManager mInputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
		mInputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
	}
	
	/**
	 * Does nothing when there is no activity or no focused view.
	 */
	public static void downKeyboard(Activity activity) {
		if(activity != null && activity.getCurrentFocus() != null) {
			InputMethodManager mInputMethodManager = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			mInputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
		}
	}
	
	/**
	 * Whitespace is removed before comparing, so "American Express" matches "AmericanExpress".
	 * Unknown types fall back to the first icon, and null gets the PLCC icon.
	 */
	public static int getCardIconRes(String cardType) {
		int resId = 0;
		
		if(cardType != null) {
			
			String s = cardType.replaceAll("\\s","");
			if("Visa".equalsIgnoreCase(s)) {
				resId = R.drawable.icon_card_visa;
			} else if("AmericanExpress".equalsIgnoreCase(s)) {
				resId = R.drawable.icon_card_amex;
			} else if("Discover".equalsIgnoreCase(s)) {
				resId = R.drawable.icon_card_discover;
			} else if("PLCC".equalsIgnoreCase(s)) {
				resId = R.drawable.icon_card_f21;
			} else if("MasterCard".equalsIgnoreCase(s)) {
				resId = R.drawable.icon_card_master;
			} else if("paypal".equalsIgnoreCase(s)) {
				resId = R.drawable.icon_card_paypal;
			} else {
				resId = R.drawable.icon_card_visa;
			}
		} else {
			resId = R.drawable.icon_card_f21;
		}
		
		return resId;
	}
	
	public static boolean isForeverCard(String cardType) {
		return cardType.equalsIgnoreCase("PLCC");
	}
	
	/**
	 * Every occurrence of "deeplink" in the URI is replaced, not only the scheme.
	 */
	public static Uri makeLocalUri(Uri uri, boolean isHybrid) {
		String uriString = uri.toString();
		
		return Uri.parse(uriString.replace("deeplink", isHybrid ? "hybridlink" : "nativelink"));
	}
	
	/**
	 * If a key appears more than once, the later value replaces the earlier one.
	 */
	public static HashMap<String, String> makeGlobalResource(ArrayList<F21GlobalResourceItemModel> model) {
		HashMap<String, String> result = new HashMap<String, String>();
		
		for(F21GlobalResourceItemModel resource : model) {
			String key = resource.getKey();
			String value = resource.getValue();
			
			result.put(key, value);
		}
		
		return result;
	}
	
	/**
	 * Expects SHARED_GLOBAL_STRING_JSON to hold parsable JSON with a list. An empty value leaves
	 * nothing to read the list from.
	 */
	public static HashMap<String, String> getGlobalResource() {
		final Gson gson = new Gson();
		final String globalStringJson = SharedPrefManager.getInstance(App.applicationContext).getStringSharedKey("SHARED_GLOBAL_STRING_JSON", "");
		final F21GlobalResource globalResource =  gson.fromJson(globalStringJson, F21GlobalResource.class);
		
		final ArrayList<F21GlobalResourceItemModel> recentDataArrayList = globalResource.getList();
		return makeGlobalResource(recentDataArrayList);
	}
	
	/**
	 * Falls back to defaultValue when the map is absent, the key is missing, or the key maps to
	 * null.
	 */
	public static String getLocalizeString(String key, String defaultValue) {
		String value = defaultValue;
		
		if(App.stringMap != null && App.stringMap.containsKey(key)) {
				value = App.stringMap.get(key);
				value = value == null ? defaultValue : value;
		}
		
		return value;
	}
	
	public static String[] getSortMenuArray(F21CategoryStringModel stringModel) {
		String[] sortArray = new String[] {stringModel.getSortNewest(), stringModel.getSortPriceLowToHigh() 
				, stringModel.getSortPriceHighToLow(), stringModel.getSortHighestRating()
				, stringModel.getSortMostPopular()};
		
		return sortArray;
	}
	
	public static String[] getSearchSortMenuArray(F21CategoryStringModel stringModel) {
		String[] sortArray = new String[] {stringModel.getSortPriceLowToHigh() 
				, stringModel.getSortPriceHighToLow(), stringModel.getSortNewest()
				, stringModel.getSortRelevance()};
		
		return sortArray;
	}
	
	/**
	 * "app-main" and "plus_size-main" have their own images; any other key, including null, gets
	 * the third image.
	 */
	public static int getF21XMeDescImg(String key) {
		return ("app-main".equalsIgnoreCase(key))? 
				R.drawable.x_me_women : ( "plus_size-main".equalsIgnoreCase(key) ? 
						R.drawable.x_me_plus : R.drawable.x_me_man);
	}
}
