package com.obsavio.forever21.f21.ui.address;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;
import com.obsavio.forever21.f21.data.localizing.F21UserInfoStringModel;

import java.util.ArrayList;

/**
 * Lists addresses. Type 2 or 3 is view-only, with no radio selection, no select title and no
 * edit/delete row. Type 1 titles each item "use this shipping" and other types use the default
 * shipping title.
 */
public class AddressAdapter extends RecyclerView.Adapter<AddressAdapter.ViewHolder> {

    private Context context;

    /** 모드, 조회, 쉬핑, 빌링 */
    private int type;

    /** 로컬라이징 스트링 */
    private F21UserInfoStringModel stringModel;

    private ArrayList<F21AddressInformationModel> data;
    private OnClickAddressItem onClickAddressItem;

    /**
     * Call setStringModel and setAddressType before any holder is created. The ViewHolder
     * constructor reads both, and holders built earlier keep the button layout of the old type.
     */
    public AddressAdapter(Context context) {
        this.context = context;
    }

    public void setStringModel(F21UserInfoStringModel stringModel) {
        this.stringModel = stringModel;
    }

    /**
     * Stored as given. A null list shows zero items.
     */
    public void setData(ArrayList<F21AddressInformationModel> data) {
        this.data = data;
    }

    public void setAddressType(int type) {
        this.type = type;
    }

    public void setOnClickAddressItemListener(OnClickAddressItem onClickAddressItem) {
        this.onClickAddressItem = onClickAddressItem;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_address, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        F21AddressInformationModel addressInfo = data.get(position);

        addressInfo.getAddressId();
        String userName = addressInfo.getFirstName() + " " + addressInfo.getLastName();
        String lineOne = addressInfo.getLine1();
        String lineTwo = addressInfo.getLine2();
        String city = addressInfo.getCity();
        String regionCode = addressInfo.getRegionCode();
        String postalCode = addressInfo.getPostalCode();
        String country = addressInfo.getCountryName();
        String tel = addressInfo.getTel();

        boolean isPreferred = addressInfo.isPreferredAddress();

        //리전 코드나 포스탈 코드가 있을 때 시티에 쉼표 붙이기
        if (!TextUtils.isEmpty(regionCode) || !TextUtils.isEmpty(postalCode)) {
            city = city + ",";
        }

        //포스탈 코드가 있을 때 리전 코드에 쉼표 붙이기
        if (!TextUtils.isEmpty(postalCode)) {
            regionCode = regionCode + ",";
        }

        holder.userNameText.setText(userName);
        holder.nameText.setText(lineOne);
        holder.lineTwoText.setText(lineTwo);
        holder.cityText.setText(city);
        holder.regionCodeText.setText(regionCode);
        holder.postalCodeText.setText(postalCode);
        holder.countryNameText.setText(country);
        holder.telText.setText(String.format("Tel : %s", tel));

        //상세 주소가 공백일때 GONE 처리
        if (lineTwo.trim().length() > 0) {
            holder.lineTwoText.setVisibility(View.VISIBLE);
        } else {
            holder.lineTwoText.setVisibility(View.GONE);
        }

        //조회 일때
        if (type == 2 || type == 3) {

            holder.selectTitle.setVisibility(View.GONE);
            holder.radioBtn.setSelected(false);

            holder.deleteBtn.setClickable(true);
            holder.deleteBtn.setAlpha(1f);

        } else {
            holder.selectTitle.setVisibility(View.VISIBLE);

            //타입에 따라 선택 타이틀 설정
            if (type == 1) {
                holder.selectTitle.setText(App.applicationContext.getString(R.string.use_this_shipping));
            } else {
                holder.selectTitle.setText(stringModel.getDefaultShipping());
            }

            // The preferred address cannot be deleted: its delete button ignores clicks and is
            // dimmed to 40% opacity.
            if (isPreferred) {
                holder.deleteBtn.setClickable(false);
                holder.deleteBtn.setAlpha(0.4f);
            } else {
                holder.deleteBtn.setClickable(true);
                holder.deleteBtn.setAlpha(1f);
            }

            // The preferred address shows a selected radio and a black title. Others show gray.
            if (isPreferred) {
                holder.radioBtn.setSelected(true);
                holder.selectTitle.setTextColor(Color.parseColor("#000000"));
            } else {
                holder.radioBtn.setSelected(false);
                holder.selectTitle.setTextColor(Color.parseColor("#969696"));
            }
        }
    }

    @Override
    public int getItemCount() {
        return data != null ? data.size() : 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView radioBtn;

        private TextView userNameText;
        private TextView nameText;
        private TextView lineTwoText;
        private TextView cityText;
        private TextView regionCodeText;
        private TextView postalCodeText;
        private TextView countryNameText;
        private TextView telText;
        private TextView selectTitle;
        private TextView editBtn;
        private TextView deleteBtn;

        private View divider;
        private LinearLayout buttonLayout;

        public ViewHolder(View v) {
            super(v);

            radioBtn = (ImageView) v.findViewById(R.id.iv_address_radio);

            userNameText = (TextView) v.findViewById(R.id.tv_address_user_name);
            nameText = (TextView) v.findViewById(R.id.tv_address_add_name);
            lineTwoText = (TextView) v.findViewById(R.id.tv_address_line_two);
            cityText = (TextView) v.findViewById(R.id.tv_address_city);
            regionCodeText = (TextView) v.findViewById(R.id.tv_address_region_code);
            postalCodeText = (TextView) v.findViewById(R.id.tv_address_postal);
            countryNameText = (TextView) v.findViewById(R.id.tv_address_country_name);
            telText = (TextView) v.findViewById(R.id.tv_address_tel);
            selectTitle = (TextView) v.findViewById(R.id.tv_address_select_title);
            editBtn = (TextView) v.findViewById(R.id.tv_address_edit);
            deleteBtn = (TextView) v.findViewById(R.id.tv_address_delete);

            divider = v.findViewById(R.id.divider);
            buttonLayout = (LinearLayout) v.findViewById(R.id.ll_address_item_button);

            //오더 내역 조회시 에디트 및 삭제 버튼 GONE 처리
            if (type == 2 || type == 3) {

                divider.setVisibility(View.GONE);
                buttonLayout.setVisibility(View.GONE);

            } else {
                divider.setVisibility(View.VISIBLE);
                buttonLayout.setVisibility(View.VISIBLE);

                editBtn.setOnClickListener(onClickListener);
                deleteBtn.setOnClickListener(onClickListener);

            }

            radioBtn.setOnClickListener(onClickListener);

            // Throws if setStringModel has not been called before the first holder is created.
            editBtn.setText(stringModel.getEdit());
            deleteBtn.setText(stringModel.getDelete());
        }

        private View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onClickAddressItem != null) {
                    // Clicks on an item that is being removed or is awaiting layout are ignored.
                    // The position is read again for each callback.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        switch (v.getId()) {
                            case R.id.tv_address_edit:
                                onClickAddressItem.onClickEdit(getAdapterPosition());
                                break;

                            case R.id.tv_address_delete:
                                onClickAddressItem.onClickDelete(getAdapterPosition());
                                break;

                            case R.id.iv_address_radio:
                                onClickAddressItem.onClickItem(getAdapterPosition());
                                break;

                            default:
                                break;
                        }
                    }
                }
            }
        };

    }

    /**
     * Positions passed here are adapter positions into the list given to setData.
     */
    public interface OnClickAddressItem {
        void onClickItem(int position);

        void onClickEdit(int position);

        void onClickDelete(int position);
    }
}
