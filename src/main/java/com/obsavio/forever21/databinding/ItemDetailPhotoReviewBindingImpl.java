package com.obsavio.forever21.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Shows the thumbnail of the first photo in a review's media in its only view.
 */
public class ItemDetailPhotoReviewBindingImpl extends ItemDetailPhotoReviewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are looked up because the only bound view is the root itself.
        sViewsWithIds = null;
    }

    public ItemDetailPhotoReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view: the ImageView is the layout root, at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemDetailPhotoReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The same ImageView serves as both the root and ivPhoto.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        this.ivPhoto.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, so the image is written once even before a model is
                // set.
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
        // 12 is the model variable id. Other ids return false.
        if (12 == variableId) {
            setModel((com.obsavio.forever21.model.azure.product.F21TurnToReviewList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.obsavio.forever21.model.azure.product.F21TurnToReviewList Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.obsavio.forever21.model.azure.product.F21TurnToReviewList model = mModel;
        com.obsavio.forever21.model.azure.product.F21TurnToMedia modelMedia = null;
        com.obsavio.forever21.model.azure.product.F21TurnToPhoto turnToReviewMediaModelPhotoIndex0 = null;
        java.lang.String url = null;
        java.util.List<com.obsavio.forever21.model.azure.product.F21TurnToPhoto> turnToReviewMediaModelPhoto = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.media
                    modelMedia = model.getMedia();
                }


                if (modelMedia != null) {
                    // read model.media.photo
                    turnToReviewMediaModelPhoto = modelMedia.getPhoto();
                }


                // get(0) is only read when the photo list exists and is not empty.
                // A null media or list just leaves url null.
                if (turnToReviewMediaModelPhoto != null && !turnToReviewMediaModelPhoto.isEmpty()) {


                    // read model.media.photo[0]
                    turnToReviewMediaModelPhotoIndex0 = turnToReviewMediaModelPhoto.get(0);
                }


                if (turnToReviewMediaModelPhotoIndex0 != null) {
                    // read model.media.photo[0].thumbnailUrl
                    url = turnToReviewMediaModelPhotoIndex0.getThumbnailUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // url is null whenever any link of model, media, photo list or first photo is null.
            // loadImageUrl is still called with it.
            com.obsavio.forever21.utils.BindingManagerKt.loadImageUrl(this.ivPhoto, url, null);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
