package com.caltalor.fueltviptv.view.utility.epg.domain;

/**
 * Guide entry named by the EPG interfaces; no screen reads it yet.
 */
public class EPGEvent {
}
