package com.obsavio.forever21.f21.ui.product;

import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.data.localizing.F21ProductStringModel;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.TopNavi;

/**
 * Shows the product's HTML description and a line of the form "<code label> : <id>".
 */
public class ProductInfoFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_product_info, container, false);

        initTopNavi(v);
        F21ProductStringModel F21C = new F21ProductStringModel();
        getTopNavi().setTitle(F21C.getProductInformation());
        getTopNavi().setOnTopBackClickListener(new TopNavi.OnTopBackClickListener() {
            @Override
            public void onClickBack() {
                popFragment();
            }
        });

        Bundle args = getArguments();
        String productId = args.getString("EXTRA_PRODUCT_ID");
        String productInfo = args.getString("EXTRA_PRODUCT_INFO");

        WebView descView = (WebView)v.findViewById(R.id.wv_product_info_desc);
        TextView prdIdText = (TextView)v.findViewById(R.id.tv_product_info_id);

        descView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        // Uses a hardware layer from API 19 (KitKat) on and a software layer on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            descView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        } else {
            descView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        WebSettings ws = descView.getSettings();
        ws.setJavaScriptEnabled(true); //for javascript
        ws.setSupportZoom(false); //disable zoom
        ws.setDefaultFontSize(12);

        // The description is rendered as HTML, with the JavaScript setting above applying to it.
        descView.loadDataWithBaseURL(null, productInfo, "text/html", "UTF-8", null);
        String prdCode = F21C.getProductCode();
        SpannableStringBuilder builder = new SpannableStringBuilder(prdCode);
        builder.append(" : ").append(productId);
        // Only the label is bold. For label "Code" and id "123", characters 0–3 of "Code : 123"
        // are bold, and the separator and id stay regular.
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, prdCode.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        prdIdText.setText(builder);

        return v;
    }
}
