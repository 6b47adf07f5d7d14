/*
 * Shows a full-screen splash layout and then opens Numerology_Home after a delay. The Handler is
 * kept in a field so that the delayed launch posted in onCreate and the cleanup in onDestroy act
 * on the same message queue. The launch clears the task, so the splash does not stay on the back
 * stack.
 */
package com.dorsalia.numerology;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class Splash_screen extends AppCompatActivity {
    private TextView netErrorText;
    private Button refreshButton;
    /**
     * A single Handler instance is shared so that onDestroy can cancel exactly what onCreate
     * posted.
     */
    private final Handler handler = new Handler();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_screen);
        // The action bar is hidden so the splash layout fills the screen.
        getSupportActionBar().hide();
        netErrorText = (TextView)findViewById(R.id.netError);
        refreshButton = (Button)findViewById(R.id.refresh);
        // Waits 3000 ms (3 seconds) on the splash layout before opening Numerology_Home.
        // Leaving the splash before then removes the callback in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(Splash_screen.this.getApplicationContext(),Numerology_Home.class);
                // With NEW_TASK and CLEAR_TASK together, the task is cleared before the home
                // screen starts, so pressing back from home does not return to this splash.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(intent);
            }
        },3000);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this handler, which includes
        // the delayed launch.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
