package com.obsavio.forever21.f21.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.AnimRes;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Toast;

import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.ui.common.BottomNavi;
import com.obsavio.forever21.f21.ui.common.CommonDialog;
import com.obsavio.forever21.f21.ui.common.TopNavi;
import com.obsavio.forever21.f21.ui.dialog.LoadingProgress;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.utils.LogUtils;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Base for screens. It registers with the event bus between onStart and onDestroy, applies
 * Calligraphy fonts, plays custom enter and exit animations, and offers a loading dialog and
 * shared error dialogs.
 */
public class BaseActivity extends FragmentActivity {

    // 공통
    private TopNavi topNavi;
    private BottomNavi bottomNavi;
    private LoadingProgress progress;
    /**
     * Ensures register and unregister each run at most once per instance, even though onStart runs
     * every time the screen returns to the foreground.
     */
    private boolean isRegistered = false;
    // 애니매이션
    private int enterAnimRes = R.anim.activity_enter , exitAnimRes = R.anim.activity_exit;
    // 푸시 메세지 수신 리스너
    protected static onPushReceiveListener pushReceiveListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The incoming screen plays enterAnimRes while the outgoing one holds still. setEnterAnim
        // only affects this if it is called before this line runs.
        overridePendingTransition(enterAnimRes, R.anim.activity_hold);
        progress = new LoadingProgress(this);

    }

    @Override
    protected void onStart() {
        if (!isRegistered) {
            BusProvider.getInstance().register(this);
            isRegistered = true;
        }
        super.onStart();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Treats the device as rooted when starting "su" succeeds. Any exception leaves the flag
        // false. The check repeats on every resume.
        boolean isRooting = false;
        try {
            Process process = Runtime.getRuntime().exec("su");
            isRooting = true;
            process.destroy();
        } catch (Exception e) {}

        if (isRooting) {
            Toast.makeText(this, "Do not use Rooting Device", Toast.LENGTH_SHORT).show();
            finish();
        }

    }

    @Override
    protected void onDestroy() {
        if (isRegistered) {
            BusProvider.getInstance().unregister(this);
            isRegistered = false;
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        if(progress != null) {
            // The dialog is dismissed and then dropped, so later showProgress calls on this
            // instance do nothing.
            dismissProgress();
            progress = null;
        }
        super.finish();
        // Must follow super.finish so that exitAnimRes applies to this closing transition.
        overridePendingTransition(0, exitAnimRes);
    }

    /**
     * Runs after the OK button of showErrorMsg closes the dialog. It is empty here so subclasses
     * can override it.
     */
    protected void dialogClose() {

    }

    //****************************************************************************
    // 폰트 적용
    //****************************************************************************
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so Calligraphy fonts apply to views inflated in this activity.
        super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
    }

    //****************************************************************************
    // 네비게이션
    //****************************************************************************
    public void initTopNavi() {
        // Call after setContentView. If the layout has no tn_top_navi, this is null.
        this.topNavi = (TopNavi)findViewById(R.id.tn_top_navi);
    }

    public void initBottomNavi() {
        this.bottomNavi = (BottomNavi)findViewById(R.id.bn_bottom_bar);
    }

    public TopNavi getTopNavi() {
        return topNavi;
    }

    public BottomNavi getBottomNavi() {
        return bottomNavi;
    }

    //****************************************************************************
    // 애니매이션
    //****************************************************************************
    public void setEnterAnim(@AnimRes int res_enter_anim) {
        this.enterAnimRes = res_enter_anim;
    }

    public void setExitAnim(@AnimRes int res_exit_anim) {
        this.exitAnimRes = res_exit_anim;
    }

    //****************************************************************************
    // 프로그레서
    //****************************************************************************
    public void showProgress() {
        // Skipped while finishing, so no dialog opens on a closing window.
        if(!isFinishing() && progress != null && !progress.isShowing()) {
            progress.show();
        }
    }

    public void dismissProgress() {
        // Exceptions from dismiss are swallowed. The dialog is kept, so it can be shown again
        // in this activity.
        try {
            if(!isFinishing() && progress != null && progress.isShowing()) {
                progress.dismiss();
            }
        } catch (IllegalArgumentException e) {

        } catch (Exception ex) {
        }
    }

    //****************************************************************************
    // 에러 메세지
    //****************************************************************************
    public void showErrorMsg(String title , String msg) {
        if(!isFinishing()) {
            final CommonDialog commonDialog = new CommonDialog(this);

            // A null, empty or whitespace-only title hides the title.
            if(title != null && title.trim().length() > 0) {
                commonDialog.setTitle(true, title);
            } else {
                commonDialog.setTitle(false, "");
            }
            commonDialog.setDescriptionString(msg);
            commonDialog.setNegativeBtn(false,"", null);
            commonDialog.setPositiveBtn(true, getString(R.string.ok), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commonDialog.dismiss();
                    dialogClose();
                }
            });

            commonDialog.show();
        }
    }

    //****************************************************************************
    // 노티 메세지 리스너
    //****************************************************************************
    public void setOnPushReceiveListener(onPushReceiveListener listener) {
        // The field is static, so the latest listener set from any activity replaces it for all of
        // them.
        pushReceiveListener = listener;
    }

    //****************************************************************************
    // push 받고 안받기
    //****************************************************************************
    public void setOnPushReceiveState(boolean state) {
        // Stored in the app-wide App.rejectReceive, so every screen shares it.
        App.rejectReceive = state;
        LogUtils.LOGD("BaseActivity setOnPushReceiveState : " + state);
    }

    public boolean getOnPushReceiveState() {
        LogUtils.LOGD("BaseActivity getOnPushReceiveState : " + App.rejectReceive);
        return App.rejectReceive;
    }

    //****************************************************************************
    // 네트워크 에러 메세지
    //****************************************************************************
    public void noInternetConnection() {
        // Unlike showErrorMsg, this does not check isFinishing. OK closes the activity.
        final CommonDialog commonDialog = new CommonDialog(this);

        commonDialog.setTitle(false ,"");
        commonDialog.setDescriptionString(getString(R.string.error_no_internet));
        commonDialog.setPositiveBtn(true, getResources().getString(R.string.ok), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonDialog.dismiss();
                finish();
            }
        });

        commonDialog.show();
    }

}
