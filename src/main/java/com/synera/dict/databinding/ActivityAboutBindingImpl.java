/*
 * A concrete activity_about binding driven by a six-bit dirty mask. setParam, setCallback, param's
 * property changes and invalidateAll each set bits. executeBindings then takes a copy of the mask,
 * clears it, rereads only the param properties whose bits are set and pushes them to the text and
 * the button. param is registered as observable slot 0, so its change events arrive through
 * onFieldChange; callback is not registered and is read only when the button is clicked.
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
 * Binds param.versionName and param.resDownloadButton through BaseParam's text adapters,
 * !param.downloaded to the button's enabled state, and the button's click to
 * callback.onDownloadOfflineDBClick().
 */
public class ActivityAboutBindingImpl extends ActivityAboutBinding implements com.synera.dict.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 2 are the root, the text and the button, so there are four slots in all.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView1;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, for param.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Source id 1 routes clicks to _internalCallbackOnClick; the listener is built once and is
        // set on the button only when flag 0x20 is dirty.
        mCallback1 = new com.synera.dict.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask that executeBindings tests, so all four view updates run,
                // including setting the click listener.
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
        // Unknown ids return false, so the caller knows nothing was set.
        if (BR.param == variableId) {
            setParam((com.synera.dict.activity.param.AboutParam) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.synera.dict.activity.callback.AboutCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParam(@Nullable com.synera.dict.activity.param.AboutParam Param) {
        // Points observable slot 0 at the new param, so that its property changes reach
        // onFieldChange.
        updateRegistration(0, Param);
        this.mParam = Param;
        synchronized(this) {
            // 0x1 is in the text, label and enabled masks, so a new param refreshes all three.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.param);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.synera.dict.activity.callback.AboutCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x2 is in no mask that executeBindings tests; the new callback takes effect at the
            // next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeParam((com.synera.dict.activity.param.AboutParam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParam(com.synera.dict.activity.param.AboutParam Param, int fieldId) {
        // BR._all means any property may have changed, so the whole-param flag 0x1 is set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.versionName) {
            // Only the version text is redone, because 0x4 appears only in mask 0x25.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.resDownloadButton) {
            synchronized(this) {
                    // 0x8 affects only the button label, through mask 0x29.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.downloaded) {
            synchronized(this) {
                    // 0x10 affects only the enabled state, through mask 0x31.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other properties of param are not bound here, so they cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so flags set during the work below mark a
            // later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.synera.dict.activity.param.AboutParam param = mParam;
        java.lang.String paramVersionName = null;
        // These defaults apply when param is null: null text, label 0 and downloaded false, which
        // leaves the button enabled.
        int paramResDownloadButton = 0;
        boolean paramDownloaded = false;
        boolean paramDownloadedBooleanFalse = false;

        // 0x3d covers every flag except callback's 0x2, so a change to the callback alone skips
        // all reads.
        if ((dirtyFlags & 0x3dL) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (param != null) {
                        // read param.versionName
                        paramVersionName = param.getVersionName();
                    }
            }

            if ((dirtyFlags & 0x29L) != 0) {

                    if (param != null) {
                        // read param.resDownloadButton
                        paramResDownloadButton = param.getResDownloadButton();
                    }
            }

            // Example: a downloaded change sets 0x10, mask 0x31 matches, and downloaded true then
            // disables the button.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (param != null) {
                        // read param.downloaded
                        paramDownloaded = param.isDownloaded();
                    }

                    // read !param.downloaded
                    paramDownloadedBooleanFalse = !paramDownloaded;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            com.synera.dict.base.BaseParam.setText2(this.mboundView1, paramVersionName);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            com.synera.dict.base.BaseParam.setText(this.mboundView2, paramResDownloadButton);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.mboundView2.setEnabled(paramDownloadedBooleanFalse);
        }
        // Set only on the first pass or after invalidateAll, since the listener object never
        // changes.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView2.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback
        com.synera.dict.activity.callback.AboutCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        // mCallback is read when the button is clicked; if no callback is set, the click does
        // nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onDownloadOfflineDBClick();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): param.all
        flag 1 (0x2L): callback
        flag 2 (0x4L): param.versionName
        flag 3 (0x8L): param.resDownloadButton
        flag 4 (0x10L): param.downloaded
        flag 5 (0x20L): null
    flag mapping end*/
}
