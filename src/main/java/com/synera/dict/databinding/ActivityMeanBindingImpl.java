/*
 * Pushes the state of a MeanParam into the meaning screen's views. The param is observed through
 * local slot 0, and each property notification sets one bit in mDirtyFlags. executeBindings takes
 * a snapshot of the flags, re-reads only the properties whose own bit or a whole-object bit is
 * set, and then updates the matching views. setParam replaces the observed object and marks every
 * property dirty.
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
 * One-way bindings of param: listen to the listen button's enabled state, refresh to the spinner
 * through MeanParam.setRefresh, hTML to the WebView through MeanParam.setHTML, and load to the
 * loader's visibility.
 */
public class ActivityMeanBindingImpl extends ActivityMeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the views without bound expressions are mapped by id, into slots 5 to 8. The casts
        // in the private constructor rely on these slot numbers.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.share, 7);
        sViewsWithIds.put(R.id.ads, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * This is the loader in slot 4, and its visibility follows param.load.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView4;

    public ActivityMeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are nine slots: the root at 0, the four bound views at 1 to 4 and the four mapped
        // ids at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 4 (listen, refresh, web, loader) are found through their layout tags.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (com.synera.dict.view.search.SearchBarView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.webkit.WebView) bindings[3]
            );
        // Once a bound view has been located, its layout tag is no longer needed, so it is reset
        // to null.
        this.listen.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.refresh.setTag(null);
        this.web.setTag(null);
        setRootTag(root);
        // Requests the first pass, which applies defaults until a param is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every read and write mask in executeBindings
                // includes it, so the next pass reads and applies all four values.
                mDirtyFlags = 0x20L;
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
        // Only BR.param is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.param == variableId) {
            setParam((com.synera.dict.mean.MeanParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParam(@Nullable com.synera.dict.mean.MeanParam Param) {
        // Moves the slot-0 observer from the old param to the new one, or to none when the new one
        // is null. Later notifications from the new object then reach onFieldChange.
        updateRegistration(0, Param);
        this.mParam = Param;
        synchronized(this) {
            // Bit 0x1 is part of every read mask, so a new param re-reads listen, refresh, hTML
            // and load together.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that its param property changed, and then a pass is
        // scheduled.
        notifyPropertyChanged(BR.param);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, the one that setParam set up.
                return onChangeParam((com.synera.dict.mean.MeanParam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParam(com.synera.dict.mean.MeanParam Param, int fieldId) {
        // BR._all arrives when the param reports that every property changed, and it is handled
        // the same way as a newly set param.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.listen) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.refresh) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.hTML) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.load) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Properties other than the four bound ones return false. They therefore schedule no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared inside the lock. A notification that arrives during
            // the pass therefore sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean paramListen = false;
        boolean paramRefresh = false;
        java.lang.String paramHTML = null;
        int paramLoadViewVISIBLEViewGONE = 0;
        // The param is read once into a local, so the whole pass works with one object even if
        // setParam runs meanwhile.
        com.synera.dict.mean.MeanParam param = mParam;

        // 0x3f means any flag at all. A null param leaves false, null and GONE.
        if ((dirtyFlags & 0x3fL) != 0) {
            if (param != null) {
                // Each mask is the property's own bit plus 0x1 (a new param) and 0x20
                // (invalidate-all). For example, a refresh notification sets 0x4. That matches
                // 0x25 but not 0x23, 0x29 or 0x31, so only refresh is read.
                if ((dirtyFlags & 0x23L) != 0) {
                    // read param.listen
                    paramListen = param.isListen();
                }
                if ((dirtyFlags & 0x25L) != 0) {
                    // read param.refresh
                    paramRefresh = param.isRefresh();
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    // read param.hTML
                    paramHTML = param.getHTML();
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    // read param.load ? View.VISIBLE : View.GONE
                    paramLoadViewVISIBLEViewGONE = param.isLoad() ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
        }
        // The write masks repeat the read masks. Each view changes only when its value was just
        // read, or was left at its default for a null param.
        if ((dirtyFlags & 0x23L) != 0) {

            this.listen.setEnabled(paramListen);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView4.setVisibility(paramLoadViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Static methods on MeanParam apply the value to the SwipeRefreshLayout here, and the
            // HTML to the WebView below.
            com.synera.dict.mean.MeanParam.setRefresh(this.refresh, paramRefresh);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.synera.dict.mean.MeanParam.setHTML(this.web, paramHTML);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): param.all
        flag 1 (0x2L): param.listen
        flag 2 (0x4L): param.refresh
        flag 3 (0x8L): param.hTML
        flag 4 (0x10L): param.load
        flag 5 (0x20L): null
    flag mapping end*/
}
