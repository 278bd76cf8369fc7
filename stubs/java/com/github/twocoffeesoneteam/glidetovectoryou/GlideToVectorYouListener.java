/*
 * Stand-in for the GlideToVectorYou library's listener (not served), with only what
 * ru.cysaria.new101ru.core.utils.ui.UIHelper implements: told whether an SVG image was shown.
 */
package com.github.twocoffeesoneteam.glidetovectoryou;

public interface GlideToVectorYouListener {
    void onLoadFailed();

    void onResourceReady();
}
