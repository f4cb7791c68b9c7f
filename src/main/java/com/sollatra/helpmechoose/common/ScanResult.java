package com.sollatra.helpmechoose.common;

import com.google.gson.JsonElement;

/**
 * The outcome of a text scan: the recognized data with the endpoint that read it (from the camera, or from a picked
 * image when picked is true), the server's error message, or a failure with its cause (null when none is known).
 */
public final class ScanResult {
    public enum Status { SUCCESS, ERROR, FAILURE }

    public final Status status;
    public final String endpoint;
    public final JsonElement data;
    public final boolean picked;
    public final String error;
    public final Throwable cause;

    private ScanResult(Status status, String endpoint, JsonElement data, boolean picked, String error, Throwable cause) {
        this.status = status;
        this.endpoint = endpoint;
        this.data = data;
        this.picked = picked;
        this.error = error;
        this.cause = cause;
    }

    public static ScanResult success(String endpoint, JsonElement data) {
        return new ScanResult(Status.SUCCESS, endpoint, data, false, null, null);
    }

    public static ScanResult pickSuccess(String endpoint, JsonElement data, boolean picked) {
        return new ScanResult(Status.SUCCESS, endpoint, data, picked, null, null);
    }

    public static ScanResult error(String error) {
        return new ScanResult(Status.ERROR, null, null, false, error, null);
    }

    public static ScanResult failure(Throwable cause) {
        return new ScanResult(Status.FAILURE, null, null, false, null, cause);
    }
}
