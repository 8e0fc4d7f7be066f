/*
 * Keeps the about row's two text views in step with an observable AboutParam. setParam, or
 * setVariable with BR.param, stores the object, watches it through local field 0 and marks it
 * dirty. Property changes on it reach onFieldChange, which sets one bit per changed getter.
 * executeBindings then takes and clears the bits and calls only the getters whose bits are set. It
 * passes each value to a static setter on BaseParam.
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
 * Binds param.string and param.string2 through BaseParam's text adapters, which skip 0 and null, so
 * a row shows whichever it holds.
 */
public class ViewAboutBindingImpl extends ViewAboutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table, so mapBindings fills every slot with a bound view.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;

    public ViewAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the FrameLayout root and two text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: slot 0 observes the AboutParam.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // First pass, with bit 0x8; no param is set yet, so both setters receive their defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; both setter masks include it, so every view is
                // rewritten.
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
        // Any other id returns false, telling the caller this binding has no such variable. A
        // value that is not an AboutParam throws ClassCastException at the cast.
        if (BR.param == variableId) {
            setParam((com.synera.dict.about.AboutParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParam(@Nullable com.synera.dict.about.AboutParam Param) {
        // Moves the change listener from the previous param to this one (to none when null), so
        // the old object's notifications stop reaching onFieldChange.
        updateRegistration(0, Param);
        this.mParam = Param;
        synchronized(this) {
            // 0x1 means the whole param was replaced; it is in both masks 0xb and 0xd, so both
            // views are recomputed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding, not of the AboutParam, that the param property
        // changed.
        notifyPropertyChanged(BR.param);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the only registration, made in setParam.
                return onChangeParam((com.synera.dict.about.AboutParam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParam(com.synera.dict.about.AboutParam Param, int fieldId) {
        // BR._all reports that every property changed; mapping it to 0x1 rereads both getters.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.string) {
            synchronized(this) {
                    // Only the first text view depends on this bit.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.string2) {
            synchronized(this) {
                    // Only the second text view depends on this bit.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Unknown property ids set no bit and return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy, then clear, under the lock; a change that lands during the rest of this pass
            // sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synera.dict.about.AboutParam param = mParam;
        // Defaults used when param is null: 0 and null are still passed to the setters below.
        int paramString = 0;
        java.lang.String paramString2 = null;

        // 0xf is the union of all four bits, so this skips the reads only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb = 0x8 | 0x2 | 0x1, set by a full refresh, a string change or a replaced param.
            // Example: a lone string2 change gives flags 0x4, and 0x4 & 0xb = 0, so getString is
            // not called.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (param != null) {
                        // read param.string
                        paramString = param.getString();
                    }
            }

            // 0xd = 0x8 | 0x4 | 0x1; for the same flags 0x4, 0x4 & 0xd = 0x4, so getString2 is
            // read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (param != null) {
                        // read param.string2
                        paramString2 = param.getString2();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xbL) != 0) {

            // The write uses the same mask as the read, so the unread default 0 never overwrites
            // text already shown.
            com.synera.dict.base.BaseParam.setText(this.mboundView1, paramString);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The write is guarded like its read, so a pass triggered only by string leaves this
            // view as it is.
            com.synera.dict.base.BaseParam.setText2(this.mboundView2, paramString2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): param.all
        flag 1 (0x2L): param.string
        flag 2 (0x4L): param.string2
        flag 3 (0x8L): null
    flag mapping end*/
}
