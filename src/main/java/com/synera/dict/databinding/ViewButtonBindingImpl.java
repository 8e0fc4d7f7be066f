/*
 * Concrete binding for the button layout that tracks, with bit flags, what changed in a
 * ButtonParam and pushes only the changed values to the button. setParam and the param's change
 * callbacks set bits under a lock on this instance, and requestRebind schedules executeBindings.
 * That method snapshots and clears the bits, reads text and enable from the param, and applies
 * them. invalidateAll sets a flag that makes both values be reapplied, and it runs from the
 * constructor so the first pass shows the param's state.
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
 * Binds param.text to btn through BaseParam.setButtonText and param.enable to its enabled state.
 */
public class ViewButtonBindingImpl extends ViewButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds the root frame and the button by their binding tags,
        // at indexes 0 and 1. The constructor then clears those tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array for the root frame and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, index 0, is reserved for observing the param.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        this.btn.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces all pending bits with flag 3. Both text and
                // enable are still refreshed, because 0x8 lies in both masks, 0xb and 0xd.
                mDirtyFlags = 0x8L;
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
            setParam((com.synera.dict.management.ButtonParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParam(@Nullable com.synera.dict.management.ButtonParam Param) {
        // Moves observer slot 0 to the new param, so that param's property changes arrive in
        // onFieldChange.
        updateRegistration(0, Param);
        this.mParam = Param;
        synchronized(this) {
            // Flag 0 lies in both masks, so a new param refreshes text and enable together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.param);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParam((com.synera.dict.management.ButtonParam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParam(com.synera.dict.management.ButtonParam Param, int fieldId) {
        // BR._all means every property may have changed, so it maps to the same flag as a new
        // param.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.enable) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Returning false for any other property tells the base class that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during binding sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synera.dict.management.ButtonParam param = mParam;
        java.lang.String paramText = null;
        boolean paramEnable = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb covers flags 0, 1 and 3: a new param, a text change or a full invalidate. For
            // example, a lone text change (0x2) gives 0x2 & 0xb = 2, but 0x2 & 0xd = 0, so only
            // the text is re-read.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With a null param the text stays null and enable stays false, so the button
                    // is disabled.
                    if (param != null) {
                        // read param.text
                        paramText = param.getText();
                    }
            }

            if ((dirtyFlags & 0xdL) != 0) {

                    if (param != null) {
                        // read param.enable
                        paramEnable = param.isEnable();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The text is applied through the static BaseParam adapter, which receives null when
            // no param is set.
            com.synera.dict.base.BaseParam.setButtonText(this.btn, paramText);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With flags 0x4 alone, only this line runs, and the text keeps its earlier value.
            this.btn.setEnabled(paramEnable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): param.all
        flag 1 (0x2L): param.text
        flag 2 (0x4L): param.enable
        flag 3 (0x8L): null
    flag mapping end*/
}
