package shared.app.base.modules.sell.seller.data.remote.store.response

import java.io.Serializable

/** Where the seller's photo is uploaded to (SellRestApi.getPhotoUrl). */
class PhotoUrlResponse : Serializable

/** The seller API's answer to an uploaded photo (SellRestApi.uploadImage). */
class UploadResponse : Serializable
