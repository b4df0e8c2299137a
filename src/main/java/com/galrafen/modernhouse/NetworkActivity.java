/*
 * Fills the screen with the activity_network layout once it is created; it keeps no state and
 * handles no input of its own.
 */
package com.galrafen.modernhouse;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * This screen replaces MainActivity when a page is chosen with no connection. It only shows its
 * message.
 */
public class NetworkActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_network);
    }
}
