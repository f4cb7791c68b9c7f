/*
 * Models a question with a type, text, name and a list of SelectOption answers, where the answers'
 * selected flags hold the current choice. getSelectedIndex and setSelectedIndex read and write
 * that choice by position. getAnswerLabels gives one display string per answer in the same order,
 * so a list index maps straight to an answer.
 */
package api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Question implements Parcelable {

    @SerializedName("Type")
    public String type;

    @SerializedName("DisplayText")
    public String displayText;

    @SerializedName("Name")
    public String name;

    @SerializedName("Answers")
    public List<SelectOption> answers;

    public Question() {
        this.answers = new ArrayList<>();
    }

    /**
     * Returns the position of the first answer flagged selected, or -1 when none is or the list is
     * null; with flags false, true, true it returns 1.
     */
    public int getSelectedIndex() {
        if (answers != null) {
            for (int i = 0; i < answers.size(); i++) {
                SelectOption option = answers.get(i);

                if (option.selected) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * An answer with a null displayText gets the " - Select - " placeholder, so the result has one
     * entry per answer; a null list gives an empty result.
     */
    public List<String> getAnswerLabels() {
        List<String> labels = new ArrayList<>();

        if (answers != null) {
            for (SelectOption option : answers) {
                String label = option.displayText;

                labels.add(label == null ? " - Select - " : label);
            }
        }

        return labels;
    }

    /**
     * Sets the flag on the answer at index and clears all the others, so at most one stays
     * selected. An index of -1 or one past the end clears every answer; setSelectedIndex(2) on
     * three answers leaves only the third selected.
     */
    public void setSelectedIndex(int index) {
        if (answers != null) {
            for (int i = 0; i < answers.size(); i++) {
                SelectOption option = answers.get(i);

                option.selected = (i == index);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.type);
        dest.writeString(this.displayText);
        dest.writeString(this.name);
        dest.writeTypedList(this.answers);
    }

    private Question(Parcel in) {
        this.type = in.readString();
        this.displayText = in.readString();
        this.name = in.readString();
        this.answers = new ArrayList<>();
        in.readTypedList(this.answers, SelectOption.CREATOR);
    }

    public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {
        @Override
        public Question createFromParcel(Parcel source) {
            return new Question(source);
        }

        @Override
        public Question[] newArray(int size) {
            return new Question[size];
        }
    };
}
