package com.obsavio.forever21.f21.ui.notification;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obsavio.forever21.R;
import com.obsavio.forever21.f21.data.localizing.F21AccountStringModel;
import com.obsavio.forever21.f21.ui.base.BaseFragment;
import com.obsavio.forever21.f21.ui.common.TopNavi;

/**
 * Hosts the message list as a child fragment and opens the detail screen for a message the list
 * reports as tapped.
 */
public class NotificationFragment extends BaseFragment implements CenterListFragment.Listener {
    private CenterListFragment centerListFragment;

    private TopNavi.OnTopBackClickListener onTopBackClickListener = new TopNavi.OnTopBackClickListener() {
        @Override
        public void onClickBack() {
            popFragment();
        }
    };

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_notification, container, false);
        F21AccountStringModel stringModel = new F21AccountStringModel();

        initTopNavi(v);
        getTopNavi().setTitle(stringModel.getNotifications());
        getTopNavi().setOnTopBackClickListener(onTopBackClickListener);

        // A list fragment is added only when the child manager does not already hold one. Using the child manager
        // keeps it inside R.id.fg_uair_msg_center and tied to this fragment.
        FragmentManager manager = getChildFragmentManager();
        Fragment existing = manager.findFragmentById(R.id.fg_uair_msg_center);
        if (existing instanceof CenterListFragment) {
            centerListFragment = (CenterListFragment) existing;
        } else {
            centerListFragment = new CenterListFragment();
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(R.id.fg_uair_msg_center, centerListFragment);
            transaction.addToBackStack(null);
            // Unlike commit(), this does not throw if state was already saved; the add can then be
            // lost on restore.
            transaction.commitAllowingStateLoss();
        }

        return v;
    }

    @Override
    public void onResume() {
        super.onResume();

        // The listener is set here rather than at creation, so taps reach this fragment only after
        // it has resumed once. onCreateView has already assigned the field by now.
        centerListFragment.setListener(this);
    }

    private void moveMessageDetail(String messageId) {
        Bundle bundle = new Bundle();
        // The detail fragment gets the id in its arguments under this key; reading it needs the
        // same string.
        bundle.putString("EXTRA_PUSH_MSG_ID", messageId);
        CenterMessageFragment centerMessageFragment = new CenterMessageFragment();
        centerMessageFragment.setArguments(bundle);
        pushFragment(this, centerMessageFragment, 0);
    }

    @Override
    public void onMessageOpen(String messageId) {
        moveMessageDetail(messageId);
    }


}
