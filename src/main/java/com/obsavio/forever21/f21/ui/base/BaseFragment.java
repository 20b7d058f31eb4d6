package com.obsavio.forever21.f21.ui.base;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.app.receiver.NetworkChangeReceiver;
import com.obsavio.forever21.f21.ui.address.AddressFragment;
import com.obsavio.forever21.f21.ui.address.NewAddressFragment;
import com.obsavio.forever21.f21.ui.common.CommonDialog;
import com.obsavio.forever21.f21.ui.common.FragmentLock;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.utils.BusProvider;

/**
 * Base for fragments hosted in a RootFragment. getContext, pushFragment and popFragment all go
 * through the parent fragment, so a fragment with no parent fails in them.
 */
public class BaseFragment extends Fragment {

    /**
     * Static, so all fragments share it. The no-internet dialog clears it on OK.
     */
    public static Fragment prevFragment;

    // 공통
    private RelativeLayout progressContainer;
    private AnimationDrawable animationDrawable;
    private TopNavi topNavi;
    private boolean isRegistered = false;
    public FragmentLock lock;

    //****************************************************************************
    // onCreate
    //****************************************************************************
    @Override
    public Context getContext() {
        // The context is taken from the parent fragment. With no parent fragment this throws a
        // NullPointerException.
        return getParentFragment().getContext();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept across configuration changes, so fields such as lock and the progress views survive
        // rotation.
        setRetainInstance(true);
    }

    @Override
    public void onStart() {
        if (!isRegistered) {
            BusProvider.getInstance().register(this);
            isRegistered = true;
        }

        // A new lock is created on each onStart. Until the first onStart, lock is null and
        // pushFragment cannot run.
        lock = new FragmentLock(new FragmentLock.listener() {
            @Override
            public void lock() {
                lock.setLock(true);

            }

            @Override
            public void unLock() {
                lock.setLock(false);
            }
        });
        super.onStart();
    }

    @Override
    public void onDestroy() {
        if (isRegistered) {
            BusProvider.getInstance().unregister(BaseFragment.this);
            isRegistered = false;
        }
        super.onDestroy();
    }
    /**
     * Root Fragment Access
     */
    public void pushFragment(Fragment oldFragment, Fragment newFragment, int enterAnim) {
        // While isLock() reports true, the push is dropped without any message.
        if(!lock.isLock()) {
            lock.getLock().lock();
            try {
                boolean notPop = false;
                // Offline, only AddressFragment and NewAddressFragment can be pushed, matched by
                // exact class, so subclasses are not let through. Every other push shows the
                // no-internet dialog.
                if(NetworkChangeReceiver.thereIsInternet(getContext())) {
                    notPop = true;
                } else {
                    if (newFragment.getClass().equals(AddressFragment.class)) {
                        notPop = true;
                    } else if (newFragment.getClass().equals(NewAddressFragment.class)) {
                        notPop = true;
                    }
                }

                if (notPop) {
                    RootFragment rootFragment = (RootFragment) getParentFragment();
                    rootFragment.pushFragment(oldFragment, newFragment, enterAnim);
                } else {
                    noInternetConnection();
                }
            } catch (Exception e) {
                Log.e("BaseFragment", "push exception", e);
            } finally {
                // Any exception during the push is logged and dropped. The lock is still
                // released so a later push can proceed.
                lock.getLock().unlock();
            }
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    protected void popFragment() {
        RootFragment rootFragment = (RootFragment)getParentFragment();
        rootFragment.popFragment();
    }

    //****************************************************************************
    // 상단 네비게이션 적용
    //****************************************************************************
    public void initTopNavi(View view) {
        topNavi = (TopNavi) view.findViewById(R.id.tn_top_navi);
    }

    //****************************************************************************
    // 프로그레스 적용
    //****************************************************************************
    public void initProgress(View view) {
        // The view must contain rl_progress_container and iv_progress_img. The container starts
        // hidden.
        progressContainer = (RelativeLayout) view.findViewById(R.id.rl_progress_container);
        progressContainer.setVisibility(View.GONE);
        ImageView progressImg = (ImageView) view.findViewById(R.id.iv_progress_img);
        progressImg.setBackgroundResource(R.drawable.loading_progress);
        // The cast requires loading_progress to be an animation-list drawable.
        animationDrawable = (AnimationDrawable) progressImg.getBackground();
    }

    public void setProgressBackground(int colorRes) {
        // setBackgroundColor takes a color value, not a color resource id.
        progressContainer.setBackgroundColor(colorRes);
    }

    public TopNavi getTopNavi() {
        return topNavi;
    }

    /**
     * Does nothing until initProgress has run.
     */
    public void showProgress() {
        if (progressContainer != null && animationDrawable != null) {
            progressContainer.setVisibility(View.VISIBLE);
            animationDrawable.start();
        }
    }

    public void dismissProgress() {
        if (progressContainer != null && animationDrawable != null) {
            animationDrawable.stop();
            progressContainer.setVisibility(View.GONE);
        }
    }

    public boolean isShowProgress() {
        // Requires initProgress to have run, or progressContainer is null.
        return progressContainer.getVisibility() == View.VISIBLE;
    }

    //****************************************************************************
    // 에러 메세지 팝업 표시
    //****************************************************************************
    public void showErrorMsg(String title , String msg) {
        if(getActivity() != null) {
            final CommonDialog commonDialog = new CommonDialog(getActivity());

            if(title != null && title.trim().length() > 0) {
                commonDialog.setTitle(true, title);
            } else {
                commonDialog.setTitle(false, "");
            }
            commonDialog.setDescriptionString(msg);
            commonDialog.setNegativeBtn(false, "", null);
            commonDialog.setPositiveBtn(true, getString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismiss();
                }
            });
            commonDialog.show();
        }
    }

    public void showErrorMsg(String title , String msg, final boolean isPopFragment) {
        if(getActivity() != null) {
            // OK closes the dialog and, when isPopFragment is true, also pops this fragment from
            // the parent's stack.
            final CommonDialog commonDialog = new CommonDialog(getActivity(), false);

            if(title != null && title.trim().length() > 0) {
                commonDialog.setTitle(true, title);
            } else {
                commonDialog.setTitle(false, "");
            }
            commonDialog.setDescriptionString(msg);
            commonDialog.setNegativeBtn(false, "", null);
            commonDialog.setPositiveBtn(true, getString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismiss();

                    if(isPopFragment) popFragment();
                }
            });

            commonDialog.show();
        }
    }

    //****************************************************************************
    // 스낵바 적용, 취소 아이콘 없음
    //****************************************************************************
    public void showSnackBar(String msg) {
        // Needs getView to be non-null, so call it only after onCreateView. The custom layout
        // replaces the default look: padding removed, background cleared, msg shown as the title,
        // and message line and cancel icon hidden.
        final Snackbar snackbar = Snackbar.make(getView(),"", Snackbar.LENGTH_LONG);
        Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout)snackbar.getView();
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        viewParams.gravity = Gravity.BOTTOM;

        View view = inflater.inflate(R.layout.layout_snackbar, null);
        view.setLayoutParams(viewParams);
        TextView titleText = (TextView)view.findViewById(R.id.tv_snackbar_title);
        TextView msgText = (TextView)view.findViewById(R.id.tv_snackbar_msg);
        ImageView cancel = (ImageView)view.findViewById(R.id.iv_snackbar_cancel);

        titleText.setText(msg);
        msgText.setVisibility(View.GONE);
        cancel.setVisibility(View.GONE);

        LinearLayout.LayoutParams snackbarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        snackbarView.setPadding(0,0,0,0);
        snackbarView.addView(view);
        snackbarView.setBackground(null);
        snackbarView.setLayoutParams(snackbarParams);
        snackbarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });

        // Any touch dismisses the snackbar. Returning false lets the touch carry on to the click
        // listener.
        snackbarView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                snackbar.dismiss();
                return false;
            }
        });
        snackbar.show();
    }

    //****************************************************************************
    // 스낵바 적용
    //****************************************************************************
    public void showSnackBar(String title ,String msg ,boolean isCacelIcon) {
        // Indefinite: the snackbar stays until the user taps it.
        final Snackbar snackbar = Snackbar.make(getView(),"", Snackbar.LENGTH_INDEFINITE);
        Snackbar.SnackbarLayout snackbarView = (Snackbar.SnackbarLayout)snackbar.getView();
        LayoutInflater inflater = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        viewParams.gravity = Gravity.BOTTOM;

        View view = inflater.inflate(R.layout.layout_snackbar, null);
        view.setLayoutParams(viewParams);
        TextView titleText = (TextView)view.findViewById(R.id.tv_snackbar_title);
        TextView msgText = (TextView)view.findViewById(R.id.tv_snackbar_msg);
        ImageView cancel = (ImageView)view.findViewById(R.id.iv_snackbar_cancel);

        titleText.setText(title);

        // A blank message hides the second line.
        if(msg != null && msg.trim().length() > 0) {
            msgText.setVisibility(View.VISIBLE);
            msgText.setText(msg);
        } else {
            msgText.setVisibility(View.GONE);
        }

        // The icon has no listener of its own. Tapping it dismisses the snackbar through the
        // enclosing view's listener.
        if(isCacelIcon) {
            cancel.setVisibility(View.VISIBLE);
        } else {
            cancel.setVisibility(View.GONE);
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });

        LinearLayout.LayoutParams snackbarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        snackbarView.setPadding(0,0,0,0);
        snackbarView.addView(view);
        snackbarView.setBackground(null);
        snackbarView.setLayoutParams(snackbarParams);
        snackbarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snackbar.dismiss();
            }
        });

        snackbarView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                snackbar.dismiss();
                return false;
            }
        });
        snackbar.show();
    }

    //****************************************************************************
    // 네트워크 에러 메세지
    //****************************************************************************
    public void noInternetConnection() {
        // Unlike showErrorMsg, this does not check getActivity for null.
        final CommonDialog commonDialog = new CommonDialog(getActivity());

        commonDialog.setTitle(false ,"");
        commonDialog.setDescriptionString(getString(R.string.error_no_internet));
        commonDialog.setPositiveBtn(true, getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK clears the shared prevFragment and hides the inline progress along with the
                // dialog.
                prevFragment = null;
                dismissProgress();
                commonDialog.dismiss();
            }
        });

        commonDialog.show();
    }
 }
