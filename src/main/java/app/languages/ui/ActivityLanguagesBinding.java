/*
 * Holds the views of the languages list screen and three binding variables: the item decoration,
 * the list adapter and the view model. Subclasses implement the three setters that store them.
 */
package app.languages.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.stepstone.base.common.component.SCSkipLastDividerDecoration;
import com.stepstone.feature.languagesui.adapter.LanguagesRecyclerViewAdapter;
import com.stepstone.feature.languagesui.viewmodel.LanguagesBaseViewModel;

public abstract class ActivityLanguagesBinding extends ViewDataBinding {

    public final FragmentContainerView fragmentContainer;

    public final FloatingActionButton fab;

    public final ConstraintLayout rootLayout;

    public final RecyclerView languagesList;

    public final CoordinatorLayout coordinator;

    /**
     * Read by the subclass during binding; each is null until its setter runs.
     */
    protected SCSkipLastDividerDecoration component;
    protected LanguagesRecyclerViewAdapter adapter;
    protected LanguagesBaseViewModel viewModel;

    /**
     * _localFieldCount is 1 in the subclass, for the single errorScreenShown observable.
     */
    protected ActivityLanguagesBinding(Object _bindingComponent, View _root, int _localFieldCount, FragmentContainerView fragmentContainer, FloatingActionButton fab, ConstraintLayout rootLayout, RecyclerView languagesList, CoordinatorLayout coordinator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.fab = fab;
        this.rootLayout = rootLayout;
        this.languagesList = languagesList;
        this.coordinator = coordinator;
    }

    /**
     * The subclass also reaches these setters through setVariable with the matching BR id.
     */
    public abstract void setComponent(SCSkipLastDividerDecoration component);

    public abstract void setAdapter(LanguagesRecyclerViewAdapter adapter);

    public abstract void setViewModel(LanguagesBaseViewModel viewModel);

}
