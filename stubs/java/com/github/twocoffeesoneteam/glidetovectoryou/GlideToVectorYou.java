/*
 * Stand-in for the GlideToVectorYou library (not served), with only the calls
 * ru.cysaria.new101ru.core.utils.ui.UIHelper makes: init().with(ctx).withListener(l)
 * .setPlaceHolder(placeholder, error).load(uri, imageView). Glide fetches the file (and caches
 * it); AndroidSVG (com.caverock:androidsvg-aar) turns it into a picture for the ImageView.
 */
package com.github.twocoffeesoneteam.glidetovectoryou;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;
import com.caverock.androidsvg.SVG;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

public class GlideToVectorYou {

    private Context context;
    private GlideToVectorYouListener listener;
    private int placeHolder;
    private int error;

    private GlideToVectorYou() {
    }

    public static GlideToVectorYou init() {
        return new GlideToVectorYou();
    }

    public GlideToVectorYou with(Context context) {
        this.context = context;
        return this;
    }

    public GlideToVectorYou withListener(GlideToVectorYouListener listener) {
        this.listener = listener;
        return this;
    }

    public GlideToVectorYou setPlaceHolder(int placeHolder, int error) {
        this.placeHolder = placeHolder;
        this.error = error;
        return this;
    }

    public void load(Uri uri, ImageView imageView) {
        Glide.with(context)
                .asFile()
                .load(uri)
                .placeholder(placeHolder)
                .error(error)
                .into(new CustomViewTarget<ImageView, File>(imageView) {
                    @Override
                    protected void onResourceLoading(@Nullable Drawable placeholder) {
                        view.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                        try (InputStream in = new FileInputStream(resource)) {
                            SVG svg = SVG.getFromInputStream(in);
                            // a Picture is drawn in software
                            view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                            view.setImageDrawable(new PictureDrawable(svg.renderToPicture()));
                        } catch (Exception e) {
                            onLoadFailed(error == 0 ? null : view.getContext().getDrawable(error));
                            return;
                        }
                        if (listener != null) listener.onResourceReady();
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        view.setImageDrawable(errorDrawable);
                        if (listener != null) listener.onLoadFailed();
                    }

                    @Override
                    protected void onResourceCleared(@Nullable Drawable placeholder) {
                        view.setImageDrawable(placeholder);
                    }
                });
    }
}
