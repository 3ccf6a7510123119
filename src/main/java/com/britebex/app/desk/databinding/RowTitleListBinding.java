/*
 * Exposes the views and bound values of the row_title_list layout as one typed object, with static
 * factories to inflate that layout or wrap a view already inflated from it. The caller sets a
 * ListSelectionDataHandler model and a SingleSelectionListener through the abstract setters, which
 * the subclass implements to show the title and a check image. The getters return the fields those
 * setters write and give null before a setter has run.
 */
package com.britebex.app.desk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.britebex.app.desk.R;
import com.britebex.app.desk.addtickets.interfaces.SingleSelectionListener;
import com.britebex.app.desk.homepage.v2.interfaces.ListSelectionDataHandler;

public abstract class RowTitleListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView userName;

  /**
   * Supplies the title, the selection state and the id passed back when the row is clicked.
   */
  @Bindable
  protected ListSelectionDataHandler mModel;

  /**
   * Stored rather than attached to a view; the click handler reads it at click time.
   */
  @Bindable
  protected SingleSelectionListener mListener;

  /**
   * The subclass passes the image and title views already cast to their widget types.
   */
  protected RowTitleListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.userName = userName;
  }

  public abstract void setModel(@Nullable ListSelectionDataHandler model);

  @Nullable
  public ListSelectionDataHandler getModel() {
    return mModel;
  }

  public abstract void setListener(@Nullable SingleSelectionListener listener);

  @Nullable
  public SingleSelectionListener getListener() {
    return mListener;
  }

  /**
   * Uses the default component; with attachToRoot false the row is returned without being added to
   * root.
   */
  @NonNull
  public static RowTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate chains end in inflateInternal with R.layout.row_title_list, differing only in
    // parent and attach flag.
    return ViewDataBinding.<RowTitleListBinding>inflateInternal(inflater, R.layout.row_title_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and unattached, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static RowTitleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTitleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTitleListBinding>inflateInternal(inflater, R.layout.row_title_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_title_list instead of inflating a new one.
   */
  public static RowTitleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTitleListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowTitleListBinding)bind(component, view, R.layout.row_title_list);
  }
}
