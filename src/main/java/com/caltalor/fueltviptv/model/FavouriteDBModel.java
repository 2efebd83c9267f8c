package com.caltalor.fueltviptv.model;

/**
 * Favourite named by the live streams interfaces; no screen reads it yet.
 */
public class FavouriteDBModel {
}
