package com.obsavio.forever21.app.ui.settings;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obsavio.forever21.R;

/**
 * Binds eleven FragmentSettings fields and four click handlers. Two of the handlers are on views
 * that are also bound as fields.
 */
public class FragmentSettings$$ViewBinder<T extends FragmentSettings> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One lookup serves both the field and the developer-mode tap target. Taps that arrive before
    // the previous one has been handled are dropped and do not advance the counter.
    view = finder.findRequiredView(source, R.id.tVSettingsNotifications, "field 'tVSettingsNotifications' and method 'onDevelopermodeClicked'");
    target.tVSettingsNotifications = finder.castView(view, R.id.tVSettingsNotifications, "field 'tVSettingsNotifications'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onDevelopermodeClicked();
      }
    });
    // Binding fails here for any id missing from fragment_settings, and the quoted text names the
    // member in the error.
    view = finder.findRequiredView(source, R.id.tVSettingsRegionLanguage, "field 'tVSettingsRegionLanguage'");
    target.tVSettingsRegionLanguage = finder.castView(view, R.id.tVSettingsRegionLanguage, "field 'tVSettingsRegionLanguage'");
    view = finder.findRequiredView(source, R.id.tVSettingsNotificacionPromotion, "field 'tVSettingsNotificacionPromotion'");
    target.tVSettingsNotificacionPromotion = finder.castView(view, R.id.tVSettingsNotificacionPromotion, "field 'tVSettingsNotificacionPromotion'");
    view = finder.findRequiredView(source, R.id.sSettingsNotificacionPromotion, "field 'sSettingsNotificacionPromotion'");
    target.sSettingsNotificacionPromotion = finder.castView(view, R.id.sSettingsNotificacionPromotion, "field 'sSettingsNotificacionPromotion'");
    view = finder.findRequiredView(source, R.id.tVSettingsNotificacionArea, "field 'tVSettingsNotificacionArea'");
    target.tVSettingsNotificacionArea = finder.castView(view, R.id.tVSettingsNotificacionArea, "field 'tVSettingsNotificacionArea'");
    view = finder.findRequiredView(source, R.id.sSettingsNotificacionArea, "field 'sSettingsNotificacionArea'");
    target.sSettingsNotificacionArea = finder.castView(view, R.id.sSettingsNotificacionArea, "field 'sSettingsNotificacionArea'");
    view = finder.findRequiredView(source, R.id.tVSettingsNotificacionRegion, "field 'tVSettingsNotificacionRegion'");
    target.tVSettingsNotificacionRegion = finder.castView(view, R.id.tVSettingsNotificacionRegion, "field 'tVSettingsNotificacionRegion'");
    view = finder.findRequiredView(source, R.id.tVSettingsNotificacionRegionName, "field 'tVSettingsNotificacionRegionName'");
    target.tVSettingsNotificacionRegionName = finder.castView(view, R.id.tVSettingsNotificacionRegionName, "field 'tVSettingsNotificacionRegionName'");
    view = finder.findRequiredView(source, R.id.tVSettingsNotificacionLanguage, "field 'tVSettingsNotificacionLanguage'");
    target.tVSettingsNotificacionLanguage = finder.castView(view, R.id.tVSettingsNotificacionLanguage, "field 'tVSettingsNotificacionLanguage'");
    view = finder.findRequiredView(source, R.id.tVSettingsNotificacionLanguageName, "field 'tVSettingsNotificacionLanguageName'");
    target.tVSettingsNotificacionLanguageName = finder.castView(view, R.id.tVSettingsNotificacionLanguageName, "field 'tVSettingsNotificacionLanguageName'");
    // The language button is bound both as a TextView field and as the handler for changing
    // region.
    view = finder.findRequiredView(source, R.id.bSettingsNotificacionLanguage, "field 'bSettingsNotificacionLanguage' and method 'onNotificationLanguageClicked'");
    target.bSettingsNotificacionLanguage = finder.castView(view, R.id.bSettingsNotificacionLanguage, "field 'bSettingsNotificacionLanguage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onNotificationLanguageClicked();
      }
    });
    // The promotion and store-sale rows are bound only for clicks. The switches inside them are
    // bound separately as fields, and the handlers set them.
    view = finder.findRequiredView(source, R.id.lLSettingsNotificacionPromotion, "method 'onNotificationPromotionClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onNotificationPromotionClicked();
      }
    });
    view = finder.findRequiredView(source, R.id.lLSettingsNotificacionArea, "method 'onNotificationAreaClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onNotificationAreaClicked();
      }
    });
  }

  /**
   * Clears all eleven fields while the listeners stay attached, so a handler that ran after this
   * would find null fields.
   */
  @Override public void unbind(T target) {
    target.tVSettingsNotifications = null;
    target.tVSettingsRegionLanguage = null;
    target.tVSettingsNotificacionPromotion = null;
    target.sSettingsNotificacionPromotion = null;
    target.tVSettingsNotificacionArea = null;
    target.sSettingsNotificacionArea = null;
    target.tVSettingsNotificacionRegion = null;
    target.tVSettingsNotificacionRegionName = null;
    target.tVSettingsNotificacionLanguage = null;
    target.tVSettingsNotificacionLanguageName = null;
    target.bSettingsNotificacionLanguage = null;
  }
}
