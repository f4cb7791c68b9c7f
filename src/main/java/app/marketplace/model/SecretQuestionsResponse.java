package app.marketplace.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The secret questions a member may choose from (accountservice/secretquestions).
 */
public class SecretQuestionsResponse {

    @SerializedName("Questions")
    public List<String> questions;
}
