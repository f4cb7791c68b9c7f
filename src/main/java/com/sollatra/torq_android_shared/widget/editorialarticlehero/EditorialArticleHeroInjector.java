package com.sollatra.torq_android_shared.widget.editorialarticlehero;

/**
 * The editorial article hero's entry in the app's activity component (GlobalRetailUiContract lists
 * it). Its gallery (GalleryActivity) takes nothing by injection, so there is no inject method.
 */
public interface EditorialArticleHeroInjector {
}
