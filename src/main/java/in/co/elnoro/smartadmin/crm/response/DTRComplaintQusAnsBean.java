/*
 * Carries one row of complaint question-and-answer data that Gson reads from JSON. It holds the
 * link ids (complaint, question, parent, chosen option, agent) with a creation date, the q_
 * fields, and the opt_ fields. Every field is a String bound by @SerializedName to a JSON key of
 * the same name, so Gson keeps using the annotated key even if a Java field is renamed. Getters
 * and setters pass values straight through. Unlike ConsumerDatainfo, a key missing from the JSON
 * comes back as null, so callers must check for null.
 */
package in.co.elnoro.smartadmin.crm.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DTRComplaintQusAnsBean implements Serializable {

    /**
     * Gson matches on the annotation value, not the Java name, so keep each annotation in step
     * with the JSON key if either changes.
     */
    @SerializedName("complaint_question_id")
    private String complaint_question_id;

    @SerializedName("complaint_id")
    private String complaint_id;

    /**
     * question_id and q_id below are separate keys, and nothing here checks that they agree.
     */
    @SerializedName("question_id")
    private String question_id;

    /**
     * Parent references are stored as raw id strings; a top-level row simply has whatever value
     * the JSON sends, or null if the key is absent.
     */
    @SerializedName("complaint_question_parent_id")
    private String complaint_question_parent_id;

    @SerializedName("question_option_id")
    private String question_option_id;

    @SerializedName("agent_id")
    private String agent_id;

    /**
     * created_date and q_date are kept as raw text and never parsed.
     */
    @SerializedName("created_date")
    private String created_date;

    @SerializedName("q_id")
    private String q_id;

    @SerializedName("q_parent_ques")
    private String q_parent_ques;

    @SerializedName("q_applied_option")
    private String q_applied_option;

    @SerializedName("q_category")
    private String q_category;

    @SerializedName("q_subcategory")
    private String q_subcategory;

    /**
     * Both language titles are stored side by side; choosing which one to show is left to the
     * caller, and either may be null.
     */
    @SerializedName("q_title_hindi")
    private String q_title_hindi;

    @SerializedName("q_title_english")
    private String q_title_english;

    @SerializedName("q_type")
    private String q_type;

    @SerializedName("q_status")
    private String q_status;

    /**
     * Held as a string, so sorting by it compares text: "10" sorts before "2". Parse it to a
     * number first if display order matters.
     */
    @SerializedName("q_order")
    private String q_order;

    @SerializedName("q_date")
    private String q_date;

    /**
     * The opt_ fields describe an option row separately from question_option_id above; no
     * consistency between them is enforced.
     */
    @SerializedName("opt_id")
    private String opt_id;

    @SerializedName("opt_title")
    private String opt_title;

    @SerializedName("opt_title_english")
    private String opt_title_english;

    @SerializedName("office_type")
    private String office_type;

    @SerializedName("opt_question")
    private String opt_question;



    /**
     * Returns the raw field, which is null when the JSON key was missing or null, since no default
     * is applied here.
     */
    public String getComplaint_question_id() {
        return complaint_question_id;
    }

    public void setComplaint_question_id(String complaint_question_id) {
        this.complaint_question_id = complaint_question_id;
    }

    public String getComplaint_id() {
        return complaint_id;
    }

    public void setComplaint_id(String complaint_id) {
        this.complaint_id = complaint_id;
    }

    public String getQuestion_id() {
        return question_id;
    }

    public void setQuestion_id(String question_id) {
        this.question_id = question_id;
    }

    public String getComplaint_question_parent_id() {
        return complaint_question_parent_id;
    }

    public void setComplaint_question_parent_id(String complaint_question_parent_id) {
        this.complaint_question_parent_id = complaint_question_parent_id;
    }

    public String getQuestion_option_id() {
        return question_option_id;
    }

    public void setQuestion_option_id(String question_option_id) {
        this.question_option_id = question_option_id;
    }

    public String getAgent_id() {
        return agent_id;
    }

    public void setAgent_id(String agent_id) {
        this.agent_id = agent_id;
    }

    public String getCreated_date() {
        return created_date;
    }

    public void setCreated_date(String created_date) {
        this.created_date = created_date;
    }

    public String getQ_id() {
        return q_id;
    }

    public void setQ_id(String q_id) {
        this.q_id = q_id;
    }

    public String getQ_parent_ques() {
        return q_parent_ques;
    }

    public void setQ_parent_ques(String q_parent_ques) {
        this.q_parent_ques = q_parent_ques;
    }

    public String getQ_applied_option() {
        return q_applied_option;
    }

    public void setQ_applied_option(String q_applied_option) {
        this.q_applied_option = q_applied_option;
    }

    public String getQ_category() {
        return q_category;
    }

    public void setQ_category(String q_category) {
        this.q_category = q_category;
    }

    public String getQ_subcategory() {
        return q_subcategory;
    }

    public void setQ_subcategory(String q_subcategory) {
        this.q_subcategory = q_subcategory;
    }

    public String getQ_title_hindi() {
        return q_title_hindi;
    }

    public void setQ_title_hindi(String q_title_hindi) {
        this.q_title_hindi = q_title_hindi;
    }

    public String getQ_title_english() {
        return q_title_english;
    }

    public void setQ_title_english(String q_title_english) {
        this.q_title_english = q_title_english;
    }

    public String getQ_type() {
        return q_type;
    }

    public void setQ_type(String q_type) {
        this.q_type = q_type;
    }

    public String getQ_status() {
        return q_status;
    }

    public void setQ_status(String q_status) {
        this.q_status = q_status;
    }

    /**
     * Returns the order as text; see the note on the q_order field before sorting on it.
     */
    public String getQ_order() {
        return q_order;
    }

    public void setQ_order(String q_order) {
        this.q_order = q_order;
    }

    public String getQ_date() {
        return q_date;
    }

    public void setQ_date(String q_date) {
        this.q_date = q_date;
    }

    public String getOpt_id() {
        return opt_id;
    }

    public void setOpt_id(String opt_id) {
        this.opt_id = opt_id;
    }

    public String getOpt_title() {
        return opt_title;
    }

    public void setOpt_title(String opt_title) {
        this.opt_title = opt_title;
    }

    public String getOpt_title_english() {
        return opt_title_english;
    }

    public void setOpt_title_english(String opt_title_english) {
        this.opt_title_english = opt_title_english;
    }

    public String getOffice_type() {
        return office_type;
    }

    public void setOffice_type(String office_type) {
        this.office_type = office_type;
    }

    /**
     * Like every getter in this class, it may return null.
     */
    public String getOpt_question() {
        return opt_question;
    }

    /**
     * Overwrites the field with whatever is passed, null included.
     */
    public void setOpt_question(String opt_question) {
        this.opt_question = opt_question;
    }
}
