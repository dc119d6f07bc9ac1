/*
 * Binds the EULA screen's views to two variables, a loading flag and an observable accepted flag,
 * and keeps a checkbox and an included loading-button binding in step with them. Setters and
 * change callbacks record pending work as bits in mDirtyFlags under the object's lock and request
 * a rebind. executeBindings later takes and clears those bits and pushes only the affected values
 * to the views. The checkbox's inverse listener writes user toggles back into the accepted
 * observable, so data and view stay two-way synced. The included button binding is invalidated,
 * checked for pending work, given the lifecycle owner and rebound together with this one.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

@SuppressWarnings("unchecked")
public class ActivityEulaBindingImpl extends ActivityEulaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; the root in slot 0 holds one include, the loading_button
        // layout, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"loading_button"},
            new int[] {2},
            new int[] {R.layout.loading_button});
        // Views referenced only by id take slots 3 to 6 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textview_create_password_title, 3);
        sViewsWithIds.put(R.id.scrollview_eula_content, 4);
        sViewsWithIds.put(R.id.linearlayout_content_wrapper, 5);
        sViewsWithIds.put(R.id.webview_content, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityEulaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 7-element array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEulaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: 0 for the included button binding and 1 for
        // the accepted observable, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.obvatia.hedphonesapp.databinding.LoadingButtonBinding) bindings[2]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.webkit.WebView) bindings[6]
            );
        setContainedBinding(this.buttonContinue);
        // Tags on bound views are cleared after mapping, since they only served to locate those
        // views.
        this.checkboxEulaAccept.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough, because every mask in
                // executeBindings (0xa, 0xc, 0x8) contains it, so the next pass writes everything.
                mDirtyFlags = 0x8L;
        }
        buttonContinue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included button binding also counts, so callers waiting on this
        // binding also wait for the button.
        if (buttonContinue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 142 and 2 are the ids each setter passes to notifyPropertyChanged; any other id returns
        // false.
        if (142 == variableId) {
            // Casting to primitive boolean unboxes, so a null value here throws
            // NullPointerException.
            setLoading((boolean) variable);
        }
        else if (2 == variableId) {
            setAccepted((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoading(boolean Loading) {
        this.mLoading = Loading;
        synchronized(this) {
            // Bit 0x4 is only matched by mask 0xc, so just the button's loading state is
            // rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setAccepted(@Nullable androidx.databinding.ObservableBoolean Accepted) {
        // Moves the change listener (local field 1) to the new observable; with null nothing is
        // observed and executeBindings treats accepted as false.
        updateRegistration(1, Accepted);
        this.mAccepted = Accepted;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        buttonContinue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeButtonContinue((com.obvatia.hedphonesapp.databinding.LoadingButtonBinding) object, fieldId);
            case 1 :
                return onChangeAccepted((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true; other ids are ignored.
     */
    private boolean onChangeButtonContinue(com.obvatia.hedphonesapp.databinding.LoadingButtonBinding ButtonContinue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change with field id 0 sets 0x2, which mask 0xa picks up so the button's enabled state and
     * the checkbox are refreshed.
     */
    private boolean onChangeAccepted(androidx.databinding.ObservableBoolean Accepted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change arriving while views are updated
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = mLoading;
        androidx.databinding.ObservableBoolean accepted = mAccepted;
        boolean acceptedGet = false;

        // Mask 0xa is accepted (0x2) or the first pass (0x8). Example: after only setAccepted,
        // flags are 0x2; 0x2 & 0xa is nonzero, while 0x2 & 0xc is zero, so the loading state is
        // left alone.
        if ((dirtyFlags & 0xaL) != 0) {
                if (accepted != null) {
                    // read accepted.get()
                    acceptedGet = accepted.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // One value drives both views: the continue button is enabled exactly when the
            // checkbox is set checked.
            this.buttonContinue.setEnabled(acceptedGet);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxEulaAccept, acceptedGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.buttonContinue.setLoading(loading);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The label and the inverse listener depend on no variable, so they are set only on
            // the first pass or after invalidateAll.
            this.buttonContinue.setLabel(getRoot().getResources().getString(R.string.action_continue));
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxEulaAccept, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkboxEulaAcceptandroidCheckedAttrChanged);
        }
        // The included binding is flushed last, after its enabled, loading and label inputs are
        // set above.
        executeBindingsOn(buttonContinue);
    }
    /**
     * Runs when the checkbox's checked state changes and copies it into the accepted observable;
     * that set reports back through onChangeAccepted, which sets 0x2 and schedules a rebind.
     */
    private androidx.databinding.InverseBindingListener checkboxEulaAcceptandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of accepted.get()
            //         is accepted.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkboxEulaAccept.isChecked();
            // accepted != null
            boolean accepteJavaLangObjectNull = false;
            // accepted
            androidx.databinding.ObservableBoolean accepted = mAccepted;



            // With no observable bound, the toggle is not stored anywhere.
            accepteJavaLangObjectNull = (accepted) != (null);
            if (accepteJavaLangObjectNull) {


                accepted.set(((boolean) (callbackArg_0)));
            }
        }
    };


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): buttonContinue
        flag 1 (0x2L): accepted
        flag 2 (0x4L): loading
        flag 3 (0x8L): null
    flag mapping end*/
}
