package com.obsavio.forever21.f21.ui.store;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.data.localizing.F21CheckoutStringModel;
import com.obsavio.forever21.f21.event.SearchStoreEvent;
import com.obsavio.forever21.f21.event.StoreSearchKeyEvent;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.Utils;
import com.squareup.otto.Subscribe;

/**
 * Search box that posts a SearchStoreEvent on the Otto bus when the keyboard's search action
 * fires.
 */
public class StoreSearchFragment extends BaseFragment {

    private EditText searchInput;

    private int type;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_store_search,container,false);

        F21CheckoutStringModel stringModel = new F21CheckoutStringModel();

        Bundle bundle = getArguments();

        if (bundle != null) {
            // A missing argument or key gives type 0. Only type 1 changes what happens on search.
            type = bundle.getInt("EXTRA_STORE_TYPE", 0);
        } else {
            type = 0;
        }

        TextView searchTitle = (TextView) v.findViewById(R.id.tv_store_search_title);
        searchTitle.setText(stringModel.getSearchByZipCodeState());


        searchInput = (EditText)v.findViewById(R.id.et_store_search_text);
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        // With type 1, App.rejectReceive keeps the true value set by showKeyboard.
                        // Every other type resets it to false.
                        if ( type != 1) {
                            App.rejectReceive = false;
                        }
                        Utils.downKeyboard(getContext(), searchInput);
                        SearchStoreEvent searchStoreEvent = new SearchStoreEvent();
                        // The text is read into the event before the field is cleared below, so
                        // the posted value is the typed query.
                        searchStoreEvent.setSearchValue(v.getText().toString());
                        BusProvider.getInstance().post(searchStoreEvent);

                        searchInput.setText("");
                        break;
                }
                // Returns true for every action, so the editor action is always consumed, but only
                // IME_ACTION_SEARCH posts anything.
                return true;
            }
        });

        return  v;
    }

    @Subscribe
    public void getStoreSearchSelectEvent(final StoreSearchKeyEvent event) {
        showKeyboard();
    }

    public void showKeyboard() {
        // The flag is set before the keyboard is requested, so it is already true while the user
        // types.
        App.rejectReceive = true;
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchInput,InputMethodManager.SHOW_IMPLICIT);
    }
}
