/*
 * Tracks changes to the advert with one dirty bit and applies them to the title and status on
 * rebind. setAdvert and invalidateAll set the bit and request a rebind. executeBindings takes and
 * clears the flags under the lock, then writes both texts.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import au.com.sollatra.globalsellmodule.domain.entity.section.SellerAdvertListCardViewData;

/** SellerAdvertListItemBinding with its one variable: the advert, whose title and status the card shows. */
public class SellerAdvertListItemBindingImpl extends SellerAdvertListItemBinding {

    /**
     * Bit 1 marks the advert as dirty; the initial -1 is replaced by 1 when the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    public SellerAdvertListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setAdvert(@Nullable SellerAdvertListCardViewData advert) {
        this.advert = advert;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the advert variable id is accepted; every other id returns false and changes
        // nothing.
        if (variableId == BindingVariables.advert) {
            setAdvert((SellerAdvertListCardViewData) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            // Clearing inside the lock means a setAdvert racing with this call sets the bit again
            // and is rebound on the next pass rather than lost.
            dirtyFlags = 0L;
        }
        if ((flags & 1L) != 0) {
            SellerAdvertListCardViewData data = advert;
            sellerAdvertListTitle.setText(data != null ? data.getTitle() : null);
            sellerAdvertListStatus.setText(data != null ? data.getStatus() : null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from any setAdvert or invalidateAll until executeBindings has cleared the
            // flags.
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits inside an advert object reach the views only after
        // setAdvert or invalidateAll.
        return false;
    }
}
