package com.obsavio.forever21.app.ui.settings;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obsavio.forever21.R;

/**
 * Connects the developer layout to FragmentDeveloperMode by binding the console field and one
 * click handler for each button.
 */
public class FragmentDeveloperMode$$ViewBinder<T extends FragmentDeveloperMode> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Binding fails here if the id is missing from the inflated layout. The quoted text names the
    // field or method in that error.
    view = finder.findRequiredView(source, R.id.dev_textview, "field 'textConsole'");
    target.textConsole = finder.castView(view, R.id.dev_textview, "field 'textConsole'");
    view = finder.findRequiredView(source, R.id.dev_Clear, "method 'clearText'");
    // A click that arrives before the previous one has been handled is dropped, so quick repeated
    // taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clearText();
      }
    });
    view = finder.findRequiredView(source, R.id.dev_Channel, "method 'ChannelID'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ChannelID();
      }
    });
    view = finder.findRequiredView(source, R.id.dev_shareId, "method 'ShareChannelID'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.ShareChannelID();
      }
    });
    view = finder.findRequiredView(source, R.id.dev_btn4, "method 'dev_btn4'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.dev_btn4();
      }
    });
    view = finder.findRequiredView(source, R.id.dev_btn5, "method 'dev_btn5'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.dev_btn5();
      }
    });
    view = finder.findRequiredView(source, R.id.dev_btn6, "method 'dev_btn6'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.dev_btn6();
      }
    });
    view = finder.findRequiredView(source, R.id.dev_btn7, "method 'dev_btn7'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.dev_btn7();
      }
    });
    view = finder.findRequiredView(source, R.id.dev_btn8, "method 'dev_btn8'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.dev_btn8();
      }
    });
  }

  /**
   * Only the field is cleared, and the click listeners stay attached to their views.
   */
  @Override public void unbind(T target) {
    target.textConsole = null;
  }
}
