package com.obsavio.forever21.f21.ui.account;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.data.localizing.F21AccountStringModel;
import com.obsavio.forever21.f21.event.ProfileEvent;
import com.obsavio.forever21.event.common.PushNotiEvent;
import com.obsavio.forever21.f21.event.SignInEvent;
import com.obsavio.forever21.f21.ui.address.AddressFragment;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.BottomNavi;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.main.MainActivity;
import com.obsavio.forever21.f21.ui.notification.NotificationFragment;
import com.obsavio.forever21.f21.ui.order.MyOrderFragment;
import com.obsavio.forever21.f21.ui.payment.PaymentFragment;
import com.obsavio.forever21.f21.ui.product.ProductFragment;
import com.obsavio.forever21.f21.ui.settings.CheckBalanceActivity;
import com.obsavio.forever21.f21.ui.settings.SettingFragment;
import com.obsavio.forever21.f21.ui.sign.JoinActivity;
import com.obsavio.forever21.f21.ui.sign.SignInActivity;
import com.obsavio.forever21.f21.ui.store.FindStoreFragment;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.f21.utils.SharedPrefManager;
import com.obsavio.forever21.f21.utils.Utils;
import com.squareup.otto.Subscribe;
import com.urbanairship.UAirship;

/**
 * Account tab. It shows the signed-out or signed-in set of rows, the unread inbox badge, and opens
 * the screen for each row.
 */
public class AccountFragment extends BaseFragment implements View.OnClickListener{

    /**
     * Used by both the join and the sign-in screens, so either one finishing with RESULT_OK leads
     * to the same tab switch.
     */
    private static final int REQUEST_JOIN = 100;

    private TextView accountMsg;

    private LinearLayout trackOrder;

    private LinearLayout myOrders;

    private LinearLayout profile;

    private LinearLayout addressBook;

    private LinearLayout wallet;

    private LinearLayout newsletter;

    private LinearLayout signOut;

    private View careersDivider;

    private TextView joinText;

    private TextView signInText;

    private TextView signOutText;

    private TextView notiCount;

    private F21AccountStringModel stringModel;

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_account, container, false);

        initTopNavi(v);
        // The account screen is a tab root, so it has no back button; the right button opens
        // settings.
        getTopNavi().setVisibleBackBtn(false);
        getTopNavi().setVisibleRightBtn(true);
        getTopNavi().setRightBtnImg(R.drawable.icon_myaccount_setting);
        getTopNavi().setOnTopRightBtnClickListener(onTopRightBtnClickListener);

        //init
        trackOrder = (LinearLayout) v.findViewById(R.id.ll_track_order);
        myOrders = (LinearLayout) v.findViewById(R.id.ll_my_orders);
        profile = (LinearLayout) v.findViewById(R.id.ll_profile);
        addressBook = (LinearLayout) v.findViewById(R.id.ll_address_book);
        wallet = (LinearLayout) v.findViewById(R.id.ll_wallet);
        notiCount = (TextView) v.findViewById(R.id.tv_notification_count);
        newsletter = (LinearLayout) v.findViewById(R.id.ll_newsletter);
        signOut = (LinearLayout) v.findViewById(R.id.ll_sign_out);
        careersDivider = v.findViewById(R.id.v_careers_at_f21_divider);
        accountMsg = (TextView) v.findViewById(R.id.tv_account_msg);
        joinText = (TextView) v.findViewById(R.id.tv_join);
        signInText = (TextView) v.findViewById(R.id.tv_sign_in);
        signOutText = (TextView) v.findViewById(R.id.tv_sign_out);

        LinearLayout notifications = (LinearLayout) v.findViewById(R.id.ll_notifications);
        LinearLayout giftCard = (LinearLayout) v.findViewById(R.id.ll_gift_card);
        LinearLayout checkBalance = (LinearLayout) v.findViewById(R.id.ll_check_balance);
        LinearLayout helpSupport = (LinearLayout) v.findViewById(R.id.ll_help_support);
        LinearLayout findStore = (LinearLayout) v.findViewById(R.id.ll_find_store);
        LinearLayout careersAtF21 = (LinearLayout) v.findViewById(R.id.ll_careers_at_f21);
        LinearLayout shippingInfo = (LinearLayout) v.findViewById(R.id.ll_shipping_info);

        // set click listener
        trackOrder.setOnClickListener(this);
        myOrders.setOnClickListener(this);
        profile.setOnClickListener(this);
        addressBook.setOnClickListener(this);
        wallet.setOnClickListener(this);

        newsletter.setOnClickListener(this);
        notifications.setOnClickListener(this);
        giftCard.setOnClickListener(this);
        checkBalance.setOnClickListener(this);
        helpSupport.setOnClickListener(this);
        findStore.setOnClickListener(this);
        careersAtF21.setOnClickListener(this);
        shippingInfo.setOnClickListener(this);

        // Row listeners are set before setAccount runs, so rows hidden now still respond once the
        // sign-in state changes.
        joinText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), JoinActivity.class);
                startActivityForResult(intent, REQUEST_JOIN);
            }
        });

        signInText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SignInActivity.class);
                intent.putExtra("ACCOUNT_SIGN", true);
                startActivityForResult(intent, REQUEST_JOIN);
            }
        });

        signOutText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove shared key
                SharedPrefManager.getInstance(getActivity()).removeSharedKey("SHARED_USER_ID");
                SharedPrefManager.getInstance(getActivity()).removeSharedKey("FIRST_NAME");
                SharedPrefManager.getInstance(getActivity()).removeSharedKey("LAST_NAME");
                SharedPrefManager.getInstance(getActivity()).removeSharedKey("SHARED_IS_REGISTER_USER");

                SignInEvent signInEvent = new SignInEvent();
                signInEvent.setSignIn(false);
                BusProvider.getInstance().post(signInEvent);
            }
        });

        // initString must run before setAccount, because setAccount reads messages from
        // stringModel.
        initString(v);
        setAccount();
        updateNotificationCount();

        return v;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == REQUEST_JOIN) {
                // A zero delay still defers the tab switch to a later pass of the main loop, after
                // this result callback has returned. The host is assumed to be MainActivity.
                Handler hd = new Handler(Looper.getMainLooper());
                hd.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((MainActivity) getActivity()).setSelectedTab(BottomNavi.BOTTOM_HOME); // move home tab
                    }
                }, 0);
            }
        }
    }

    @Subscribe
    public void getSignInEvent(SignInEvent signInEvent) {
        setAccount();
    }

    @Subscribe
    public void getProfileEvent(ProfileEvent profileEvent) {
        setAccount();
    }

    /**
     * An event can carry both flags. Then the count is refreshed twice before the notifications
     * screen is pushed.
     */
    @Subscribe
    public void getPushNotiEvent(PushNotiEvent pushNotiEvent) {

        if (pushNotiEvent.isUpdateCount()) {
            updateNotificationCount();
        }

        if (pushNotiEvent.isHasMessage()) {
            updateNotificationCount();
            moveNotifications();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void moveNotifications() {
        NotificationFragment notificationFragment = new NotificationFragment();
        pushFragment(AccountFragment.this, notificationFragment, 0);
    }

    private void initString(View v) {
        stringModel = new F21AccountStringModel();
        getTopNavi().setTitle(stringModel.getMyAccount());

        signInText.setText(stringModel.getSignIn());
        signOutText.setText(stringModel.getSignOut());
        joinText.setText(stringModel.getJoin());

        TextView trackOrderTitle = (TextView) v.findViewById(R.id.tv_account_track_order_title);
        TextView trackOrderDesc = (TextView) v.findViewById(R.id.tv_account_track_order_desc);
        TextView myOrderTitle = (TextView) v.findViewById(R.id.tv_account_my_orders_title);
        TextView myOrderDesc = (TextView) v.findViewById(R.id.tv_account_my_orders_desc);
        TextView profileTitle = (TextView) v.findViewById(R.id.tv_account_profile_title);
        TextView profileDesc = (TextView) v.findViewById(R.id.tv_account_profile_desc);
        TextView addressTitle = (TextView) v.findViewById(R.id.tv_account_address_title);
        TextView addressDesc = (TextView) v.findViewById(R.id.tv_account_address_desc);
        TextView walletTitle = (TextView) v.findViewById(R.id.tv_account_wallet_title);
        TextView walletDesc = (TextView) v.findViewById(R.id.tv_account_wallet_desc);

        TextView notiTitle = (TextView) v.findViewById(R.id.tv_account_noti_title);
        TextView notiDesc = (TextView) v.findViewById(R.id.tv_account_noti_desc);
        TextView giftCardTitle = (TextView) v.findViewById(R.id.tv_account_gift_card_title);
        TextView checkBalanceTitle = (TextView) v.findViewById(R.id.tv_account_check_balance_title);
        TextView helpTitle = (TextView) v.findViewById(R.id.tv_account_help_title);
        TextView findStoreTitle = (TextView) v.findViewById(R.id.tv_account_find_store_title);
        TextView newsLetterTitle = (TextView) v.findViewById(R.id.tv_account_newsletter_title);
        TextView careersTitle = (TextView) v.findViewById(R.id.tv_account_careers_at_f21_title);
        TextView shippingInfoTitle = (TextView) v.findViewById(R.id.tv_shipping_info);

        trackOrderTitle.setText(stringModel.getTrackOrder());
        trackOrderDesc.setText(stringModel.getTrackOrderText());
        myOrderTitle.setText(stringModel.getMyOrders());
        myOrderDesc.setText(stringModel.getMyOrdersText());
        profileTitle.setText(stringModel.getProfile());
        profileDesc.setText(stringModel.getProfileText());
        addressTitle.setText(stringModel.getAddressBook());
        addressDesc.setText(stringModel.getAddressBookText());
        walletTitle.setText(stringModel.getWallet());
        walletDesc.setText(stringModel.getWalletText());
        notiTitle.setText(stringModel.getNotifications());
        notiDesc.setText(stringModel.getNotificationsText());
        giftCardTitle.setText(stringModel.getGiftEgiftCard());
        checkBalanceTitle.setText(stringModel.getCheckBalance());
        helpTitle.setText(stringModel.getHelpSupport());
        findStoreTitle.setText(stringModel.getFindStore());
        newsLetterTitle.setText(stringModel.getNewsletter());
        careersTitle.setText(stringModel.getCareerF21());
        shippingInfoTitle.setText(stringModel.getShippingInfo());

    }

    /**
     * Signed-out and signed-in states each set every toggled row, so calling this repeatedly is
     * consistent. Track order and newsletter appear only when signed out; orders, profile, address
     * book, wallet and sign out appear only when signed in.
     */
    private void setAccount() {
        if (!Utils.isSignIn(App.applicationContext)) {
            accountMsg.setText(stringModel.getAccountSignIn());

            signInText.setVisibility(View.VISIBLE);
            joinText.setVisibility(View.VISIBLE);
            careersDivider.setVisibility(View.VISIBLE);

            signOut.setVisibility(View.GONE);
            trackOrder.setVisibility(View.VISIBLE);
            myOrders.setVisibility(View.GONE);
            profile.setVisibility(View.GONE);
            addressBook.setVisibility(View.GONE);
            wallet.setVisibility(View.GONE);
            newsletter.setVisibility(View.VISIBLE);

        } else {

            String userName = SharedPrefManager.getInstance(getActivity()).getStringSharedKey("FIRST_NAME", "");
            // A blank or whitespace-only first name gets the bare greeting. Otherwise the name is
            // appended after a space, e.g. greeting "Hello" and name "Kim" give "Hello Kim".
            if (userName.trim().length() != 0) {
                accountMsg.setText(String.format(stringModel.getHelloMsg() + " %s", userName));
            } else {
                accountMsg.setText(stringModel.getHelloMsg());
            }

            signInText.setVisibility(View.GONE);
            joinText.setVisibility(View.GONE);
            careersDivider.setVisibility(View.GONE);

            signOut.setVisibility(View.VISIBLE);
            trackOrder.setVisibility(View.GONE);
            myOrders.setVisibility(View.VISIBLE);
            profile.setVisibility(View.VISIBLE);
            addressBook.setVisibility(View.VISIBLE);
            wallet.setVisibility(View.VISIBLE);
            newsletter.setVisibility(View.GONE);
        }
    }

    private void updateNotificationCount() {
        // The badge reads the unread count straight from the Urban Airship inbox, not from the
        // event.
        int richPushMessage = UAirship.shared().getInbox().getUnreadCount();
        setNotificationCount(richPushMessage);
    }

    private void setNotificationCount(int count) {
        // Guarded because this can run from a bus event before the view has been inflated.
        if (notiCount != null) {
            // Zero or negative counts hide the badge rather than show "0".
            if (count > 0) {
                notiCount.setVisibility(View.VISIBLE);
                notiCount.setText(String.valueOf(count));
            } else {
                notiCount.setVisibility(View.GONE);
            }
        }
    }

    private TopNavi.OnTopRightBtnClickListener onTopRightBtnClickListener = new TopNavi.OnTopRightBtnClickListener() {
        @Override
        public void onClickRight() {
            SettingFragment settingFragment = new SettingFragment();
            pushFragment(AccountFragment.this, settingFragment, 0);
        }
    };

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_track_order:
                TrackOrderFragment trackOrderFragment = new TrackOrderFragment();
                pushFragment(AccountFragment.this, trackOrderFragment, 0);
                break;
            case R.id.ll_my_orders:
                MyOrderFragment myOrderFragment = new MyOrderFragment();
                pushFragment(AccountFragment.this, myOrderFragment, 0);
                break;
            case R.id.ll_profile:
                ProfileFragment profileFragment = new ProfileFragment();
                pushFragment(AccountFragment.this, profileFragment, 0);
                break;
            case R.id.ll_address_book:
                Bundle addressBundle = new Bundle();
                // The address screen gets enter type 0 and an empty address id.
                addressBundle.putInt("EXTRA_ADDRESS_ENTER_TYPE", 0);
                addressBundle.putString("EXTRA_ADDRESS_ID", "");
                AddressFragment addressFragment = new AddressFragment();
                addressFragment.setArguments(addressBundle);
                pushFragment(AccountFragment.this, addressFragment, 0);
                break;
            case R.id.ll_wallet:
                Bundle payBundle = new Bundle();
                // The payment screen gets card enter type 3.
                payBundle.putInt("EXTRA_CARD_ENTER_TYPE", 3);
                PaymentFragment paymentFragment = new PaymentFragment();
                paymentFragment.setArguments(payBundle);
                pushFragment(AccountFragment.this, paymentFragment, 0);
                break;

            case R.id.ll_notifications:
                moveNotifications();
                break;

            case R.id.ll_gift_card:
                Bundle giftCardBundle = new Bundle();
                // The gift card row reuses the product list, filtered by the "giftcard" category
                // id.
                giftCardBundle.putString("EXTRA_PRODUCT_CATEGORY_ID", "giftcard");
                giftCardBundle.putString("EXTRA_PRODUCT_TITLE", getString(R.string.giftcart_title));

                ProductFragment productFragment = new ProductFragment();
                productFragment.setArguments(giftCardBundle);
                pushFragment(AccountFragment.this, productFragment, 0);
                break;
            case R.id.ll_check_balance:
                Intent balanceIntent = new Intent(getActivity(), CheckBalanceActivity.class);
                startActivity(balanceIntent);
                break;
            case R.id.ll_help_support:
                // Help, shipping info and careers open their URLs from the localized string model
                // in an external viewer.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                Uri helpSupportUri = Uri.parse(stringModel.getHelpSupportURL());
                intent.setData(helpSupportUri);
                startActivity(intent);
                break;
            case R.id.ll_shipping_info:
                Intent intent2 = new Intent(Intent.ACTION_VIEW);
                Uri shippingInfoUri = Uri.parse(stringModel.getShippingInfoURL());
                intent2.setData(shippingInfoUri);
                startActivity(intent2);
                break;
            case R.id.ll_find_store:
                Bundle storeBundle = new Bundle();
                storeBundle.putInt("EXTRA_STORE_TYPE", 0);

                FindStoreFragment findStoreFragment = new FindStoreFragment();
                findStoreFragment.setArguments(storeBundle);
                pushFragment(AccountFragment.this, findStoreFragment, 0);
                break;
            case R.id.ll_careers_at_f21:
                Intent intent3 = new Intent(Intent.ACTION_VIEW);
                Uri careersAtF21Uri = Uri.parse(stringModel.getCareerF21URL());
                intent3.setData(careersAtF21Uri);
                startActivity(intent3);
                break;
            case R.id.ll_newsletter:
                NewsLetterFragment newsLetterFragment = new NewsLetterFragment();
                pushFragment(AccountFragment.this, newsLetterFragment, 0);
                break;
        }
    }
}
