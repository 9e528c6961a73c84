/*
 * Shows a Base64-encoded image stored under the key "img" in a preferences file whose name arrives
 * in the launching intent's extras. The OK button routes on the "pos" extra: "0" opens
 * Panch_Naksha_Activity. Any other value reopens Panch_sign_img_Activity with the same prompt and
 * position and with act "Back". The system back key is ignored.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import in.co.elnoro.smartadmin.R;

public class Panch_Prev_img_Activity extends AppCompatActivity {
    ImageView cons_img;
    Bitmap bitmap_photo;
    SharedPreferences viziTemp;
    Button btn_prev_ok;
    Vizi_Validation objVizi_validation;
    String str_img="";
    String strShrdPerfNm = "";
    String strtake_sign = "";
    String strPos = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.preview_img);
        // The new Bundle is replaced at once by the intent extras, which supply the preferences
        // name, the prompt and the position read below.
        Bundle objbundle = new Bundle();
        objbundle = getIntent().getExtras();

        strShrdPerfNm = objbundle.getString("sharedPrefNm");
        strtake_sign = objbundle.getString("take_sign");
        strPos = objbundle.getString("pos");

        viziTemp=getApplicationContext().getSharedPreferences(strShrdPerfNm, 0); // 0 - for private mode

        str_img =viziTemp.getString("img","");
        // StringToBitMap returns null when decoding fails, and in that case the view is given a
        // null bitmap and shows no image.
        bitmap_photo=StringToBitMap(str_img);
        cons_img=(ImageView)findViewById(R.id.cons_img);
        btn_prev_ok=(Button)findViewById(R.id.btn_prev_ok);
        cons_img.setImageBitmap(bitmap_photo);

        btn_prev_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any exception while building or starting the next screen is caught and printed,
                // and the user stays on this screen.
                try{

                    // The test compares strings, so any value other than "0" takes the signature
                    // path; "11", for example, is what the other-details screen sends.
                    if(strPos.equals("0")){
                        Intent intent = new Intent(Panch_Prev_img_Activity.this, Panch_Naksha_Activity.class);
                        startActivity(intent);
                        finish();
                    }else{
                        Intent intent = new Intent(Panch_Prev_img_Activity.this, Panch_sign_img_Activity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("take_sign",strtake_sign);
                        bundle.putString("pos",strPos);
                        bundle.putString("act","Back");
                        intent.putExtras(bundle);
                        startActivity(intent);
                        finish();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Decodes the text as Base64 with default flags and then decodes those bytes as an image.
     * Malformed Base64 throws IllegalArgumentException, which is caught here so the method returns
     * null. BitmapFactory also returns null for bytes it cannot read as an image.
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }


    /**
     * The empty override turns off the back key, so the OK button is the only way to leave this
     * screen.
     */
    @Override
    public void onBackPressed() {
        return;
    }
}
