package com.obsavio.forever21.f21.ui.common;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obsavio.forever21.R;

public class TopNavi extends FrameLayout {

	private LinearLayout topNavi;
	private RelativeLayout backBtn;
	private ImageView backBtnImg;
	private TextView titleText;
	private RelativeLayout rightBtn;
	private ImageView rightBtnImg;
	private RelativeLayout rightBtnContainer;
	private TextView rightTextBtn;
	private LinearLayout titleContainer;
	private ImageView titleDropDownImg;
	private View divider;

	private EditText searchEdit;

	private OnTopBackClickListener onTopBackClickListener;
	private OnTopRightBtnClickListener onTopRightBtnClickListener;
	private OnTopTitleClickListener onTopTitleClickListener;

	private ObjectAnimator animator;
	private float destY;

	public TopNavi(@NonNull Context context) {
		this(context, null);
	}

	public TopNavi(@NonNull Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public TopNavi(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
		super(context, attrs, defStyleAttr);

		initLayout();
	}

	private void initLayout() {
		// Inflated with no parent, so layout_* attributes on the layout's root are ignored when it
		// is added to this view.
		View v = View.inflate(getContext(), R.layout.common_top_navi, null);

		animator = new ObjectAnimator();
		// Pixel distance the bar moves up when hidden by animateTopNavi(false).
		destY = getContext().getResources().getDimensionPixelSize(R.dimen.default_height);

		topNavi = (LinearLayout)v.findViewById(R.id.ll_top_navi);
		titleContainer = (LinearLayout)v.findViewById(R.id.ll_top_title_container);
		backBtn = (RelativeLayout)v.findViewById(R.id.rl_top_back_btn);
		rightBtnContainer = (RelativeLayout)v.findViewById(R.id.rl_right_btn_container);
		rightBtn = (RelativeLayout)v.findViewById(R.id.rl_top_right_btn);
		searchEdit = (EditText) v.findViewById(R.id.et_top_search);
		titleText = (TextView)v.findViewById(R.id.tv_top_title);
		rightTextBtn = (TextView)v.findViewById(R.id.tv_right_text_btn);
		titleDropDownImg = (ImageView)v.findViewById(R.id.iv_top_dropdown);
		rightBtnImg = (ImageView)v.findViewById(R.id.iv_top_right_btn_img);
		backBtnImg = (ImageView)v.findViewById(R.id.iv_top_back_img);
		divider = v.findViewById(R.id.v_top_divider);

		// One listener serves all four views and dispatches by id. rightBtnContainer itself gets
		// no click listener.
		titleContainer.setOnClickListener(onClickListener);
		backBtn.setOnClickListener(onClickListener);
		rightBtn.setOnClickListener(onClickListener);
		rightTextBtn.setOnClickListener(onClickListener);

		addView(v);
	}

	private OnClickListener onClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.ll_top_title_container :
					if(onTopTitleClickListener != null) {
						onTopTitleClickListener.onClickTitle();
					}
					break;
				case R.id.rl_top_back_btn :
					if(onTopBackClickListener != null) {
						onTopBackClickListener.onClickBack();
					}
					break;
				// The image and text right buttons both report onClickRight().
				case R.id.rl_top_right_btn :
				case R.id.tv_right_text_btn :
					if(onTopRightBtnClickListener != null) {
						onTopRightBtnClickListener.onClickRight();
					}
					break;
			}
		}
	};

	public void setOnTopBackClickListener(OnTopBackClickListener listener) {
		this.onTopBackClickListener = listener;
	}

	public void setOnTopTitleClickListener(OnTopTitleClickListener listener) {
		this.onTopTitleClickListener = listener;
	}

	public void setOnTopRightBtnClickListener(OnTopRightBtnClickListener listener) {
		this.onTopRightBtnClickListener = listener;
	}

	/**
	 * Takes a color resource id, not a color value, because it goes through setBackgroundResource.
	 */
	public void setTopNaviBackground(@ColorRes int backgroundColor) {
		topNavi.setBackgroundResource(backgroundColor);
	}

	public void setTopNaviTransparent() {
		topNavi.setBackgroundResource(R.color.transparent);
		// Nothing in this class makes the divider visible again.
		divider.setVisibility(View.INVISIBLE);
	}

	public void setTitle(@StringRes int titleString) {
		titleText.setText(titleString);
	}

	/**
	 * A null title is ignored and the previous text stays.
	 */
	public void setTitle(String titleString) {
		if(titleString != null) {
			titleText.setText(titleString);
		}
	}

	public void setBackBtnImg(@DrawableRes int drawableId) {
		backBtnImg.setImageResource(drawableId);
	}

	public void setRightBtnImg(@DrawableRes int drawableId) {
		rightBtnImg.setImageResource(drawableId);
	}

	/**
	 * The variants without a drawable remove any left drawable an earlier call set, since 0 means
	 * no drawable.
	 */
	public void setRightTextBtnTitle(@StringRes int stringId, @ColorRes int colorId) {
		rightTextBtn.setText(stringId);
		rightTextBtn.setBackgroundResource(colorId);
		rightTextBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	}

	public void setRightTextBtnTitle(String string, @ColorRes int colorId) {
		rightTextBtn.setText(string);
		rightTextBtn.setBackgroundResource(colorId);
		rightTextBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
	}

	public void setRightTextBtnTitle(@StringRes int stringId, @ColorRes int colorId, @DrawableRes int drawableId) {
		rightTextBtn.setText(stringId);
		rightTextBtn.setBackgroundResource(colorId);
		rightTextBtn.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
	}

	public void setRightTextBtnTitle(String string, @ColorRes int colorId, @DrawableRes int drawableId) {
		rightTextBtn.setText(string);
		rightTextBtn.setBackgroundResource(colorId);
		rightTextBtn.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
	}

	public void setVisibleTitle(boolean visible) {
		if (visible) titleContainer.setVisibility(VISIBLE);
		else titleContainer.setVisibility(GONE);
	}

	public void setVisibleTitleDropdown(boolean visible) {
		if (visible) titleDropDownImg.setVisibility(VISIBLE);
		else titleDropDownImg.setVisibility(GONE);
	}

	public void setVisibleBackBtn(boolean visible) {
		// Requires titleContainer's parent to be a RelativeLayout. With the back button gone, the
		// title takes default_margin on the left instead.
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)titleContainer.getLayoutParams();

		if (visible) {
			backBtn.setVisibility(VISIBLE);
			params.leftMargin = 0;
		} else {
			backBtn.setVisibility(GONE);
			params.leftMargin = getContext().getResources().getDimensionPixelSize(R.dimen.default_margin);
		}

		titleContainer.setLayoutParams(params);
	}

	/**
	 * The image and text right buttons are exclusive: showing one hides the other, and hiding
	 * either hides both along with their container.
	 */
	public void setVisibleRightBtn(boolean visible) {
		if (visible) {
			rightBtnContainer.setVisibility(VISIBLE);
			rightBtn.setVisibility(VISIBLE);
			rightTextBtn.setVisibility(GONE);
		} else {
			rightBtnContainer.setVisibility(GONE);
			rightBtn.setVisibility(GONE);
			rightTextBtn.setVisibility(GONE);
		}
	}

	public void setVisibleRightTextBtn(boolean visible) {
		if (visible) {
			rightBtnContainer.setVisibility(VISIBLE);
			rightBtn.setVisibility(GONE);
			rightTextBtn.setVisibility(VISIBLE);
		} else {
			rightBtnContainer.setVisibility(GONE);
			rightBtn.setVisibility(GONE);
			rightTextBtn.setVisibility(GONE);
		}
	}

	/**
	 * Changes the container's clickable state and alpha and the right buttons' enabled state.
	 * Disabled shows it at 40% opacity.
	 */
	public void setEnableRightBtn(boolean enable) {
		rightBtn.setEnabled(enable);
		rightTextBtn.setEnabled(enable);
		if (enable) {
			rightBtnContainer.setClickable(true);
			rightBtnContainer.setAlpha(1.0f);
		} else {
			rightBtnContainer.setClickable(false);
			rightBtnContainer.setAlpha(0.4f);
		}
	}

	/**
	 * AppBar 애니메이션
	 * @param show true : VISIBLE
	 */
	public void animateTopNavi(boolean show) {
		// Calls while an animation runs are dropped, so reversing mid-animation has no effect.
		// Each run starts from the current translation: 0 shows the bar, and -destY moves it up by
		// default_height.
		if(!animator.isRunning()) {
			animator.setTarget(TopNavi.this);
			animator.setDuration(200);
			animator.setProperty(View.TRANSLATION_Y);

			if(show) {
				animator.setFloatValues(0);
			} else {
				animator.setFloatValues(-destY);
			}

			animator.start();
		}
	}

	public void setVisibleTopNavi() {
		// Cancel stops at the current translation, so it is reset to 0 afterwards.
		if(animator != null && animator.isRunning())
			animator.cancel();

		setTranslationY(0);
	}

	public interface OnTopBackClickListener {
		void onClickBack();
	}

	public interface OnTopTitleClickListener {
		void onClickTitle();
	}

	public interface OnTopRightBtnClickListener {
		void onClickRight();
	}
}
