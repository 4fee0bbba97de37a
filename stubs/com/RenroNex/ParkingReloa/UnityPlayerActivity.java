// Stand-in for the Unity engine's player activity (the game is not rebuilt here): a plain screen
// that says where the game would run.
package com.RenroNex.ParkingReloa;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class UnityPlayerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("The game runs here");
        setContentView(text);
    }
}
