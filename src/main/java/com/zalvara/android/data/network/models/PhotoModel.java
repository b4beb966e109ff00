package com.zalvara.android.data.network.models;

/**
 * The answer to the album's photo calls (delete a photo, make one the profile photo). The album
 * screen reads only the HTTP status of the answer, none of its fields.
 */
public class PhotoModel {
}
