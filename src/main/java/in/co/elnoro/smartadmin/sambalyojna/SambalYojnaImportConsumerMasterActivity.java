/*
 * Lists the files of the import folder in a spinner and, on click, reads the chosen file as text.
 * It parses that text as a consumer master list for the current user and stores a non-empty
 * result. onCreate fixes importFolder and fills the spinner once. onClick resolves the selected
 * name against that same folder, so a file added after the screen opened appears only when the
 * screen is reopened.
 */
package in.co.elnoro.smartadmin.sambalyojna;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;
import in.co.elnoro.smartadmin.resourcepackage.UserDataHelper;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Imports a consumer master file from the /Smart_Admin/IMPORT folder into the local consumer
 * master. The file holds the JSON that sambalDownloadConsumerMaster.php answers
 * ({"consumerList":[...]}), read by the download screen's parser.
 */
public class SambalYojnaImportConsumerMasterActivity extends AppCompatActivity implements View.OnClickListener {
    Spinner importFileSpinner;
    /**
     * Set once in onCreate and reused by onClick to resolve the chosen file name.
     */
    File importFolder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sambal_yojna_import_consumer_master);

        importFolder = new File(Environment.getExternalStorageDirectory().getPath() + "/Smart_Admin/IMPORT");
        ArrayList<String> fileNames = new ArrayList<>();
        // listFiles gives null when the folder is missing or cannot be listed. The spinner then
        // stays empty and onClick reports that no file exists. Subfolder names are listed
        // alongside files.
        File[] files = importFolder.listFiles();
        if (files != null) {
            for (File file : files) {
                fileNames.add(file.getName());
            }
        }
        importFileSpinner = (Spinner) findViewById(R.id.spinnerSambalImportFile);
        importFileSpinner.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, fileNames));
        Button importButton = (Button) findViewById(R.id.importSambalConsumerMasterButton);
        importButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // getSelectedItem is null only when the adapter holds no names.
        if (importFileSpinner.getSelectedItem() == null) {
            Toast.makeText(getApplicationContext(), "No File Exist in Smart_Admin/IMPORT", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            StringBuilder json = new StringBuilder();
            // FileReader decodes with the platform default charset.
            BufferedReader reader = new BufferedReader(new FileReader(new File(importFolder, importFileSpinner.getSelectedItem().toString())));
            String line;
            while ((line = reader.readLine()) != null) {
                // Lines are rejoined with '\n', so the whole file becomes one string for the JSON
                // parser.
                json.append(line).append('\n');
            }
            reader.close();
            // Uses the download screen's static parser and passes the current user id from
            // UserDataHelper.
            ArrayList<SambalConsumerMasterBean> sambalConsumerMasterArrayList = SambalYojnaDownloadConsumerMasterActivity.parseJsonSambalConsuemrMasterResponse(json.toString(), UserDataHelper.getUserId(this));
            if (sambalConsumerMasterArrayList.size() != 0) {
                new SmartAdminDataBaseHandler(this).addSambalConsumerMasterData(sambalConsumerMasterArrayList);
                Toast.makeText(getApplicationContext(), "Data Import Completed", Toast.LENGTH_LONG).show();
            } else {
                Toast.makeText(getApplicationContext(), "No Data Exist", Toast.LENGTH_LONG).show();
            }
        } catch (IOException e) {
            Toast.makeText(getApplicationContext(), "File Not Readable", Toast.LENGTH_LONG).show();
        }
    }
}
