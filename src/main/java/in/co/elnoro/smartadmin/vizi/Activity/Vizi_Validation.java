/*
 * Builds and shows a modal AlertDialog with a red "Message" title, the given text as its body and
 * one button that closes it.
 */
package in.co.elnoro.smartadmin.vizi.Activity;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

/**
 * Shows the vigilance screens' messages in a dialog with an OK button.
 */
public class Vizi_Validation
{
    public void DialogBox_OK(String strMsg, Context context)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(
                Color.RED);
        SpannableStringBuilder ssBuilder = new SpannableStringBuilder("Message");
        // The span from 0 to 7 covers all seven characters of "Message", so the whole title is
        // red.
        ssBuilder.setSpan(
                foregroundColorSpan,
                0,
                7,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        builder.setTitle(ssBuilder);
        builder.setMessage(strMsg)
                .setCancelable(false)
                .setPositiveButton("ओके", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        // show returns at once, so callers keep running; the screens here return right after
        // calling it.
        alertDialog.show();
    }
}
