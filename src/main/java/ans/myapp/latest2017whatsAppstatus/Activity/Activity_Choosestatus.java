/*
 * Reads one category's statuses from a text asset and lists them, and a tap opens
 * Activity_Showstatus with the tapped line as the "msg" extra. The "value" extra picks the file
 * name from Activity_Dashboard.status. One array backs both the adapter and the click listener, so
 * a row's position indexes its own text.
 */
package ans.myapp.latest2017whatsAppstatus.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import ans.myapp.latest2017whatsAppstatus.R;

/**
 * Lists the statuses of the category at "value" in Activity_Dashboard.status, read from the asset
 * file of that name, one status a line.
 */
public class Activity_Choosestatus extends AppCompatActivity
{
    ListView listView_status;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choosestatus);
        listView_status = findViewById(R.id.listView_status);

        // A missing extra falls back to 0, the first category.
        int value = getIntent().getIntExtra("value", 0);
        // The asset name is the category name plus ".txt".
        final String[] statusList = readStatus(Activity_Dashboard.status[value] + ".txt");
        listView_status.setAdapter(new Adpter_Chooose_Status(getApplicationContext(), statusList));

        listView_status.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(Activity_Choosestatus.this, Activity_Showstatus.class);
                intent.putExtra("msg", statusList[position]);
                startActivity(intent);
            }
        });
    }

    private String[] readStatus(String fileName) {
        List<String> statuses = new ArrayList<>();
        // Try-with-resources closes the reader whether or not reading fails, and the bytes are
        // decoded as UTF-8.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(fileName), "UTF-8"))) {
            String line;
            // readLine drops line endings, and a blank line still becomes an empty status row.
            while ((line = reader.readLine()) != null) {
                statuses.add(line);
            }
        } catch (IOException e) {
            // If the file is missing or unreadable, the lines read so far are kept, so the list
            // may show fewer rows or none.
            e.printStackTrace();
        }
        return statuses.toArray(new String[0]);
    }
}
