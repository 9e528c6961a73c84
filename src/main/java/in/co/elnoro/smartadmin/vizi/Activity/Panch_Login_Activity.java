/*
 * Checks a typed employee number and password against the auth_user table of the local SQLite
 * database. On a match it copies four columns of that row into the "Vizi_User_Dtls" preferences
 * and opens Panch_Ack_Menu. The database handler is made once in onCreate. Each tap opens its own
 * readable database and closes it on both outcomes.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.resourcepackage.SmartAdminDataBaseHandler;

/**
 * Vigilance login against the local auth_user table. A successful login stores the user's
 * details and returns to the ack menu; the menu's 10-hour session is left as it is.
 */
public class Panch_Login_Activity extends AppCompatActivity {

    EditText et_user, et_pass;
    Button btn_login;
    SmartAdminDataBaseHandler objSADBHandler;
    Vizi_Validation objVizi_validation;
    SharedPreferences.Editor vizi_editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panch_login);

        objVizi_validation = new Vizi_Validation();
        objSADBHandler = new SmartAdminDataBaseHandler(this);
        // Runs on every creation, before any tap, so the lookup below sees whatever rows this call
        // leaves in auth_user.
        objSADBHandler.insertUserDetails();

        et_user = (EditText) findViewById(R.id.et_user);
        et_pass = (EditText) findViewById(R.id.et_pass);
        btn_login = (Button) findViewById(R.id.btn_login);

        btn_login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Columns 0, 3, 4 and 7 of auth_user: EMP_NO, EMP_NAME, DESIG, CIRCLE.
                SQLiteDatabase db = objSADBHandler.getReadableDatabase();
                // Both fields are trimmed and bound as arguments, so " E1 " and "E1" look up the
                // same row.
                Cursor cursor = db.rawQuery("select * from auth_user where EMP_NO=? and Password=?",
                        new String[]{et_user.getText().toString().trim(), et_pass.getText().toString().trim()});
                // No row means the id and password pair is unknown. Cursor and database are closed
                // before the dialog and the handler returns, so nothing is stored.
                if (!cursor.moveToFirst()) {
                    cursor.close();
                    db.close();
                    objVizi_validation.DialogBox_OK("यूजर आईडी या पासवर्ड गलत है |", Panch_Login_Activity.this);
                    return;
                }
                vizi_editor = getApplicationContext().getSharedPreferences("Vizi_User_Dtls", 0).edit();
                vizi_editor.putString("user", "VIZI");
                vizi_editor.putString("ID", cursor.getString(0));
                vizi_editor.putString("nm", cursor.getString(3));
                vizi_editor.putString("desig", cursor.getString(4));
                vizi_editor.putString("cir", cursor.getString(7));
                // commit writes synchronously, so the values are saved before the menu that may
                // read them starts.
                vizi_editor.commit();
                cursor.close();
                db.close();

                startActivity(new Intent(Panch_Login_Activity.this, Panch_Ack_Menu.class));
                // Finishing removes the login from the back stack, so Back in the menu does not
                // lead here again.
                finish();
            }
        });
    }
}
