/*
 * Binds the loading_button layout, whose root ConstraintLayout, Button and ProgressBar sit in
 * slots 0, 1 and 2 of the mapped array. Each setter stores its value and ORs one bit into
 * mDirtyFlags: loading 0x1, background 0x2, label 0x4, left icon 0x8, disabled background 0x10,
 * right icon 0x20, enabled 0x40. It then notifies observers and requests a rebind. invalidateAll
 * sets only 0x80, which every input mask tested in executeBindings includes. executeBindings takes
 * and clears the flags under the lock and derives the button's enabled state, alpha, background
 * and right icon. It fills in default drawables for missing values and updates only the views
 * whose inputs are dirty.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class LoadingButtonBindingImpl extends LoadingButtonBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public LoadingButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The three slots hold the root, the button and the progress bar, in the order the
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LoadingButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            );
        // The lookup tags are cleared once the views are held in fields.
        this.button.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x80 here, so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
        // Each id matches the one the corresponding setter passes to notifyPropertyChanged; an
        // unmatched id leaves state untouched and returns false.
        if (142 == variableId) {
            // setLoading takes a primitive, so a null value throws NullPointerException while
            // unboxing.
            setLoading((java.lang.Boolean) variable);
        }
        else if (22 == variableId) {
            setBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (138 == variableId) {
            setLabel((java.lang.String) variable);
        }
        else if (140 == variableId) {
            setLeftIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (51 == variableId) {
            setDisabledBackground((android.graphics.drawable.Drawable) variable);
        }
        else if (180 == variableId) {
            setRightIcon((android.graphics.drawable.Drawable) variable);
        }
        else if (61 == variableId) {
            setEnabled((java.lang.Boolean) variable);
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setBackground(@Nullable android.graphics.drawable.Drawable Background) {
        this.mBackground = Background;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }
    @Override
    public void setLeftIcon(@Nullable android.graphics.drawable.Drawable LeftIcon) {
        this.mLeftIcon = LeftIcon;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(140);
        super.requestRebind();
    }
    @Override
    public void setDisabledBackground(@Nullable android.graphics.drawable.Drawable DisabledBackground) {
        this.mDisabledBackground = DisabledBackground;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setRightIcon(@Nullable android.graphics.drawable.Drawable RightIcon) {
        this.mRightIcon = RightIcon;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean Enabled) {
        this.mEnabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are copied into locals once, so the fallback drawables below replace only the
        // locals, never the stored values.
        boolean loading = mLoading;
        android.graphics.drawable.Drawable background = mBackground;
        java.lang.String label = mLabel;
        android.graphics.drawable.Drawable leftIcon = mLeftIcon;
        android.graphics.drawable.Drawable disabledBackground = mDisabledBackground;
        android.graphics.drawable.Drawable rightIcon = mRightIcon;
        java.lang.Boolean enabled = mEnabled;
        boolean notLoading = false;
        boolean enabledNull = false;
        boolean enabledValue = false;
        boolean buttonEnabled = false;
        boolean buttonDisabled = false;
        float buttonAlpha = 0;
        boolean backgroundNull = false;
        boolean disabledBackgroundNull = false;
        boolean rightIconNull = false;
        android.graphics.drawable.Drawable buttonBackground = null;

        // 0xa1 covers loading, right icon and invalidation; loading marks 0x2000, not loading
        // marks 0x1000, and 0x1000 later gates the right-icon fallback.
        if ((dirtyFlags & 0xa1L) != 0) {
            if(loading) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
            if((dirtyFlags & 0x81L) != 0) {
                    // read !loading
                    notLoading = !loading;
            }
        }
        // 0xd3 covers every input that affects the background or the enabled state: loading,
        // background, disabled background, enabled and invalidation.
        if ((dirtyFlags & 0xd3L) != 0) {
            enabledNull = enabled == null;
            if(enabledNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        }
        if ((dirtyFlags & 0xd3L) != 0) {
            // a missing enabled value counts as enabled
            enabledValue = enabledNull ? true : enabled;
            if(enabledValue) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
        }
        // When only the background, disabled background or enabled changed, the first block
        // skipped notLoading and left it false; recomputing it here keeps an idle enabled button
        // from being disabled.
        if ((dirtyFlags & 0x8000L) != 0) {
            if((dirtyFlags & 0xa1L) != 0) {
                if(loading) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // read !loading
            notLoading = !loading;
        }
        if ((dirtyFlags & 0xd3L) != 0) {
            // read enabled ? !loading : false
            buttonEnabled = enabledValue ? notLoading : false;
            // For example, enabled null with loading false gives enabledValue true and notLoading
            // true, so buttonEnabled is true; loading true flips buttonDisabled to true.
            buttonDisabled = !buttonEnabled;
            if(buttonDisabled) {
                    dirtyFlags |= 0x80000L;
            }
            else {
                    dirtyFlags |= 0x40000L;
            }
            if((dirtyFlags & 0xc1L) != 0) {
                if(buttonDisabled) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xc1L) != 0) {
                    // A disabled button is drawn at half opacity, so a loading button gets alpha
                    // 0.5.
                    buttonAlpha = buttonDisabled ? 0.5f : 1f;
            }
        }
        // Only the drawable for the current state is checked: the normal background when enabled,
        // the disabled one when disabled.
        if ((dirtyFlags & 0x40000L) != 0) {
            backgroundNull = background == null;
            if(backgroundNull) {
                    dirtyFlags |= 0x800000L;
            }
            else {
                    dirtyFlags |= 0x400000L;
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            disabledBackgroundNull = disabledBackground == null;
            if(disabledBackgroundNull) {
                    dirtyFlags |= 0x20000L;
            }
            else {
                    dirtyFlags |= 0x10000L;
            }
        }
        // The right-icon fallback is considered only when not loading (bit 0x1000).
        if ((dirtyFlags & 0x1000L) != 0) {
            rightIconNull = rightIcon == null;
            if(rightIconNull) {
                    dirtyFlags |= 0x200L;
            }
            else {
                    dirtyFlags |= 0x100L;
            }
        }
        // The else branch nulls the right icon, so a loading button never gets the chevron.
        if ((dirtyFlags & 0x1000L) != 0) {
            if(rightIconNull) {
                rightIcon = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.button.getContext(), R.drawable.ic_chevron_right);
            }
        }
        else {
            rightIcon = null;
        }
        // Each fallback is resolved from the button's context only for the state in use; the
        // drawable for the other state is nulled and never read.
        if ((dirtyFlags & 0x80000L) != 0) {
            if(disabledBackgroundNull) {
                disabledBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.button.getContext(), R.drawable.background_button_disabled);
            }
        }
        else {
            disabledBackground = null;
        }
        if ((dirtyFlags & 0x40000L) != 0) {
            if(backgroundNull) {
                background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.button.getContext(), R.drawable.background_button_gradient);
            }
        }
        else {
            background = null;
        }
        // no right icon while loading
        if ((dirtyFlags & 0xa1L) == 0 || loading) {
            rightIcon = null;
        }
        if ((dirtyFlags & 0xd3L) != 0) {
            // For example, enabled true, loading false and a null background give
            // background_button_gradient; loading true with a null disabled background gives
            // background_button_disabled.
            buttonBackground = buttonDisabled ? disabledBackground : background;
        }
        if ((dirtyFlags & 0xd3L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.button, buttonBackground);
        }
        // 0xc1 leaves out the background bits, so changing only a drawable leaves alpha and the
        // enabled state alone.
        if ((dirtyFlags & 0xc1L) != 0) {
            // api level check
            if (getBuildSdkInt() >= 11) {
                    this.button.setAlpha(buttonAlpha);
            }
            this.button.setEnabled(buttonEnabled);
        }
        // The label and left icon pass through as given, with no fallback.
        if ((dirtyFlags & 0x84L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, label);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.button, leftIcon);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableRight(this.button, rightIcon);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            // The progress bar follows loading alone; notLoading is passed to setGone as is.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.mboundView2, notLoading);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
