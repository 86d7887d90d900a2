// Stand-in for OssLicensesMenuActivity of Google Play services' oss-licenses library, which no registry here serves:
// a plain screen showing the title set with setActivityTitle. Written from the app's calls.
package com.google.android.gms.oss.licenses;

import android.os.Bundle;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;

public class OssLicensesMenuActivity extends AppCompatActivity {
    private static String activityTitle;

    public static void setActivityTitle(String title) {
        activityTitle = title;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (activityTitle != null) setTitle(activityTitle);
        TextView text = new TextView(this);
        text.setText(getTitle());
        setContentView(text);
    }
}
