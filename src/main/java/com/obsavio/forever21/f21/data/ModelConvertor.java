package com.obsavio.forever21.f21.data;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;
import com.obsavio.forever21.f21.data.address.F21AddressCodeInfoModel;
import com.obsavio.forever21.f21.data.address.F21AddressInfoRequestModel;
import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;
import com.obsavio.forever21.f21.data.address.GooglePlaceComponentModel;
import com.obsavio.forever21.f21.data.address.GooglePlaceResultModel;
import com.obsavio.forever21.model.azure.localizing.F21GlobalResourceItemModel;
import com.obsavio.forever21.f21.data.localizing.F21LocalizedStringModel;
import com.obsavio.forever21.f21.data.product.CatalogProducts;
import com.obsavio.forever21.f21.data.product.ProductData;
import com.obsavio.forever21.f21.data.search.F21SearchParamModel;
import com.obsavio.forever21.f21.data.search.F21SearchProductModel;
import com.obsavio.forever21.f21.data.search.F21SearchResultModel;
import com.obsavio.forever21.f21.data.store.StoreModel;
import com.obsavio.forever21.f21.utils.Utils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Static converters between store, Google Places, search and localization models, plus asset JSON
 * loading.
 */
public class ModelConvertor {

    /**
     * Builds an address request from a store. st must not be null.
     */
    public static F21AddressInfoRequestModel convert(StoreModel st){
        F21AddressInfoRequestModel model = new F21AddressInfoRequestModel();

        F21AddressInformationModel addrInfo = new F21AddressInformationModel();
        addrInfo.setAddressName(st.getLocation());
        addrInfo.setLine1(st.getAddress());
        addrInfo.setLine2(st.getAddress2());
        addrInfo.setCity(st.getCity());
        addrInfo.setPostalCode(st.getZip());
        addrInfo.setRegionCode(st.getState());
        addrInfo.setTel(st.getPhone());
        addrInfo.setCountryCode(st.getCountry());
        // Every store-derived address gets this fixed type string.
        addrInfo.setAddressType("4");
        addrInfo.setCountryName(st.getCountryName());

        model.setAddressInformation(addrInfo);
        return model;
    }


    /**
     * Fills each address part from the short name of the first component whose types match. Once a
     * part is non-empty, later components cannot overwrite it. Parts with no match stay "".
     */
    public static GooglePlaceResultModel convert(ArrayList<GooglePlaceComponentModel> address_components){
        GooglePlaceResultModel model = new GooglePlaceResultModel();

        String street_number = "";
        String route = "";
        String locality = "";
        String administrative_area_level_1 = "";
        String country = "";
        String postal_code = "";

        for(GooglePlaceComponentModel component : address_components){
            // street_number
            if(street_number.equalsIgnoreCase("")){
                for(int i = 0;i < component.getTypes().size();i++){
                    // Matching uses contains(), so any type string that includes the name also
                    // counts.
                    if(component.getTypes().get(i).contains("street_number")){
                        street_number = component.getShortName();
                    }
                }
            }

            // route
            if(route.equalsIgnoreCase("")){
                for(int i = 0;i < component.getTypes().size();i++){
                    if(component.getTypes().get(i).contains("route")){
                        route = component.getShortName();
                    }
                }
            }

            // locality
            if(locality.equalsIgnoreCase("")){
                for(int i = 0;i < component.getTypes().size();i++){
                    // Exact match here so that types such as "sublocality", which contain
                    // "locality", are not taken as the city.
                    if(component.getTypes().get(i).equalsIgnoreCase("locality")){
                        locality = component.getShortName();
                    }
                }
            }

            // administrative_area_level_1
            if(administrative_area_level_1.equalsIgnoreCase("")){
                for(int i = 0;i < component.getTypes().size();i++){
                    if(component.getTypes().get(i).contains("administrative_area_level_1")){
                        administrative_area_level_1 = component.getShortName();
                    }
                }
            }

            // country
            if(country.equalsIgnoreCase("")){
                for(int i = 0;i < component.getTypes().size();i++){
                    if(component.getTypes().get(i).contains("country")){
                        country = component.getShortName();
                    }
                }
            }

            // postal_code
            if(postal_code.equalsIgnoreCase("")){
                for(int i = 0;i < component.getTypes().size();i++){
                    if(component.getTypes().get(i).contains("postal_code")){
                        postal_code = component.getShortName();
                    }
                }
            }
        }

        // Example: number "123" and route "Main St" give "123 Main St". Without a number, line 1
        // is just the route, possibly "".
        if(!street_number.equals("")){
            model.setLine1(street_number+" "+route);
        }else{
            model.setLine1(route);
        }
        model.setCity(locality);
        model.setRegionCode(administrative_area_level_1);
        model.setCountryCode(country);
        model.setZipCode(postal_code);


        return model;
    }

    /**
     * Returns null when the search result has no product list, so callers must check for null. The
     * category name is the URL-decoded query.
     */
    public static ProductData convert(F21SearchResultModel model, F21SearchParamModel paramModel){
        ProductData data = new ProductData();
        data.setTotalRecords(model.getTotalRecords());
        data.setCategoryName(Utils.urlDecode(paramModel.getQ()));

        ArrayList<CatalogProducts> catalogProducts = new ArrayList<>();
        if(model.getCatalogProducts() == null){
            // Drops the record count already set above along with the object.
            data = null;
        }else{
            for(F21SearchProductModel itemModel : model.getCatalogProducts()){
                CatalogProducts category = new CatalogProducts(itemModel);
                catalogProducts.add(category);
            }
            data.setCatalogProducts(catalogProducts);
        }


        return data;
    }

    /**
     * Sorts strings into per-screen maps by lowercased group name. Unknown groups are dropped. A
     * null group throws. A repeated key in a group keeps its last value.
     */
    public static F21LocalizedStringModel convert(List<F21GlobalResourceItemModel> list){

        Map<String, String> common = new HashMap<>();
        Map<String, String> home = new HashMap<>();
        Map<String, String> category = new HashMap<>();
        Map<String, String> product = new HashMap<>();
        Map<String, String> basket = new HashMap<>();
        Map<String, String> checkout = new HashMap<>();
        Map<String, String> account = new HashMap<>();
        Map<String, String> signin = new HashMap<>();
        Map<String, String> profile = new HashMap<>();
        Map<String, String> userinfo = new HashMap<>();
        Map<String, String> setting = new HashMap<>();

        for(int i = 0;i < list.size();i++){
            F21GlobalResourceItemModel item = list.get(i);

            switch (item.getGroup().toLowerCase()){
                case "common":
                    common.put(item.getKey(), item.getValue());
                    break;
                case "home":
                    home.put(item.getKey(), item.getValue());
                    break;
                case "category":
                    category.put(item.getKey(), item.getValue());
                    break;
                case "product":
                    product.put(item.getKey(), item.getValue());
                    break;
                case "basket":
                    basket.put(item.getKey(), item.getValue());
                    break;
                case "checkout":
                    checkout.put(item.getKey(), item.getValue());
                    break;
                case "account":
                    account.put(item.getKey(), item.getValue());
                    break;
                case "signin":
                    signin.put(item.getKey(), item.getValue());
                    break;
                case "profile":
                    profile.put(item.getKey(), item.getValue());
                    break;
                case "userinfo":
                    userinfo.put(item.getKey(), item.getValue());
                    break;
                case "setting":
                    setting.put(item.getKey(), item.getValue());
                    break;

                default:
                    break;
            }
        }

        Gson gson = new Gson();
        // "common" is merged in after each group is filled, so a common value overrides a group's
        // own value for the same key. Example: home "title"="A" with common "title"="B" leaves
        // home "title"="B".
        home.putAll(common);
        category.putAll(common);
        product.putAll(common);
        basket.putAll(common);
        checkout.putAll(common);
        account.putAll(common);
        signin.putAll(common);
        profile.putAll(common);
        userinfo.putAll(common);
        setting.putAll(common);

        String homeJson = gson.toJson(home);
        String categoryJson = gson.toJson(category);
        String productJson = gson.toJson(product);
        String basketJson = gson.toJson(basket);
        String checkoutJson = gson.toJson(checkout);
        String accountJson = gson.toJson(account);
        String signinJson = gson.toJson(signin);
        String profileJson = gson.toJson(profile);
        String userinfoJson = gson.toJson(userinfo);
        String settingJson = gson.toJson(setting);

        // The outer object is assembled by hand from Gson-encoded maps. Each key here must match
        // the matching field of F21LocalizedStringModel, or that section stays unset. "common"
        // itself is not emitted.
        String json = "{";
        json += "\"home\":"+homeJson+",";
        json += "\"category\":"+categoryJson+",";
        json += "\"product\":"+productJson+",";
        json += "\"basket\":"+basketJson+",";
        json += "\"checkout\":"+checkoutJson+",";
        json += "\"account\":"+accountJson+",";
        json += "\"signin\":"+signinJson+",";
        json += "\"profile\":"+profileJson+",";
        json += "\"userinfo\":"+userinfoJson+",";
        json += "\"setting\":"+settingJson;
        json += "}";

        return gson.fromJson(json, F21LocalizedStringModel.class);
    }


    /**
     * Instance method. It returns null when the asset cannot be read. JSON parse errors are not
     * caught here.
     */
    public F21AddressCodeInfoModel getShippingAddressCode(Context context){
        F21AddressCodeInfoModel addressCodeInfoModel = null;

        try {
            String json = AssetJSONFile("countryList.json", context);
            Gson gson = new Gson();
            addressCodeInfoModel = gson.fromJson(json, F21AddressCodeInfoModel.class);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return addressCodeInfoModel;
    }

    /**
     * Reads the whole asset into memory. new String uses the platform default charset, which is
     * UTF-8 on Android.
     */
    public static String AssetJSONFile (String filename, Context context) throws IOException {
        AssetManager manager = context.getAssets();
        InputStream file = manager.open(filename);
        byte[] formArray = new byte[file.available()];
        file.read(formArray);
        file.close();

        return new String(formArray);
    }
}
