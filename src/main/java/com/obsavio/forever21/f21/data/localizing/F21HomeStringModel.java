package com.obsavio.forever21.f21.data.localizing;

import com.google.gson.annotations.SerializedName;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.Utils;

public class F21HomeStringModel extends F21CommonStringModel {

    /**
     * Keys are compile-time constants so one string can serve both the annotation, which requires
     * a constant, and the lookup in each getter. Editing a key here changes both places at once.
     */
    private static class Home {
        private static final String RecentlyView = "RecentlyView";
        private static final String ShopByCategory = "ShopByCategory";
        private static final String SearchFailTitle = "SearchFailTitle";
        private static final String ScanBarcode = "ScanBarcode";
        private static final String ScanBarcodeExplain = "ScanBarcodeExplain";
        private static final String EnterManually = "EnterManually";
        private static final String CameraAccess = "CameraAccess";
        private static final String PermissionScan = "PermissionScan";
        private static final String EnterBarcode = "EnterBarcode";
        private static final String EnterDigits = "EnterDigits";
        private static final String ScanResult = "ScanResult";
        private static final String ScanFailTitle = "ScanFailTitle";
        private static final String ScanFailText = "ScanFailText";
        private static final String AnotherScan = "AnotherScan";
        private static final String ProblemScan = "ProblemScan";
        private static final String ProblemScanDescription = "ProblemScanDescription";
        private static final String InternetConnect = "InternetConnect";
        private static final String InternetConnectDescription = "InternetConnectDescription";
    }

    /**
     * Gson builds this class through its no-arg constructor, so these initializers run first and a
     * JSON member overwrites only the field it names. A member given as null sets the field to
     * null.
     */
    @SerializedName(value = Home.RecentlyView)
    private String RecentlyView = "RECENTLY VIEWED";
    @SerializedName(value = Home.ShopByCategory)
    private String ShopByCategory = "SHOP BY CATEGORY";
    @SerializedName(value = Home.SearchFailTitle)
    private String SearchFailTitle = "Yikes!";
    @SerializedName(value = Home.ScanBarcode)
    private String ScanBarcode = "SCAN BARCODE";
    @SerializedName(value = Home.ScanBarcodeExplain)
    private String ScanBarcodeExplain = "Fit the barcodes to the frame below";
    @SerializedName(value = Home.EnterManually)
    private String EnterManually = "ENTER MANUALLY";
    @SerializedName(value = Home.CameraAccess)
    private String CameraAccess = "Camera Access";
    @SerializedName(value = Home.PermissionScan)
    private String PermissionScan = "Used to scan barcodes and take picture for similar looking items.";
    @SerializedName(value = Home.EnterBarcode)
    private String EnterBarcode = "ENTER BARCODE";
    @SerializedName(value = Home.EnterDigits)
    private String EnterDigits = "ENTER THE 11DIGITS";
    @SerializedName(value = Home.ScanResult)
    private String ScanResult = "SCAN RESULT";
    @SerializedName(value = Home.ScanFailTitle)
    private String ScanFailTitle = "WE APOLOGIZE FOR THE INCONVENIENCE";
    /**
     * The "\n" splits the text into two lines between the sentences.
     */
    @SerializedName(value = Home.ScanFailText)
    private String ScanFailText = "No product was found. \nPlease try another scan.";
    @SerializedName(value = Home.AnotherScan)
    private String AnotherScan = "TRY ANOTHER SCAN";
    @SerializedName(value = Home.ProblemScan)
    private String ProblemScan = "PROBLEMS SCANNING?";
    @SerializedName(value = Home.ProblemScanDescription)
    private String ProblemScanDescription = "Make sure that all of the barcodes fit in the scanning frame for successful scan.";
    @SerializedName(value = Home.InternetConnect)
    private String InternetConnect = "NO INTERNET CONNECTION?";
    @SerializedName(value = Home.InternetConnectDescription)
    private String InternetConnectDescription = "If you are having issues finding the products, please check your internet connection status, then try scanning the price tag or entering the barcode number.";

    /**
     * This runs for every instance, including each one Gson creates while parsing the "home"
     * section.
     */
    public F21HomeStringModel() {

        // Only a null or empty map is replaced and a populated one is kept. getGlobalResource is
        // called again only while the map is still null or empty.
        if (App.stringMap == null || App.stringMap.isEmpty()) {
            App.stringMap = Utils.getGlobalResource();
        }
    }

    /**
     * Every getter passes its bare key, with no section prefix, together with the current field
     * value. The key here must stay equal to the one in the field's annotation.
     */
    public String getRecentlyView() {
        return Utils.getLocalizeString(Home.RecentlyView, RecentlyView);
    }

    public String getShopByCategory() {
        return Utils.getLocalizeString(Home.ShopByCategory, ShopByCategory);
    }

    public String getSearchFailTitle() {
        return Utils.getLocalizeString(Home.SearchFailTitle, SearchFailTitle);
    }

    public String getScanBarcode() {
        return Utils.getLocalizeString(Home.ScanBarcode, ScanBarcode);
    }

    public String getScanBarcodeExplain() {
        return Utils.getLocalizeString(Home.ScanBarcodeExplain, ScanBarcodeExplain);
    }

    public String getEnterManually() {
        return Utils.getLocalizeString(Home.EnterManually, EnterManually);
    }

    public String getCameraAccess() {
        return Utils.getLocalizeString(Home.CameraAccess, CameraAccess);
    }

    public String getPermissionScan() {
        return Utils.getLocalizeString(Home.PermissionScan, PermissionScan);
    }

    public String getEnterBarcode() {
        return Utils.getLocalizeString(Home.EnterBarcode, EnterBarcode);
    }

    public String getEnterDigits() {
        return Utils.getLocalizeString(Home.EnterDigits, EnterDigits);
    }

    public String getScanResult() {
        return Utils.getLocalizeString(Home.ScanResult, ScanResult);
    }

    public String getScanFailTitle() {
        return Utils.getLocalizeString(Home.ScanFailTitle, ScanFailTitle);
    }

    public String getScanFailText() {
        return Utils.getLocalizeString(Home.ScanFailText, ScanFailText);
    }

    public String getAnotherScan() {
        return Utils.getLocalizeString(Home.AnotherScan, AnotherScan);
    }

    public String getProblemScan() {
        return Utils.getLocalizeString(Home.ProblemScan, ProblemScan);
    }

    public String getProblemScanDescription() {
        return Utils.getLocalizeString(Home.ProblemScanDescription, ProblemScanDescription);
    }

    public String getInternetConnect() {
        return Utils.getLocalizeString(Home.InternetConnect, InternetConnect);
    }

    public String getInternetConnectDescription() {
        return Utils.getLocalizeString(Home.InternetConnectDescription, InternetConnectDescription);
    }
}
