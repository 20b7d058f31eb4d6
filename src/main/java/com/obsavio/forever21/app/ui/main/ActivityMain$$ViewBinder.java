package com.obsavio.forever21.app.ui.main;

import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;

import com.obsavio.forever21.R;

/**
 * Binds toolBar and mDrawerLayout from the layout; findRequiredView throws when either id is
 * missing. unbind clears both fields.
 */
public class ActivityMain$$ViewBinder<T extends com.obsavio.forever21.app.ui.main.ActivityMain> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.toolbar, "field 'toolBar'");
    target.toolBar = (Toolbar) finder.castView(view, R.id.toolbar, "field 'toolBar'");
    view = (View) finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = (DrawerLayout) finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
  }

  @Override
  public void unbind(T target) {
    target.toolBar = null;
    target.mDrawerLayout = null;
  }
}
