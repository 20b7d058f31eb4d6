package com.obsavio.forever21.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obsavio.forever21.R;
import com.obsavio.forever21.model.core.country.Language;

/**
 * Base binding for item_join_language, holding the clickable row, its radio button and its title.
 * The bound variable is named language, not model.
 */
public abstract class ItemJoinLanguageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnRadioLang;

  @NonNull
  public final RadioButton rbJoinLangCheck;

  @NonNull
  public final TextView tvJoinLangTitle;

  /**
   * Set only by the subclass's setLanguage. getLanguage may return null.
   */
  @Bindable
  protected Language mLanguage;

  protected ItemJoinLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnRadioLang, RadioButton rbJoinLangCheck, TextView tvJoinLangTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRadioLang = btnRadioLang;
    this.rbJoinLangCheck = rbJoinLangCheck;
    this.tvJoinLangTitle = tvJoinLangTitle;
  }

  public abstract void setLanguage(@Nullable Language language);

  @Nullable
  public Language getLanguage() {
    return mLanguage;
  }

  @NonNull
  public static ItemJoinLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component. The four-argument overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJoinLanguageBinding>inflateInternal(inflater, R.layout.item_join_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJoinLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemJoinLanguageBinding>inflateInternal(inflater, R.layout.item_join_language, null, false, component);
  }

  @NonNull
  public static ItemJoinLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemJoinLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of an item_join_language layout.
    return (ItemJoinLanguageBinding)bind(component, view, R.layout.item_join_language);
  }
}
