/*
 * Shows one transformer complaint: it colours a header band by complaint type, starts two
 * asynchronous Retrofit requests keyed by the complaint id from the argument bundle, and fills the
 * text fields and a question/answer list from their replies. Both requests share item_progress_bar
 * and linear_lay, hiding the content when they start and revealing it from their callbacks. The
 * fragment reads the arguments "compaint_type", "complaintBean", "gid", "title" and "oldtitle".
 * Its host must be JEOfficerMainActivity, which gets header changes on resume and destroy and
 * hosts the transformer-details fragment opened from this screen.
 */
package in.co.elnoro.smartadmin.crm.jeOfficerFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.activity.JEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.adaptor.JEDtrQuationAnsListAdapter;
import in.co.elnoro.smartadmin.crm.request.DTRComplaintDetailsRequstBean;
import in.co.elnoro.smartadmin.crm.response.DTRComplaintDetailsBean;
import in.co.elnoro.smartadmin.crm.response.DTRComplaintQusAnsBean;
import in.co.elnoro.smartadmin.crm.response.DTRComplaintResponseBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JeDTREComplaintDetailsFragment extends Fragment  {

     /**
      * Every one of these except details_of_transformer is filled by setData;
      * details_of_transformer only acts as a tappable link to the next screen.
      */
     TextView tv_complaint_n,regison_name,circle_name,division_name,sub_division_name,
    city_name,area_name,colony_name,categoy_name,sub_category,dtr_location,sub_dtr_code,consumer_name,
    consumer_mobile,complain_date,consumer_remark,details_of_transformer;
     /**
      * gid is assigned twice in onCreateView, and the later value, the bean's complaint id, is the
      * one that stays.
      */
     String gid,gtype;
     RecyclerView list_view;
     LinearLayout linear_layout,linear_lay;
     /**
      * Replaced by every question/answer response, so it may become null when the reply has no
      * body.
      */
     List<DTRComplaintQusAnsBean> dtrComplaintQusAnsBeanList;
     JEDtrQuationAnsListAdapter mAdapter;
     /**
      * The complaint handed in through the arguments; its id keys both requests, and the same
      * object is forwarded to the transformer-details fragment.
      */
     DTRComplaintResponseBean dtrComplaintResponseBean;
     ProgressBar item_progress_bar;
    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.je_dtr_complaint_details_fragment, container, false);
        item_progress_bar =(ProgressBar)view.findViewById(R.id.item_progress_bar);
        tv_complaint_n = (TextView)view.findViewById(R.id.tv_complaint_n);
        regison_name = (TextView)view.findViewById(R.id.regison_name);
        circle_name = (TextView)view.findViewById(R.id.circle_name);
        division_name = (TextView)view.findViewById(R.id.division_name);
        sub_division_name = (TextView)view.findViewById(R.id.sub_division_name);
        city_name = (TextView)view.findViewById(R.id.city_name);
        area_name = (TextView)view.findViewById(R.id.area_name);
        colony_name = (TextView)view.findViewById(R.id.colony_name);
        categoy_name = (TextView)view.findViewById(R.id.categoy_name);
        sub_category = (TextView)view.findViewById(R.id.sub_category);
        dtr_location = (TextView)view.findViewById(R.id.dtr_location);
        sub_dtr_code = (TextView)view.findViewById(R.id.sub_dtr_code);
        consumer_name = (TextView)view.findViewById(R.id.consumer_name);
        consumer_mobile = (TextView)view.findViewById(R.id.consumer_mobile);
        complain_date = (TextView)view.findViewById(R.id.complain_date);
        consumer_remark = (TextView)view.findViewById(R.id.consumer_remark);
        details_of_transformer = (TextView)view.findViewById(R.id.details_of_transformer);
        list_view = (RecyclerView)view.findViewById(R.id.list_view_qus_ans);

        linear_layout = (LinearLayout)view.findViewById(R.id.linear_layout);

        linear_lay =(LinearLayout)view.findViewById(R.id.linear_lay);

        // gtype must be a decimal integer string, because Integer.parseInt throws on null or
        // non-numeric text before any view is returned.
        gtype = getArguments().getString("compaint_type");
        // "1" or "2" picks the open colour and "3" the attended colour; any other number, for
        // example "0" or "4", falls through to the closed colour.
        if(Integer.parseInt(gtype)==1 || Integer.parseInt(gtype)==2){
            linear_layout.setBackgroundColor(getResources().getColor(R.color.open_compaints));
        }else if(Integer.parseInt(gtype)==3){
            linear_layout.setBackgroundColor(getResources().getColor(R.color.attented_compaints));
        }else{
            linear_layout.setBackgroundColor(getResources().getColor(R.color.close_comapints));
        }
        if (getArguments() != null) {
            // When the bean is missing, neither request runs, so the spinner and content keep
            // whatever visibility the layout gives them.
            dtrComplaintResponseBean = (DTRComplaintResponseBean) getArguments().getSerializable("complaintBean");
            if(dtrComplaintResponseBean!=null){
                gid = getArguments().getString("gid");
                // Both requests run at once and each shows the spinner and hides the content;
                // the details request, or the question/answer request with data, reveals it.
                getDTRComplaintDetails(dtrComplaintResponseBean);
                getComplaintsQuaAns(dtrComplaintResponseBean);
                gid = dtrComplaintResponseBean.getDtr_complain_id();
            }
        }

        // Registering a listener, even an empty one, makes the root view clickable, so taps on
        // blank areas are consumed here instead of reaching views behind it.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // The current title is passed on as "oldtitle", the same key this class's onDestroy reads
        // to put the previous header back.
        details_of_transformer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JEDetailsoftransformerfilledFragment forgetPasswordFragment = new JEDetailsoftransformerfilledFragment();
                Bundle bundle = new Bundle();
                bundle.putString("title", getResources().getString(R.string.label_complaint_details_of_tran_filled_by_je));
                bundle.putString("oldtitle", getArguments().getString("title"));
                bundle.putSerializable("complaintBean",dtrComplaintResponseBean);
                forgetPasswordFragment.setArguments(bundle);
                ((JEOfficerMainActivity) getActivity()).AddFragment(forgetPasswordFragment, "Details of transformer");
            }
        });
        return view;
    }
    /**
     * Each time the fragment resumes, it re-applies its "title" to the host header and calls
     * notificationInVisible; this needs both the arguments and a JEOfficerMainActivity host.
     */
    @Override
    public void onResume() {
        super.onResume();
        ((JEOfficerMainActivity)getActivity()).setHeader(getArguments().getString("title"));
        ((JEOfficerMainActivity)getActivity()).notificationInVisible();

    }

    /**
     * Restores the header to the title of the screen that opened this one, using the "oldtitle"
     * argument.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ((JEOfficerMainActivity)getActivity()).setHeader(getArguments().getString("oldtitle"));
    }


    /**
     * Builds a request carrying only the complaint id and enqueues it on a fresh ApiInterface from
     * ApiClient. setData runs only when a body arrives. An exception thrown while building or
     * enqueuing is printed, and the spinner it just showed stays visible.
     */
    public void getDTRComplaintDetails(DTRComplaintResponseBean dtrComplaintResponseBean){

        try{
            item_progress_bar.setVisibility(View.VISIBLE);
            linear_lay.setVisibility(View.GONE);
            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);

            DTRComplaintDetailsRequstBean dtrComplaintRequstBean = new DTRComplaintDetailsRequstBean();
            dtrComplaintRequstBean.setDtr_complain_id(dtrComplaintResponseBean.getDtr_complain_id());

            Call<DTRComplaintDetailsBean> call = apiService.getDTRComplaintDetails(dtrComplaintRequstBean);
            call.enqueue(new Callback<DTRComplaintDetailsBean>() {
                @Override
                public void onResponse(Call<DTRComplaintDetailsBean> call, Response<DTRComplaintDetailsBean> response) {

                    // Retrofit gives a null body for non-2xx responses, which lands in the null
                    // branch below rather than in onFailure.
                    DTRComplaintDetailsBean dtrComplaintDetailsBean = response.body();

                    // On a null body the fields stay empty, but the spinner is still hidden and
                    // the content shown.
                    if(dtrComplaintDetailsBean!=null){
                        setData(dtrComplaintDetailsBean);

                    }
                    item_progress_bar.setVisibility(View.GONE);
                    linear_lay.setVisibility(View.VISIBLE);

                }

                @Override
                public void onFailure(Call<DTRComplaintDetailsBean> call, Throwable t) {
                    // A failure here hides the spinner and shows the content; the toast is shown
                    // while the fragment is attached.
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(),t.getMessage(),Toast.LENGTH_LONG).show();
                    }
                    item_progress_bar.setVisibility(View.GONE);
                    linear_lay.setVisibility(View.VISIBLE);
                }

            });

        }catch (Exception e){
            e.printStackTrace();
        }


    }

    /**
     * Sends the same request type, holding only the complaint id, to the question/answer endpoint.
     * Only a non-empty list binds the adapter and reveals the content. A null or empty reply
     * changes no visibility, so the details request decides what is shown.
     */
    public void getComplaintsQuaAns(DTRComplaintResponseBean complaintBean){
        try {

            item_progress_bar.setVisibility(View.VISIBLE);
            linear_lay.setVisibility(View.GONE);
            ApiInterface apiService =
                    ApiClient.getClient().create(ApiInterface.class);

            DTRComplaintDetailsRequstBean dtrComplaintRequstBean =new DTRComplaintDetailsRequstBean();
            dtrComplaintRequstBean.setDtr_complain_id(complaintBean.getDtr_complain_id());


            Call<List<DTRComplaintQusAnsBean>> call = apiService.getDTRComplaintQusAns(dtrComplaintRequstBean);
            call.enqueue(new Callback<List<DTRComplaintQusAnsBean>>() {
                @Override
                public void onResponse(Call<List<DTRComplaintQusAnsBean>> call, Response<List<DTRComplaintQusAnsBean>> response) {



                    // The field is overwritten before the check, even when the body is null.
                    dtrComplaintQusAnsBeanList = response.body();
                    if (getActivity() != null && dtrComplaintQusAnsBeanList != null && dtrComplaintQusAnsBeanList.size() > 0) {
                        // The adapter gets this fragment and the whole reply list; a new adapter
                        // and layout manager are created on each successful response.
                        mAdapter = new JEDtrQuationAnsListAdapter(JeDTREComplaintDetailsFragment.this, dtrComplaintQusAnsBeanList);
                        // The application context is used for the layout manager; binding is
                        // skipped if the fragment has detached before the
                        // response.
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity().getApplicationContext());
                        list_view.setLayoutManager(mLayoutManager);
                        list_view.setItemAnimator(new DefaultItemAnimator());
                        list_view.setAdapter(mAdapter);
                        item_progress_bar.setVisibility(View.GONE);
                        linear_lay.setVisibility(View.VISIBLE);
                    }

                }

                @Override
                public void onFailure(Call<List<DTRComplaintQusAnsBean>> call, Throwable t) {
                    if (getActivity() != null)
                        Toast.makeText(getActivity(),t.getMessage(),Toast.LENGTH_LONG).show();
                    // Like the details failure, this one reveals the content so the screen is
                    // not stuck on the spinner.
                    item_progress_bar.setVisibility(View.GONE);
                    linear_lay.setVisibility(View.VISIBLE);
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Copies sixteen fields from the details reply into their text views. Note the pairings that
     * differ from the view names: categoy_name gets the main category, sub_dtr_code gets the
     * complaint id code, and tv_complaint_n gets the complaint number.
     */
    public void setData(DTRComplaintDetailsBean dtrComplaintDetailsBean){
        tv_complaint_n.setText(dtrComplaintDetailsBean.getDtr_complain_number());
        regison_name.setText(dtrComplaintDetailsBean.getRegion_name());
        circle_name.setText(dtrComplaintDetailsBean.getCircle_name());
        division_name.setText(dtrComplaintDetailsBean.getDivision_name());
        sub_division_name.setText(dtrComplaintDetailsBean.getSub_division_name());
        city_name.setText(dtrComplaintDetailsBean.getCity_name());
        area_name.setText(dtrComplaintDetailsBean.getArea_name());
        colony_name.setText(dtrComplaintDetailsBean.getColony_name());
        categoy_name.setText(dtrComplaintDetailsBean.getCategory_main_name());
        sub_category.setText(dtrComplaintDetailsBean.getCategory_sub_name());
        dtr_location.setText(dtrComplaintDetailsBean.getDtr_complain_dtr_location());
        sub_dtr_code.setText(dtrComplaintDetailsBean.getDtr_complain_id_code());
        consumer_name.setText(dtrComplaintDetailsBean.getDtr_complain_consumer_name());
        consumer_mobile.setText(dtrComplaintDetailsBean.getDtr_complain_mobile());
        complain_date.setText(dtrComplaintDetailsBean.getDtr_complain_date());
        consumer_remark.setText(dtrComplaintDetailsBean.getDtr_complain_remarks());

    }

}
