/*
 * Shows each entry of a BagavathamList as a card with a YouTube thumbnail and a name, and opens
 * the video when the card or its image is tapped. The list is read through the BagavathamList on
 * every bind, count and tap. Each tap first asks the application to show an interstitial ad, then
 * starts a view intent. That intent uses the YouTube app's vnd.youtube scheme when the app is
 * installed, and the watch web URL otherwise.
 */
package com.selbelia.biblemessages;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

public class RecyclerAdapter extends RecyclerView.Adapter<RecyclerAdapter.MyViewHolder> {

    private Activity activity;
    private BagavathamList bagavathamList;

    public RecyclerAdapter(Activity activity, BagavathamList bagavathamList) {
        this.activity = activity;
        this.bagavathamList = bagavathamList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still lets the card's layout params resolve.
        View view = activity.getLayoutInflater().inflate(R.layout.album_card, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        BibleMessagesData datas = bagavathamList.getBagavathamDatas().get(i);
        Picasso.with(activity).load("http://img.youtube.com/vi/" + datas.getUrl() + "/mqdefault.jpg")
                .into(myViewHolder.imageView);
        myViewHolder.textView.setText(datas.getName());
    }

    @Override
    public int getItemCount() {
        // The field starts null, so this throws NullPointerException if the list was never set or
        // deserialized.
        return bagavathamList.getBagavathamDatas().size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public MyViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.item_image);
            textView = itemView.findViewById(R.id.item_name);

            // Setting a listener makes the image clickable, so it consumes its own taps; both
            // listeners run the same ad-then-play steps.
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MyApplication) activity.getApplicationContext()).showInterstitial();
                    // The position is read at tap time, not bind time, so the video id matches the
                    // row currently shown.
                    clickOnTextOrImage(bagavathamList.getBagavathamDatas().get(getLayoutPosition()).getUrl());
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MyApplication) activity.getApplicationContext()).showInterstitial();
                    clickOnTextOrImage(bagavathamList.getBagavathamDatas().get(getLayoutPosition()).getUrl());
                }
            });
        }
    }

    public void clickOnTextOrImage(String videoId) {
        {
            // getLaunchIntentForPackage returns null when the YouTube app is not installed, which
            // selects the web URL branch.
            if (activity.getPackageManager().getLaunchIntentForPackage("com.google.android.youtube") != null) {
                Intent playVideoIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("vnd.youtube:" + videoId));
                playVideoIntent.putExtra("force_fullscreen", true);
                activity.startActivity(playVideoIntent);
            } else {
                Intent playVideoIntent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://www.youtube.com/watch?v=" + videoId));
                playVideoIntent.putExtra("force_fullscreen", true);
                activity.startActivity(playVideoIntent);
            }
        }
    }
}
