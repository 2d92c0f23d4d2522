package com.lorlavan.coremodule.ResponseModel.Badges.AvailableBadges;

/**
 * One entry of the available badges' data list; no caller reads a member of it.
 */
public class Datum {
}
