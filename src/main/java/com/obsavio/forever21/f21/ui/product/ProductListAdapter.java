package com.obsavio.forever21.f21.ui.product;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.common.Define;
import com.obsavio.forever21.f21.data.ProductImgData;
import com.obsavio.forever21.f21.data.f21xme.F21xMeProductHeader;
import com.obsavio.forever21.f21.data.localizing.F21CategoryStringModel;
import com.obsavio.forever21.f21.data.product.CatalogProducts;
import com.obsavio.forever21.f21.utils.Utils;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Adapter with one header row at adapter position 0, followed by one row per product. A product's
 * data index is always its adapter position minus 1.
 */
class ProductListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<CatalogProducts> data;
    private OnClickProductItem onClickProductItem;
    private int width, height;
    private F21CategoryStringModel stringModel;
    private int totalRecords = 0;

    private boolean isGiftCard = false;
    private boolean isF21xMe = false;
    private F21xMeProductHeader f21xMeProductHeader;

    ProductListAdapter(Context context) {
        this.context = context;
    }

    /**
     * The header shows this count as given. It is not derived from data, so it can differ from the
     * number of rows loaded.
     */
    void setHeaderData(int totalRecords) {
        this.totalRecords = totalRecords;
    }

    public void setStringModel(F21CategoryStringModel stringModel) {
        this.stringModel = stringModel;
    }

    /**
     * The list is kept by reference, not copied. Nothing is notified here, so the caller must
     * refresh the adapter after setting or changing it.
     */
    public void setData(ArrayList<CatalogProducts> data) {
        this.data = data;
    }

    void setGiftCard(boolean isGiftCard) {
        this.isGiftCard = isGiftCard;
    }

    /**
     * The header object is read only while isF21xMe is true, so it must be non-null in that case.
     */
    void setF21xMe(boolean isF21xMe, F21xMeProductHeader f21xMeProductHeader) {
        this.isF21xMe = isF21xMe;
        this.f21xMeProductHeader = f21xMeProductHeader;
    }

    void setOnClickProductItem(OnClickProductItem onClickProductItem) {
        this.onClickProductItem = onClickProductItem;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // View type 0 is the header, as returned by getItemViewType.
        if(viewType == Define.VIEW_TYPE_HEADER) {
            View v = LayoutInflater.from(context).inflate(R.layout.item_product_header, parent, false);
            holder = new HeaderViewHolder(v);
        }
        else {
            View v = LayoutInflater.from(context).inflate(R.layout.item_product_item, parent, false);
            holder = new ItemViewHolder(v);
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (getItemViewType(position) == Define.VIEW_TYPE_HEADER) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;

            // F21xMe
            if (isF21xMe) {
                headerViewHolder.xMeContainer.setVisibility(View.VISIBLE);
                headerViewHolder.total.setVisibility(View.GONE);

                String name = f21xMeProductHeader.getName();
                String desc = f21xMeProductHeader.getDesc();
                String thumbUrl = f21xMeProductHeader.getThumbUrl();
                String imgUrl = "http:/" + f21xMeProductHeader.getImgUrl();
                long timeMills = f21xMeProductHeader.getTimeMillis();
                // The value is treated as seconds and turned into milliseconds. For example,
                // 1500000000 becomes 1500000000000 ms. The date is formatted in the device's
                // default time zone and locale.
                String date = new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeMills * 1000));

                Glide.with(context).load(thumbUrl).dontAnimate().into(headerViewHolder.xMeThumb);
                Glide.with(context).load(imgUrl).dontAnimate().into(headerViewHolder.xMeImg);

                headerViewHolder.xMeName.setText(name);
                headerViewHolder.xMeDate.setText(date);
                headerViewHolder.xMeDesc.setText(desc);
                // This label uses fixed English text, not stringModel.
                headerViewHolder.xMeCount.setText(String.format("SHOP IT (%d items)", totalRecords));

            }
            else {
                headerViewHolder.xMeContainer.setVisibility(View.GONE);
                headerViewHolder.total.setVisibility(View.VISIBLE);

                String formatString;
                if(isGiftCard) {
                    // The localized text is appended to the format string itself, so any '%' in it
                    // is parsed as a format specifier. With 42 records and the text "Styles", the
                    // header reads "42 Styles".
                    formatString = "%1$d " + stringModel.getCardsCountFormat();
                }
                else {
                    formatString = "%1$d " + stringModel.getStylesCountFormat();
                }
                headerViewHolder.total.setText(String.format(formatString, totalRecords));
            }
        }
        else {
            final ItemViewHolder itemViewHolder = (ItemViewHolder) holder;

            // Subtract 1 because the header occupies position 0.
            CatalogProducts catalogProducts = data.get(position - 1);
            String waitValue = catalogProducts.getItemAttr8();
            // The wait indicator shows only when ItemAttr8 has non-blank text.
            if (waitValue != null && waitValue.trim().length() > 0) {
                itemViewHolder.itemWait.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.itemWait.setVisibility(View.GONE);
            }

            String title = catalogProducts.getDisplayName();
            String imgPath;
            String colorCode;
            if (isF21xMe) {
                imgPath = catalogProducts.getImageFilename();
            }
            else {
                String itemCode = catalogProducts.getItemCode();
                String repColorCode = catalogProducts.getRepColorCode();

                // Colour code fallback order: representative colour, then the first two characters
                // of the variant id, then the two characters after the last '-' in the image
                // filename, then the first variant's colour id (only with more than one variant),
                // else empty.
                if (repColorCode == null || repColorCode.trim().isEmpty()) { // 대표 색상 없는 경우
                    String variantId = catalogProducts.getVariantId();
                    String imageFileName = catalogProducts.getImageFilename();

                    // The length check is done on the trimmed id, but the substring is taken from
                    // the untrimmed one.
                    if (variantId != null && !variantId.trim().isEmpty() && variantId.trim().length() >= 3) {
                        // 첫번째 2자리에서 색상 Id를 구함.
                        colorCode = catalogProducts.getVariantId().substring(0, 2);
                    } else {
                        // 이미지 파일명으로부터 색상 Id 구함
                        if (imageFileName != null && !imageFileName.trim().isEmpty()) {
                            // 코드를 구하고자 하는 문자열의 맨 뒤로부터 찾아야하므로 lastIndexOf를 사용.
                            int index = imageFileName.lastIndexOf("-") + 1;
                            colorCode = imageFileName.substring(index, Math.min(index + 2, imageFileName.length()));
                        } else {
                            if (catalogProducts.getVariants() != null && catalogProducts.getVariants().size() > 1) {
                                colorCode = catalogProducts.getVariants().get(0).getColorId();
                            } else {
                                colorCode = "";
                            }
                        }
                    }
                } else {
                    colorCode = repColorCode;
                }

                // In xMe mode the image filename is loaded as is, and no colour code is computed.
                imgPath = Utils.makeLowDefaultImgUrl(itemCode, colorCode);
            }

            String review = catalogProducts.getItemAttr10();

            float price = catalogProducts.getOriginalPrice();
            float salePrice = catalogProducts.getListPrice();

            boolean isWishItem = catalogProducts.isWishItem();

            // width and height come from setImageScaleSize. Before that call they are 0.
            Glide.with(context)
                    .load(imgPath)
                    .override(width, height)
                    .dontAnimate()
                    .into(itemViewHolder.itemImg);
            itemViewHolder.title.setText(title);
            // The formatted original price is set first. Gift cards overwrite it with the gift
            // card price text.
            itemViewHolder.price.setText(String.format(context.getString(R.string.product_price), price));

            if(isGiftCard) {
                itemViewHolder.price.setText(catalogProducts.getGiftCardPrice());
                itemViewHolder.salePrice.setVisibility(View.GONE);
            }
            else {
                // Float prices are compared with exact equality. The strike-through flag is set or
                // cleared on every bind because holders are recycled.
                if (price == salePrice) {
                    itemViewHolder.price.setPaintFlags(itemViewHolder.price.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG); // 글자에 삭선 제거
                    itemViewHolder.salePrice.setVisibility(View.GONE);
                } else {
                    itemViewHolder.price.setPaintFlags(itemViewHolder.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 글자에 삭선 추가
                    itemViewHolder.salePrice.setVisibility(View.VISIBLE);
                    itemViewHolder.salePrice.setText(String.format(context.getString(R.string.product_price), salePrice));
                }
            }
            if (catalogProducts.getVariants() != null && catalogProducts.getVariants().size() > 1) {
                itemViewHolder.colorMore.setVisibility(View.VISIBLE);
            } else {
                itemViewHolder.colorMore.setVisibility(View.GONE);
            }

            // A value must be longer than one character after trimming to show a rating. INVISIBLE
            // keeps the bar's space so rows stay aligned.
            if (review != null && review.trim().length() > 1) {
                itemViewHolder.ratingBar.setVisibility(View.VISIBLE);
                float rating = Utils.parseRatingValue(review);
                itemViewHolder.ratingBar.setRating(rating);
            } else {
                itemViewHolder.ratingBar.setVisibility(View.INVISIBLE);
            }

            // INVISIBLE keeps the wish icon's space. Clickable is reset each bind because holders
            // are recycled.
            if (isGiftCard) {
                itemViewHolder.wish.setVisibility(View.INVISIBLE);
                itemViewHolder.wish.setClickable(false);
            } else {
                itemViewHolder.wish.setVisibility(View.VISIBLE);
                itemViewHolder.wish.setClickable(true);
                itemViewHolder.wish.setSelected(isWishItem);
            }

            // A new listener is attached on every bind, capturing the position of that bind.
            itemViewHolder.itemImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped image is captured from its drawing cache on a white background.
                    v.setDrawingCacheBackgroundColor(Color.WHITE);
                    v.buildDrawingCache();

                    Bitmap bitmap = v.getDrawingCache();
                    // When no drawing cache is available, the click does nothing.
                    if (bitmap != null) {
                        int[] location = new int[2];
                        v.getLocationOnScreen(location);

                        // The JPEG bytes travel with the tapped image's size and its on-screen
                        // position.
                        ProductImgData pid = new ProductImgData();
                        byte[] b = compressBitmap(bitmap);
                        pid.setBitmapByteArray(b);
                        pid.setWidth(v.getWidth());
                        pid.setHeight(v.getHeight());
                        pid.setLeft(location[0]);
                        pid.setTop(location[1]);
                        // The cache is released only after the bytes have been copied out.
                        v.destroyDrawingCache(); // 캐시 제거

                        // Unlike the wish/wait callbacks, this passes the data index, not the
                        // adapter position.
                        onClickProductItem.onClickItem(pid, position - 1);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // There is always at least the header row, so null or empty data shows only the header.
        int count = 1; // header
        if (data != null) {
            count += data.size();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) {
            return Define.VIEW_TYPE_HEADER; // header
        }
        else {
            return Define.VIEW_TYPE_ITEM;
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 50 and returns the bytes.
     */
    private byte[] compressBitmap(Bitmap b) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        b.compress(Bitmap.CompressFormat.JPEG, 50, stream);
        return stream.toByteArray();
    }

    /**
     * Must be called before item holders are created, because ItemViewHolder reads these values in
     * its constructor. Later calls affect only Glide sizing and new holders.
     */
    void setImageScaleSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The header shows either the total count or, in xMe mode, the xMe details block.
     */
    private class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView total; // Total count
        private RelativeLayout xMeContainer; // Only xME
        private ImageView xMeThumb, xMeImg;
        private TextView xMeName, xMeDate, xMeDesc, xMeCount;

        HeaderViewHolder(View v) {
            super(v);
            total = (TextView) v.findViewById(R.id.tv_product_list_count);

            // xME
            xMeContainer = (RelativeLayout) v.findViewById(R.id.rl_prodcut_xme_container);
            xMeThumb = (ImageView) v.findViewById(R.id.iv_product_xme_thumb);
            xMeImg = (ImageView) v.findViewById(R.id.iv_product_xme_img);
            xMeName = (TextView) v.findViewById(R.id.tv_product_xme_name);
            xMeDate = (TextView) v.findViewById(R.id.tv_product_xme_date);
            xMeDesc = (TextView) v.findViewById(R.id.tv_product_xme_desc);
            xMeCount = (TextView) v.findViewById(R.id.tv_product_xme_count);

            // ImageView size setting
            if (isF21xMe) {
                int margin = App.applicationContext.getResources().getDimensionPixelSize(R.dimen.product_img_grid_spacing_side);
                int allMargin = App.applicationContext.getResources().getDimensionPixelSize(R.dimen.product_img_grid_spacing_side) * 2;
                int height = Utils.getDisplayPixelWidth(App.applicationContext) - allMargin;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
                params.setMargins(margin, 0, margin, 0);
                xMeImg.setLayoutParams(params);
            }
        }
    }

    private class ItemViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemImgContainer; // 이미지의 크기를 설정해야 하므로 컨테이너를 선언해 놓는다.
        private LinearLayout itemWait;
        private ImageView itemImg;
        private ImageView wish;
        private TextView colorMore;
        private TextView price;
        private TextView salePrice;
        private TextView title;
        private RatingBar ratingBar;

        /**
         * getAdapterPosition counts the header, so wish and wait callbacks receive the adapter
         * position, not the data index.
         */
        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickProductItem != null) {
                    switch (v.getId()) {
                        case R.id.ll_product_list_item_wait_container:
                            onClickProductItem.onClickWait(getAdapterPosition());
                            break;
                        case R.id.iv_product_list_item_wish:
                            onClickProductItem.onClickWish(getAdapterPosition());
                            break;
                    }
                }
            }
        };

        ItemViewHolder(View v) {
            super(v);
            itemImgContainer = (RelativeLayout) v.findViewById(R.id.rl_product_list_item_container);
            itemWait = (LinearLayout) v.findViewById(R.id.ll_product_list_item_wait_container);
            itemImg = (ImageView) v.findViewById(R.id.iv_product_list_item_img);
            wish = (ImageView) v.findViewById(R.id.iv_product_list_item_wish);
            colorMore = (TextView) v.findViewById(R.id.tv_product_list_item_more_color);
            price = (TextView) v.findViewById(R.id.tv_product_list_item_price);
            salePrice = (TextView) v.findViewById(R.id.tv_product_list_item_sale);
            title = (TextView) v.findViewById(R.id.tv_product_list_item_title);
            ratingBar = (RatingBar) v.findViewById(R.id.rb_product_rating_bar);

            wish.setOnClickListener(onClickListener);
            itemWait.setOnClickListener(onClickListener);

            // ImageView size setting
            itemImgContainer.setLayoutParams(new LinearLayout.LayoutParams(width, height));
            itemImg.setLayoutParams(new RelativeLayout.LayoutParams(width, height));

            // String setting
            colorMore.setText(stringModel.getMoreColors());
        }
    }

    /**
     * Callbacks for taps on a product's wish icon, wait indicator, and image.
     */
    interface OnClickProductItem {
        void onClickWish(int position);
        void onClickWait(int position);
        void onClickItem(ProductImgData pid, int position);
    }
}
