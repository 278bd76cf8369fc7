/*
 * Static converters that turn several API item types into a RadioChannel, a channel into a History
 * row, and history or title responses into TrackDO and TitleDO. The class keeps no state, so the
 * methods can be called in any order. Several inputs carry an untyped on-air or cover value that
 * is either a Boolean, meaning nothing to show, or a nested object. In the object case the value
 * is written back to JSON with Gson and parsed again into a typed class before its fields are
 * read. getTextListeners picks the Russian noun form shown after a listener count.
 */
package ru.cysaria.new101ru.model;

import android.util.Log;

import com.google.gson.Gson;

import ru.cysaria.new101ru.model.favorites.ResultFavorites;
import ru.cysaria.new101ru.model.listOfChannel.ItemListOfChannel;
import ru.cysaria.new101ru.model.listOfChannel.ItemListOfChannelsOnAir;
import ru.cysaria.new101ru.model.personalStations.ItemPersonalStationsDO;
import ru.cysaria.new101ru.model.search.ItemOfSearchResult;
import ru.cysaria.new101ru.model.title.Cover;
import ru.cysaria.new101ru.model.title.TrackManager;
import ru.cysaria.new101ru.model.topModel.ItemOfTopChannel;
import ru.cysaria.new101ru.room.entity.History;

public class ModelHelper {

    /**
     * Builds a RadioChannel of type "channel" from a top-list item, using the caller's Gson for
     * the on-air round trip.
     */
    public static RadioChannel cnvItemOfTopChannelToRadioChannel(ItemOfTopChannel itoc, Gson gson){
        RadioChannel rc = new RadioChannel();
        rc.setChannelId(itoc.getId());
        rc.setChannelType("channel");
        rc.setQuality(itoc.getQualityAir());
        rc.setSrcCover(itoc.getLogo());
        Log.v("pic5555", "cnvItemOfTopChannelToRadioChannel "+itoc.getLogo());
        // A missing format defaults to "MP3"; otherwise it is upper-cased, so "aac" becomes "AAC".
        if(itoc.getFormatAir()==null){
            rc.setStationFormat("MP3");
        } else {
            rc.setStationFormat(itoc.getFormatAir().toUpperCase());
        }

        rc.setTitle(itoc.getRusName());
        // Only a non-null count is copied; a null count leaves the channel's listener field
        // untouched.
        if(itoc.getCountListeners()!=null ){
            rc.setCntListeners(itoc.getCountListeners());
        }
        // Any Boolean, true or false, clears the on-air title. A null onAir takes the else branch:
        // Gson writes it as "null" and parses that back to null, which the check below skips.
        if(itoc.getOnAir() instanceof Boolean){
            rc.setOnAirTitle("");
        } else {
            // Re-serializing the untyped value and parsing it again turns whatever generic
            // structure Gson left in it into a typed ItemListOfChannelsOnAir.
            ItemListOfChannelsOnAir ar = gson.fromJson(gson.toJson(itoc.getOnAir()), ItemListOfChannelsOnAir.class);
            if(ar != null){
                rc.setOnAirTitle(ar.getShort().getTitleTrack());
                rc.setOnAirArtist(ar.getShort().getTitleExecutorFull());
            }
        }

        return rc;

    }

    /**
     * Builds a "channel" RadioChannel from a channel-list item. The format is upper-cased with no
     * default here, and a fresh Gson is created on each call.
     */
    public static RadioChannel convertListOfChannelToRadioChannel(ItemListOfChannel fr){
        RadioChannel rc = new RadioChannel();
        rc.setChannelId(fr.getId());
        rc.setChannelType("channel");
        rc.setQuality(fr.getQualityAir());
        rc.setSrcCover(fr.getLogo());
        Log.v("pic5555", "convertListOfChannelToRadioChannel "+fr.getLogo());
        rc.setStationFormat(fr.getFormatAir().toUpperCase());
        rc.setTitle(fr.getRusName());
        rc.setCntListeners(fr.getListenerCount());
        Gson gson = new Gson();
        if(!(fr.getOnAir() instanceof Boolean)){
            String onAirJson = gson.toJson(fr.getOnAir());
            ItemListOfChannelsOnAir onAir = gson.fromJson(onAirJson, ItemListOfChannelsOnAir.class);
            // Replaces the count taken from getListenerCount above with the on-air statistic, so
            // the on-air value wins whenever onAir is not a Boolean.
            rc.setCntListeners(onAir.getStat().getListenAllUsers());
            rc.setOnAirArtist(onAir.getShort().getTitleExecutorFull());
            rc.setOnAirTitle(onAir.getShort().getTitleTrack());
        }
        return rc;
    }

    /**
     * Builds a "personal" RadioChannel with fixed quality "64" and format "ACC". The artist and
     * title come from onAir only when it is not a Boolean.
     */
    public static RadioChannel convertPersonalToRadioStation(ItemPersonalStationsDO onePersonalStation){
        RadioChannel rc = new RadioChannel();
        rc.setChannelId(onePersonalStation.id);
        rc.setChannelType("personal");
        rc.setQuality("64");
        rc.setSrcCover(onePersonalStation.logo);
        Log.v("pic5555", "convertPersonalToRadioStation "+onePersonalStation.logo);
        rc.setStationFormat("ACC");
        rc.setTitle(onePersonalStation.title);
        rc.setCntListeners(onePersonalStation.listenerCount);
        Gson gson = new Gson();
        if(!(onePersonalStation.onAir instanceof Boolean)){
            String onAirJson = gson.toJson(onePersonalStation.onAir);
            ItemListOfChannelsOnAir onAir = gson.fromJson(onAirJson, ItemListOfChannelsOnAir.class);
            rc.setOnAirArtist(onAir.getShort().getTitleExecutorFull());
            rc.setOnAirTitle(onAir.getShort().getTitleTrack());
        }
        return rc;
    }

    /**
     * Copies an IChannel into a new History row for storage and stamps it with the current time.
     */
    public static History cnvRadioChannelToHistory(IChannel rc){
        History h = new History();
        h.setChannelId(rc.getChannelId());
        h.setChannelType(rc.getChannelType());
        // Runs after the copy above, so a null type is replaced by "channel" and any non-null type
        // is kept.
        if(rc.getChannelType()==null){
            h.setChannelType("channel");
        }
        h.setCntListeners(rc.getCntListeners());
        h.setQuality(rc.getQuality());
        h.setSrcCover(rc.getSrcCover());
        Log.v("pic5555", "cnvRadioChannelToHistory "+rc.getSrcCover());
        h.setStationFormat(rc.getStationFormat());
        h.setTitle(rc.getTitle());
        h.setOnAirArtist(rc.getOnAirArtist());
        h.setOnAirTitle(rc.getOnAirTitle());
        // Wall-clock milliseconds at the moment of conversion, not the time the channel was
        // played.
        h.setDt(System.currentTimeMillis());
        h.setPosition(rc.getPosition());
        return h;
    }
    /**
     * Search results give only id, type, cover and title. Quality and format are fixed at "64" and
     * "ACC", and no listener count or on-air data is set.
     */
    public static IChannel convertSearchOfChannelToRadioChannel(ItemOfSearchResult ao){
        RadioChannel rc = new RadioChannel();
        rc.setChannelId(ao.getId());
        rc.setChannelType(ao.getTypeChannel());
        rc.setQuality("64");
        rc.setSrcCover(ao.getPicUrl());
        Log.v("pic5555", "convertSearchOfChannelToRadioChannel "+ao.getPicUrl());
        rc.setStationFormat("ACC");
        rc.setTitle(ao.getTitle());

        return rc;

    }

    /**
     * Builds a TrackDO from a history record. Every value starts as "", so a record without a
     * Short yields empty title, artist, cover and audio file, plus the time if it is non-null.
     */
    public static TrackDO cnvHistoryToTrackDO(ru.cysaria.new101ru.model.history.History hr, Gson gson){
        String cov150 = "";
        String audioFile = "";
        String t = "";
        String ex = "";

        ru.cysaria.new101ru.model.title.Short st = hr.getShorting();
        if(st != null){
            // The cover is either a Boolean or null, meaning no cover, or an object that is
            // round-tripped into Cover; only its 150-size URL is used.
            Object obj = st.getCover();
            if(obj!= null && !(obj instanceof Boolean)){
                String json = gson.toJson(obj);
                Cover cover = gson.fromJson(json, Cover.class);
                if(cover != null){
                    cov150 = cover.getCover150();
                }

            }
            audioFile = st.getAudiofile();
            t = st.getTitleTrack();
            ex = st.getTitleExecutorFull();
        }
        // was_time is read directly from the public field and is the only value taken when the
        // Short is missing.
        String dt =hr.was_time;

        // The title is "" whenever the artist is null, and the audio file is "" whenever the time
        // is null. A null artist or time becomes "" too.
        TrackDO td = new TrackDO(
                ex == null? "":t==null?"":t,
                ex == null? "":ex,
                cov150==null?"":cov150,
                dt==null?"":audioFile==null?"":audioFile,
                dt == null? "":dt
        );
        return td;

    }

    /**
     * Builds a TitleDO for the channel idChannel from a title response. header.getResult() is
     * called outside the try, so a null header or result throws to the caller.
     */
    public static TitleDO cnvTitleToTitleDO(TrackManager header, String idChannel, Gson gson){
        String artist = "";
        String title = "";
        String cov150 = "";
        String cov400 = "";
        ru.cysaria.new101ru.model.title.Short st = header.getResult().getShorting();
        if(st != null){
            Object obj = st.getCover();
            if(obj!= null && !(obj instanceof Boolean)){
                String json = gson.toJson(obj);
                Cover cover = gson.fromJson(json, Cover.class);
                if(cover != null){
                    cov400 = cover.getCover400();
                    cov150 = cover.getCover150();
                }
            }
            title = st.getTitleTrack();
            artist = st.getTitleExecutorFull();
        }
        // Both times stay 0 if the statistics cannot be read.
        int totalTime = 0;
        int remainTime = 0;
        // total = finish - start and remain = total - lastTime. For example, start 1000, finish
        // 1180 and lastTime 60 give total 180 and remain 120. A null stat is caught and leaves
        // both at 0. If only getLastTime fails, total keeps its value and remain stays 0.
        try {
            totalTime = (int) (header.getResult().getStat().getFinishSong() -
                    header.getResult().getStat().getStartSong());
            remainTime = totalTime-header.getResult().getStat().getLastTime() ;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Null text fields become "". idChannel is passed through unchanged, even when it is null.
        TitleDO td =  new TitleDO(
                title==null? "":title,
                artist==null? "":artist,
                cov400==null? "":cov400,
                cov150==null? "":cov150,
                idChannel,
                totalTime,
                remainTime);

        return td;

    }

    /**
     * Builds a RadioChannel from a favorites entry, keeping the entry's own type, with fixed "64"
     * and "ACC". From onAir it takes only the listener count, never the artist or title.
     */
    public static RadioChannel cnvResultFavoritesToRadioChannel(ResultFavorites a){
        RadioChannel rc = new RadioChannel();
        rc.setChannelId(a.getId());
        rc.setChannelType(a.getTypechannel());
        rc.setQuality("64");
        rc.setSrcCover(a.getLogo());
        rc.setStationFormat("ACC");
        rc.setTitle(a.getTitle());
        Gson gson = new Gson();
        if(!(a.getOnAir() instanceof Boolean)){
            String onAirJson = gson.toJson(a.getOnAir());
            ItemListOfChannelsOnAir onAir = gson.fromJson(onAirJson, ItemListOfChannelsOnAir.class);
            rc.setCntListeners(onAir.getStat().getListenAllUsers());
        }
        return rc;

    }
    /**
     * Returns the noun with a leading space so the caller can append it to a number. 1 gives "
     * Слушатель", 2 gives " Слушателя", and every other value, including 0, 3 and 21, gives "
     * Слушателей". A null argument throws NullPointerException when it is unboxed.
     */
    public static String getTextListeners(Integer cntListeners){
        String out = "";
        if(cntListeners == 1){
            out = " Слушатель";
        } else if (cntListeners == 2){
            out = " Слушателя";
        } else {
            out = " Слушателей";
        }
        return out;
    }




}
