/*
 * Binds a login wall layout: three setters store an image and two texts, mark a dirty bit and
 * request a rebind. executeBindings later writes only the dirty values into an ImageView and two
 * TextViews. The constructor maps five views from the inflated root and forces a full first bind.
 * mDirtyFlags is shared by the setters and executeBindings and is read and written only under the
 * object's lock.
 */
package bindings;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.resources5.BR;
import app.res3.ViewIds;

import com.stepstone.base.core.assistedlogin.presentation.logincomponent.LoginSectionComponent;

/**
 * Binding of the jobs login wall (fragment_jobs_login_wall): the content image, title and subtitle
 * the fragment sets, above the login section found by its id.
 */
public class FragmentJobsLoginWallBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.loginSection, 4);
    }

    @NonNull
    public final LoginSectionComponent loginSection;
    @NonNull
    private final View mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    @Nullable
    private Drawable mContentImage;
    @Nullable
    private String mContentTitle;
    @Nullable
    private String mContentSubtitle;

    // 0x1 image, 0x2 title, 0x4 subtitle, 0x8 a full rebind
    private long mDirtyFlags = -1;

    public FragmentJobsLoginWallBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the size of the bindings array: indexes 0 to 3 hold the tagged views and index 4
        // holds loginSection.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentJobsLoginWallBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means the binding observes no fields, which is why onFieldChange can always return
        // false.
        super(bindingComponent, root, 0);
        this.loginSection = (LoginSectionComponent) bindings[4];
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings writes all three views even if no
        // setter was called, showing a null image and null texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, which replaces any pending bits, since 0x8 already selects
            // every view in executeBindings.
            mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
        if (BR.contentImage == variableId) {
            setContentImage((Drawable) variable);
        } else if (BR.contentTitle == variableId) {
            setContentTitle((String) variable);
        } else if (BR.contentSubtitle == variableId) {
            setContentSubtitle((String) variable);
        } else {
            // An unknown variable id is not an error: returning false tells the caller this
            // binding has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setContentImage(@Nullable Drawable contentImage) {
        this.mContentImage = contentImage;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contentImage);
        // The views change only later, when executeBindings runs, not here.
        super.requestRebind();
    }

    @Nullable
    public Drawable getContentImage() {
        return mContentImage;
    }

    public void setContentTitle(@Nullable String contentTitle) {
        this.mContentTitle = contentTitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.contentTitle);
        super.requestRebind();
    }

    @Nullable
    public String getContentTitle() {
        return mContentTitle;
    }

    public void setContentSubtitle(@Nullable String contentSubtitle) {
        this.mContentSubtitle = contentSubtitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.contentSubtitle);
        super.requestRebind();
    }

    @Nullable
    public String getContentSubtitle() {
        return mContentSubtitle;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared in one locked step, so a setter that runs during this
            // pass leaves its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Each mask is a view's own bit plus 0x8: 0x9 means image or full, 0xa means title or
        // full, and 0xc means subtitle or full. After only setContentTitle the flags are 0x2, so
        // only the title view is written.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, mContentImage);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, mContentTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, mContentSubtitle);
        }
    }
}
