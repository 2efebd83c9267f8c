package com.caltalor.fueltviptv.model.callback;

/**
 * Panel response named by the view interfaces; no screen reads it yet.
 */
public class LoginCallback {
}
