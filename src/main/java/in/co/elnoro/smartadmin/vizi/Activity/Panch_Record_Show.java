/*
 * Shows how many records are stored by counting the rows of two database tables once, in onCreate,
 * and putting the counts into two EditTexts. The OK button returns to Menu_Activity, and a tap on
 * the version text opens Panch_Login_Activity; both finish this screen.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;

public class Panch_Record_Show extends AppCompatActivity{

    EditText et_panch_no,et_img_no;
    TextView tv_version;
    /**
     * Used only for the two count queries in onCreate.
     */
    SmartAdminDataBaseHandler objSADBHandler;
    Button btn_ok;
    Vizi_Validation objVizi_validation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panch_show_records);

        objVizi_validation = new Vizi_Validation();
        objSADBHandler=new SmartAdminDataBaseHandler(this);


        et_panch_no = (EditText) findViewById(R.id.et_panch_no);
        et_img_no = (EditText) findViewById(R.id.et_img_no);
        tv_version = (TextView) findViewById(R.id.tv_version);

        btn_ok = (Button) findViewById(R.id.btn_ok);

        // check_Number_Rows returns the count as a String, which goes straight into setText; the
        // counts are taken once, so they go stale until the activity is created again.
        String p_no=objSADBHandler.check_Number_Rows("select count(*) from pachnama_details");
        String i_no=objSADBHandler.check_Number_Rows("select count(*) from sign_details");

        // The counts are shown in EditTexts, but nothing reads them back.
        et_panch_no.setText(p_no);
        et_img_no.setText(i_no);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v){

                Intent mainIntent = new Intent(Panch_Record_Show.this, Menu_Activity.class);
                Panch_Record_Show.this.startActivity(mainIntent);
                Panch_Record_Show.this.finish();
            }
        });

        // The version label doubles as a hidden link to the login screen.
        tv_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                Intent intent = new Intent(Panch_Record_Show.this, Panch_Login_Activity.class);
                Panch_Record_Show.this.startActivity(intent);
                Panch_Record_Show.this.finish();
            }
        });


    }
    /**
     * Swallowing back means this screen can only be left through the OK button or the version
     * label.
     */
    @Override
    public void onBackPressed()
    {
        //back navigation is disabled on this screen
    }
}
