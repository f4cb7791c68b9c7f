package com.sollatra.helpmechoose.respository;

/** Receives the answer of a help-me-choose repository request (success or error alike, as a RepositoryResponse). */
public interface RepositoryCallback {
    void onResponse(RepositoryResponse response);
}
