/*
 * Shows a paged list of complaints with one status code (gtype) for the logged-in user's
 * sub-division, optionally narrowed to one distribution centre picked in a spinner. onCreateView
 * asks the server for the spinner entries. Selecting an entry clears the shared complaintBeanList
 * and loads its first page. Scrolling then calls onLoadMore for the next page of the active mode.
 * Two page counters and two end flags keep the unfiltered and DC-filtered modes apart, and
 * complaints_dc decides which mode is active. Tapping a row opens the details fragment, and
 * changeStatus lets the user move a complaint to another status with a remark.
 */
package in.co.elnoro.smartadmin.crm.aeOfficerFragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.activity.AEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.AEOfficerOpenReopenComplaintRecyclerAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.ComplainStatusAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.GetAEJEListAdapter;
import in.co.elnoro.smartadmin.crm.request.ComplainStatusModel;
import in.co.elnoro.smartadmin.crm.request.ComplaintRequestBean;
import in.co.elnoro.smartadmin.crm.request.GetBelowRequstBean;
import in.co.elnoro.smartadmin.crm.request.UpdateStatusRequestBean;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.response.GetJEbyAEResponseBean;
import in.co.elnoro.smartadmin.crm.response.StatusBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.EndlessRecyclerOnScrollListener;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;
import in.co.elnoro.smartadmin.crm.widget.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Is created with arguments "gtype" and "title". Both are read without a null check, so both must
 * be supplied. gtype must hold an integer, because it is passed through Integer.parseInt when the
 * adapter is built.
 */
public class AEOpenReopenComplaintListFragment extends Fragment{
    RecyclerView list_view;
    AEOfficerOpenReopenComplaintRecyclerAdapter mAdapter;
    /**
     * Status code of the listed complaints as text. It is spliced into every server condition and
     * also picks the choices offered in changeStatus.
     */
    String gtype;
    TextView tv_msg;
    /**
     * Backing list shared with the adapter by reference. Clearing it and calling
     * notifyDataSetChanged empties the screen without building a new adapter.
     */
    List<ComplaintBean> complaintBeanList = new ArrayList<>();
    /**
     * Set once the unfiltered query returns an empty or missing page. onLoadMore then stops asking
     * in that mode.
     */
    boolean isEnd =false;
    /**
     * Same end marker for the DC-filtered query, kept apart so switching centres does not block
     * the other mode.
     */
    boolean isEnd_a =false;
    /**
     * Next page number for the unfiltered query. It is reset to 0 on "All complaints" and
     * increased only after a non-empty page arrives.
     */
    int p_n = 0;
    /**
     * Next page number for the DC-filtered query. It is reset to 0 on each centre choice.
     */
    int f_n = 0;
    ProgressBar item_progress_bar;
    Spinner foc_sppiner;
    /**
     * Id of the chosen distribution centre. onLoadMore treats null as unfiltered mode, and the
     * response handlers compare it to drop stale pages.
     */
    String complaints_dc;
    /**
     * Spinner entries from getDCbyFOc. Index 0 is the added "All complaints" entry, so spinner
     * positions match list indices.
     */
    List<GetJEbyAEResponseBean> getFocByDCResponseBeanList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.ae_complaint_list_fragment, container, false);
        item_progress_bar= (ProgressBar) rootView.findViewById(R.id.item_progress_bar);

        // Throws if the fragment has no arguments. The caller must set them before adding it.
        gtype = getArguments().getString("gtype");
        list_view = (RecyclerView) rootView.findViewById(R.id.list_view);
        foc_sppiner=(Spinner)rootView.findViewById(R.id.foc_sppiner);
        // A tap opens the details fragment for that row. It passes the complaint itself, the
        // status code and the current title, so the details screen can restore this header later.
        list_view.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), list_view, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                AEComplaintDetailsFragment aeComplaintDetailsFragment = new AEComplaintDetailsFragment();
                Bundle args1 = new Bundle();
                args1.putString("title", getResources().getString(R.string.label_complaint_details));
                args1.putString("oldtitle",getArguments().getString("title"));
                args1.putString("compaint_type",gtype);
                // The position comes from the RecyclerView, so it indexes the same
                // complaintBeanList the adapter shows.
                args1.putSerializable("complaintBean",complaintBeanList.get(position));
                aeComplaintDetailsFragment.setArguments(args1);
                ((AEOfficerMainActivity) getActivity()).AddFragment(aeComplaintDetailsFragment, "Complaint Details");
            }
            @Override
            public void onLongClick(View view, int position) {
            }
        }));
        // Runs when the user scrolls near the end. It continues whichever mode is active and does
        // nothing once that mode's end flag is set.
        list_view.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                // For example, gtype "1" and sub-division "12" give "complaints_current_status = 1
                // AND complaints_sub_division = 12". The filtered branch adds " AND complaints_dc
                // = " and the centre id.
                String cond = "complaints_current_status" + " = " + gtype + " AND complaints_sub_division" + " = " + UserPreference.getPreference(getActivity()).getUsers_sub_division_id();
                // Null complaints_dc means unfiltered paging with p_n. Otherwise filtered paging
                // uses f_n and the centre id.
                if (complaints_dc == null && !isEnd) {
                    complaintRequestBean.setPage_no(p_n);
                    complaintRequestBean.setCondition(cond);
                    getComplaints(complaintRequestBean);
                } else if (complaints_dc != null && !isEnd_a) {
                    complaintRequestBean.setPage_no(f_n);
                    complaintRequestBean.setCondition(cond + " AND complaints_dc" + " = " + complaints_dc);
                    getFilterComplaints(complaintRequestBean);
                }
            }
        });
        tv_msg = (TextView) rootView.findViewById(R.id.tv_msg);
        tv_msg.setVisibility(View.GONE);
        // Giving the root a click listener makes it clickable. Touches stop here instead of
        // reaching views behind this fragment.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });



        // Each selection starts a fresh list for the chosen entry. It also stores the entry's
        // centre id in complaints_dc, which the next onLoadMore relies on.
        foc_sppiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int foc_po, long l) {
                // The "All complaints" entry is built in getDCbyFOc with only a name and users_id.
                // No centre id is set on it.
                complaints_dc=getFocByDCResponseBeanList.get(foc_po).getUsers_distributed_center_id();
                // Unfiltered mode is chosen by the entry's display name, compared without regard
                // to case.
                if(getFocByDCResponseBeanList.get(foc_po).getDistributed_center_name().equalsIgnoreCase("All complaints")){
                    isEnd=false;
                    p_n = 0;
                    if(gtype!=null) {
                        EndlessRecyclerOnScrollListener.resetValues();
                        // The old rows are cleared before the request goes out. A late page from
                        // the previous choice is then dropped by the dc check in the response
                        // handlers.
                        complaintBeanList.clear();
                        if (mAdapter != null) mAdapter.notifyDataSetChanged();
                        ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                        complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        complaintRequestBean.setPage_no(p_n);
                        String cond = "complaints_current_status" + " = " + gtype + " AND complaints_sub_division" + " = " + UserPreference.getPreference(getActivity()).getUsers_sub_division_id();
                        complaintRequestBean.setCondition(cond);
                        getComplaints(complaintRequestBean);
                    }

                }else {
                // Filtered mode restarts its own counter and end flag. p_n and isEnd are left as
                // they were.
                try {

                    isEnd_a=false;
                    f_n = 0;
                    EndlessRecyclerOnScrollListener.resetValues();
                    complaintBeanList.clear();
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                    ComplaintRequestBean complaintRequestBean = new ComplaintRequestBean();
                    complaintRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                    complaintRequestBean.setPage_no(f_n);

                    // Same condition as unfiltered mode, with the centre clause added. For
                    // example, centre "5" appends " AND complaints_dc = 5".
                    String cond = "complaints_current_status" + " = " + gtype + " AND complaints_sub_division" + " = " + UserPreference.getPreference(getActivity()).getUsers_sub_division_id()+" AND complaints_dc"+" = "+complaints_dc;
                    complaintRequestBean.setCondition(cond);
                    getFilterComplaints(complaintRequestBean);

                } catch (NullPointerException e) {
                }

                }


            }


            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }

        });
        // Asks for the centres under this user's sub-division. Centre, division and circle are
        // left empty. The reply fills foc_sppiner, and selecting an entry there starts the first
        // complaint load.
        GetBelowRequstBean getBelowReq = new GetBelowRequstBean();
        getBelowReq.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
        getBelowReq.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
        getBelowReq.setDc_id("");
        getBelowReq.setSub_division_id(UserPreference.getPreference(getActivity()).getUsers_sub_division_id());
        getBelowReq.setDivision_id("");
        getBelowReq.setCircle_id("");
        getDCbyFOc(getBelowReq);
        return rootView;
    }

    @Override
    public void onResume() {
        // Restores the activity header from the "title" argument each time the fragment is shown
        // again, such as after returning from the details screen.
        super.onResume();
        ((AEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }

    /**
     * Loads one page of DC-filtered complaints. It appends a non-empty page and moves f_n on. An
     * empty or missing body marks the filtered mode as ended.
     */
    public void getFilterComplaints(ComplaintRequestBean complaintRequestBean) {
        try {
            item_progress_bar.setVisibility(View.VISIBLE);
            // Records which centre this request belongs to. The reply is kept only if the
            // selection has not changed since.
            final String dc = complaints_dc;
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);

            Call<List<ComplaintBean>> loginResponseCall = apiService.getAllComplaint(complaintRequestBean);
            loginResponseCall.enqueue(new Callback<List<ComplaintBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintBean>> call, Response<List<ComplaintBean>> response) {
                    // A page asked for before another DC was chosen is dropped.
                    if (!TextUtils.equals(dc, complaints_dc)) {
                        return;
                    }

                    // The view and adapter need a live activity, so replies arriving after the
                    // fragment is detached are ignored.
                    if (getActivity() == null) return;
                    List<ComplaintBean> objComplaint = response.body();
                    if (objComplaint != null && objComplaint.size() > 0) {
                        // The counter moves only on a non-empty page, so a failed or empty reply
                        // asks for the same page number next time.
                        f_n++;

                        complaintBeanList.addAll(objComplaint);
                            // The adapter, layout manager and animator are set up on the first
                            // non-empty page only. Later pages just notify the existing adapter.
                            if (mAdapter == null) {
                                mAdapter = new AEOfficerOpenReopenComplaintRecyclerAdapter(AEOpenReopenComplaintListFragment.this, complaintBeanList, Integer.parseInt(gtype));
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                                list_view.setLayoutManager(linearLayoutManager);
                                list_view.setItemAnimator(new DefaultItemAnimator());
                                list_view.setAdapter(mAdapter);
                            } else {
                                mAdapter.notifyDataSetChanged();
                            }

                            if (objComplaint.size() > 0) {
                                tv_msg.setVisibility(View.GONE);
                            }


                    } else {
                        // Ending filtered paging stops onLoadMore. The empty message is shown only
                        // when nothing at all has loaded.
                        isEnd_a=true;
                        if (complaintBeanList.size() <= 0)
                            tv_msg.setVisibility(View.VISIBLE);

                    }
                    item_progress_bar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<ComplaintBean>> call, Throwable t) {
                    // On failure, the error text is shown as a toast and the empty message appears
                    // even if rows are already listed. The page counter stays unchanged.
                    if (getActivity() == null) return;
                    // Log error here since request failed
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    Log.e("Compaintsresponse", "" + t.getMessage());
                    tv_msg.setVisibility(View.VISIBLE);
                    item_progress_bar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

  /**
   * Loads one page of unfiltered complaints. It mirrors getFilterComplaints but uses p_n and
   * isEnd.
   */
  public void getComplaints(ComplaintRequestBean complaintRequestBean) {
      try {
          item_progress_bar.setVisibility(View.VISIBLE);
          // Captured for the same stale-reply check as the filtered loader. In this mode it is
          // normally null.
          final String dc = complaints_dc;
          ApiInterface apiService =
                  ApiClient.getClient().create(ApiInterface.class);

          Call<List<ComplaintBean>> loginResponseCall = apiService.getAllComplaint(complaintRequestBean);
          loginResponseCall.enqueue(new Callback<List<ComplaintBean>>() {
              @Override
              public void onResponse(Call<List<ComplaintBean>> call, Response<List<ComplaintBean>> response) {
                  // A page asked for before another DC was chosen, or after the screen was left, is dropped.
                  if (!TextUtils.equals(dc, complaints_dc) || getActivity() == null) {
                      return;
                  }

                  List<ComplaintBean> objComplaint = response.body();
                  // A null body, such as from an error response, is handled like an empty page.
                  if (objComplaint != null && objComplaint.size() > 0) {
                      // For example, after pages 0 and 1 arrive, p_n is 2, and the next scroll
                      // asks for page 2.
                      p_n++;

                      complaintBeanList.addAll(objComplaint);
                      if (mAdapter == null) {
                          mAdapter = new AEOfficerOpenReopenComplaintRecyclerAdapter(AEOpenReopenComplaintListFragment.this, complaintBeanList, Integer.parseInt(gtype));
                          LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                          list_view.setLayoutManager(linearLayoutManager);
                          list_view.setItemAnimator(new DefaultItemAnimator());
                          list_view.setAdapter(mAdapter);
                      } else {
                          mAdapter.notifyDataSetChanged();
                      }

                      if (objComplaint.size() > 0) {
                          tv_msg.setVisibility(View.GONE);
                      }


                  } else {
                      // Unfiltered paging ends, and onLoadMore will no longer request in this mode
                      // until "All complaints" is chosen again.
                      isEnd = true;
                      if (complaintBeanList.size() <= 0)
                          tv_msg.setVisibility(View.VISIBLE);

                  }
                  item_progress_bar.setVisibility(View.GONE);
              }

              @Override
              public void onFailure(Call<List<ComplaintBean>> call, Throwable t) {
                  // Log error here since request failed
                  if (getActivity() != null)
                      Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                  Log.e("Compaintsresponse", "" + t.getMessage());
                  tv_msg.setVisibility(View.VISIBLE);
                  item_progress_bar.setVisibility(View.GONE);
              }
          });
      } catch (Exception e) {
          e.printStackTrace();
      }

  }
    /**
     * Opens a dialog to set a new status and a required remark for one complaint. It is reached
     * through the adapter, which receives this fragment.
     */
    public void changeStatus(final ComplaintBean complaintBean){
        final List<ComplainStatusModel> complainStatusModelList = new ArrayList<>();
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.update_task_dialog);
        final Spinner spinner_complain_status = (Spinner) dialog.findViewById(R.id.spinner_complain_status);

        // With a null gtype, no dialog is built or shown.
        if(gtype!=null) {
            // Status "1" offers Open (1) or Attended (3), and status "2" offers Reopen (2) or
            // Attended (3). Other codes leave the list empty and the spinner without an adapter.
            if (gtype.equalsIgnoreCase("1")) {
                complainStatusModelList.add(new ComplainStatusModel("Open Complaint", "1"));
                complainStatusModelList.add(new ComplainStatusModel("Attended", "3"));
                spinner_complain_status.setAdapter(new ComplainStatusAdapter(getActivity(), complainStatusModelList));
            } else if (gtype.equalsIgnoreCase("2")) {
                complainStatusModelList.add(new ComplainStatusModel("Reopen Complaint", "2"));
                complainStatusModelList.add(new ComplainStatusModel("Attended", "3"));
                spinner_complain_status.setAdapter(new ComplainStatusAdapter(getActivity(), complainStatusModelList));
            }

            final EditText ed_remark = (EditText) dialog.findViewById(R.id.ed_remark);
            // if button is clicked, close the custom dialog
            TextView cancelButton = (TextView) dialog.findViewById(R.id.btn_cancel);
            TextView submitButton = (TextView) dialog.findViewById(R.id.btn_submit);
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            // Submit is refused while the trimmed remark is empty. Whitespace alone counts as
            // empty.
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final String remark = ed_remark.getText().toString().trim();
                    if (remark.length() <= 0) {

                        showTost(ed_remark, getString(R.string.label_select_remark));
                    } else {

                        UpdateStatusRequestBean updateStatusRequestBean = new UpdateStatusRequestBean();
                        updateStatusRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        updateStatusRequestBean.setGrievance_id(complaintBean.getComplaints_id());
                        // The spinner's selected position indexes complainStatusModelList, which
                        // also backs its adapter, so the chosen label maps to its status id.
                        updateStatusRequestBean.setNewstatus(complainStatusModelList.get(spinner_complain_status.getSelectedItemPosition()).getStatus_id());
                        updateStatusRequestBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
                        updateStatusRequestBean.setRemark(remark);
                        updateComplaintStatus(dialog, updateStatusRequestBean);
                    }


                }
            });

            dialog.show();
        }

    }
    /**
     * Success dialog that cannot be cancelled. OK closes the status dialog, then starts
     * AEOfficerMainActivity anew and finishes the current one, so every list is rebuilt from the
     * server.
     */
    public void showAlertDialog(final Dialog dialogew, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
               dialogew.dismiss();
                // The new activity is started before the current one finishes, so the app has an
                // activity on screen throughout.
                Intent log = new Intent(getActivity(), AEOfficerMainActivity.class);
                startActivity(log);
                getActivity().finish();
            }
        });

        builder.setCancelable(false);
        builder.show();
    }
    /**
     * Same as the other overload, but with no status dialog to close.
     */
    public void showAlertDialog(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.app_name));
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                Intent log = new Intent(getActivity(), AEOfficerMainActivity.class);
                startActivity(log);
                getActivity().finish();
            }
        });

        builder.setCancelable(false);
        builder.show();
    }
    /**
     * Shows a long Snackbar on the given view with white text and a dismiss action. Here it
     * reports a missing remark inside the status dialog.
     */
    public void showTost(final View view, String msg) {
        final Snackbar snack = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
        View snackView = snack.getView();
        // The text view is looked up by the support library's own snackbar_text id so its colour
        // can be changed.
        TextView textView = (TextView) snackView.findViewById(R.id.snackbar_text);
        //change color
        textView.setTextColor(Color.WHITE);
        snack.setAction(getString(R.string.btn_dismiss), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                snack.dismiss();
            }
        });
        snack.show();
    }
    /**
     * Sends the status change behind a progress dialog. The progress dialog is closed on every
     * outcome. The status dialog is closed only through the success alert.
     */
    public void updateComplaintStatus(final Dialog dialog,UpdateStatusRequestBean updateStatusRequestBean ) {
        try {



            final ProgressDialog  progressDialog;
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setMessage(getString(R.string.progress_message));
            progressDialog.show();
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);

            Call<StatusBean> call = apiService.updateComplaintStatus(updateStatusRequestBean);
            call.enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {


                    StatusBean objStatus = response.body();
                    // Only the status text "Updated Successfully", matched without regard to case,
                    // counts as success. Any other reply just closes the progress dialog and
                    // leaves the status dialog open.
                    if (objStatus != null&& objStatus.getStatus().equalsIgnoreCase("Updated Successfully")) {
                        showAlertDialog(dialog,getString(R.string.change_success_message));
                    }
                    if (progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    // Log error here since request failed
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    if (progressDialog.isShowing()){
                        progressDialog.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Fetches the centres for the spinner while a progress dialog is shown, and closes that dialog
     * whether the call succeeds or fails.
     */
    private void getDCbyFOc(GetBelowRequstBean getBelowReq) {
        final ProgressDialog  progressDialog;
        ApiInterface apiService =
                ApiClient.getClient().create(ApiInterface.class);
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.progress_message));
        progressDialog.show();
        Call<List<GetJEbyAEResponseBean>> loginResponseCall = apiService.getJEByAE(getBelowReq);

        loginResponseCall.enqueue(new Callback<List<GetJEbyAEResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetJEbyAEResponseBean>> call, Response<List<GetJEbyAEResponseBean>> response) {
                // The returned list is stored before it is checked. An empty or missing reply
                // leaves the spinner without an adapter, so no complaint load is started.
                getFocByDCResponseBeanList = response.body();
                if (getActivity() != null && getFocByDCResponseBeanList != null && getFocByDCResponseBeanList.size() > 0) {
                    // Adds a synthetic first entry, named "All complaints" with users_id "00".
                    // Selecting it switches to unfiltered mode.
                    GetJEbyAEResponseBean complaintBean = new GetJEbyAEResponseBean();
                    complaintBean.setDistributed_center_name("All complaints");
                    complaintBean.setUsers_id("00");
                    // Inserting at 0 shifts the server entries up by one. For example, the first
                    // centre moves to spinner position 1.
                    getFocByDCResponseBeanList.add(0,complaintBean);
                    foc_sppiner.setAdapter(new GetAEJEListAdapter(getActivity(), getFocByDCResponseBeanList));

                }
                // The check avoids dismissing a dialog that is no longer showing.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<List<GetJEbyAEResponseBean>> call, Throwable t) {
                if (getActivity() != null)
                    Toast.makeText(getActivity(),""+t.toString(),Toast.LENGTH_SHORT).show();
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });


    }

}
