package app.marketplace.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * The secret questions a member may choose from (accountservice/secretquestions).
 */
public class SecretQuestionsResponse {

    @SerializedName("Questions")
    public ArrayList<String> questions;
}
