package com.obsavio.forever21.app.ui.init.onboarding;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.obsavio.forever21.R;
import com.obsavio.forever21.App;
import com.obsavio.forever21.f21.utils.BusProvider;
import com.obsavio.forever21.app.busevents.events.EventNavigateTo;
import com.obsavio.forever21.app.ui.base.BaseFragment;
import com.obsavio.forever21.app.utils.LoginUtils;
import com.obsavio.forever21.app.utils.transformers.DepthPageTransformer;
import com.obsavio.forever21.model.StringsManager;

/**
 * This Fragment represents our initial page.
 *
 * <p>
 *     As its name suggest, it handles our Onboarding <code>ViewPager</code>,
 *     with a set of Images describing walkthrough to the new user, as well
 *     as our 3 login buttons for our users. It handles each of its behaviours
 *     and clicks.
 * </p>
 */
public class FragmentOnBoarding extends BaseFragment {

    @Bind(R.id.vPOnboardingImages)
    ViewPager vPOnboardingImages;
    @Bind(R.id.lLOnBoardingIndicator)
    LinearLayout lLOnBoardingIndicator;
    @Bind(R.id.bOnboardingFacebook)
    Button bOnboardingFacebook;
    @Bind(R.id.bOnboardingF21)
    Button bOnboardingF21;
    @Bind(R.id.bOnboardingOther)
    Button bOnboardingOther;
    @Bind(R.id.bOnboardingSkip)
    Button bOnboardingSkip;

    private AdapterOnboardingImages adapterOnboardingImages;

    public static Fragment newInstance() {
        FragmentOnBoarding fragmentOnBoarding;
        fragmentOnBoarding = new FragmentOnBoarding();
        return fragmentOnBoarding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tracker t = ((App) App.applicationContext).getDefaultTracker();
        t.setScreenName(App.applicationContext.getString(R.string.screen_onboarding));
        t.send(new HitBuilders.ScreenViewBuilder().build());
        // onCreate runs before onViewCreated, so the adapter exists by the time initViews hands it
        // to the pager.
        initVars();
    }

    private void initVars() {
        if (getActivity() != null)
            adapterOnboardingImages = new AdapterOnboardingImages(getActivity());
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_init_onboarding, container, false);
        // Binding must happen before onViewCreated, because initViews and initListeners use the
        // bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        initListeners();
    }

    @OnClick(R.id.bOnboardingF21)
    public void onF21Clicked() {
        Tracker t = ((App) App.applicationContext).getDefaultTracker();
        t.setScreenName(App.applicationContext.getString(R.string.screen_onboarding_login));
        t.send(new HitBuilders.ScreenViewBuilder().build());
        ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(App.applicationContext.getString(R.string.category_onboarding))
                .setAction(App.applicationContext.getString(R.string.action_login))
                .build());
        EventNavigateTo<String> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.WEB_VIEW,
                StringsManager.getCurrentStrings().getStrings().getData().getLOGINURL());
        BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
    }

    @OnClick(R.id.bOnboardingSkip)
    public void onSkipClicked() {
        ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                .setCategory(App.applicationContext.getString(R.string.category_onboarding))
                .setAction(App.applicationContext.getString(R.string.action_skip))
                .build());
        // The flag is set before posting navigation, so it is already set when the next screen
        // starts.
        LoginUtils.setAlreadyPassedLog(true);
        EventNavigateTo<Void> eventNavigateTo = new EventNavigateTo<>(EventNavigateTo.NavigateToOptions.MAIN_ACTIVITY, null);
        BusProvider.getInstance().postOnNonUIThread(eventNavigateTo);
    }

    private void initListeners() {
        final ViewTreeObserver viewTreeObserver = lLOnBoardingIndicator.getViewTreeObserver();
        // The bottom height can only be computed once layout has measured the indicator. The
        // listener keeps returning early and retrying on each frame while the height is still 0.
        viewTreeObserver.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The null check covers a pre-draw after unbind, which sets the bound fields to
                // null.
                if (lLOnBoardingIndicator != null && lLOnBoardingIndicator.getMeasuredHeight() != 0 && getActivity() != null){
                    int[] position = new int[2];
                    lLOnBoardingIndicator.getLocationInWindow(position);
                    // This is the distance from the indicator's top to the bottom of the fragment
                    // view. For example, a 1920 px tall view with the indicator at window y 1500
                    // gives 420. It equals the space below the indicator only while the fragment
                    // view's top sits at the window's top.
                    adapterOnboardingImages.setBottomHeight(getView().getMeasuredHeight() - position[1]);
                    // The listener removes itself after one successful pass so the adapter is not
                    // rebuilt on every frame. Removing from an observer that is no longer alive
                    // throws IllegalStateException.
                    ViewTreeObserver currentObserver = lLOnBoardingIndicator.getViewTreeObserver();
                    if (currentObserver.isAlive()) {
                        currentObserver.removeOnPreDrawListener(this);
                    }
                }
                // Returning true lets the current frame draw.
                return true;
            }
        });
    }

    private void initViews() {
        vPOnboardingImages.setPageTransformer(true, new DepthPageTransformer());
        vPOnboardingImages.setAdapter(adapterOnboardingImages);
        bOnboardingF21.setText(StringsManager.getCurrentStrings().getStrings().getData().getLOGINF21ACCOUNT());
        bOnboardingFacebook.setText(StringsManager.getCurrentStrings().getStrings().getData().getLOGINFB());
        bOnboardingOther.setText(StringsManager.getCurrentStrings().getStrings().getData().getLOGINOPTIONS());
        bOnboardingSkip.setText(StringsManager.getCurrentStrings().getStrings().getData().getSKIPTEXT());

        // Only the F21 login and skip buttons are shown.
        bOnboardingFacebook.setVisibility(View.GONE);
        bOnboardingOther.setVisibility(View.GONE);

        // This adds one indicator dot per page, in page order. onPageSelected relies on child
        // index i being page i, so no other children may be added to this layout.
        for (int i = 0; i < adapterOnboardingImages.getCount(); i++) {
            ImageView imageView = new ImageView(App.applicationContext);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    (int) App.applicationContext.getResources().getDimension(R.dimen.default_medium_size),
                    (int) App.applicationContext.getResources().getDimension(R.dimen.default_medium_size));
            layoutParams.setMargins((int) App.applicationContext.getResources().getDimension(R.dimen.default_small_size), 0,
                    (int) App.applicationContext.getResources().getDimension(R.dimen.default_small_size), 0);
            imageView.setLayoutParams(layoutParams);
            // The first dot starts selected to match the pager's initial page 0.
            if (i == 0) {
                imageView.setImageResource(R.drawable.indicator_selected_circle);
            } else {
                imageView.setImageResource(R.drawable.indicator_unselected_circle);
            }
            // The loop variable changes on each pass, so a per-iteration copy is needed for the
            // lambda to capture.
            final int finalI = i;
            imageView.setOnClickListener(v -> vPOnboardingImages.setCurrentItem(finalI));
            lLOnBoardingIndicator.addView(imageView);
        }

        vPOnboardingImages.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ((App) App.applicationContext).getDefaultTracker().send(new HitBuilders.EventBuilder()
                        .setCategory(App.applicationContext.getString(R.string.category_onboarding))
                        .setAction(App.applicationContext.getString(R.string.action_swipe))
                        .setLabel(App.applicationContext.getString(R.string.label_slide_name, position+1))
                        .build());
                for (int i = 0; i < adapterOnboardingImages.getCount(); i++) {
                    if (i == position){
                        ((ImageView)lLOnBoardingIndicator.getChildAt(i)).setImageResource(R.drawable.indicator_selected_circle);
                    } else {
                        ((ImageView)lLOnBoardingIndicator.getChildAt(i)).setImageResource(R.drawable.indicator_unselected_circle);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
