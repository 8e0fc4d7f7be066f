/*
 * Concrete binding for the more-title layout that shows a MoreParam's int string value in the root
 * text view. setParam and the param's change callbacks set bits in mDirtyFlags under a lock on
 * this instance, and requestRebind schedules executeBindings. That method snapshots and clears the
 * bits, reads the value and hands it to BaseParam.setText. invalidateAll, called from the
 * constructor, forces the first pass.
 */
package com.synera.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.BR;
import com.synera.dict.R;

/**
 * Binds param.string to the root text view through BaseParam.setText, which skips a zero id.
 */
public class ViewMoreTitleBindingImpl extends ViewMoreTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the single root view through its binding tag, and the
        // constructor then clears that tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView0;

    public ViewMoreTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewMoreTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is used to observe the param.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 lies inside the mask 0x7, so a full invalidate still re-reads the string.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.param == variableId) {
            setParam((com.synera.dict.more.MoreParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParam(@Nullable com.synera.dict.more.MoreParam Param) {
        // Moves observer slot 0 to the new param, so that param's property changes reach
        // onFieldChange.
        updateRegistration(0, Param);
        this.mParam = Param;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.param);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParam((com.synera.dict.more.MoreParam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParam(com.synera.dict.more.MoreParam Param, int fieldId) {
        // BR._all shares flag 0 with a new param, because every property may have changed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.string) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to any other property of the param return false and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock, so a change arriving during
            // binding sets new bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synera.dict.more.MoreParam param = mParam;
        // Zero is the value passed on when the param is null.
        int paramString = 0;

        // 0x7 covers all three flags, so any pending bit re-reads the value. For example, a lone
        // string change gives 0x2 & 0x7 = 2.
        if ((dirtyFlags & 0x7L) != 0) {

                if (param != null) {
                    // read param.string
                    paramString = param.getString();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.synera.dict.base.BaseParam.setText(this.mboundView0, paramString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): param.all
        flag 1 (0x2L): param.string
        flag 2 (0x4L): null
    flag mapping end*/
}
