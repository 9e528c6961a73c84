/*
 * Shows a dashboard of DTR complaint counts for the signed-in user. onCreateView sets up a pie
 * chart and four tappable count tiles, then getData posts the user id, user type and distributed
 * center id read from UserPreference. The first record of the response supplies five counts. Four
 * of them fill the tiles, and each count above zero becomes a pie slice, with a chartBeanList
 * entry and a colour appended at the same index. Tapping a tile pushes JeDTRComplaintListFragment
 * with a status code "gtype" from 1 to 4. The fragment needs an arguments Bundle holding "title",
 * and its host must be JEOfficerMainActivity.
 */
package in.co.elnoro.smartadmin.crm.jeOfficerFragment;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.MPPointF;

import in.co.elnoro.smartadmin.R;
import in.co.elnoro.smartadmin.crm.activity.JEOfficerMainActivity;
import in.co.elnoro.smartadmin.crm.request.DashboardRequestBean;
import in.co.elnoro.smartadmin.crm.response.DTRDashboardBean;
import in.co.elnoro.smartadmin.crm.rest.ApiClient;
import in.co.elnoro.smartadmin.crm.rest.ApiInterface;
import in.co.elnoro.smartadmin.crm.utils.MyValueFormatter2;
import in.co.elnoro.smartadmin.crm.utils.UserPreference;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers itself as the chart's selection listener in onCreateView, so slice taps and
 * deselections arrive in onValueSelected and onNothingSelected.
 */
public class JeDTRComapintDashboardFragment extends Fragment implements
        OnChartValueSelectedListener {

    /**
     * Tappable tiles, in gtype order 1 to 4: open, under inspection, changed, repaired.
     */
    LinearLayout layout_open;
    LinearLayout under_inspection;
    LinearLayout layout_changed;
    LinearLayout layout_close;
    /**
     * Count labels for the tiles: tv_inprogress_number shows the changed count and tv_close shows
     * the repaired count.
     */
    TextView tv_open_number;
    TextView tv_under_inspection;
    TextView tv_inprogress_number;
    TextView tv_close;

    /**
     * Holds one map per drawn slice, with the slice's title from main_option and its gtype. Index
     * i matches pie entry i because both are appended together in onResponse, and the list is
     * cleared before each rebuild.
     */
    List<HashMap<String, String>> chartBeanList=new ArrayList<>();
    private PieChart mChart;
    /**
     * Filled from R.array.je_dtr_main_options. onResponse reads indexes 0 to 4, one for each
     * non-zero count, so the array needs five items.
     */
    protected String[] main_option;
    /**
     * mTfRegular styles the centre text and slice labels; mTfLight styles the slice value text in
     * setData.
     */
    protected Typeface mTfRegular;
    protected Typeface mTfLight;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.je_dtr_dashboard_fragment, container, false);

        mTfRegular = Typeface.createFromAsset(getActivity().getAssets(), "OpenSans-Bold.ttf");
        mTfLight = Typeface.createFromAsset(getActivity().getAssets(), "NotoSans-Regular.ttf");
        main_option = getResources().getStringArray(R.array.je_dtr_main_options);

        tv_open_number = (TextView) v.findViewById(R.id.tv_open_number);
        tv_under_inspection = (TextView) v.findViewById(R.id.tv_under_inspection);
        tv_inprogress_number = (TextView) v.findViewById(R.id.tv_inprogress_number);
        tv_close = (TextView) v.findViewById(R.id.tv_close);

        layout_open = (LinearLayout) v.findViewById(R.id.layout_open);
        under_inspection = (LinearLayout) v.findViewById(R.id.under_inspection);
        layout_changed = (LinearLayout) v.findViewById(R.id.layout_changed);
        layout_close = (LinearLayout) v.findViewById(R.id.layout_close);

        mChart = (PieChart) v.findViewById(R.id.chart1);

        // Slice values are drawn as shares of the sum of all entries before MyValueFormatter2
        // formats them. For example, open 3 and repaired 1 give 75 and 25. The raw counts still
        // appear in each entry label.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(10.f, 10.f, 10.f, 10.f);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setCenterTextTypeface(mTfRegular);
        mChart.setCenterText("");

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        // The hole radius is a percentage of the pie radius, so 15 leaves a small hole. The
        // translucent ring has radius 0, so no ring shows around the hole.
        mChart.setHoleRadius(15f);
        mChart.setTransparentCircleRadius(0f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        // Tapping a slice highlights it, and the chart then calls onValueSelected.
        mChart.setHighlightPerTapEnabled(true);

        // add a selection listener
        mChart.setOnChartValueSelectedListener(this);

        // Animates the slices along Y over 1400 ms with an ease-in-out curve.
        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // The legend sits at the top left, outside the pie, with one entry per line. For a pie
        // chart its entries are the slice labels, such as the open count followed by the open
        // label.
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);
        l.setTextSize(12f);

        mChart.setEntryLabelColor(Color.BLACK);
        mChart.setEntryLabelTypeface(mTfRegular);
        mChart.setEntryLabelTextSize(12f);

        // These calls run after the three above, so the slice labels end up white.
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTypeface(mTfRegular);
        mChart.setEntryLabelTextSize(12f);

        // The request carries the current user's id, type and distributed center id as stored in
        // UserPreference.
        DashboardRequestBean dashboardRequestBean=new DashboardRequestBean();
        dashboardRequestBean.setUserid(UserPreference.getPreference(getActivity()).getUsers_id());
        dashboardRequestBean.setUser_type(UserPreference.getPreference(getActivity()).getUsers_type());
        dashboardRequestBean.setDc_id(UserPreference.getPreference(getActivity()).getUsers_distributed_center_id());

        // Fetches the counts asynchronously. The views and chart must already be found and set up
        // above, because the callback writes into them.
        getData(dashboardRequestBean);

        // Each tile opens the complaint list for one status. It passes its own label as the new
        // "title" and this fragment's "title" as "oldtitle", which the list restores as the header
        // when destroyed. This tile sends gtype "1" for open.
        layout_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detailframe = new JeDTRComplaintListFragment();
                Bundle bundleandroid = new Bundle();
                bundleandroid.putString("title", getResources().getString(R.string.label_open));
                bundleandroid.putString("oldtitle", getArguments().getString("title"));
                bundleandroid.putString("gtype", "1");
                detailframe.setArguments(bundleandroid);
                ((JEOfficerMainActivity) getActivity()).AddFragment(detailframe, getResources().getString(R.string.label_open));
            }
        });

        // Same pattern as the open tile, with gtype "2" for under inspection.
        under_inspection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detailframe = new JeDTRComplaintListFragment();
                Bundle bundleandroid = new Bundle();
                bundleandroid.putString("title", getResources().getString(R.string.label_under_inspection));
                bundleandroid.putString("oldtitle", getArguments().getString("title"));
                bundleandroid.putString("gtype", "2");
                detailframe.setArguments(bundleandroid);
                ((JEOfficerMainActivity) getActivity()).AddFragment(detailframe, getResources().getString(R.string.label_under_inspection));
            }
        });

        // Same pattern, with gtype "3" for the changed status.
        layout_changed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detailframe = new JeDTRComplaintListFragment();
                Bundle bundleandroid = new Bundle();
                bundleandroid.putString("title", getResources().getString(R.string.label_under_changed));
                bundleandroid.putString("oldtitle", getArguments().getString("title"));
                bundleandroid.putString("gtype", "3");
                detailframe.setArguments(bundleandroid);
                ((JEOfficerMainActivity) getActivity()).AddFragment(detailframe, getResources().getString(R.string.label_under_changed));
            }
        });

        // Same pattern, with gtype "4" for repaired. The fifth status, gtype 5, has no tile and
        // appears only in the chart.
        layout_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment detailframe = new JeDTRComplaintListFragment();
                Bundle bundleandroid = new Bundle();
                bundleandroid.putString("title", getResources().getString(R.string.label_under_repaired));
                bundleandroid.putString("oldtitle", getArguments().getString("title"));
                bundleandroid.putString("gtype", "4");
                detailframe.setArguments(bundleandroid);
                ((JEOfficerMainActivity) getActivity()).AddFragment(detailframe, getResources().getString(R.string.label_under_repaired));
            }
        });

        // swallow clicks so they don't reach views underneath
        v.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });


        return v;
    }

    @Override
    public void onResume() {
        // Each time the fragment resumes, sets the host's header from the "title" argument and
        // calls notificationInVisible. getArguments() must not be null here.
        super.onResume();
        ((JEOfficerMainActivity) getActivity()).setHeader(getArguments().getString("title"));
        ((JEOfficerMainActivity) getActivity()).notificationInVisible();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Wraps parties in one data set with an empty label, and colours slice i with colors entry i.
     * The caller keeps both lists the same length.
     */
    private void setData(int count, float range, ArrayList<PieEntry> parties, List<Integer> colors) {
        ArrayList<PieEntry> entries = parties;
        PieDataSet dataSet = new PieDataSet(entries, ""); // add entries to dataset
        dataSet.setDrawIcons(false);
        // Leaves 3 dp between slices; a highlighted slice moves outward by 5 dp.
        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);
        PieData data = new PieData(dataSet);
        data.setValueFormatter(new MyValueFormatter2());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(mTfLight);
        mChart.setData(data);
        // Clears any highlight left from earlier data so that no slice starts out selected.
        // invalidate then redraws with the new data.
        mChart.highlightValues(null);
        mChart.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (e == null)
            return;
        // For a pie chart the highlight's x is the entry index, so rounding it gives the position
        // in chartBeanList, which was filled in slice order. For example, with open 0 and
        // inspection 4, the first slice is inspection, and position 0 maps to gtype "2".
        int position = Math.round(h.getX());
        HashMap<String, String> complaintBean = chartBeanList.get(position);
    }

    @Override
    public void onNothingSelected() {
        Log.i("PieChart", "nothing selected");
    }

    /**
     * Shows a progress dialog, then enqueues the dashboard request. Both callbacks dismiss the
     * dialog.
     */
    public void getData(final DashboardRequestBean dashboardRequestBean) {
        try {
            final ProgressDialog progress = new ProgressDialog(getActivity());
            progress.setMessage(getString(R.string.progress_message));
            progress.show();

            ApiInterface apiService = ApiClient.getClient().create(ApiInterface.class);
            Call<List<DTRDashboardBean>> call = apiService.getDTRDashboardData(dashboardRequestBean);
            call.enqueue(new Callback<List<DTRDashboardBean>>() {
                @Override
                public void onResponse(Call<List<DTRDashboardBean>> call, Response<List<DTRDashboardBean>> response) {
                    // body() is null on an unsuccessful HTTP response, and getActivity() is null
                    // once the fragment is detached. In either case nothing is drawn, but the
                    // dialog is still dismissed below.
                    List<DTRDashboardBean> complaintBeanList = response.body();
                    if (complaintBeanList != null && getActivity() != null) {
                        if (complaintBeanList.size() > 0) {
                            // Only the first record of the list is read.
                            DTRDashboardBean mybean = complaintBeanList.get(0);
                            ArrayList<PieEntry> complaintChartList = new ArrayList<>();
                            // Cleared before rebuilding so its indexes line up again with the new
                            // slices.
                            chartBeanList.clear();
                            List<Integer> colors = new ArrayList<Integer>();
                            // The five totals in slice order: open, inspection, changed, repaired,
                            // wrong.
                            float f_openTotal = mybean.getOpen();
                            float f_DocTotal = mybean.getInspection();
                            float f_AssignTotal = mybean.getChanged();
                            float f_inProgTotal = mybean.getRepaired();
                            float f_ResolveTotal = mybean.getWrong();

                            // Four tiles get their counts; the wrong count is shown only in the
                            // chart.
                            tv_open_number.setText(String.valueOf(mybean.getOpen()));
                            tv_under_inspection.setText(String.valueOf(mybean.getInspection()));
                            tv_inprogress_number.setText(String.valueOf(mybean.getChanged()));
                            tv_close.setText(String.valueOf(mybean.getRepaired()));

                            // A zero count gets no slice, no chartBeanList entry and no colour, so
                            // the three lists stay the same length. For example, counts 2, 0, 5,
                            // 0, 1 give three slices with gtype 1, 3 and 5. Each label is the
                            // count, a space and the status label.
                            if (f_openTotal > 0) {
                                complaintChartList.add(new PieEntry(f_openTotal, mybean.getOpen() + " " + getResources().getString(R.string.label_open), getResources().getDrawable(R.mipmap.icon_home)));
                                HashMap<String, String> tmobj=new HashMap<>();
                                tmobj.put("title",main_option[0]);
                                tmobj.put("gtype","1");
                                chartBeanList.add(tmobj);
                                colors.add(((getActivity().getResources().getColor(R.color.dtr_open))));
                            }
                            if (f_DocTotal > 0) {
                                complaintChartList.add(new PieEntry(f_DocTotal, mybean.getInspection() + " " + getResources().getString(R.string.label_under_inspection), getResources().getDrawable(R.mipmap.icon_home)));
                                HashMap<String, String> tmobj=new HashMap<>();
                                tmobj.put("title",main_option[1]);
                                tmobj.put("gtype","2");
                                chartBeanList.add(tmobj);
                                colors.add(((getActivity().getResources().getColor(R.color.under_inspection))));
                            }
                            if (f_AssignTotal > 0) {
                                complaintChartList.add(new PieEntry(f_AssignTotal, mybean.getChanged() + " " + getResources().getString(R.string.label_under_changed), getResources().getDrawable(R.mipmap.icon_home)));
                                HashMap<String, String> tmobj=new HashMap<>();
                                tmobj.put("title",main_option[2]);
                                tmobj.put("gtype","3");
                                chartBeanList.add(tmobj);
                                colors.add(((getActivity().getResources().getColor(R.color.changed))));
                            }
                            if (f_inProgTotal > 0) {
                                complaintChartList.add(new PieEntry(f_inProgTotal, mybean.getRepaired() + " " + getResources().getString(R.string.label_under_repaired), getResources().getDrawable(R.mipmap.icon_home)));
                                HashMap<String, String> tmobj=new HashMap<>();
                                tmobj.put("title",main_option[3]);
                                tmobj.put("gtype","4");
                                chartBeanList.add(tmobj);
                                colors.add(((getActivity().getResources().getColor(R.color.repaired))));
                            }
                            if (f_ResolveTotal > 0) {
                                complaintChartList.add(new PieEntry(f_ResolveTotal, mybean.getWrong() + " " + getResources().getString(R.string.label_under_wrong), getResources().getDrawable(R.mipmap.icon_home)));
                                HashMap<String, String> tmobj=new HashMap<>();
                                tmobj.put("title",main_option[4]);
                                tmobj.put("gtype","5");
                                chartBeanList.add(tmobj);
                                colors.add(((getActivity().getResources().getColor(R.color.wrong))));
                            }

                            // Sum of all five counts, passed to setData as range.
                            float f_TotalCompalints = f_openTotal + f_DocTotal + f_AssignTotal + f_inProgTotal + f_ResolveTotal;

                            List<Map<String, String>> legendList = new ArrayList<Map<String, String>>();
                            Map<String, String> mapopen = new HashMap<String, String>();
                            mapopen.put("title",getResources().getString(R.string.label_open));
                            mapopen.put("value",""+mybean.getOpen());
                            legendList.add(mapopen);

                            Map<String, String> mapdoc = new HashMap<String, String>();
                            mapdoc.put("title",getResources().getString(R.string.label_under_inspection));
                            mapdoc.put("value",""+mybean.getInspection());
                            legendList.add(mapdoc);

                            Map<String, String> mapAssign = new HashMap<String, String>();
                            mapAssign.put("title",getResources().getString(R.string.label_under_changed));
                            mapAssign.put("value",""+mybean.getChanged());
                            legendList.add(mapAssign);

                            Map<String, String> mapProg = new HashMap<String, String>();
                            mapProg.put("title",getResources().getString(R.string.label_under_repaired));
                            mapProg.put("value",""+mybean.getRepaired());
                            legendList.add(mapProg);

                            Map<String, String> mapResolve = new HashMap<String, String>();
                            mapResolve.put("title",getResources().getString(R.string.label_under_wrong));
                            mapResolve.put("value",""+mybean.getWrong());
                            legendList.add(mapResolve);

                            // Draws the chart. If all five counts are zero, the entry list is
                            // empty and the chart receives a data set with no slices.
                            setData(complaintChartList.size(), f_TotalCompalints, complaintChartList, colors);

                        }
                    }
                    // Dismissed after drawing, whether or not a body arrived.
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                }

                @Override
                public void onFailure(Call<List<DTRDashboardBean>> call, Throwable t) {
                    if (progress.isShowing()) {
                        progress.dismiss();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
