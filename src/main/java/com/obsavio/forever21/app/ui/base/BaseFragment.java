package com.obsavio.forever21.app.ui.base;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.obsavio.forever21.f21.utils.BusProvider;

import rx.Subscription;

/**
 * Base of the screens' fragments: bus registration from attach to detach, and the request the
 * fragment keeps running, cancelled with its view.
 */
public class BaseFragment extends Fragment {

    protected final String TAG = getClass().getSimpleName();

    private Subscription serviceSubscription;

    public Subscription getServiceSubscription() {
        return serviceSubscription;
    }

    public void setServiceSubscription(Subscription serviceSubscription) {
        this.serviceSubscription = serviceSubscription;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BusProvider.getInstance().register(this);
    }

    @Override
    public void onDetach() {
        BusProvider.getInstance().unregister(this);
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (serviceSubscription != null) {
            serviceSubscription.unsubscribe();
        }
    }
}
