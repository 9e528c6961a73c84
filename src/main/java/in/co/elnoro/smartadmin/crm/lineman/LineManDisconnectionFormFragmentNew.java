/*
 * Lets a lineman record the outcome of one disconnection order. It shows the consumer name from
 * the order passed in the arguments, loads status options from the server into a spinner, and
 * optionally captures a meter photo and a wire-cut photo. It then submits the status, remark and
 * photos back to the server. The status request starts asynchronously while the view is built;
 * until it succeeds, the status list field stays null and the submit button refuses to proceed.
 * Both photos go through the camera app into one shared temp file and are decoded in
 * onActivityResult into their own bitmap fields, which the submit handler scales and
 * Base64-encodes.
 */
package in.co.elnoro.smartadmin.crm.lineman;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.activity.LineManMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.LineManDisconnectionStatusListAdapter;
import in.co.elnoro.smartadmin.crm.request.LineManDisconnectionRequestBean;
import in.co.elnoro.smartadmin.crm.request.LineManDisconnectionStatusRequestBean;
import in.co.elnoro.smartadmin.crm.response.LineManDisconnectionListResponseBean;
import in.co.elnoro.smartadmin.crm.response.LineManDisconnectionResponseBean;
import in.co.elnoro.smartadmin.crm.response.LineManDisconnectionStatusModel;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.PermissionsCheckAndGrant;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LineManDisconnectionFormFragmentNew extends Fragment {
    TextView btn_disconnection;
    Spinner spinner_status;
    TextView ed_consumer_name;
    EditText ed_lineMan_remark;
    LinearLayout linear_lay1,linear_lay2;
    /**
     * Request codes passed to startActivityForResult, so onActivityResult can tell which photo
     * slot a returned capture belongs to.
     */
    private static final int CAMERA_REQUEST_READING = 1;
    private static final int CAMERA_REQUEST_WIRECUT = 2;
    /**
     * Full-size captures decoded from the temp file. Each stays null until its photo is taken, and
     * the request then sends null for that image.
     */
    private Bitmap photoMeterReading,wireCut;
    ImageView meter_image,wire_cut_image;
    /**
     * Order read from the "orderDetails" argument. Its consumer name fills the header field and
     * its id is sent with the submission.
     */
    LineManDisconnectionListResponseBean lineManDisconnectionListResponseBean;
    /**
     * Status options from the server with a placeholder prepended at index 0, so spinner positions
     * map directly onto list indexes. Null until the status call returns a body.
     */
    List<LineManDisconnectionStatusModel> lineManDisconnectionStatusModelList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.lineman_disconnection_form_fragment_new,
                container, false);
        ed_consumer_name = view.findViewById(R.id.ed_consumer_name);
        meter_image = view.findViewById(R.id.meter_image);
        wire_cut_image = view.findViewById(R.id.wire_cut_image);
        spinner_status = view.findViewById(R.id.spinner_category);
        ed_lineMan_remark = view.findViewById(R.id.ed_lineMan_remark);
        btn_disconnection = view.findViewById(R.id.btn_disconnection);
        linear_lay1=view.findViewById(R.id.linear_lay1);
        linear_lay2=view.findViewById(R.id.linear_lay2);

        // Arguments also carry "title" and "oldtitle", which onResume and onDestroy read for the
        // activity header.
        Bundle bundle = this.getArguments();
        if(bundle!=null){
            lineManDisconnectionListResponseBean=(LineManDisconnectionListResponseBean) bundle.getSerializable("orderDetails");

            if(lineManDisconnectionListResponseBean!=null){
                ed_consumer_name.setText(lineManDisconnectionListResponseBean.getDo_consumer_name());
            }
        }

        // Camera click listeners
        meter_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takeMeterImagePhotoReading();
            }
        });

        wire_cut_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                takeWireCutPhotoReading();
            }
        });

        // Fetches the status options as soon as the view is built, keyed by the logged-in
        // lineman's id from stored preferences.
        LineManDisconnectionStatusRequestBean lineManDisconnectionStatusRequestBean=new LineManDisconnectionStatusRequestBean();
        lineManDisconnectionStatusRequestBean.setUser_id(UserPreference.getLineManPreference(getActivity()).getRevenue_lineman_id());
        getStatusList(lineManDisconnectionStatusRequestBean);


        // Consume clicks so they don't reach views underneath
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        //.....Disconnect button........
        btn_disconnection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String remark,statusId;
                remark = ed_lineMan_remark.getText().toString().trim();
                // Starts as a single space and keeps that value if the chosen status has a null
                // id.
                statusId=" ";
                // Blocks submit while the status list hasn't loaded. getSelectedItemPosition
                // returns -1 when the spinner has no adapter, which happens when the list came
                // back empty.
                if(lineManDisconnectionStatusModelList==null || spinner_status.getSelectedItemPosition()<0) {
                    showTost(view,"Please Select status");
                    return;
                }
                if(lineManDisconnectionStatusModelList!=null &&
                        lineManDisconnectionStatusModelList.get(spinner_status.getSelectedItemPosition()).getDo_status_id()!=null) {
                    statusId = lineManDisconnectionStatusModelList.get(spinner_status.getSelectedItemPosition()).getDo_status_id();
                }
                // The placeholder inserted at index 0 is named "Select Status", so leaving it
                // selected counts as no choice.
                if(lineManDisconnectionStatusModelList.get(spinner_status.getSelectedItemPosition()).getDo_status_name()
                        .equalsIgnoreCase("Select Status")) {
                    showTost(view,"Please Select status");
                }else {
                    // Each photo is scaled so its longer side is 300 pixels, then PNG-compressed
                    // and Base64-encoded. A photo not taken is sent as null.
                    String meterImage=photoMeterReading != null ? getFileToByte(getResizedBitmap(photoMeterReading, 300)) : null;
                    String wireCutImage=wireCut != null ? getFileToByte(getResizedBitmap(wireCut, 300)) : null;

                    LineManDisconnectionRequestBean lineManDisconnectionRequestBean=new LineManDisconnectionRequestBean();
                    lineManDisconnectionRequestBean.setUser_id(UserPreference.getLineManPreference(getActivity()).getRevenue_lineman_id());
                    // Reads the order from the arguments; the order id ties this submission to
                    // that disconnection order.
                    lineManDisconnectionRequestBean.setDo_id(lineManDisconnectionListResponseBean.getDo_id());
                    lineManDisconnectionRequestBean.setStatus_id(statusId);
                    lineManDisconnectionRequestBean.setMeter_img(meterImage);
                    lineManDisconnectionRequestBean.setWire_cut_img(wireCutImage);
                    lineManDisconnectionRequestBean.setDescription(remark);

                  disconnectConsumerLine(lineManDisconnectionRequestBean);
                }
            }
        });


        spinner_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Shows both photo sections only when the selected status id is "10". Every other
                // id, including the placeholder "0", hides them, but bitmaps already captured stay
                // in their fields and are still sent on submit.
                String disconetionId=lineManDisconnectionStatusModelList.get(position).getDo_status_id();
                if(disconetionId.equalsIgnoreCase("10")){
                    linear_lay1.setVisibility(View.VISIBLE);
                    linear_lay2.setVisibility(View.VISIBLE);
                }else {
                    linear_lay1.setVisibility(View.GONE);
                    linear_lay2.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


      return view;
    }


    /**
     * On API 23 and above, the camera opens only if PermissionsCheckAndGrant reports permission.
     * Otherwise this method asks for permission and returns without opening the camera, so the
     * image must be tapped again.
     */
    private void takeMeterImagePhotoReading() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (PermissionsCheckAndGrant.checkPermission(getActivity())) {
                goToCameraAndTakeMeterImagePhoto();

            } else {
                PermissionsCheckAndGrant.requestPermission(getActivity()); // Code for permission
            }
        } else {
            goToCameraAndTakeMeterImagePhoto();
        }
    }


    /**
     * Same permission gate as the meter photo, leading to the wire-cut capture instead.
     */
    private void takeWireCutPhotoReading() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (PermissionsCheckAndGrant.checkPermission(getActivity())) {
                goToCameraAndWireCutTakePhoto();

            } else {
                PermissionsCheckAndGrant.requestPermission(getActivity()); // Code for permission
            }
        } else {
            goToCameraAndWireCutTakePhoto();
        }
    }


    /**
     * Both captures share this single file, so a new capture overwrites the last one; each result
     * is decoded into its bitmap as soon as it returns. mkdir creates only the package-named
     * folder, not any missing parents.
     */
    private File getTempFile(Context context) {
        // <external storage>/<package name>/image.tmp
        final File path = new File(Environment.getExternalStorageDirectory(), context.getPackageName());
        if (!path.exists()) {
            path.mkdir();
        }
        return new File(path, "image.tmp");
    }


    /**
     * EXTRA_OUTPUT makes the camera app write the full-size image to the temp file instead of
     * returning a thumbnail in the result intent. Above API 23 the file is shared through a
     * FileProvider content URI, since file URIs can't be handed to other apps from API 24 on. API
     * 23 and below use a plain file URI.
     */
    private void goToCameraAndTakeMeterImagePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;


        if (Build.VERSION.SDK_INT > 23) {
            uri = FileProvider.getUriForFile(getActivity(),
                    "in.co.elnoro.smartadmin.provider", this.getTempFile(getActivity()));
        } else {
            uri = Uri.fromFile(this.getTempFile(getActivity()));
        }
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        startActivityForResult(takePictureIntent, CAMERA_REQUEST_READING);

    }

    /**
     * Identical to the meter capture except for the request code, which routes the result into the
     * wire-cut bitmap.
     */
    private void goToCameraAndWireCutTakePhoto() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri;


        if (Build.VERSION.SDK_INT > 23) {
            uri = FileProvider.getUriForFile(getActivity(),
                    "in.co.elnoro.smartadmin.provider", this.getTempFile(getActivity()));
        } else {
            uri = Uri.fromFile(this.getTempFile(getActivity()));
        }
        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

        startActivityForResult(takePictureIntent, CAMERA_REQUEST_WIRECUT);

    }



    /**
     * Cancelled captures and unknown request codes fall through with no change. The image is read
     * from the temp file rather than from data, because the camera wrote it there through
     * EXTRA_OUTPUT. The URI form is rebuilt to match the one handed to the camera.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == CAMERA_REQUEST_READING && resultCode == Activity.RESULT_OK) {

            File imgFile = this.getTempFile(getActivity());

            try {

                if (Build.VERSION.SDK_INT > 23) {
                    photoMeterReading = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),
                            FileProvider.getUriForFile(getActivity(),
                                    "in.co.elnoro.smartadmin.provider", imgFile));
                } else {
                    photoMeterReading = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),
                            Uri.fromFile(imgFile));
                }


            } catch (IOException e) {
                // On a read error the bitmap field keeps its previous value and the preview is
                // left unchanged.
                e.printStackTrace();
                return;
            }

            // The preview is forced to 200 by 200 without filtering, so its aspect ratio isn't
            // kept. The full bitmap stays in the field for upload.
            meter_image.setImageBitmap(Bitmap.createScaledBitmap(photoMeterReading, 200, 200, false));
        } else if (requestCode == CAMERA_REQUEST_WIRECUT && resultCode == Activity.RESULT_OK) {
            File imgFile = this.getTempFile(getActivity());

            try {

                if (Build.VERSION.SDK_INT > 23) {
                    wireCut = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),
                            FileProvider.getUriForFile(getActivity(),
                                    "in.co.elnoro.smartadmin.provider", imgFile));
                } else {
                    wireCut = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(),
                            Uri.fromFile(imgFile));
                }


            } catch (IOException e) {
                e.printStackTrace();
                return;
            }

            // Same 200 by 200 preview for the wire-cut photo; the full-size bitmap is kept for
            // submission.
            wire_cut_image.setImageBitmap(Bitmap.createScaledBitmap(wireCut, 200, 200, false));

        }

    }




    /**
     * Sets the activity header from the "title" argument. This needs the host to be
     * LineManMainActivity and the fragment to have arguments.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((LineManMainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }

    /**
     * Restores the header from "oldtitle" when this fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((LineManMainActivity) getActivity()).setHeader(getArguments().getString("oldtitle"));
    }

    //..................call Service..................
    public void getStatusList(LineManDisconnectionStatusRequestBean lineManDisconnectionStatusRequestBean) {
        // Shown before the call is enqueued. Retrofit delivers callbacks on the Android main
        // thread, so the dialog and spinner can be touched directly inside them.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_message));
        progressDialog.show();
        ApiInterface apiInterface =
                ApiClient.getClient().create(ApiInterface.class);
        Call<List<LineManDisconnectionStatusModel>> call = apiInterface.getStatusList(lineManDisconnectionStatusRequestBean);
        call.enqueue(new Callback<List<LineManDisconnectionStatusModel>>() {
            @Override
            public void onResponse(Call<List<LineManDisconnectionStatusModel>> call, Response<List<LineManDisconnectionStatusModel>> response) {
                // The body is null for non-success responses. A null or empty list leaves the
                // spinner without an adapter, so submit keeps refusing.
                lineManDisconnectionStatusModelList = response.body();
                if (lineManDisconnectionStatusModelList != null && lineManDisconnectionStatusModelList.size() > 0) {

                    LineManDisconnectionStatusModel model = new LineManDisconnectionStatusModel();
                    model.setDo_status_id("0");
                    model.setDo_status_name("Select Status");
                    // The placeholder with id "0" becomes the initial selection, and the spinner's
                    // first selection callback then hides the photo sections.
                    lineManDisconnectionStatusModelList.add(0, model);

                    spinner_status.setAdapter(new LineManDisconnectionStatusListAdapter(getActivity(), lineManDisconnectionStatusModelList));

                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<List<LineManDisconnectionStatusModel>> call, Throwable t) {
                // A network or parsing failure shows the exception message as a long toast.
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }



    public void disconnectConsumerLine(LineManDisconnectionRequestBean lineManDisconnectionRequestBean) {
        // Non-cancelable so the user can't leave while the submission is in flight. It is
        // dismissed on both response and failure.
        final ProgressDialog progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_message));
        progressDialog.show();
        progressDialog.setCancelable(false);

        ApiInterface apiInterface =
                ApiClient.getClient().create(ApiInterface.class);
        Call<LineManDisconnectionResponseBean> call = apiInterface.lineManDisconnectConnection(lineManDisconnectionRequestBean);
        call.enqueue(new Callback<LineManDisconnectionResponseBean>() {
            @Override
            public void onResponse(Call<LineManDisconnectionResponseBean> call, Response<LineManDisconnectionResponseBean> response) {
                LineManDisconnectionResponseBean lineManDisconnectionResponseBean=response.body();
                if(lineManDisconnectionResponseBean != null  ) {
                    // Both branches show the server's message in the same dialog, so the status
                    // value doesn't change what the user sees.
                    if (lineManDisconnectionResponseBean.getStatus().equalsIgnoreCase("0")) {
                        showAlert(lineManDisconnectionResponseBean.getMsg());
                    } else {
                        showAlert(lineManDisconnectionResponseBean.getMsg());
                    }
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<LineManDisconnectionResponseBean> call, Throwable t) {
                Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    /**
     * The dialog can't be dismissed except through OK, which starts a fresh LineManMainActivity
     * and finishes the current one. Any server reply therefore returns the user to the main
     * screen.
     */
    public void showAlert(String message) {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
        alert.setTitle(getResources().getString(R.string.app_name));
        alert.setMessage(message);
        alert.setCancelable(false);
        alert.setPositiveButton(getString(R.string.btn_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        Intent intent = new Intent(getActivity(), LineManMainActivity.class);
                        startActivity(intent);
                        getActivity().finish();
                    }
                });

        alert.setCancelable(false);
        alert.show();
    }


    /**
     * Long Snackbar anchored on the given view, with white text and a dismiss action that closes
     * it early.
     */
    public void showTost(View view,final String msg) {
        final Snackbar snack = Snackbar.make(view,msg, Snackbar.LENGTH_LONG);
        final View viewSnack = snack.getView();
        final TextView tv = viewSnack.findViewById(R.id.snackbar_text);
        tv.setTextColor(Color.WHITE);
        snack.setAction(getString(R.string.btn_dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snack.dismiss();
            }
        });
        snack.show();
    }

    /**
     * PNG is lossless, so Android ignores the quality argument of 40. Base64 with DEFAULT flags
     * inserts line breaks into the output. A compression error, or a null bitmap, lands in the
     * catch and the method returns null.
     */
    public static String getFileToByte(Bitmap bmp) {
        String encodedString = null;
        try {
            Bitmap bitmap = bmp;
            ByteArrayOutputStream bYtE = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.PNG, 40, bYtE);
            byte[] byteArray = bYtE.toByteArray();
            encodedString = Base64.encodeToString(byteArray, Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return encodedString;
    }

    /**
     * Scales so the longer side equals maxSize, keeping the ratio. For example, 4000 by 3000 with
     * maxSize 300 gives a ratio of 1.333, a width of 300 and a height of 300/1.333, cut to 225. A
     * 3000 by 4000 portrait gives a height of 300 and a width of 225, and a square takes the else
     * branch to 300 by 300. Images smaller than maxSize are scaled up.
     */
    public Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

}
