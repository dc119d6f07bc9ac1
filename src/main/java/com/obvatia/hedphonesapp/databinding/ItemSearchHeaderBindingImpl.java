/*
 * Binds a search header row made of one TextView: a string sets its text and a boolean sets its
 * top margin. Setters store the value, set a dirty bit and request a rebind; executeBindings takes
 * and clears the bits under the lock and rewrites only the properties whose bits are set. Bit 0x1
 * is firstItem, 0x2 is text and 0x4 is the full refresh from invalidateAll.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvatia.hedphonesapp.R;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;

public class ItemSearchHeaderBindingImpl extends ItemSearchHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ItemSearchHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemSearchHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        this.textviewSearchHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment collapses any pending bits into 0x4, which both masks in
                // executeBindings (0x5 and 0x6) match, so every property is rewritten.
                mDirtyFlags = 0x4L;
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
        // Returns false for an id it does not map, leaving both variables untouched.
        if (73 == variableId) {
            setFirstItem((boolean) variable);
        }
        else if (219 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFirstItem(boolean FirstItem) {
        this.mFirstItem = FirstItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }
    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset share the lock, so a setter running mid-bind sets a fresh bit for the
        // next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean firstItem = mFirstItem;
        String text = mText;
        // top margin: screen_margin for the first item, otherwise none
        float firstItemMarginTop = 0f;
        // After only setText the flags are 0x2, and 0x2 & 0x5 is 0, so the margin is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if(firstItem) {
                    dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            if(firstItem) {

                // Any other item keeps 0f, so rebinding with false resets an earlier margin to
                // zero.
                firstItemMarginTop = textviewSearchHeader.getResources().getDimension(R.dimen.screen_margin);
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapterKt.setMarginTop(this.textviewSearchHeader, firstItemMarginTop);
        }
        // Matches a text change or a full refresh; null text goes straight to the adapter.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.textviewSearchHeader, text);
        }
    }

}
