/*
 * Wraps an ordered list of Question objects for Gson mapping and parcelling; each Question carries
 * its answers and their selected flags through the parcel.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class QuestionSet implements Parcelable {

    @SerializedName("Questions")
    public List<Question> questions;

    /**
     * Starts empty, so a response without Questions gives an empty list instead of null.
     */
    public QuestionSet() {
        this.questions = new ArrayList<>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(this.questions);
    }

    /**
     * Fills a fresh list through Question.CREATOR, mirroring writeTypedList.
     */
    private QuestionSet(Parcel in) {
        this.questions = new ArrayList<>();
        in.readTypedList(this.questions, Question.CREATOR);
    }

    public static final Parcelable.Creator<QuestionSet> CREATOR = new Parcelable.Creator<QuestionSet>() {
        @Override
        public QuestionSet createFromParcel(Parcel source) {
            return new QuestionSet(source);
        }

        @Override
        public QuestionSet[] newArray(int size) {
            return new QuestionSet[size];
        }
    };
}
