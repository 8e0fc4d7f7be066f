/*
 * Keeps the search bar's text field and three icon buttons in step with a SearchBarViewModel
 * through a bit set of dirty flags, one bit per source of change. setViewmodel, invalidateAll and
 * the LiveData callbacks routed through onFieldChange only set bits and request a rebind.
 * executeBindings later takes and clears the bits under the object's lock, re-reads just the dirty
 * values, re-registers the LiveData it read and applies text and visibility. The inverse listener
 * closes the loop by copying the field's text into viewmodel.word whenever the user edits it.
 */
package com.synera.dict.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.synera.dict.BR;

/**
 * Two-way binding of viewmodel.word with the text field; viewmodel.clear, viewmodel.past and
 * viewmodel.speech set the visibility of the clear, paste and microphone buttons. The LiveData are
 * observed only once a lifecycle owner is set.
 */
public class ViewSearchBarBindingImpl extends ViewSearchBarBinding {

    /**
     * Both stay null: the layout includes no other binding layout, and every view used here is
     * found by its binding tag rather than by an id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchAutoCompleteTextandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the text watcher that executeBindings installs. It takes the field's current
        // text as a String and stores it in viewmodel.word.
        @Override
        public void onChange() {
            // Inverse of viewmodel.word.getValue()
            //         is viewmodel.word.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchAutoCompleteText);
            // localize variables for thread safety
            // viewmodel
            com.synera.dict.view.search.SearchBarViewModel viewmodel = mViewmodel;
            // viewmodel.word
            androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelWord = null;

            // With no view model yet, or a view model whose word LiveData is null, the typed text
            // is dropped rather than stored.
            if ((viewmodel) != (null)) {
                viewmodelWord = viewmodel.getWord();
                if ((viewmodelWord) != (null)) {
                    viewmodelWord.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Asks for 5 views: the root LinearLayout in slot 0 plus the four bound views in slots 1 to 4.
     */
    public ViewSearchBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewSearchBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, one per LiveData, matching ids 0 to 3 in
        // onFieldChange and updateLiveDataRegistration; slots map as 2 to clear, 3 to paste, 1 to
        // the text field, 4 to speech.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.synera.dict.view.IAutoCompleteText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        // Clearing each tag removes the binding marker that mapBindings used to find the view.
        this.clearImageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pasteImageView.setTag(null);
        this.searchAutoCompleteText.setTag(null);
        this.speechImageView.setTag(null);
        // Ties the root view to this binding so it can be looked up from the view later.
        setRootTag(root);
        // The first pass must run: it is the only time the text watcher gets installed, through
        // flag 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x20, so this single bit re-reads all
                // four values and reinstalls the watcher; for example 0x20 & 0x32 = 0x20, which is
                // nonzero.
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
        // Only BR.viewmodel is accepted; any other id returns false and leaves the binding
        // untouched. The cast is unchecked, so a value of the wrong type throws
        // ClassCastException.
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel((com.synera.dict.view.search.SearchBarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.synera.dict.view.search.SearchBarViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 appears in masks 0x31, 0x32, 0x34 and 0x38, so a new view model re-reads all
            // four LiveData and moves each observer to the new instances.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. A true result tells the
        // base class that a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelWord((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelClear((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelPast((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewmodelSpeech((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelWord(androidx.lifecycle.MutableLiveData<java.lang.String> ViewmodelWord, int fieldId) {
        // LiveData changes arrive with fieldId BR._all; any other id marks nothing and returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the word handler, but bit 0x2 selects only the clear-button block (masks
     * 0x32).
     */
    private boolean onChangeViewmodelClear(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelClear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the paste-button block (masks 0x34).
     */
    private boolean onChangeViewmodelPast(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelPast, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 selects only the microphone-button block (masks 0x38).
     */
    private boolean onChangeViewmodelSpeech(androidx.lifecycle.LiveData<java.lang.Integer> ViewmodelSpeech, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the flags and zeroing them in one locked step means a change that arrives
        // mid-pass sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewmodelWord = null;
        java.lang.String viewmodelWordGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelClear = null;
        java.lang.Integer viewmodelClearGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelClearGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelPast = null;
        java.lang.Integer viewmodelPastGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelPastGetValue = 0;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelSpeech = null;
        java.lang.Integer viewmodelSpeechGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewmodelSpeechGetValue = 0;
        // mViewmodel is read once, so the whole pass works from the same model even if
        // setViewmodel runs meanwhile.
        com.synera.dict.view.search.SearchBarViewModel viewmodel = mViewmodel;

        // 0x3f covers all six flags; with none set, nothing is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 = word (0x1) + viewmodel (0x10) + full refresh (0x20), so the text is re-read
            // when any of these three changes.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.word
                        viewmodelWord = viewmodel.getWord();
                    }
                    // Registration runs even when viewmodelWord is null, which detaches the
                    // observer from the previous word LiveData.
                    updateLiveDataRegistration(0, viewmodelWord);


                    if (viewmodelWord != null) {
                        // read viewmodel.word.getValue()
                        viewmodelWordGetValue = viewmodelWord.getValue();
                    }
            }
            // 0x32 = clear + viewmodel + full refresh. A null model, LiveData or value unboxes to
            // 0, which is View.VISIBLE, so the button shows by default.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.clear
                        viewmodelClear = viewmodel.getClear();
                    }
                    updateLiveDataRegistration(1, viewmodelClear);


                    if (viewmodelClear != null) {
                        // read viewmodel.clear.getValue()
                        viewmodelClearGetValue = viewmodelClear.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.clear.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelClearGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelClearGetValue);
            }
            // 0x34 = paste (0x4) + viewmodel + full refresh; null unboxes to 0 as for clear.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.past
                        viewmodelPast = viewmodel.getPast();
                    }
                    updateLiveDataRegistration(2, viewmodelPast);


                    if (viewmodelPast != null) {
                        // read viewmodel.past.getValue()
                        viewmodelPastGetValue = viewmodelPast.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.past.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelPastGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelPastGetValue);
            }
            // 0x38 = speech (0x8) + viewmodel + full refresh; null unboxes to 0 as for clear.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.speech
                        viewmodelSpeech = viewmodel.getSpeech();
                    }
                    updateLiveDataRegistration(3, viewmodelSpeech);


                    if (viewmodelSpeech != null) {
                        // read viewmodel.speech.getValue()
                        viewmodelSpeechGetValue = viewmodelSpeech.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.speech.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewmodelSpeechGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelSpeechGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.clearImageView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelClearGetValue);
        }
        // Same masks as the read blocks, so a view is updated only when its value was re-read in
        // this pass.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            this.pasteImageView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelPastGetValue);
        }
        // The text is written only when word, model or full refresh is dirty, so icon-only changes
        // leave the cursor and text alone.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchAutoCompleteText, viewmodelWordGetValue);
        }
        // The watcher is set only on the full-refresh bit, and it passes null before, on and after
        // callbacks, so only the inverse listener hears text changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchAutoCompleteText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchAutoCompleteTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.speechImageView.setVisibility(androidxDatabindingViewDataBindingSafeUnboxViewmodelSpeechGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.word
        flag 1 (0x2L): viewmodel.clear
        flag 2 (0x4L): viewmodel.past
        flag 3 (0x8L): viewmodel.speech
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): null
    flag mapping end*/
}
