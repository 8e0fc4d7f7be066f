/*
 * Shows MeanParam.title in the title text view and routes a long press on that view to
 * MeanCallback.onTitleLongClick. Each setter records what changed as bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose inputs changed. The param is observed in slot 0, so a change to its
 * properties reaches onFieldChange and marks the title bit without any setter call.
 */
package com.synera.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.BR;
import com.synera.dict.R;

public class ActivityMeaningBindingImpl extends ActivityMeaningBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.cslToolbar, 3);
        sViewsWithIds.put(R.id.ivBullet, 4);
        sViewsWithIds.put(R.id.ivListen, 5);
        sViewsWithIds.put(R.id.ivShare, 6);
        sViewsWithIds.put(R.id.tvResult, 7);
        sViewsWithIds.put(R.id.vLine, 8);
        sViewsWithIds.put(R.id.avBottom, 9);
        sViewsWithIds.put(R.id.srlWeb, 10);
        sViewsWithIds.put(R.id.wvWord, 11);
        sViewsWithIds.put(R.id.pbLoad, 12);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    /**
     * Cached listener that is reused across rebinds, so an object is created only the first time a
     * non-null callback is bound.
     */
    private com.synera.dict.databinding.ActivityMeaningBindingImpl.OnLongClickListenerImpl mCallbackOnTitleLongClickAndroidViewViewOnLongClickListener;

    public ActivityMeaningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, one slot for each index from 0 to 12 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMeaningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.AdView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[12]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.webkit.WebView) bindings[11]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag on the view once mapping has used it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass sets both the title and the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Both masks in executeBindings, 0xd and 0xa, include
                // it, so every bound view is updated.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that has not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for variable ids this layout does not declare, so callers can tell whether
        // the value was accepted.
        boolean variableSet = true;
        if (BR.param == variableId) {
            setParam((com.synera.dict.activity.param.MeanParam) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.synera.dict.activity.callback.MeanCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParam(@Nullable com.synera.dict.activity.param.MeanParam Param) {
        // Moves observation from the old param to the new one in slot 0. Passing null just stops
        // observing.
        updateRegistration(0, Param);
        this.mParam = Param;
        synchronized(this) {
            // 0x1 is in mask 0xd, so a new param reloads the title on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.param);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.synera.dict.activity.callback.MeanCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x2 is only in mask 0xa, so a new callback rebuilds only the long-click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the param, is observed. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeParam((com.synera.dict.activity.param.MeanParam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParam(com.synera.dict.activity.param.MeanParam Param, int fieldId) {
        // _all means every property of the param may have changed, so it is treated like setting a
        // new param.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    // 0x4 is only in mask 0xd, so a title change updates the text and leaves the
                    // listener alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means changes made during binding set fresh
            // bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synera.dict.activity.param.MeanParam param = mParam;
        java.lang.String androidTextParamTitle = null;
        com.synera.dict.activity.callback.MeanCallback callback = mCallback;
        com.synera.dict.databinding.ActivityMeaningBindingImpl.OnLongClickListenerImpl callbackOnTitleLongClickAndroidViewViewOnLongClickListener = null;

        // Example: a title-only change leaves dirtyFlags at 0x4. 0x4 & 0xd is nonzero, so the
        // title is read, and 0x4 & 0xa is zero, so the listener is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null param leaves the text null, and that null is what gets set on the view.
                if (param != null) {
                    // read param.title
                    androidTextParamTitle = param.getTitle();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {


                // read (callback != null) ? callback::onTitleLongClick : null
                callbackOnTitleLongClickAndroidViewViewOnLongClickListener = (callback) != null ? ((mCallbackOnTitleLongClickAndroidViewViewOnLongClickListener == null) ? (mCallbackOnTitleLongClickAndroidViewViewOnLongClickListener = new com.synera.dict.databinding.ActivityMeaningBindingImpl.OnLongClickListenerImpl()) : mCallbackOnTitleLongClickAndroidViewViewOnLongClickListener).setValue(callback) : null;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView1.setOnLongClickListener(callbackOnTitleLongClickAndroidViewViewOnLongClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, androidTextParamTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private com.synera.dict.activity.callback.MeanCallback value;
        public OnLongClickListenerImpl setValue(com.synera.dict.activity.callback.MeanCallback value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnLongClickListener.
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The callback's return value decides whether the long press is consumed.
            return this.value.onTitleLongClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): param.all
        flag 1 (0x2L): callback
        flag 2 (0x4L): param.title
        flag 3 (0x8L): null
    flag mapping end*/
}
