/*
 * Shows the complaints with one status code (the gtype argument) for the officer's FOC centre,
 * loaded page by page from the server and optionally narrowed to one gang. onCreateView wires up
 * the list, the scroll pager and the gang spinner, then asks the server for the gang list. When
 * that answer fills the spinner, the spinner's selection callback resets paging and requests page
 * 0 through getComplaints (all gangs) or getFilterComplaints (one gang). Both loaders append to
 * the shared complaintBeanList, advance their own page counter and set their own end flag when a
 * page comes back empty. Tapping a row opens the details screen, and changeStatus,
 * updateComplaintStatus and showAlertDialog carry a status update through to a restart of the main
 * activity.
 */
package in.co.elnoro.smartadmin.crm.focOfficerFragment;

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
import in.co.elnoro.smartadmin.crm.activity.FOCOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.ComplainStatusAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.FocComplaintRecyclerAdapter;
import in.co.elnoro.smartadmin.crm.adaptor.GetFocGangListAdapter;
import in.co.elnoro.smartadmin.crm.request.ComplainStatusModel;
import in.co.elnoro.smartadmin.crm.request.ComplaintRequestBean;
import in.co.elnoro.smartadmin.crm.request.GetBelowRequstBean;
import in.co.elnoro.smartadmin.crm.request.UpdateStatusRequestBean;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.response.GetGangByFocResponseBean;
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
 * Complaints assigned to the FOC centre's gangs with the given status (gtype), all of them or those
 * of one gang picked in the spinner, loaded page by page as the list scrolls. Open complaints
 * (gtype 1) can be updated to attended.
 */
public class FocComplaintListFragment extends Fragment {

    RecyclerView list_view;
    TextView tv_msg;
    /**
     * The one list shared by the adapter and both loaders. It is cleared and filled in place,
     * never replaced, so the adapter built on it sees each new page after notifyDataSetChanged.
     */
    List<ComplaintBean> complaintBeanList = new ArrayList<>();
    /**
     * Set when an all-gangs page comes back empty. It stops onLoadMore from asking for more until
     * the "All complaint" entry is picked again and resets it.
     */
    boolean isEnd = false;
    /**
     * The end marker for the single-gang pager, set on an empty page and reset whenever a gang
     * other than "All complaint" is picked.
     */
    boolean isEnd_a = false;
    /**
     * Next page numbers: p_n for all gangs and f_n for the picked gang. Each starts at 0 and goes
     * up by one only after a non-empty page. For example, if pages 0 and 1 are full and page 2 is
     * empty, p_n ends at 2 with isEnd set.
     */
    int p_n = 0, f_n = 0;
    /**
     * gtype is the status code from the arguments and is spliced into every condition string.
     * gang_id is the spinner's current gang: null before any selection and "00" for the added
     * all-complaints entry.
     */
    String gtype, gang_id;
    FocComplaintRecyclerAdapter mAdapter;
    ProgressBar item_progress_bar;
    Spinner foc_sppiner;
    /**
     * The gangs from the server, with the "All complaint" entry placed at index 0. The spinner
     * position indexes straight into this list.
     */
    List<GetGangByFocResponseBean> getFocByDCResponseBeanList;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View rootview = inflater.inflate(R.layout.foc_complaint_list_fragment, container, false);
        item_progress_bar = (ProgressBar) rootview.findViewById(R.id.item_progress_bar);

        // Read before any listener can run, because the conditions, the details bundle and the
        // adapter's parseInt all depend on it.
        gtype = getArguments().getString("gtype");
        list_view = (RecyclerView) rootview.findViewById(R.id.list_view);
        foc_sppiner = (Spinner) rootview.findViewById(R.id.foc_sppiner);


        // A row tap opens FocComplaintDetailsFragment with the tapped bean and this screen's gtype
        // as compaint_type. The position indexes complaintBeanList directly, which lines up
        // because the adapter displays that same list.
        list_view.addOnItemTouchListener(new RecyclerTouchListener(getActivity(),
                list_view, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {

                FocComplaintDetailsFragment f = new FocComplaintDetailsFragment();
                Bundle b = new Bundle();
                b.putString("title", getResources().getString(R.string.label_complaint_details));
                b.putString("oldtitle", getArguments().getString("title"));
                b.putString("compaint_type", gtype);
                b.putSerializable("complaintBean", complaintBeanList.get(position));
                f.setArguments(b);
                ((FOCOfficerMainActivity) getActivity()).AddFragment(f, "Complaint Details");

            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // Infinite scroll chooses its pager from gang_id. Null or "00" means all gangs, using p_n
        // and stopping once isEnd is set. Any other id filters by that gang, using f_n and
        // stopping once isEnd_a is set. Once the current mode's end flag is set, this does
        // nothing.
        list_view.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadMore() {
                ComplaintRequestBean cmp = new ComplaintRequestBean();
                cmp.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                if ((gang_id == null || gang_id.equalsIgnoreCase("00")) && !isEnd) {
                    cmp.setPage_no(p_n);
                    // The condition is a raw clause sent to the server. It matches status equal to
                    // gtype, the FOC centre stored for the user, and only complaints already
                    // assigned to a gang (gang id not 0).
                    cmp.setCondition("complaints_current_status = " + gtype + " AND complaints_assign_foc_center_id IN (" + UserPreference.getPreference(getActivity()).getUsers_foc_center_id() + ") AND complaints_assign_gang_id!=0");
                    getComplaints(cmp);
                } else if (gang_id != null && !gang_id.equalsIgnoreCase("00") && !isEnd_a) {
                    cmp.setPage_no(f_n);
                    cmp.setCondition("complaints_current_status = " + gtype + " AND complaints_assign_foc_center_id IN (" + UserPreference.getPreference(getActivity()).getUsers_foc_center_id() + ") AND complaints_assign_gang_id = " + gang_id + " AND complaints_assign_gang_id!=0");
                    getFilterComplaints(cmp);
                }
            }
        });
        tv_msg = (TextView) rootview.findViewById(R.id.tv_msg);
        tv_msg.setVisibility(View.GONE);

        // Swallows clicks so they do not reach the fragment underneath
        rootview.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            }
        });

        // This fires when the spinner gets its adapter, since Android reports the initial
        // position-0 selection, and again on every user pick, so it is where the first page is
        // requested. Each branch resets only its own page counter and end flag, clears the shared
        // list, calls the static resetValues on the scroll listener class, and then asks for page
        // 0.
        foc_sppiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                gang_id = getFocByDCResponseBeanList.get(i).getGang_id();
                // The all-complaints entry is recognised here by the display name set in
                // getGangByFoc, whereas onLoadMore recognises the same entry by its "00" id.
                if (getFocByDCResponseBeanList.get(i).getGang_name().equalsIgnoreCase("All complaint")) {
                    isEnd = false;
                    p_n = 0;

                    // When gtype is null, this branch resets the counters but neither clears the
                    // list nor loads anything.
                    if (gtype != null) {
                        EndlessRecyclerOnScrollListener.resetValues();
                        complaintBeanList.clear();
                        if (mAdapter != null) mAdapter.notifyDataSetChanged();
                        ComplaintRequestBean cmp = new ComplaintRequestBean();
                        cmp.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        cmp.setPage_no(p_n);
                        cmp.setCondition("complaints_current_status = " + gtype + " AND complaints_assign_foc_center_id IN (" + UserPreference.getPreference(getActivity()).getUsers_foc_center_id() + ") AND complaints_assign_gang_id!=0");
                        getComplaints(cmp);
                    }
                } else {
                    isEnd_a = false;
                    f_n = 0;
                    EndlessRecyclerOnScrollListener.resetValues();
                    complaintBeanList.clear();
                    if (mAdapter != null) mAdapter.notifyDataSetChanged();
                    ComplaintRequestBean cmp = new ComplaintRequestBean();
                    cmp.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                    cmp.setPage_no(f_n);
                    cmp.setCondition("complaints_current_status = " + gtype + " AND complaints_assign_foc_center_id IN (" + UserPreference.getPreference(getActivity()).getUsers_foc_center_id() + ") AND complaints_assign_gang_id = " + gang_id + " AND complaints_assign_gang_id!=0");
                    getFilterComplaints(cmp);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Only the user id, user type and FOC centre are filled in; the higher-level ids are sent
        // as empty strings. The spinner, and with it the first complaint load, is set up when this
        // answer arrives.
        GetBelowRequstBean getBelowBean = new GetBelowRequstBean();
        getBelowBean.setUser_id(UserPreference.getPreference(getActivity()).getUsers_id());
        getBelowBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
        getBelowBean.setFoc_center_id(UserPreference.getPreference(getActivity()).getUsers_foc_center_id());
        getBelowBean.setDc_id("");
        getBelowBean.setDivision_id("");
        getBelowBean.setSub_division_id("");
        getBelowBean.setCircle_id("");

        getGangByFoc(getBelowBean);
        return rootview;
    }

    /**
     * Puts this screen's title back in the activity header each time the fragment resumes.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((FOCOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));
    }


    /**
     * Loads one page for the picked gang, with the page number and condition supplied by the
     * caller. A non-empty result is appended, f_n is advanced, and the adapter is created on the
     * first page or refreshed on later ones. An empty or null body sets isEnd_a and shows the
     * empty message only when nothing is listed yet.
     */
    public void getFilterComplaints(ComplaintRequestBean cmp) {
        try {
            item_progress_bar.setVisibility(View.VISIBLE);
            // The gang id at the moment of the call, compared on arrival to discard pages for a
            // gang that is no longer selected. For example, a page requested for gang 5 arrives
            // after the user picks "00": gang is 5 and gang_id is 00, so the page is dropped.
            final String gang = gang_id;
            ApiInterface api_interface = ApiClient.getClient().create(ApiInterface.class);
            Call<List<ComplaintBean>> complRespCall = api_interface.getFOCComplaint(cmp);
            complRespCall.enqueue(new Callback<List<ComplaintBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintBean>> call, Response<List<ComplaintBean>> response) {
                    // A page asked for before another gang was chosen, or after the screen was left, is dropped.
                    if (!TextUtils.equals(gang, gang_id) || getActivity() == null) {
                        return;
                    }

                    List<ComplaintBean> complaintBeans = response.body();

                    if (complaintBeans != null && complaintBeans.size() > 0) {
                        f_n++;
                        complaintBeanList.addAll(complaintBeans);
                        if (mAdapter == null) {
                            // Built once, on the shared list with gtype parsed to an int; later
                            // pages only notify it.
                            mAdapter = new FocComplaintRecyclerAdapter(FocComplaintListFragment.this, complaintBeanList, Integer.parseInt(gtype));
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                            list_view.setLayoutManager(mLayoutManager);
                            list_view.setItemAnimator(new DefaultItemAnimator());
                            list_view.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }

                        if (complaintBeans.size() > 0) {
                            tv_msg.setVisibility(View.GONE);
                        }
                    } else {
                        isEnd_a = true;
                        // An empty page after earlier rows keeps those rows on screen; only an
                        // empty first page shows tv_msg.
                        if (complaintBeanList.size() <= 0)
                            tv_msg.setVisibility(View.VISIBLE);
                    }
                    item_progress_bar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<ComplaintBean>> call, Throwable t) {
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();
                    Log.e("Compaintsresponse", "" + t.getMessage());
                    // A failure shows the empty message even if rows are already listed. It leaves
                    // f_n and isEnd_a unchanged, so a later onLoadMore asks for the same page
                    // again.
                    tv_msg.setVisibility(View.VISIBLE);
                    item_progress_bar.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same flow as getFilterComplaints but for the all-gangs mode, using p_n and isEnd. Both
     * methods share complaintBeanList and mAdapter, which is why switching modes clears the list
     * first.
     */
    public void getComplaints(ComplaintRequestBean cmp) {
        try {
            item_progress_bar.setVisibility(View.VISIBLE);
            // Captured so that a page for a gang that has since been selected is not appended to
            // the all-gangs list.
            final String gang = gang_id;
            ApiInterface api_interface = ApiClient.getClient().create(ApiInterface.class);
            Call<List<ComplaintBean>> complRespCall = api_interface.getFOCComplaint(cmp);
            complRespCall.enqueue(new Callback<List<ComplaintBean>>() {
                @Override
                public void onResponse(Call<List<ComplaintBean>> call, Response<List<ComplaintBean>> response) {
                    // A page asked for before another gang was chosen, or after the screen was left, is dropped.
                    if (!TextUtils.equals(gang, gang_id) || getActivity() == null) {
                        return;
                    }

                    List<ComplaintBean> complaintBeans = response.body();

                    if (complaintBeans != null && complaintBeans.size() > 0) {
                        p_n++;
                        complaintBeanList.addAll(complaintBeans);
                        if (mAdapter == null) {
                            mAdapter = new FocComplaintRecyclerAdapter(FocComplaintListFragment.this, complaintBeanList, Integer.parseInt(gtype));
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                            list_view.setLayoutManager(mLayoutManager);
                            list_view.setItemAnimator(new DefaultItemAnimator());
                            list_view.setAdapter(mAdapter);
                        } else {
                            mAdapter.notifyDataSetChanged();
                        }

                        if (complaintBeans.size() > 0) {
                            tv_msg.setVisibility(View.GONE);
                        }
                    } else {
                        // Only this mode's end flag is set, so the single-gang pager can still
                        // load after the user switches.
                        isEnd = true;
                        if (complaintBeanList.size() <= 0)
                            tv_msg.setVisibility(View.VISIBLE);
                    }
                    item_progress_bar.setVisibility(View.GONE);
                }

                @Override
                public void onFailure(Call<List<ComplaintBean>> call, Throwable t) {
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
     * Opens the update dialog for one complaint. Status choices are added only when gtype is "1":
     * Open Complaint (id 1) and Attended (id 3). When gtype is null, no dialog is shown at all.
     * Submit requires a remark and then hands the chosen status to updateComplaintStatus, leaving
     * the dialog open until the answer arrives.
     */
    public void changeStatus(final ComplaintBean complaintsBean) {


        final List<ComplainStatusModel> complainStatusModelList = new ArrayList<>();
        final Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.update_task_dialog);

        final Spinner spinner_complain_status = (Spinner) dialog.findViewById(R.id.spinner_complain_status);
        if (gtype != null) {
            if (gtype.equalsIgnoreCase("1")) {
                complainStatusModelList.add(new ComplainStatusModel("Open Complaint", "1"));
                complainStatusModelList.add(new ComplainStatusModel("Attended", "3"));
                spinner_complain_status.setAdapter(new ComplainStatusAdapter(getActivity(), complainStatusModelList));
            }

            final EditText ed_remark = (EditText) dialog.findViewById(R.id.ed_remark);
            TextView cancelButton = (TextView) dialog.findViewById(R.id.btn_cancel);
            TextView submitButton = (TextView) dialog.findViewById(R.id.btn_submit);

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            submitButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    String ed_remark_res = ed_remark.getText().toString().trim();
                    // The remark is trimmed, so a remark of only spaces counts as empty; the
                    // Snackbar is anchored on the remark field.
                    if (ed_remark_res.length() <= 0) {
                        showTost(ed_remark, getString(R.string.label_select_remark));
                    } else {
                        UpdateStatusRequestBean cmp = new UpdateStatusRequestBean();
                        cmp.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
                        cmp.setGrievance_id(complaintsBean.getComplaints_id());
                        // The spinner position indexes the same list the spinner adapter was built
                        // from, so position 1 sends status id "3".
                        cmp.setNewstatus(complainStatusModelList.get(spinner_complain_status.getSelectedItemPosition()).getStatus_id());
                        cmp.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
                        cmp.setRemark(ed_remark_res);
                        updateComplaintStatus(dialog, cmp);
                    }
                }
            });
            dialog.show();
        }
    }


    /**
     * Shown after a successful update and not cancelable, so OK is the only way out. OK closes the
     * update dialog, starts a new FOCOfficerMainActivity and finishes the current one, so every
     * list is rebuilt from the server.
     */
    public void showAlertDialog(final Dialog dialogew, String msg) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(getResources().getString(R.string.app_name));
        alertDialogBuilder.setMessage(msg);
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface arg0, int arg1) {
                dialogew.dismiss();
                Intent i = new Intent(getActivity(), FOCOfficerMainActivity.class);
                startActivity(i);
                getActivity().finish();
            }
        });
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.show();
    }

    /**
     * A long Snackbar with white message text and a dismiss action; R.id.snackbar_text is the
     * support library's message view.
     */
    public void showTost(View view, String msg) {
        final Snackbar snack = Snackbar.make(view, msg, Snackbar.LENGTH_LONG);
        View snackview = snack.getView();
        TextView tv = (TextView) snackview.findViewById(R.id.snackbar_text);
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
     * Posts the status change behind a progress dialog. Only a body whose status equals "Updated
     * Successfully" (ignoring case) leads to the success alert. Any other text, or a null body,
     * just closes the progress dialog and leaves the update dialog open for another try.
     */
    public void updateComplaintStatus(final Dialog dialog, UpdateStatusRequestBean cmp) {
        try {

            final ProgressDialog progress;
            progress = new ProgressDialog(getActivity());
            progress.setMessage(getString(R.string.progress_message));
            progress.show();

            ApiInterface api_interface = ApiClient.getClient().create(ApiInterface.class);
            Call<StatusBean> complRespCall = api_interface.updateComplaintStatus(cmp);
            complRespCall.enqueue(new Callback<StatusBean>() {
                @Override
                public void onResponse(Call<StatusBean> call, Response<StatusBean> response) {

                    StatusBean statusBean = response.body();
                    if (statusBean != null) {
                        if (statusBean.getStatus().equalsIgnoreCase("Updated Successfully")) {
                            showAlertDialog(dialog, getString(R.string.change_success_message));
                        }
                    }

                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<StatusBean> call, Throwable t) {
                    Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_LONG).show();

                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the FOC centre's gangs behind a progress dialog. A non-empty answer gets the "All
     * complaint" entry with id "00" at index 0 before becoming the spinner adapter. A null or
     * empty answer leaves the spinner without an adapter, so no selection fires; the list then
     * stays empty until a scroll calls onLoadMore while gang_id is still null.
     */
    private void getGangByFoc(GetBelowRequstBean cmpregnofromlocation) {
        ApiInterface myInterface = ApiClient.getClient().create(ApiInterface.class);

        final ProgressDialog progress;
        progress = new ProgressDialog(getActivity());
        progress.setMessage(getString(R.string.progress_message));
        progress.show();

        Call<List<GetGangByFocResponseBean>> responseBeanCall = myInterface.getGangByFoc(cmpregnofromlocation);
        responseBeanCall.enqueue(new Callback<List<GetGangByFocResponseBean>>() {
            @Override
            public void onResponse(Call<List<GetGangByFocResponseBean>> call, Response<List<GetGangByFocResponseBean>> response) {
                // Stored even if the screen has gone; the getActivity check guards only the UI
                // work that follows.
                getFocByDCResponseBeanList = response.body();
                if (getActivity() != null && getFocByDCResponseBeanList != null) {
                    if (getFocByDCResponseBeanList.size() > 0) {
                        GetGangByFocResponseBean getGangByDCResponseBean = new GetGangByFocResponseBean();
                        getGangByDCResponseBean.setGang_name("All complaint");
                        getGangByDCResponseBean.setGang_id("00");
                        getFocByDCResponseBeanList.add(0, getGangByDCResponseBean);
                        foc_sppiner.setAdapter(new GetFocGangListAdapter(getActivity(), getFocByDCResponseBeanList));
                    }
                }

                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }

            @Override
            public void onFailure(Call<List<GetGangByFocResponseBean>> call, Throwable t) {
                if (getActivity() != null)
                    Toast.makeText(getActivity(), t.toString(), Toast.LENGTH_SHORT).show();
                if (progress.isShowing()) {
                    progress.dismiss();
                }
            }
        });
    }
}
