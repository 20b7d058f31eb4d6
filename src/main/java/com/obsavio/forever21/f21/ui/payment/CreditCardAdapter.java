package com.obsavio.forever21.f21.ui.payment;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;
import com.obsavio.forever21.f21.data.localizing.F21UserInfoStringModel;
import com.obsavio.forever21.f21.data.payment.F21CreditCardInformationModel;
import com.obsavio.forever21.f21.utils.Utils;

import java.util.ArrayList;

/**
 * Binds saved credit cards to item_credit_card rows and forwards radio, edit and delete taps to
 * OnClickCardItem by adapter position.
 */
public class CreditCardAdapter extends RecyclerView.Adapter<CreditCardAdapter.ViewHolder> {

    private final static int ENDING_IN_LENGTH = 4;
    private final static int EXP_DATE_YEAR_LENGTH = 2;

    private Context context;
    private ArrayList<F21CreditCardInformationModel> data;

    //  Payment list screen type
    private int type = 3;

    private F21UserInfoStringModel stringModel;

    interface OnClickCardItem {
        void onClickDefault(int position);
        void onClickEdit(int position);
        void onClickDelete(int position);
    }

    private OnClickCardItem onClickCardItem;

    CreditCardAdapter(Context context, F21UserInfoStringModel stringModel) {
        this.context = context;
        this.stringModel = stringModel;
    }

    /**
     * Keeps the caller's list reference and does not notify, so the caller refreshes the adapter
     * after setting or changing the list.
     */
    void setCardData(ArrayList<F21CreditCardInformationModel> data) {
        this.data = data;
    }

    /**
     * Type 2 keeps every radio unselected and only greys the title of non-default cards. Any other
     * value also selects the radio of the default card. This does not refresh rows that are
     * already bound.
     */
    void setEnterType(int type) {
        this.type = type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_credit_card, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The display name, expiration year and default flag are dereferenced without a null
        // check, so every card must carry all three.
        F21CreditCardInformationModel cardInfo = data.get(position);
        F21AddressInformationModel addressInfo = cardInfo.getBillingAddress();

        String displayName = cardInfo.getDisplayName().trim();
        String expirationYear = cardInfo.getExpirationYear().trim();

        String defaultString = cardInfo.getDefaultString();

        // Shows the last four characters. For example, display name "VISA-1234" gives the
        // ending-in prefix followed by "1234". Shorter names clear the field, so a recycled row
        // shows nothing stale.
        if (displayName.length() >= ENDING_IN_LENGTH) {
            String endingNumber = displayName.substring(displayName.length() - ENDING_IN_LENGTH);
            holder.cardEndingIn.setText(String.format(stringModel.getEndingIn() + "%s", endingNumber));
        } else {
            holder.cardEndingIn.setText("");
        }

        // Keeps the last two year digits: month "7" and year "2025" give ", 7/25". The month is
        // shown unpadded.
        if (expirationYear.length() >= EXP_DATE_YEAR_LENGTH) {
            holder.cardExpirationDate.setText(", " + cardInfo.getExpirationMonth() + "/" + expirationYear.substring(expirationYear.length() - EXP_DATE_YEAR_LENGTH));
        } else {
            holder.cardExpirationDate.setText("");
        }

        if (addressInfo != null) {
            String address = addressInfo.getLine1();
            String lineTwo = addressInfo.getLine2();
            String city = addressInfo.getCity();
            String regionCd = addressInfo.getRegionCode();
            String country = addressInfo.getCountryName();
            String postalCd = addressInfo.getPostalCode();

            String resultCity = city + ", " +  regionCd + " " + postalCd;
            String result = address + " " + city + " " + regionCd + " " + country + " " + postalCd;

            holder.cardAddress.setText(result);
            holder.cardAddress.setText(address);
            holder.cardCity.setText(resultCity);
            holder.cardCountry.setText(country);

            // The second address line is hidden when it is null or empty. The text is also
            // cleared, so a recycled row cannot show an old value.
            if (lineTwo != null && !lineTwo.isEmpty()) {
                holder.cardLineTwo.setVisibility(View.VISIBLE);
                holder.cardLineTwo.setText(lineTwo);
            } else {
                holder.cardLineTwo.setVisibility(View.GONE);
                holder.cardLineTwo.setText("");
            }
        } else {
            holder.cardAddress.setText("");
            holder.cardCity.setText("");
            holder.cardCountry.setText("");
            holder.cardLineTwo.setVisibility(View.GONE);
            holder.cardLineTwo.setText("");
        }

        holder.cardName.setText(cardInfo.getCardHolder());
        holder.cardImg.setImageResource(Utils.getCardIconRes(cardInfo.getCardType()));

        holder.cardPaymentTitle.setText(stringModel.getDefaultPayment());

        if (type == 2) {
            // equalsIgnoreCase, so both "y" and "Y" mark the default card.
            if (defaultString.equalsIgnoreCase("Y")) {
                holder.cardPaymentTitle.setTextColor(Color.parseColor("#000000"));
            } else {
                holder.cardPaymentTitle.setTextColor(Color.parseColor("#969696"));
            }
            holder.cardRadioBtn.setSelected(false);
        } else {
            if (defaultString.equalsIgnoreCase("Y")) {
                holder.cardPaymentTitle.setTextColor(Color.parseColor("#000000"));
                holder.cardRadioBtn.setSelected(true);
            } else {
                holder.cardPaymentTitle.setTextColor(Color.parseColor("#969696"));
                holder.cardRadioBtn.setSelected(false);
            }
        }


    }

    @Override
    public int getItemCount() {
        // Zero rows until setCardData supplies a list.
        return data != null ? data.size() : 0;
    }

    public void setOnClickCardItem(OnClickCardItem onClickCardItem) {
        this.onClickCardItem = onClickCardItem;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView cardPaymentTitle;
        private ImageView cardImg, cardRadioBtn;
        private TextView cardEndingIn, cardExpirationDate, cardName, cardAddress, cardLineTwo, cardCity, cardCountry;
        private TextView cardEditBtn, cardDeleteBtn;

        public ViewHolder(View v) {
            super(v);

            cardPaymentTitle = (TextView) v.findViewById(R.id.tv_payment_card_default);
            cardImg = (ImageView) v.findViewById(R.id.iv_payment_card_img);
            cardRadioBtn = (ImageView) v.findViewById(R.id.iv_payment_card_radio);
            cardEndingIn = (TextView) v.findViewById(R.id.tv_payment_ending_in);
            cardExpirationDate = (TextView) v.findViewById(R.id.tv_payment_expiration);
            cardName = (TextView) v.findViewById(R.id.tv_payment_name);
            cardAddress = (TextView) v.findViewById(R.id.tv_payment_address);
            cardLineTwo = (TextView) v.findViewById(R.id.tv_payment_line_two);
            cardCity = (TextView) v.findViewById(R.id.tv_payment_city);
            cardCountry = (TextView) v.findViewById(R.id.tv_payment_country);
            cardEditBtn = (TextView) v.findViewById(R.id.tv_payment_edit_card);
            cardDeleteBtn = (TextView) v.findViewById(R.id.tv_payment_delete_card);

            // Field initializers run before the constructor body, so onClickListener is already
            // set when it is attached here.
            cardRadioBtn.setOnClickListener(onClickListener);
            cardEditBtn.setOnClickListener(onClickListener);
            cardDeleteBtn.setOnClickListener(onClickListener);
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The adapter's callback is read at click time, so setOnClickCardItem still works
                // after rows are bound. With no callback set, taps are ignored.
                if (onClickCardItem != null) {
                    switch (v.getId()) {
                        case R.id.iv_payment_card_radio:
                            // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the
                            // row is being removed or before layout, so callbacks can receive -1.
                            onClickCardItem.onClickDefault(getAdapterPosition());
                            break;
                        case R.id.tv_payment_edit_card:
                            onClickCardItem.onClickEdit(getAdapterPosition());
                            break;
                        case R.id.tv_payment_delete_card:
                            onClickCardItem.onClickDelete(getAdapterPosition());
                            break;
                    }
                }

            }
        };
    }

}
