/*
 * Carries request metadata as private fields, each serialized by Gson under the JSON key in its
 * SerializedName annotation. Renaming a Java field therefore leaves the wire name unchanged, while
 * editing the annotation changes what the backend receives. The getters and setters read and
 * replace values with no checks. Under Gson's default settings, fields left null are left out of
 * the JSON.
 */
package com.zalvara.android.data.network.models;

import com.google.gson.annotations.SerializedName;

/**
 * The metadata block sent with a request (interest, photo upload, bulk connect): where in the app
 * the action started (event location and referrer, in both of the forms the backend reads), the
 * entry point, the channel and source of the action, and for photo uploads the photo event.
 */
public class Metadata {

    @SerializedName("se")
    private String se;
    @SerializedName("from_action")
    private String from_action;
    @SerializedName("channel")
    private String channel;
    @SerializedName("source")
    private String source;
    /**
     * The action_source and source keys are set separately, and nothing copies one into the other.
     */
    @SerializedName("action_source")
    private String actionSource;
    @SerializedName("entry_point")
    private String entryPoint;
    /**
     * Location and referrer each have two keys (evt_loc and event_loc, evt_ref and
     * event_referrer). Setting only one of a pair fills only that key, so callers set both when
     * the backend needs both.
     */
    @SerializedName("evt_loc")
    private String evtLoc;
    @SerializedName("event_loc")
    private String eventLoc;
    @SerializedName("evt_ref")
    private String evtRef;
    @SerializedName("event_referrer")
    private String eventReferrer;
    @SerializedName("platform")
    private String platform;
    /**
     * Serialized as its own nested JSON object under tpe; a null value leaves it out.
     */
    @SerializedName("tpe")
    private TrackPhotoEvent tpe;

    public String getSe() { return se; }
    public void setSe(String se) { this.se = se; }

    public String getFrom_action() { return from_action; }
    public void setFrom_action(String from_action) { this.from_action = from_action; }

    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }

    public String getSource() { return source; }
    public void setSource(String source) { this.source = source; }

    public String getActionSource() { return actionSource; }
    public void setActionSource(String actionSource) { this.actionSource = actionSource; }

    public String getEntryPoint() { return entryPoint; }
    public void setEntryPoint(String entryPoint) { this.entryPoint = entryPoint; }

    public String getEvtLoc() { return evtLoc; }
    public void setEvtLoc(String evtLoc) { this.evtLoc = evtLoc; }

    public String getEventLoc() { return eventLoc; }
    public void setEventLoc(String eventLoc) { this.eventLoc = eventLoc; }

    public String getEvtRef() { return evtRef; }
    public void setEvtRef(String evtRef) { this.evtRef = evtRef; }

    public String getEventReferrer() { return eventReferrer; }
    public void setEventReferrer(String eventReferrer) { this.eventReferrer = eventReferrer; }

    public String getPlatform() { return platform; }
    public void setPlatform(String platform) { this.platform = platform; }

    public TrackPhotoEvent getTpe() { return tpe; }
    public void setTpe(TrackPhotoEvent tpe) { this.tpe = tpe; }
}
