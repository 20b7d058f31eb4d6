package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obsavio.forever21.R;
import com.obsavio.forever21.ui.account.NewsLetterDetailViewModel;
import com.obsavio.forever21.ui.common.CustomEdit;
import com.obsavio.forever21.ui.common.TopNavi;

/**
 * Typed view holder for fragment_newsletter_detail. All 29 view fields are final and assigned
 * once, in the constructor.
 */
public abstract class FragmentNewsletterDetailBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbMarketingEmailPreference;

  @NonNull
  public final CheckBox cbUpdatePrefKids;

  @NonNull
  public final CheckBox cbUpdatePrefMen;

  @NonNull
  public final CheckBox cbUpdatePrefPlus;

  @NonNull
  public final CheckBox cbUpdatePrefUnsubscribe;

  @NonNull
  public final CheckBox cbUpdatePrefWomen;

  @NonNull
  public final CustomEdit ceUpdatePrefZip;

  /**
   * Declared as plain View, so the layout may use any view type for the divider.
   */
  @NonNull
  public final View linePostalCode;

  @NonNull
  public final LinearLayout llPostalCodeContainer;

  /**
   * The rv...Container fields are RelativeLayouts. Only rvPreferenceLanguageList is a
   * RecyclerView.
   */
  @NonNull
  public final RelativeLayout rvKidsContainer;

  @NonNull
  public final RelativeLayout rvMarketingEmailPreferenceContainer;

  @NonNull
  public final RelativeLayout rvMenContainer;

  @NonNull
  public final RelativeLayout rvPlusContainer;

  @NonNull
  public final RecyclerView rvPreferenceLanguageList;

  @NonNull
  public final RelativeLayout rvUnsubscribeContainer;

  @NonNull
  public final RelativeLayout rvWomenContainer;

  @NonNull
  public final NestedScrollView svUpdatePrefScroll;

  @NonNull
  public final TopNavi tnTopNavi;

  @NonNull
  public final TextView tvMarketingEmailPreference;

  @NonNull
  public final TextView tvUpdatePrefBrandTitle;

  @NonNull
  public final TextView tvUpdatePrefKids;

  @NonNull
  public final TextView tvUpdatePrefLanguageTitle;

  @NonNull
  public final TextView tvUpdatePrefMen;

  @NonNull
  public final TextView tvUpdatePrefMsg;

  @NonNull
  public final TextView tvUpdatePrefPlus;

  @NonNull
  public final TextView tvUpdatePrefUnsubscribe;

  @NonNull
  public final TextView tvUpdatePrefUpdate;

  @NonNull
  public final TextView tvUpdatePrefWomen;

  @NonNull
  public final LinearLayout updatePrefMainLayout;

  /**
   * Read by the subclass. Set it through setVm, since how the subclass reacts to a new model is
   * its own concern.
   */
  @Bindable
  protected NewsLetterDetailViewModel mVm;

  /**
   * Parameters follow field-name order and must match the subclass call exactly. Runs of six
   * CheckBoxes, six RelativeLayouts and ten TextViews mean a swapped argument still compiles but
   * wires the wrong view.
   */
  protected FragmentNewsletterDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbMarketingEmailPreference, CheckBox cbUpdatePrefKids,
      CheckBox cbUpdatePrefMen, CheckBox cbUpdatePrefPlus, CheckBox cbUpdatePrefUnsubscribe,
      CheckBox cbUpdatePrefWomen, CustomEdit ceUpdatePrefZip, View linePostalCode,
      LinearLayout llPostalCodeContainer, RelativeLayout rvKidsContainer,
      RelativeLayout rvMarketingEmailPreferenceContainer, RelativeLayout rvMenContainer,
      RelativeLayout rvPlusContainer, RecyclerView rvPreferenceLanguageList,
      RelativeLayout rvUnsubscribeContainer, RelativeLayout rvWomenContainer,
      NestedScrollView svUpdatePrefScroll, TopNavi tnTopNavi,
      TextView tvMarketingEmailPreference, TextView tvUpdatePrefBrandTitle,
      TextView tvUpdatePrefKids, TextView tvUpdatePrefLanguageTitle, TextView tvUpdatePrefMen,
      TextView tvUpdatePrefMsg, TextView tvUpdatePrefPlus, TextView tvUpdatePrefUnsubscribe,
      TextView tvUpdatePrefUpdate, TextView tvUpdatePrefWomen, LinearLayout updatePrefMainLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbMarketingEmailPreference = cbMarketingEmailPreference;
    this.cbUpdatePrefKids = cbUpdatePrefKids;
    this.cbUpdatePrefMen = cbUpdatePrefMen;
    this.cbUpdatePrefPlus = cbUpdatePrefPlus;
    this.cbUpdatePrefUnsubscribe = cbUpdatePrefUnsubscribe;
    this.cbUpdatePrefWomen = cbUpdatePrefWomen;
    this.ceUpdatePrefZip = ceUpdatePrefZip;
    this.linePostalCode = linePostalCode;
    this.llPostalCodeContainer = llPostalCodeContainer;
    this.rvKidsContainer = rvKidsContainer;
    this.rvMarketingEmailPreferenceContainer = rvMarketingEmailPreferenceContainer;
    this.rvMenContainer = rvMenContainer;
    this.rvPlusContainer = rvPlusContainer;
    this.rvPreferenceLanguageList = rvPreferenceLanguageList;
    this.rvUnsubscribeContainer = rvUnsubscribeContainer;
    this.rvWomenContainer = rvWomenContainer;
    this.svUpdatePrefScroll = svUpdatePrefScroll;
    this.tnTopNavi = tnTopNavi;
    this.tvMarketingEmailPreference = tvMarketingEmailPreference;
    this.tvUpdatePrefBrandTitle = tvUpdatePrefBrandTitle;
    this.tvUpdatePrefKids = tvUpdatePrefKids;
    this.tvUpdatePrefLanguageTitle = tvUpdatePrefLanguageTitle;
    this.tvUpdatePrefMen = tvUpdatePrefMen;
    this.tvUpdatePrefMsg = tvUpdatePrefMsg;
    this.tvUpdatePrefPlus = tvUpdatePrefPlus;
    this.tvUpdatePrefUnsubscribe = tvUpdatePrefUnsubscribe;
    this.tvUpdatePrefUpdate = tvUpdatePrefUpdate;
    this.tvUpdatePrefWomen = tvUpdatePrefWomen;
    this.updatePrefMainLayout = updatePrefMainLayout;
  }

  /**
   * The subclass decides whether a new model marks the binding dirty and triggers a rebind.
   */
  public abstract void setVm(@Nullable NewsLetterDetailViewModel vm);

  @Nullable
  public NewsLetterDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentNewsletterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The deprecated overload accepts an explicit one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsletterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource must match the one used in bind, or the returned type does not fit the
    // view.
    return ViewDataBinding.<FragmentNewsletterDetailBinding>inflateInternal(inflater, R.layout.fragment_newsletter_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsletterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewsletterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach. The caller adds the root view itself.
    return ViewDataBinding.<FragmentNewsletterDetailBinding>inflateInternal(inflater, R.layout.fragment_newsletter_detail, null, false, component);
  }

  public static FragmentNewsletterDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewsletterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because bind returns the base type. The view must be the root of
    // fragment_newsletter_detail.
    return (FragmentNewsletterDetailBinding)bind(component, view, R.layout.fragment_newsletter_detail);
  }
}
