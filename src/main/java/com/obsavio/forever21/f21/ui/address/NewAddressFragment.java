/*
 * Builds the address form in code instead of from a layout: a title, nine single-line fields with
 * localized hints, and a Continue button, all inside a ScrollView. On Continue, verifyAddress
 * reads the trimmed text of each field into an address model and adds the id and type from the
 * arguments. It then pushes VerifyAddressFragment with a copy of this fragment's arguments plus
 * the model under EXTRA_VERIFY_ADDRESS. The EditText fields are assigned in onCreateView, so
 * verifyAddress relies on the view having been created.
 */
package com.obsavio.forever21.f21.ui.address;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obsavio.forever21.f21.data.address.F21AddressInformationModel;
import com.obsavio.forever21.f21.data.localizing.F21UserInfoStringModel;
import com.obsavio.forever21.f21.ui.base.BaseFragment;

/**
 * The address form (a new address, or new values for the address EXTRA_ADDRESS_ID when
 * EXTRA_ADDRESS_IS_UPDATE is set). Continue hands the typed address, with the arguments this
 * screen was given, to VerifyAddressFragment, which saves it.
 */
public class NewAddressFragment extends BaseFragment {

    private EditText firstName, lastName, line1, line2, city, regionCode, postalCode, countryCode, tel;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        F21UserInfoStringModel stringModel = new F21UserInfoStringModel();
        // With no arguments, or without the flag, the form counts as a new address and shows the
        // add-address title.
        boolean isUpdate = getArguments() != null && getArguments().getBoolean("EXTRA_ADDRESS_IS_UPDATE", false);

        LinearLayout form = new LinearLayout(getContext());
        form.setOrientation(LinearLayout.VERTICAL);

        TextView title = new TextView(getContext());
        title.setText(isUpdate ? stringModel.getEditAddress() : stringModel.getAddNewAddress());
        form.addView(title);

        // Fields are added to the form in call order, so this sequence is the on-screen order from
        // top to bottom.
        firstName = addField(form, stringModel.getFirstName(), InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        lastName = addField(form, stringModel.getLastName(), InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        line1 = addField(form, stringModel.getAddress(), InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        line2 = addField(form, stringModel.getAddress2(), InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        city = addField(form, stringModel.getCity(), InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        // The cap-characters flag makes the keyboard start in capitals for the state and country
        // codes; it does not check what is typed.
        regionCode = addField(form, stringModel.getState(), InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        postalCode = addField(form, stringModel.getZipCode(), InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
        countryCode = addField(form, stringModel.getCountry(), InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        tel = addField(form, stringModel.getPhoneNumber(), InputType.TYPE_CLASS_PHONE);

        TextView continueBtn = new TextView(getContext());
        continueBtn.setText(stringModel.getContinue());
        continueBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyAddress();
            }
        });
        form.addView(continueBtn);

        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(form);
        return scrollView;
    }

    /**
     * TYPE_CLASS_PHONE is a full input class and is used alone. Any other value is a variation or
     * flag and needs a class, so it is combined with TYPE_CLASS_TEXT; for example, the
     * postal-address variation becomes TYPE_CLASS_TEXT | TYPE_TEXT_VARIATION_POSTAL_ADDRESS.
     */
    private EditText addField(LinearLayout form, String hint, int inputVariation) {
        EditText field = new EditText(getContext());
        field.setHint(hint);
        field.setSingleLine(true);
        field.setInputType(inputVariation == InputType.TYPE_CLASS_PHONE ? inputVariation : InputType.TYPE_CLASS_TEXT | inputVariation);
        form.addView(field);
        return field;
    }

    private void verifyAddress() {
        // The arguments are copied into a new Bundle so that adding EXTRA_VERIFY_ADDRESS for the
        // next screen does not change this fragment's own arguments.
        Bundle bundle = getArguments() != null ? new Bundle(getArguments()) : new Bundle();

        F21AddressInformationModel address = new F21AddressInformationModel();
        // For a new address EXTRA_ADDRESS_ID is absent, so the id is null.
        address.setAddressId(bundle.getString("EXTRA_ADDRESS_ID"));
        // "0" is a shipping address, "1" a billing address.
        address.setAddressType(bundle.getString("EXTRA_ADDRESS_TYPE", "0"));
        // True only when the type is exactly "1"; when the type is missing, it defaults to "0"
        // above and the flag is false.
        address.setBillingAddress("1".equals(bundle.getString("EXTRA_ADDRESS_TYPE")));
        // Text is trimmed but not checked here, so an empty field is passed on as an empty string.
        address.setFirstName(firstName.getText().toString().trim());
        address.setLastName(lastName.getText().toString().trim());
        address.setLine1(line1.getText().toString().trim());
        address.setLine2(line2.getText().toString().trim());
        address.setCity(city.getText().toString().trim());
        address.setRegionCode(regionCode.getText().toString().trim());
        address.setPostalCode(postalCode.getText().toString().trim());
        address.setCountryCode(countryCode.getText().toString().trim());
        address.setTel(tel.getText().toString().trim());

        bundle.putParcelable("EXTRA_VERIFY_ADDRESS", address);
        VerifyAddressFragment verifyAddressFragment = new VerifyAddressFragment();
        verifyAddressFragment.setArguments(bundle);
        pushFragment(this, verifyAddressFragment, 0);
    }
}
