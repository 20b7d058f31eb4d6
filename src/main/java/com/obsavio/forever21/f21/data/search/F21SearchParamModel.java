package com.obsavio.forever21.f21.data.search;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * Parameters for one keyword search. It turns them into request query values and facet filter
 * strings. Fields carry Gson names so the model can also be serialized.
 */
public class F21SearchParamModel {

    @SerializedName("rows")
    private int rows = Define.PRODUCTLIST_PAGESIZE;

    @SerializedName("start")
    private int start = 0;

    @SerializedName("page")
    private int page = 0;

    @SerializedName("l")
    private String l = "";

    @SerializedName("q")
    private String q = "";

    @SerializedName("sort")
    private String sort = "";

    @SerializedName("facetPriceRage")
    private List<Define.F21SearchPriceEnum> facetPriceRage;

    @SerializedName("facetSize")
    private List<String> facetSize;

    @SerializedName("facetCategory")
    private List<String> facetCategory;

    @SerializedName("facetBrand")
    private List<String> facetBrand;

    @SerializedName("facetColorGroup")
    private List<String> facetColorGroup;


    /**
     * This field has no SerializedName. It is rebuilt from the facet lists on every getFilters()
     * call, which replaces anything passed to setFilters.
     */
    private List<String> filters;

    public F21SearchParamModel()
    {

    }

    /**
     * The keyword is URL-encoded as UTF-8. If encoding throws (a null keyword throws
     * NullPointerException), q stays "" and l copies that empty value.
     */
    public F21SearchParamModel(String keyword, int rows, int start){
        try{
            this.q = URLEncoder.encode(keyword, "UTF-8");
        }catch (Exception e){
        }
        this.l = this.q;
        this.rows = rows;
        this.start = start;
        this.page = rows;
    }

    public int getRows() {
        return rows;
    }

    public int getStart() {
        return start;
    }

    public String getL() {
        return l;
    }

    public String getQ() {
        return q;
    }

    public String getSort() {
        return sort;
    }

    public List<String> getFacetBrand() {
        return facetBrand;
    }

    public List<String> getFacetCategory() {
        return facetCategory;
    }

    public List<String> getFacetColorGroup() {
        return facetColorGroup;
    }

    public List<String> getFacetSize() {
        return facetSize;
    }

    public List<Define.F21SearchPriceEnum> getFacetPriceRage() {
        return facetPriceRage;
    }

    /**
     * Builds one query string and splits it into a map with Utils.splitQuery. q and l appear
     * twice: percent-encoded inside the nested url value, and again as plain top-level parameters.
     * If splitting throws, an empty map is returned instead of an exception.
     */
    public Map<String, Object> getUrlQueryString() {
        Random rnd = new Random();
        float randomSeed = rnd.nextFloat();
        // A random float in [0,1) is scaled by 1e13. For example, 0.5 gives 5.0E12, which
        // String.valueOf prints in exponent form as "5.0E12".
        float requestId = (float)(randomSeed * 10000000000000.0);

        String sortParam1 = "";
        String sortParam2 = "";
        if(sort != null && !sort.equals(""))
        {
            // sortParam1 sits inside the encoded url value, so '&' and '=' are written as %26 and
            // %3D. A '+' becomes %2520, an encoded "%20" that survives one more decoding.
            // sortParam2 is the unencoded top-level copy.
            sortParam1 = "%26sort%3D" + this.sort.replace("+","%2520");
            sortParam2 = "&sort=" + this.sort;
        }
        StringBuilder str = new StringBuilder();
        str.append("account_id=ACCOUNT_ID&auth_key=AUTH_KEY&domain_key=DOMAIN_KEY&request_id=");
        str.append(String.valueOf(requestId));
        str.append("&_br_uid_2=BR_UID_COOKIE");
        str.append("&url=http%3A%2F%2Fwww.shop.example%2FMobile%2FSearchResult.aspx%23brm-search%3Frequest_type%3Dsearch%26search_type%3Dkeyword%26q%3D");
        str.append(this.q);
        str.append("%26l%3D");
        str.append(this.l);
        str.append(sortParam1);
        str.append("&ref_url=&request_type=search");
        str.append("&rows=");
        str.append(String.valueOf(rows));
        str.append("&start=");
        str.append(String.valueOf(start));
        str.append("&fl=pid%2Ctitle%2Cbrand%2Cprice%2Csale_price%2Cpromotions%2Cthumb_image%2Csku_thumb_images%2Csku_swatch_images%2Csku_color_group%2Curl%2Cflags");
        str.append(sortParam2);

        str.append("&l=");
        str.append(this.l);
        str.append("&q=");
        str.append(this.q);
        str.append("&search_type=keyword");

        Map idMap = null;
        try {
            idMap = Utils.splitQuery(str.toString());
        }
        catch (Exception ex) {
            idMap = new HashMap();
        }

        return idMap;
    }

    /**
     * Maps each price enum to its range string, then formats it as a sale_price facet. A null list
     * gives "".
     */
    public String getFacetPriceQueryString(List<Define.F21SearchPriceEnum> values) throws UnsupportedEncodingException {
        List<String> facets = new ArrayList<String>();
        if(values != null ) {
            for(Define.F21SearchPriceEnum price : values) {
                facets.add(price.getRange());
            }
        }

        return getFacetQueryString("sale_price", facets);

    }
    /**
     * This wrapper and the ones below return null only if formatting throws. For a null or empty
     * list they return "".
     */
    public String getColorQueryString(List<String> values) {
        String result = null;
        try {
            result = getFacetQueryString("color_groups", values);
        } catch(Exception e) {}
        return result;
    }
    public String getBrandQueryString(List<String> values) {
        String result = null;
        try {
            result = getFacetQueryString("brand", values);
        } catch(Exception e) {}
        return result;
    }
    public String getSizeQueryString(List<String> values) {
        String result = null;
        try {
            result = getFacetQueryString("sizes", values);
        } catch(Exception e) {}
        return result;
    }
    public String getCategoryQueryString(List<String> values) {
        String result = null;
        try {
            result = getFacetQueryString("category", values);
        } catch(Exception e) {}
        return result;
    }

    public String getPriceQueryString(List<Define.F21SearchPriceEnum> values) {
        String result = null;
        try {
            result = getFacetPriceQueryString(values);
        } catch(Exception e) {}
        return result;
    }

    /**
     * Joins values as paramName:"v1" OR "v2". For example, ("brand", ["A","B"]) gives brand:"A" OR
     * "B". Values go in as given inside double quotes. A null or empty list gives "".
     */
    public String getFacetQueryString(String paramName, List<String> values) throws UnsupportedEncodingException {
        String retStr = "";
        if(values != null && values.size() > 0) {
            retStr = paramName + ":";
            for (int i=0; i< values.size(); i++) {
                if (i>0) {
                    retStr = retStr + " OR ";
                }
                retStr = retStr + "\"" + values.get(i) + "\"";
            }
        }
        return retStr;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setFacetColorGroup(List<String> facetColorGroup) {
        this.facetColorGroup = facetColorGroup;
    }

    public void setFacetSize(List<String> facetSize) {
        this.facetSize = facetSize;
    }

    public void setFacetPriceRage(List<Define.F21SearchPriceEnum> facetPriceRage) {
        this.facetPriceRage = facetPriceRage;
    }

    public void setFacetBrand(List<String> facetBrand) {
        this.facetBrand = facetBrand;
    }

    public void setFacetCategory(List<String> facetCategory) {
        this.facetCategory = facetCategory;
    }

    /**
     * Filters are collected in a fixed order: price, sizes, category, brand, color. Facets with no
     * values are skipped.
     */
    public List<String> getFilters() {

        List<String> list = new ArrayList<String>();

        try {
            String facetPriceFilter = getFacetPriceQueryString(this.facetPriceRage);
            if(facetPriceFilter != null && !facetPriceFilter.equals("")) {
                list.add(facetPriceFilter);
            }

            String facetSizesFilter = getFacetQueryString("sizes", this.facetSize);
            if(facetSizesFilter != null && !facetSizesFilter.equals("")) {
                list.add(facetSizesFilter);
            }

            String facetCategoryFilter = getFacetQueryString("category", this.facetCategory);
            if(facetCategoryFilter != null && !facetCategoryFilter.equals("")) {
                list.add(facetCategoryFilter);
            }

            String facetBarndFilter = getFacetQueryString("brand", this.facetBrand);
            if(facetBarndFilter != null && !facetBarndFilter.equals("")) {
                list.add(facetBarndFilter);
            }

            String facetColorFilter = getFacetQueryString("color_groups", this.facetColorGroup);
            if(facetColorFilter != null && !facetColorFilter.equals("")) {
                list.add(facetColorFilter);
            }
        }
        catch (UnsupportedEncodingException e) {}
        // When no facet is set, the result is null, never an empty list.
        if(list.size() == 0) {
            this.filters = null;
        } else {
            this.filters = list;
        }
        return this.filters;
    }

    public void setFilters(List<String> filters) {
        this.filters = filters;
    }

}
