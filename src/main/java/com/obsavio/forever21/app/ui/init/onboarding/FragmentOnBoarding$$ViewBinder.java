package com.obsavio.forever21.app.ui.init.onboarding;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obsavio.forever21.R;

/**
 * This binds the fragment's fields and click handlers to views in its layout by resource id.
 */
public class FragmentOnBoarding$$ViewBinder<T extends FragmentOnBoarding> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the layout. The quoted text names the field
    // or method in that error.
    view = finder.findRequiredView(source, R.id.vPOnboardingImages, "field 'vPOnboardingImages'");
    target.vPOnboardingImages = finder.castView(view, R.id.vPOnboardingImages, "field 'vPOnboardingImages'");
    view = finder.findRequiredView(source, R.id.lLOnBoardingIndicator, "field 'lLOnBoardingIndicator'");
    target.lLOnBoardingIndicator = finder.castView(view, R.id.lLOnBoardingIndicator, "field 'lLOnBoardingIndicator'");
    view = finder.findRequiredView(source, R.id.bOnboardingFacebook, "field 'bOnboardingFacebook'");
    target.bOnboardingFacebook = finder.castView(view, R.id.bOnboardingFacebook, "field 'bOnboardingFacebook'");
    view = finder.findRequiredView(source, R.id.bOnboardingF21, "field 'bOnboardingF21' and method 'onF21Clicked'");
    target.bOnboardingF21 = finder.castView(view, R.id.bOnboardingF21, "field 'bOnboardingF21'");
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so a
    // double tap posts only one navigation event.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onF21Clicked();
      }
    });
    view = finder.findRequiredView(source, R.id.bOnboardingOther, "field 'bOnboardingOther'");
    target.bOnboardingOther = finder.castView(view, R.id.bOnboardingOther, "field 'bOnboardingOther'");
    view = finder.findRequiredView(source, R.id.bOnboardingSkip, "field 'bOnboardingSkip' and method 'onSkipClicked'");
    target.bOnboardingSkip = finder.castView(view, R.id.bOnboardingSkip, "field 'bOnboardingSkip'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onSkipClicked();
      }
    });
  }

  /**
   * This sets every bound field to null, so any callback that runs after unbind must check them
   * before use.
   */
  @Override public void unbind(T target) {
    target.vPOnboardingImages = null;
    target.lLOnBoardingIndicator = null;
    target.bOnboardingFacebook = null;
    target.bOnboardingF21 = null;
    target.bOnboardingOther = null;
    target.bOnboardingSkip = null;
  }
}
