/*
 * Two-way binds ReportParam.report to the edit text and drives the button's enabled state from
 * ReportParam.isSend. Typing fires the inverse listener, which writes the text back through
 * setReport. Property changes on the observed param set dirty bits, and executeBindings turns
 * those bits into text and enabled updates. The text watcher is attached only on a full refresh,
 * because it reads mParam each time and needs no rebinding when the param changes.
 */
package com.synera.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.BR;
import com.synera.dict.R;

public class ActivityReportBindingImpl extends ActivityReportBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The button and the edit text, at indices 2 and 1, are not in this id map. Only views
        // without bound expressions are listed.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.textInputLayout, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener edtReportandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of param.report
            //         is param.setReport((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtReport);
            // localize variables for thread safety
            // param
            com.synera.dict.report.ReportParam param = mParam;
            // param != null
            boolean paramJavaLangObjectNull = false;



            paramJavaLangObjectNull = (param) != (null);
            if (paramJavaLangObjectNull) {


                param.setReport(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    private ActivityReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the param in slot 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        this.btnReport.setTag(null);
        this.edtReport.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared and the root is tagged before invalidateAll, so the first pass runs
        // against the finished view set.
        setRootTag(root);
        invalidateAll();
    }
public ActivityReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots, for indices 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh and is the only bit that attaches the text watcher.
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
        // Any other id returns false, meaning this layout has no such variable.
        if (BR.param == variableId) {
            setParam((com.synera.dict.report.ReportParam) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setParam(@Nullable com.synera.dict.report.ReportParam Param) {
        // Moves observation to the new param in slot 0. Passing null just stops observing.
        updateRegistration(0, Param);
        this.mParam = Param;
        synchronized(this) {
            // 0x1 is in both 0xd and 0xb, so a new param refreshes both the button and the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.param);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed. A true result asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeParam((com.synera.dict.report.ReportParam) object, fieldId);
        }
        return false;
    }
    private boolean onChangeParam(com.synera.dict.report.ReportParam Param, int fieldId) {
        // _all counts as if every property changed, the same as a new param.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.report) {
            synchronized(this) {
                    // 0x2 is only in mask 0xb, so a report change rewrites the text and leaves the
                    // button alone.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.send) {
            synchronized(this) {
                    // 0x4 is only in mask 0xd, so a send change updates the button alone.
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
            dirtyFlags = mDirtyFlags;
            // Copying and then clearing under the lock keeps changes made during this pass for the
            // next one.
            mDirtyFlags = 0;
        }
        boolean paramJavaLangObjectNull = false;
        boolean paramSend = false;
        com.synera.dict.report.ReportParam param = mParam;
        java.lang.String androidTextParamReport = null;

        // 0xf is the union of all four bits, so this block is skipped only when nothing changed.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                    // With a null param, paramSend stays false and the button ends up disabled.
                    paramJavaLangObjectNull = (param) != (null);
                if (paramJavaLangObjectNull) {



                    paramSend = param.isSend();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {



                if (param != null) {
                    // read param.report
                    androidTextParamReport = param.getReport();
                }
            }
        }
        // Example: after a send change dirtyFlags is 0x4. 0x4 & 0xd is 4, so setEnabled runs, and
        // 0x4 & 0xb is 0, so the text is left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnReport.setEnabled(paramSend);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null param gives null text here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtReport, androidTextParamReport);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The three plain callbacks are null, so only the inverse listener is attached and
            // each edit flows back to the param.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtReport, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtReportandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): param.all
        flag 1 (0x2L): param.report
        flag 2 (0x4L): param.send
        flag 3 (0x8L): null
    flag mapping end*/
}
