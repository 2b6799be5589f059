/*
 * Shows the rows that the sheet web app returns for the sheet named Bhagavatham as a vertical
 * list, or shows a short toast if loading fails. onCreate sets up the list first, then queues the
 * request; the Retrofit callback sets an adapter only when the response is successful.
 */
package com.selbelia.biblemessages;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import com.selbelia.biblemessages.retrofit.ApiEndPoints;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // MainActivityTest points the base.url system property at a mock server; without the
        // property the default host is used, and Gson turns the JSON body into the list.
        new Retrofit.Builder()
                .baseUrl(System.getProperty("base.url", "https://script.google.com"))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiEndPoints.class)
                .getMainSheetDataAl("Bhagavatham").enqueue(new Callback<BagavathamList>() {
            @Override
            public void onResponse(Call<BagavathamList> call, Response<BagavathamList> response) {
                if (response.isSuccessful()) {
                    recyclerView.setAdapter(new RecyclerAdapter(MainActivity.this, response.body()));
                } else {
                    // A non-2xx reply takes the same path as a network error, with a null
                    // Throwable, so onFailure must not touch t.
                    onFailure(call, null);
                }
            }

            @Override
            public void onFailure(Call<BagavathamList> call, Throwable t) {
                Toast.makeText(MainActivity.this, R.string.load_failed, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
