/*
 * Holds the views of the CV skills step and the view model set on it. The layout binds no
 * expressions, so setting the view model only stores it and marks a rebind, and executeBindings
 * just clears the dirty flags. Views are found once, at construction, from a three-slot array.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.ChipGroup;
import com.stepstone.feature.login.cvverification.presentation.viewmodel.CvSkillsViewModel;

import app.resources.LayoutResources;
import app.resources5.BR;
import com.saongroup.careerjunction.R;
import ui.resources.ViewIds;

/**
 * Binding of the CV verification's skills step (fragment_cv_skills_list): the skill chips group
 * and the skills count the fragment fills in, and the skills view model it hands over.
 */
public class FragmentCvSkillsListBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots: 1 for the chip group and 2 for the count. Slot 0 is the
        // root, hence the size 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.skillsGroup, 1);
        sViewsWithIds.put(R.id.skillsCount, 2);
    }

    @NonNull
    public final ChipGroup skillsGroup;
    @NonNull
    public final TextView skillsCount;

    @Nullable
    private CvSkillsViewModel mViewModel;

    /**
     * Starts with every bit set, so bindings stay pending until the first executeBindings. Bit 0x1
     * marks a new view model and 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1;

    public FragmentCvSkillsListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentCvSkillsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.skillsGroup = (ChipGroup) bindings[1];
        this.skillsCount = (TextView) bindings[2];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts fully invalidated, so a first binding pass is requested.
        invalidateAll();
    }

    @NonNull
    public static FragmentCvSkillsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, LayoutResources.fragment_cv_skills_list, root, attachToRoot);
    }

    @Override
    public void invalidateAll() {
        // Every flag access locks on this, so updates from different threads do not interleave.
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the viewModel variable is known. A value of another type fails the cast with
        // ClassCastException, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((CvSkillsViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable CvSkillsViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Nullable
    public CvSkillsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is written to the views; clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
