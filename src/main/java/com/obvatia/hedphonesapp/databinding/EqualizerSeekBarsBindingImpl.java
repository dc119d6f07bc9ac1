/*
 * Binds twelve included equalizer rows to three inputs: a list of EqualizerValue items, an enabled
 * flag and the isSHH flag. Each setter stores its value, sets a bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits and pushes
 * only the affected results into the row bindings. Row k receives list element k-1, and every row
 * receives the enabled flag. Rows 7–12 are hidden when the list is too short to fill them or when
 * isSHH is set, while rows 1–6 receive the same kind of boolean through their own setIsSHH. The
 * parent sets its rows' variables first and then runs each row's own pending bindings.
 */
package com.obvatia.hedphonesapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.obvatia.hedphonesapp.BR;
import com.obvatia.hedphonesapp.adapters.BindingAdapterKt;
import com.obvatia.hedphonesapp.model.common.EqualizerValue;

import java.util.List;

/**
 * Dirty bit layout: 0x1–0x800 mark whole-object changes of the twelve rows, 0x1000 isEnabled,
 * 0x2000 the list, 0x4000 isSHH and 0x8000 a full invalidation. Bits from 0x10000 upward are only
 * set on the local copy inside executeBindings, two per row, to pick the size test or the isSHH
 * override.
 */
public class EqualizerSeekBarsBindingImpl extends EqualizerSeekBarsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: slot 0 is the root container and slots 1–12 hold the included row
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // Declares that the view at index 0 holds twelve includes of the same item layout, stored
        // into binding slots 1–12 in order. The three arrays must have the same length and line up
        // entry by entry.
        sIncludes.setIncludes(0, 
            new String[] {"item_equalizer_seek_bar", "item_equalizer_seek_bar", "item_equalizer_seek_bar", "item_equalizer_seek_bar", "item_equalizer_seek_bar", "item_equalizer_seek_bar", "item_equalizer_seek_bar", "item_equalizer_seek_bar", "item_equalizer_seek_bar", "item_equalizer_seek_bar", "item_equalizer_seek_bar", "item_equalizer_seek_bar"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {com.obvatia.hedphonesapp.R.layout.item_equalizer_seek_bar, com.obvatia.hedphonesapp.R.layout.item_equalizer_seek_bar, com.obvatia.hedphonesapp.R.layout.item_equalizer_seek_bar, com.obvatia.hedphonesapp.R.layout.item_equalizer_seek_bar, com.obvatia.hedphonesapp.R.layout.item_equalizer_seek_bar, com.obvatia.hedphonesapp.R.layout.item_equalizer_seek_bar, com.obvatia.hedphonesapp.R.layout.item_equalizer_seek_bar, com.obvatia.hedphonesapp.R.layout.item_equalizer_seek_bar, com.obvatia.hedphonesapp.R.layout.item_equalizer_seek_bar, com.obvatia.hedphonesapp.R.layout.item_equalizer_seek_bar, com.obvatia.hedphonesapp.R.layout.item_equalizer_seek_bar, com.obvatia.hedphonesapp.R.layout.item_equalizer_seek_bar});
        // Null because no view besides the root and the includes needs an id lookup.
        sViewsWithIds = null;
    }
    // variables
    private long mDirtyFlags = -1L;

    public EqualizerSeekBarsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 13-element array, with the
        // container at index 0 and the row bindings at 1–12, which the private constructor then
        // hands to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private EqualizerSeekBarsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of local field ids this binding can observe, matching cases 0–11 in
        // onFieldChange. The row arguments follow the superclass parameter order, sorted by name
        // as text, so slot 10 comes right after slot 1; swapping any of them would bind values to
        // the wrong row.
        super(bindingComponent, root, 12
            , (com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) bindings[1]
            , (com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) bindings[10]
            , (com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) bindings[11]
            , (com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) bindings[12]
            , (com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) bindings[2]
            , (com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) bindings[3]
            , (com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) bindings[4]
            , (com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) bindings[5]
            , (com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) bindings[6]
            , (com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) bindings[7]
            , (com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) bindings[8]
            , (com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) bindings[9]
            , (ConstraintLayout) bindings[0]
            );
        // Marks each row as contained by this binding, so a rebind request from a row is routed
        // through this parent.
        setContainedBinding(this.equalizerSeekBar1);
        setContainedBinding(this.equalizerSeekBar10);
        setContainedBinding(this.equalizerSeekBar11);
        setContainedBinding(this.equalizerSeekBar12);
        setContainedBinding(this.equalizerSeekBar2);
        setContainedBinding(this.equalizerSeekBar3);
        setContainedBinding(this.equalizerSeekBar4);
        setContainedBinding(this.equalizerSeekBar5);
        setContainedBinding(this.equalizerSeekBar6);
        setContainedBinding(this.equalizerSeekBar7);
        setContainedBinding(this.equalizerSeekBar8);
        setContainedBinding(this.equalizerSeekBar9);
        // Removes the tag the inflated container carried once mapBindings has read it.
        this.equalizerSeekBarContainer.setTag(null);
        // Stores this binding on the root view so it can later be found from that view.
        setRootTag(root);
        // Forces the first full bind; without it the rows would keep empty values until a setter
        // runs.
        invalidateAll();
    }

    /**
     * Sets only 0x8000, which every mask tested in executeBindings includes (0xa000, 0xe000,
     * 0x9000), so the next pass recomputes everything. The plain assignment replaces the -1
     * starting value, under which hasPendingBindings already reports true.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        // Each row is invalidated as well, so its own next pass redraws everything, not just what
        // this parent changes.
        equalizerSeekBar1.invalidateAll();
        equalizerSeekBar2.invalidateAll();
        equalizerSeekBar3.invalidateAll();
        equalizerSeekBar4.invalidateAll();
        equalizerSeekBar5.invalidateAll();
        equalizerSeekBar6.invalidateAll();
        equalizerSeekBar7.invalidateAll();
        equalizerSeekBar8.invalidateAll();
        equalizerSeekBar9.invalidateAll();
        equalizerSeekBar10.invalidateAll();
        equalizerSeekBar11.invalidateAll();
        equalizerSeekBar12.invalidateAll();
        // One scheduled rebind covers the parent and all twelve rows.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The parent's bits are checked under the lock first; the rows are asked outside it, and
        // the first row reporting work ends the search.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (equalizerSeekBar1.hasPendingBindings()) {
            return true;
        }
        if (equalizerSeekBar2.hasPendingBindings()) {
            return true;
        }
        if (equalizerSeekBar3.hasPendingBindings()) {
            return true;
        }
        if (equalizerSeekBar4.hasPendingBindings()) {
            return true;
        }
        if (equalizerSeekBar5.hasPendingBindings()) {
            return true;
        }
        if (equalizerSeekBar6.hasPendingBindings()) {
            return true;
        }
        if (equalizerSeekBar7.hasPendingBindings()) {
            return true;
        }
        if (equalizerSeekBar8.hasPendingBindings()) {
            return true;
        }
        if (equalizerSeekBar9.hasPendingBindings()) {
            return true;
        }
        if (equalizerSeekBar10.hasPendingBindings()) {
            return true;
        }
        if (equalizerSeekBar11.hasPendingBindings()) {
            return true;
        }
        if (equalizerSeekBar12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 113 is isEnabled, 68 is the equalizer list and 129 is isSHH, the
     * same ids the setters pass to notifyPropertyChanged. Any other id returns false, telling the
     * caller the variable does not belong to this layout. A null for 113 or 129 throws
     * NullPointerException when unboxed to boolean, and a value of another type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (113 == variableId) {
            setIsEnabled((Boolean) variable);
        }
        else if (68 == variableId) {
            setEqualizerValueList((java.util.List<com.obvatia.hedphonesapp.model.common.EqualizerValue>) variable);
        }
        else if (129 == variableId) {
            setIsSHH((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter keeps this order: store the field, set its bit under the lock, notify
     * observers, request a rebind. Because the field is written before the lock is taken, a pass
     * that later sees the bit under the same lock also sees the new value.
     */
    @Override
    public void setIsEnabled(boolean IsEnabled) {
        this.mIsEnabled = IsEnabled;
        synchronized(this) {
            // 0x1000 appears only in mask 0x9000, so a change of this flag touches the enabled
            // state of the rows and nothing else.
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }
    /**
     * The list reference is stored as given. Bit 0x2000 is in both 0xa000, which pushes the row
     * values, and 0xe000, which recomputes row visibility, because the list size decides which
     * rows are flagged.
     */
    @Override
    public void setEqualizerValueList(@Nullable java.util.List<com.obvatia.hedphonesapp.model.common.EqualizerValue> EqualizerValueList) {
        this.mEqualizerValueList = EqualizerValueList;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * 0x4000 is only in mask 0xe000, so toggling isSHH recomputes the per-row flags and visibility
     * but leaves the values and the enabled state alone.
     */
    @Override
    public void setIsSHH(boolean IsSHH) {
        this.mIsSHH = IsSHH;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    /**
     * The base call sets the owner for this binding; each row then gets the same owner so
     * expressions inside the rows follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        equalizerSeekBar1.setLifecycleOwner(lifecycleOwner);
        equalizerSeekBar2.setLifecycleOwner(lifecycleOwner);
        equalizerSeekBar3.setLifecycleOwner(lifecycleOwner);
        equalizerSeekBar4.setLifecycleOwner(lifecycleOwner);
        equalizerSeekBar5.setLifecycleOwner(lifecycleOwner);
        equalizerSeekBar6.setLifecycleOwner(lifecycleOwner);
        equalizerSeekBar7.setLifecycleOwner(lifecycleOwner);
        equalizerSeekBar8.setLifecycleOwner(lifecycleOwner);
        equalizerSeekBar9.setLifecycleOwner(lifecycleOwner);
        equalizerSeekBar10.setLifecycleOwner(lifecycleOwner);
        equalizerSeekBar11.setLifecycleOwner(lifecycleOwner);
        equalizerSeekBar12.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field ids 0–11 map to the rows in a fixed, non-sequential order, and each handler sets
     * one of bits 0x1–0x800. An unknown id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEqualizerSeekBar3((com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) object, fieldId);
            case 1 :
                return onChangeEqualizerSeekBar7((com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) object, fieldId);
            case 2 :
                return onChangeEqualizerSeekBar12((com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) object, fieldId);
            case 3 :
                return onChangeEqualizerSeekBar4((com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) object, fieldId);
            case 4 :
                return onChangeEqualizerSeekBar8((com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) object, fieldId);
            case 5 :
                return onChangeEqualizerSeekBar11((com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) object, fieldId);
            case 6 :
                return onChangeEqualizerSeekBar1((com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) object, fieldId);
            case 7 :
                return onChangeEqualizerSeekBar9((com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) object, fieldId);
            case 8 :
                return onChangeEqualizerSeekBar5((com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) object, fieldId);
            case 9 :
                return onChangeEqualizerSeekBar10((com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) object, fieldId);
            case 10 :
                return onChangeEqualizerSeekBar2((com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) object, fieldId);
            case 11 :
                return onChangeEqualizerSeekBar6((com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) of row 3 marks bit 0x1 and returns true; a change of
     * any single property returns false.
     */
    private boolean onChangeEqualizerSeekBar3(com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding EqualizerSeekBar3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule as row 3, with bit 0x2 for row 7.
     */
    private boolean onChangeEqualizerSeekBar7(com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding EqualizerSeekBar7, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same rule, with bit 0x4 for row 12. Rows 4, 8, 11, 1, 9, 5, 10, 2 and 6 follow with 0x8
     * through 0x800 in that order.
     */
    private boolean onChangeEqualizerSeekBar12(com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding EqualizerSeekBar12, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEqualizerSeekBar4(com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding EqualizerSeekBar4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEqualizerSeekBar8(com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding EqualizerSeekBar8, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEqualizerSeekBar11(com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding EqualizerSeekBar11, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Row 1 maps to local field id 6 and bit 0x40, so the row number, field id and bit do not
     * follow one another.
     */
    private boolean onChangeEqualizerSeekBar1(com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding EqualizerSeekBar1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEqualizerSeekBar9(com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding EqualizerSeekBar9, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEqualizerSeekBar5(com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding EqualizerSeekBar5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEqualizerSeekBar10(com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding EqualizerSeekBar10, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEqualizerSeekBar2(com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding EqualizerSeekBar2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEqualizerSeekBar6(com.obvatia.hedphonesapp.databinding.ItemEqualizerSeekBarBinding EqualizerSeekBar6, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass reads the pending bits, derives the per-row values and flags, pushes them into
        // the rows, then runs the rows' own bindings.
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock, so a setter that runs during this pass
        // sets a fresh bit that causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The inputs are read after the bits have been taken, so they are at least as new as the
        // changes those bits record.
        boolean isEnabled = mIsEnabled;
        List<EqualizerValue> equalizerValueList = mEqualizerValueList;
        boolean isSHH = mIsSHH;
        // A row value stays null when the list is not recomputed or has no element for that row.
        EqualizerValue equalizerSeekBar1Value = null;
        EqualizerValue equalizerSeekBar2Value = null;
        EqualizerValue equalizerSeekBar3Value = null;
        EqualizerValue equalizerSeekBar4Value = null;
        EqualizerValue equalizerSeekBar5Value = null;
        EqualizerValue equalizerSeekBar6Value = null;
        EqualizerValue equalizerSeekBar7Value = null;
        EqualizerValue equalizerSeekBar8Value = null;
        EqualizerValue equalizerSeekBar9Value = null;
        EqualizerValue equalizerSeekBar10Value = null;
        EqualizerValue equalizerSeekBar11Value = null;
        EqualizerValue equalizerSeekBar12Value = null;
        // All flags start false and are only filled below when mask 0xe000 matches; the blocks
        // that use them check the same mask.
        boolean equalizerSeekBar1IsSHH = false;
        boolean equalizerSeekBar2IsSHH = false;
        boolean equalizerSeekBar3IsSHH = false;
        boolean equalizerSeekBar4IsSHH = false;
        boolean equalizerSeekBar5IsSHH = false;
        boolean equalizerSeekBar6IsSHH = false;
        boolean equalizerSeekBar7Gone = false;
        boolean equalizerSeekBar8Gone = false;
        boolean equalizerSeekBar9Gone = false;
        boolean equalizerSeekBar10Gone = false;
        boolean equalizerSeekBar11Gone = false;
        boolean equalizerSeekBar12Gone = false;

        // Runs on a list change or a full invalidation. getFromList returns null for an index at
        // or past the end, so with 5 items rows 6–12 get null values; a null list leaves all
        // twelve null.
        if ((dirtyFlags & 0xa000L) != 0) {
                if (equalizerValueList != null) {
                    // read equalizerValueList.get(6)
                    equalizerSeekBar7Value = getFromList(equalizerValueList, 6);
                    // read equalizerValueList.get(2)
                    equalizerSeekBar3Value = getFromList(equalizerValueList, 2);
                    // read equalizerValueList.get(10)
                    equalizerSeekBar11Value = getFromList(equalizerValueList, 10);
                    // read equalizerValueList.get(9)
                    equalizerSeekBar10Value = getFromList(equalizerValueList, 9);
                    // read equalizerValueList.get(5)
                    equalizerSeekBar6Value = getFromList(equalizerValueList, 5);
                    // read equalizerValueList.get(1)
                    equalizerSeekBar2Value = getFromList(equalizerValueList, 1);
                    // read equalizerValueList.get(11)
                    equalizerSeekBar12Value = getFromList(equalizerValueList, 11);
                    // read equalizerValueList.get(8)
                    equalizerSeekBar9Value = getFromList(equalizerValueList, 8);
                    // read equalizerValueList.get(4)
                    equalizerSeekBar5Value = getFromList(equalizerValueList, 4);
                    // read equalizerValueList.get(0)
                    equalizerSeekBar1Value = getFromList(equalizerValueList, 0);
                    // read equalizerValueList.get(7)
                    equalizerSeekBar8Value = getFromList(equalizerValueList, 7);
                    // read equalizerValueList.get(3)
                    equalizerSeekBar4Value = getFromList(equalizerValueList, 3);
                }
        }
        // Turns the isSHH choice into per-row bits on the local copy. True sets the odd bits
        // 0x20000 to 0x8000000000, and false sets the even bits 0x10000 to 0x4000000000. Only even
        // bits are in mask 0x5555550000, so the size tests below run only when isSHH is false.
        if ((dirtyFlags & 0xe000L) != 0) {
                // the size checks below are only needed while isSHH is false
                if (isSHH) {
                        dirtyFlags |= 0x20000L | 0x80000L | 0x200000L | 0x800000L | 0x2000000L | 0x8000000L | 0x20000000L
                                | 0x80000000L | 0x200000000L | 0x800000000L | 0x2000000000L | 0x8000000000L;
                }
                else {
                        dirtyFlags |= 0x10000L | 0x40000L | 0x100000L | 0x400000L | 0x1000000L | 0x4000000L | 0x10000000L
                                | 0x40000000L | 0x100000000L | 0x400000000L | 0x1000000000L | 0x4000000000L;
                }
        }
        // A null list counts as size 0, which makes every test below true, so all rows are
        // flagged.
        if ((dirtyFlags & 0x5555550000L) != 0) {
                int equalizerValueListSize = 0;
                if (equalizerValueList != null) {
                    // read equalizerValueList.size()
                    equalizerValueListSize = equalizerValueList.size();
                }

                // Each test uses its row's own even bit, and row k is flagged when the list holds
                // fewer than k items. For example, with 8 items rows 9–12 get true and rows 1–8
                // get false.
                if ((dirtyFlags & 0x400000000L) != 0) {
                    // read equalizerValueList.size() < 4
                    equalizerSeekBar4IsSHH = equalizerValueListSize < 4;
                }
                // Row 8 is flagged below 8 items; with 7 items it is hidden and row 7 stays shown.
                if ((dirtyFlags & 0x1000000L) != 0) {
                    // read equalizerValueList.size() < 8
                    equalizerSeekBar8Gone = equalizerValueListSize < 8;
                }
                if ((dirtyFlags & 0x4000000000L) != 0) {
                    // read equalizerValueList.size() < 12
                    equalizerSeekBar12Gone = equalizerValueListSize < 12;
                }
                if ((dirtyFlags & 0x4000000L) != 0) {
                    // read equalizerValueList.size() < 5
                    equalizerSeekBar5IsSHH = equalizerValueListSize < 5;
                }
                if ((dirtyFlags & 0x40000000L) != 0) {
                    // read equalizerValueList.size() < 9
                    equalizerSeekBar9Gone = equalizerValueListSize < 9;
                }
                if ((dirtyFlags & 0x10000L) != 0) {
                    // read equalizerValueList.size() < 10
                    equalizerSeekBar10Gone = equalizerValueListSize < 10;
                }
                // Row 1 tests size == 0, which equals size < 1 since a size is never negative.
                if ((dirtyFlags & 0x100000000L) != 0) {
                    // read equalizerValueList.size() == 0
                    equalizerSeekBar1IsSHH = equalizerValueListSize == 0;
                }
                if ((dirtyFlags & 0x40000L) != 0) {
                    // read equalizerValueList.size() < 6
                    equalizerSeekBar6IsSHH = equalizerValueListSize < 6;
                }
                if ((dirtyFlags & 0x400000L) != 0) {
                    // read equalizerValueList.size() < 11
                    equalizerSeekBar11Gone = equalizerValueListSize < 11;
                }
                if ((dirtyFlags & 0x100000L) != 0) {
                    // read equalizerValueList.size() < 2
                    equalizerSeekBar2IsSHH = equalizerValueListSize < 2;
                }
                if ((dirtyFlags & 0x10000000L) != 0) {
                    // read equalizerValueList.size() < 3
                    equalizerSeekBar3IsSHH = equalizerValueListSize < 3;
                }
                if ((dirtyFlags & 0x1000000000L) != 0) {
                    // read equalizerValueList.size() < 7
                    equalizerSeekBar7Gone = equalizerValueListSize < 7;
                }
        }
        // When isSHH is true, all twelve flags become true whatever the list size, so rows 7–12
        // are hidden and rows 1–6 receive true. When it is false, these branches leave the size
        // results unchanged.
        if ((dirtyFlags & 0xe000L) != 0) {
                if(isSHH) {
                        equalizerSeekBar10Gone = true;
                }
                if(isSHH) {
                        equalizerSeekBar6IsSHH = true;
                }
                if(isSHH) {
                        equalizerSeekBar2IsSHH = true;
                }
                if(isSHH) {
                        equalizerSeekBar11Gone = true;
                }
                if(isSHH) {
                        equalizerSeekBar8Gone = true;
                }
                if(isSHH) {
                        equalizerSeekBar5IsSHH = true;
                }
                if(isSHH) {
                        equalizerSeekBar3IsSHH = true;
                }
                if(isSHH) {
                        equalizerSeekBar9Gone = true;
                }
                if(isSHH) {
                        equalizerSeekBar1IsSHH = true;
                }
                if(isSHH) {
                        equalizerSeekBar4IsSHH = true;
                }
                if(isSHH) {
                        equalizerSeekBar7Gone = true;
                }
                if(isSHH) {
                        equalizerSeekBar12Gone = true;
                }
        }
        // Pushes list element k-1 into row k, only on a list change or a full invalidation.
        if ((dirtyFlags & 0xa000L) != 0) {
                this.equalizerSeekBar1.setEqualizerValue(equalizerSeekBar1Value);
                this.equalizerSeekBar10.setEqualizerValue(equalizerSeekBar10Value);
                this.equalizerSeekBar11.setEqualizerValue(equalizerSeekBar11Value);
                this.equalizerSeekBar12.setEqualizerValue(equalizerSeekBar12Value);
                this.equalizerSeekBar2.setEqualizerValue(equalizerSeekBar2Value);
                this.equalizerSeekBar3.setEqualizerValue(equalizerSeekBar3Value);
                this.equalizerSeekBar4.setEqualizerValue(equalizerSeekBar4Value);
                this.equalizerSeekBar5.setEqualizerValue(equalizerSeekBar5Value);
                this.equalizerSeekBar6.setEqualizerValue(equalizerSeekBar6Value);
                this.equalizerSeekBar7.setEqualizerValue(equalizerSeekBar7Value);
                this.equalizerSeekBar8.setEqualizerValue(equalizerSeekBar8Value);
                this.equalizerSeekBar9.setEqualizerValue(equalizerSeekBar9Value);
        }
        // 0x9000 is the isEnabled bit or a full invalidation, and every row receives the same
        // flag.
        if ((dirtyFlags & 0x9000L) != 0) {
                this.equalizerSeekBar1.setIsEnabled(isEnabled);
                this.equalizerSeekBar10.setIsEnabled(isEnabled);
                this.equalizerSeekBar11.setIsEnabled(isEnabled);
                this.equalizerSeekBar12.setIsEnabled(isEnabled);
                this.equalizerSeekBar2.setIsEnabled(isEnabled);
                this.equalizerSeekBar3.setIsEnabled(isEnabled);
                this.equalizerSeekBar4.setIsEnabled(isEnabled);
                this.equalizerSeekBar5.setIsEnabled(isEnabled);
                this.equalizerSeekBar6.setIsEnabled(isEnabled);
                this.equalizerSeekBar7.setIsEnabled(isEnabled);
                this.equalizerSeekBar8.setIsEnabled(isEnabled);
                this.equalizerSeekBar9.setIsEnabled(isEnabled);
        }
        // Rows 1–6 get their boolean through the row binding's setIsSHH, and rows 7–12 through
        // setGone on the row's root view. This block never hides rows 1–6.
        if ((dirtyFlags & 0xe000L) != 0) {
                this.equalizerSeekBar1.setIsSHH(equalizerSeekBar1IsSHH);
                BindingAdapterKt.setGone(this.equalizerSeekBar10.getRoot(), equalizerSeekBar10Gone);
                BindingAdapterKt.setGone(this.equalizerSeekBar11.getRoot(), equalizerSeekBar11Gone);
                BindingAdapterKt.setGone(this.equalizerSeekBar12.getRoot(), equalizerSeekBar12Gone);
                this.equalizerSeekBar2.setIsSHH(equalizerSeekBar2IsSHH);
                this.equalizerSeekBar3.setIsSHH(equalizerSeekBar3IsSHH);
                this.equalizerSeekBar4.setIsSHH(equalizerSeekBar4IsSHH);
                this.equalizerSeekBar5.setIsSHH(equalizerSeekBar5IsSHH);
                this.equalizerSeekBar6.setIsSHH(equalizerSeekBar6IsSHH);
                BindingAdapterKt.setGone(this.equalizerSeekBar7.getRoot(), equalizerSeekBar7Gone);
                BindingAdapterKt.setGone(this.equalizerSeekBar8.getRoot(), equalizerSeekBar8Gone);
                BindingAdapterKt.setGone(this.equalizerSeekBar9.getRoot(), equalizerSeekBar9Gone);
        }
        // Runs each row's pending bindings right after the parent has set their variables, so the
        // rows show the new values in this same pass instead of waiting for their own scheduled
        // one.
        executeBindingsOn(equalizerSeekBar1);
        executeBindingsOn(equalizerSeekBar2);
        executeBindingsOn(equalizerSeekBar3);
        executeBindingsOn(equalizerSeekBar4);
        executeBindingsOn(equalizerSeekBar5);
        executeBindingsOn(equalizerSeekBar6);
        executeBindingsOn(equalizerSeekBar7);
        executeBindingsOn(equalizerSeekBar8);
        executeBindingsOn(equalizerSeekBar9);
        executeBindingsOn(equalizerSeekBar10);
        executeBindingsOn(equalizerSeekBar11);
        executeBindingsOn(equalizerSeekBar12);
    }
}
