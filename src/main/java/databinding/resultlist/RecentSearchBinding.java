/*
 * Inflates the recent-search layout and exposes its two text views as final fields. Both inflate
 * overloads end in the library's inflateInternal with the component_recent_search layout id, and
 * the result is cast to this abstract type. The concrete subclass then takes the located views and
 * passes them to the constructor.
 */
package databinding.resultlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.drawable2.LayoutResourceIds;

public abstract class RecentSearchBinding extends ViewDataBinding {

  public final AppCompatTextView recentSearchJobsCount;

  public final AppCompatTextView recentSearchLink;

  protected RecentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView recentSearchJobsCount, AppCompatTextView recentSearchLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentSearchJobsCount = recentSearchJobsCount;
    this.recentSearchLink = recentSearchLink;
  }

  public static RecentSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecentSearchBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (RecentSearchBinding)ViewDataBinding.inflateInternal(inflater, LayoutResourceIds.component_recent_search, root, attachToRoot, bindingComponent);
  }
}
