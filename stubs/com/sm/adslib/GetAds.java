package com.sm.adslib;

/**
 * Stand-in for the ad library class of which PacmanActor declares a field.
 */
public class GetAds {
}
