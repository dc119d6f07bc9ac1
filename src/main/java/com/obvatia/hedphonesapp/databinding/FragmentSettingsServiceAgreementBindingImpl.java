/*
 * Binds the service agreement screen: one boolean picks whether the collapsing header and the
 * scrollable title both show the privacy policy string or the terms string. The root coordinator
 * layout gets setInsets applied on each full invalidation. setIsPrivacyPolicy and invalidateAll
 * set bits in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those bits and updates only the views whose bits are set. Bit 0x1 means the boolean
 * changed and bit 0x2 means everything must be redone.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvatia.hedphonesapp.R;

public class FragmentSettingsServiceAgreementBindingImpl extends FragmentSettingsServiceAgreementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no binding expressions get fixed slots 3 and 4 in the bindings
        // array, while slots 0 to 2 belong to the tagged views bound below.
        sViewsWithIds.put(R.id.scrollview_service_agreement_container, 3);
        sViewsWithIds.put(R.id.webview_content, 4);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.obvatia.hedphonesapp.custom.views.CollapsingHeader mboundView1;
    // variables
    private boolean mOldBooleanTrue;

    public FragmentSettingsServiceAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsServiceAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clearing the tags removes the binding markers left on the tagged views once they have
        // been collected into the array.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obvatia.hedphonesapp.custom.views.CollapsingHeader) bindings[1];
        this.mboundView1.setTag(null);
        this.scrollableTitle.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirty value with 0x2, so the first pass recomputes both
        // titles and also applies the insets.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 126 is the id that setIsPrivacyPolicy reports in notifyPropertyChanged; any other id
        // changes nothing and returns false.
        if (126 == variableId) {
            setIsPrivacyPolicy((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPrivacyPolicy(boolean IsPrivacyPolicy) {
        this.mIsPrivacyPolicy = IsPrivacyPolicy;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear of the change at once, while the views only change when the requested
        // rebind runs executeBindings.
        notifyPropertyChanged(126);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isPrivacyPolicy = mIsPrivacyPolicy;
        java.lang.String mboundView1Title = null;
        java.lang.String scrollableTitleAndroidTextIsPrivacyPolicyJava0langStringRString = null;

        // Either a changed boolean (0x1) or a full invalidation (0x2) recomputes both strings; for
        // example, false yields the terms string for the header and for the title.
        if ((dirtyFlags & 0x3L) != 0) {
            if (isPrivacyPolicy) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
            }


                // read isPrivacyPolicy ? @string/privacy_policy : @string/terms
                mboundView1Title = ((isPrivacyPolicy) ? (mboundView1.getResources().getString(R.string.privacy_policy)) : (mboundView1.getResources().getString(R.string.terms)));
                // read isPrivacyPolicy ? @string/privacy_policy : @string/terms
                scrollableTitleAndroidTextIsPrivacyPolicyJava0langStringRString = ((isPrivacyPolicy) ? (scrollableTitle.getResources().getString(R.string.privacy_policy)) : (scrollableTitle.getResources().getString(R.string.terms)));
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // mOldBooleanTrue is false only before the first pass, so the first call gets false
            // and later full invalidations get true; this runs only when bit 0x2 is set.
            com.obvatia.hedphonesapp.adapters.BindingAdapterKt.setInsets(this.mboundView0, mOldBooleanTrue, false, true, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setTitle(mboundView1Title);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scrollableTitle, scrollableTitleAndroidTextIsPrivacyPolicyJava0langStringRString);
        }
        if ((dirtyFlags & 0x2L) != 0) {

                mOldBooleanTrue = true;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
