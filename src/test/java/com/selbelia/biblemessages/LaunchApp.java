/*
 * Test helpers start MainActivity under Robolectric and wait for its asynchronous load;
 * MainActivityTest reuses open and nameAt. The launch test asserts nothing and only prints the
 * rows or the toast that appeared.
 */
package com.selbelia.biblemessages;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

// The app's start: prints each card's name, or the message.
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {
    static RecyclerView open() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Polls at most 500 times at 20 ms each, about ten seconds, and stops as soon as a row or
        // any toast exists; idling the main looper runs the Retrofit callback that was posted to
        // it.
        for (int i = 0; i < 500 && list.getChildCount() == 0 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return list;
    }

    static String nameAt(RecyclerView list, int position) {
        // The position is a child index, so a child must exist there and its item_name view must
        // be a TextView, or this throws.
        return ((TextView) list.getChildAt(position).findViewById(R.id.item_name)).getText().toString();
    }

    @Test
    public void launch() throws Exception {
        RecyclerView list = open();
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println(nameAt(list, i));
        }
        if (ShadowToast.getLatestToast() != null) {
            System.out.println(ShadowToast.getTextOfLatestToast());
        }
    }
}
