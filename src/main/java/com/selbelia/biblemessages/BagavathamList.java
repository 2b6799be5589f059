/*
 * Holds the list that Gson fills from the JSON array under the key "Bhagavatham". The field stays
 * null until it is set or deserialized, and the getter returns that same list.
 */
package com.selbelia.biblemessages;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BagavathamList {
    @Expose
    @SerializedName("Bhagavatham")
    private ArrayList<BibleMessagesData> bagavathamDatas;

    public ArrayList<BibleMessagesData> getBagavathamDatas() {
        return bagavathamDatas;
    }

    public void setBagavathamDatas(ArrayList<BibleMessagesData> bagavathamDatas) {
        this.bagavathamDatas = bagavathamDatas;
    }
}
