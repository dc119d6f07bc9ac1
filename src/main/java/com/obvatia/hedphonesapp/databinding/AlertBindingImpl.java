/*
 * Drives the alert layout from ten inputs and also feeds the user's typing back into the text
 * input. Each setter stores its value, sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings snapshots those bits and, for each group of views, recomputes and applies only
 * what a changed input feeds. The title view shows the title, or the heading when the title is
 * null, and its size and font depend on whether a heading is set. An inverse listener installed on
 * the first full pass sends typed text to setText, which marks the text dirty so the next pass
 * writes it back.
 */
package com.obvatia.hedphonesapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.R;

public class AlertBindingImpl extends AlertBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all eight views in slots 0 to 7 are located through their binding tags.
        sViewsWithIds = null;
    }
    /**
     * The edit field inside the text input layout has no public field, so this class keeps its own
     * reference to it.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of text
            //         is setText(callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // text
            java.lang.String text = mText;
            // this binding
            AlertBindingImpl binding = AlertBindingImpl.this;
            if ((binding) != (null)) {
                binding.setText(callbackArg_0);
            }
        }
    };

    public AlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.alertButtonNegative.setTag(null);
        this.alertButtonPositive.setTag(null);
        this.alertCardView.setTag(null);
        this.alertMessage.setTag(null);
        this.alertProgressbar.setTag(null);
        this.alertTextInput.setTag(null);
        this.alertTitle.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x400 belongs to no input but is part of every mask in executeBindings, so
                // it alone forces a complete rewrite, including the watcher step, which runs only
                // on this bit.
                mDirtyFlags = 0x400L;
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
        // An unrecognised id returns false; a null value for one of the int or boolean ids throws
        // NullPointerException on unboxing.
        if (92 == variableId) {
            setHeading((java.lang.String) variable);
        }
        else if (177 == variableId) {
            setProgress((int) variable);
        }
        else if (160 == variableId) {
            setNegativeButtonText((java.lang.String) variable);
        }
        else if (88 == variableId) {
            setHasProgress((boolean) variable);
        }
        else if (219 == variableId) {
            setText((java.lang.String) variable);
        }
        else if (90 == variableId) {
            setHasTextInput((boolean) variable);
        }
        else if (172 == variableId) {
            setPositiveButtonText((java.lang.String) variable);
        }
        else if (153 == variableId) {
            setMessage((java.lang.String) variable);
        }
        else if (171 == variableId) {
            setPositiveButtonIsEnabled((boolean) variable);
        }
        else if (223 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable java.lang.String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }
    @Override
    public void setProgress(int Progress) {
        this.mProgress = Progress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(177);
        super.requestRebind();
    }
    @Override
    public void setNegativeButtonText(@Nullable java.lang.String NegativeButtonText) {
        this.mNegativeButtonText = NegativeButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setHasProgress(boolean HasProgress) {
        this.mHasProgress = HasProgress;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setText(@Nullable java.lang.String Text) {
        // Also reached from the inverse listener, so a user edit sets 0x10 and the next pass
        // writes the same string back to the edit field.
        this.mText = Text;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }
    @Override
    public void setHasTextInput(boolean HasTextInput) {
        this.mHasTextInput = HasTextInput;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }
    @Override
    public void setPositiveButtonText(@Nullable java.lang.String PositiveButtonText) {
        this.mPositiveButtonText = PositiveButtonText;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }
    @Override
    public void setMessage(@Nullable java.lang.String Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setPositiveButtonIsEnabled(boolean PositiveButtonIsEnabled) {
        this.mPositiveButtonIsEnabled = PositiveButtonIsEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(171);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(223);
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
            // Snapshot and clear under the lock so that a setter running during this pass sets its
            // bit for the next pass instead.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;
        int progress = mProgress;
        java.lang.String negativeButtonText = mNegativeButtonText;
        boolean hasProgress = mHasProgress;
        java.lang.String text = mText;
        boolean hasTextInput = mHasTextInput;
        java.lang.String positiveButtonText = mPositiveButtonText;
        java.lang.String message = mMessage;
        boolean positiveButtonIsEnabled = mPositiveButtonIsEnabled;
        java.lang.String title = mTitle;
        boolean heading_null = false;
        float titleTextSizeFloat = 0f;
        android.graphics.drawable.Drawable positiveButtonBackground = null;
        java.lang.String titleFontPath = null;
        boolean negativeButtonTextNull = false;
        boolean progressGone = false;
        boolean textInputGone = false;
        boolean positiveButtonTextNull = false;
        boolean messageNull = false;
        boolean titleGone = false;
        boolean title_null = false;

        // 0x401 is the heading bit plus the full-refresh bit. Bits 0x800 and above exist only in
        // this local copy and record which branch was taken; of them, only 0x40000 is read later.
        if ((dirtyFlags & 0x401L) != 0) {

                // read heading == null
                heading_null = (heading) == (null);
                if((dirtyFlags & 0x401L) != 0) {
                    if(heading_null) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }

                // without a heading the title is shown larger and in bold
                titleTextSizeFloat = this.alertTitle.getResources().getDimension(heading_null ? R.dimen.big_text_size : R.dimen.title_text_size);
                titleFontPath = heading_null ? "fonts/DINPro-Bold.otf" : "fonts/DINPro-Medium.otf";
        }
        // Each flag here is computed only when its input bit or the full-refresh bit is set;
        // otherwise it stays false, and the view it feeds is skipped under the same mask. For
        // example, a null negativeButtonText gives true, which is passed to setGone for that
        // button.
        negativeButtonTextNull = (dirtyFlags & 0x404L) != 0 ? negativeButtonText == null : false;
        progressGone = (dirtyFlags & 0x408L) != 0 ? !hasProgress : false;
        textInputGone = (dirtyFlags & 0x420L) != 0 ? !hasTextInput : false;
        positiveButtonTextNull = (dirtyFlags & 0x440L) != 0 ? positiveButtonText == null : false;
        messageNull = (dirtyFlags & 0x480L) != 0 ? message == null : false;
        if ((dirtyFlags & 0x500L) != 0) {
            if ((dirtyFlags & 0x500L) != 0) {
                if(positiveButtonIsEnabled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

            // The drawable is resolved against the button's own context, choosing between the
            // gradient and the disabled background by enabled state.
            positiveButtonBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.alertButtonPositive.getContext(), positiveButtonIsEnabled ? com.obvatia.hedphonesapp.R.drawable.background_button_gradient : com.obvatia.hedphonesapp.R.drawable.background_button_disabled);
        }
        if ((dirtyFlags & 0x601L) != 0) {

                // read title == null
                title_null = (title) == (null);
                if((dirtyFlags & 0x601L) != 0) {
                    // A null title sets 0x40000, which makes the block below read heading_null
                    // even when only the title changed.
                    if(title_null) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
        }
        // A title-only change (mask 0x200) skips the heading block above and leaves heading_null
        // false. Example: the title is set to null while the heading is also null; this block
        // makes heading_null true, so titleGone becomes true below.
        if ((dirtyFlags & 0x40000L) != 0) {

                // read heading == null
                heading_null = (heading) == (null);
                if((dirtyFlags & 0x401L) != 0) {
                    if(heading_null) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
        }
        if ((dirtyFlags & 0x601L) != 0) {

                // the title view is hidden only when neither title nor heading is set
                titleGone = (title_null) ? heading_null : false;
        }

        if ((dirtyFlags & 0x404L) != 0) {

            // The same label drives both the text and, through its null check, the setGone flag.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertButtonNegative, negativeButtonText);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.alertButtonNegative, negativeButtonTextNull);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // Both updates share the 0x500 mask, so the enabled state and the background always
            // follow the same value.
            this.alertButtonPositive.setEnabled(positiveButtonIsEnabled);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.alertButtonPositive, positiveButtonBackground);
        }
        if ((dirtyFlags & 0x440L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertButtonPositive, positiveButtonText);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.alertButtonPositive, positiveButtonTextNull);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertMessage, message);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.alertMessage, messageNull);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            // Progress is written even while the bar is gone, so the value is already current when
            // hasProgress turns true.
            this.alertProgressbar.setProgress(progress);
        }
        if ((dirtyFlags & 0x408L) != 0) {

            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.alertProgressbar, progressGone);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.alertTextInput, textInputGone);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Shows the title, falling back to the heading when the title is null; when both are
            // null the text is null and titleGone is true.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertTitle, (title_null) ? heading : title);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setGone(this.alertTitle, titleGone);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            // getDimension returned the chosen size in pixels.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.alertTitle, (float) titleTextSizeFloat);
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setFontPath(this.alertTitle, titleFontPath);
        }
        if ((dirtyFlags & 0x410L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, text);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // Because only the full-refresh bit runs this step, the watcher is attached on the
            // first pass and on later invalidateAll calls, not on every text change. Its three
            // text callbacks are null, and only the inverse listener is supplied.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heading
        flag 1 (0x2L): progress
        flag 2 (0x4L): negativeButtonText
        flag 3 (0x8L): hasProgress
        flag 4 (0x10L): text
        flag 5 (0x20L): hasTextInput
        flag 6 (0x40L): positiveButtonText
        flag 7 (0x80L): message
        flag 8 (0x100L): positiveButtonIsEnabled
        flag 9 (0x200L): title
        flag 10 (0x400L): null
    flag mapping end*/
}
