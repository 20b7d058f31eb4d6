package com.obsavio.forever21.f21.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;
import android.widget.ImageView;

import com.obsavio.forever21.R;

/**
 * The activity's loading indicator: the loading_progress animation in a dialog without a frame,
 * running while the dialog shows.
 */
public class LoadingProgress extends Dialog {

    private AnimationDrawable animationDrawable;

    public LoadingProgress(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);

        ImageView progressImg = new ImageView(context);
        progressImg.setBackgroundResource(R.drawable.loading_progress);
        // Like BaseFragment's progress, loading_progress must be an animation-list drawable.
        animationDrawable = (AnimationDrawable) progressImg.getBackground();
        setContentView(progressImg);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void show() {
        super.show();
        animationDrawable.start();
    }

    @Override
    public void dismiss() {
        animationDrawable.stop();
        super.dismiss();
    }
}
