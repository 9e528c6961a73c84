/*
 * Declares the Retrofit endpoints the app calls on its server, covering officers, F.O.C. users,
 * linemen and consumers. A Retrofit instance builds the working object from these annotations, and
 * each method returns a Call that the caller runs with execute or enqueue. Almost every method
 * sends one request bean as the POST body, written out by the converter set on that Retrofit
 * instance. The reply is then decoded into the declared type, which is either a single bean or a
 * List of beans. Several methods post to the same get_below_address path and differ only in the
 * bean type the reply is decoded into.
 */
package in.co.elnoro.smartadmin.crm.rest;

import in.co.elnoro.smartadmin.crm.request.CompalintCategoryRequestBean;
import in.co.elnoro.smartadmin.crm.request.CompalintSubCategoryRequestBean;
import in.co.elnoro.smartadmin.crm.request.ComplaintDetailsRequestBean;
import in.co.elnoro.smartadmin.crm.request.ComplaintHistoryRequestBean;
import in.co.elnoro.smartadmin.crm.request.ComplaintRequestBean;
import in.co.elnoro.smartadmin.crm.request.ComplaintSearchRequestBean;
import in.co.elnoro.smartadmin.crm.request.ConsumerCompaintsHistoryRequestBean;
import in.co.elnoro.smartadmin.crm.request.ConsumerDataBean;
import in.co.elnoro.smartadmin.crm.request.ConsumerLoginRequesBean;
import in.co.elnoro.smartadmin.crm.request.DTRComplaintDetailsRequstBean;
import in.co.elnoro.smartadmin.crm.request.DTRComplaintRequestBean;
import in.co.elnoro.smartadmin.crm.request.DTRDetailsoftransformerfilledRequstBean;
import in.co.elnoro.smartadmin.crm.request.DashboardRequestBean;
import in.co.elnoro.smartadmin.crm.request.FCMRequestBean;
import in.co.elnoro.smartadmin.crm.request.FOCSearchDisconnectionRequestBean;
import in.co.elnoro.smartadmin.crm.request.FocReconnectionListRequestBean;
import in.co.elnoro.smartadmin.crm.request.FocReconnectionRequestBean;
import in.co.elnoro.smartadmin.crm.request.GetBelowRequstBean;
import in.co.elnoro.smartadmin.crm.request.GetDivisionByCircleRequestBean;
import in.co.elnoro.smartadmin.crm.request.GetFeederBySubStationRequestBean;
import in.co.elnoro.smartadmin.crm.request.GetGangRequestBean;
import in.co.elnoro.smartadmin.crm.request.GetOfficerCircleBean;
import in.co.elnoro.smartadmin.crm.request.GetSubStationByDivisionRequestBean;
import in.co.elnoro.smartadmin.crm.request.LineManDashboradDataRequestBean;
import in.co.elnoro.smartadmin.crm.request.LineManDisconnectionListRequestBean;
import in.co.elnoro.smartadmin.crm.request.LineManDisconnectionRequestBean;
import in.co.elnoro.smartadmin.crm.request.LineManDisconnectionStatusRequestBean;
import in.co.elnoro.smartadmin.crm.request.LineManLoginRequestBean;
import in.co.elnoro.smartadmin.crm.request.LineManSearchDisconnectionRequestBean;
import in.co.elnoro.smartadmin.crm.request.LoginRequestBean;
import in.co.elnoro.smartadmin.crm.request.PreShutDownOfficerRequestBean;
import in.co.elnoro.smartadmin.crm.request.RegisterComplainByConsumerRequestBean;
import in.co.elnoro.smartadmin.crm.request.UpdateStatusRequestBean;
import in.co.elnoro.smartadmin.crm.response.CompalintCategoryResponseBean;
import in.co.elnoro.smartadmin.crm.response.CompalintSubCategoryResponseBean;
import in.co.elnoro.smartadmin.crm.response.ComplaintBean;
import in.co.elnoro.smartadmin.crm.response.ComplaintDetailsBean;
import in.co.elnoro.smartadmin.crm.response.ComplaintHistoryBean;
import in.co.elnoro.smartadmin.crm.response.ConsumerCompaintsHistoryResponseBean;
import in.co.elnoro.smartadmin.crm.response.ConsumerLoginResponseBean;
import in.co.elnoro.smartadmin.crm.response.DTRComplaintDetailsBean;
import in.co.elnoro.smartadmin.crm.response.DTRComplaintQusAnsBean;
import in.co.elnoro.smartadmin.crm.response.DTRComplaintResponseBean;
import in.co.elnoro.smartadmin.crm.response.DTRDashboardBean;
import in.co.elnoro.smartadmin.crm.response.DTRDetailsoftransformerfilledResponseBean;
import in.co.elnoro.smartadmin.crm.response.DashboardBean;
import in.co.elnoro.smartadmin.crm.response.FCMResponseBean;
import in.co.elnoro.smartadmin.crm.response.GetAEbyEEResponseBean;
import in.co.elnoro.smartadmin.crm.response.GetDivisionByCircleResponseBean;
import in.co.elnoro.smartadmin.crm.response.GetEEbySEResponseBean;
import in.co.elnoro.smartadmin.crm.response.GetFeederBySubStationResponseBean;
import in.co.elnoro.smartadmin.crm.response.GetFocByDCResponseBean;
import in.co.elnoro.smartadmin.crm.response.GetGangByFocResponseBean;
import in.co.elnoro.smartadmin.crm.response.GetJEbyAEResponseBean;
import in.co.elnoro.smartadmin.crm.response.GetOfficerCircleResponseBean;
import in.co.elnoro.smartadmin.crm.response.GetSEbyCEResponseBean;
import in.co.elnoro.smartadmin.crm.response.GetSubStationByDivisionResponseBean;
import in.co.elnoro.smartadmin.crm.response.LineManDashboradDataResponseBean;
import in.co.elnoro.smartadmin.crm.response.LineManDisconnectionListResponseBean;
import in.co.elnoro.smartadmin.crm.response.LineManDisconnectionResponseBean;
import in.co.elnoro.smartadmin.crm.response.LineManDisconnectionStatusModel;
import in.co.elnoro.smartadmin.crm.response.LineManLoginResponseBean;
import in.co.elnoro.smartadmin.crm.response.PreShutDownOfficerResponseBean;
import in.co.elnoro.smartadmin.crm.response.RegisterComplainByConsumerResponseBean;
import in.co.elnoro.smartadmin.crm.response.StatusBean;
import in.co.elnoro.smartadmin.crm.response.UserBean;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Paths carry no leading slash, so Retrofit resolves each one against the base URL given when the
 * Retrofit instance is built. A call made from the returned object is single-use: it must be
 * cloned before it can be sent a second time.
 */
public interface ApiInterface {
    //Login
    @POST("index.php/json/loginuser")
    Call<UserBean> userLogin(@Body LoginRequestBean requestBean);

    /**
     * Posts the consumer's history request and decodes the reply as a JSON array, one
     * ConsumerCompaintsHistoryResponseBean per entry. The server must send an array here, not a
     * single object, for decoding to succeed.
     */
    @POST("index.php/json/consumer_complaint_list")
    Call<List<ConsumerCompaintsHistoryResponseBean>> getConsumerComplaintHistory(@Body ConsumerCompaintsHistoryRequestBean requestBean);

    //Get Circle
    @POST("index.php/json/get_circle")
    Call<List<GetOfficerCircleResponseBean>> getCircle(@Body GetOfficerCircleBean requestBean);

    //Get Division
    @POST("index.php/json/get_division_by_circle")
    Call<List<GetDivisionByCircleResponseBean>> getDivisionByCircle(@Body GetDivisionByCircleRequestBean requestBean);

    //Get Sub Station
    @POST("index.php/json/get_sub_station_by_division")
    Call<List<GetSubStationByDivisionResponseBean>> getSubStationByDivision(@Body GetSubStationByDivisionRequestBean requestBean);

    //Get Feeder
    @POST("index.php/json/get_feeder")
    Call<List<GetFeederBySubStationResponseBean>> getFeeder(@Body GetFeederBySubStationRequestBean requestBean);

    //Get DashBoard
    @POST("index.php/json/get_complaint_count")
    Call<List<DashboardBean>> getDashboardData(@Body DashboardRequestBean requestBean);

    //Get Complaint Category
    @POST("index.php/json/get_complaint_category")
    Call<List<CompalintCategoryResponseBean>> getComlaintCategory(@Body CompalintCategoryRequestBean requestBean);

    //Get Complaint
    @POST("index.php/json/get_all_complaint_list")
    Call<List<ComplaintBean>> getAllComplaint(@Body ComplaintRequestBean requestBean);

    //Get Complaint
    @POST("index.php/json/get_search_complaint")
    Call<List<ComplaintBean>> getSearchComplaint(@Body ComplaintSearchRequestBean requestBean);

    //Complaint Detalis
    @POST("index.php/json/complain_view")
    Call<List<ComplaintDetailsBean>> getComplaintDetails(@Body ComplaintDetailsRequestBean requestBean);

    //Complaint History
    @POST("index.php/json/complain_history")
    Call<List<ComplaintHistoryBean>> getComplaintHistoryList(@Body ComplaintHistoryRequestBean requestBean);

    //Update Complaint Status
    @POST("index.php/json/complain_action")
    Call<StatusBean> updateComplaintStatus(@Body UpdateStatusRequestBean requestBean);


    //Get F.O.C. Complaint
    @POST("index.php/json/get_foc_complaint_list")
    Call<List<ComplaintBean>> getFOCComplaint(@Body ComplaintRequestBean requestBean);

    //Get F.O.C. DashBoard
    @POST("index.php/json/get_foc_complaint_count")
    Call<List<DashboardBean>> getFocDashboardData(@Body DashboardRequestBean requestBean);

    //Get Below user list
    @POST("index.php/json/get_below_address")
    Call<List<GetAEbyEEResponseBean>> getAEByEE(@Body GetBelowRequstBean requestBean);

    //Get Below user list
    @POST("index.php/json/get_below_address")
    Call<List<GetEEbySEResponseBean>> getEEBySE(@Body GetBelowRequstBean requestBean);

    //Get Below user list
    @POST("index.php/json/get_below_address")
    Call<List<GetSEbyCEResponseBean>> getSEByCE(@Body GetBelowRequstBean requestBean);

    //Get Below user list
    @POST("index.php/json/get_below_address")
    Call<List<GetJEbyAEResponseBean>> getJEByAE(@Body GetBelowRequstBean requestBean);

    //Get Below user list
    @POST("index.php/json/get_below_address")
    Call<List<GetFocByDCResponseBean>> getFocByDc(@Body GetBelowRequstBean requestBean);

    //Get Below user list
    @POST("index.php/json/get_below_address")
    Call<List<GetGangByFocResponseBean>> getGangByFoc(@Body GetBelowRequstBean requestBean);

    //Get Complaint
    @POST("index.php/json/get_complaint_list")
    Call<List<ComplaintBean>> getComplaint(@Body ComplaintRequestBean requestBean);

    //Register Complaint
    @POST("index.php/json/register_complain_by_consumer")
    Call<RegisterComplainByConsumerResponseBean> registerComplainByConsumer(@Body RegisterComplainByConsumerRequestBean requestBean);

    //Get Complaint Sub Category
    @POST("index.php/json/get_sub_complaint_category")
    Call<List<CompalintSubCategoryResponseBean>> getComlaintSubCategory(@Body CompalintSubCategoryRequestBean requestBean);

    //Pre Shut Down Officer
    @POST("index.php/json/pre_shut_down_officer")
    Call<PreShutDownOfficerResponseBean> preShutDownOfficer(@Body PreShutDownOfficerRequestBean requestBean);

    //Get Gang
    @POST("index.php/json/get_gang_list_by_foc_id")
    Call<List<GetGangByFocResponseBean>> getGang(@Body GetGangRequestBean requestBean);
    //Lineman Api
    //Login
    @POST("index.php/json/login_line_man")
    Call<LineManLoginResponseBean> lineManLogin(@Body LineManLoginRequestBean requestBean);

    //get_lineman_dashboard
    @POST("index.php/json/lineman_dashboard_data")
    Call<LineManDashboradDataResponseBean> getLinemanDashboradData(@Body LineManDashboradDataRequestBean requestBean);

    /**
     * Lineman disconnection list. Each entry decodes into LineManDisconnectionListResponseBean,
     * the same element type used by the search and the F.O.C. reconnection lists below, so one
     * display path can handle all four lists.
     */
    @POST("index.php/json/dc_list_by_line_man")
    Call<List<LineManDisconnectionListResponseBean>> getLineManDisconnectionList(@Body LineManDisconnectionListRequestBean requestBean);

    /**
     * Fetches the status options offered when acting on a disconnection. Each entry decodes into
     * LineManDisconnectionStatusModel, the only element in this group whose type is named Model
     * rather than ResponseBean.
     */
    @POST("index.php/json/dc_status_list")
    Call<List<LineManDisconnectionStatusModel>> getStatusList(@Body LineManDisconnectionStatusRequestBean requestBean);

    /**
     * Performs the disconnection and returns one LineManDisconnectionResponseBean rather than a
     * list. focReconnectConnection decodes its reply into the same type, so one result handler can
     * serve both actions.
     */
    @POST("index.php/json/disconnect_connection")
    Call<LineManDisconnectionResponseBean> lineManDisconnectConnection(@Body LineManDisconnectionRequestBean requestBean);

    /**
     * Filtered form of dc_list_by_line_man that takes a LineManSearchDisconnectionRequestBean as
     * its body. It returns the same list element type, so search results can stand in for the full
     * list without any conversion.
     */
    @POST("index.php/json/dc_list_by_line_man_ivrs")
    Call<List<LineManDisconnectionListResponseBean>> getDisconnecctionSearchList(@Body LineManSearchDisconnectionRequestBean requestBean);

    //Foc Code
    @POST("index.php/json/reconnect_list_by_foc")
    Call<List<LineManDisconnectionListResponseBean>> focReconnectionList(@Body FocReconnectionListRequestBean requestBean);

    /**
     * Search counterpart of focReconnectionList, with results decoded into the same list bean. Its
     * body type is FOCSearchDisconnectionRequestBean, not a reconnection-named bean, so callers
     * must build that class for this call.
     */
    @POST("index.php/json/reconnect_list_by_foc_by_ivrs")
    Call<List<LineManDisconnectionListResponseBean>> getReconnecctionSearchList(@Body FOCSearchDisconnectionRequestBean requestBean);

    /**
     * Reconnection action for F.O.C. users. It reuses LineManDisconnectionResponseBean as its
     * reply type, so success is read from the same fields that lineManDisconnectConnection uses.
     */
    @POST("index.php/json/reconnect_connection")
    Call<LineManDisconnectionResponseBean> focReconnectConnection(@Body FocReconnectionRequestBean requestBean);

    //Send FCM Token
    @POST("index.php/json/update_android_id")
    Call<FCMResponseBean> sendFCMToken(@Body FCMRequestBean requestBean);

    /**
     * Takes the same FCMRequestBean and returns the same FCMResponseBean as sendFCMToken, so
     * callers build one bean for both. It posts to the json path itself, with no endpoint segment
     * after it.
     */
    @POST("index.php/json/")
    Call<FCMResponseBean> sendFCMTokenConsumer(@Body FCMRequestBean requestBean);

    //Login
    @POST("index.php/json/login_consumer")
    Call<ConsumerLoginResponseBean> consumerLogin(@Body ConsumerLoginRequesBean requestBean);

    @FormUrlEncoded
    @POST("index.php/Bill/ccnb")
    Call<ConsumerDataBean> getConsumerData(@FieldMap  Map<String, String> requestBean);

    //DTR Complaint Api
    @POST("index.php/json/get_dtr_complaint_count")
    Call<List<DTRDashboardBean>> getDTRDashboardData(@Body DashboardRequestBean requestBean);

    /**
     * Lists DTR complaints, with each entry decoded into DTRComplaintResponseBean. The matching
     * count call above reuses DashboardRequestBean, while this list needs its own
     * DTRComplaintRequestBean.
     */
    @POST("index.php/json/get_dtr_complaint_list")
    Call<List<DTRComplaintResponseBean>> getDTRComplaint(@Body DTRComplaintRequestBean requestBean);

    /**
     * Returns a single DTRComplaintDetailsBean rather than a List. This differs from
     * complain_view, which wraps its details in an array, so the reply here must be a JSON object.
     */
    @POST("index.php/json/get_dtr_details")
    Call<DTRComplaintDetailsBean> getDTRComplaintDetails(@Body DTRComplaintDetailsRequstBean requestBean);

    /**
     * Shares DTRComplaintDetailsRequstBean with getDTRComplaintDetails, so one request bean can
     * drive both the details call and the question list for the same complaint. Each question or
     * answer entry decodes into DTRComplaintQusAnsBean.
     */
    @POST("index.php/json/get_dtr_question")
    Call<List<DTRComplaintQusAnsBean>> getDTRComplaintQusAns(@Body DTRComplaintDetailsRequstBean requestBean);

    /**
     * Saves the filled transformer details for a DTR complaint and returns one
     * DTRDetailsoftransformerfilledResponseBean. Its body type differs from the details request
     * bean used by the two calls above.
     */
    @POST("index.php/json/save_dtr_complaint")
    Call<DTRDetailsoftransformerfilledResponseBean> updateDTRCompaintdata(@Body DTRDetailsoftransformerfilledRequstBean requestBean);


}
