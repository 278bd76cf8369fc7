/*
 * Gathers helpers for playback and external links: a numeric string hash, launching a search in
 * YouTube Music or YouTube, and building ExoPlayer parts. For playback, a caller takes a
 * DataSource.Factory from getDataSourceFactory and passes it to buildMediaSource.
 * getDataSourceFactory lazily creates one shared SimpleCache and wraps a default data source, with
 * HTTP from getHttpDataSourceFactory, in a cache layer that only reads. buildMediaSource then
 * picks a DASH, SmoothStreaming, HLS or progressive source from the extension or the URI. The
 * static readOnlyCache is the only shared state, and it is created under the class lock because
 * SimpleCache allows one instance per folder.
 */
package ru.cysaria.new101ru.core.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.RenderersFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.source.smoothstreaming.SsMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;
import com.google.android.exoplayer2.upstream.cache.CacheDataSource;
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor;
import com.google.android.exoplayer2.upstream.cache.SimpleCache;
import com.google.android.exoplayer2.util.Util;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;

import ru.cysaria.new101ru.features.model.thematics.ThematicManager;

public class UtilsHelperJava {

    /**
     * Created on the first getDataSourceFactory call and kept for the life of the process.
     * buildReadOnlyCacheDataSource reads it, so it must exist first.
     */
    private static Cache readOnlyCache;

    /**
     * Computes a polynomial hash that starts at 7 and uses multiplier 31, with int overflow
     * wrapping, and returns its absolute value as a decimal string. For example, "a" gives 7*31+97
     * = 314, and "ab" gives 314*31+98 = 9832. A wrapped value of Integer.MIN_VALUE stays negative
     * after Math.abs.
     */
    public static String toMD5(String str) {
        int hash = 7;
        for (int i = 0; i < str.length(); i++) {
            hash = hash*31 + str.charAt(i);
        }
        return String.valueOf(Math.abs(hash));
    }

    public static void mapping(String response, String MdpType) {
        Gson gson = new Gson();
        if (MdpType.equals("thematics")) {
            ArrayList<ThematicManager> thematics = gson.fromJson(response, new TypeToken<List<ThematicManager>>() {
            }.getType());
        }
    }


    /**
     * YouTube Music is tried first, then YouTube, with the query "num name". If neither app is
     * installed, nothing happens. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the
     * search.
     */
    public static void openYouTubeMusic(Context context, String num, String name) {
        Intent youtubeIntent = new Intent(Intent.ACTION_SEARCH);
        if (isPackageExisted(context, "com.google.android.apps.youtube.music")) {
            youtubeIntent.setPackage("com.google.android.apps.youtube.music");
            youtubeIntent.putExtra("query", num + " " + name);
            youtubeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(youtubeIntent);
            return;
        }
        if (isPackageExisted(context, "com.google.android.youtube")) {
            youtubeIntent.setPackage("com.google.android.youtube");
            youtubeIntent.putExtra("query", num + " " + name);
            youtubeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(youtubeIntent);
            return;
        }
    }

    /**
     * Only the YouTube app is targeted. When it is absent, the call does nothing.
     */
    public static void openYoutubeSearch(Context context, String artist, String name) {
        Intent youtubeIntent = new Intent(Intent.ACTION_SEARCH);
        if (isPackageExisted(context, "com.google.android.youtube")) {
            youtubeIntent.setPackage("com.google.android.youtube");
            youtubeIntent.putExtra("query", artist + " " + name);
            youtubeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(youtubeIntent);
        }
    }

    /**
     * Scans the installed applications visible to this app linearly and compares package names
     * exactly.
     */
    public static boolean isPackageExisted(Context context, String targetPackage) {
        PackageManager pm = context.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(0);
        for (ApplicationInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(targetPackage)) return true;
        }
        return false;
    }



    /**
     * useExtensionRenderers() returns false, so the mode here is always
     * EXTENSION_RENDERER_MODE_OFF and preferExtensionRenderer has no effect.
     */
    public static RenderersFactory buildRenderersFactory(
            Context context, boolean preferExtensionRenderer) {
        @DefaultRenderersFactory.ExtensionRendererMode int extensionRendererMode =
                useExtensionRenderers()
                        ? (preferExtensionRenderer
                                ? DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER
                                : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_ON)
                        : DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
        return new DefaultRenderersFactory(context.getApplicationContext())
                .setExtensionRendererMode(extensionRendererMode);
    }

    public static boolean useExtensionRenderers() {
        return false;
    }

    /**
     * Wraps the upstream factory in a {@link CacheDataSource.Factory} that never writes to the cache.
     */
    private static CacheDataSource.Factory buildReadOnlyCacheDataSource(DataSource.Factory upstreamFactory) {
        // FLAG_IGNORE_CACHE_ON_ERROR makes a failed cache read fall back to the upstream source
        // instead of failing playback.
        return new CacheDataSource.Factory()
                .setCache(readOnlyCache)
                .setUpstreamDataSourceFactory(upstreamFactory)
                .setCacheWriteDataSinkFactory(null) // Disable writing.
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    public  static  synchronized  DataSource.Factory getDataSourceFactory(Context context ) {
        // The application context is used because the static cache outlives whatever component
        // called this.
        context = context.getApplicationContext();
        if (readOnlyCache == null) {
            // NoOpCacheEvictor never evicts, so this cache does nothing to limit the size of the
            // "media" folder.
            readOnlyCache = new SimpleCache(new File(context.getCacheDir(), "media"),
                    new NoOpCacheEvictor(), new StandaloneDatabaseProvider(context));
        }
        // Each call returns a new factory, but all of them share the one cache.
        return buildReadOnlyCacheDataSource(
                new DefaultDataSource.Factory(context, getHttpDataSourceFactory(context)));
    }

    public static synchronized HttpDataSource.Factory getHttpDataSourceFactory(Context context) {
        // Each call installs a fresh process-wide CookieManager that accepts cookies only from the
        // original server, so cookies gathered earlier through the default handler are dropped.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
        CookieHandler.setDefault(cookieManager);
        return new DefaultHttpDataSource.Factory();
    }

    public static MediaSource buildMediaSource(Uri uri, String extension,DataSource.Factory mediaDataSourceFactory ) {

        // A non-empty extension takes precedence over the URI. For example, extension "m3u8"
        // becomes ".m3u8", which infers TYPE_HLS. With no extension, a last path segment such as
        // "live.mpd" infers TYPE_DASH.
        @C.ContentType int type = Util.inferContentType(!TextUtils.isEmpty(extension) ? "." + extension : uri.getLastPathSegment());
        switch (type) {
            case C.TYPE_DASH:
                return new DashMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_SS:
                return new SsMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            case C.TYPE_HLS:
                HlsMediaSource hlsMediaSource = new HlsMediaSource.Factory(mediaDataSourceFactory).createMediaSource(MediaItem.fromUri(uri));
                return hlsMediaSource;
            case C.TYPE_OTHER:
                return new ProgressiveMediaSource.Factory(mediaDataSourceFactory)
                        .createMediaSource(MediaItem.fromUri(uri));
            default:
                // Any other content type yields null, so callers must check the result before
                // preparing a player.
                return null;
        }
    }
}
