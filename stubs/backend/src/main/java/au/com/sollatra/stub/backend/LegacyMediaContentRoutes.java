package au.com.sollatra.stub.backend;

// The legacy create-ad media section's limits and header (the app's api/AdvertApi.getMediaContent:
// v{N}/media/media-content?advertId=, read as app.listing.media.VideoUploadConfig by MediaUploadViewModel.loadAdvertDetails):
// how many photos and videos the member's advert takes, and how many photos it holds.

import au.com.sollatra.stub.backend.Store.Listing;

import static au.com.sollatra.stub.backend.Http.m;

final class LegacyMediaContentRoutes {
    private LegacyMediaContentRoutes() { }

    /** The legacy advert's package allows this many photos (its PackageData.MaxPhotos) and one video. */
    static final int MAX_PHOTOS = 20;
    static final int MAX_VIDEOS = 1;
    /** Megabytes: the media section refuses a bigger video itself. */
    static final int MAX_VIDEO_FILE_SIZE = 100;

    static void register(Http.Router r) {
        r.get("/{ver}/media/media-content", x -> {
            Listing l = LegacyAdvertRoutes.requireAdvert(x);
            return m("HeaderTitle", "Photos and video", "HeaderText", l.photoIds.size() + " of " + MAX_PHOTOS + " photos added",
                    "MaxPhotos", MAX_PHOTOS, "MaxVideos", MAX_VIDEOS, "MaxVideoFileSize", MAX_VIDEO_FILE_SIZE);
        });
    }
}
