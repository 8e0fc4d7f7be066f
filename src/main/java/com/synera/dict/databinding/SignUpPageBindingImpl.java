/*
 * Builds the sign-up binding from an inflated tree. mapBindings fills nine slots: the FrameLayout
 * root in slot 0 and the eight id-mapped views in slots 1 to 8. The constructor reorders these
 * slots into the parent's alphabetical parameters and keeps the root privately. No data is bound,
 * so the binding cycle only sets and clears one dirty bit.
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
public class SignUpPageBindingImpl extends SignUpPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow form order from usernameTextInput (1) to loader (8); slot 0 is the root and
        // needs no entry.
        sViewsWithIds.put(R.id.usernameTextInput, 1);
        sViewsWithIds.put(R.id.usernameEditText, 2);
        sViewsWithIds.put(R.id.passwordEditText, 3);
        sViewsWithIds.put(R.id.confirmPasswordTextInput, 4);
        sViewsWithIds.put(R.id.confirmPasswordEditText, 5);
        sViewsWithIds.put(R.id.acceptTermCheckBox, 6);
        sViewsWithIds.put(R.id.registerButton, 7);
        sViewsWithIds.put(R.id.loader, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public SignUpPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 = the root plus eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SignUpPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is not slot order: acceptTermCheckBox comes first but is slot 6, and
        // usernameTextInput comes last but is slot 1. Slots 2, 3 and 5 are all TextInputEditText,
        // so a wrong index here would compile and quietly swap fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then stores this binding on the root
        // view for DataBindingUtil to find.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x1 and asks for a first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit; it stays set until executeBindings runs.
                mDirtyFlags = 0x1L;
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
            // No variable ids belong to this layout, so the answer is true whatever id is passed,
            // and nothing is stored.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The empty switch has no cases because nothing is observed; every change report returns
        // false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Leaves the form untouched; only hasPendingBindings changes, to false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
