/*
 * Builds the binding for the app activity layout. The public constructor has mapBindings walk the
 * inflated tree into a seven-slot array: slot 0 is the root drawer and slots 1 to 6 follow the id
 * table in the static block. Each slot is then cast to its widget type and handed to the base
 * constructor. Binding state is one dirty flag, guarded by this instance's lock, which
 * invalidateAll sets, hasPendingBindings reads and executeBindings clears.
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
public class AppActivityBindingImpl extends AppActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The slot count passed to
        // mapBindings must be one more than the highest slot used, here 6 + 1 = 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.nav_host, 4);
        sViewsWithIds.put(R.id.menu_navigation, 5);
        sViewsWithIds.put(R.id.scroll, 6);
    }

    public AppActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AppActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the id table. For example, R.id.toolbar was put at 3, so
        // bindings[3] is cast to Toolbar; an index pointing at another widget type fails the cast
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (com.google.android.material.navigation.NavigationView) bindings[5]
            , (androidx.fragment.app.FragmentContainerView) bindings[4]
            , (android.widget.ScrollView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            );
        // Clears the drawer's tag, then setRootTag records this binding on the root and
        // invalidateAll schedules the first pass.
        this.drawer.setTag(null);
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
