/*
 * Binds the message text both ways between the message field and the textInput edit field of
 * fragment_mesh_chat. setMessage stores the text, sets dirty bit 0x1 and requests a rebind, and
 * executeBindings then writes the text into the field. Going the other way, a text watcher
 * installed on the first full refresh reads the field on every edit and calls setMessage. Bit 0x2
 * marks a full refresh. invalidateAll sets it, and the constructor calls invalidateAll, which also
 * applies the insets once.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatia.hedphonesapp.R;

public class FragmentMeshChatBindingImpl extends FragmentMeshChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.messages_recyclerview, 2);
        // Puts the message list in slot 2 and the input container in slot 3. The edit field takes
        // slot 1 and the root slot 0.
        sViewsWithIds.put(R.id.send_message_textview, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // value handed to setInsets on the previous bind
    private boolean mOldBooleanTrue;
    // Pushes the edited text back into message
    private androidx.databinding.InverseBindingListener textInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String and feeds it through setMessage, so the
            // edit marks the message dirty and notifies observers.
            java.lang.String textString = TextViewBindingAdapter.getTextString(textInput);
            setMessage(textString);
        }
    };

    public FragmentMeshChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the length of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMeshChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 falls inside both masks that executeBindings
                // tests, so it drives the watcher setup and the text write.
                mDirtyFlags = 0x2L;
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
        // 153 is the id that setMessage passes to notifyPropertyChanged. Any other id returns
        // false.
        if (153 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x1 means the message changed; executeBindings tests it through mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so an edit arriving during the pass
            // sets a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;

        if ((dirtyFlags & 0x2L) != 0) {
                com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.mboundView0, this.mOldBooleanTrue, this.mOldBooleanTrue, true, true);
                // The watcher is installed only on a full refresh. Only the after-change listener
                // is given, and the before, during and after callbacks are null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.textInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // After a user edit, the watcher sets the message and this line writes it back.
            // TextViewBindingAdapter.setText leaves the field untouched when the text already
            // matches, so the round trip does not repeat.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textInput, message);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // This is recorded after setInsets has run, so a later invalidateAll passes true as
            // the old values.
            this.mOldBooleanTrue = true;
        }
    }
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces this with 0x2
     * before any pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
