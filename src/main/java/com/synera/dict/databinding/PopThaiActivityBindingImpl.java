/*
 * Portrait binding for pop_thai_activity. mapBindings walks the view tree into ten slots: slot 0
 * is the CoordinatorLayout root, slot 1 is the included bottom sheet binding, and slots 2 to 9
 * hold views found by id. The constructor hands these to the parent's fields and links the
 * included binding as a child. From then on, every invalidate, pending check, rebind and lifecycle
 * owner change goes to both this binding and the child.
 */
package com.synera.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;

/**
 * Portrait pop_thai_activity: no variables or bound expressions; it holds the included
 * pop_thai_bottom_sheet_view binding and passes rebinds and the lifecycle owner on to it.
 */
public class PopThaiActivityBindingImpl extends PopThaiActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 10 matches the slot count given to mapBindings. setIncludes(0, ...) says the
        // include sits directly under slot 0, the root, and that its binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"pop_thai_bottom_sheet_view"},
            new int[] {1},
            new int[] {R.layout.pop_thai_bottom_sheet_view});
        sViewsWithIds = new SparseIntArray();
        // Views with these ids are found by id, not by tag, and each number is the slot they land
        // in. For example, R.id.loader lands in slot 9, which the constructor passes as the loader
        // argument.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.parent, 3);
        sViewsWithIds.put(R.id.searchBar, 4);
        sViewsWithIds.put(R.id.contentPastImageView, 5);
        sViewsWithIds.put(R.id.clearButton, 6);
        sViewsWithIds.put(R.id.microphoneImageView, 7);
        sViewsWithIds.put(R.id.chipGroup, 8);
        sViewsWithIds.put(R.id.loader, 9);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public PopThaiActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopThaiActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.ProgressBar) bindings[9]
            , (com.synera.dict.databinding.PopThaiBottomSheetViewBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        // Making meaning a contained binding routes its rebind requests through this binding, so
        // both update in the same pass.
        setContainedBinding(this.meaning);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's lookup tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is marked dirty first, so the single rebind requested next also refreshes it.
        meaning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, even when this binding's own flag is
        // 0.
        if (meaning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its rebinds follow the same lifecycle.
        meaning.setLifecycleOwner(lifecycleOwner);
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
        // The child's pending bindings run after this binding's flag is cleared.
        executeBindingsOn(meaning);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
