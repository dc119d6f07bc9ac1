/*
 * Binds a one-TextView spinner row to two strings, its label text and the checked item, and puts a
 * check mark on the right when the two are equal. Each setter stores its value, ORs a bit into
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * lock, then pushes only the affected values to the view. Bit 0x1 tracks checkedItem, 0x2 tracks
 * text and 0x4 is the full refresh set by invalidateAll, which the constructor calls so that the
 * first pass applies everything.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class SpinnerMenuItemBatteryBindingImpl extends SpinnerMenuItemBatteryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    public SpinnerMenuItemBatteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects one view from the root; slot 0 is the TextView handed to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpinnerMenuItemBatteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clears the view's tag once mapBindings has read it.
        this.spinnerTextview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters and executeBindings change mDirtyFlags under the same lock, so this reset can't
        // interleave with a setter's bit.
        synchronized(this) {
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
        // 35: checkedItem, 219: text
        if (35 == variableId) {
            // The cast throws ClassCastException for a non-String value; null passes through and
            // leaves the row unchecked.
            setCheckedItem((String) variable);
        }
        else if (219 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCheckedItem(@Nullable String CheckedItem) {
        this.mCheckedItem = CheckedItem;
        synchronized(this) {
            // ORed rather than assigned, so bits left by other setters survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setter running during this pass
            // marks bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkedItem = mCheckedItem;
        java.lang.String text = mText;
        boolean booleanJavaLangStringCheckedItemEqualsText = false;
        android.graphics.drawable.Drawable checkIcon = null;

        // Mask 0x7 covers both strings and the full refresh, because a change to either string can
        // flip whether they match.
        if ((dirtyFlags & 0x7L) != 0) {

            // A null checkedItem keeps the match false; a null text also gives false through
            // equals. Example: checkedItem "A" with text "A" gives true and loads ic_check.
            if (checkedItem != null) {
                booleanJavaLangStringCheckedItemEqualsText = checkedItem.equals(text);
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(booleanJavaLangStringCheckedItemEqualsText) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // the checked entry shows a check mark on its right
                if (booleanJavaLangStringCheckedItemEqualsText) {
                    checkIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(spinnerTextview.getContext(), R.drawable.ic_check);
                } else {
                    checkIcon = null;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs on every relevant change, so a row that stops matching has its right icon
            // cleared with null.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.spinnerTextview, checkIcon);
        }
        // Mask 0x6 limits label updates to text changes and full refreshes; a change to
        // checkedItem alone leaves the label as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.spinnerTextview, text);
        }
    }
}
