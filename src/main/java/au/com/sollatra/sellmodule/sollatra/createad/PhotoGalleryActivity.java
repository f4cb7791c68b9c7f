/*
 * Shows a full-screen, swipeable gallery of either a list of Photo objects or the SellMediaItem
 * list passed in the launching intent, and lets the user rotate or delete the media items.
 * onCreate reads the photo list, start position and advert id from saved state or intent extras,
 * and reads the media list from the intent. onResume then builds a PhotoPagerAdapter over the
 * media list when it exists, otherwise over the photos. When an advert id and the item's id or
 * file name are present, rotate and delete go through the view model, and its LiveData observers
 * finish the change on SUCCESS; otherwise the change is applied locally at once. The shared
 * hasChanges flag decides whether leaving returns RESULT_OK with the edited media list or
 * RESULT_CANCELED.
 */
package au.com.sollatra.sellmodule.sollatra.createad;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import au.com.sollatra.basemodule.AppContextHolder;
import au.com.sollatra.basemodule.ImageLoader;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.RequestBuilder;
import au.com.sollatra.basemodule.lifecycle.livedata.LifecycleEventLiveData;
import au.com.sollatra.basemodule.util.DeviceUtils;
import au.com.sollatra.basemodule.util.DisplayUtils;
import au.com.sollatra.basemodule.util.ViewHelpersKt;
import au.com.sollatra.basemodule.viewcomponent.errorView.APIErrorViewData;
import livedata.EventSource;
import au.com.sollatra.basemodule.widget.loaderRetail.DotLoadingIndicatorView;
import au.com.sollatra.sellmodule.cscommon.view.custom.GalleryPageTransformer;
import au.com.sollatra.ugvmodule.section.singlevideo.viewcomponent.ContainerSingleVideoViewComponent;
import au.com.sollatra.sellmodule.ui.adsummary.pagefragments.photosTentaclePage.editPhotosTentaclePage.RotateTransformation;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import api.model.Photo;
import au.com.sollatra.sellmodule.R;
import app.di.ApiComponentsKt;
import sell.media.model.SellMediaItem;
import app.util.StringUtils;
import au.com.sollatra.ugvmodule.section.singlevideo.model.SingleVideoViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class PhotoGalleryActivity extends AppCompatActivity {

    private static final String TAG = PhotoGalleryActivity.class.getSimpleName();
    /**
     * Resolves to "SellPhotoGalleryActivity" and is the screen name passed to the tracking call in
     * onResume.
     */
    private static final String screenName = "Sell" + TAG;

    private ViewPager pager;
    /**
     * Replaced with a new instance on every refreshPager call, so it always wraps the list that is
     * current at that moment.
     */
    private PhotoPagerAdapter pagerAdapter;

    @Deprecated
    private List<Photo> photos;

    /**
     * Index of the page on screen. onPageSelected updates it, and rotate, delete, the options menu
     * and the page counter all read it.
     */
    private int currentPosition = 0;
    private DotLoadingIndicatorView loadingView;
    private TextView counterText;
    private PhotoGalleryViewModel viewModel;
    /**
     * Set by removals and image reloads. Once true, onBackPressed returns the media list instead
     * of cancelling.
     */
    private boolean hasChanges = false;
    private ArrayList<SellMediaItem> mediaItems;
    /**
     * Index of the first locked media item. It stays -1 until instantiateItem builds a page for a
     * locked item, so it is only known once that page has been created.
     */
    private int firstPendingIndex = -1;
    private String advertId;
    /**
     * Position captured when a server-side delete is requested, so the SUCCESS observer removes
     * that item even if the user has since swiped elsewhere; -1 means no delete is waiting.
     */
    private int pendingDeletePosition = -1;

    /**
     * With an advert id and a file name, the delete is sent through the view model and the item is
     * removed only when the upload status reports SUCCESS. Without them, the item is removed at
     * once. A null item does nothing.
     */
    private void deleteCurrentMedia() {
        SellMediaItem sellMediaItem = mediaItems.get(currentPosition);
        if (sellMediaItem != null) {
            if (advertId != null && sellMediaItem.getFileName() != null) {
                pendingDeletePosition = currentPosition;
                viewModel.uploadPhoto(advertId, sellMediaItem.getFileName());
            } else {
                removeMediaAt(currentPosition);
            }
        }
    }

    /**
     * ViewPager keeps only the pages near the current one as children, so this scans them for the
     * one whose integer tag (set in instantiateItem) equals currentPosition. It returns that
     * page's image view, or null if the page isn't built. Photo pages have no tag and are skipped.
     */
    private View findCurrentItemView() {
        int childCount = pager.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = pager.getChildAt(i);
            if (childAt.getTag() != null) {
                // A tag that isn't an Integer fails the cast; the exception is logged and the scan
                // moves on.
                try {
                    int tagViewPosition = (int) childAt.getTag();
                    if (currentPosition == tagViewPosition) {
                        return childAt.findViewById(R.id.preview_item_image_view);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    private void observeViewModel() {
        // Scoped to this activity, so the view model and its pending requests survive a
        // configuration change.
        viewModel = ViewModelProviders.of(this).get(PhotoGalleryViewModel.class);
        // A server rotation only redraws the current page on SUCCESS. The stored rotation angle is
        // updated once the reloaded image is ready.
        viewModel.getRotateStatus().observe(this, resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    loadingView.makeVisible();
                    break;
                case SUCCESS:
                    loadingView.stopAnimating();
                    reloadCurrentImage();
                    break;
                case ERROR:
                    loadingView.stopAnimating();
                    showError(resource.getErrorViewData());
                    break;
                default:
                    break;
            }
        });
        viewModel.getUploadStatus().observe(this, resource -> {
            switch (resource.getStatus()) {
                case LOADING:
                    loadingView.makeVisible();
                    break;
                case SUCCESS:
                    loadingView.stopAnimating();
                    // Uses the position recorded at the time of the request.
                    if (pendingDeletePosition >= 0) {
                        removeMediaAt(pendingDeletePosition);
                        pendingDeletePosition = -1;
                    }
                    break;
                case ERROR:
                    loadingView.stopAnimating();
                    showError(resource.getErrorViewData());
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * A removal sets hasChanges, updates the list and counter, and leaves the gallery if nothing
     * with content remains. Otherwise it rebuilds every page.
     */
    private void removeMediaAt(int position) {
        boolean isArrayEmpty;

        hasChanges = true;
        SellMediaItem sellMediaItem = mediaItems.get(position);
        // Locked items, and items ahead of a locked last item, are cleared instead of removed
        if (!sellMediaItem.isLocked() && (position >= firstPendingIndex || firstPendingIndex != mediaItems.size() - 1)) {
            mediaItems.remove(position);
            // Example: five items with firstPendingIndex 3; removing position 1 shifts the locked
            // item to index 2. Swapping indices 3 and 2 puts it back at index 3, so
            // firstPendingIndex stays correct.
            if (position < firstPendingIndex) {
                // swap
                Collections.swap(mediaItems, firstPendingIndex, firstPendingIndex - 1);
            }
            // Counter after a removal: removing position 2 of three items leaves two, so
            // pageNumber 3 is capped to 2 and " 2 / 2 " is shown. getCount reads the same list, so
            // it already reflects the removal.
            int pageNumber = position + 1;
            if (pageNumber >= mediaItems.size()) {
                pageNumber = mediaItems.size();
            }
            counterText.setText(String.format(Locale.ENGLISH, " %d / %d ", pageNumber, pagerAdapter.getCount()));
        } else {
            sellMediaItem.clear();
        }

        // True when the list is empty or every item reports isEmpty. The loop stops at the first
        // item that has content.
        isArrayEmpty = mediaItems.size() == 0;
        for (SellMediaItem mediaItem : mediaItems) {
            isArrayEmpty = mediaItem.isEmpty();
            if (!isArrayEmpty) {
                break;
            }
        }

        if (isArrayEmpty) {
            // Leaving here goes through onBackPressed with hasChanges already true, so the caller
            // receives RESULT_OK and the cleared list.
            onBackPressed();
        } else {
            // The adapter returns POSITION_NONE for every page, so this destroys and rebuilds all
            // pages and reassigns their position tags.
            pagerAdapter.notifyDataSetChanged();
            invalidateOptionsMenu();
        }
    }

    /**
     * Marks a change even if the current page view can't be found and nothing is redrawn.
     */
    private void reloadCurrentImage() {
        hasChanges = true;
        View imageView = findCurrentItemView();
        if (imageView instanceof ImageView) {
            loadRotatedImage((ImageView) imageView, mediaItems.get(currentPosition));
        }
    }

    /**
     * Rotation is server-side when both the advert id and the media id exist; the redraw then
     * waits for the rotate observer's SUCCESS. Otherwise the image is redrawn locally at once.
     */
    private void rotateCurrentMedia() {
        SellMediaItem sellMediaItem = mediaItems.get(currentPosition);
        if (sellMediaItem != null) {
            if (advertId != null && sellMediaItem.getMediaId() != null) {
                viewModel.rotatePhoto(advertId, sellMediaItem.getMediaId());
            } else {
                reloadCurrentImage();
            }
        }
    }

    /**
     * Draws the item one 90-degree step on from its stored angle and saves the new angle once the
     * image is ready. A failed load leaves the stored angle unchanged.
     */
    private void loadRotatedImage(ImageView imageView, final SellMediaItem sellMediaItem) {
        if (imageView == null || sellMediaItem == null) {
            return;
        }
        RequestManager imageRequest = ImageLoader.with(this);
        RequestBuilder<Drawable> imageRequestBuilder;
        // No image path means a local item, loaded from its Uri. Otherwise a URL sized to the
        // screen is built from the path, the same way createPreviewView does it.
        if (TextUtils.isEmpty(sellMediaItem.getImagePath())) {
            imageRequestBuilder = imageRequest.load(sellMediaItem.getImageUri());
        } else {
            int width = DeviceUtils.getScreenWidth();
            int height = DeviceUtils.getScreenHeight();
            String imageUrl = DisplayUtils.buildImageUrl(sellMediaItem.getImagePath(),
                    width, height, DisplayUtils.getScreenDensity(this), "fit", "auto");
            imageRequestBuilder = imageRequest.load(imageUrl);
        }

        DrawableCrossFadeFactory.Builder builder = new DrawableCrossFadeFactory.Builder();
        builder.setCrossFadeEnabled(true);

        // Worked values: stored 0 gives -90, -90 gives -180, -270 gives -360. Repeated taps
        // therefore step through four angles.
        final float rotation = sellMediaItem.getRotateDegrees() - 90;
        imageRequestBuilder.transform(new RotateTransformation(rotation))
                .transition(DrawableTransitionOptions.withCrossFade(builder.build()))
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)
                .skipMemoryCache(true)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e,
                                                Object model,
                                                Target<Drawable> target,
                                                boolean isFirstResource) {
                        // Returning false lets Glide carry on with its normal failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable drawable,
                                                   Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        // A full turn of -360 is stored as 0, which keeps the stored angle within
                        // 0 to -270.
                        if (rotation == -360) {
                            sellMediaItem.setRotateDegrees(0);
                        } else {
                            sellMediaItem.setRotateDegrees(rotation);
                        }
                        // Returning false lets Glide still set the drawable on the image view.
                        return false;
                    }
                })
                .into(imageView);
    }

    private void showError(APIErrorViewData error) {
        ViewHelpersKt.showErrorDialog(getSupportFragmentManager(),
                error, null, false);
    }

    /**
     * Prefers the media list over photos. The page counter is 1-based, e.g. currentPosition 0 of 5
     * shows " 1 / 5 ".
     */
    public void refreshPager() {
        if (mediaItems != null) {
            pagerAdapter = new PhotoPagerAdapter(mediaItems);
        } else {
            pagerAdapter = new PhotoPagerAdapter(photos);
        }
        pager.setAdapter(pagerAdapter);
        pager.setCurrentItem(currentPosition);
        counterText.setText(String.format(Locale.ENGLISH, " %d / %d ", (currentPosition + 1), pagerAdapter.getCount()));
    }

    @Override
    public void onBackPressed() {
        // The edited list goes back under the same extra key it arrived in, so the caller reads it
        // the way it sent it.
        if (hasChanges) {
            Intent result = new Intent();
            result.putExtra("extra_media_item_list", mediaItems);
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }

        super.onBackPressed();
        overridePendingTransition(R.anim.base_slide_in_left, R.anim.base_slide_out_right);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sell_module_sell_photo_gallery);

        overridePendingTransition(R.anim.base_slide_in_right, R.anim.base_slide_out_left);
        getWindow().getDecorView().setBackgroundColor(getResources().getColor(R.color.black));
        setTitle("");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        getSupportActionBar().setDisplayShowTitleEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        if (savedInstanceState == null) {
            // With no saved state, the intent extras supply the same "photos", "position" and
            // "extra_advert_id" keys. If neither exists, photos stays null.
            savedInstanceState = getIntent().getExtras();
        }

        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("photos")) {
                photos = savedInstanceState.getParcelableArrayList("photos");
            } else {
                photos = new ArrayList<>();
            }
            currentPosition = savedInstanceState.getInt("position", 0);
            advertId = savedInstanceState.getString("extra_advert_id");
        }

        // Always read from the intent, never from saved state, so edits not yet returned are not
        // carried across recreation.
        mediaItems = getIntent().getParcelableArrayListExtra("extra_media_item_list");
        // Observers are registered before loadingView is created. LiveData only delivers once the
        // activity is started, and by then onCreate has assigned it.
        observeViewModel();

        pager = (ViewPager) findViewById(R.id.pager);
        counterText = (TextView) findViewById(R.id.bottom_text);

        loadingView = new DotLoadingIndicatorView(this);
        loadingView.setDotColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));
        loadingView.setActiveDotColor(ResourcesCompat.getColor(getResources(), R.color.colorPrimary, null));

        pager.setPageTransformer(false, new GalleryPageTransformer());
        // Only page selection matters here; the scroll callbacks are left empty.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                counterText.setText(String.format(Locale.ENGLISH, " %d / %d ", (position + 1), pagerAdapter.getCount()));
                currentPosition = position;
                // Makes onPrepareOptionsMenu run again, so rotate and delete visibility match the
                // newly selected item.
                invalidateOptionsMenu();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The rotate and delete menu exists only when paging media items; the photo list gets the
        // default menu.
        if (mediaItems != null) {
            getMenuInflater().inflate(R.menu.sell_module_sell_preview_options_menu, menu);
            return true;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (item.getItemId() == R.id.menu_media_rotate) {
            rotateCurrentMedia();
            return true;
        } else if (item.getItemId() == R.id.menu_media_delete) {
            deleteCurrentMedia();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        if (mediaItems != null && currentPosition < mediaItems.size()) {
            SellMediaItem mediaItem = mediaItems.get(currentPosition);
            MenuItem rotateMenu = menu.findItem(R.id.menu_media_rotate);
            MenuItem deleteMenu = menu.findItem(R.id.menu_media_delete);
            if (mediaItem == null) {
                rotateMenu.setVisible(false);
                deleteMenu.setVisible(false);
            } else {
                // Rotate needs content (an image path or a Uri) and a media type other than
                // "Video", compared case-insensitively.
                if (!StringUtils.isEmpty(mediaItem.getImagePath()) || mediaItem.getImageUri() != null) {
                    if ("Video".equalsIgnoreCase(mediaItem.getMediaType())) {
                        rotateMenu.setVisible(false);
                    } else {
                        rotateMenu.setVisible(true);
                    }
                } else {
                    rotateMenu.setVisible(false);
                }

                // Delete needs only content, so videos can be deleted but not rotated.
                if (!StringUtils.isEmpty(mediaItem.getImagePath()) || mediaItem.getImageUri() != null) {
                    deleteMenu.setVisible(true);
                } else {
                    deleteMenu.setVisible(false);
                }
            }
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        ApiComponentsKt.getSellReceivedService(this).nielsenTracking(screenName, false);
        // Rebuilds the pager on every resume, so pages reflect any changes made to mediaItems
        // while the activity was paused.
        refreshPager();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the photos list, the position and the advert id are saved. The media list is read
        // from the intent again.
        outState.putParcelableArrayList("photos", (ArrayList<? extends Parcelable>) photos);
        outState.putInt("position", currentPosition);
        outState.putString("extra_advert_id", advertId);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * One adapter type serves both Photo and SellMediaItem lists. It keeps the list reference it
     * is given, so removals from mediaItems show up in getCount directly.
     */
    private class PhotoPagerAdapter<T> extends PagerAdapter {

        private List<T> items;

        private PhotoPagerAdapter(List<T> itemList) {
            items = itemList;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        private T itemAt(int position) {
            return items.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes ViewPager rebuild every page on notifyDataSetChanged, which
            // redraws removed or cleared items and keeps the position tags accurate.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = itemAt(position);
            if (item != null) {
                if (item instanceof Photo) {
                    ImageView imageView = new ImageView(container.getContext());
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    Photo photo = (Photo) item;

                    // Without a photoUrl, imageLabel is loaded directly as the URL. Otherwise the
                    // URL is built through buildImageUrl with zero sizes.
                    if (StringUtils.isEmpty(photo.photoUrl)) {
                        String url = photo.imageLabel;
                        ImageLoader.with(AppContextHolder.getAppContext())
                                .load(url)
                                .error(R.drawable.ic_no_image)
                                .into(imageView);
                    } else {
                        String url = photo.photoUrl;
                        ImageLoader.with(AppContextHolder.getAppContext())
                                .load(DisplayUtils.buildImageUrl(url, 0, 0))
                                .error(R.drawable.ic_no_image)
                                .into(imageView);
                    }
                    container.addView(imageView, 0);
                    return imageView;
                } else if (item instanceof SellMediaItem) {
                    // Only the first locked item instantiated sets the index. Pages are built
                    // around the current one, so the recorded value depends on which pages have
                    // been created.
                    if (firstPendingIndex < 0 && ((SellMediaItem) item).isLocked()) {
                        firstPendingIndex = position;
                    }
                    View layout = createPreviewView(container.getContext(), (SellMediaItem) item);
                    layout.setTag(position);
                    container.addView(layout, 0);
                    return layout;
                }
            }
            // A null item or any other type falls to the base PagerAdapter method, which throws;
            // throw null only satisfies the return requirement.
            super.instantiateItem(container, position);
            throw null;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view.equals(object);
        }

        private View createPreviewView(Context context, SellMediaItem sellMediaItem) {
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.sell_module_sell_media_preview_item, null, false);
            // An item with neither a path nor a Uri shows only the no-video or no-photo text, and
            // no image or video is bound. Any other media type hides the text and carries on.
            if (StringUtils.isEmpty(sellMediaItem.getImagePath()) && sellMediaItem.getImageUri() == null) {
                TextView noMediaText = (TextView) view.findViewById(R.id.no_media_text);
                noMediaText.setVisibility(View.VISIBLE);
                if ("Video".equalsIgnoreCase(sellMediaItem.getMediaType())) {
                    noMediaText.setText(R.string.sell_label_no_video);
                    return view;
                } else if ("Photo".equalsIgnoreCase(sellMediaItem.getMediaType())) {
                    noMediaText.setText(R.string.sell_label_no_photo);
                    return view;
                } else {
                    view.findViewById(R.id.no_media_text).setVisibility(View.GONE);
                }
            } else {
                view.findViewById(R.id.no_media_text).setVisibility(View.GONE);
            }
            ImageView imageView = (ImageView) view.findViewById(R.id.preview_item_image_view);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

            ContainerSingleVideoViewComponent videoView = (ContainerSingleVideoViewComponent) view.findViewById(R.id.preview_item_video_view_component);

            // Photos load at their stored rotation, from the Uri when there is no path, or else
            // from a screen-sized URL. Every non-photo type is bound as a video.
            if ("Photo".equalsIgnoreCase(sellMediaItem.getMediaType())) {
                videoView.setVisibility(View.GONE);
                imageView.setVisibility(View.VISIBLE);
                if (StringUtils.isEmpty(sellMediaItem.getImagePath())) {
                    ImageLoader.with(context)
                            .load(sellMediaItem.getImageUri())
                            .error(R.drawable.ic_no_image)
                            .transform(new RotateTransformation(sellMediaItem.getRotateDegrees()))
                            .into(imageView);
                } else {
                    int width = DeviceUtils.getScreenWidth();
                    int height = DeviceUtils.getScreenHeight();
                    String imageUrl = DisplayUtils.buildImageUrl(sellMediaItem.getImagePath(),
                            width, height, DisplayUtils.getScreenDensity(context), "fit", "auto");

                    ImageLoader.with(context)
                            .load(imageUrl)
                            .error(R.drawable.ic_no_image)
                            .transform(new RotateTransformation(sellMediaItem.getRotateDegrees()))
                            .into(imageView);
                }
            } else {
                videoView.setVisibility(View.VISIBLE);
                imageView.setVisibility(View.GONE);

                // Without a path, the video is treated as local: its origin is "LOCAL" and its
                // source is the Uri string, or null if there is none. With a path, the origin is
                // "HLS" and the path is used.
                boolean isLocal = StringUtils.isEmpty(sellMediaItem.getImagePath());
                String origin = isLocal ? "LOCAL" : "HLS";
                String path;
                if (isLocal) {
                    if (sellMediaItem.getImageUri() != null) {
                        path = sellMediaItem.getImageUri().toString();
                    } else {
                        path = null;
                    }
                } else {
                    path = sellMediaItem.getImagePath();
                }

                SingleVideoViewData videoItem = new SingleVideoViewData("singleVideo", path, null, null, true,
                        null, origin, 1.5, isLocal, null);

                videoView.bindVideo(videoItem,
                        PhotoGalleryActivity.this.getLifecycle(),
                        PhotoGalleryActivity.this,
                        false,
                        PhotoGalleryActivity.this,
                        new EventSource<>(),
                        true,
                        true,
                        false, -1, -1,
                        false, null);
            }
            return view;
        }
    }
}
