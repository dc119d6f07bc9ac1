/*
 * Binds a single TextView row to three inputs. The text resource id sets the label, and a nonzero
 * icon resource id becomes the left drawable. A check mark goes on the right when the checked item
 * equals the resolved text string. Each setter stores its value, ORs its bit into mDirtyFlags (0x1
 * checked item, 0x2 icon, 0x4 text, 0x8 full refresh) and requests a rebind. executeBindings takes
 * and clears the flags under the lock and updates only the drawables and the text whose inputs
 * changed.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class SpinnerMenuItemShhBindingImpl extends SpinnerMenuItemShhBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.TextView textView;

    /**
     * Starts fully set; the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public SpinnerMenuItemShhBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private SpinnerMenuItemShhBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // This layout's only bound view is the root itself at slot 0. It is kept privately because
        // the base class declares no view fields.
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply all three inputs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 35: checkedItem, 100: iconLeft, 219: text
        if (35 == variableId) {
            setCheckedItem((String) variable);
        }
        else if (100 == variableId) {
            // Unboxing throws NullPointerException when null is passed for iconLeft or text.
            setIconLeft((Integer) variable);
        }
        else if (219 == variableId) {
            setText((Integer) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setIconLeft(int IconLeft) {
        this.mIconLeft = IconLeft;
        synchronized(this) {
            // Only the icon bit is set, so the next pass reloads the left drawable without
            // touching the label.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }
    @Override
    public void setText(int Text) {
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
            // Copies and clears the flags in one locked step, so bits set during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String checkedItem = mCheckedItem;
        int iconLeft = mIconLeft;
        int text = mText;
        boolean booleanJavaLangStringCheckedItemEqualsText = false;
        boolean iconLeftI0 = false;
        android.graphics.drawable.Drawable checkIcon = null;
        android.graphics.drawable.Drawable iconLeftDrawable = null;
        android.graphics.drawable.Drawable leftDrawable = null;

        // Mask 0xd covers the checked item, the text and the full refresh, which are the inputs of
        // the match; the icon bit 0x2 is not part of it.
        if ((dirtyFlags & 0xdL) != 0) {

                if (checkedItem != null) {
                    // This requires text to be a valid string resource whenever checkedItem is
                    // non-null, because getString throws Resources.NotFoundException for an
                    // unknown id.
                    booleanJavaLangStringCheckedItemEqualsText = checkedItem.equals(textView.getContext().getString(text));
                }
            if((dirtyFlags & 0xdL) != 0) {
                if(booleanJavaLangStringCheckedItemEqualsText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // the checked entry shows a check mark on its right
                if (booleanJavaLangStringCheckedItemEqualsText) {
                    // With no else branch, checkIcon stays null when the match fails, which clears
                    // the right icon below.
                    checkIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(textView.getContext(), R.drawable.ic_check);
                }
        }
        // Mask 0xa covers the icon id and the full refresh.
        if ((dirtyFlags & 0xaL) != 0) {

                // a zero resource id means no left icon
                iconLeftI0 = iconLeft != 0;
            if((dirtyFlags & 0xaL) != 0) {
                if(iconLeftI0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
            // Bit 0x20 is set just above only for a nonzero id, so getDrawable never receives 0.
            // Example: iconLeft 0 sets 0x10 instead, skips loading, and the left drawable is
            // cleared with null.
            if ((dirtyFlags & 0x20L) != 0) {
                iconLeftDrawable = getRoot().getContext().getDrawable(iconLeft);
            }
        if ((dirtyFlags & 0xaL) != 0 && iconLeftI0) {
            leftDrawable = iconLeftDrawable;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passing null removes any earlier left icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.textView, leftDrawable);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.textView, checkIcon);
        }
        // Mask 0xc covers text and the full refresh; setText(int) resolves the resource id itself.
        if ((dirtyFlags & 0xcL) != 0) {
            this.textView.setText(text);
        }
    }
}
