/*
 * Hosts a finger-drawn signature for one signer, named by the "take_sign", "pos" and
 * "sharedPrefNm" extras of the starting intent. SignPad collects the strokes in a single Path and
 * raises its signed flag. Save refuses a pad with no strokes, otherwise it writes the rendered
 * path. Both save and the back button reopen Panch_sign_img_Activity with the same title and
 * position.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import in.co.elnoro.smartadmin.R;

import java.io.ByteArrayOutputStream;

/**
 * The signature pad. The drawn signature is stored as Base64 PNG under "sign" in the signer's
 * file ("sharedPrefNm"), then the signer screen is opened again with act "Back".
 */
public class Panch_take_sign_Activity extends AppCompatActivity
{
    /**
     * Filled from the extras in onCreate. take_sign and pos are sent back unchanged; sharedPrefNm
     * only chooses the file the signature goes to.
     */
    String strSharedPrefNm="",strtake_sign="",strPos="";
    TextView tv_Headline;
    LinearLayout ll_sign_pad;
    Button btn_sign_clear,btn_sign_save,btn_sign_back;
    SignPad signPad;
    Vizi_Validation objVizi_validation;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.panch_take_sign);

        objVizi_validation = new Vizi_Validation();

        Bundle extras = getIntent().getExtras();
        strSharedPrefNm = extras.getString("sharedPrefNm");
        strtake_sign = extras.getString("take_sign");
        strPos = extras.getString("pos");

        tv_Headline = (TextView) findViewById(R.id.tv_Headline);
        ll_sign_pad = (LinearLayout) findViewById(R.id.ll_sign_pad);
        btn_sign_clear = (Button) findViewById(R.id.btn_sign_clear);
        btn_sign_save = (Button) findViewById(R.id.btn_sign_save);
        btn_sign_back = (Button) findViewById(R.id.btn_sign_back);

        tv_Headline.setText(strtake_sign);
        signPad = new SignPad(this);
        // The pad fills its container, and its laid-out size at save time becomes the size of the
        // stored image.
        ll_sign_pad.addView(signPad, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        btn_sign_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signPad.clear();
            }
        });

        btn_sign_save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // signed turns true on any move or up event, so a bare tap (a down followed by an
                // up) already counts as signed.
                if(!signPad.signed)
                {
                    objVizi_validation.DialogBox_OK("कृपया हस्ताक्षर करे |", Panch_take_sign_Activity.this);
                    return;
                }
                SharedPreferences viziSigner = getApplicationContext().getSharedPreferences(strSharedPrefNm, MODE_PRIVATE);
                // commit finishes the write before the signer screen is started and reads it.
                viziSigner.edit().putString("sign", signPad.getSignature()).commit();
                backToSigner();
            }
        });

        btn_sign_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backToSigner();
            }
        });
    }

    /**
     * Sends the title and position back so the signer screen reopens for the same signer; "Back"
     * tells it the pad, not the list, was the caller.
     */
    private void backToSigner()
    {
        Intent intent = new Intent(Panch_take_sign_Activity.this, Panch_sign_img_Activity.class);
        Bundle bundle = new Bundle();
        bundle.putString("take_sign", strtake_sign);
        bundle.putString("pos", strPos);
        bundle.putString("act", "Back");
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed()
    {
        //back navigation is disabled on this screen
    }

    /** Draws the finger's path in black on white. */
    static class SignPad extends View
    {
        /**
         * Keeps every stroke since the last clear. Each down starts a new subpath with moveTo, so
         * separate strokes are not joined by a line.
         */
        private final Path path = new Path();
        private final Paint paint = new Paint();
        boolean signed = false;

        SignPad(Context context)
        {
            super(context);
            paint.setAntiAlias(true);
            paint.setColor(Color.BLACK);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(5f);
            setBackgroundColor(Color.WHITE);
        }

        @Override
        protected void onDraw(Canvas canvas)
        {
            canvas.drawPath(path, paint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event)
        {
            // Other action codes, such as cancel or a second finger going down or up, add nothing
            // to the path but still cause a redraw.
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                    path.moveTo(event.getX(), event.getY());
                    break;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    path.lineTo(event.getX(), event.getY());
                    signed = true;
                    break;
            }
            invalidate();
            // Returning true claims the gesture, so the move and up events after a down keep
            // arriving here.
            return true;
        }

        void clear()
        {
            path.reset();
            signed = false;
            invalidate();
        }

        String getSignature()
        {
            // createBitmap rejects a zero width or height, so a pad not yet laid out still yields
            // a 1 by 1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The new bitmap starts transparent and the view's white background is not drawn on
            // this canvas, so white is filled first.
            canvas.drawColor(Color.WHITE);
            canvas.drawPath(path, paint);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            // Base64.DEFAULT breaks the output into lines, so the stored string contains newlines.
            return Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT);
        }
    }
}
