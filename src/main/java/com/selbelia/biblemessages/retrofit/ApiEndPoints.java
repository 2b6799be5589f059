/*
 * Retrofit GET returning a Call parsed into BagavathamList; sheetName is sent as the sheet query
 * parameter after the fixed id.
 */
package com.selbelia.biblemessages.retrofit;

import com.selbelia.biblemessages.BagavathamList;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiEndPoints {
    @GET("/macros/s/SCRIPT_ID_PLACEHOLDER/exec?id=SHEET_ID_PLACEHOLDER")
    Call<BagavathamList> getMainSheetDataAl(@Query("sheet") String sheetName);
}
