package com.zendevo.architecture.view

/**
 * Marker annotation kept only in source.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ViewMarkerB
