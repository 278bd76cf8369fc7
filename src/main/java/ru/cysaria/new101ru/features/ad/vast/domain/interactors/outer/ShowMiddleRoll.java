package ru.cysaria.new101ru.features.ad.vast.domain.interactors.outer;

import android.content.Context;

public class ShowMiddleRoll {
    public static void invoke
            (
                    Context ctx,
                    Boolean advertisingFlag,
                    Boolean playerIsPlaying,
                    Runnable callBackStop
            ) {

    }
}
