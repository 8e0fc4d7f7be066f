/*
 * Landscape binding for pop_thai_activity. mapBindings fills ten slots: slot 0 is the root
 * LinearLayout, slot 1 the inner LinearLayout, slot 2 the included bottom sheet binding, and slots
 * 3 to 9 the views found by id. The paste view is absent from this form, so its field gets null
 * instead of a slot. As in portrait, the child binding is linked in the constructor and is
 * invalidated, checked, executed and given the lifecycle owner together with this binding.
 */
package com.synera.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.R;

/**
 * Landscape pop_thai_activity: no variables or bound expressions and no paste button, so
 * contentPastImageView is null. The included pop_thai_bottom_sheet_view sits in the tagged row at
 * slot 1.
 */
public class PopThaiActivityBindingLandImpl extends PopThaiActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // setIncludes(1, ...) places the include inside slot 1, the inner LinearLayout, and its
        // binding at slot 2. Portrait uses 0 and 1, so every id-mapped slot below is one higher
        // than in portrait.
        sIncludes.setIncludes(1,
            new String[] {"pop_thai_bottom_sheet_view"},
            new int[] {2},
            new int[] {R.layout.pop_thai_bottom_sheet_view});
        sViewsWithIds = new SparseIntArray();
        // There is no entry for contentPastImageView. For example, searchBar lands in slot 5 here
        // but in slot 4 in portrait.
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.parent, 4);
        sViewsWithIds.put(R.id.searchBar, 5);
        sViewsWithIds.put(R.id.clearButton, 6);
        sViewsWithIds.put(R.id.microphoneImageView, 7);
        sViewsWithIds.put(R.id.chipGroup, 8);
        sViewsWithIds.put(R.id.loader, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public PopThaiActivityBindingLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PopThaiActivityBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts differ from portrait only in slot numbers and in the literal null for
        // contentPastImageView; the argument order must still match the parent constructor.
        super(bindingComponent, root, 0
            , (com.google.android.material.chip.ChipGroup) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , null
            , (android.widget.ProgressBar) bindings[9]
            , (com.synera.dict.databinding.PopThaiBottomSheetViewBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        setContainedBinding(this.meaning);
        // Both LinearLayouts lose their lookup tags, and only the root then receives this binding
        // through setRootTag.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is marked dirty before this binding's rebind is requested, so one pass covers
        // both.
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
        // A dirty child keeps this binding pending even when its own flag is 0.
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
        // The child follows the same lifecycle owner as this binding.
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
        // This binding has nothing of its own to set, so executing the child is the only work
        // here.
        executeBindingsOn(meaning);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
