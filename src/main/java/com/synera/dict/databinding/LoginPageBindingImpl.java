/*
 * Binds the login page layout: a FrameLayout root and seven views found by id. sViewsWithIds
 * assigns each id a slot from 1 to 7, mapBindings returns an eight-slot array, and the constructor
 * casts each slot and passes it to the base class in field-name order. It then clears the root's
 * view tag, records itself on the root and sets the single dirty bit, which executeBindings
 * resets.
 */
package com.synera.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;

/**
 * There are no variables or bound expressions here. Binding only clears the dirty flag.
 */
public class LoginPageBindingImpl extends LoginPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow this list, not the field order: usernameEditText is 1 and loaderProgressBar
        // is 7, so with the root in slot 0 the array needs 8 entries.
        sViewsWithIds.put(R.id.usernameEditText, 1);
        sViewsWithIds.put(R.id.passwordEditText, 2);
        sViewsWithIds.put(R.id.loginButton, 3);
        sViewsWithIds.put(R.id.facebookButton, 4);
        sViewsWithIds.put(R.id.signUpTextView, 5);
        sViewsWithIds.put(R.id.forgotPasswordTextView, 6);
        sViewsWithIds.put(R.id.loaderProgressBar, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LoginPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LoginPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the base constructor's alphabetical order, so slots are read out of
        // sequence: facebookButton comes first and reads bindings[4], usernameEditText comes last
        // and reads bindings[1].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction until executeBindings runs, since invalidateAll leaves bit 0x1 set.
     */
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
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
