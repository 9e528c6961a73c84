/*
 * Captures up to three spot/map photos for a panch record and stores each as a Base64 JPEG in its
 * own SharedPreferences file (SpotImg, SpotImg1, SpotImg2). A slot button checks the "/"-separated
 * "signSrNo" list in the SignCd preferences. If that slot's code (10, 100 or 1000) is absent, it
 * resets the slot's preferences and launches the camera with a FileProvider output file.
 * onActivityResult encodes that file, stores it, appends the code to signSrNo, opens the preview
 * screen and deletes the file. The OK button moves on only when at least one slot holds an image.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class Panch_Naksha_Activity extends AppCompatActivity {

    Button btn_naksha1, btn_naksha2, btn_naksha3, btn_back,btn_ok;
    TextView tv_Headline;


    /**
     * Request code passed to startActivityForResult in takePhotoConsumer and matched in
     * onActivityResult to recognise the camera's return.
     */
    public static final int REQUEST_IMAGE = 100;
    /**
     * Absolute path of the camera output file, set by createImageFile and later read by
     * getStringImage and deleteImageFromMobile; it is saved in onSaveInstanceState because the
     * activity can be recreated while the camera app is in front.
     */
    private String imageFilePath = "";
    private String strImage = "", strPanchNo = "", strSignNm = "";
    /**
     * strImgNm names the preference file of the slot being captured and strSignCd holds its code;
     * a slot button sets both before the camera starts and imagePreview reads them after it
     * returns.
     */
    String strImgNm="",strShrdPerfNm="",strtake_sign="",strPos="",strSignCd="";
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;

    SharedPreferences viziInspDtlsPref, viziTemp,viziSpotImg,viziSpotImg1,viziSpotImg2,viziSignCD,viziSign;
    SharedPreferences.Editor vizi_editor;

    /**
     * flag is shared by the three slot handlers; each handler sets it while scanning and resets it
     * to false afterwards, so a match in one click cannot block a later click.
     */
    boolean  isGPSEnabled = false, isNetworkEnabled = false,flag=false;

    Vizi_Validation objVizi_validation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panch_naksha_img);

        // Restores the three values that onActivityResult needs when the activity was rebuilt
        // during the camera round trip.
        if (savedInstanceState != null) {
            imageFilePath = savedInstanceState.getString("imageFilePath", "");
            strImgNm = savedInstanceState.getString("strImgNm", "");
            strSignCd = savedInstanceState.getString("strSignCd", "");
        }

        objVizi_validation = new Vizi_Validation();

        // strPanchNo is read once here and becomes both the Panch_ID stored with each slot and
        // part of the temp file name.
        viziInspDtlsPref = getApplicationContext().getSharedPreferences("Vizi_InspDtls", MODE_PRIVATE);
        strPanchNo = viziInspDtlsPref.getString("Panch_No", "");
        viziSpotImg=getApplicationContext().getSharedPreferences("SpotImg",MODE_PRIVATE);
        viziSpotImg1=getApplicationContext().getSharedPreferences("SpotImg1",MODE_PRIVATE);
        viziSpotImg2=getApplicationContext().getSharedPreferences("SpotImg2",MODE_PRIVATE);

        btn_naksha1 = (Button) findViewById(R.id.btn_naksha1);
        btn_naksha2 = (Button) findViewById(R.id.btn_naksha2);
        btn_naksha3 = (Button) findViewById(R.id.btn_naksha3);
        btn_back = (Button) findViewById(R.id.btn_sign_img_back);
        btn_ok = (Button) findViewById(R.id.btn_sign_img_ok);

        tv_Headline = (TextView) findViewById(R.id.tv_Headline);
        tv_Headline.setText("\u092e\u094c\u0915\u093e/\u0928\u091c\u0930\u0940 \u0928\u0958\u094d\u0936\u0947 \u0915\u0940 \u092b\u094b\u091f\u094b");

        // The permission request is asynchronous: onCreate carries on and wires the buttons
        // without waiting for the user's answer.
        int result1 = ContextCompat.checkSelfPermission(Panch_Naksha_Activity.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int result2 = ContextCompat.checkSelfPermission(Panch_Naksha_Activity.this, android.Manifest.permission.READ_EXTERNAL_STORAGE);

        List<String> listPermissionsNeeded = new ArrayList<>();

        if (result1 != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }

        if (result2 != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(Panch_Naksha_Activity.this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
        }

        // "signSrNo" holds the codes of images already captured, separated by "/"
        viziSignCD=getApplicationContext().getSharedPreferences("SignCd",MODE_PRIVATE);
        // Read once at creation, so codes that imagePreview appends later are not seen by this
        // instance; imagePreview finishes the activity right after appending.
        final String strVal=viziSignCD.getString("signSrNo","");


        btn_naksha1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // String.split drops trailing empty tokens, so "10/1000/" gives ["10","1000"],
                // while an empty list gives [""].
                String [] str=strVal.split("/");

                // An empty first token means no slot has been captured yet, so the slot is
                // prepared without scanning.
                if(str[0].equals("")) {
                    strImgNm = "SpotImg";
                    strImage = "";
                    strSignCd = "10";

                    // Clearing first drops any fields left from an earlier capture of this slot;
                    // "img" stays empty until a capture succeeds, and commit writes synchronously
                    // before the camera opens.
                    vizi_editor = viziSpotImg.edit();
                    vizi_editor.clear();
                    vizi_editor.putString("Panch_ID", strPanchNo);
                    vizi_editor.putString("sign_cd", strSignCd);
                    vizi_editor.putString("sign_typ", "SpotImg");
                    vizi_editor.putString("name", "Naksha");
                    vizi_editor.putString("post", "");
                    vizi_editor.putString("age", "");
                    vizi_editor.putString("fth_nm", "");
                    vizi_editor.putString("addrs", "");
                    vizi_editor.putString("img", strImage);
                    vizi_editor.putString("sign", "");
                    vizi_editor.commit();

                    takePhotoConsumer();
                }else {


                    // Each token is compared whole, so "100/1000/" yields no match for "10" and
                    // slot 1 is still allowed.
                    for (int i=0;i<str.length;i++){
                        if(str[i].equals("10"))
                        {
                            flag = true;
                        }
                    }

                    if (flag==true){
                        // Slot 1 is already recorded, so a message is passed to DialogBox_OK and
                        // no photo is taken.
                        objVizi_validation.DialogBox_OK("मौका/नजरी फोटो 1 संग्रहित हो चुका है |", Panch_Naksha_Activity.this);
                    }
                    else {

                        strImgNm = "SpotImg";
                        strImage = "";
                        strSignCd = "10";


                        vizi_editor = viziSpotImg.edit();
                        vizi_editor.clear();
                        vizi_editor.putString("Panch_ID", strPanchNo);
                        vizi_editor.putString("sign_cd", strSignCd);
                        vizi_editor.putString("sign_typ", "SpotImg");
                        vizi_editor.putString("name", "Naksha");
                        vizi_editor.putString("post", "");
                        vizi_editor.putString("age", "");
                        vizi_editor.putString("fth_nm", "");
                        vizi_editor.putString("addrs", "");
                        vizi_editor.putString("img", strImage);
                        vizi_editor.putString("sign", "");
                        vizi_editor.commit();

                        takePhotoConsumer();
                    }
                    // Reset so the next click on any slot button starts from false.
                    flag=false;
                }
            }
        });

        // Same flow as slot 1, using the SpotImg1 preferences and code "100".
        btn_naksha2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String [] str=strVal.split("/");

                if(str[0].equals("")) {
                    strImgNm = "SpotImg1";
                    strImage = "";
                    strSignCd = "100";

                    vizi_editor = viziSpotImg1.edit();
                    vizi_editor.clear();
                    vizi_editor.putString("Panch_ID", strPanchNo);
                    vizi_editor.putString("sign_cd", strSignCd);
                    vizi_editor.putString("sign_typ", "SpotImg1");
                    vizi_editor.putString("name", "Naksha");
                    vizi_editor.putString("post", "");
                    vizi_editor.putString("age", "");
                    vizi_editor.putString("fth_nm", "");
                    vizi_editor.putString("addrs", "");
                    vizi_editor.putString("img", strImage);
                    vizi_editor.putString("sign", "");
                    vizi_editor.commit();

                    takePhotoConsumer();
                }else {


                    for (int i=0;i<str.length;i++){
                        if(str[i].equals("100"))
                        {
                            flag = true;
                        }
                    }

                    if (flag==true){
                        objVizi_validation.DialogBox_OK("मौका/नजरी फोटो 2 संग्रहित हो चुका है |", Panch_Naksha_Activity.this);
                    }
                    else {

                        strImgNm = "SpotImg1";
                        strImage = "";
                        strSignCd = "100";


                        vizi_editor = viziSpotImg1.edit();
                        vizi_editor.clear();
                        vizi_editor.putString("Panch_ID", strPanchNo);
                        vizi_editor.putString("sign_cd", strSignCd);
                        vizi_editor.putString("sign_typ", "SpotImg1");
                        vizi_editor.putString("name", "Naksha");
                        vizi_editor.putString("post", "");
                        vizi_editor.putString("age", "");
                        vizi_editor.putString("fth_nm", "");
                        vizi_editor.putString("addrs", "");
                        vizi_editor.putString("img", strImage);
                        vizi_editor.putString("sign", "");
                        vizi_editor.commit();

                        takePhotoConsumer();
                    }
                    flag=false;
                }
            }
        });

        // Same flow as slot 1, using the SpotImg2 preferences and code "1000".
        btn_naksha3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String [] str=strVal.split("/");

                if(str[0].equals("")) {
                    strImgNm = "SpotImg2";
                    strImage = "";
                    strSignCd = "1000";

                    vizi_editor = viziSpotImg2.edit();
                    vizi_editor.clear();
                    vizi_editor.putString("Panch_ID", strPanchNo);
                    vizi_editor.putString("sign_cd", strSignCd);
                    vizi_editor.putString("sign_typ", "SpotImg2");
                    vizi_editor.putString("name", "Naksha");
                    vizi_editor.putString("post", "");
                    vizi_editor.putString("age", "");
                    vizi_editor.putString("fth_nm", "");
                    vizi_editor.putString("addrs", "");
                    vizi_editor.putString("img", strImage);
                    vizi_editor.putString("sign", "");
                    vizi_editor.commit();

                    takePhotoConsumer();
                }else {


                    for (int i=0;i<str.length;i++){
                        if(str[i].equals("1000"))
                        {
                            flag = true;
                        }
                    }

                    if (flag==true){
                        objVizi_validation.DialogBox_OK("मौका/नजरी फोटो 3 संग्रहित हो चुका है |", Panch_Naksha_Activity.this);
                    }
                    else {

                        strImgNm = "SpotImg2";
                        strImage = "";
                        strSignCd = "1000";


                        vizi_editor = viziSpotImg2.edit();
                        vizi_editor.clear();
                        vizi_editor.putString("Panch_ID", strPanchNo);
                        vizi_editor.putString("sign_cd", strSignCd);
                        vizi_editor.putString("sign_typ", "SpotImg2");
                        vizi_editor.putString("name", "Naksha");
                        vizi_editor.putString("post", "");
                        vizi_editor.putString("age", "");
                        vizi_editor.putString("fth_nm", "");
                        vizi_editor.putString("addrs", "");
                        vizi_editor.putString("img", strImage);
                        vizi_editor.putString("sign", "");
                        vizi_editor.commit();

                        takePhotoConsumer();
                    }
                    flag=false;
                }
            }
        });


        // Back goes explicitly to the inspection detail screen and finishes this one, since the
        // hardware back key is disabled below.
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(Panch_Naksha_Activity.this, Panch_Insp_Dtl_Activity.class);
                startActivity(i);
                Panch_Naksha_Activity.this.finish();
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each slot counts as filled when its "img" entry is non-empty; a slot whose
                // capture was cancelled keeps the empty value written by its button.
                String strimgsp=viziSpotImg.getString("img","");
                String strimgsp1=viziSpotImg1.getString("img","");
                String strimgsp2=viziSpotImg2.getString("img","");

               // Only when all three are empty is the user stopped; for example, an image in
               // SpotImg2 alone is enough to continue.
               if (strimgsp.equals("")&& strimgsp1.equals("") && strimgsp2.equals(""))
               {
                   objVizi_validation.DialogBox_OK("मौका/नजरी की फोटो उपलब्ध नहीं हैं |", Panch_Naksha_Activity.this);
               }else {
                   Intent intent = new Intent(Panch_Naksha_Activity.this, Panch_Cust_Dtl_Activity.class);
                   startActivity(intent);
                   Panch_Naksha_Activity.this.finish();
               }
            }
        });
    }

    /**
     * Creates the output file, wraps it in a content URI and asks a camera app to write the
     * full-size photo there.
     */
    private void takePhotoConsumer() {
        try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // If no app handles ACTION_IMAGE_CAPTURE, nothing happens and the user gets no
                // message.
                if (intent.resolveActivity(getPackageManager()) != null) {
                    File imageFile = null;
                    try {
                        imageFile = createImageFile();
                    } catch (IOException e) {
                        e.printStackTrace();
                        // Without a file there is nowhere for the camera to write, so the capture
                        // is abandoned.
                        return;
                    }
                    // The authority must match a FileProvider declared for this package; the
                    // content URI lets the camera app write into a file it could not reach by
                    // path.
                    Uri imageUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", imageFile);
                    // With EXTRA_OUTPUT set, the photo lands in imageFilePath, which is why
                    // onActivityResult reads that path rather than the returned Intent.
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    startActivityForResult(intent, REQUEST_IMAGE);
                }
        } catch (Exception e){
            e.getMessage();
        }
    }

    private void imagePreview() {
        // Only "img" is written and nothing is cleared, so the header fields the slot button
        // stored are kept.
        viziTemp = getApplicationContext().getSharedPreferences(strImgNm, MODE_PRIVATE);
        vizi_editor = viziTemp.edit();
        vizi_editor.putString("img", strImage);
        vizi_editor.commit();

        viziSignCD=getApplicationContext().getSharedPreferences("SignCd",MODE_PRIVATE);

        String strSign=viziSignCD.getString("signSrNo","");

        vizi_editor = viziSignCD.edit();
        // The code is appended with a trailing "/": for example "" becomes "10/", then "10/1000/"
        // after slot 3.
        strSign=strSign+strSignCd+"/";
        vizi_editor.putString("signSrNo",strSign);
        vizi_editor.commit();

        Intent i = new Intent(Panch_Naksha_Activity.this, Panch_Prev_img_Activity.class);
        Bundle extras = new Bundle();
        // The preview screen receives the preference file name so it can load this slot's record.
        extras.putString("sharedPrefNm", strImgNm);
        extras.putString("take_sign", "\u092e\u094c\u0915\u093e/\u0928\u091c\u0930\u0940 \u0928\u0958\u094d\u0936\u0947 \u0915\u0940 \u092b\u094b\u091f\u094b");
        extras.putString("pos", "0");
        i.putExtras(extras);
        startActivity(i);
        // This activity finishes, so a later visit builds a new instance that rereads signSrNo.
        Panch_Naksha_Activity.this.finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("imageFilePath", imageFilePath);
        outState.putString("strImgNm", strImgNm);
        // Saves exactly the values restored in onCreate.
        outState.putString("strSignCd", strSignCd);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data){
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                // The file must be encoded before imagePreview stores strImage and before the file
                // is deleted.
                strImage = getStringImage();
                imagePreview();
                // Runs after imagePreview has called finish(), which does not stop the current
                // method, so the temporary file is still removed.
                deleteImageFromMobile(imageFilePath);
            } else if (resultCode == RESULT_CANCELED) {
                // On cancel, the slot keeps an empty "img" and its code is not appended, so the
                // same button can be used again.
                Toast.makeText(this, "You cancelled the operation", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void deleteImageFromMobile(String imageUriPath) {
        File fdelete = new File(imageUriPath);
        // The return value of delete is ignored, so a failed deletion leaves the file in place
        // without notice.
        if (fdelete.exists()) {
            fdelete.delete();
        }
    }

    private File createImageFile() throws IOException {
        // strSignNm is never assigned in this file, so the prefix is "_" followed by the panch
        // number.
        String imageFileName = strSignNm + "_" + strPanchNo;
        // The folder is named after the package and sits at the external storage root; mkdir
        // creates only that one level.
        File storageDir = new File(Environment.getExternalStorageDirectory(), getApplicationContext().getPackageName());
        if (!storageDir.exists()) {
            storageDir.mkdir();
        }
        // createTempFile inserts a generated number between prefix and suffix, so repeated
        // captures do not overwrite each other.
        File image = File.createTempFile(imageFileName, ".png", storageDir);
        imageFilePath = image.getAbsolutePath();
        return image;
    }


    public String getStringImage() {
        // Decodes the whole file at full resolution before recompressing it.
        Bitmap photo = BitmapFactory.decodeFile(imageFilePath);
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Re-encodes as JPEG at quality 28 on the 0–100 scale to shrink the Base64 text stored in
        // preferences.
        photo.compress(Bitmap.CompressFormat.JPEG, 28, baos);
        byte[] arr = baos.toByteArray();
        // Base64.DEFAULT inserts line breaks in the output, and the string is stored exactly as
        // produced.
        String imageFile = Base64.encodeToString(arr, Base64.DEFAULT);
        return imageFile;
    }


    /**
     * An empty override makes the hardware back key do nothing, so the user can leave only through
     * the back or OK buttons.
     */
    @Override
    public void onBackPressed() {

    }

}
