package com.sollatra.helpmechoose.respository;

import java.io.File;

/**
 * Sends one help-me-choose repository request (its method, path, JSON body, a flag of the request and an optional
 * file) and hands the answer to the callback. The sell flow wizard routes it through its retail API client.
 */
public interface HttpRequest {
    void execute(String httpMethod, String path, String jsonBody, boolean flag, File file, RepositoryCallback callback);
}
