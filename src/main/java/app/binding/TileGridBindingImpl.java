/*
 * Binds the tile-grid layout. mapBindings fills 34 slots: slot 0 with the root ConstraintLayout
 * and slots 1 to 33 through the id table. The constructor casts thirteen slots into the base
 * fields, type-checks the other twenty-one, then clears the root's tag and records the binding on
 * it. There are no variables, includes or observable fields, so one invalidate-all bit is the only
 * state and executeBindings applies nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class TileGridBindingImpl extends TileGridBinding {

    /**
     * Each of the 33 keys maps to its own slot from 1 to 33; mapBindings is called with 34 so that
     * slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds =  new SparseIntArray();
    static {
        sViewsWithIds.put(2131362120, 1);
        sViewsWithIds.put(2131362119, 2);
        sViewsWithIds.put(2131362122, 3);
        sViewsWithIds.put(2131362121, 4);
        sViewsWithIds.put(2131362123, 5);
        sViewsWithIds.put(2131362125, 6);
        sViewsWithIds.put(2131362124, 7);
        sViewsWithIds.put(2131362126, 8);
        sViewsWithIds.put(2131362128, 9);
        sViewsWithIds.put(2131362127, 10);
        sViewsWithIds.put(2131362129, 11);
        sViewsWithIds.put(2131362131, 12);
        sViewsWithIds.put(2131362130, 13);
        sViewsWithIds.put(2131362132, 14);
        sViewsWithIds.put(2131362134, 15);
        sViewsWithIds.put(2131362133, 16);
        sViewsWithIds.put(2131362135, 17);
        sViewsWithIds.put(2131362137, 18);
        sViewsWithIds.put(2131362136, 19);
        sViewsWithIds.put(2131362138, 20);
        sViewsWithIds.put(2131362140, 21);
        sViewsWithIds.put(2131362139, 22);
        sViewsWithIds.put(2131362141, 23);
        sViewsWithIds.put(2131362143, 24);
        sViewsWithIds.put(2131362142, 25);
        sViewsWithIds.put(2131362144, 26);
        sViewsWithIds.put(2131362146, 27);
        sViewsWithIds.put(2131362145, 28);
        sViewsWithIds.put(2131362118, 29);
        sViewsWithIds.put(2131362117, 30);
        sViewsWithIds.put(2131362154, 31);
        sViewsWithIds.put(2131362149, 32);
        sViewsWithIds.put(2131362148, 33);
    }

    public TileGridBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private TileGridBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Tiles are taken out of slot order: itemOne comes from slot 29, while itemTwo to
        // itemEleven come from slot 1, slot 3, then every third slot up to 27. For example, the
        // view whose id maps to 29 is cast to RelativeLayout and stored as itemOne.
        super(bindingComponent, root
            , (RelativeLayout) bindings[29]
            , (RelativeLayout) bindings[1]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[9]
            , (RelativeLayout) bindings[12]
            , (RelativeLayout) bindings[15]
            , (RelativeLayout) bindings[18]
            , (RelativeLayout) bindings[21]
            , (RelativeLayout) bindings[24]
            , (RelativeLayout) bindings[27]
            , (ImageView) bindings[33]
            , (ConstraintLayout) bindings[0]
            );
        // views with ids but no field; the casts check their types
        TextView textOne = ((TextView) bindings[30]);
        TextView textTwo = ((TextView) bindings[2]);
        TextView textThree = ((TextView) bindings[4]);
        TextView textFour = ((TextView) bindings[5]);
        TextView textFive = ((TextView) bindings[7]);
        TextView textSix = ((TextView) bindings[8]);
        TextView textSeven = ((TextView) bindings[10]);
        TextView textEight = ((TextView) bindings[11]);
        TextView textNine = ((TextView) bindings[13]);
        TextView textTen = ((TextView) bindings[14]);
        TextView textEleven = ((TextView) bindings[16]);
        TextView textTwelve = ((TextView) bindings[17]);
        TextView textThirteen = ((TextView) bindings[19]);
        TextView textFourteen = ((TextView) bindings[20]);
        TextView textFifteen = ((TextView) bindings[22]);
        TextView textSixteen = ((TextView) bindings[23]);
        TextView textSeventeen = ((TextView) bindings[25]);
        TextView textEighteen = ((TextView) bindings[26]);
        // Slot 28 lies between tile slots 27 and 29 and is checked as an ImageView, unlike the
        // TextView slots between the other tiles.
        ImageView itemElevenIcon = ((ImageView) bindings[28]);
        RelativeLayout imageLayout = ((RelativeLayout) bindings[32]);
        TextView textNineteen = ((TextView) bindings[31]);
        // itemContainer is the root itself, so this clears the root's plain tag before setRootTag
        // stores this binding on it.
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This is the only flag; it is set here and a rebind is requested, with no nested
                // binding to forward to.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is registered, so no change can arrive.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
